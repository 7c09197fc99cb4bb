/*
 * Picks a date with three number pickers for day, month and an optional year, keeping the int
 * fields year, month (zero-based) and dayOfMonth as the single source of truth. Each picker's
 * value listener writes into those fields, clamps the day to the month's length and notifies the
 * registered listener. It then redraws through updateDayRange or refreshViews, which push the
 * fields back into the pickers. arrangeFields orders the pickers to follow the locale's date
 * pattern, and SavedState carries the fields across restores because child picker state is not
 * thawed.
 */
package com.weltedex.common.custom.picker;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.core.util.ResUtil;

import com.weltedex.common.R;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * A view for selecting a day, a month and an optional year with number pickers.
 */
public class DatePicker extends FrameLayout {

    /**
     * A callback interface for updating input fields when date changes.
     */
    public interface OnDateChangedListener {

        /**
         * monthOfYear is zero-based here, matching Calendar.MONTH, even though the month picker
         * shows 1 to 12.
         */
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    // state
    public int year;
    public int month;
    public int dayOfMonth;
    /**
     * yearShown decides whether the year picker is visible. yearToggleVisible decides whether the
     * check box that flips yearShown is visible.
     */
    public boolean yearShown;
    public boolean yearToggleVisible;
    // ui components
    public final NumberPicker monthPicker;
    public final NumberPicker dayPicker;
    public final NumberPicker yearPicker;
    public final CheckBox yearToggle;
    /**
     * week's name
     */
    public String[] weekNames;

    // callbacks
    public OnDateChangedListener dateChangedListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Inflation must come first, since the findViewById calls below resolve the pickers and
        // the parent row from this layout.
        LayoutInflater.from(context).inflate(R.layout.plugcommon_date_picker, this, true);
        weekNames = ResUtil.getStringArray("weeks_string");

        // day
        dayPicker = findViewById(R.id.day);
        dayPicker.setFormatter(NumberPicker.DAY_MONTH_FORMATTER);
        dayPicker.setOnLongPressUpdateInterval(100);
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                dayOfMonth = newVal;
                notifyDateChanged();
            }
        });

        // month
        monthPicker = findViewById(R.id.month);
        monthPicker.setFormatter(NumberPicker.DAY_MONTH_FORMATTER);
        String[] months = new DateFormatSymbols().getShortMonths();
        // If the locale's short month names are numeric, the picker shows its raw values 1 to 12.
        // Otherwise it shows the names, with value 1 mapped to the first name. arrangeFields
        // applies the same test to choose a date format.
        if (months[0].startsWith("1")) {
            for (int i = 0; i < months.length; i++) {
                months[i] = String.valueOf(i + 1);
            }
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
        } else {
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            monthPicker.setDisplayedValues(months);
        }
        monthPicker.setOnLongPressUpdateInterval(200);
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // keep the day within the new month and rebuild the day range
                month = newVal - 1;
                // Clamping must precede updateDayRange. Moving from January 31 to February 2023
                // drops dayOfMonth to 28, so dayPicker.setValue stays inside the new 1 to 28
                // range.
                clampDayToMonth();
                notifyDateChanged();
                updateDayRange();
                dayPicker.invalidate();
            }
        });

        // year
        yearPicker = findViewById(R.id.year);
        yearPicker.setOnLongPressUpdateInterval(100);
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                year = newVal;
                // A year change can shorten February. For example, February 29, 2024 becomes
                // February 28 when the year moves to 2023.
                clampDayToMonth();
                notifyDateChanged();
                updateDayRange();
                dayPicker.invalidate();
            }
        });

        yearToggle = findViewById(R.id.yearToggle);
        yearToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                yearShown = isChecked;
                clampDayToMonth();
                notifyDateChanged();
                // The toggle only flips visibility; refreshViews shows or hides the year picker to
                // match the new yearShown.
                refreshViews();
            }
        });


        // set the min year and max year of year picker
        yearPicker.setMinValue(1902);
        yearPicker.setMaxValue(2100);

        // initialize to current date
        Calendar cal = Calendar.getInstance();
        init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), null);
        // months is the possibly rewritten array from above, and its first entry decides which
        // system date format orders the pickers.
        arrangeFields(months);

        // Re-applying a disabled state pushes it down to all three pickers through the overridden
        // setEnabled.
        if (!isEnabled()) {
            setEnabled(false);
        }
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state is thawed. The children's saved values are skipped, and
        // onRestoreInstanceState rebuilds them from SavedState instead.
        dispatchThawSelfOnly(container);
    }

    /**
     * @return The currently set day of month
     */
    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * @return The currently set month.
     */
    public int getMonth() {
        return month;
    }

    /**
     * @return The currently set year.
     */
    public int getYear() {
        return year;
    }

    /**
     * Reads the year and month fields, so those must be assigned first. It only lowers an overlong
     * day and never raises it; a zero or negative dayOfMonth is left as is.
     */
    public final void clampDayToMonth() {
        Calendar numDaysInMonth = Calendar.getInstance();
        numDaysInMonth.set(Calendar.YEAR, year);
        numDaysInMonth.set(Calendar.MONTH, month);
        // start from the first day so a long current day does not roll into the next month
        numDaysInMonth.set(Calendar.DAY_OF_MONTH, 1);
        int daysInMonth = numDaysInMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (dayOfMonth > daysInMonth) {
            dayOfMonth = daysInMonth;
        }
    }

    public void invalidatePickers() {
        yearPicker.invalidatePicker();
        monthPicker.invalidatePicker();
        dayPicker.invalidatePicker();
    }

    /**
     * Initialize the state.
     *
     * @param year                The initial year
     * @param monthOfYear         The initial month <strong>starting from zero</strong>
     * @param dayOfMonth          The initial day of the month
     * @param onDateChangedListener How user is notified date is changed by user, can be null.
     */
    public void init(int year, int monthOfYear, int dayOfMonth,
                     OnDateChangedListener onDateChangedListener) {
        initialize(year, monthOfYear, dayOfMonth, false, onDateChangedListener);
    }

    public void initialize(int year, int monthOfYear, int dayOfMonth, boolean yearToggleVisible,
                           OnDateChangedListener onDateChangedListener) {
        // A year of zero or less falls back to the current year, but yearShown comes from the raw
        // argument. Passing 0 hides the year, while a negative year still shows it; in both cases
        // the picker holds the current year.
        this.year = year <= 0 ? getCurrentYear() : year;
        this.month = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        this.yearToggleVisible = yearToggleVisible;
        this.yearShown = year != 0;

        this.dateChangedListener = onDateChangedListener;

        // Clamps and refreshes without calling the listener, unlike setDate. For example,
        // init(2023, 1, 31, l) stores day 28.
        clampDayToMonth();
        refreshViews();
    }

    private int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public boolean isYearToggleVisible() {
        return yearToggleVisible;
    }

    public final void notifyDateChanged() {
        if (dateChangedListener != null) {
            dateChangedListener.onDateChanged(DatePicker.this, year, month, dayOfMonth);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState below.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        year = ss.getYear2();
        month = ss.getMonth2();
        dayOfMonth = ss.getDay();
        yearShown = ss.isYearShown();
        yearToggleVisible = ss.isYearToggleVisible();
        // Pushes the restored fields into the pickers, since dispatchRestoreInstanceState skipped
        // their own saved state.
        refreshViews();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, year, month, dayOfMonth, yearShown, yearToggleVisible);
    }

    public final void arrangeFields(String[] months) {
        DateFormat df;
        // Numeric month names select the short numeric date format, otherwise the medium format;
        // its pattern is then scanned for field order.
        if (months[0].startsWith("1")) {
            df = android.text.format.DateFormat.getDateFormat(getContext());
        } else {
            df = android.text.format.DateFormat.getMediumDateFormat(getContext());
        }
        String pattern;
        if (df instanceof SimpleDateFormat) {
            pattern = ((SimpleDateFormat) df).toPattern();
        } else {
            // A DateFormat that is not a SimpleDateFormat falls back to the system order
            // characters, which use the same d, M and y letters the loop looks for.
            pattern = new String(android.text.format.DateFormat.getDateFormatOrder(getContext()));
        }

        LinearLayout parent = findViewById(R.id.parent);
        // Clearing first lets this run more than once, as setDate does, without adding a picker
        // that already has a parent.
        parent.removeAllViews();

        boolean monthFiled = false;
        boolean dayFiled = false;
        boolean yearFiled = false;

        boolean quoted = false;
        // Each picker is added at the first unquoted occurrence of its letter, so "dd/MM/yyyy"
        // gives day, month, year and "MMM d, y" gives month, day, year. Quote characters toggle
        // quoted, so letters inside literal text are ignored.
        for (int i = 0, count = pattern.length(); i < count; i++) {
            final char ch = pattern.charAt(i);
            if (ch == '\'') {
                quoted = !quoted;
            }

            if (!quoted) {
                if (ch == 'd' && !dayFiled) {
                    parent.addView(dayPicker);
                    dayFiled = true;
                } else if ((ch == 'M' || ch == 'L') && !monthFiled) {
                    parent.addView(monthPicker);
                    monthFiled = true;
                } else if (ch == 'y' && !yearFiled) {
                    parent.addView(yearPicker);
                    yearFiled = true;
                }
            }
        }

        // Any picker whose letter never appeared is appended in month, day, year order, so all
        // three always end up in the row.
        if (!monthFiled) {
            parent.addView(monthPicker);
        }

        if (!dayFiled) {
            parent.addView(dayPicker);
        }

        if (!yearFiled) {
            parent.addView(yearPicker);
        }
    }

    public void setDate(int year, int month, int dayOfMonth) {
        // Nothing happens when the date is unchanged, so the listener hears no no-op. Unlike the
        // picker listeners, this path leaves yearShown alone.
        if (this.year != year || this.month != month || this.dayOfMonth != dayOfMonth) {
            this.year = year;
            this.month = month;
            this.dayOfMonth = dayOfMonth;
            clampDayToMonth();
            refreshViews();
            // Re-arranges with fresh short month names, not the numeric array the constructor may
            // have rewritten.
            arrangeFields(new DateFormatSymbols().getShortMonths());
            notifyDateChanged();
        }
    }

    public final void updateDayRange() {
        Calendar numDaysInMonth = Calendar.getInstance();
        // Setting the day to 1 lets getActualMaximum measure the intended month.
        numDaysInMonth.set(year, month, 1);
        int monthMaxDays = numDaysInMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

        ArrayList<String> days = new ArrayList<>();
        for (int i = 1; i <= monthMaxDays; i++) {
            numDaysInMonth.set(year, month, i);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and is used directly as the index
            // into weekNames.
            int weekday = numDaysInMonth.get(Calendar.DAY_OF_WEEK);
            days.add(weekNames[weekday]);
        }
        // Each day value gets its weekday name as a second label. For September 2023 the list has
        // 30 entries, the first being Friday's.
        dayPicker.setSecondDisplayedValues(days.toArray(new String[monthMaxDays]));

        // The range is set before setValue so the value lands in 1 to monthMaxDays; dayOfMonth
        // must already be clamped.
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(monthMaxDays);
        dayPicker.setValue(dayOfMonth);
    }

    public final void refreshViews() {
        updateDayRange();

        // setChecked fires the toggle's listener only when the state actually changes, and that
        // listener calls refreshViews again.
        yearToggle.setChecked(yearShown);
        yearToggle.setVisibility(yearToggleVisible ? VISIBLE : GONE);

        yearPicker.setValue(year);
        yearPicker.setVisibility(yearShown ? VISIBLE : GONE);

        // The picker shows months 1 to 12, so the zero-based field is shifted up by one.
        monthPicker.setValue(month + 1);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Forwards to the three pickers, while the year toggle keeps its own enabled state.
        super.setEnabled(enabled);
        dayPicker.setEnabled(enabled);
        monthPicker.setEnabled(enabled);
        yearPicker.setEnabled(enabled);
    }

    public void setTextColor(int color) {
        dayPicker.setTextColor(color);
        monthPicker.setTextColor(color);
        yearPicker.setTextColor(color);
    }

    public static class SavedState extends BaseSavedState {

        public final int year;

        public final int month;

        public final int dayOfMonth;

        public final boolean yearShown;

        public final boolean yearToggleVisible;

        /**
         * Constructor called from {@link DatePicker#onSaveInstanceState()}
         */
        public SavedState(Parcelable superState, int year, int month,
                           int day, boolean yearShown, boolean yearToggleVisible) {
            super(superState);
            this.year = year;
            this.month = month;
            this.dayOfMonth = day;
            this.yearShown = yearShown;
            this.yearToggleVisible = yearToggleVisible;
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        public SavedState(Parcel in) {
            super(in);
            // The read order must match writeToParcel exactly: year, month, day, then the two
            // flags stored as ints, where any non-zero value reads as true.
            this.year = in.readInt();
            this.month = in.readInt();
            this.dayOfMonth = in.readInt();
            this.yearShown = in.readInt() != 0;
            this.yearToggleVisible = in.readInt() != 0;
        }

        public int getDay() {
            return dayOfMonth;
        }

        public int getMonth2() {
            return month;
        }

        public int getYear2() {
            return year;
        }

        public boolean isYearShown() {
            return yearShown;
        }

        public boolean isYearToggleVisible() {
            return yearToggleVisible;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.year);
            dest.writeInt(this.month);
            dest.writeInt(this.dayOfMonth);
            dest.writeInt(yearShown ? 1 : 0);
            dest.writeInt(yearToggleVisible ? 1 : 0);
        }

        /**
         * The framework uses CREATOR to rebuild SavedState from the Parcel written above.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
