/*
 * Turns timestamps into display strings for dates, times and weekdays, using the device's default
 * time zone and locale. Callers must mind the unit: most methods take milliseconds, while
 * getLocalizedWeekday and formatTimeWithAmPm take seconds and multiply by 1000.
 * getLocalizedWeekday goes through getIsoWeekday, which reparses a formatted date to number the
 * days Monday 1 to Sunday 7; AM/PM labels and weekday names come from string resources. Each call
 * builds its own SimpleDateFormat, because those objects are not safe to share across threads.
 */
package app.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.AbsoluteSizeSpan;

import com.brivanix.weather.weatherproject.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeFormatUtils {
    public static String formatCurrentDateTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE MM/dd HH:mm");
        return sdf.format(date);
    }

    public static String currentWeekdayName() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        return sdf.format(date);
    }

    public static String formatWeekdayShort(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("EEE");
        return sdf.format(date);
    }

    /**
     * Follows the device's 12/24-hour setting, which formatTimeWithAmPm checks to pick its pattern
     * and its label.
     */
    public static boolean is24HourFormat(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    /**
     * Labels the current moment, not a given timestamp: hours 0–11 give time_am and hours 12–23
     * give time_pm.
     */
    public static String getAmPmLabel(Context context) {
        GregorianCalendar calendar = new GregorianCalendar();
        if (calendar.get(GregorianCalendar.AM_PM) == GregorianCalendar.AM) {
            return context.getString(R.string.time_am);
        } else {
            return context.getString(R.string.time_pm);
        }
    }

    /**
     * The timestamp is in seconds. It is formatted to a yyyy-MM-dd day in the default zone, and
     * that day is mapped to one of the week_1..week_7 resources.
     */
    public static String getLocalizedWeekday(long timestamp, Context context, boolean isShort) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(timestamp * 1000);
        String timeStr = simpleDateFormat.format(date);
        String week = null;
        // Starts at 1, so a parse failure falls back to the week_1 name.
        int weekDay = 1;
        try {
            weekDay = getIsoWeekday(timeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (weekDay) {
            case 1:
                week = context.getString(R.string.week_1);
                break;
            case 2:
                week = context.getString(R.string.week_2);
                break;
            case 3:
                week = context.getString(R.string.week_3);
                break;
            case 4:
                week = context.getString(R.string.week_4);
                break;
            case 5:
                week = context.getString(R.string.week_5);
                break;
            case 6:
                week = context.getString(R.string.week_6);
                break;
            case 7:
                week = context.getString(R.string.week_7);
                break;
            default:
                break;
        }
        // With isShort, names of three or more characters are cut to their first three (a name
        // such as Monday becomes Mon); shorter names pass through whole.
        return isShort && week.length() >= 3 ? week.substring(0, 3) : week;
    }

    /**
     * Returns 1 for Monday through 7 for Sunday. Calendar numbers Sunday as 1 and Monday as 2, so
     * Sunday is remapped to 7 and every other day drops by one; for example, Wednesday's 4 becomes
     * 3. Throws ParseException when the text is not yyyy-MM-dd.
     */
    public static int getIsoWeekday(String time) throws Exception {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.setTime(simpleDateFormat.parse(time));
        return cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * The timestamp is in seconds.
     */
    public static SpannableString formatTimeWithAmPm(long time, Context context) {
        SimpleDateFormat timeSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timeSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(time * 1000);
        SimpleDateFormat sdf = null;
        // In 24-hour mode the result looks like "15:05". Otherwise only the hour is shown, as "3",
        // and the label added below makes it "3 " followed by the time_pm text.
        if (is24HourFormat(context)) {
            sdf = new SimpleDateFormat("HH:mm");
        } else {
            sdf = new SimpleDateFormat("h");
        }
        sdf.setTimeZone(TimeZone.getDefault());
        String str = sdf.format(date);
        if (!is24HourFormat(context)) {
            // Date.getHours reads the default zone, the same zone the formatter uses, so the label
            // agrees with the hour shown.
            if (date.getHours() >= 12) {
                str += " " + context.getString(R.string.time_pm);
            } else {
                str += " " + context.getString(R.string.time_am);
            }
        }
        SpannableString spanText = new SpannableString(str);
        if (!is24HourFormat(context)) {
            // The true flag makes 14 a density-independent size, so the text has the same physical
            // size on any screen.
            spanText.setSpan(new AbsoluteSizeSpan(14, true), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AbsoluteSizeSpan(14, true), str.length(), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spanText.setSpan(new AbsoluteSizeSpan(14, true), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanText;
    }

    public static String formatDateTimeShort(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm");
        return sdf.format(date);
    }

    /**
     * These formatters take milliseconds; DateFormat.format accepts the long because it arrives
     * boxed as a Number and is read as epoch milliseconds.
     */
    public static String formatTime(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(timestamp);
    }

    public static String formatDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd");
        return sdf.format(timestamp);
    }

    public static String formatDotDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(timestamp);
    }

    public static String formatDayOfMonth(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return sdf.format(timestamp);
    }

    /**
     * 返回指定时间所在日（本地时区）零点再加 7 小时的毫秒值，解析失败时返回 0
     */
    public static long toDayStartMillis(long time) {
        // Example: any time on a local day formats to that day, parsing it back gives that day's
        // local midnight, and adding 7*60*60*1000 = 25,200,000 ms lands on 07:00 of the same day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String dateStr = format.format(time);
        long dayStart = 0;
        try {
            dayStart = format.parse(dateStr).getTime() + 7 * 60 * 60 * 1000L;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dayStart;
    }
}
