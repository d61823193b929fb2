/*
 * Robolectric tests that drive MainActivity through its bound views. They pick from and to dates
 * in date dialogs, set the year, month and day spinners, and choose simple or compound interest
 * and a yearly or monthly rate. Then they press done and read the result text. Each test starts
 * from a freshly set-up activity with the main looper drained, and every helper that clicks or
 * selects calls idle() so posted listener work finishes before assertions. Expected strings pin
 * the rupee formatting and the toast messages for refused input.
 */
package com.solrolin.calculator.icalci

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import com.solrolin.calculator.icalci.utils.EditTextWithClearButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var activity: MainActivity
    /**
     * A getter, so each use reads activity.dataBinding from the current activity.
     */
    private val binding get() = activity.dataBinding

    @Before
    fun launch() {
        // setup() takes the activity through create, start, resume and visible; idle() then runs
        // what those posted to the main looper.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @Test
    fun start() {
        assertEquals("Calculator", binding.toolbar.title.toString())
        assertEquals(day(now()), binding.tvFromDate.text.toString())
        assertEquals(day(now()), binding.tvToDate.text.toString())
        assertTrue(binding.radioButtonSimpleInterest.isChecked)
        assertEquals(View.GONE, binding.tvCompoundInterestType.visibility)
        assertEquals(View.GONE, binding.spCompoundInterestType.visibility)
        // Spinner positions are compared as year, month and day counts, so position N stands for
        // N; today to today is all zero.
        assertEquals(listOf(0, 0, 0), durationSpinners())
        // Index 2 of compoundDrawables is the right-hand drawable, the clear icon.
        assertNotNull(binding.edPrincipalAmount.compoundDrawables[2])
        assertNotNull(binding.edInterestRate.compoundDrawables[2])
    }

    @Test
    fun fromDateCountsFromMidnightOfPickedDay() {
        val yesterday = now(days = -1)
        // Picks through tvFromDateText rather than tvFromDate, so that view must open the same
        // picker.
        pick(binding.tvFromDateText, yesterday)
        assertEquals(day(yesterday), binding.tvFromDate.text.toString())
        // Midnight yesterday to the end of today moves the day spinner to 1.
        assertEquals(listOf(0, 0, 1), durationSpinners())
    }

    @Test
    fun toDateCountsToLastMillisecondOfPickedDay() {
        val tomorrow = now(days = 1)
        pick(binding.tvToDate, tomorrow)
        assertEquals(day(tomorrow), binding.tvToDate.text.toString())
        assertEquals(listOf(0, 0, 1), durationSpinners())
        // toDate still formats as tomorrow, and one millisecond more falls on the day after, so it
        // is the last millisecond of the picked day.
        assertEquals(day(tomorrow), day(activity.toDate))
        assertEquals(day(now(days = 2)), day(activity.toDate + 1))
    }

    @Test
    fun spanOverTwelveYearsIsRefused() {
        pick(binding.tvFromDate, now(years = -12))
        assertEquals(listOf(12, 0, 0), durationSpinners())
        // pick() first checks that the dialog reopens on today rather than on the earlier pick.
        // Thirteen years is refused with a toast, and the spinners keep 12, 0, 0.
        pick(binding.tvFromDate, now(years = -13))
        assertEquals("Year should be less than 12,Choose Another Date!", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(12, 0, 0), durationSpinners())
    }

    @Test
    fun simpleInterestUsesHandPickedDuration() {
        setDuration(1, 6, 10)
        binding.radioButtonYearly.performClick()
        // 1000 at 10% yearly: one year gives 100 and six months 50. Ten days is about 2.74, which
        // UtilsTest expects calculateSIForDays to round to 3, giving 153.
        assertEquals("Interest Amount = ₹153.00\nTotal Amount = ₹1,153.00", calculate("1000", "10"))
        val locale = Locale.getDefault()
        // The same text is expected under a German default locale, whose own number format would
        // swap comma and dot.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("Interest Amount = ₹153.00\nTotal Amount = ₹1,153.00", calculate("1000", "10"))
        } finally {
            // Locale is process-wide, so it is restored even on failure to keep it from leaking
            // into later tests.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun compoundRadioShowsCompoundingViews() {
        binding.radioButtonCompoundInterest.performClick()
        idle()
        assertEquals(View.VISIBLE, binding.tvCompoundInterestType.visibility)
        assertEquals(View.VISIBLE, binding.spCompoundInterestType.visibility)
        binding.radioButtonSimpleInterest.performClick()
        idle()
        assertEquals(View.GONE, binding.tvCompoundInterestType.visibility)
        assertEquals(View.GONE, binding.spCompoundInterestType.visibility)
    }

    @Test
    fun monthlyRateIsTwelveTimesYearly() {
        setDuration(2, 0, 0)
        binding.radioButtonYearly.performClick()
        assertEquals("Interest Amount = ₹200.00\nTotal Amount = ₹1,200.00", calculate("1000", "10"))
        binding.radioButtonMonthly.performClick()
        // Monthly, the 10% applies to each of 24 months: 1000×0.10×24 = 2400.
        assertEquals("Interest Amount = ₹2,400.00\nTotal Amount = ₹3,400.00", calculate("1000", "10"))
    }

    @Test
    fun compoundInterestPerChosenInterval() {
        val intervals = binding.spCompoundInterestType
        // Positions in order are 0 yearly, 1 half yearly, 2 quarterly and 3 monthly;
        // setSelection(2) below picks quarterly.
        assertEquals(listOf("Yearly", "Half Yearly", "Quarterly", "Monthly"), (0..3).map { intervals.getItemAtPosition(it) })
        setDuration(2, 0, 0)
        binding.radioButtonCompoundInterest.performClick()
        binding.radioButtonYearly.performClick()
        // Yearly compounding over two years: 1000×1.1² = 1210.
        assertEquals("Interest Amount = ₹210.00\nTotal Amount = ₹1,210.00", calculate("1000", "10"))
        intervals.setSelection(2)
        idle()
        // Quarterly is 2.5% over eight quarters: 1000×1.025⁸ ≈ 1218.40.
        assertEquals("Interest Amount = ₹218.40\nTotal Amount = ₹1,218.40", calculate("1000", "10"))
        setDuration(0, 6, 20)
        // Six months alone is two quarters, 1000×1.025² ≈ 1050.63; the 20 days bring it to
        // 1056.71.
        assertEquals("Interest Amount = ₹56.71\nTotal Amount = ₹1,056.71", calculate("1000", "10"))
    }

    @Test
    fun missingOrZeroAmountsAreRefused() {
        // A refused input leaves the result empty and shows a toast; zero or a lone dot counts as
        // missing for either field.
        assertEquals("", calculate("", "10"))
        assertEquals("Please Enter Principle Amount!", ShadowToast.getTextOfLatestToast())
        assertEquals("", calculate("1000", ""))
        assertEquals("Please Enter Interest Rate!", ShadowToast.getTextOfLatestToast())
        assertEquals("", calculate("0", "10"))
        assertEquals("Please Enter Principle Amount!", ShadowToast.getTextOfLatestToast())
        assertEquals("", calculate(".", "10"))
        assertEquals("Please Enter Principle Amount!", ShadowToast.getTextOfLatestToast())
        assertEquals("", calculate("1000", "."))
        assertEquals("Please Enter Interest Rate!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resetReturnsToToday() {
        pick(binding.tvFromDate, now(days = -1))
        assertTrue(calculate("1000", "10").isNotEmpty())
        // Cancel must set both dates to today, zero the spinners and clear the result and both
        // amount fields.
        binding.btNewStockCancel.performClick()
        idle()
        assertEquals(day(now()), binding.tvFromDate.text.toString())
        assertEquals(day(now()), binding.tvToDate.text.toString())
        assertEquals(listOf(0, 0, 0), durationSpinners())
        assertEquals("", binding.result.text.toString())
        assertEquals("", binding.edPrincipalAmount.text.toString())
        assertEquals("", binding.edInterestRate.text.toString())
    }

    @Test
    fun clearIconEmptiesFieldWithinRightmost40dp() {
        val field = binding.edPrincipalAmount
        var clicks = 0
        field.setOnClearButtonClickListener(object : EditTextWithClearButton.OnClearButtonClickListener {
            override fun onClick() {
                clicks++
            }
        })
        field.setText("1000")
        // The x where the clear zone starts: 40dp converted to pixels by screen density, measured
        // back from the view's right edge.
        val edge = field.width - 40 * activity.resources.displayMetrics.density
        touchEnds(field, edge - 1)
        assertEquals("1000", field.text.toString())
        assertEquals(0, clicks)
        // One pixel inside the zone empties the field and calls the listener once.
        touchEnds(field, edge + 1)
        assertEquals("", field.text.toString())
        assertEquals(1, clicks)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Days are added before years, so now(years = -12) is the same calendar day twelve years back.
     */
    private fun now(days: Int = 0, years: Int = 0): Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, days)
        add(Calendar.YEAR, years)
    }

    private fun day(date: Calendar) = day(date.timeInMillis)

    /**
     * English month names keep the expected text independent of the default locale.
     */
    private fun day(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(millis)

    private fun spinner(id: Int) = activity.findViewById<Spinner>(id)

    private fun durationSpinners() =
        listOf(R.id.spinner_yy, R.id.spinner_mm, R.id.spinner_dd).map { spinner(it).selectedItemPosition }

    private fun setDuration(years: Int, months: Int, days: Int) {
        spinner(R.id.spinner_yy).setSelection(years)
        spinner(R.id.spinner_mm).setSelection(months)
        spinner(R.id.spinner_dd).setSelection(days)
        idle()
    }

    /** Taps the view, checks that the picker opens on today, then picks the day. */
    private fun pick(view: View, date: Calendar) {
        view.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Fails unless the picker opens on today, whatever was picked before.
        assertEquals(day(now()), day(Calendar.getInstance().apply {
            set(dialog.datePicker.year, dialog.datePicker.month, dialog.datePicker.dayOfMonth)
        }))
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        // Pressing OK delivers the date through the dialog's listener; idle() lets the resulting
        // updates run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun calculate(principal: String, rate: String): String {
        binding.edPrincipalAmount.setText(principal)
        binding.edInterestRate.setText(rate)
        binding.btNewStockDone.performClick()
        return binding.result.text.toString()
    }

    private fun touchEnds(view: View, x: Float) {
        // Only an ACTION_UP at y = 1 is sent, with no earlier down, and that alone must trigger
        // the clear icon.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1f, 0))
    }
}
