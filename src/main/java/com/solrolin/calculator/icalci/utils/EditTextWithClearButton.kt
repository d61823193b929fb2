/*
 * Text field with a cross icon at its right edge that clears its text when a touch lifts near that
 * edge. Each constructor adds the icon only when no right drawable was set, then installs the
 * shared touch listener. That listener empties the text and notifies the one optional clear-button
 * listener registered through the setter.
 */
package com.solrolin.calculator.icalci.utils

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.solrolin.calculator.icalci.R

class EditTextWithClearButton : AppCompatEditText {

    private var onClearButtonClickListener: OnClearButtonClickListener? = null

    constructor(context: Context) : super(context) {
        // Index 2 of compoundDrawables is the right-hand drawable, so an icon already set in XML
        // is kept.
        if (compoundDrawables[2] == null) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross_black, 0)
        }
        // onTouchListener is already set here, since property initializers run before a secondary
        // constructor's body.
        setOnTouchListener(onTouchListener)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (compoundDrawables[2] == null) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross_black, 0)
        }
        setOnTouchListener(onTouchListener)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (compoundDrawables[2] == null) {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross_black, 0)
        }
        setOnTouchListener(onTouchListener)
    }

    // Clears the text when a touch ends within the rightmost 40dp, where the clear icon sits
    private val onTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event != null) {
                if (event.action == MotionEvent.ACTION_UP) {
                    // Pixel distance from the touch to the right edge. With a width of 500 and x
                    // of 480 it is 20, which is under 40dp at any density of at least 0.5.
                    val paddingArea = width - event.x
                    val maxArea = getPx(40)
                    if (paddingArea < maxArea) {
                        text = null
                        onClearButtonClickListener?.onClick()
                    }
                }
            }
            // Returning false lets the field still handle the touch itself, so focus and cursor
            // placement work as usual.
            return false
        }

    }


    /**
     * Converts dp to pixels with the display density and truncates the result, so 40dp at density
     * 2.625 gives 105.
     */
    internal fun getPx(dp: Int): Int {
        val r = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        ).toInt()
    }

    interface OnClearButtonClickListener {
        fun onClick()
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnClearButtonClickListener(onClearButtonClickListener: OnClearButtonClickListener) {
        this.onClearButtonClickListener = onClearButtonClickListener
    }
}
