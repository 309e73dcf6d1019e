/*
 * Groups stateless date helpers based on the default time zone and Calendar. Results formatted for
 * display use a Spanish locale.
 */
package com.alreto.intermedio.ui.common

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * Compares calendar dates and ignores the time of day, so 23:00 on one day to 01:00 the next
     * day counts as 1. The result is negative when endDate is earlier than startDate.
     */
    fun getDaysBetween(startDate: Date, endDate: Date): Int {
        val startLocalDate =
            startDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val endLocalDate =
            endDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        return ChronoUnit.DAYS.between(startLocalDate, endLocalDate).toInt()
    }

    /**
     * Returns the date one year later, formatted as day, Spanish short month name and two-digit
     * year.
     */
    fun addYearToDate(date: Date): String {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.YEAR, 1)

        val formatter = SimpleDateFormat("dd/MMM/yy", Locale("es", "ES"))
        return formatter.format(cal.time)
    }

    /**
     * Expects "dd-MM-yyyy HH:mm:ss" input, adds one year and returns only the Spanish short month
     * and two-digit year. For example, "05-06-2023 10:00:00" gives June followed by "/24". Any
     * parse failure returns an empty string.
     */
    fun extractDateFromDateTime(dateTimeString: String): String {
        val cal = Calendar.getInstance()
        val sourceFormatter = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val targetFormatter = SimpleDateFormat("MMM/yy", Locale("es", "ES"))
        return try {
            val date = sourceFormatter.parse(dateTimeString)
            cal.time = date

            cal.add(Calendar.YEAR, 1)
            val formattedDate = sourceFormatter.format(cal.time)
            val parsedDate = sourceFormatter.parse(formattedDate)
            targetFormatter.format(parsedDate)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Keeps the hour, minutes and seconds of d but moves the date to today's year, month and day.
     */
    fun replaceDate(d: Date): Date {
        val dateCal = Calendar.getInstance()
        dateCal.time = d

        val newCal = Calendar.getInstance()
        dateCal.set(Calendar.YEAR, newCal.get(Calendar.YEAR))
        dateCal.set(Calendar.MONTH, newCal.get(Calendar.MONTH))
        dateCal.set(Calendar.DAY_OF_MONTH, newCal.get(Calendar.DAY_OF_MONTH))
        return dateCal.time
    }
}
