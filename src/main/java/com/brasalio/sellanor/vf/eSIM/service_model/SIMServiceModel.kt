/*
 * Carries one SIM's details and its number porting flags between Android components as a
 * Parcelable. Parcel fields are read by position, so the parcel constructor and writeToParcel must
 * use the same order. CREATOR rebuilds instances through that constructor.
 */
package com.brasalio.sellanor.vf.eSIM.service_model

import android.os.Parcel
import android.os.Parcelable

class SIMServiceModel() : Parcelable {
    var serialNumber: String? = null
    var isESIM: Boolean = false
    var simStatus: String? = null
    var simPukNumber: String? = null
    var simPinNumber: String? = null
    var confirmationCode: String? = null
    var activationCode: String? = null
    var simStatusRaw: String?=null

    // MNP
    var isMainSIM: Boolean = false
    var isPending: Boolean = false
    var newSerialNumber: String? = null
    var isActivationInProgress: Boolean = false

    /**
     * Reads fields in the exact order writeToParcel writes them. isESIM comes before serialNumber
     * here even though the declarations differ, so any new field must go at the same position in
     * both methods.
     */
    constructor(parcel: Parcel) : this() {
        // Booleans travel as one byte, written as 1 or 0; any non-zero byte reads back as true.
        isESIM = parcel.readByte() != 0.toByte()
        serialNumber = parcel.readString()
        isMainSIM = parcel.readByte() != 0.toByte()
        simStatus = parcel.readString()
        simPukNumber = parcel.readString()
        simPinNumber = parcel.readString()
        confirmationCode = parcel.readString()
        activationCode = parcel.readString()
        simStatusRaw = parcel.readString()
        isPending = parcel.readByte() != 0.toByte()
        newSerialNumber = parcel.readString()
        isActivationInProgress = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isESIM) 1 else 0)
        parcel.writeString(serialNumber)
        parcel.writeByte(if (isMainSIM) 1 else 0)
        parcel.writeString(simStatus)
        parcel.writeString(simPukNumber)
        parcel.writeString(simPinNumber)
        parcel.writeString(confirmationCode)
        parcel.writeString(activationCode)
        parcel.writeString(simStatusRaw)
        parcel.writeByte(if (isPending) 1 else 0)
        parcel.writeString(newSerialNumber)
        parcel.writeByte(if (isActivationInProgress) 1 else 0)
    }

    /**
     * Zero declares that no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SIMServiceModel> {
        override fun createFromParcel(parcel: Parcel): SIMServiceModel {
            return SIMServiceModel(parcel)
        }

        override fun newArray(size: Int): Array<SIMServiceModel?> {
            // Slots start as null, matching the nullable element type the framework fills later.
            return arrayOfNulls(size)
        }
    }

}
