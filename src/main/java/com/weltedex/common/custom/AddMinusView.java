/*
 * Builds its three cells in code, with no layout file, and keeps the number in buynum. Every
 * change ends in refreshViews, which rewrites the number and enables each button only while a step
 * that way is possible. Clicks pass through changeNum, the only place that calls the listener,
 * while the two setters only refresh.
 */
package com.weltedex.common.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Buy-number stepper: a minus button, the number and a plus button. The number stays within
 * 1..maxNum when stepped; the listener hears only the steps the user makes, not setBuynum.
 */
public class AddMinusView extends LinearLayout {

    public interface INumListener {

        void onValueChange(int number);
    }

    private final TextView minusView;
    private final TextView numView;
    private final TextView plusView;
    private int buynum = 1;
    /**
     * With this default, plus stays enabled until setMaxNum is called, and buynum + 1 cannot
     * overflow because plus steps only while buynum < maxNum.
     */
    private int maxNum = Integer.MAX_VALUE;
    private INumListener numListener;

    public AddMinusView(Context context) {
        this(context, null);
    }

    public AddMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minusView = createCell("-", 28);
        numView = createCell("", 40);
        plusView = createCell("+", 28);
        addView(minusView);
        addView(numView);
        addView(plusView);
        minusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound is checked here as well as through the disabled state, so a click
                // never takes the number below 1.
                if (buynum > 1) {
                    changeNum(buynum - 1);
                }
            }
        });
        plusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buynum < maxNum) {
                    changeNum(buynum + 1);
                }
            }
        });
        refreshViews();
    }

    private TextView createCell(String text, int widthDp) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The disabled state set comes first because the first matching set wins; the empty set
        // matches every state, so placed first it would hide the grey.
        cell.setTextColor(new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                new int[]{0xFFCCCCCC, 0xFF333333}));
        GradientDrawable border = new GradientDrawable();
        border.setColor(0xFFFFFFFF);
        border.setStroke(dp(1), 0xFFDDDDDD);
        cell.setBackground(border);
        cell.setLayoutParams(new LayoutParams(dp(widthDp), dp(28)));
        return cell;
    }

    private int dp(int value) {
        // The cast truncates the float result: 28dp at density 2.75 is exactly 77 px, but 1dp at
        // density 1.5 gives 1.5 and becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private void changeNum(int num) {
        buynum = num;
        refreshViews();
        if (numListener != null) {
            numListener.onValueChange(buynum);
        }
    }

    private void refreshViews() {
        numView.setText(String.valueOf(buynum));
        minusView.setEnabled(buynum > 1);
        plusView.setEnabled(buynum < maxNum);
    }

    /**
     * The value is shown as given: with buynum 5 and maxNum 3, plus is disabled and minus still
     * steps down to 4.
     */
    public void setBuynum(int buynum) {
        this.buynum = buynum;
        refreshViews();
    }

    /**
     * Lowering the maximum below the current number leaves the number alone and only disables
     * plus.
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        refreshViews();
    }

    public void setNumListener(INumListener numListener) {
        this.numListener = numListener;
    }
}
