/*
 * Describes one date-range choice that can pass through an Android Parcel. The constructor reads
 * four fields and writeToParcel writes them in the same order, and CREATOR lets the platform
 * rebuild instances from a parcel.
 */
package com.jalrebex.saleslink.data.api.model

import android.os.Parcel
import android.os.Parcelable

class DateFilter protected constructor(`in`: Parcel) : Parcelable {

    val dateRangeId: Int

    val dateRangeDesc: String?

    val dateRangeValue: Int

    val defaultSelectedInd: Int

    /**
     * This read order must match the write order in writeToParcel exactly. Swapping two readInt
     * calls would silently move values between fields.
     */
    init {
        this.dateRangeId = `in`.readInt()
        this.dateRangeDesc = `in`.readString()
        this.dateRangeValue = `in`.readInt()
        this.defaultSelectedInd = `in`.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dateRangeId)
        dest.writeString(dateRangeDesc)
        dest.writeInt(dateRangeValue)
        dest.writeInt(defaultSelectedInd)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DateFilter> = object : Parcelable.Creator<DateFilter> {
            override fun createFromParcel(`in`: Parcel): DateFilter {
                return DateFilter(`in`)
            }

            // Returns an array of nulls for the platform to fill.
            override fun newArray(size: Int): Array<DateFilter?> {
                return arrayOfNulls(size)
            }
        }
    }


}
