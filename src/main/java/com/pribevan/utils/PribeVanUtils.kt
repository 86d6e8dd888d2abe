/*
 * Makes temporary PNG files in the app cache and formats a Calendar as a date string or a 12-hour
 * time. It also holds the subscription product ids. The two Calendar extensions are members of
 * this object, so callers need it in scope to use them. The date builder uses the private
 * month-name and day-suffix lookups.
 */
package com.pribevan.utils

import android.content.Context
import android.icu.text.SimpleDateFormat
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale

object PribeVanUtils {

    fun createImageFile(
        context: Context,
        imageFileName: String = "camera-temp",
        addTimeStamp: Boolean = false,
    ): File {
        val fileName = if (addTimeStamp) {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            "${imageFileName}-${timeStamp}"
        } else imageFileName

        // createTempFile inserts random digits before ".png", so the name never equals fileName
        // exactly; the prefix must be at least three characters long.
        val imageFile = File.createTempFile(fileName, ".png", context.cacheDir)
        return imageFile

    }

    fun Calendar.getCurrentDate(): String {
        val year = this[Calendar.YEAR]
        // Calendar.MONTH counts from zero, so 1 is added to get 1–12; getMonthName throws for any
        // other value.
        val month = this[Calendar.MONTH] + 1
        val day = this[Calendar.DAY_OF_MONTH]

        val monthName = getMonthName(month)
        val dayWithSuffix = getDayWithSuffix(day)

        // Day with suffix, short month name, and the year padded to four digits, such as "3rd Mar"
        // followed by the year.
        return "%s %s %04d".format(dayWithSuffix, monthName, year)
    }

    private fun getMonthName(month: Int): String {
        return when (month) {
            1 -> "Jan"
            2 -> "Feb"
            3 -> "Mar"
            4 -> "Apr"
            5 -> "May"
            6 -> "Jun"
            7 -> "Jul"
            8 -> "Aug"
            9 -> "Sep"
            10 -> "Oct"
            11 -> "Nov"
            12 -> "Dec"
            else -> throw IllegalArgumentException("Invalid month: $month")
        }
    }

    fun Calendar.getCurrentTime(): String {
        val hour = get(Calendar.HOUR_OF_DAY)
        val minute = get(Calendar.MINUTE)

        // 12-hour form: hour 0 prints as 12 AM and hour 14 as 02 PM, so 14:05 prints as "02:05 PM".
        val formattedHour = "%02d".format(if (hour % 12 == 0) 12 else hour % 12)
        val formattedMinute = "%02d".format(minute)

        // Hour 12 falls on PM and prints as "12", so noon shows as "12:00 PM".
        val amPm = if (hour < 12) "AM" else "PM"

        return "$formattedHour:$formattedMinute $amPm"
    }

    private fun getDayWithSuffix(day: Int): String {
        return when (day) {
            // 11, 12 and 13 fall through to "th", which gives "11th", "12th" and "13th".
            1, 21, 31 -> "${day}st"
            2, 22 -> "${day}nd"
            3, 23 -> "${day}rd"
            else -> "${day}th"
        }
    }

    const val SUBSCRIPTION_ID_MONTHLY = "monthly_subs_ai"
    const val SUBSCRIPTION_ID_WEEKLY = "weekly_sub_ai"
    const val IN_APP_PURCHASE_KEY = "YOUR_PLAY_BILLING_PUBLIC_KEY"


}
