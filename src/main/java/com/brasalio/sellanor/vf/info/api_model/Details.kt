/*
 * Parcelable holder for the msisdn and marketCode strings of a subscription, nested inside
 * Subscriptions through writeParcelable.
 */
package com.brasalio.sellanor.vf.info.api_model

import android.os.Parcel
import android.os.Parcelable

class Details() : Parcelable {
    var msisdn: String? = null
    var marketCode: String? = null

    /**
     * Reads msisdn first and then marketCode, which must match the order in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        msisdn = parcel.readString()
        marketCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(marketCode)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<Details> {
        override fun createFromParcel(parcel: Parcel): Details {
            return Details(parcel)
        }

        override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
        }
    }


}
