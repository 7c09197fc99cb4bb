/*
 * Builds its four children in code and keeps the value, the range, the optional label arrays and
 * the formatter as fields; updateInputTextView rewrites the field and the second label after every
 * change. Button taps and the long-press repeater go through changeValueByOne, fitValue and
 * setValueInternal with notification on, and typed text is taken over by refresh once the field
 * loses focus. The repeater re-posts itself on this view's message queue until a touch ends, the
 * view is detached or another long press restarts it.
 */
package com.weltedex.common.custom.picker;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedex.common.R;

import java.util.Locale;

/**
 * A vertical number picker: an up button, the value in an editable field (id numberpicker_input),
 * an optional second label under it and a down button. The buttons step by one and wrap from the
 * maximum to the minimum and back; holding a button repeats the step. The listener hears only
 * the user's changes, not setValue, setMinValue or setMaxValue.
 */
public class NumberPicker extends LinearLayout {

    /**
     * Called only with differing old and new values, after a button step, a long-press step or
     * refresh.
     */
    public interface OnValueChangeListener {

        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public interface Formatter {

        String format(int value);
    }

    public static final Formatter defaultFormatter = new Formatter() {
        @Override
        public String format(int value) {
            return String.valueOf(value);
        }
    };

    public static final Formatter TWO_DIGIT_FORMATTER = new Formatter() {
        @Override
        public String format(int value) {
            // Locale.US keeps ASCII digits; 7 gives "07", and numbers of two or more digits are
            // unchanged, so 123 stays "123".
            return String.format(Locale.US, "%02d", value);
        }
    };

    /**
     * Two digits like TWO_DIGIT_FORMATTER, in the digits of the default locale.
     */
    public static final Formatter DAY_MONTH_FORMATTER = new Formatter() {
        @Override
        public String format(int value) {
            return String.format(Locale.getDefault(), "%02d", value);
        }
    };

    private static final int ORANGE = 0xFFFF8A00;
    private static final int ARROW_GREY = 0xFF999999;

    private final TextView incrementButton;
    private final EditText input;
    private final TextView secondText;
    private final TextView decrementButton;

    /**
     * All three start at 0, so a new picker shows 0 in the range 0..0 until the range is set.
     */
    private int minValue;
    private int maxValue;
    private int value;
    private String[] displayedValues;
    private String[] secondDisplayedValues;
    private Formatter formatter;
    private OnValueChangeListener onValueChangeListener;
    /**
     * Milliseconds between repeated steps while a button is held; the first step of a hold runs at
     * once and the next after this delay.
     */
    private long longPressUpdateInterval = 300;
    /**
     * Direction of the running repeat, taken from whichever button was long-pressed.
     */
    private boolean repeatIncrement;

    private final Runnable repeater = new Runnable() {
        @Override
        public void run() {
            // Each run steps once with the listener told, then queues itself again; only
            // removeCallbacks ends the chain.
            changeValueByOne(repeatIncrement);
            postDelayed(this, longPressUpdateInterval);
        }
    };

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        incrementButton = createArrow("\u25B2");
        input = new EditText(context);
        input.setId(R.id.numberpicker_input);
        input.setGravity(Gravity.CENTER);
        input.setSingleLine(true);
        input.setBackground(null);
        input.setMinEms(3);
        // Typing alone changes nothing; the text is committed when the field loses focus.
        input.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    refresh();
                }
            }
        });
        secondText = new TextView(context);
        secondText.setGravity(Gravity.CENTER);
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        secondText.setVisibility(GONE);
        decrementButton = createArrow("\u25BC");

        addView(incrementButton);
        addView(input);
        addView(secondText);
        addView(decrementButton);
        // getBaseline follows the value field
        setBaselineAlignedChildIndex(1);
        setOrangeTheme(false);
        updateInputTextView();
    }

    private TextView createArrow(String arrow) {
        TextView button = new TextView(getContext());
        button.setText(arrow);
        button.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        button.setPadding(padding * 2, padding, padding * 2, padding);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both arrows share this code; comparing with incrementButton picks the direction.
                changeValueByOne(v == incrementButton);
            }
        });
        button.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                repeatIncrement = v == incrementButton;
                // Clearing a pending run first keeps a second long press from starting a parallel
                // chain that would step twice per interval.
                removeCallbacks(repeater);
                post(repeater);
                // Consuming the long click keeps the release that follows from also delivering a
                // click and an extra step.
                return true;
            }
        });
        button.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    removeCallbacks(repeater);
                }
                // Returning false leaves the touch to the button's own handling, which still
                // detects the click and the long press.
                return false;
            }
        });
        return button;
    }

    private void changeValueByOne(boolean increment) {
        // With range 1..12 and value 12, an increment asks for 13, which fitValue wraps to 1.
        setValueInternal(fitValue(increment ? value + 1 : value - 1), true);
    }

    /**
     * Brings a value into min..max by wrapping around, so max + 1 gives min and min - 1 gives max.
     */
    private int fitValue(int newValue) {
        // An empty range, such as after setting a max below the current min, turns every request
        // into minValue.
        if (maxValue < minValue) {
            return minValue;
        }
        if (newValue < minValue || newValue > maxValue) {
            int count = maxValue - minValue + 1;
            // Java's % keeps the sign of the dividend, so count is added before the second %: with
            // range 1..12 and a request of 0, (0 - 1) % 12 is -1, plus 12 is 11, giving 1 + 11 =
            // 12.
            newValue = minValue + ((newValue - minValue) % count + count) % count;
        }
        return newValue;
    }

    private void setValueInternal(int newValue, boolean notify) {
        int oldValue = value;
        value = newValue;
        updateInputTextView();
        // The field is updated even when notify is false; the listener hears only real changes
        // requested with notify.
        if (notify && oldValue != newValue && onValueChangeListener != null) {
            onValueChangeListener.onValueChange(this, oldValue, newValue);
        }
    }

    private String formatValue(int v) {
        // displayedValues is indexed from minValue: with min 1 and {"Jan", "Feb"}, 2 shows "Feb"
        // while 3 is past the array and falls back to the formatter or the plain number.
        int index = v - minValue;
        if (displayedValues != null && index >= 0 && index < displayedValues.length) {
            return displayedValues[index];
        }
        return formatter != null ? formatter.format(v) : String.valueOf(v);
    }

    private void updateInputTextView() {
        input.setText(formatValue(value));
        int index = value - minValue;
        // Same indexing as formatValue; a value outside the array hides the label instead of
        // leaving an old one shown.
        if (secondDisplayedValues != null && index >= 0 && index < secondDisplayedValues.length) {
            secondText.setText(secondDisplayedValues[index]);
            secondText.setVisibility(VISIBLE);
        } else {
            secondText.setVisibility(GONE);
        }
    }

    /**
     * Takes over what was typed into the value field, as a displayed value or a number within
     * min..max, and tells the listener if the value changed. Anything else is replaced by the
     * current value.
     */
    public void refresh() {
        String text = input.getText().toString().trim();
        int typed = value;
        boolean found = false;
        // Compares against each value's shown text, one format call per value in the range, so a
        // typed "07" matches 7 under TWO_DIGIT_FORMATTER.
        for (int v = minValue; v <= maxValue; v++) {
            if (formatValue(v).equals(text)) {
                typed = v;
                found = true;
                break;
            }
        }
        // Numeric parsing is skipped when labels are shown; text that is not a number or lies
        // outside min..max keeps the current value.
        if (!found && displayedValues == null) {
            try {
                int parsed = Integer.parseInt(text);
                if (parsed >= minValue && parsed <= maxValue) {
                    typed = parsed;
                }
            } catch (NumberFormatException e) {
                // keep the current value
            }
        }
        // Runs even when nothing changed, so the field is rewritten in its shown form: with
        // TWO_DIGIT_FORMATTER a typed "7" fails the match, parses to 7 and is shown again as "07".
        setValueInternal(typed, true);
    }

    /**
     * Shows the current value again, after the displayed values or the formatter changed.
     */
    public void invalidatePicker() {
        updateInputTextView();
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // Wraps rather than clamps, so in 1..12 setValue(13) gives 1, and never notifies.
        setValueInternal(fitValue(value), false);
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Only raises a too-low value, without wrapping or notifying; the new minimum is not
        // checked against maxValue here.
        if (value < minValue) {
            value = minValue;
        }
        updateInputTextView();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        // Only lowers a too-high value, without notifying, even when the result ends up below
        // minValue.
        if (value > maxValue) {
            value = maxValue;
        }
        updateInputTextView();
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    /**
     * The value v shows displayedValues[v - minValue]; null shows the formatted number.
     */
    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        // The numeric keyboard is offered only when plain numbers are shown.
        input.setInputType(displayedValues == null ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        updateInputTextView();
    }

    /**
     * A second label under the value, such as the weekday under a day; null hides it.
     */
    public void setSecondDisplayedValues(String[] secondDisplayedValues) {
        this.secondDisplayedValues = secondDisplayedValues;
        updateInputTextView();
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        updateInputTextView();
    }

    public void setOnValueChangedListener(OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    public void setOnLongPressUpdateInterval(long intervalMillis) {
        // Read on every repeat, so a change applies from the next step of a hold already in
        // progress.
        this.longPressUpdateInterval = intervalMillis;
    }

    public void setTextColor(int color) {
        input.setTextColor(color);
        secondText.setTextColor(color);
    }

    /**
     * Orange arrows when true, grey ones otherwise.
     */
    public void setOrangeTheme(boolean orangeTheme) {
        int color = orangeTheme ? ORANGE : ARROW_GREY;
        incrementButton.setTextColor(color);
        decrementButton.setTextColor(color);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        incrementButton.setEnabled(enabled);
        decrementButton.setEnabled(enabled);
        input.setEnabled(enabled);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached view may never see the ACTION_UP that stops the repeater, so pending runs are
        // removed here.
        removeCallbacks(repeater);
        super.onDetachedFromWindow();
    }
}
