/*
 * Callback that receives a picked date as epoch milliseconds.
 */
package com.solrolin.calculator.icalci.utils

import android.widget.DatePicker

interface OnDateSetListener {
    fun onDateSet(view: DatePicker, timeInMillis: Long)

}
