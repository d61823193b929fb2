/*
 * Handles the end date picked in the dialog. It stores the date on the activity as the last
 * millisecond of that day, shows it as text, and recomputes the duration from the current start
 * and end dates.
 */
package com.solrolin.calculator.icalci

import android.widget.DatePicker

import com.solrolin.calculator.icalci.utils.OnDateSetListener
import com.solrolin.calculator.icalci.utils.Utils
import com.solrolin.calculator.icalci.utils.getEndDateInMillis

internal class ToDateSetListener(private val clickListener: ToDateClickListener) : OnDateSetListener {

    override fun onDateSet(view: DatePicker, timeInMillis: Long) {
        with(clickListener.activity) {
            // Pushed to 23:59:59.999 local time because the picked value still carries the time of
            // day at which the dialog was built.
            toDate = getEndDateInMillis(timeInMillis)
            dataBinding.tvToDate.text = Utils.format(timeInMillis, Utils.DATE_FORMAT_dd_MMM_yyyy)
            calculateDuration(fromDate, toDate)
        }
    }

}
