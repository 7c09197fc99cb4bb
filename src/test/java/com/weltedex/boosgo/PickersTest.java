/*
 * Robolectric tests of the date and time pickers under a Chinese-language configuration, each
 * hosted in a bare AppCompatActivity. The lunar dialog tests switch between lunar and solar
 * display and step into a leap month. They check both the text on the wheels and what the positive
 * button reports, either through a callback or through the PickerDataSet passed in. pickerOf and
 * findTimePicker locate the wheels inside a shown dialog, shown reads the text each NumberPicker
 * displays, and up steps a wheel by clicking its first child.
 */
package com.weltedex.boosgo;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.core.stub.LunarDateConverter;
import app.core.stub.PickerDataSet;

import com.weltedex.common.R;
import com.weltedex.common.custom.picker.CalendarDialogTitle;
import com.weltedex.common.custom.picker.DatePicker;
import com.weltedex.common.custom.picker.LunarCalendarPicker;
import com.weltedex.common.custom.picker.LunarCalendarPickerDialog;
import com.weltedex.common.custom.picker.NumberPicker;
import com.weltedex.common.custom.picker.TimePicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class PickersTest extends AppTestBase {

    private AppCompatActivity host() {
        // A fresh activity for each call, so the dialogs and pickers have an activity context.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static LunarCalendarPicker pickerOf(LunarCalendarPickerDialog dialog) {
        View v = dialog.findViewById(R.id.year);
        // Walks up from the year wheel to the LunarCalendarPicker that contains it.
        while (!(v instanceof LunarCalendarPicker)) {
            v = (View) v.getParent();
        }
        return (LunarCalendarPicker) v;
    }

    /** What a wheel shows: year, month and day, or hour and minute. */
    private static String shown(NumberPicker... pickers) {
        StringBuilder text = new StringBuilder();
        for (NumberPicker picker : pickers) {
            // Reads each wheel's input field, so the test checks the text on display rather than
            // the value; spaces go only between wheels.
            text.append(text.length() == 0 ? "" : " ").append(((EditText) picker.findViewById(R.id.numberpicker_input)).getText());
        }
        return text.toString();
    }

    /** A tap on a check box (it has no click listener of its own, so click() would refuse it). */
    private static void tick(CheckBox box) {
        box.performClick();
    }

    private void up(NumberPicker picker) {
        click(picker.getChildAt(0));
    }

    @Test
    public void theDateDialogPicksALunarDateInTheLeapSecondMonthOf2023AndReportsItsSolarDate() {
        String[] picked = new String[2];
        // as the README reads the picked date
        LunarCalendarPickerDialog dialog = new LunarCalendarPickerDialog(host(), (view, year, monthOfYear, dayOfMonth, yearShown, lunar) -> {
            // monthOfYear is zero-based here, hence the +1. The lunar names are indexed by the
            // view's one-based month and day, and the month list counts a leap month as an entry
            // of its own, which is how the leap second month is found.
            picked[0] = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            if (lunar) {
                picked[1] = view.getYear() + "年"
                        + LunarDateConverter.getMonthNames(view.getYear()).get(view.getMonth() - 1)
                        + LunarDateConverter.getDayNames(view.getYear(), view.getMonth()).get(view.getDayOfMonth() - 1);
            }
        }, 2023, 2, 21);
        dialog.show();
        LunarCalendarPicker picker = pickerOf(dialog);
        // 21 March 2023 is the last day of the second lunar month; the next month is its leap month
        tick(picker.lunarCheckBox);
        assertEquals("2023 二月 三十", shown(picker.yearPicker, picker.monthPicker, picker.dayPicker));
        up(picker.monthPicker);
        // Stepping the month into the leap month moves the day from the thirtieth to the
        // twenty-ninth, keeping it inside the shorter month.
        assertEquals("2023 闰二月 廿九", shown(picker.yearPicker, picker.monthPicker, picker.dayPicker));
        // back to solar and to lunar again: the same day
        tick(picker.lunarCheckBox);
        // In solar display the same day is 19 April 2023.
        assertEquals("2023 4月 19", shown(picker.yearPicker, picker.monthPicker, picker.dayPicker));
        tick(picker.lunarCheckBox);
        assertEquals("2023 闰二月 廿九", shown(picker.yearPicker, picker.monthPicker, picker.dayPicker));
        // The title adds the weekday to the lunar date.
        assertEquals("2023年闰二月廿九周三", shadowOf(dialog).getTitle().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The callback gets both the solar date and the lunar text of the same day.
        assertEquals("2023-4-19", picked[0]);
        assertEquals("2023年闰二月廿九", picked[1]);
    }

    @Test
    public void theDateAndTimeDialogKeepsALunarDateOfTheLeapSixthMonthOf2025InItsDataSet() {
        AppCompatActivity host = host();
        PickerDataSet dataSet = new PickerDataSet();
        dataSet.setDateTime(2025, 7, 24, 9, 30, 11, 0, true, false);
        PickerDataSet[] set = new PickerDataSet[1];
        // The callback stores the data set it receives, and a one-element array lets the lambda
        // hand it out.
        LunarCalendarPickerDialog dialog = new LunarCalendarPickerDialog(host, 0, (view, timePicker, data) -> set[0] = data,
                dataSet, LunarCalendarPickerDialog.CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR_AND_ALLDAY);
        dialog.show();
        LunarCalendarPicker picker = pickerOf(dialog);
        TimePicker start = findTimePicker(picker);
        // 24 July 2025 is the last day of the sixth lunar month, which has a leap month after it
        assertEquals("2025 六月 三十", shown(picker.yearPicker, picker.monthPicker, picker.dayPicker));
        up(picker.monthPicker);
        // As in the 2023 case, stepping into the leap month keeps the day within it, on the
        // twenty-ninth.
        assertEquals("2025 闰六月 廿九", shown(picker.yearPicker, picker.monthPicker, picker.dayPicker));
        assertEquals("9 30", shown(start.hourPicker, start.minutePicker));
        assertTrue("the time wheels sit under the date wheels", start.getTop() >= picker.getBottom());
        // One step up moves the hour from 9 to 10. The positive button then writes into the same
        // PickerDataSet and reports it, with the leap-month day as 22 August 2025 in one-based
        // months.
        up(start.hourPicker);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(dataSet, set[0]);
        assertEquals("2025 8 22 10:30 lunar", dataSet.getYear() + " " + dataSet.getMonthOfYear() + " " + dataSet.getDayOfMonth() + " "
                + dataSet.getStartHour() + ":" + dataSet.getStartMinute() + (dataSet.isLunar() ? " lunar" : ""));

        // opened again on the same data set it shows the same day; the title's check box turns it to solar
        dialog = new LunarCalendarPickerDialog(host, 0, (view, timePicker, data) -> set[0] = data,
                dataSet, LunarCalendarPickerDialog.CALENDAR_STYLE_TITLE_CHECKBOX_FOR_LUNAR_AND_ALLDAY);
        dialog.show();
        picker = pickerOf(dialog);
        assertEquals("2025 闰六月 廿九", shown(picker.yearPicker, picker.monthPicker, picker.dayPicker));
        // The title view is the parent of the title text, and its right check box switches the
        // display to solar.
        CalendarDialogTitle title = (CalendarDialogTitle) dialog.findViewById(R.id.date_dialog_title).getParent();
        assertEquals("no unlabelled check box in the title", View.GONE, title.leftCheckBox.getVisibility());
        tick(title.rightCheckBox);
        assertEquals("2025 8月 22", shown(picker.yearPicker, picker.monthPicker, picker.dayPicker));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // After the switch, the data set holds the same day with the lunar flag cleared.
        assertEquals("2025 8 22 solar", dataSet.getYear() + " " + dataSet.getMonthOfYear() + " " + dataSet.getDayOfMonth()
                + (dataSet.isLunar() ? " lunar" : " solar"));
    }

    @Test
    public void theTimePickerKeepsAnAfternoonHourWhenItTurnsTo24Hours() {
        TimePicker time = (TimePicker) LayoutInflater.from(host()).inflate(R.layout.bizwrapper_ka_time_picker, null);
        // 15:30 is set before the view turns to 24 hours, and the hour wheel must still read 15
        // afterwards.
        time.setCurrentHour(15);
        time.setCurrentMinute(30);
        time.setIs24HourView(true);
        assertEquals("15 30", shown(time.hourPicker, time.minutePicker));
    }

    @Test
    public void theDatePickerKeepsTheDayWithinTheMonthWhenTheYearChanges() {
        DatePicker picker = new DatePicker(host());
        int[] changed = new int[3];
        // Month 1 is zero-based, so the picker starts on 29 February 2024, a leap day.
        picker.init(2024, 1, 29, (view, year, monthOfYear, dayOfMonth) -> {
            changed[0] = year;
            changed[1] = monthOfYear;
            changed[2] = dayOfMonth;
        });
        assertEquals("2024 02 29", shown(picker.yearPicker, picker.monthPicker, picker.dayPicker));
        // Stepping the year to 2025, which has no 29 February, moves the day to 28; the listener
        // gets the same zero-based values, and the day wheel's maximum drops to 28.
        up(picker.yearPicker);
        assertEquals("2025 1 28", changed[0] + " " + changed[1] + " " + changed[2]);
        assertEquals("2025 02 28", shown(picker.yearPicker, picker.monthPicker, picker.dayPicker));
        assertEquals(28, picker.dayPicker.getMaxValue());
    }

    private static TimePicker findTimePicker(View picker) {
        // Searches the date picker's siblings under its parent and returns null when none of them
        // is a TimePicker.
        android.view.ViewGroup holder = (android.view.ViewGroup) picker.getParent();
        for (int i = 0; i < holder.getChildCount(); i++) {
            if (holder.getChildAt(i) instanceof TimePicker) {
                return (TimePicker) holder.getChildAt(i);
            }
        }
        return null;
    }
}
