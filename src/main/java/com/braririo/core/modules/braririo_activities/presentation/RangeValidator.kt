/*
 * Validates days for the Material date picker: at first any day from minDate to maxDate passes,
 * and later only days up to daysBetweenDateRange days after a captured date. Only the three
 * constructor values go through the parcel, so a restored validator starts its capture state over.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

class RangeValidator(
    private val minDate: Long,
    private val maxDate: Long,
    private val daysBetweenDateRange: Int
) : CalendarConstraints.DateValidator {

    /**
     * This is -1 before any check and 0 after the first one, then it holds the date of the second
     * call from then on.
     */
    private var selectDate: Long = -1L

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.apply {
            writeLong(minDate)
            writeLong(maxDate)
            writeInt(daysBetweenDateRange)
        }
    }

    override fun isValid(date: Long): Boolean {

        when (selectDate) {
            -1L -> selectDate = 0L
            0L -> selectDate = date
        }

        // The Long conversion keeps the multiplication out of Int range: 15 days gives
        // 1,296,000,000 ms. maxDate is not checked in this branch.
        return if (selectDate > 0) {
            (minDate <= date && (selectDate + (MILLIS_DAY.toLong() * daysBetweenDateRange)) >= date)
        } else {
            minDate <= date && date <= maxDate
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RangeValidator> {
        const val MILLIS_DAY = 24 * 60 * 60 * 1000
        override fun createFromParcel(parcel: Parcel): RangeValidator {
            return RangeValidator(parcel)
        }

        override fun newArray(size: Int): Array<RangeValidator?> {
            return arrayOfNulls(size)
        }
    }

}
