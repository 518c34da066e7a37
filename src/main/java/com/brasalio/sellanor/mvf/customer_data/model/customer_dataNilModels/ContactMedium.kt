/*
 * Holds one contact channel's email, phone, fax and email-validation data; every field is nullable
 * and stays null until set.
 */
package com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels

class ContactMedium {
    var emailValidationDate: String? = null
    var faxNumber: String? = null
    var contactName: String? = null
    var revalidateEmail: Boolean? = null
    var mobilePhoneNumber: String? = null
    var contactType: String? = null
    var emailValidationStatus: String? = null
    var emailAddress: String? = null

    /**
     * Prints all eight fields after a fixed ClassPojo prefix, in an order that differs from the
     * declarations; unset fields appear as the text null.
     */
    override fun toString(): String {
        return ("ClassPojo [emailValidationDate = " + emailValidationDate + ", faxNumber = " + faxNumber + ", contactName = " + contactName + ", emailAddress = " + emailAddress + ", contactType = " + contactType + ", emailValidationStatus = " + emailValidationStatus + ", mobilePhoneNumber = " + mobilePhoneNumber + ", revalidateEmail = " + revalidateEmail + "]")
    }
}
