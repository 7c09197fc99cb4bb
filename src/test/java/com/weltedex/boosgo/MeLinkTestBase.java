package com.weltedex.boosgo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weltedex.mall.R;
import com.weltedex.mall.activity.MallMainActivity;

import org.robolectric.shadows.ShadowToast;


/**
 * Steps shared by the tests of the me tab's links (addresses, bank cards, money): the me tab of the
 * launched app, list rows, text lookups and taps past the app's double-click guard.
 */
public abstract class MeLinkTestBase extends AppTestBase {
    protected MallMainActivity main;

    /** The me tab of the app launched with the user's saved login. */
    protected View meTab(int userId) throws Exception {
        saveLogin(userId);
        launch();
        main = next(MallMainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bnv_menu)).setSelectedItemId(R.id.action_me);
        View me = pageOf(main, R.id.yaoqingma);
        waitUntil("the user from the server", () -> text(me, R.id.name).equals(server.store.users.get(userId).getString("nickname")));
        return me;
    }

    /** Opens a link of the me tab and brings up the screen it starts. */
    protected <T extends Activity> T openFromMe(int userId, int linkId, Class<T> cls) throws Exception {
        click(meTab(userId).findViewById(linkId));
        return next(cls);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The row view at a position (scrolled into view), once the list has that many rows. */
    protected View row(RecyclerView list, int position) throws InterruptedException {
        waitUntil("row " + position, () -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
                return false;
            }
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.scrollToPosition(position);
                return false;
            }
            return true;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a view in the row at a position, or null while no such row or view is shown. */
    protected static String rowText(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        View view = holder == null ? null : holder.itemView.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** Waits until the list holds exactly this many rows (footer rows included) and shows the first. */
    protected void waitRows(RecyclerView list, int count) throws InterruptedException {
        waitUntil(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null);
    }

    /** The first visible TextView under root showing exactly this text, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks province, city, county and street in a region picker (AddressPickerView) under root, then confirms. */
    protected void pickRegion(View root, String... names) throws InterruptedException {
        for (String name : names) {
            waitUntil("region " + name, () -> root.findViewById(R.id.rvList) != null && findText(root.findViewById(R.id.rvList), name) != null);
            click(findText(root.findViewById(R.id.rvList), name));
        }
        click(root.findViewById(R.id.tvSure));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
