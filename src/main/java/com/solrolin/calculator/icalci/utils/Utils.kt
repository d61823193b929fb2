/*
 * Android helpers for colors, hiding the keyboard, English date text, the current time, and a date
 * picker. The picker reports its result as epoch milliseconds through the app's OnDateSetListener.
 */
package com.solrolin.calculator.icalci.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker

import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object Utils {
    @JvmStatic
    val DATE_FORMAT_dd_MMM_yyyy = "dd MMM yyyy"

    fun color(context: Context, color: Int): Int = ContextCompat.getColor(context, color)


    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as
                InputMethodManager
        // Falls back to a new View when nothing has focus, so the call below never works on null.
        val view = activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun format(timeInMillis: Long, format: String): String {
        // Locale.ENGLISH keeps month names such as "Jan" whatever the device language, and the
        // calendar uses the default time zone.
        val sdf = SimpleDateFormat(format, Locale.ENGLISH)
        val cal = Calendar.getInstance()
        cal.timeInMillis = timeInMillis
        return sdf.format(cal.time)
    }

    /**
     * Computed again on every read, so each access returns the time at that moment.
     */
    val currentDate: Long
        get() {
            val cal = Calendar.getInstance()
            return cal.time.time
        }

    fun datePicker(context: Context, listener: OnDateSetListener): DatePickerDialog {
        // Each dialog has its own Calendar, which starts the picker on today. A pick replaces only
        // the year, month and day, so the time of day stays at the moment the dialog was built.
        val cal = Calendar.getInstance()
        return DatePickerDialog(
            context,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
                    // DatePicker months are zero-based like Calendar.MONTH, so no offset is
                    // needed.
                    cal.set(Calendar.YEAR, year)
                    cal.set(Calendar.MONTH, month)
                    cal.set(Calendar.DAY_OF_MONTH, day)
                    listener.onDateSet(view, cal.timeInMillis)
                }

            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )
    }


}
