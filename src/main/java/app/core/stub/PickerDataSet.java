package app.core.stub;

/**
 * The data set of LunarCalendarPickerDialog: a solar date (monthOfYear from 1), a
 * start and an end time, and whether the date is shown as lunar and whether it is an all-day
 * entry. The dialog reads it to set up its pickers and writes the picked values back.
 */
public class PickerDataSet {

    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private boolean lunar;
    private boolean allDay;

    public int getYear() {
        return year;
    }

    public int getMonthOfYear() {
        return monthOfYear;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public boolean isLunar() {
        return lunar;
    }

    public void setLunar(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public void setStartTime(int hour, int minute) {
        this.startHour = hour;
        this.startMinute = minute;
    }

    /**
     * Sets the date and flags. A negative time field leaves that time as it was, so the dialog can
     * write the date alone and set the time separately.
     */
    public void setDateTime(int year, int monthOfYear, int dayOfMonth, int startHour, int startMinute,
                            int endHour, int endMinute, boolean lunar, boolean allDay) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        if (startHour >= 0) {
            this.startHour = startHour;
        }
        if (startMinute >= 0) {
            this.startMinute = startMinute;
        }
        if (endHour >= 0) {
            this.endHour = endHour;
        }
        if (endMinute >= 0) {
            this.endMinute = endMinute;
        }
        this.lunar = lunar;
        this.allDay = allDay;
    }
}
