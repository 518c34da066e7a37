/*
 * Parcelable node that pairs an array of CallSettingsDetails with one Details object. It sits
 * between SubscriptionVBO and the individual call settings.
 */
package com.brasalio.sellanor.vf.info.api_model

import android.os.Parcel
import android.os.Parcelable

class Subscriptions() : Parcelable {
    var callSettingsDetails: Array<CallSettingsDetails>? = null
    var details: Details? = null

    constructor(parcel: Parcel) : this() {
        callSettingsDetails = parcel.createTypedArray(CallSettingsDetails.CREATOR)
        // readParcelable needs a class loader that can find Details, so the loader that loaded
        // Details itself is passed.
        details = parcel.readParcelable(Details::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedArray(callSettingsDetails, flags)
        // writeParcelable stores the class name along with the data, and readParcelable uses that
        // name to pick Details.CREATOR when reading.
        parcel.writeParcelable(details, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subscriptions> {
        override fun createFromParcel(parcel: Parcel): Subscriptions {
            return Subscriptions(parcel)
        }

        override fun newArray(size: Int): Array<Subscriptions?> {
            return arrayOfNulls(size)
        }
    }


}
