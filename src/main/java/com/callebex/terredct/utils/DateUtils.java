/*
 * Static helpers that format dates as SQL-style text, turn a DatePicker choice into a Date, and
 * render a timestamp relative to now.
 */
package com.callebex.terredct.utils;

import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String SQL_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String SQL_DATE = "yyyy-MM-dd";

    /**
     * The current date-time in SQL form, e.g. "2024-05-01 13:45:00".
     */
    public static String getDateTimeSql() {
        // Each call makes a new SimpleDateFormat because that class is not thread-safe; Locale.US
        // keeps the digits and separators fixed whatever the device locale.
        return new SimpleDateFormat(SQL_DATE_TIME, Locale.US).format(new Date());
    }

    /**
     * Today's date in SQL form, e.g. "2024-05-01".
     */
    public static String getDate() {
        return getDate(new Date());
    }

    public static String getDate(Date date) {
        return new SimpleDateFormat(SQL_DATE, Locale.US).format(date);
    }

    public static Date getDateFromDatePicker(DatePicker datePicker) {
        Calendar calendar = Calendar.getInstance();
        // clear() sets the hour, minute, second and millisecond to zero, so the result is midnight
        // of the picked day and not that day at the current time.
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTime();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * A time in milliseconds as text relative to now (e.g. "5 minutes ago"); "" for null.
     */
    public static String formatTime(Long time) {
        if (time == null) {
            return "";
        }
        // Minutes are the smallest unit reported, so a difference of under a minute is not shown
        // in seconds.
        return android.text.format.DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
