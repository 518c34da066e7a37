/*
 * Reads the first contact point of the first postal entry and turns its name and address into
 * either a printable multi-line string or a CustomerAddressData. Any missing field becomes an
 * empty string.
 */
package com.brasalio.sellanor.utils.kotlin.ext

import com.brasalio.sellanor.mcy.data.model.CustomerAddressData
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel

fun CustomerDataNilModel.getCustomerAddress(): String {
    // Indexing with [0] throws if postalContactPointVBO is empty, and get(0) throws on an empty
    // contactPoint list. Null links in the chain yield a null contact point instead.
    val contactPoint =
        (this.postalContactPointVBO[0].contactPoints)?.contactPoint?.get(
            0
        )
    val nameDetails = contactPoint?.nameDetails
    val addressDetails = contactPoint?.addressDetails

    val salutation = nameDetails?.salutation
    // When both names are missing this is a single space, which withNewLine treats as blank and
    // drops.
    val name = "${nameDetails?.firstName ?: ""} ${nameDetails?.lastName1 ?: ""}"
    val address = "${addressDetails?.street ?: ""} ${addressDetails?.streetNumber ?: ""}"

    return StringBuilder()
        .append(salutation.withNewLine())
        .append(name.withNewLine())
        .append(address.withNewLine())
        .append(addressDetails?.postCode ?: "")
        .append(' ')
        .append(addressDetails?.city ?: "")
        .toString()
}

fun CustomerDataNilModel.getCustomerDetailedAddress(): CustomerAddressData {
    val contactPoint =
        (this.postalContactPointVBO[0].contactPoints)?.contactPoint?.get(
            0
        )
    val nameDetails = contactPoint?.nameDetails
    val addressDetails = contactPoint?.addressDetails

    // editable falls back to false when no contact point is found.
    return CustomerAddressData(
        salutation = nameDetails?.salutation ?: "",
        title = nameDetails?.title ?: "",
        firstName = nameDetails?.firstName ?: "",
        lastName = nameDetails?.lastName1 ?: "",
        streetName = addressDetails?.street ?: "",
        buildingNumber = addressDetails?.streetNumber ?: "",
        postal = addressDetails?.postCode ?: "",
        city = addressDetails?.city ?: "",
        country = addressDetails?.country ?: "",
        editable = contactPoint?.addressChangeAllowed ?: false
    )
}
