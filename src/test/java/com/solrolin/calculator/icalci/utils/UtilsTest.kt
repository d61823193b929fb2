/*
 * Checks the interest and date helpers directly: zero-period and rounded results of the interest
 * extension functions, the year, month and day split of a date span under several default time
 * zones, and how Duration is written to and read from a Parcel.
 */
package com.solrolin.calculator.icalci.utils

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun zeroPeriodsGiveNoInterestAndResultsAreRounded() {
        assertEquals(0.0, 1000.0.calculateSIForDays(10.0, 0), 0.0)
        assertEquals(0.0, 1000.0.calculateCIForMonth(10.0, 0, 4), 0.0)
        assertEquals(0.0, 1000.0.calculateCIForDays(10.0, 0, 4), 0.0)
        // 7.25% of 1000 for a year is 72.5, expected as 73; ten days at 10% is about 2.74,
        // expected as 3.
        assertEquals(73.0, 1000.0.calculateSI(7.25, 1), 0.0)
        assertEquals(3.0, 1000.0.calculateSIForDays(10.0, 10), 0.0)
        // 1000×1.05⁴ ≈ 1215.506, so 215.51: compound results keep two decimals.
        assertEquals(215.51, 1000.0.calculateCI(10.0, 2, 2), 0.0)
    }

    @Test
    fun dateDifferenceSplitsTheSameInAnyTimeZone() {
        val zone = TimeZone.getDefault()
        try {
            for (id in listOf("Asia/Kolkata", "America/Bogota", "Europe/London")) {
                // The default zone changes for each pass, including Europe/London, whose clocks
                // change between 1 October and 10 November; the finally block restores it.
                TimeZone.setDefault(TimeZone.getTimeZone(id))
                val from = getStartDateInMillis(date(2021, Calendar.MARCH, 1))
                assertEquals(Duration(2, 2, 11), from.getTimeDurationForSIORCICalculation(getEndDateInMillis(date(2023, Calendar.MAY, 11))))
                // Start to end of the same day, and a zero-length span, both give no duration.
                assertEquals(Duration(0, 0, 0), from.getTimeDurationForSIORCICalculation(getEndDateInMillis(from)))
                assertEquals(Duration(0, 0, 0), from.getTimeDurationForSIORCICalculation(from))
                val summer = getStartDateInMillis(date(2021, Calendar.OCTOBER, 1))
                assertEquals(Duration(0, 1, 9), summer.getTimeDurationForSIORCICalculation(getEndDateInMillis(date(2021, Calendar.NOVEMBER, 10))))
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun durationIsParcelledAsYearMonthDays() {
        val parcel = Parcel.obtain()
        Duration(1, 2, 3).writeToParcel(parcel, 0)
        // The three ints come back in year, month, days order, and CREATOR rebuilds an equal
        // Duration from them.
        parcel.setDataPosition(0)
        assertEquals(listOf(1, 2, 3), listOf(parcel.readInt(), parcel.readInt(), parcel.readInt()))
        parcel.setDataPosition(0)
        assertEquals(Duration(1, 2, 3), Duration.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    private fun date(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { set(year, month, day) }.timeInMillis
}
