/*
 * Holds a customer's postal address, name fields and an editable flag, and implements Parcelable
 * by hand so it can be written to and rebuilt from an Android Parcel. The parcel constructor must
 * read the fields in exactly the order writeToParcel writes them. Adding or reordering a property
 * means changing both places in step.
 */
package com.brasalio.sellanor.mcy.data.model

import android.os.Parcel
import android.os.Parcelable

data class CustomerAddressData(
    var salutation: String?,
    var title: String?,
    var firstName: String?,
    var lastName: String?,
    var streetName: String,
    var buildingNumber: String,
    var postal: String,
    var city: String,
    var country: String,
    var editable: Boolean
) : Parcelable {
    /**
     * Each string read back that is null becomes "", so a null salutation, title, firstName or
     * lastName comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(salutation)
        parcel.writeString(title)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(streetName)
        parcel.writeString(buildingNumber)
        parcel.writeString(postal)
        parcel.writeString(city)
        parcel.writeString(country)
        // The Boolean is stored as a byte, 1 or 0, and the constructor reads any nonzero byte as
        // true.
        parcel.writeByte(if (editable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<CustomerAddressData> {
        override fun createFromParcel(parcel: Parcel): CustomerAddressData {
            return CustomerAddressData(parcel)
        }

        override fun newArray(size: Int): Array<CustomerAddressData?> {
            return arrayOfNulls(size)
        }
    }
}
