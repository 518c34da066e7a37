/*
 * A tracking funnel record with seven string fields that can travel between Android components in
 * a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. Adding or reordering a field means changing both places.
 */
package com.brasalio.sellanor.utils.tracking

import android.os.Parcel
import android.os.Parcelable

import com.brasalio.sellanor.utils.kotlin.ext.readStringOrDefault

data class Funnel(
        var name: String,
        var status: String,
        var context: String,
        var step: String,
        var stepName: String,
        var outcome: String,
        var type: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Funnel> {
        override fun createFromParcel(parcel: Parcel): Funnel {
            return Funnel(parcel)
        }

        override fun newArray(size: Int): Array<Funnel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each field is read with an empty-string default, in exactly the order writeToParcel writes
     * them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readStringOrDefault(""),
            parcel.readStringOrDefault(""),
            parcel.readStringOrDefault(""),
            parcel.readStringOrDefault(""),
            parcel.readStringOrDefault(""),
            parcel.readStringOrDefault(""),
            parcel.readStringOrDefault("")) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(status)
        parcel.writeString(context)
        parcel.writeString(step)
        parcel.writeString(stepName)
        parcel.writeString(outcome)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }
}
