/*
 * Parcelable node that holds an array of Subscriptions plus a type string. BlockSettingsModel
 * reads only the first element of each array.
 */
package com.brasalio.sellanor.vf.info.api_model

import android.os.Parcel
import android.os.Parcelable

class SubscriptionVBO() : Parcelable {
    var subscriptions: Array<Subscriptions>? = null
    var type: String? = null

    /**
     * createTypedArray rebuilds the array through Subscriptions.CREATOR and returns null when a
     * null array was written, so subscriptions may still be null after unparceling.
     */
    constructor(parcel: Parcel) : this() {
        subscriptions = parcel.createTypedArray(Subscriptions.CREATOR)
        type = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedArray(subscriptions, flags)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionVBO> {
        override fun createFromParcel(parcel: Parcel): SubscriptionVBO {
            return SubscriptionVBO(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionVBO?> {
            return arrayOfNulls(size)
        }
    }


}
