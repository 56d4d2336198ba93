/*
 * Static helpers that convert between dd/MM/yyyy-style date strings, epoch milliseconds and
 * formatted text, compute ages from date strings, shift dates by days, months or years, and format
 * numbers and durations. Every method builds its own SimpleDateFormat, DecimalFormat or Calendar,
 * so calls share no mutable state and need no order. The pattern constants feed those formatters,
 * and DAY, MONTH and YEAR choose the unit for enddate and endReducedate.
 */
package com.torbevan.fusepro.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.regex.Pattern;

public class FormatUtils {

	public static final int HALF_DAY = 0;
	public static final int WHOLE_DAY = 1;

	/**
	 * Unit selectors for enddate and endReducedate; any other value matches no switch case, so the
	 * parsed date is returned unshifted.
	 */
	public static final int DAY = 3;
	public static final int MONTH = 2;
	public static final int YEAR = 1;

	/**
	 * 默认日期格式
	 */
	public static final String FORMAT_DATE_STYLE = "dd/MM/yyyy";
	/**
	 * 日期格式
	 */
	public static final String FORMAT_YEAR_MONTH_DAY = "yyyy/MM/dd";
	/**
	 * 日期格式(时间)
	 */
	public static final String PARSE_STYLE_FORMAT_DATE_TIME = "HH:mm dd/MM/yyyy";
	/**
	 * 日期格式(分钟)
	 */
	public static final String FORMAT_DATE_TIME_PARSE_STYLE = "dd/MM/yyyy HH:mm";
	/**
	 * 日期格式(秒)
	 */
	public static final String FORMAT_DATE_TIME_SEC_PARSE_STYLE = "dd/MM/yyyy HH:mm:ss";
	/**
	 * 日期格式(展示)
	 */
	public static final String FORMAT_DATE_TIME_SHOW_STYLE = "dd/MM/yyyy (HH:mm)";

	/**
	 * Formats in the default dd/MM/yyyy pattern and the device's default time zone.
	 */
	public static String millis2Str(final long millis) {
		return millis2Str(millis, FORMAT_DATE_STYLE);
	}

	/**
	 * @param birthday 生日 (格式为dd/MM/yyyy)
	 * @return 当前年龄
	 */
	public static int getAgeFromBirthday(String birthday)  {
		int age = 0;
		// Only digit counts and separators are checked, with "/" or "-" allowed, so a value such
		// as 31/02/2000 still passes and is used as is.
		Pattern regex = Pattern
				.compile("\\d{2}[/\\-]\\d{2}[/\\-]\\d{4}");//dd/MM/yyyy
		if (birthday == null || !regex.matcher(birthday).matches())
			return -1;  //判断格式是否为dd/MM/yyyy
		Calendar cal = Calendar.getInstance(); // 当前日期
		int yearNow = cal.get(Calendar.YEAR);
		int monthNow = cal.get(Calendar.MONTH) + 1;// 注意此处，Calendar.MONTH的返回值是0~11
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
		int length = birthday.length();
		if (length > 9) {

			int dayBirth = Integer.parseInt(birthday.substring(0, 2));//dd
			int monthBirth = Integer.parseInt(birthday.substring(3, 5)); //MM
			int yearBirth = Integer.parseInt(birthday.substring(6, 10)); //yyyy
			// Example with today 10/06/2024 and birthday 15/06/1990: 2024 - 1990 = 34, the months
			// are equal and 10 < 15, so 33 is returned.
			age = yearNow - yearBirth;   //初步,年龄
			if (monthNow <= monthBirth) {
				if (monthNow == monthBirth) {
					if (dayOfMonthNow < dayBirth) age--;//当前日期在生日之前，年龄减一
				} else {
					age--;//当前月份在生日之前，年龄减一
				}
			}
		} else {
			age = 0;
		}
		return age;
	}

	/**
	 * @param birthday 生日 (格式为dd/MM/yyyy)
	 * @return 当前年龄
	 */
	public static int getAgeFromBirthdayForHealth(String birthday)  {
		int age = 0;
		Pattern regex = Pattern
				.compile("\\d{2}[/\\-]\\d{2}[/\\-]\\d{4}");//dd/MM/yyyy
		if (birthday == null || !regex.matcher(birthday).matches())
			return -1;  //判断格式是否为dd/MM/yyyy
		Calendar cal = Calendar.getInstance(); // 当前日期
		int yearNow = cal.get(Calendar.YEAR);
		int monthNow = cal.get(Calendar.MONTH) + 1;// 注意此处，Calendar.MONTH的返回值是0~11
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
		int length = birthday.length();
		if (length > 9) {

			int dayBirth = Integer.parseInt(birthday.substring(0, 2));//dd
			int monthBirth = Integer.parseInt(birthday.substring(3, 5)); //MM
			int yearBirth = Integer.parseInt(birthday.substring(6, 10)); //yyyy
			age = yearNow - yearBirth;   //初步,年龄
			if (monthNow <= monthBirth) {
				if (monthNow == monthBirth) {
					if (dayOfMonthNow < dayBirth) {
						age--;//当前日期在生日之前，年龄减一
					}
				} else {
					age--;//当前月份在生日之前，年龄减一

				}
			}

			int month;

			// Counts whole months since the last birthday, then adds a year when more than six
			// have passed. Example with today 10/06/2024 and birthday 05/11/1990: the age so far
			// is 33, the month is 6 - 11 = -5, plus 12 gives 7, and the day is reached, so 7 > 6
			// makes it 34; with birthday 20/11/1990 the day is not reached, the month drops to 6,
			// and the age stays 33.
			month = monthNow - monthBirth;

			// A zero month whose day is not yet reached means almost a full year has passed: 0 +
			// 12 - 1 = 11 months.
			if (month < 0 || (month == 0 && dayOfMonthNow < dayBirth)) {
				month += 12;
				if(dayOfMonthNow<dayBirth){
					month-=1;
				}

			}

			else if(dayOfMonthNow<dayBirth){

				month-=1;
			}

			// 超过半年按多一岁计
			if(month>6){
				age+=1;
			}

		} else {
			age = 0;
		}
		return age;
	}


	/**
	 * 获取两个日期之间的年龄(格式为dd/mm/yyyy)
	 *
	 * @return 传入的日期格式不对返回-1
	 */
	public static int getAgeFromBirthday(String startDate,String endDate) {
		Pattern regex = Pattern
				.compile("\\d{2}[/\\-]\\d{2}[/\\-]\\d{4}");//dd/MM/yyyy
		if (startDate == null || endDate == null || !regex.matcher(startDate).matches()
				|| !regex.matcher(endDate).matches())
			return -1;// 判断格式是否为dd/MM/yyyy

		// Same rule as the one-argument version, but endDate takes the place of today. Example:
		// 01/03/2000 to 28/02/2010 gives 10, and month 2 < 3 lowers it to 9.
		int age = 0;
		int dayNow = Integer.parseInt(endDate.substring(0, 2)); // dd
		int monthNow = Integer.parseInt(endDate.substring(3, 5)); // MM
		int yearNow = Integer.parseInt(endDate.substring(6, 10));

		int length = startDate.length();
		if (length > 9) {
			int dayOld = Integer.parseInt(startDate.substring(0, 2));
			int monthOld = Integer.parseInt(startDate.substring(3, 5)); // MM
			int yearOld = Integer.parseInt(startDate.substring(6, 10)); // yyyy
			age = yearNow - yearOld; // 初步,年龄
			if (monthNow <= monthOld) {
				if (monthNow == monthOld) {
					if (dayNow < dayOld)
						age--;// 当前日期在生日之前，年龄减一
				} else {
					age--;// 当前月份在生日之前，年龄减一
				}
			}
		} else {
			age = 0;
		}
		return age;
	}

	/**
	 * String转换成date
	 * @param dateStr 初始日期字符串
	 * @return 日期
	 */
	public static Date getDateFromString(String dateStr){
		SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE_STYLE);
		// If parsing fails, the stack trace is printed and the current date and time are returned
		// instead of an error.
		Date initalDate = new Date();
		try {

			initalDate = sdf.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return initalDate;
	}

	/**
	 * 获取结束日期
	 * @param initialDate 初始日期字符串
	 * @param value 过去时间值
	 * @param type 过去时间类型
	 * @return 结束日期
	 */
	public static String enddate(String initialDate, int value, int type) {
		SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE_STYLE);
		// A failed parse leaves this as now, so the shift is applied to today.
		Date initalDate = new Date();
		try {

			initalDate = sdf.parse(initialDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar c = Calendar.getInstance();
		c.setTime(initalDate);
		switch (type) {
			case FormatUtils.DAY:
				// Calendar.add clamps the day to the target month, so 31/01/2024 plus one MONTH
				// gives 29/02/2024.
				c.add(Calendar.DAY_OF_MONTH, value);
				break;
			case FormatUtils.MONTH:
				c.add(Calendar.MONTH, value);
				break;
			case FormatUtils.YEAR:
				c.add(Calendar.YEAR, value);
				break;
		}
		return sdf.format(c.getTime());
	}

	/**
	 * 获取结束日期
	 * @param initialDate 初始日期字符串
	 * @param value 过去时间值
	 * @param type 过去时间类型
	 * @return 结束日期
	 */
	public static String endReducedate(String initialDate, int value, int type) {
		// Gives an inclusive end date, the last day of a span that starts on initialDate.
		SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE_STYLE);
		Date initalDate = new Date();
		try {

			initalDate = sdf.parse(initialDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar c = Calendar.getInstance();
		c.setTime(initalDate);
		switch (type) {
			case FormatUtils.DAY:
				// The start day itself counts as day one, so 01/03/2024 with 10 days gives
				// 10/03/2024; zero or negative values are added unchanged.
				if (value > 0) {
					value = value - 1;
				}
				c.add(Calendar.DAY_OF_MONTH, value);
				break;
			case FormatUtils.MONTH:
				c.add(Calendar.MONTH, value);
				// One day is taken off after the shift, so 01/03/2024 with one month gives
				// 31/03/2024.
				c.add(Calendar.DAY_OF_MONTH, -1);
				break;
			case FormatUtils.YEAR:
				c.add(Calendar.YEAR, value);
				c.add(Calendar.DAY_OF_MONTH, -1);
				break;
		}
		return sdf.format(c.getTime());
	}


	public static String getTimestr(String timestr) {

		Pattern regex = Pattern
				.compile("\\d+");

		// Anything other than one or more ASCII digits, including an empty string, becomes "0".
		if (!regex.matcher(timestr).matches()) {

			timestr = "0";
		}

		return timestr;

	}


	public static String orderCreateTime2Str(final long millis) {
		Date d = new Date(millis);
		GregorianCalendar gcal = new GregorianCalendar();
		gcal.setTime(d);
		// Gives a compact date with no separators in the default time zone, e.g. 20240305.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
		return dateFormat.format(gcal.getTime());
	}


	public static long date2Millis(final String time) {
		return date2Millis(time, FORMAT_DATE_STYLE, null);
	}


	public static long date2Millis(final String time, final String format) {
		return date2Millis(time, format, null);
	}


	public static long date2Millis(final String time, final String format, final SimpleTimeZone timeZone) {
		Date now = new Date();
		// A null or empty string returns the current time rather than an error, while a string
		// that fails to parse returns -1.
		if (TextUtils.isEmpty(time)) {
			return now.getTime();
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		// When no zone is given, the formatter's default time zone is used.
		if (timeZone != null) {
			dateFormat.setTimeZone(timeZone);
		}
		Date d;
		try {
			d = dateFormat.parse(time);

		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}
		return d.getTime();
	}


	public static String millis2Str(final long millis, final String format) {
		Date d = new Date(millis);
		GregorianCalendar gcal = new GregorianCalendar();
		gcal.setTime(d);
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		return dateFormat.format(gcal.getTime());
	}

	public static String millis2Str(final long millis, final String format, final int timeZone,final String strUsorName) {
		Date d = new Date(millis);
		GregorianCalendar gcal = new GregorianCalendar();
		gcal.setTime(d);
		SimpleDateFormat dateFormat = new SimpleDateFormat(format);
		// timeZone is an offset in seconds and SimpleTimeZone expects milliseconds, so 28800
		// becomes an offset of +8 hours; strUsorName becomes the zone's ID.
		dateFormat.setTimeZone(new SimpleTimeZone(timeZone * 1000, strUsorName));
		return dateFormat.format(gcal.getTime());
	}


	public static String doubleOFormat(double f_num) {

		// Always two decimals, with DecimalFormat's default half-even rounding: 3 gives "3.00".
		DecimalFormat dF = new DecimalFormat("######0.00");
		return dF.format(f_num);
	}


	public static String oneOFormat(double f_num) {

		// Always one decimal: 3 gives "3.0".
		DecimalFormat dF = new DecimalFormat("######0.0");
		return dF.format(f_num);
	}


	public static String towBitOformat(int f_num) {
		// Pads to at least two digits, so 7 gives "07" and 123 stays "123".
		DecimalFormat dF = new DecimalFormat("00");
		return dF.format(f_num);
	}

	public static String formatDuring(long mss) {
		// Splits milliseconds into units. Example: 90061000 gives "1 days 1 hours 1 minutes 1
		// seconds " with a trailing space.
		long days = mss / (1000 * 60 * 60 * 24);
		long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
		long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
		long seconds = (mss % (1000 * 60)) / 1000;
		return days + " days " + hours + " hours " + minutes + " minutes " + seconds + " seconds ";
	}

	public static long millis2Day(final long millis) {

		return millis / (24 * 60 * 60 * 1000);
	}

	public static long millis2Hour(final long millis) {
		// Hour within the day, 0 to 23, after whole days are removed by the modulo.
		return (millis % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
	}

	public static long millis2Min(final long millis) {
		// Minute within the hour, 0 to 59.
		return (millis % (60 * 60 * 1000)) / (60 * 1000);
	}

	public static long millis2Sec(final long millis) {
		// Second within the minute, 0 to 59; the leftover milliseconds are dropped.
		return (millis % (60 * 1000)) / 1000;
	}

	public static String getCurrentDate() {
		SimpleDateFormat formatter = new SimpleDateFormat();
		formatter.applyPattern(FORMAT_DATE_STYLE);
		return formatter.format(new Date());
	}
	
	public static String getCurrentDate(String dataFormat) {
		SimpleDateFormat formatter = new SimpleDateFormat();
		formatter.applyPattern(dataFormat);
		return formatter.format(new Date());
	}

	/**
	 * @param timeMS
	 *            时间值(毫秒)
	 */
	public static String getCurrentYear(long timeMS) {

		// Year of the given instant, read in the default time zone.
		Calendar nowTime = Calendar.getInstance();
		nowTime.setTimeInMillis(timeMS);

		return String.valueOf(nowTime.get(Calendar.YEAR));
	}

}
