/*
 * Static helpers that convert between date strings and Date objects with SimpleDateFormat, shift
 * dates by days or hours, and compare dates with today. Each call builds its own formatter, so the
 * methods share no state and need no call order. Most parsing helpers catch ParseException, print
 * the stack trace and return null, while the day, month and year getters fall back to the current
 * date instead. The day-difference helpers drop the time part by formatting to a day-only pattern
 * and parsing it back in the default time zone.
 */
package com.ixvoza.vis.mcare.utils.datatypes;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.utils.constants.BusinessConstants;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class DateUtils {

	public static final String DATE_READABLE_FORMAT = "dd.MM.yyyy";
	public static final String DATE_FULL_MONTH_FORMAT = "yyyy-MM-dd";
	public static final String DATE_NO_SPACE_FORMAT = "yyyyMMdd";
	public static final String TIME_FORMAT = "HH:mm";

	/**
	 * @param dateString
	 *            2019-05-30T17:35:01+00:00
	 * @return formatted date
	 */
	public static String formatTimestamp(String dateString) {
		// For example, 2019-05-30T17:35:01+00:00 becomes 2019-05-30 17:35:01, which matches the
		// input pattern below and comes out as 30.05.2019 17:35.
		dateString = dateString.replace("T", " ");
		dateString = dateString.replace("+00:00", "");
		return formatDate("dd.MM.yyyy HH:mm", "yyyy-MM-dd HH:mm:ss", dateString);
	}

	/**
	 * Parses with the German locale but formats with the default locale, and returns null when the
	 * input does not parse.
	 */
	public static String formatDate(String dateFormat, String dateInputFormat, String dateString) {
		DateFormat inputFormat = new SimpleDateFormat(dateInputFormat, Locale.GERMAN);
		DateFormat outputFormat = new SimpleDateFormat(dateFormat);
		Date date;
		String str = null;
		try {
			date = inputFormat.parse(dateString);
			str = outputFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Returns null for a null date, and also when the pattern is rejected, because the exception
	 * from the formatter constructor is caught.
	 */
	public static String formatDate(Date date, String dateFormat) {
		try {
			if (date != null) {
				return new SimpleDateFormat(dateFormat, Locale.GERMAN).format(date);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String cleanTimeStamp(String dateString) {
		dateString = dateString.replace("T", " ");
		return dateString.replace("+00:00", "");
	}

	/**
	 * The lenient Calendar rolls a day number past the month's end into the next month, so 30 May
	 * plus 5 gives 4 June. A null date throws inside setTime, which is caught, and null is
	 * returned.
	 */
	public static Date addSubtractDays(Date date, int days) {
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + days);
			return calendar.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Uses the default locale, and any exception from a bad pattern or a null date gives null.
	 */
	public static String dateToString(Date date, String dateFormat) {
		try {
			return new SimpleDateFormat(dateFormat).format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Parsing and formatting share the caller's locale, which matters for patterns with month or
	 * day names.
	 */
	public static String dateStrToString(String dateString, String newDateFormat, String dateInputFormat, Locale locale) {
		DateFormat inputFormat = new SimpleDateFormat(dateInputFormat, locale);
		DateFormat outputFormat = new SimpleDateFormat(newDateFormat, locale);
		Date date;
		String str = null;
		try {
			date = inputFormat.parse(dateString);
			str = outputFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return str;
	}

	/**
	 * Both null input and unparsable text give null.
	 */
	public static Date stringToDate(@Nullable String dateString, String dateFormat, Locale locale) {
		SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
		Date returnDate = null;
		if (dateString != null) {
			try {
				returnDate = sdf.parse(dateString);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return returnDate;
	}

	/**
	 * Hour and minute are zero-padded by hand in the default time zone, so 9:05 gives 09:05 and
	 * 14:30 stays 14:30.
	 */
	public static String getTimeWith24Format(long millis) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(millis));
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		String hourString = hour < 10 ? "0" + hour : hour + "";
		hourString += ":";
		int minutes = calendar.get(Calendar.MINUTE);
		String minutsStrin = minutes < 10 ? "0" + minutes : minutes + "";
		return hourString + minutsStrin;
	}

	/**
	 * The result is dateFrom minus dateTo, positive when dateFrom is later. Long division
	 * truncates toward zero, so 36 hours gives 1 and minus 36 hours gives -1.
	 */
	public static long daysInBetween(Date dateFrom, Date dateTo, boolean avoidTimes) {
		long days = 0;
		try {
			// Round-tripping through day-only text sets both dates to local midnight, so only
			// calendar days are counted.
			if (avoidTimes) {
				DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
				String fromString = format.format(dateFrom);
				String toString = format.format(dateTo);
				try {
					dateFrom = format.parse(fromString);
					dateTo = format.parse(toString);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			days = (dateFrom.getTime() - dateTo.getTime()) / (24 * 60 * 60 * 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return days;
	}

	/**
	 * Always counts calendar days and returns 0 when dateFrom is before dateTo or when any
	 * exception occurs. For example, 12 June 10:00 against 10 June 23:00 gives 2.
	 */
	public static int diffInDays(Date dateFrom, Date dateTo) {
		double days = 0;
		try {
			DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
			String fromString = format.format(dateFrom);
			String toString = format.format(dateTo);
			try {
				dateFrom = format.parse(fromString);
				dateTo = format.parse(toString);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			days = (dateFrom.getTime() - dateTo.getTime()) / (24 * 60 * 60 * 1000);
			if ((days < 1 && days > 0) || days < 0)
				days = 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (int) days;
	}

	/**
	 * Gives only the hours left over after whole days, so 26 hours gives 2 and minus 26 hours
	 * gives -2, because Java's remainder keeps the sign.
	 */
	public static long hoursInBetween(Date dateFrom, Date dateTo) {
		long from = dateFrom.getTime();
		long to = dateTo.getTime();
		return ((from - to) / (1000 * 60 * 60)) % 24;
	}

	/**
	 * Matching year and day-of-year pins down a single calendar day in the default time zone.
	 */
	public static boolean isDateToday(Date dateToCompare) {
		Calendar today = Calendar.getInstance();
		Calendar cal = Calendar.getInstance();
		cal.setTime(dateToCompare);
		return today.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)
				&& today.get(Calendar.MONTH) == cal.get(Calendar.MONTH);
	}

	/**
	 * Calendar.add carries across the year end, so on 31 December the target is 1 January of the
	 * next year.
	 */
	public static boolean isDateTomorrow(Date dateToCompare) {
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_YEAR, 1);
		Calendar cal = Calendar.getInstance();
		cal.setTime(dateToCompare);
		return tomorrow.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && tomorrow.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)
				&& tomorrow.get(Calendar.MONTH) == cal.get(Calendar.MONTH);
	}

	/**
	 * Unlike dateToString, this method lets formatter exceptions reach the caller.
	 */
	public static String getDateFormated(Date dateToConvert, String format) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
		return simpleDateFormat.format(dateToConvert);
	}

	public static Date getCurrentDate() {
		return new Date();
	}

	public static boolean isDateAfterToday(Date date) {
		Date curent = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		String todayDateFormated = sdf.format(new Date());
		String dateFormated = sdf.format(date);

		// The same-day check comes first, so a time earlier today still counts as not before
		// today.
		if (todayDateFormated.equals(dateFormated)) return true;
		if (date.after(curent)) return true;

		return false;
	}

	/**
	 * Resetting both hour fields, minutes, seconds and milliseconds moves the time to local
	 * midnight on the same date.
	 */
	public static Date clearTime(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.HOUR, 0);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.set(Calendar.SECOND, 0);
		return c.getTime();
	}

	/**
	 * Uses the caller's formatter, so its pattern, locale and leniency all apply.
	 */
	public static Date formatDate(SimpleDateFormat format, String dateString) {
		Date parsedDate = null;
		try {
			parsedDate = format.parse(dateString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return parsedDate;
	}

	/**
	 * Expects text such as 30. Mai 2019 with German month names. If parsing fails, the current
	 * date is used, so today's day is returned instead of an error.
	 */
	public static String getDayOfdate(String date) {
		Date parsedDate = new Date();
		SimpleDateFormat format = new SimpleDateFormat("dd. MMMM yyyy", Locale.GERMANY);
		try {
			parsedDate = format.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar calendarDate = Calendar.getInstance();
		calendarDate.setTime(parsedDate);
		return String.valueOf(calendarDate.get(Calendar.DAY_OF_MONTH));
	}

	public static String getMonthOfdate(String date) {
		Date parsedDate = new Date();
		SimpleDateFormat format = new SimpleDateFormat("dd. MMMM yyyy", Locale.GERMANY);
		try {
			parsedDate = format.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar calendarDate = Calendar.getInstance();
		calendarDate.setTime(parsedDate);
		// Calendar.MONTH counts from 0, so adding 1 gives 5 for May.
		return String.valueOf(calendarDate.get(Calendar.MONTH) + 1);
	}

	public static String getYearOfdate(String date) {
		Date parsedDate = new Date();
		SimpleDateFormat format = new SimpleDateFormat("dd. MMMM yyyy", Locale.GERMANY);
		try {
			parsedDate = format.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Calendar calendarDate = Calendar.getInstance();
		calendarDate.setTime(parsedDate);
		return String.valueOf(calendarDate.get(Calendar.YEAR));
	}

	/**
	 * A negative dayNumber moves the date back, and the day count carries into month and year.
	 */
	public static Date addDay(Date dateToConvert, int dayNumber) {
		if (dateToConvert == null)
			return null;
		Calendar c = Calendar.getInstance();
		c.setTime(dateToConvert);
		c.add(Calendar.DAY_OF_YEAR, dayNumber);

		return c.getTime();
	}

	/**
	 * Adding hours carries across days, so 23:00 plus 2 hours gives 01:00 on the next day.
	 */
	public static Date addHoursToDate(Date date, int hours) {
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.HOUR_OF_DAY, hours);
		date = calendar.getTime();
		return date;
	}

	/**
	 * Validates date format for a given string.
	 *
	 * @param dateString the date text to check, may be null
	 * @param format     the expected date pattern
	 * @return true if format is ok or false if not
	 */
	public static boolean validateDateFormat(@Nullable String dateString, @NotNull String format) {
		if (dateString != null) {
			SimpleDateFormat sdf = new SimpleDateFormat(format, BusinessConstants.VF_APP_LOCALE);
			try {
				// The text is valid only if formatting the parsed date gives it back unchanged
				Date date = sdf.parse(dateString);
				// The lenient parser accepts 31.02.2019 for dd.MM.yyyy as 03.03.2019, and it reads
				// 1.5.2019 as 01.05.2019. Both fail this round-trip comparison, so only text
				// written exactly in the pattern passes.
				if (date != null && dateString.equals(sdf.format(date))) {
					return true;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return false;
	}
}
