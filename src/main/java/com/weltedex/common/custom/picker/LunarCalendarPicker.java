/*
 * A date picker view built from three NumberPicker wheels for year, month and day, plus a check
 * box that switches between solar and lunar display; the check box is active only when the
 * locale's country is CN or TW. The current date lives in the year, month (1-based) and dayOfMonth
 * fields. Wheel listeners write into these fields, updatePickerRanges recomputes the month and day
 * bounds and names, and notifyDateChanged reports to the listener with a 0-based month. Switching
 * calendars runs convertDate on the fields before updatePickers rebuilds every wheel, clamps the
 * fields into range and sets the wheel values. Saved state holds the four fields and is reapplied
 * through updatePickers.
 */
package com.weltedex.common.custom.picker;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import app.core.stub.LunarDateConverter;
import app.core.util.ResUtil;

import com.weltedex.common.R;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * A view for selecting a month / year / day based on a calendar like layout.
 */
public class LunarCalendarPicker extends FrameLayout {

    /**
     * Receives the date after each change made through setDateWithLunar, setLunar or a wheel.
     * monthOfYear is 0-based, dayOfMonth is 1-based, and isLunar tells which calendar the three
     * numbers belong to.
     */
    public interface OnDateChangedListener {
        void onDateChanged(LunarCalendarPicker view, int year, int monthOfYear, int dayOfMonth, boolean isLunar);
    }

    public final NumberPicker dayPicker;

    public final NumberPicker monthPicker;

    public final NumberPicker yearPicker;

    public final CheckBox lunarCheckBox;

    /**
     * Selected year in whichever calendar lunar names. The wheel values mirror these three fields
     * after each update.
     */
    public int year;

    /**
     * 1-based month: setDateWithLunar adds 1 to its 0-based argument, and notifyDateChanged
     * subtracts 1 again.
     */
    public int month;

    public int dayOfMonth;

    /**
     * Full-style date format of the default locale, used only for the solar text in
     * getCurrentDateString.
     */
    public final DateFormat dateFormat;

    public OnDateChangedListener onDateChangedListener;

    /**
     * True when the three date fields hold lunar values. setDateWithLunar forces it to false
     * outside CN and TW locales.
     */
    public boolean lunar;

    public DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();

    /**
     * Both the lunar and solar bounds are read from the converter's min and max year in the
     * constructor, so each pair holds the same number.
     */
    public final int minLunarYear;

    public final int maxLunarYear;

    public final int minSolarYear;

    public final int maxSolarYear;

    public boolean orangeTheme;

    // 供日期转换使用的临时对象
    public LunarDateConverter.LunarDate lunarDate;
    /**
     * Scratch input reused by convertDate, getCurrentDateString and updateWeekLabels. Each call
     * overwrites it, so its contents are only meaningful inside one call.
     */
    public LunarDateConverter.LunarDate solarDate;

    /**
     * Receives the lunarToSolar output in convertDate.
     */
    public LunarDateConverter.ConvertedDate convertedDate;

    /**
     * Reused by getCurrentDateString, which clears it before each build.
     */
    public StringBuffer textBuffer;

    /**
     * 星期的简称
     */
    public String[] shortWeekNames;

    /**
     * 星期的名称
     */
    public String[] weekNames;

    /**
     * When true, updateWeekLabels gives each day a second label holding its weekday name.
     */
    public boolean weekInfoVisible = false;

    /**
     * Delegates with no attributes; all setup happens in the three-argument constructor.
     */
    public LunarCalendarPicker(Context context) {
        this(context, null);
    }

    public LunarCalendarPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LunarCalendarPicker(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the layout into this frame. The ids day, month, year and yearToggle looked up
        // below must exist in it, or findViewById returns null.
        inflater.inflate(R.layout.plugcommon_date_picker, this, true);
        // day
        dayPicker = findViewById(R.id.day);
        // The day and year wheels repeat every 100 ms on long press, and the month wheel every 200
        // ms.
        dayPicker.setOnLongPressUpdateInterval(100);
        dayPicker
                .setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    public void onValueChange(
                            NumberPicker picker, int oldVal,
                            int newVal) {
                        // A day change cannot alter any range, so the listener is told without
                        // recomputing anything.
                        dayOfMonth = newVal;
                        notifyDateChanged();
                    }
                });
        // month
        monthPicker = findViewById(R.id.month);
        monthPicker.setOnLongPressUpdateInterval(200);
        monthPicker
                .setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    public void onValueChange(
                            NumberPicker picker, int oldVal,
                            int newVal) {
                        month = newVal;
                        // A new month can change the day count, and in lunar mode the day names.
                        // Ranges are therefore recomputed before the listener sees the possibly
                        // clamped day.
                        updatePickerRanges();
                        notifyDateChanged();
                    }
                });

        // year
        yearPicker = findViewById(R.id.year);
        yearPicker.setOnLongPressUpdateInterval(100);
        yearPicker
                .setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    public void onValueChange(
                            NumberPicker picker, int oldVal,
                            int newVal) {
                        year = newVal;
                        // A new year can change the month count and names in lunar mode. In solar
                        // mode it can change February's length or trigger the first-year limits.
                        updatePickerRanges();
                        notifyDateChanged();
                    }
                });

        lunarCheckBox = findViewById(R.id.yearToggle);
        
        //若不是中文区，干掉农历
        if(isChineseLocale()){
        	// Only here does the box get a listener. Elsewhere it is hidden, although setLunar
        	// itself does not check the locale.
        	lunarCheckBox.setText("显示农历");
        	lunarCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        		
        		@Override
        		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        			setLunar(isChecked);
        		}
        	});
        }else{
        	lunarCheckBox.setVisibility(View.GONE);
        }

        // The solar year limits are taken from the lunar converter too, so both modes share one
        // year range.
        minLunarYear = LunarDateConverter.getMinYear();
        minSolarYear = minLunarYear;
        maxLunarYear = LunarDateConverter.getMaxYear();
        maxSolarYear = maxLunarYear;

        dateFormat = DateFormat.getDateInstance(DateFormat.FULL);

        // Allocated once and reused by every conversion and weekday lookup.
        lunarDate = new LunarDateConverter.LunarDate();
        solarDate = new LunarDateConverter.LunarDate();
        convertedDate = new LunarDateConverter.ConvertedDate();

        textBuffer = new StringBuffer();

        // shortWeekNames is indexed directly by getWeekDay's result. weekNames is read one place
        // higher, at indices 1 to 7, in updateWeekLabels.
        shortWeekNames = ResUtil.getStringArray(R.array.week_strings);
        weekNames = ResUtil.getStringArray(R.array.weeks_string);

        // initialize to current date
        Calendar cal = Calendar.getInstance();

        // Calendar.MONTH is 0-based, which matches setDate's argument. For example, March arrives
        // as 2 and is stored as month 3.
        setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal
                .get(Calendar.DAY_OF_MONTH), null);

        // isEnabled may already be false from XML attributes. Calling setEnabled pushes that state
        // to the three wheels and the check box.
        if (!isEnabled()) {
            setEnabled(false);
        }
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Restores only this view's own state and skips the wheels', so child pickers cannot
        // overwrite the date. onRestoreInstanceState then rebuilds them from the saved fields.
        dispatchThawSelfOnly(container);
    }

    /**
     * Fallback year used by setDateWithLunar when it is given a year of zero or less.
     */
    private int getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    /**
     * Rewrites the three date fields in place through the converter. When lunar is true, they go
     * through lunarToSolar into convertedDate; otherwise they go through solarToLunar into
     * lunarDate. Callers set lunar before calling, and a nonzero return exits with year, month and
     * dayOfMonth unchanged.
     */
    public final void convertDate() {
        if (lunar) {
            // 需要显示农历
            lunarDate.year = year;
            lunarDate.month = month;
            lunarDate.day = dayOfMonth;

            int ret = LunarDateConverter.lunarToSolar(lunarDate,
                    convertedDate);
            if (ret != 0) {
                return;
            }

            year = convertedDate.year;
            month = convertedDate.month;
            dayOfMonth = convertedDate.day;
        } else {
            // 需要显示公历
            solarDate.year = year;
            solarDate.month = month;
            solarDate.day = dayOfMonth;
            int ret = LunarDateConverter.solarToLunar(solarDate,
                    lunarDate);
            if (ret != 0) {
                return;
            }

            year = lunarDate.year;
            month = lunarDate.month;
            dayOfMonth = lunarDate.day;
        }
    }

    /**
     * 刷新控件
     */
    public void refresh() {
        yearPicker.refresh();
        monthPicker.refresh();
        dayPicker.refresh();
    }

    /**
     * @return The current date in string format.
     */
    public String getCurrentDateString() {
        // The lunar text is the year, then 年, then the month and day names the wheels currently
        // display, indexed by value minus one. The short weekday name is appended only when
        // getWeekDay returns a nonnegative index. The result depends on the wheels already showing
        // lunar names, which updatePickers or updatePickerRanges installs.
        if (lunar) {
            textBuffer.delete(0, textBuffer.length());
            textBuffer.append(String.valueOf(year));
            textBuffer.append("年");
            String[] monthNames = monthPicker.getDisplayedValues();
            textBuffer.append(monthNames[month - 1]);
            String[] dayNames = dayPicker.getDisplayedValues();
            textBuffer.append(dayNames[dayOfMonth - 1]);
            solarDate.year = year;
            solarDate.month = month;
            solarDate.day = dayOfMonth;
            int weekday = LunarDateConverter.getWeekDay(solarDate);
            if (weekday >= 0) {
                textBuffer.append(shortWeekNames[weekday]);
            }

            return textBuffer.toString();
        } else {
            // The solar text goes through Calendar's 0-based month, so month 5 becomes index 4,
            // and is then formatted with the locale's full date format.
            Calendar c = Calendar.getInstance();
            c.set(year, month - 1, dayOfMonth);

            return dateFormat.format(c.getTime());
        }
    }

    /**
     * Gets the current day of the month. Unless explicitly set, this will
     * default to the current day of the month.
     *
     * @return The current day of the month.
     */
    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * Gets the visibility of the 农历 checkbox.
     */
    public int getLunarCheckBoxVisiblity() {
        return lunarCheckBox.getVisibility();
    }

    /**
     * Gets the current month. Unless explicitly set, this will default to the
     * current month. The month is 1-based, so January is 1.
     *
     * @return The current month.
     */
    public int getMonth() {
        return month;
    }

    /**
     * Get whether display week info
     */
    public boolean getWeekInfoVisiblity() {
        return weekInfoVisible;
    }

    /**
     * Gets the current year. Unless explicitly set, this will default to the
     * current year.
     *
     * @return The current year.
     */
    public int getYear() {
        return year;
    }

    /**
     * Gets the visibility of the year picker.
     */
    public int getYearPickerVisibility() {
        return yearPicker.getVisibility();
    }

    /**
     * Initialize the state. If the provided values designate an inconsistent
     * date the values are normalized before updating the spinners.
     *
     * @param year       The initial year.
     * @param monthOfYear The initial month.
     * @param dayOfMonth The initial day of the month.
     * @param onDateChangedListener How user is notified date is changed by user,
     *                           can be null.
     */
    public void setDate(int year, int monthOfYear,
                        int dayOfMonth, OnDateChangedListener onDateChangedListener) {
        setDateWithLunar(year, monthOfYear, dayOfMonth, false, onDateChangedListener);
    }

    /**
     * A new method to set date which provides lunar calendar.
     *
     * @param year       The initial year.
     * @param monthOfYear The initial month.
     * @param dayOfMonth The initial day of the month.
     * @param isLunar Whether to display lunar first
     * @param onDateChangedListener How user is notified date is changed by user,
     *                           can be null.
     */
    public void setDateWithLunar(int year, int monthOfYear, int dayOfMonth,
                                 boolean isLunar, OnDateChangedListener onDateChangedListener) {
        // A year of zero or below falls back to the current year. The month is shifted from
        // 0-based to 1-based, so 11 becomes 12. The day is stored unchecked and clamped later by
        // updatePickers.
        this.year = year <= 0 ? getCurrentYear() : year;
        this.month = monthOfYear + 1;
        this.dayOfMonth = dayOfMonth;
        // Lunar mode is accepted only in CN or TW locales.
        if (isChineseLocale()) {
            this.lunar = isLunar;
        } else {
            this.lunar = false;
        }
        this.onDateChangedListener = onDateChangedListener;
        // convertDate runs only for lunar requests; solar input is stored as given.
        if (this.lunar) {
            convertDate();
        }
        // The pickers are rebuilt before notification, so the listener receives the clamped
        // values.
        updatePickers();
        notifyDateChanged();
    }

    /**
     * Rebuilds all three wheels for the current mode. It syncs the check box, clamps the year to
     * the mode's range, installs month and day bounds and names, clamps the month and day into
     * them, and applies the extra limits for the last lunar year or the first solar year. It then
     * refreshes the weekday labels and finally sets the wheel values from the fields. If the check
     * box state changes here, it fires setLunar, which returns at once because lunar already
     * matches.
     */
    public final void updatePickers() {
        lunarCheckBox.setChecked(lunar);

        if (lunar) {
            if (year < minLunarYear) {
                year = minLunarYear;
            }
            if (year > maxLunarYear) {
                year = maxLunarYear;
            }

            yearPicker.setValue(2000); // a random number
            yearPicker.setMinValue(minLunarYear);
            yearPicker.setMaxValue(maxLunarYear);

            ArrayList<String> monthNames = LunarDateConverter
                    .getMonthNames(year);
            int monthCount = monthNames.size();
            monthPicker.setValue(4); // another non-extreme random number
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(monthCount);
            // For example, with a count of 12, month 13 becomes 12; a month equal to the count is
            // reassigned to the same value.
            if (month >= monthCount) {
                month = monthCount;
            }
            monthPicker.setDisplayedValues(monthNames
                    .toArray(new String[monthCount]));

            // Day names are fetched for the already clamped month, so the day bound matches the
            // month shown.
            ArrayList<String> dayNames = LunarDateConverter.getDayNames(year,
                    month);
            int dayCount = dayNames.size();
            dayPicker.setValue(4);
            dayPicker.setMinValue(1);
            dayPicker.setMaxValue(dayCount);
            if (dayOfMonth > dayCount) {
                dayOfMonth = dayCount;
            }
            dayPicker.setDisplayedValues(dayNames.toArray(new String[dayCount]));

            // In the maximum lunar year, the month wheel is capped at 11, and in month 11 the day
            // wheel is capped at 25. When the month drops to 11, the day names are fetched again
            // for it.
            if (year == maxLunarYear) {
                monthPicker.setMaxValue(11);
                if (month > 11) {
                    month = 11;
                    dayNames = LunarDateConverter.getDayNames(year, month);
                    dayPicker.setDisplayedValues(dayNames
                            .toArray(new String[dayNames.size()]));
                }
                // This also lowers the day maximum left over from the month previously fetched
                // above.
                if (month == 11) {
                    dayPicker.setMaxValue(25);
                    if (dayOfMonth > 25) {
                        dayOfMonth = 25;
                    }
                }
            }
        } else {
            if (year < minSolarYear) {
                year = minSolarYear;
            }
            if (year > maxSolarYear) {
                year = maxSolarYear;
            }

            yearPicker.setValue(2000); // For a non-extreme random number
            yearPicker.setMinValue(minSolarYear);
            yearPicker.setMaxValue(maxSolarYear);

            monthPicker.setValue(4); // another non-extreme random number
            monthPicker.setFormatter(NumberPicker.defaultFormatter);

            // getShortMonths gives the default locale's abbreviations, with January at index 0 to
            // match wheel value 1.
            String[] displayedValues = dateFormatSymbols.getShortMonths();
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            if (month > 12) {
                month = 12;
            }
            monthPicker.setDisplayedValues(displayedValues);

            // The day count comes from Calendar for the 1st of the month. For example, year 2024
            // month 2 gives 29, so a day of 31 is clamped to 29.
            Calendar c = Calendar.getInstance();
            c.set(year, month - 1, 1);
            int daysOfMonth = c.getActualMaximum(Calendar.DATE);
            dayPicker.setValue(4);
            dayPicker.setFormatter(NumberPicker.defaultFormatter);
            dayPicker.setMinValue(1);
            dayPicker.setMaxValue(daysOfMonth);
            if (dayOfMonth > daysOfMonth) {
                dayOfMonth = daysOfMonth;
            }
            // Passing null displayed values lets the day wheel show plain numbers.
            dayPicker.setDisplayedValues(null);

            if (year == minSolarYear) {
                monthPicker.setMinValue(2);
                // 最小年份从2月17日开始，所以去掉1月，月份数组整体前移
                int count = displayedValues.length;
                for (int i = 0; i < count - 1; i++) {
                    displayedValues[i] = displayedValues[i + 1];
                }
                monthPicker.setDisplayedValues(displayedValues);
                // A month below 2 moves to February, and the day bound is recomputed for it. For
                // example, January 5 becomes February 5 here and then February 17 below.
                if (month < 2) {
                    month = 2;
                    c.set(year, month - 1, 1);
                    daysOfMonth = c.getActualMaximum(Calendar.DATE);
                    dayPicker.setMaxValue(daysOfMonth);
                    if (dayOfMonth > daysOfMonth) {
                        dayOfMonth = daysOfMonth;
                    }
                }
                if (month == 2) {
                    // 第一天是17日
                    dayPicker.setMinValue(17);
                    if (dayOfMonth < 17) {
                        dayOfMonth = 17;
                    }
                }
            }
        }

        // Week labels are built after the day bounds are final, because they span dayPicker's min
        // to max.
        updateWeekLabels();

        // Values are set last, after every clamp, so each wheel shows a field that lies within its
        // new bounds.
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        dayPicker.setValue(dayOfMonth);

        invalidate();
    }

    /**
     * Gets whether the current date is in lunar.
     */
    public boolean isLunar() {
        return lunar;
    }

    /**
     * Detects if current locale is Chinese.
     */
    public final boolean isChineseLocale() {
        // Compares only the country code of the resources' configured locale; the language is
        // ignored.
        String country = getContext().getResources().getConfiguration().locale
                .getCountry();
        return "CN".equals(country) || "TW".equals(country);
    }

    /**
     * Switches between 农历 and 公历 display.
     */
    public void setLunar(boolean isLunar) {
        // Does nothing when the mode is unchanged. This also stops the check box callback fired
        // from updatePickers from running the switch again.
        if (lunar != isLunar) {
            lunar = isLunar;
            convertDate();
            updatePickers();
            notifyDateChanged();
        }
    }

    /**
     * Set whether day picker is visible or not.
     * @param visibility
     */
    public void setDayPickerVisibility(int visibility) {
        dayPicker.setVisibility(visibility);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        dayPicker.setEnabled(enabled);
        monthPicker.setEnabled(enabled);
        yearPicker.setEnabled(enabled);
        lunarCheckBox.setEnabled(enabled);
    }

    public void setLunarCheckBoxVisibility(int visibility) {
        // 不支持中文的地区，不需要显示这个。
        if (isChineseLocale() || visibility != View.VISIBLE) {
            // Outside CN and TW, only values other than VISIBLE are applied, so the box can be
            // hidden there but never shown.
            lunarCheckBox.setVisibility(visibility);
        }
    }

    /**
     * Set whether month picker is visible or not.
     * @param visibility
     */
    public void setMonthPickerVisibility(int visibility) {
        monthPicker.setVisibility(visibility);
    }

    /**
     * Set picker theme color.
     */
    public void setOrangeTheme(boolean isOrangeTheme) {
        orangeTheme = isOrangeTheme;
        if (dayPicker != null) {
            dayPicker.setOrangeTheme(isOrangeTheme);
        }
        if (monthPicker != null) {
            monthPicker.setOrangeTheme(isOrangeTheme);
        }
        if (yearPicker != null) {
            yearPicker.setOrangeTheme(isOrangeTheme);
        }
    }

    /**
     * Set picker text color
     * @param color
     */
    public void setTextColor(int color) {
        dayPicker.setTextColor(color);
        monthPicker.setTextColor(color);
        yearPicker.setTextColor(color);
    }

    /**
     * Show week information or not on spinner date.
     */
    public void setWeekInfoVisiblity(boolean visight) {
        // updatePickers runs only on a real change. Through updateWeekLabels, it adds or clears
        // the second labels.
        if (visight != weekInfoVisible) {
            weekInfoVisible = visight;
            updatePickers();
        }
    }

    /**
     * Set whether year picker is visible or not.
     * @param visibility
     */
    public void setYearPickerVisibility(int visibility) {
        yearPicker.setVisibility(visibility);
    }

    public final void notifyDateChanged() {
        // A null listener, which setDate allows, turns this into a no-op.
        if (onDateChangedListener != null) {
            // 回调中的月份从0开始
            onDateChangedListener
                    .onDateChanged(this, year, month - 1, dayOfMonth, lunar);
        }
    }

    /**
     * Fills the day wheel's second labels with a weekday name for each day from dayPicker's min to
     * max, starting at weekNames index 1, so index 0 is not read here. When week info is hidden,
     * the labels are cleared with null.
     */
    public final void updateWeekLabels() {
        if (weekInfoVisible) {
            if (lunar) {
                int startDay = dayPicker.getMinValue();
                int endDay = dayPicker.getMaxValue();
                int size = endDay - startDay + 1;
                ArrayList<String> secondLabels = new ArrayList<String>();
                solarDate.year = year;
                solarDate.month = month;
                solarDate.day = startDay;
                // Lunar mode takes the weekday of the first shown day from the converter, then
                // advances one weekday per day, wrapping with modulo 7.
                int dayIndex = LunarDateConverter.getWeekDay(solarDate);
                for (int i = 0; i < size; i++) {
                    int weekIndex = (dayIndex + i) % 7;
                    if (weekIndex >= 0) {
                        secondLabels.add(weekNames[weekIndex + 1]);
                    }
                }
                dayPicker.setSecondDisplayedValues(secondLabels.toArray(
                        new String[size]));
            } else {
                Calendar cal = Calendar.getInstance();
                int startDay = dayPicker.getMinValue();
                int endDay = dayPicker.getMaxValue();
                int size = endDay - startDay + 1;
                ArrayList<String> secondLabels = new ArrayList<String>();
                cal.set(year, month - 1, startDay);
                int dayIndex = cal.get(Calendar.DAY_OF_WEEK);
                // We must substract 1 before the next statement, because
                // DAY_OF_WEEK starts with 1 and
                // array index begins with zero.
                dayIndex -= 1;
                for (int i = 0; i < size; i++) {
                    // Example: a Wednesday start gives DAY_OF_WEEK 4 and dayIndex 3. Then i = 4
                    // reads weekNames[(3 + 4) % 7 + 1], which is weekNames[1], so every Sunday
                    // reads index 1.
                    secondLabels.add(weekNames[(dayIndex + i) % 7 + 1]);
                }
                dayPicker.setSecondDisplayedValues(
                        secondLabels.toArray(new String[size]));
            }
        } else {
            dayPicker.setSecondDisplayedValues(null);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState below.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // The fields are restored raw, then rebuilt and clamped by updatePickers. No conversion
        // runs, because the saved numbers already belong to the saved mode, and the listener is
        // not notified.
        year = ss.getYear3();
        month = ss.getMonth3();
        dayOfMonth = ss.getDayOfMonth2();
        lunar = ss.lunar;

        updatePickers();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The month is saved 1-based, as the field holds it.
        return new SavedState(superState, year, month, dayOfMonth, lunar);
    }

    /**
     * 对picker进行范围设定
     */
    public final void updatePickerRanges() {
        // Called after a wheel change. It resets the month and day bounds and names for the new
        // year or month but leaves the year range and the check box alone. It then reapplies the
        // week labels and the wheel values.
        if (lunar) {
            if (year == maxLunarYear) {
                // Month names are rebuilt only while the month maximum is not yet 11.
                if (monthPicker.getMaxValue() != 11) {
                    ArrayList<String> monthNames = LunarDateConverter
                            .getMonthNames(year);
                    int monthCount = monthNames.size();
                    monthPicker.setValue(4);
                    monthPicker.setMinValue(1);
                    monthPicker.setMaxValue(11);
                    if (month > 11) {
                        month = 11;
                    }
                    monthPicker.setDisplayedValues(monthNames
                            .toArray(new String[monthCount]));
                }
                dayPicker.setValue(4);
                dayPicker.setMinValue(1);
                ArrayList<String> dayNames = LunarDateConverter.getDayNames(
                        year, month);
                int dayCount = dayNames.size();
                // Month 11 of the last year is capped at day 25, even though all of its day names
                // are installed.
                if (month == 11) {
                    dayPicker.setMaxValue(25);
                    if (dayOfMonth > 25) {
                        dayOfMonth = 25;
                    }
                } else {
                    dayPicker.setMaxValue(dayCount);
                    if (dayOfMonth > dayCount) {
                        dayOfMonth = dayCount;
                    }
                }
                dayPicker.setDisplayedValues(dayNames.toArray(new String[dayCount]));
            } else {
                // For other lunar years, the month count and names depend on the year, and the day
                // names on the year and month. Each is clamped in that order.
                ArrayList<String> monthNames = LunarDateConverter
                        .getMonthNames(year);
                int monthCount = monthNames.size();
                monthPicker.setValue(4);
                monthPicker.setMinValue(1);
                monthPicker.setMaxValue(monthCount);
                if (month > monthCount) {
                    month = monthCount;
                }
                monthPicker.setDisplayedValues(monthNames
                        .toArray(new String[monthCount]));

                ArrayList<String> dayNames = LunarDateConverter.getDayNames(year,
                        month);
                int dayCount = dayNames.size();
                dayPicker.setValue(4);
                dayPicker.setMinValue(1);
                dayPicker.setMaxValue(dayCount);
                if (dayOfMonth > dayCount) {
                    dayOfMonth = dayCount;
                }
                dayPicker.setDisplayedValues(dayNames.toArray(new String[dayCount]));
            }
        } else {
            // Solar mode recomputes the day count for the 1st of the chosen month. For example,
            // moving from March 31 to April clamps the day to 30.
            dayPicker.setValue(4);
            Calendar c = Calendar.getInstance();
            c.set(year, month - 1, 1);
            int daysOfMonth = c.getActualMaximum(Calendar.DATE);
            dayPicker.setMaxValue(daysOfMonth);
            if (dayOfMonth > daysOfMonth) {
                dayOfMonth = daysOfMonth;
            }

            // In the first solar year, the month range is 2 to 12 and February starts at day 17,
            // mirroring updatePickers.
            if (year == minSolarYear) {
                monthPicker.setMinValue(2);
                monthPicker.setMaxValue(12);
                String[] displayedValues = dateFormatSymbols.getShortMonths();
                // 最小年份从2月17日开始，所以去掉1月，月份数组整体前移
                int count = displayedValues.length;
                for (int i = 0; i < count - 1; i++) {
                    displayedValues[i] = displayedValues[i + 1];
                }
                monthPicker.setDisplayedValues(displayedValues);
                if (month < 2) {
                    month = 2;
                    c.set(year, month - 1, 1);
                    daysOfMonth = c.getActualMaximum(Calendar.DATE);
                    dayPicker.setMaxValue(daysOfMonth);
                    if (dayOfMonth > daysOfMonth) {
                        dayOfMonth = daysOfMonth;
                    }
                }
                if (month == 2) {
                    // 第一天是17日
                    dayPicker.setMinValue(17);
                    if (dayOfMonth < 17) {
                        dayOfMonth = 17;
                    }
                } else {
                    dayPicker.setMinValue(1);
                }
            } else {
                // Any other year restores the full 1 to 12 month range and the day minimum of 1,
                // undoing limits left from the first year.
                String[] displayedValues = dateFormatSymbols.getShortMonths();
                monthPicker.setDisplayedValues(displayedValues);
                monthPicker.setMinValue(1);
                monthPicker.setMaxValue(12);
                dayPicker.setMinValue(1);
            }
        }

        updateWeekLabels();

        // Values go back to the wheels after clamping, so they agree with the fields the listener
        // is told about next.
        yearPicker.setValue(year);
        monthPicker.setValue(month);
        dayPicker.setValue(dayOfMonth);

        invalidate();
    }

    /**
     * Class for managing state storing/restoring.
     */
    public static class SavedState extends BaseSavedState {
        public final int dayOfMonth;
        public final boolean lunar;
        public final int month;
        public final int year;

        /**
         * Reads in the same order writeToParcel writes: year, month and day, then lunar as an int.
         */
        public SavedState(Parcel in) {
            super(in);
            year = in.readInt();
            month = in.readInt();
            dayOfMonth = in.readInt();
            lunar = (in.readInt() != 0);
        }

        public SavedState(Parcelable superState, int year, int month,
                           int dayOfMonth, boolean isLunar) {
            super(superState);
            this.year = year;
            this.month = month;
            this.dayOfMonth = dayOfMonth;
            this.lunar = isLunar;
        }

        public int getDayOfMonth2() {
            return dayOfMonth;
        }

        public int getMonth3() {
            return month;
        }

        public int getYear3() {
            return year;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(year);
            dest.writeInt(month);
            dest.writeInt(dayOfMonth);
            // lunar is written as 1 or 0, and the parcel constructor treats any nonzero int as
            // true.
            dest.writeInt((lunar ? 1 : 0));
        }

        /**
         * Creator the framework uses to rebuild SavedState from a parcel, single or as an array.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {

            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
