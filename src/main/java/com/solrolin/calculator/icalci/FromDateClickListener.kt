/*
 * Opens a date picker on tap and hands the chosen date to a FromDateSetListener that reaches back
 * to this listener's activity.
 */
package com.solrolin.calculator.icalci

import android.view.View

import com.solrolin.calculator.icalci.utils.Utils

internal class FromDateClickListener(val activity: MainActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val dialog = Utils.datePicker(activity, FromDateSetListener(this))
        dialog.show()
    }


}
