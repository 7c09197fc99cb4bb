package app.core.util;

import com.weltedex.mall.beans.GoodsCateBean;
import com.weltedex.mall.beans.HomeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns one page slice of categories or menu entries into the list a banner page holds.
 */
public class CateGroupUtils {

    public static List<GoodsCateBean> toChildren(GoodsCateBean[] cates) {
        return new ArrayList<>(Arrays.asList(cates));
    }

    public static List<HomeBean.CPSListDTO> group(HomeBean.CPSListDTO[] menus) {
        return new ArrayList<>(Arrays.asList(menus));
    }
}
