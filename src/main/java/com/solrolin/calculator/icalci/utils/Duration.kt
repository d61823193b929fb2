/*
 * Holds a span as years, months and days. It packs the span into a Parcel as three ints so Android
 * components can pass it along, and the CREATOR field rebuilds it on the other side.
 */
package com.solrolin.calculator.icalci.utils

import android.os.Parcel
import android.os.Parcelable

data class Duration(var year: Int = 0, var month: Int = 0, var days: Int = 0) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
        dest.writeInt(days)
    }

    class Creator : Parcelable.Creator<Duration> {
        override fun newArray(size: Int): Array<Duration?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(source: Parcel): Duration {
            // Kotlin evaluates arguments left to right, so the reads follow the write order of
            // year, month and days. Reordering either side would swap fields.
            return Duration(source.readInt(), source.readInt(), source.readInt())
        }


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Duration> = Creator()
    }
}
