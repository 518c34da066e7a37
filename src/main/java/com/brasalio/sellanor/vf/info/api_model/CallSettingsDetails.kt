/*
 * Holds one call setting as four nullable strings and is Parcelable, so it can travel inside the
 * callSettingsDetails array of Subscriptions.
 */
package com.brasalio.sellanor.vf.info.api_model

import android.os.Parcel
import android.os.Parcelable

class CallSettingsDetails() : Parcelable {

    var maskParameter: String? = null
    var description: String? = null
    var code: String? = null
    var isEnabled: String? = null


    /**
     * Reads the fields in the same order that writeToParcel writes them. Reordering either side
     * would silently swap values between fields.
     */
    constructor(parcel: Parcel) : this() {
        maskParameter = parcel.readString()
        description = parcel.readString()
        code = parcel.readString()
        isEnabled = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maskParameter)
        parcel.writeString(description)
        parcel.writeString(code)
        parcel.writeString(isEnabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, because Subscriptions passes it to createTypedArray to
     * rebuild each entry.
     */
    companion object CREATOR : Parcelable.Creator<CallSettingsDetails> {
        override fun createFromParcel(parcel: Parcel): CallSettingsDetails {
            return CallSettingsDetails(parcel)
        }

        override fun newArray(size: Int): Array<CallSettingsDetails?> {
            return arrayOfNulls(size)
        }
    }


}
