/*
 * Draws a two-state toggle from one boolean, which starts closed and changes only when
 * performClick runs. performClick flips the state, requests a redraw and calls the listener before
 * handing over to the base class, so both that listener and any OnClickListener see the new state.
 * The view asks for 48 by 28 dp when its parent leaves the size open, and onDraw fits the track
 * and thumb to whatever inner area the padding leaves.
 */
package com.weltedex.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.weltedex.common.R;

/**
 * An on/off switch drawn as a track with a round thumb: colorPrimary with the thumb on the right
 * when opened, grey with the thumb on the left when closed. A click toggles it and then calls the
 * OnClickCheckedListener, which can read the new state from isOpened().
 */
public class SwitchView extends View {

    public interface OnClickCheckedListener {

        void onClick();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnClickCheckedListener onClickCheckedListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes taps reach performClick even when no OnClickListener has been set.
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOnClickCheckedListener(OnClickCheckedListener onClickCheckedListener) {
        this.onClickCheckedListener = onClickCheckedListener;
    }

    @Override
    public boolean performClick() {
        opened = !opened;
        invalidate();
        if (onClickCheckedListener != null) {
            onClickCheckedListener.onClick();
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the preferred size unless the spec forbids it: at density 3, 48 dp is
        // 144 px, which an at-most limit of 100 px cuts to 100 and an exact size replaces
        // outright.
        setMeasuredDimension(resolveSize(dp(48), widthMeasureSpec), resolveSize(dp(28), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the inner height makes the track ends semicircles; the thumb centre sits one radius
        // in from an end and its radius is 2 dp smaller, so at density 3 and an 84 px height the
        // thumb radius is 36 px with a 6 px margin.
        float radius = height / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(opened ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : 0xFFDDDDDD);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = dp(2);
        float thumbX = opened ? rect.right - radius : rect.left + radius;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(thumbX, rect.centerY(), radius - inset, paint);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
