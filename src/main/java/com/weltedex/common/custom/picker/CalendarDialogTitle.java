/*
 * Title bar for a calendar dialog that wraps an icon, a title text and two check boxes found in
 * its inflated layout. Its setters and getters forward straight to those child views. The child
 * references are looked up in onFinishInflate, so every accessor depends on this view having been
 * inflated from XML with those ids present.
 */
package com.weltedex.common.custom.picker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.core.util.ResUtil;

import com.weltedex.common.R;

/**
 * 日历对话框标题布局
 */
public class CalendarDialogTitle extends LinearLayout {

    // 图标
    public ImageView icon;
    // 标题文本
    public TextView title;

    // 左侧复选框
    public AppCompatCheckBox leftCheckBox;
    // 右侧复选框
    public AppCompatCheckBox rightCheckBox;

    public CalendarDialogTitle(Context context) {
        this(context, null);
    }

    public CalendarDialogTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarDialogTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the left box directly. Before onFinishInflate has run the field is still null, so any
     * accessor on a view built only in code throws NullPointerException.
     */
    public boolean isLeftChecked() {
        return leftCheckBox.isChecked();
    }

    public boolean isRightChecked() {
        return rightCheckBox.isChecked();
    }

    public void setIconVisibility(int visibility) {
        icon.setVisibility(visibility);
    }

    public void setLeftChecked(boolean checked) {
        leftCheckBox.setChecked(checked);
    }

    public void setLeftCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        leftCheckBox.setOnCheckedChangeListener(listener);
    }

    public void setLeftText(String text) {
        leftCheckBox.setText(text);
    }

    public void setLeftVisibility(int visibility) {
        leftCheckBox.setVisibility(visibility);
    }

    public void setRightChecked(boolean checked) {
        rightCheckBox.setChecked(checked);
    }

    public void setRightCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        rightCheckBox.setOnCheckedChangeListener(listener);
    }

    public void setRightText(String text) {
        rightCheckBox.setText(text);
    }

    public void setRightVisibility(int visibility) {
        rightCheckBox.setVisibility(visibility);
    }

    public void setTitle(CharSequence title) {
        this.title.setText(title);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The ids must exist in the inflated layout. A missing id leaves its field null, and the
        // color calls below then throw.
        icon = findViewById(R.id.date_dialog_icon);
        title = findViewById(R.id.date_dialog_title);
        leftCheckBox = findViewById(R.id.date_dialog_left_checkbox);
        rightCheckBox = findViewById(R.id.date_dialog_right_checkbox);

        // A single ColorStateList built from the primary text color is shared by the title and
        // both boxes, so checked, pressed and disabled states all render in that one color.
        final ColorStateList textStateList = ColorStateList.valueOf(ResUtil.getColor(R.color.textColorPrimary));
        title.setTextColor(textStateList);
        leftCheckBox.setTextColor(textStateList);
        rightCheckBox.setTextColor(textStateList);
    }
}
