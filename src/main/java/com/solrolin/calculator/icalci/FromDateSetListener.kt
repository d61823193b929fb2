/*
 * Handles the start date picked in the dialog. It stores the date on the activity as the start of
 * that day, shows it as text, and recomputes the duration from the current start and end dates.
 */
package com.solrolin.calculator.icalci

import android.widget.DatePicker

import com.solrolin.calculator.icalci.utils.OnDateSetListener
import com.solrolin.calculator.icalci.utils.Utils
import com.solrolin.calculator.icalci.utils.getStartDateInMillis

internal class FromDateSetListener(private val clickListener: FromDateClickListener) : OnDateSetListener {

    override fun onDateSet(view: DatePicker, timeInMillis: Long) {
        with(clickListener.activity) {
            // Trimmed to local midnight because the picked value still carries the time of day at
            // which the dialog was built.
            fromDate = getStartDateInMillis(timeInMillis)
            dataBinding.tvFromDate.text = Utils.format(timeInMillis, Utils.DATE_FORMAT_dd_MMM_yyyy)
            calculateDuration(fromDate, toDate)
        }
    }


}
