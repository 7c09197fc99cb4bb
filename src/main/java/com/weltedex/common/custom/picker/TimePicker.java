/*
 * A time-of-day picker view built from three number wheels for hour, minute and AM/PM (or a button
 * in place of the AM/PM wheel), inflated from one layout. The wheel listeners keep the shared isAm
 * flag consistent when a wheel crosses noon or midnight, carry minute wraps into the hour wheel,
 * and then report the 0-23 hour and minute through notifyTimeChanged. getCurrentHour and
 * setCurrentHour convert between the 12-hour wheel value plus isAm and a 0-23 hour. The minute
 * wheel can also serve as a week-day picker or a duration picker, which changes how
 * getCurrentTimeString formats the value. The hour and minute survive recreation through
 * SavedState.
 */
package com.weltedex.common.custom.picker;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weltedex.common.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class TimePicker extends FrameLayout {
    /**
     * No-op listener, installed by the constructor so the callbacks fired while setting the
     * initial time go nowhere.
     */
    public static final OnTimeChangedListener EMPTY_LISTENER = new OnTimeChangedListener() {
        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute, boolean isAm) {
            // Empty
        }
    };

    public interface OnTimeChangedListener {

        /**
         * Receives the hour as 0-23, whatever the display mode, plus the AM flag.
         */
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute, boolean isAm);
    }

    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final TextView hourText;
    public final TextView minuteText;
    public final TextView divider;
    public final EditText hourInput;
    public final EditText minuteInput;
    public final NumberPicker amPmPicker;
    public final EditText amPmInput;
    public final Button amPmButton;
    public final String[] amPmStrings;
    public OnTimeChangedListener onTimeChangedListener;
    public String[] weekStrings;
    /**
     * True when the 12-hour wheel value means a morning hour; read by getCurrentHour and flipped
     * by the wheel and button listeners.
     */
    public boolean isAm;
    public boolean enabledState = true;
    public boolean is24Hour;
    /**
     * When set, the minute wheel no longer carries into the hour on wrap, and getCurrentTimeString
     * formats a duration.
     */
    public boolean pickTimeLength = false;
    public boolean pickWeek = false;
    public boolean orangeTheme;
    /**
     * Stored by setLunar and read nowhere in this class.
     */
    public boolean lunar;
    /**
     * Replaced whenever the locale changes; setDateTime sets its date and
     * onPopulateAccessibilityEvent overwrites its hour and minute.
     */
    public Calendar calendar;
    public Locale currentLocale;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCurrentLocale(Locale.getDefault());

        // Inflates into this view, so every later findViewById depends on the ids in this layout.
        LayoutInflater.from(context).inflate(R.layout.plugcommon_time_picker, this, true);

        hourText = findViewById(R.id.hour_text);
        minuteText = findViewById(R.id.minute_text);
        divider = findViewById(R.id.divider);
        divider.setVisibility(VISIBLE);
        hourText.setVisibility(GONE);
        minuteText.setVisibility(GONE);
        if (divider != null) {
            divider.setText(":");
        }

        // hour
        hourPicker = findViewById(R.id.hour);
        hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideInputMethod();
                if (!is24Hour()) {
                    // Stepping between 11 and 12 in 12-hour mode crosses noon or midnight, so the
                    // half of the day flips; the 12 to 1 wrap does not, because 12 AM and 1 AM are
                    // in the same half.
                    if ((oldVal == 11 && newVal == 12) || (oldVal == 12 && newVal == 11)) {
                        isAm = !isAm;
                        updateAmPm();
                    }
                }
                notifyTimeChanged();
            }
        });
        hourInput = hourPicker.findViewById(R.id.numberpicker_input);
        hourInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        // minute
        minutePicker = findViewById(R.id.minute);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setOnLongPressUpdateInterval(100);
        minutePicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
        minutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hideInputMethod();
                int minValue = minutePicker.getMinValue();
                int maxValue = minutePicker.getMaxValue();
                if (!pickTimeLength) {

                    // A 59 to 0 wrap means the minute rolled forward, so the hour moves up one.
                    // Example in 12-hour mode: 11:59 AM wraps to 12:00, newHour is 12, isAm flips
                    // and the time is 12:00 PM.
                    if (oldVal == maxValue && newVal == minValue) {
                        int newHour = hourPicker.getValue() + 1;
                        if (!is24Hour() && newHour == 12) {
                            isAm = !isAm;
                            updateAmPm();
                        }
                        hourPicker.setValue(newHour);
                    } else if (oldVal == minValue && newVal == maxValue) {
                        int newHour = hourPicker.getValue() - 1;
                        if (!is24Hour() && newHour == 11) {
                            isAm = !isAm;
                            updateAmPm();
                        }
                        hourPicker.setValue(newHour);
                    }
                }
                notifyTimeChanged();
            }
        });
        minuteInput = minutePicker.findViewById(R.id.numberpicker_input);
        minuteInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        // Get the localized am/pm strings and use them in the spinner
        amPmStrings = new DateFormatSymbols().getAmPmStrings();
        // am/pm
        View amPmView = findViewById(R.id.amPm);
        // The layout decides the AM/PM control; exactly one of amPmButton and amPmPicker is
        // non-null, and amPmInput exists only with the wheel.
        if (amPmView instanceof Button) {
            amPmPicker = null;
            amPmInput = null;
            amPmButton = (Button) amPmView;
            amPmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View button) {
                    button.requestFocus();
                    isAm = !isAm;
                    updateAmPm();
                    notifyTimeChanged();
                }
            });
        } else {
            amPmButton = null;
            amPmPicker = (NumberPicker) amPmView;
            amPmPicker.setMinValue(0);
            amPmPicker.setMaxValue(1);
            amPmPicker.setDisplayedValues(amPmStrings);
            amPmPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    hideInputMethod();
                    picker.requestFocus();
                    // The wheel has only two values, so any change means the other half of the day
                    // and isAm is simply flipped instead of being read from newVal.
                    isAm = !isAm;
                    updateAmPm();
                    notifyTimeChanged();
                }
            });
            amPmInput = amPmPicker.findViewById(R.id.numberpicker_input);
            amPmInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        // update controls to initial state
        updateHourPicker();

        updateAmPm();

        // set to current time
        this.setOnTimeChangedListener(EMPTY_LISTENER);

        // Goes through setCurrentHour so a 0-23 hour is turned into the 12-hour wheel value and
        // the AM/PM flag.
        setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        setCurrentMinute(calendar.get(Calendar.MINUTE));

        if (!isEnabled()) {
            setEnabled(false);
        }
    }

    /**
     * Set the current locale.
     *
     * @param locale
     */
    private void setCurrentLocale(Locale locale) {
        // The calendar is rebuilt only when the locale really changes, so repeated configuration
        // changes with the same locale keep the calendar and its date.
        if (locale.equals(currentLocale)) {
            return;
        }
        currentLocale = locale;

        // A fresh Calendar starts at the current time, which the constructor reads for the initial
        // hour and minute.
        calendar = Calendar.getInstance(locale);
    }

    /**
     * Used to show time picker only.
     */
    public void showTimePicker() {
        // Shows the hour and minute labels and hides the ':' divider and the AM/PM wheel, then
        // resets the minute wheel to 0-59 after a possible week-picker range.
        hourPicker.setVisibility(VISIBLE);
        amPmPicker.setVisibility(GONE);
        minuteText.setVisibility(VISIBLE);
        hourText.setVisibility(VISIBLE);
        minutePicker.setVisibility(VISIBLE);
        divider.setVisibility(GONE);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Only this view's own spoken time is added, and returning true stops the event from being
        // passed on to the child wheels.
        onPopulateAccessibilityEvent(event);
        return true;
    }

    @Override
    public int getBaseline() {
        return hourPicker.getBaseline();
    }

    /**
     * @return The current hour in the range (0-23).
     */
    public int getCurrentHour() {

        // In 12-hour mode the wheel holds 1-12. Example: wheel 12 with isAm gives 12 % 12 = 0
        // (midnight); wheel 12 without isAm gives 0 + 12 = 12 (noon); wheel 3 without isAm gives
        // 15.
        int currentHour = hourPicker.getValue();
        if (is24Hour()) {
            return currentHour;
        } else if (isAm) {
            return currentHour % 12;
        } else {
            return (currentHour % 12) + 12;
        }
    }

    /**
     * Set the current hour.
     */
    public void setCurrentHour(int currentHour) {
        // Returns early when the hour is unchanged, so listeners are not notified for repeated
        // values.
        if (currentHour == getCurrentHour()) {
            return;
        }

        if (!is24Hour()) {
            // convert [0,23] ordinal to wall clock display
            if (currentHour >= 12) {
                isAm = false;
                if (currentHour > 12) {
                    currentHour = currentHour - 12;
                }
            } else {
                isAm = true;
                if (currentHour == 0) {
                    currentHour = 12;
                }
            }
            updateAmPm();
        }

        hourPicker.setValue(currentHour);
        notifyTimeChanged();
    }

    /**
     * @return The current minute.
     */
    public int getCurrentMinute() {
        return minutePicker.getValue();
    }

    public String getCurrentTimeString() {
        int currentHour = getCurrentHour();
        int currentMinute = getCurrentMinute();
        // The result depends on the mode: a duration when pickTimeLength is set, the week label
        // when pickWeek is set, otherwise a clock time.
        String s = "";
        if (pickTimeLength) {
            // Example: 1 hour 5 minutes gives "1小时5分钟"; 0 hours 5 minutes gives "5分钟".
            s = s + (currentHour > 0
                    ? (currentHour + "小时" + currentMinute + "分钟")
                    : (currentMinute + "分钟"));
            return s;
        }
        if (pickWeek) {
            // In week mode the minute wheel holds an index into weekStrings.
            return weekStrings[currentMinute];
        }

        if (is24Hour()) {
            // Pads both parts to two digits, so 7:05 gives "07:05".
            s = s + (currentHour < 10 ? "0" + currentHour : "" + currentHour);
            s = s
                    + (currentMinute < 10 ? ":0" + currentMinute : ":" + currentMinute);
        } else {
            // index ^ 1 reverses index, so negativeIndex is 0 for AM and 1 for PM, the same slot
            // order as amPmStrings.
            int index = isAm ? 1 : 0;
            int negativeIndex = index ^ 1;
            // getCurrentHour returns 13-23 for PM afternoon hours, so subtracting 12 brings them
            // back to 1-11; noon stays 12, and an AM wheel at 12 reads 0 here.
            if (index == 0 && currentHour > 12) {
                currentHour = currentHour - 12;
            }
            // Example: 3:07 PM gives the PM string, a space, then " 03:07".
            s = s
                    + (amPmStrings[negativeIndex] + " " + (currentHour < 10 ? " 0"
                    + currentHour
                    : " " + currentHour));
            s = s
                    + (currentMinute < 10 ? ":0" + currentMinute : ":" + currentMinute);
        }

        return s;
    }

    /**
     * Set the current minute (0-59).
     */
    public void setCurrentMinute(int currentMinute) {
        // Same early return as setCurrentHour: an unchanged minute notifies nobody.
        if (currentMinute == getCurrentMinute()) {
            return;
        }
        minutePicker.setValue(currentMinute);
        notifyTimeChanged();
    }

    /**
     * @return true if this is in 24 hour view else false.
     */
    public boolean is24Hour() {
        return is24Hour;
    }

    public String[] getmWeekStrings() {
        return weekStrings;
    }

    public boolean isPickWeek() {
        return pickWeek;
    }

    @Override
    public boolean isEnabled() {
        return enabledState;
    }

    public void refreshPickers() {
        hourPicker.refresh();
        minutePicker.refresh();
        amPmPicker.refresh();
    }

    /**
     * Used to call back when time changed.
     */
    public final void notifyTimeChanged() {
        // Fires on every change so accessibility services hear the new time, built in
        // onPopulateAccessibilityEvent.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (onTimeChangedListener != null) {
            // Passes the 0-23 hour from getCurrentHour, not the raw wheel value.
            onTimeChangedListener.onTimeChanged(this, getCurrentHour(),
                    getCurrentMinute(), isAm);
        }
    }

    /**
     * Used to let TimePicker show week picker only and set week list.
     *
     * @param weekString
     */
    public void showWeekPicker(String[] weekString, int index) {
        // Reuses the minute wheel as a list of weekString labels; index must lie in 0 to
        // weekString.length - 1.
        weekStrings = weekString;
        pickWeek = true;
        // pickWeek is set before this call, so the updateHourPicker call inside setIs24HourView
        // hides the hour wheel.
        setIs24HourView(true);
        hourPicker.setVisibility(GONE);
        amPmPicker.setVisibility(GONE);
        minuteText.setVisibility(GONE);
        hourText.setVisibility(GONE);
        divider.setVisibility(GONE);
        //show week picker instead of minute
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(weekString.length - 1);
        minutePicker.setEnabled(true);
        minutePicker.setDisplayedValues(weekString);
        // Selects the starting entry and notifies the listener when it differs from the current
        // wheel value.
        setCurrentMinute(index);
    }

    public final void updateAmPm() {
        // In 24-hour mode the AM/PM control is hidden but isAm keeps its last value.
        if (is24Hour()) {
            if (amPmPicker != null) {
                amPmPicker.setVisibility(View.GONE);
            } else {
                amPmButton.setVisibility(View.GONE);
            }
        } else {
            // Calendar.AM is 0 and Calendar.PM is 1, which is both the wheel value and the index
            // into amPmStrings.
            int index = isAm ? Calendar.AM : Calendar.PM;
            if (amPmPicker != null) {
                amPmPicker.setValue(index);
                amPmPicker.setVisibility(View.VISIBLE);
            } else {
                amPmButton.setText(amPmStrings[index]);
                amPmButton.setVisibility(View.VISIBLE);
            }
        }
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A new locale gives a new calendar that starts at the current time, so the date last set
        // through setDateTime is not kept.
        setCurrentLocale(newConfig.locale);
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
        // Lets DateUtils phrase the time in the same 12- or 24-hour style as the wheels.
        final int flags = is24Hour
                ? DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR
                : DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_12HOUR;
        // Writes the shown time into the shared calendar, so the spoken text uses the date held
        // there.
        calendar.set(Calendar.HOUR_OF_DAY, getCurrentHour());
        calendar.set(Calendar.MINUTE, getCurrentMinute());
        String selectedDateUtterance = DateUtils.formatDateTime(getContext(),
                calendar.getTimeInMillis(), flags);
        event.getText().add(selectedDateUtterance);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // The saved hour is 0-23 and is converted for the current mode by setCurrentHour; the
        // 12/24-hour mode itself is not saved.
        setCurrentHour(ss.getHour());
        setCurrentMinute(ss.getMinute());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Saves the 0-23 hour so the value does not depend on the AM/PM state.
        return new SavedState(superState, getCurrentHour(), getCurrentMinute());
    }

    public final void updateHourPicker() {
        // Week mode hides the hour wheel and leaves its range alone.
        if (isPickWeek()) {
            hourPicker.setVisibility(GONE);
        } else {
            if (is24Hour()) {
                hourPicker.setMinValue(0);
                hourPicker.setMaxValue(23);
                hourPicker.setFormatter(NumberPicker.TWO_DIGIT_FORMATTER);
            } else {
                hourPicker.setMinValue(1);
                hourPicker.setMaxValue(12);
                // A null formatter shows the plain 1-12 numbers with no leading zero.
                hourPicker.setFormatter(null);
            }
        }
    }

    public final void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            EditText focusedInput = null;
            // Only one of the three text inputs can hold the keyboard, so the first active one
            // found is the one to unfocus.
            if (imm.isActive(hourInput)) {
                focusedInput = hourInput;
            } else if (imm.isActive(minuteInput)) {
                focusedInput = minuteInput;
            } else if (imm.isActive(amPmInput)) {
                focusedInput = amPmInput;
            }
            if (focusedInput != null) {
                // Clears the focus before hiding the keyboard, so the wheel leaves text entry
                // before its value moves.
                focusedInput.clearFocus();
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // enabledState mirrors the enabled flag (see isEnabled), so repeated calls with the same
        // value do nothing.
        if (enabledState == enabled) {
            return;
        }
        super.setEnabled(enabled);
        minutePicker.setEnabled(enabled);
        if (divider != null) {
            divider.setEnabled(enabled);
        }
        hourPicker.setEnabled(enabled);
        // The AM/PM control is whichever of the wheel or button the layout supplied.
        if (amPmPicker != null) {
            amPmPicker.setEnabled(enabled);
        } else {
            amPmButton.setEnabled(enabled);
        }
        enabledState = enabled;
    }

    /**
     * @param is24HourView True = 24 hour mode. False = AM/PM.
     */
    public void setIs24HourView(boolean is24HourView) {
        if (is24Hour == is24HourView) {
            return;
        }
        // The hour is read before the flag is set, so getCurrentHour interprets the wheel value
        // under the old mode. The wheel range is updated before setCurrentHour so the value fits
        // the new min/max.
        int currentHour = getCurrentHour();
        is24Hour = is24HourView;
        updateHourPicker();
        setCurrentHour(currentHour);
        updateAmPm();
    }

    /**
     * @param timeFormat 24 for the 24 hour view, any other value (12) for AM/PM.
     */
    public void setTimeFormat(int timeFormat) {
        setIs24HourView(timeFormat == 24);
    }

    /**
     * Sets the date the time belongs to (kept in calendar), the time, and then the listener, so
     * setting the time calls back into the previous listener only.
     */
    public void setDateTime(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute,
                            OnTimeChangedListener onTimeChangedListener) {
        calendar.set(year, monthOfYear, dayOfMonth);
        setCurrentHour(hourOfDay);
        setCurrentMinute(minute);
        setOnTimeChangedListener(onTimeChangedListener);
    }

    /**
     * Whether the date set by setDateTime is a lunar one.
     */
    public void setLunar(boolean lunar) {
        this.lunar = lunar;
    }

    public void setIsPickTimeLengh(boolean pickTimeLength) {
        // Changes only the flag; the minute carry and formatting follow it on the next change.
        this.pickTimeLength = pickTimeLength;
    }

    public void setIsPickWeek(boolean pickWeek) {
        // Changes only the flag; week mode is not laid out until showWeekPicker runs.
        this.pickWeek = pickWeek;
    }

    public void setMiniVisible(boolean visible) {
        // The divider goes with the minute wheel, so hiding minutes leaves no dangling ':'.
        minutePicker.setVisibility(visible ? VISIBLE : GONE);
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Sets the callback that indicates the time has been adjusted by the user.
     *
     * @param onTimeChangedListener the callback.
     */
    public void setOnTimeChangedListener(OnTimeChangedListener onTimeChangedListener) {
        this.onTimeChangedListener = onTimeChangedListener;
    }

    public void setOrangeTheme(boolean theme) {
        orangeTheme = theme;
        // Checks each wheel for null because the AM/PM wheel is absent when the layout supplies a
        // button.
        if (hourPicker != null) {
            hourPicker.setOrangeTheme(orangeTheme);
        }
        if (minutePicker != null) {
            minutePicker.setOrangeTheme(orangeTheme);
        }
        if (amPmPicker != null) {
            amPmPicker.setOrangeTheme(orangeTheme);
        }
    }

    public void setPickWeek(boolean b) {
        // Same effect as setIsPickWeek.
        pickWeek = b;
    }

    public void setTextColor(int color) {
        hourPicker.setTextColor(color);
        minutePicker.setTextColor(color);
        amPmPicker.setTextColor(color);
    }

    public void setWeekString(String[] weekString) {
        // Stores the labels only; showWeekPicker is what loads them into the minute wheel.
        weekStrings = weekString;
    }

    /**
     * Class for managing state storing/restoring.
     */
    public static class SavedState extends BaseSavedState {

        /**
         * A 0-23 hour, as returned by getCurrentHour.
         */
        public final int hour;

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }
        };
        public final int minute;

        public SavedState(Parcel in) {
            // Reads the fields in the order writeToParcel writes them: super state, then hour,
            // then minute.
            super(in);
            hour = in.readInt();
            minute = in.readInt();
        }

        public SavedState(Parcelable superState, int hour, int minute) {
            super(superState);
            this.hour = hour;
            this.minute = minute;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // This order must match the Parcel constructor, which reads hour before minute.
            dest.writeInt(hour);
            dest.writeInt(minute);
        }
    }
}
