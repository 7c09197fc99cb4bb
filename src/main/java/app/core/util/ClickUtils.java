/*
 * Two UI helpers: a global click debounce, and a way to stop long presses on bottom-navigation
 * items.
 */
package app.core.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

public class ClickUtils {
    // 两次点击按钮之间的点击间隔不能少于500毫秒
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Shared by every caller, so an accepted click on one button also blocks a click on any other
     * button within the window.
     */
    public static long lastClickTime;

    public static boolean shouldAcceptClick() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;
        // A rejected click leaves lastClickTime unchanged; for example, after a click accepted at
        // 1000, a click at 1300 is refused (300 < 500), and one at 1500 is accepted.
        if (elapsedTime < MIN_CLICK_DELAY_TIME) {
            return flag;
        }
        flag = true;
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * 禁用掉BottomNavigationView的长按弹Toast事件
     *
     * @param bottomNavigationView  BottomNavigationView
     * @param longClickViewIds      需要禁用item的id列表
     */
    public static void disableItemLongClick(BottomNavigationView bottomNavigationView, List<Integer> longClickViewIds) {
        // Expects the first child to hold the items in menu order, and the id at list position i
        // is looked up only inside item i.
        ViewGroup viewGroup = (ViewGroup) bottomNavigationView.getChildAt(0);
        for (int i = 0; i < longClickViewIds.size(); i++) {
            int longClickViewId = longClickViewIds.get(i);
            View view = viewGroup.getChildAt(i);
            view.findViewById(longClickViewId).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long press, so the item's default long-press
                    // behaviour, such as showing a toast, never runs.
                    return true;
                }
            });
        }
    }

}
