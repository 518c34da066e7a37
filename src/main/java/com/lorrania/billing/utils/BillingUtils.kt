/*
 * Parses timestamps in the yyyy-MM-dd'T'HH:mm:ss pattern into Date objects and reformats them as
 * dotted or slashed dates, day numbers with ordinal suffixes, or years. Parsing and formatting go
 * through SimpleDateFormat with an English locale. Calendar lookups and the Turkish suffix rule
 * follow the device defaults. Currency codes map to symbols, and receiver-style wrappers forward
 * to the plain functions.
 */
package com.lorrania.billing.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val MODULUS_SECOND_NUMBER = 10
private const val DAY_NUMBER_ELEVEN = 11
private const val DAY_NUMBER_THIRTEEN = 13
private const val DAY_NUMBER_FIRST_SUFFIX = 1
private const val DAY_NUMBER_SECOND_SUFFIX = 2
private const val DAY_NUMBER_THIRD_SUFFIX = 3
private const val ISO8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
private const val DOT_DATE_FORMAT = "dd.MM.yyyy"
private const val SLASH_DATE_FORMAT = "dd/MM/yy"
private const val LOCALE_LANGUAGE_EN = "en"

/**
 * For "2024-03-22T10:00:00" the day is 22 and 22 % 10 = 2, giving ["22", "nd"]; an unparsable
 * string yields three empty strings and null yields two.
 */
internal fun getDayOfMonthSuffixFromISO8601(dateInput: String?): Array<String> = dateInput?.let {
    getDayOfTheMonthFromDate(getDateFromISO8601(it))?.let { dayOfMonth ->
        Pair(dayOfMonth, getDayOfMonthSuffix(dayOfMonth)).toList().map { value -> value.toString() }
            .toTypedArray()
    } ?: arrayOf("", "", "")
} ?: arrayOf("", "")

internal fun getDateFromISO8601(dateInput: String?): Date? =
    dateInput?.let {
        SimpleDateFormat(ISO8601_DATE_FORMAT, java.util.Locale(LOCALE_LANGUAGE_EN)).run {
            try {
                // parse throws ParseException when the start of the text does not match the
                // pattern; that case becomes null.
                parse(it)
            } catch (e: ParseException) {
                null
            }
        }
    }

internal fun getDotFormattedDate(dateInput: String?): String {
    dateInput?.let {
        getDateFromISO8601(dateInput)?.let {
            SimpleDateFormat(DOT_DATE_FORMAT,  java.util.Locale(LOCALE_LANGUAGE_EN)).apply {
                // This return leaves getDotFormattedDate itself, so the empty string below is
                // reached only for null or unparsable input; "2024-03-05T08:00:00" gives
                // "05.03.2024".
                return format(it).toString()
            }
        }
    }
    return ""
}

internal fun getSlashFormattedDate(date: String): String {
    val dateFromISO8601 = getDateFromISO8601(date)
    dateFromISO8601?.let {
        SimpleDateFormat(SLASH_DATE_FORMAT, Locale.ENGLISH).apply {
            return format(it).toString()
        }
    }
    // Unparsable input comes back unchanged rather than empty; "2024-03-05T08:00:00" gives
    // "05/03/24".
    return date
}

internal fun getDayOfTheMonthFromDate(date: Date?): Int? {
    if (date != null) {
        // Calendar uses the default time zone, the same one the parser used, so the day read back
        // is the one written in the input.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    return null
}

fun getYearFromDate(date: Date?): Int? {
    if (date != null) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.YEAR)
    }
    return null
}

internal fun Date.formatDateWithLocale(targetDateFormat: String, locale: Locale): String {
    // An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException,
    // which becomes an empty string.
    return try {
        SimpleDateFormat(targetDateFormat, locale).format(this)
    } catch (e: IllegalArgumentException) {
        ""
    }
}

internal fun Date.formatDateWithDefaultLocale(targetDateFormat: String) =
    this.formatDateWithLocale(targetDateFormat, Locale("en"))

/**
 * Unknown codes are returned as given; TL and TRY share one symbol.
 */
internal fun getMoneySymbolFromUnit(unit: String): String = when (unit) {
    "EUR" -> "€"
    "GBP" -> "£"
    "TL", "TRY" -> "₺"
    "USD" -> "$"
    else -> unit
}

internal fun getDayOfMonthSuffix(n: Int): String {
    // The check uses the device's default country, not its language, and then every day gets a
    // dot.
    return if (Locale.getDefault().country.lowercase(Locale.getDefault()) == "tr") {
        "."
    } else {
        // 11 to 13 are tested before the last digit, so 12 gives "th" while 22 gives "nd".
        if (n in DAY_NUMBER_ELEVEN..DAY_NUMBER_THIRTEEN) "th" else {
            when (n % MODULUS_SECOND_NUMBER) {
                DAY_NUMBER_FIRST_SUFFIX -> "st"
                DAY_NUMBER_SECOND_SUFFIX -> "nd"
                DAY_NUMBER_THIRD_SUFFIX -> "rd"
                else -> "th"
            }
        }
    }
}

// Receiver forms of the helpers above, as the value objects call them.
@JvmName("dateFromISO8601")
internal fun String?.getDateFromISO8601(): Date? = getDateFromISO8601(this)

@JvmName("dayOfMonthSuffixFromISO8601")
internal fun String?.getDayOfMonthSuffixFromISO8601(): Array<String> = getDayOfMonthSuffixFromISO8601(this)

@JvmName("moneySymbolFromUnit")
internal fun String.getMoneySymbolFromUnit(): String = getMoneySymbolFromUnit(this)

@JvmName("yearFromDate")
fun Date?.getYearFromDate(): Int? = getYearFromDate(this)
