/*
 * Converts between date strings, millisecond timestamps and calendar fields, and formats numbers
 * and durations as text. Dates default to the day-first pattern FORMAT_DATE_STYLE. The age helpers
 * validate input with ddmmyyRegex and then split it on '/' or '-'. The ktp helpers read the birth
 * date and gender from fixed digit positions after TextUtil.compileKtp accepts the number. The
 * date2Millis and millis2Str overloads build a new SimpleDateFormat per call, optionally with a
 * SimpleTimeZone made from an offset given in seconds. Parse failures are logged, and the fallback
 * differs by method: the current time, -1 or null.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.baselibrary.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *     @desc 格式化工具类。
 */
public class FormatUtils {

    public static final String FORMAT_DATE_STYLE = "dd/MM/yyyy";
    public static final String PARSE_STYLE_FORMAT_DATE_TIME = "HH:mm dd/MM/yyyy";
    public static final String FORMAT_DATE_TIME_SHOW_STYLE = "dd/MM/yyyy (HH:mm)";
    public static final String FORMAT_DATE_TIME_PARSE_STYLE = "dd/MM/yyyy HH:mm";
    public static final String FORMAT_DATE_TIME_SEC_PARSE_STYLE = "dd/MM/yyyy HH:mm:ss";
    public static final String FORMAT_YEAR_MONTH_DAY = "yyyy/MM/dd";
    public static final String FORMAT_YEAR_MONTH_DAY2 = "yyyy-MM-dd";
    public static final String FORMAT_YEAR_MONTH_DAY3 = "yyyy-MM-dd HH:mm:ss";
    public static final int HALF_DAY = 0;
    public static final int WHOLE_DAY = 1;
    /**
     * Matches the whole string: a day from 1 to 31 and a month from 1 to 12, each with or without
     * a leading zero, then a four-digit year, with '/' or '-' as separators. It does not check
     * that the day fits the month, so "31/2/2020" passes.
     */
    private static final Pattern ddmmyyRegex = Pattern.compile("([1-9]|0[1-9]|[12][0-9]|3[01])[/-]([1-9]|0[1-9]|1[0-2])[/-]\\d{4}");

    /**
     * Formats in the device's default time zone.
     */
    public static String millis2Str(long millis) {
        return millis2Str(millis, FORMAT_DATE_STYLE);
    }

    /**
     * return the age from birthday
     * @param birthday such as format dd/mm/yyyy
     */
    public static int getAgeFromBirthday(String birthday) {
        // -1 flags a null or malformed birthday. A valid one can yield 0, or a negative age for a
        // future date.
        if (birthday == null || !ddmmyyRegex.matcher(birthday).matches()) {
            return -1;
        }
        int age = 0;
        Calendar currentCalendar = Calendar.getInstance();
        int currentDate = currentCalendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
        int currentYear = currentCalendar.get(Calendar.YEAR);
        String[] dates = birthday.split("[/-]");
        // After the regex check there are always exactly three parts, so this branch always runs.
        if (dates.length > 2) {
            int bDate = Integer.parseInt(dates[0]);
            int bMonth = Integer.parseInt(dates[1]);
            int bYear = Integer.parseInt(dates[2]);

            // For example, with today 15/06/2024, a birthday of 20/06/2000 gives 24 - 1 = 23,
            // while 15/06/2000 gives 24, because the birthday itself counts as passed.
            age = currentYear - bYear;
            //not pass the day.
            if (!(bMonth < currentMonth || (bMonth == currentMonth && bDate <= currentDate))) {
                age--;
            }
        }
        return age;
    }

    /**
     * return the birthday with format dd/mm/yyyy from the identity card number
     *
     * @param ktp identity card number
     */
    public static String getBirthStrFromKtp(String ktp) {
        if (!TextUtil.compileKtp(ktp)) {
            return null;
        }

        // Characters 7–8 hold the day of birth, with 40 added for the case that getGenderFromKtp
        // reports as 2. For example, "45" becomes day 5.
        int bDate = Integer.parseInt(ktp.substring(6, 8));
        if (bDate > 40) {
            bDate -= 40;
        }
        int bMonth = Integer.parseInt(ktp.substring(8, 10));
        int bYear = Integer.parseInt(ktp.substring(10, 12));

        Calendar currentCalendar = Calendar.getInstance();
        int currentYear = currentCalendar.get(Calendar.YEAR);

        // The two-digit year is pivoted on the current year. In 2024, "24" becomes 2024 and "25"
        // becomes 1925.
        if (bYear <= (currentYear - 2000)) {
            bYear += 2000;
        } else {
            bYear += 1900;
        }

        // Day and month are zero-padded to two digits, for example 5, 3 and 1990 give
        // "05/03/1990".
        return (bDate < 10 ? "0" + bDate : bDate) + "/" +
                (bMonth < 10 ? "0" + bMonth : bMonth) + "/" +
                bYear;
    }

    /**
     * return the gender with value 1 (male) \ 2 (female) \ -1 (unknown) from the identity card number
     *
     * @param ktp identity card number
     */
    public static int getGenderFromKtp(String ktp) {
        // This -1 is the "unknown" result returned when the number is rejected.
        int age = -1;
        if (!TextUtil.compileKtp(ktp)) {
            return age;
        }

        // This reads the same day field as getBirthStrFromKtp: above 40 means 2, and anything else
        // means 1.
        int bDate = Integer.parseInt(ktp.substring(6, 8));
        if (bDate > 40) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * return the age from birthday, counting more than 6 extra months as one more year
     * @param birthday such as format dd/mm/yyyy
     * @return age in year
     */
    public static int getAgeFromBirthdayForHealth(String birthday) {
        if (birthday == null || !ddmmyyRegex.matcher(birthday).matches()) {
            return -1;
        }
        Calendar currentCalendar = Calendar.getInstance();
        int currentDate = currentCalendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
        int currentYear = currentCalendar.get(Calendar.YEAR);
        String[] dates = birthday.split("[/-]");
        int age = 0;
        if (dates.length > 2) {
            int bDate = Integer.parseInt(dates[0]);
            int bMonth = Integer.parseInt(dates[1]);
            int bYear = Integer.parseInt(dates[2]);

            age = currentYear - bYear;
            //not pass the day.
            if (!(bMonth < currentMonth || (bMonth == currentMonth && bDate <= currentDate))) {
                age--;
            }

            // ageMonth is the number of whole months since the last birthday. For example, with
            // today 10/03/2024 and a birthday of 20/08/2000: 3 - 8 = -5, plus 12 gives 7, and
            // minus 1 because day 10 < 20 gives 6. That is not above 6, so the age stays 23. On
            // 25/03/2024 it would be 7, and the age would become 24.
            int ageMonth;
            if ((ageMonth = currentMonth - bMonth) < 0 || (ageMonth == 0 && currentDate < bDate)) {
                // This also covers the birthday month before the birthday day. For example, 10/08
                // against 20/08 gives 0 + 12 - 1 = 11 months.
                ageMonth += 12;
                if (currentDate < bDate) {
                    ageMonth--;
                }
            } else if (currentDate < bDate) {
                ageMonth--;
            }

            if (ageMonth > 6) {
                age++;
            }

        }
        return age;
    }

    /**
     * return the age from birthday
     * @param birthday such as format dd/mm/yyyy
     * @param today such as format dd/mm/yyyy
     */
    public static int getAgeFromBirthday(String birthday, String today) {
        if (birthday == null || today == null || !ddmmyyRegex.matcher(birthday).matches()
                || !ddmmyyRegex.matcher(today).matches()) {
            return -1;
        }
        int age = 0;

        // today has already passed the regex, so the split always gives three numeric parts.
        String[] strings = today.split("[/-]");
        int currentDate = Integer.parseInt(strings[0]);
        int currentMonth = Integer.parseInt(strings[1]);
        int currentYear = Integer.parseInt(strings[2]);

        String[] dates = birthday.split("[/-]");
        if (dates.length > 2) {
            int bDate = Integer.parseInt(dates[0]);
            int bMonth = Integer.parseInt(dates[1]);
            int bYear = Integer.parseInt(dates[2]);

            age = currentYear - bYear;
            //not pass the day.
            if (!(bMonth < currentMonth || (bMonth == currentMonth && bDate <= currentDate))) {
                age--;
            }
        }
        return age;
    }

    /**
     * return the Date from String time with format dd/mm/yyyy
     * @param strTime such as format dd/mm/yyyy
     */
    public static Date getDateFromString(String strTime) {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE_STYLE);
        strTime = TextUtil.checkNull(strTime);
        // If parsing fails, the preset current date and time is returned instead of an error
        // value. SimpleDateFormat is lenient by default, so "32/01/2024" rolls over to 01/02/2024.
        Date date = new Date();
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * These are the offsetDatatype selectors for endDate and endReducedate. Any other value leaves
     * the date unshifted.
     */
    public final static int YEAR = 1;
    public final static int MONTH = 2;
    public final static int DAY = 3;

    /**
     * return the end date with format dd/mm/yyyy
     * @param startDate such as format dd/mm/yyyy
     */
    public static String endDate(String startDate, int offset, int offsetDatatype) {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE_STYLE);
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = formatter.parse(TextUtil.checkNull(startDate));
            // If startDate does not parse, the offset is applied to the current date and time
            // instead.
            if (date != null) {
                calendar.setTime(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        switch (offsetDatatype) {
            case YEAR:
                // Calendar.add clamps to the end of a shorter month. For example, 31/01/2024 plus
                // 1 MONTH gives 29/02/2024.
                calendar.add(Calendar.YEAR, offset);
                break;
            case MONTH:
                calendar.add(Calendar.MONTH, offset);
                break;
            case DAY:
                calendar.add(Calendar.DAY_OF_MONTH, offset);
                break;
            default:
                break;
        }
        return formatter.format(calendar.getTime());
    }

    /**
     * return the end date with format dd/mm/yyyy
     * @param startDate such as format dd/mm/yyyy
     */
    public static String endReducedate(String startDate, int offset, int offsetDatatype) {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE_STYLE);
        Calendar calendar = Calendar.getInstance();
        Date date;
        try {
            date = formatter.parse(TextUtil.checkNull(startDate));
            if (date != null) {
                calendar.setTime(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This gives an inclusive end date, one day before endDate's result. For example,
        // 01/01/2024 plus 1 YEAR gives 31/12/2024. A DAY offset of 10 from 01/01/2024 gives
        // 10/01/2024. A zero or negative DAY offset is applied without the extra day.
        switch (offsetDatatype) {
            case YEAR:
                calendar.add(Calendar.YEAR, offset);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case MONTH:
                calendar.add(Calendar.MONTH, offset);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case DAY:
                calendar.add(Calendar.DAY_OF_MONTH, offset > 0 ? offset- 1 : offset);
                break;
            default:
                break;
        }
        return formatter.format(calendar.getTime());
    }


    /**
     * 返回只含有时间字符串
     */
    public static String getTimestr(String deteStr) {
        deteStr = TextUtil.checkNull(deteStr);
        Pattern p = Pattern.compile("\\d+");// 这里是一个或多个
        Matcher m = p.matcher(deteStr);
        // The text comes back only if it consists entirely of digits. Anything else, including an
        // empty string, yields "0".
        if (m.matches()) {
            return deteStr;
        } else
            return "0";
    }

    /**
     * 把毫秒级时间戳转化成教科书格式的时间字符串
     *
     * @param timestamp 毫秒级时间戳
     */
    public static String getClassicTimeStr(long timestamp, Context context) {
        // The timestamp is read in the default time zone. The day is not padded, and the month
        // name comes from string resources. For example, 5 March 2024 becomes "5 " + month_3 + "
        // 2024".
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        StringBuilder sb = new StringBuilder();
        sb.append(day).append(" ");
        sb.append(month == 1 ? context.getString(R.string.month_1)
                : month == 2 ? context.getString(R.string.month_2)
                : month == 3 ? context.getString(R.string.month_3)
                : month == 4 ? context.getString(R.string.month_4)
                : month == 5 ? context.getString(R.string.month_5)
                : month == 6 ? context.getString(R.string.month_6)
                : month == 7 ? context.getString(R.string.month_7)
                : month == 8 ? context.getString(R.string.month_8)
                : month == 9 ? context.getString(R.string.month_9)
                : month == 10 ? context.getString(R.string.month_10)
                : month == 11 ? context.getString(R.string.month_11)
                : month == 12 ? context.getString(R.string.month_12)
                : "");
        sb.append(" ").append(year);
        return sb.toString();
    }

    /**
     * Date字符串转化为毫秒级时间戳
     */
    public static long date2Millis(String dateStr) {
        return date2Millis(dateStr, FORMAT_DATE_STYLE, null);
    }

    /**
     * Date字符串转化为毫秒级时间戳
     */
    public static long date2Millis(String dateStr, String style) {
        return date2Millis(dateStr, style, null);
    }

    /**
     * Date字符串转化为毫秒级时间戳
     *
     * @param dateStr 原时区的时间字符串
     * @param style 时间字符串对应的格式
     * @param timeZone 时间字符串对应的时区
     * @return （-1）为字符串解析失败
     */
    public static long date2Millis(String dateStr, String style, SimpleTimeZone timeZone) {
        dateStr = TextUtil.checkNull(dateStr);
        Date date = new Date();
        // An empty string returns the current time rather than -1. Only text that cannot be parsed
        // returns -1.
        if (TextUtils.isEmpty(dateStr)) {
            return date.getTime();
        }
        SimpleDateFormat formatter = new SimpleDateFormat(style);
        // A null timeZone leaves the formatter in the device's default zone.
        if (timeZone != null) {
            formatter.setTimeZone(timeZone);
        }

        try {
            date = formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return date == null ? 0 : date.getTime();
    }

    /**
     * Date字符串转化为毫秒级时间戳
     *
     * @param dateStr 原时区的时间字符串
     * @param style 时间字符串对应的格式
     * @param timezoneRawOffset 时间字符串对应的偏移GMT秒数
     * @param timezoneID 时间字符串对应的时区ID标识
     * @return （-1）为字符串解析失败
     */
    public static long date2Millis(String dateStr, String style, int timezoneRawOffset, String timezoneID) {
        SimpleDateFormat formatter = new SimpleDateFormat(TextUtil.checkNull(style));
        // SimpleTimeZone takes milliseconds, so the offset in seconds is scaled. For example,
        // 25200 becomes 25,200,000 ms, which is UTC+7 with no daylight-saving rules.
        SimpleTimeZone timeZone = new SimpleTimeZone(timezoneRawOffset * 1000, TextUtil.checkNull(timezoneID));
        formatter.setTimeZone(timeZone);
        Date date = null;
        try {
            date = formatter.parse(TextUtil.checkNull(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return date == null ? 0 : date.getTime();
    }


    /**
     * 毫秒值转化成 字符串
     */
    public static String millis2Str(long millis, String style) {
        Date d = new Date(millis);
        // The calendar round trip yields the same instant. The default time zone of the formatter
        // decides the printed fields.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(d);
        SimpleDateFormat formatter = new SimpleDateFormat(TextUtil.checkNull(style));
        return formatter.format(calendar.getTime());
    }

    /**
     * 毫秒值转化成 字符串
     */
    public static String millis2Str(Long millis, String style) {
        // A null timestamp gives an empty string instead of an exception.
        if (millis == null) {
            return "";
        }
        Date d = new Date(millis);
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(d);
        SimpleDateFormat formatter = new SimpleDateFormat(TextUtil.checkNull(style));
        return formatter.format(calendar.getTime());
    }

    /**
     * 毫秒值转化成 字符串
     *
     * @param millis 相对1970，1，1，0：0：0 偏移毫秒
     * @param timezoneRawOffset 偏移GMT秒数
     * @param timezoneID 时区ID标识
     */
    public static String millis2Str(long millis, String style, int timezoneRawOffset, String timezoneID) {
        Date d = new Date(millis);
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(d);
        SimpleDateFormat formatter = new SimpleDateFormat(TextUtil.checkNull(style));
        // The offset is given in seconds and converted as in date2Millis, so the output shows the
        // wall-clock time in that fixed offset.
        SimpleTimeZone timeZone = new SimpleTimeZone(timezoneRawOffset * 1000, TextUtil.checkNull(timezoneID));
        formatter.setTimeZone(timeZone);
        return formatter.format(calendar.getTime());
    }

    /**
     * 毫秒值转化成 字符串
     *
     * @param millis 相对1970，1，1，0：0：0 偏移毫秒
     * @param timezoneRawOffset 偏移GMT秒数
     * @param timezoneID 时区ID标识
     */
    public static String millis2Str(Long millis, String style, int timezoneRawOffset, String timezoneID) {
        Date d = new Date(millis);
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(d);
        SimpleDateFormat formatter = new SimpleDateFormat(TextUtil.checkNull(style));
        SimpleTimeZone timeZone = new SimpleTimeZone(timezoneRawOffset * 1000, TextUtil.checkNull(timezoneID));
        formatter.setTimeZone(timeZone);
        return formatter.format(calendar.getTime());
    }

    /**
     * 格式化数据保留2位小数
     */
    public static String doubleOFormat(double tDouble) {
        // This always gives at least one integer digit and exactly two decimals, rounded half-even
        // by DecimalFormat's default. For example, 0.5 gives "0.50" and 0.125 gives "0.12".
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(tDouble);
    }

    /**
     * 格式化数据保留1位小数
     */
    public static String oneOFormat(double tDouble) {
        // One decimal, half-even: for example, 2.25 gives "2.2" and 3 gives "3.0".
        DecimalFormat df = new DecimalFormat("######0.0");
        return df.format(tDouble);
    }

    /**
     * 整数最少显示两位
     */
    public static String towBitOformat(int tInt) {
        // Pads to at least two digits but never truncates. For example, 7 gives "07" and 123 gives
        // "123".
        DecimalFormat df = new DecimalFormat("00");
        return df.format(tInt);
    }

    // 格式化时间
    public static String formatDuring(long mss) {
        // Splits the milliseconds into days, then the remaining hours, minutes and seconds. For
        // example, 90,061,000 gives "1 days 1 hours 1 minutes 1 seconds ", with a trailing space.
        return mss / (60 * 60 * 24 * 1000L) + " days "
                + (mss % (60 * 60 * 24 * 1000L)) / (60 * 60 * 1000L) + " hours "
                + (mss % (60 * 60 * 1000L)) / (60 * 1000L) + " minutes "
                + (mss % (60 * 1000L)) / 1000 + " seconds ";
    }

    /**
     * These four helpers return the same components as formatDuring, one at a time, so millis2Hour
     * is always 0 to 23 for non-negative input.
     */
    public static long millis2Day(long millis) {
        return millis / (60 * 60 * 24 * 1000L);
    }

    public static long millis2Hour(long millis) {
        return (millis % (60 * 60 * 24 * 1000L)) / (60 * 60 * 1000L);
    }

    public static long millis2Min(long millis) {
        return (millis % (60 * 60 * 1000L)) / (60 * 1000L);
    }

    public static long millis2Sec(long millis) {
        return (millis % (60 * 1000L)) / 1000;
    }

    /**
     * Same result as getCurrentDate(); a formatting exception here yields "".
     */
    public static String getDeviceTimeOfDMY() {
        String dateTime = "";
        try {

            SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE_STYLE);

            Date curDate = new Date();
            dateTime = formatter.format(curDate);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    public static String getCurrentDate() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat();
        sDateFormat.applyPattern(FORMAT_DATE_STYLE);
        return sDateFormat.format(new java.util.Date());
    }

    public static String getCurrentDate(String style) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat();
        sDateFormat.applyPattern(TextUtil.checkNull(style));
        return sDateFormat.format(new java.util.Date());
    }

    public static Date strToDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE_STYLE);
        // Parsing with a ParsePosition returns null instead of throwing on failure. Any text after
        // the date is ignored, so "05/03/2024 10:00" gives midnight of 05/03/2024.
        ParsePosition pos = new ParsePosition(0);
        return formatter.parse(TextUtil.checkNull(strDate), pos);
    }

    public static String getCurrentYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        // The year is taken in the default time zone, so an instant near New Year can report
        // different years on devices in different zones.
        calendar.setTimeInMillis(millis);
        return String.valueOf(calendar.get(Calendar.YEAR));
    }


    // 计算相差天数
    public static int differentDays(Date date1, Date date2) {
        // Both dates are read in the default time zone, so the result counts calendar days as seen
        // in that zone.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        // The difference counts calendar days and ignores the time of day. The whole-year loop
        // counts the whole years between the two years, negative when date1 lies in the later one.
        // For example, 31/12/2023 to 01/01/2024 gives 365 + (1 - 365) = 1, and 01/01/2024 to
        // 31/12/2023 gives -365 + (365 - 1) = -1.
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2)   //不同年
        {
            int timeDistance = 0;
            for (int i = Math.min(year1, year2); i < Math.max(year1, year2); i++) {
                // Gregorian leap-year rule: 1900 is not a leap year, but 2000 and 2024 are.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)    //闰年
                {
                    timeDistance += 366;
                } else    //不是闰年
                {
                    timeDistance += 365;
                }
            }
            return (year1 < year2 ? timeDistance : -timeDistance) + (day2 - day1);
        } else    //同年
        {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            return day2 - day1;
        }
    }

}
