/*
 * Groups one address, name and contact medium with an address type and copy flags; the
 * two-argument constructor sets only the address and its type, leaving the others at their
 * defaults.
 */
package com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels

class ContactPoint {
    var addressChangeAllowed: Boolean? = null
    var contactMedium: ContactMedium? = null
    var copyLegalToBillingAddress: Boolean? = null
    var nameDetails: NameDetails? = null
    /**
     * Starts as false, while the other two Boolean flags start as null.
     */
    var copyLegalToSubscrAddress: Boolean? = false
    var addressDetails: AddressDetails? = null
    var addressType: String? = null
    constructor(
        addressDetails: AddressDetails,
        addressType: String
    ) {
        this.addressDetails = addressDetails
        this.addressType = addressType
    }

    constructor()
}
