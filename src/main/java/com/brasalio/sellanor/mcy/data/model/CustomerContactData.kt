/*
 * Holds a customer's mobile number, email and whether that email is verified, and is Parcelable so
 * it can be sent through an Android Parcel. Fields are written and read in the same order, with
 * the flag stored as a byte.
 */
package com.brasalio.sellanor.mcy.data.model

import android.os.Parcel
import android.os.Parcelable

data class CustomerContactData(
    var mobile: String,
    var email: String,
    var emailIsVerified: Boolean
) : Parcelable {
    /**
     * A null string read from the parcel is turned into "", so these non-null properties always
     * receive a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeByte(if (emailIsVerified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerContactData> {
        override fun createFromParcel(parcel: Parcel): CustomerContactData {
            return CustomerContactData(parcel)
        }

        override fun newArray(size: Int): Array<CustomerContactData?> {
            return arrayOfNulls(size)
        }
    }
}
