package app.core.stub;

import android.icu.util.Calendar;
import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts between solar (Gregorian) and Chinese lunar dates, with the calendar arithmetic done by
 * ICU's ChineseCalendar. All months are 1-based. A lunar month is its place in the lunar year,
 * leap month included: in a year with a leap fourth month, month 5 is the leap fourth month and
 * month 6 the fifth month, as in the list getMonthNames returns.
 * <p>
 * The supported span runs from the first day of lunar 1950 (solar 17 February 1950) to solar
 * 31 December 2037 (the 25th day of the 11th month of lunar 2037), the limits LunarCalendarPicker
 * builds its ranges on. Methods returning int give 0 on success and -1 for a date outside that span
 * or not in the calendar, leaving the output untouched.
 * <p>
 * The two direction-named methods take their names from where LunarCalendarPicker.convertDate calls
 * them: lunarToSolar when the picker switches to lunar display, so it reads a solar date and
 * writes the lunar one; solarToLunar on the way back, reading a lunar date and writing the solar
 * one.
 */
public class LunarDateConverter {

    private static final int MIN_YEAR = 1950;
    private static final int MAX_YEAR = 2037;
    /**
     * ChineseCalendar counts 60-year cycles (ERA) and the year in the cycle (YEAR); lunar year y is
     * year number y + 2637 counted from the first year of the first cycle.
     */
    private static final int CYCLE_YEAR_OFFSET = 2637;

    private static final String[] MONTH_NAMES = {
            "正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String LEAP = "闰";
    private static final String[] DAY_NAMES = {
            "初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    /**
     * monthsOfYear by lunar year; ChineseCalendar works each month out astronomically, which is slow.
     */
    private static final Map<Integer, List<int[]>> MONTHS_CACHE = new HashMap<>();

    public static class LunarDate {
        public int year;
        public int month;
        public int day;
    }

    public static class ConvertedDate {
        public int year;
        public int month;
        public int day;
    }

    public static int getMinYear() {
        return MIN_YEAR;
    }

    public static int getMaxYear() {
        return MAX_YEAR;
    }

    /**
     * Reads the solar date in solar and writes the matching lunar date into lunar.
     */
    public static int lunarToSolar(LunarDate solar, ConvertedDate lunar) {
        int julianDay = solarToJulianDay(solar.year, solar.month, solar.day);
        if (!inRange(julianDay)) {
            return -1;
        }
        int[] date = julianDayToLunar(julianDay);
        lunar.year = date[0];
        lunar.month = date[1];
        lunar.day = date[2];
        return 0;
    }

    /**
     * Reads the lunar date in lunar and writes the matching solar date into solar.
     */
    public static int solarToLunar(LunarDate lunar, LunarDate solar) {
        return convert(lunar, solar);
    }

    /**
     * Reads the lunar date in lunar and writes the matching solar date into solar.
     */
    public static int convert(LunarDate lunar, LunarDate solar) {
        int julianDay = lunarToJulianDay(lunar.year, lunar.month, lunar.day);
        if (!inRange(julianDay)) {
            return -1;
        }
        GregorianCalendar calendar = solarCalendar(julianDay);
        solar.year = calendar.get(Calendar.YEAR);
        solar.month = calendar.get(Calendar.MONTH) + 1;
        solar.day = calendar.get(Calendar.DAY_OF_MONTH);
        return 0;
    }

    /**
     * The weekday of a lunar date, 0 for Sunday to 6 for Saturday, or -1.
     */
    public static int getWeekDay(LunarDate lunar) {
        int julianDay = lunarToJulianDay(lunar.year, lunar.month, lunar.day);
        if (!inRange(julianDay)) {
            return -1;
        }
        return solarCalendar(julianDay).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private static GregorianCalendar solarCalendar(int julianDay) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.clear();
        calendar.set(Calendar.JULIAN_DAY, julianDay);
        return calendar;
    }

    /**
     * The names of the months of a lunar year in order, a leap month after the month it repeats:
     * 12 names, or 13 in a leap year.
     */
    public static ArrayList<String> getMonthNames(int year) {
        ArrayList<String> names = new ArrayList<>();
        List<int[]> months = monthsOfYear(year);
        for (int i = 0; i < months.size() - 1; i++) {
            int[] month = months.get(i);
            names.add((month[2] != 0 ? LEAP : "") + MONTH_NAMES[month[1]]);
        }
        return names;
    }

    /**
     * The names of the days of a lunar month: 29 or 30 of them.
     */
    public static ArrayList<String> getDayNames(int year, int month) {
        List<int[]> months = monthsOfYear(year);
        int days = months.get(month)[0] - months.get(month - 1)[0];
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            names.add(DAY_NAMES[i]);
        }
        return names;
    }

    /**
     * For each month of a lunar year: the Julian day it begins on, its month number from 0 and 1
     * if it is a leap month; then one more entry for the first month of the next year.
     */
    private static synchronized List<int[]> monthsOfYear(int year) {
        List<int[]> months = MONTHS_CACHE.get(year);
        if (months != null) {
            return months;
        }
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.clear();
        calendar.set(Calendar.ERA, (year + CYCLE_YEAR_OFFSET - 1) / 60 + 1);
        calendar.set(Calendar.YEAR, (year + CYCLE_YEAR_OFFSET - 1) % 60 + 1);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        months = new ArrayList<>();
        while (true) {
            months.add(new int[]{calendar.get(Calendar.JULIAN_DAY), calendar.get(Calendar.MONTH),
                    calendar.get(ChineseCalendar.IS_LEAP_MONTH)});
            if (lunarYear(calendar) != year) {
                MONTHS_CACHE.put(year, months);
                return months;
            }
            calendar.add(Calendar.MONTH, 1);
        }
    }

    private static int lunarYear(ChineseCalendar calendar) {
        return (calendar.get(Calendar.ERA) - 1) * 60 + calendar.get(Calendar.YEAR) - CYCLE_YEAR_OFFSET;
    }

    /**
     * The Julian day of a lunar date, or -1 when the year has no such month or the month no such
     * day.
     */
    private static int lunarToJulianDay(int year, int month, int day) {
        List<int[]> months = monthsOfYear(year);
        if (month < 1 || month >= months.size()) {
            return -1;
        }
        int start = months.get(month - 1)[0];
        if (day < 1 || start + day > months.get(month)[0]) {
            return -1;
        }
        return start + day - 1;
    }

    /**
     * The lunar year, month and day of a Julian day.
     */
    private static int[] julianDayToLunar(int julianDay) {
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.clear();
        calendar.set(Calendar.JULIAN_DAY, julianDay);
        int year = lunarYear(calendar);
        List<int[]> months = monthsOfYear(year);
        int month = 1;
        while (months.get(month)[0] <= julianDay) {
            month++;
        }
        return new int[]{year, month, julianDay - months.get(month - 1)[0] + 1};
    }

    /**
     * The Julian day of a solar date, or -1 when the month has no such day.
     */
    private static int solarToJulianDay(int year, int month, int day) {
        if (month < 1 || month > 12) {
            return -1;
        }
        GregorianCalendar calendar = new GregorianCalendar(year, month - 1, 1);
        if (day < 1 || day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return -1;
        }
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.get(Calendar.JULIAN_DAY);
    }

    private static boolean inRange(int julianDay) {
        if (julianDay < 0) {
            return false;
        }
        return julianDay >= monthsOfYear(MIN_YEAR).get(0)[0]
                && julianDay <= solarToJulianDay(MAX_YEAR, 12, 31);
    }
}
