/*
 * Extension helpers for simple and compound interest over years, months or days, plus a date gap
 * split into years, months and days. It also checks amount and rate input, normalizes times to day
 * bounds and formats rupees. Every interest result goes through a two-decimal string and back to
 * Double, and the simple-interest results are then rounded to a whole number.
 */
package com.solrolin.calculator.icalci.utils

import android.content.Context
import android.text.Editable
import android.widget.Toast

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.math.pow

fun String.showToast(context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_SHORT).show()
}

// English symbols keep "." as the decimal point, so the text parses back with toDouble() in any locale.
private fun twoDecimals() = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ENGLISH))

fun Double.calculateSI(r: Double, t: Int): Double {
    // Rounds to two decimals, then to a whole number. For example, 1000 at 7.25% for 1 year
    // gives 72.5, which is returned as 73.0.
    return Math.round(twoDecimals().format((this * t * (r / 100))).toDouble()).toDouble()
}

fun Double.calculateCI(r: Double, t: Int, n: Int): Double {
    // P(1 + r/(100n))^(n·t). For example, 1000 at 10% with n = 1 and t = 1 gives 1100, so the
    // interest is 100.0.
    val totalAmount: Double = this * (1 + (r / (100 * n))).pow(n * t)
    return (twoDecimals().format(totalAmount - this)).toDouble()
}

fun Double.calculateCIForMonth(r: Double, t: Int, n: Int): Double {
    var totalAmount: Double = 0.0
    if (t != 0) {
        // The yearly rate is split over n and 12 and compounded n·t times, giving 0 when t is 0.
        // For example, 1200 at 12% with n = 1 and t = 12 gives 1.01^12, which is 152.19.
        totalAmount = (this * (1 + r / (100 * n) / 12).pow(n * t) - this)
    }
    return (twoDecimals().format(totalAmount)).toDouble()
}

fun Double.calculateCIForDays(r: Double, t: Int, n: Int): Double {
    var totalAmount: Double = 0.0
    if (t != 0) {
        // The rate is scaled by t/365 and compounded n times, giving 0 when t is 0. For example,
        // 1000 at 10% with n = 1 and t = 365 gives 100.0.
        totalAmount = (this * (1 + r / ((100 * n) * (365.0 / t))).pow(n) - this)
    }
    return (twoDecimals().format(totalAmount)).toDouble()
}

fun Double.calculateSIForMonth(r: Double, t: Int): Double {
    // Equal to P·t·r/1200, so 1000 at 12% for 6 months gives 60.0.
    return Math.round(twoDecimals().format((this * t * (r / 100 / 12))).toDouble())
        .toDouble()
}

fun Double.calculateSIForDays(r: Double, t: Int): Double {
    // Equal to P·r·t/36500, so 1000 at 10% for 73 days gives 20.0. A t of 0 divides by infinity
    // and gives 0.0.
    return Math.round(twoDecimals().format((this * (r / ((100) * (365.0 / t))))).toDouble())
        .toDouble()
}


// Reads the difference as a date after the epoch to split it into years, months and days
fun Long.getTimeDurationForSIORCICalculation(dueDate: Long): Duration {

    val date = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    val zone = TimeZone.getDefault()
    // Each instant is shifted by its own local offset, so a daylight-saving change between the
    // dates does not shift the result. A gap of 400 days reads as 5 Feb 1971, which gives
    // Duration(1, 1, 4).
    date.timeInMillis = dueDate + zone.getOffset(dueDate) - this - zone.getOffset(this)
    return Duration(
        date.get(Calendar.YEAR) - 1970,
        date.get(Calendar.MONTH),
        date.get(Calendar.DAY_OF_MONTH) - 1
    )
}

fun Double.getRupeeFormat(): String {
    // Currency format for the en-IN locale.
    return NumberFormat.getCurrencyInstance(Locale("en", "in")).format(
        this
    )
}
fun Editable?.validAmount(): Pair<Boolean, String> {
    // Text that is not a number counts as 0.0, so "abc", "0" and "0.00" are all rejected. On
    // success the raw text is returned.
    return if (this == null || this.length == 0 || (this.toString().toDoubleOrNull() ?: 0.0) == 0.0) {
        Pair(false, "Required Loan Amount data field, click on left arrow")
    } else {
        Pair(true, this.toString())
    }

}

fun Editable?.validInterestRate(): Pair<Boolean, String> {
    // Unlike the amount check, a zero rate is accepted and only empty or non-numeric text fails.
    return if (this == null || this.isEmpty() || this.toString().toDoubleOrNull() == null) {
        Pair(false, "Required Interest Rate data field, click on left arrow")
    } else {
        Pair(true, this.toString())
    }
}

/**
 * Same calendar day at 00:00:00.000 in the default time zone.
 */
fun getStartDateInMillis(startDateInMillis: Long): Long {
    val cal = Calendar.getInstance()
    cal.timeInMillis = startDateInMillis
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    return cal.time.time
}

/**
 * Same calendar day at 23:59:59.999 in the default time zone.
 */
fun getEndDateInMillis(endDateInMillis: Long): Long {
    val cal = Calendar.getInstance()
    cal.timeInMillis = endDateInMillis
    cal.set(Calendar.HOUR_OF_DAY, 23)
    cal.set(Calendar.MINUTE, 59)
    cal.set(Calendar.SECOND, 59)
    cal.set(Calendar.MILLISECOND, 999)
    return cal.time.time
}
