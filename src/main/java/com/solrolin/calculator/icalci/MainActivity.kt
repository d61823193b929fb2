/*
 * Drives an interest calculator screen that computes simple or compound interest for a period
 * between two dates. The dates become a year/month/day duration through calculateDuration, which
 * also moves the three duration spinners; later spinner picks overwrite the same fields through
 * onItemSelected. The Calculate button validates the two text fields, turns a monthly rate into an
 * annual one, adds separate year, month and day parts from the utils functions, and writes the
 * interest and total to the result view. Reset puts both dates back to the current date and clears
 * the inputs.
 */
package com.solrolin.calculator.icalci

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.solrolin.calculator.icalci.databinding.ActivityMainBinding
import com.solrolin.calculator.icalci.utils.Duration
import com.solrolin.calculator.icalci.utils.Utils
import com.solrolin.calculator.icalci.utils.calculateCI
import com.solrolin.calculator.icalci.utils.calculateCIForDays
import com.solrolin.calculator.icalci.utils.calculateCIForMonth
import com.solrolin.calculator.icalci.utils.calculateSI
import com.solrolin.calculator.icalci.utils.calculateSIForDays
import com.solrolin.calculator.icalci.utils.calculateSIForMonth
import com.solrolin.calculator.icalci.utils.getRupeeFormat
import com.solrolin.calculator.icalci.utils.getTimeDurationForSIORCICalculation
import com.solrolin.calculator.icalci.utils.showToast
import com.solrolin.calculator.icalci.utils.validAmount
import com.solrolin.calculator.icalci.utils.validInterestRate

class MainActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener {

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var dataBinding: ActivityMainBinding

    /**
     * Public and mutable so code outside this class can change the chosen dates; setDateText only
     * shows them when it is called.
     */
    var fromDate = Utils.currentDate
    var toDate = Utils.currentDate
    /**
     * day, month and year hold the period used by every calculation; calculateDuration and spinner
     * selection both write them, and the later write wins.
     */
    private var day = 0
    private var month = 0
    private var year = 0
    /**
     * Holds the compound spinner's displayed text and must equal one of the four labels in
     * calculateCompoundInterest, or the compound interest stays 0.0.
     */
    private var compoundInterval = "Yearly"
    /**
     * Set by the rate-type radio group; the calculate listener multiplies the rate by 12 only when
     * this is "Monthly".
     */
    private var interestType = "Monthly"
    private var duration: Duration = Duration()

    /**
     * Built during construction with this activity as argument, before onCreate runs.
     */
    private val onFromDateClickListener: View.OnClickListener = FromDateClickListener(this)
    private val onToDateClickListener: View.OnClickListener = ToDateClickListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        dataBinding.onFromDateClickListener = onFromDateClickListener
        dataBinding.onToDateClickListener = onToDateClickListener
        // The two listener properties declared further down are also set during construction, so
        // they are already non-null when onCreate runs.
        dataBinding.onCalculateClickListener = onCalculateListener
        dataBinding.onResetClickListener = onResetListener

        setToolbar()
        initView()
    }

    private fun setToolbar() {
        setSupportActionBar(dataBinding.toolbar)
        title = TOOLBAR_TITLE
    }

    private fun initView() {
        setDateText(fromDate, toDate)
        dataBinding.edPrincipalAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross_black, 0)
        dataBinding.edInterestRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross_black, 0)

        // The three spinners sit inside the included duration layout, so each is found by id
        // there; all report to this activity's onItemSelected.
        dataBinding.durationSpinner.findViewById<Spinner>(R.id.spinner_mm).onItemSelectedListener = this
        dataBinding.durationSpinner.findViewById<Spinner>(R.id.spinner_dd).onItemSelectedListener = this
        dataBinding.durationSpinner.findViewById<Spinner>(R.id.spinner_yy).onItemSelectedListener = this

        dataBinding.spCompoundInterestType.onItemSelectedListener = this

        // The radio group listener fires only on changes, so the initial checked state is applied
        // here once.
        if (dataBinding.radioButtonSimpleInterest.isChecked) {
            dataBinding.compoundInterestGp.visibility = View.GONE
        }

        dataBinding.radioGroupInterestType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_simple_interest -> {
                    dataBinding.compoundInterestGp.visibility = View.GONE
                }
                R.id.radio_button_compound_interest -> {
                    dataBinding.compoundInterestGp.visibility = View.VISIBLE
                }
            }
        }
        dataBinding.radioGroupInterestCalType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_button_monthly -> {
                    interestType = "Monthly"
                }
                R.id.radio_button_yearly -> {
                    interestType = "Yearly"
                }
            }
        }
    }

    fun calculateDuration(fromDate: Long, toDate: Long) {
        duration = fromDate.getTimeDurationForSIORCICalculation(toDate)
        // Only durations of up to 12 years are applied; longer ones leave the fields and spinners
        // as they were and show a toast.
        if (duration.year <= 12) {
            day = duration.days
            month = duration.month
            year = duration.year
            // Spinner position is used as the count itself, so position 3 means 3 years;
            // setSelection then calls onItemSelected, which writes back the same values.
            dataBinding.durationSpinner.findViewById<Spinner>(R.id.spinner_yy).setSelection(duration.year)
            dataBinding.durationSpinner.findViewById<Spinner>(R.id.spinner_mm).setSelection(duration.month)
            dataBinding.durationSpinner.findViewById<Spinner>(R.id.spinner_dd).setSelection(duration.days)
        } else {
            "Year should be less than 12,Choose Another Date!".showToast(this)
        }
    }

    private val onCalculateListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            if (validEntries()) {
                if (dataBinding.radioButtonSimpleInterest.isChecked) {
                    val simpleInterestAmount: Double = when (interestType) {
                        "Monthly" -> {
                            // A monthly rate becomes an annual one, e.g. 1.5 per month gives 18.0
                            // per year before the year, month and day parts are added.
                            getSimpleInterest(getInterestRate() * 12)
                        }
                        "Yearly" -> {
                            getSimpleInterest(getInterestRate())
                        }
                        else -> 0.0
                    }
                    // Total is interest plus principal, e.g. interest 1200 on principal 10000
                    // shows a total of 11200, both through getRupeeFormat.
                    dataBinding.result.text = "Interest Amount = " + simpleInterestAmount.getRupeeFormat() + "\nTotal Amount = " + (simpleInterestAmount + getPrincipalAmount()).getRupeeFormat()
                } else if (dataBinding.radioButtonCompoundInterest.isChecked) {
                    when (interestType) {
                        "Monthly" -> {
                            calculateCompoundInterest(getInterestRate() * 12)
                        }
                        "Yearly" -> {
                            calculateCompoundInterest(getInterestRate())
                        }
                    }
                }
            }
            // Runs even when validation fails, so the keyboard is hidden after every tap.
            Utils.hideKeyboard(this@MainActivity)
            dataBinding.edInterestRate.clearFocus()
            dataBinding.edPrincipalAmount.clearFocus()
        }
    }
    private val onResetListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            fromDate = Utils.currentDate
            toDate = Utils.currentDate
            setDateText(fromDate, toDate)
            // Recomputes the duration from the reset dates, which also resets the spinners through
            // setSelection.
            calculateDuration(fromDate, toDate)
            dataBinding.result.text = ""
            dataBinding.edPrincipalAmount.setText("")
            dataBinding.edInterestRate.setText("")
        }
    }

    /**
     * Both checks always run, so both toasts can appear together; only the first element of each
     * returned pair is used.
     */
    private fun validEntries(): Boolean {
        var isValid = true
        if (!dataBinding.edPrincipalAmount.text.validAmount().first) {
            isValid = false
            "Please Enter Principle Amount!".showToast(this)
        }
        if (!dataBinding.edInterestRate.text.validInterestRate().first) {
            isValid = false
            "Please Enter Interest Rate!".showToast(this)
        }
        return isValid
    }

    /**
     * Adds compound interest for whole years, remaining months and remaining days; the last
     * argument is the number of compounding periods per year: 12, 4, 1 or 2.
     */
    private fun calculateCompoundInterest(interestRate: Double) {
        var compoundInterest: Double = 0.0
        when (compoundInterval) {
            "Monthly" -> {
                val principal = getPrincipalAmount()
                compoundInterest = principal.calculateCI(interestRate, year, 12) + principal.calculateCIForMonth(interestRate, month, 12) + principal.calculateCIForDays(interestRate, day, 12)
            }
            "Quarterly" -> {
                val principal = getPrincipalAmount()
                compoundInterest = principal.calculateCI(interestRate, year, 4) + principal.calculateCIForMonth(interestRate, month, 4) + principal.calculateCIForDays(interestRate, day, 4)
            }
            "Yearly" -> {
                compoundInterest = getPrincipalAmount().calculateCI(interestRate, year, 1) + getPrincipalAmount().calculateCIForMonth(interestRate, month, 1) + getPrincipalAmount().calculateCIForDays(interestRate, day, 1)
            }
            "Half Yearly" -> {
                compoundInterest = getPrincipalAmount().calculateCI(interestRate, year, 2) + getPrincipalAmount().calculateCIForMonth(interestRate, month, 2) + getPrincipalAmount().calculateCIForDays(interestRate, day, 2)
            }
        }
        dataBinding.result.text = "Interest Amount = " + compoundInterest.getRupeeFormat() + "\nTotal Amount = " + (compoundInterest + getPrincipalAmount()).getRupeeFormat()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * Position is stored directly as the count for the duration spinners, while the compound
     * interval spinner stores its item text.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        when (parent?.id) {
            R.id.spinner_yy -> {
                year = parent.selectedItemPosition
            }
            R.id.spinner_mm -> {
                month = parent.selectedItemPosition
            }
            R.id.spinner_dd -> {
                day = parent.selectedItemPosition
            }
            R.id.sp_compound_interest_type -> {
                compoundInterval = parent.selectedItem.toString()
            }
        }
    }

    private fun getPrincipalAmount(): Double {
        return if (dataBinding.edPrincipalAmount.text.toString().isNotEmpty())
            dataBinding.edPrincipalAmount.text.toString().toDouble()
        else 0.0
    }

    private fun getInterestRate(): Double {
        return if (dataBinding.edInterestRate.text.toString().isNotEmpty())
            dataBinding.edInterestRate.text.toString().toDouble() else 0.0
    }

    /**
     * The same annual rate goes to each of the year, month and day functions, and their three
     * results are summed.
     */
    private fun getSimpleInterest(interestRate: Double): Double {
        return getPrincipalAmount().calculateSI(interestRate, year) + getPrincipalAmount().calculateSIForMonth(interestRate, month) +
                getPrincipalAmount().calculateSIForDays(interestRate, day)
    }

    private fun setDateText(fromDate: Long, toDate: Long) {
        // Both dates use the same dd MMM yyyy pattern constant from Utils.
        dataBinding.tvFromDate.text = Utils.format(fromDate, Utils.DATE_FORMAT_dd_MMM_yyyy)
        dataBinding.tvToDate.text = Utils.format(toDate, Utils.DATE_FORMAT_dd_MMM_yyyy)
    }

    companion object {
        private const val TOOLBAR_TITLE = "Calculator"
    }
}
