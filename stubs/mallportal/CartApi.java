package mallportal;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the mall backend (see README): cart endpoints of the local mall server; each user has
 * a cart of CartBean rows in the Store.
 */
public class CartApi {

    static void register(MallServer s) {
        s.get("/cart/list", true, req -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : req.store.cart(req.userId())) {
                rows.add(Store.copy(row));
            }
            return rows;
        });
    }
}
