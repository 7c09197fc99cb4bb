package com.weltedex.boosgo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.CartActivity;
import com.weltedex.mall.activity.MallMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the cart, order and payment tests share: the ways to their screens and to what they show. */
public abstract class ShopTestBase extends AppTestBase {

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The rows of a RecyclerView once the stand-in's answer has filled it with count rows. */
    protected RecyclerView rows(RecyclerView list, int count) throws InterruptedException {
        waitUntil(count + " rows", () -> list.getChildCount() == count);
        return list;
    }

    /** The first row of a RecyclerView once the stand-in's answer has filled it. */
    protected View firstRow(RecyclerView list) throws InterruptedException {
        waitUntil("the first row", () -> list.getChildCount() > 0 && list.getAdapter().getItemCount() > 0);
        return list.getChildAt(0);
    }

    /** The dialog of the bottom sheet the activity shows under this tag. */
    protected Dialog sheet(FragmentActivity activity, String tag) throws InterruptedException {
        DialogFragment[] f = new DialogFragment[1];
        waitUntil("sheet " + tag, () -> (f[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && f[0].getDialog() != null);
        return f[0].getDialog();
    }

    /** Like next(cls), but hands back the controller, to take the screen through later steps of its life. */
    protected <T extends Activity> ActivityController<T> nextController(Class<T> cls) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitUntil("start of " + cls.getSimpleName(), () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, started[0]).setup();
    }

    /** Hands the result a screen set on finishing to the screen that started it for a result. */
    protected void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Launch → mall tab → cart icon → the cart with its rows loaded. */
    protected CartActivity openCart(int rowCount) throws Exception {
        launch();
        MallMainActivity main = next(MallMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(R.id.action_boss);
        click(main.findViewById(R.id.cart_layout));
        CartActivity cart = next(CartActivity.class);
        rows(cart.findViewById(R.id.cart_recycleView), rowCount);
        return cart;
    }

    protected List<JSONObject> cart(int userId) {
        return server.store.cart(userId);
    }

    /** The stand-in's order of this id. */
    protected JSONObject order(int id) {
        for (Object o : server.store.list("orders")) {
            if (((JSONObject) o).getIntValue("id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    protected JSONObject lastOrder() {
        JSONArray orders = server.store.list("orders");
        return orders.getJSONObject(orders.size() - 1);
    }
}
