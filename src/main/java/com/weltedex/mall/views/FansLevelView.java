/*
 * A horizontal strip whose children are rebuilt from scratch on each setDatas call. Every entry
 * becomes a vertical slot holding a 40dp oval avatar above a one-line name, and each slot takes an
 * equal share of the width through layout weight. A grey oval background sits behind the avatar so
 * a slot has a visible circle before an image loads or when the entry is empty.
 */
package com.weltedex.mall.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.util.ImageLoader;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weltedex.mall.beans.GroupFansBean;

import java.util.List;

/**
 * A row of slots, one per entry of setDatas: each shows the fan's round avatar and nickname, or
 * an empty avatar and "空位" where the entry is null.
 */
public class FansLevelView extends LinearLayout {

    /**
     * Delegates to the two-argument constructor, so the orientation is set on every construction
     * path.
     */
    public FansLevelView(Context context) {
        this(context, null);
    }

    public FansLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Slots are laid side by side. setDatas adds them with weight along this axis.
        setOrientation(HORIZONTAL);
    }

    /**
     * datas must be non-null, because the loop reads it directly. removeAllViews first means a
     * repeated call replaces the slots instead of appending more.
     */
    public void setDatas(List<GroupFansBean.ListDTO.ListDTO1> datas) {
        removeAllViews();
        for (GroupFansBean.ListDTO.ListDTO1 fans : datas) {
            LinearLayout slot = new LinearLayout(getContext());
            slot.setOrientation(VERTICAL);
            slot.setGravity(Gravity.CENTER_HORIZONTAL);
            slot.setPadding(0, dp(8), 0, dp(8));

            RoundedImageView photo = new RoundedImageView(getContext());
            photo.setOval(true);
            photo.setScaleType(RoundedImageView.ScaleType.CENTER_CROP);
            // A fresh drawable per slot, so changing one avatar's background cannot affect
            // another.
            GradientDrawable empty = new GradientDrawable();
            empty.setShape(GradientDrawable.OVAL);
            empty.setColor(0xFFDDDDDD);
            photo.setBackground(empty);
            // The 40dp square combined with setOval(true) makes the avatar a circle. At density
            // 2.0 this is 80×80 px.
            slot.addView(photo, new LayoutParams(dp(40), dp(40)));

            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            // Keeps long nicknames on one line so all slots stay the same height.
            name.setSingleLine(true);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setTextColor(0xFF333333);
            LayoutParams nameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            nameParams.topMargin = dp(4);
            slot.addView(name, nameParams);

            // A null entry still gets a full slot, so the number of slots always equals
            // datas.size().
            if (fans != null) {
                ImageLoader.getInstance(getContext()).displayImage(photo, fans.getIcon());
                name.setText(fans.getNickname());
            } else {
                name.setText("空位");
            }
            // Width 0 with weight 1 splits the row evenly. For example, 4 entries in a 360dp row
            // get 90dp each.
            addView(slot, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Converts dp to pixels for the current screen density, and the cast truncates. At density
     * 1.5, dp(8) gives 12 and dp(5) gives 7 (from 7.5).
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
