/*
 * Describes a SIM swap request as a Parcelable data class, so it can be passed between Android
 * components. writeToParcel flattens the nine fields in declaration order, and the secondary
 * constructor reads them back in that same order. CREATOR connects the two when Android rebuilds
 * the object.
 */
package com.brasalio.sellanor.mcy.sim.model

import android.os.Parcel
import android.os.Parcelable

import com.brasalio.sellanor.utils.kotlin.ext.readStringOrDefault

data class McySimSwapModel(
        var serialNumber: String?,
        var msisdn: String?,
        var format: String?,
        var cardType: String?,
        var status: String?,
        var price: Double?,
        var address: String?,
        var simCardSize: String?,
        var simSwapReason: String) : Parcelable {
    /**
     * The read order must match writeToParcel exactly, because a Parcel has no field names and any
     * reordering shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readStringOrDefault(""),
            parcel.readStringOrDefault(""),
            parcel.readStringOrDefault(""),
            parcel.readStringOrDefault(""),
            parcel.readStringOrDefault(""),
            parcel.readDouble(),
            parcel.readStringOrDefault(""),
            parcel.readStringOrDefault(""),
            parcel.readStringOrDefault("")
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serialNumber)
        parcel.writeString(msisdn)
        parcel.writeString(format)
        parcel.writeString(cardType)
        parcel.writeString(status)
        // A null price is written as 0.0, so it comes back as 0.0 rather than null after a round
        // trip.
        parcel.writeDouble(price ?: 0.0)
        parcel.writeString(address)
        parcel.writeString(simCardSize)
        parcel.writeString(simSwapReason)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's factory through the static CREATOR field, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<McySimSwapModel> {
        override fun createFromParcel(parcel: Parcel): McySimSwapModel {
            return McySimSwapModel(parcel)
        }

        override fun newArray(size: Int): Array<McySimSwapModel?> {
            return arrayOfNulls(size)
        }
    }
}
