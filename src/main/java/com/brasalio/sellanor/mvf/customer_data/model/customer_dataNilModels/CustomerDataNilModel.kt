package com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels

import com.brasalio.sellanor.mcy.data.model.CustomerAddressData
import com.brasalio.sellanor.mvf.customer_data.model.bank_details_models.MvfCustomerDataBankDetailsNilModel
import com.brasalio.sellanor.utils.constants.CustomerDataConstants
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel

open class CustomerDataNilModel : MvfCustomerDataBankDetailsNilModel {
    var postalContactPointVBO: List<PostalContactPointVBO> = ArrayList()
    constructor()

    /**
     * Builds exactly one postal contact point holding one CUSTOMER address, tied to the user's
     * accountID and fullMsisdn.
     */
    constructor(customerAddressData: CustomerAddressData, userModel: VfMobileUserModel) {
        // buildingNumber maps to streetNumber and postal maps to postCode.
        val addressDetails = AddressDetails(
            customerAddressData.streetName,
            customerAddressData.buildingNumber,
            customerAddressData.postal,
            customerAddressData.city,
            customerAddressData.country
        )
        // Uses the enum constant's name, so the stored type is the string "CUSTOMER".
        val addressType: String = CustomerDataConstants.AddressType.CUSTOMER.name
        val contactPointList: List<ContactPoint> = listOf(ContactPoint(addressDetails, addressType))
        val contactPoints = ContactPoints(contactPointList)
        val details = Details(
            userModel.accountID,
            userModel.fullMsisdn,
            "MMC"
        )
        val postalContactPointVBO1: List<PostalContactPointVBO> =
            listOf(PostalContactPointVBO(details, contactPoints))
        this.postalContactPointVBO = postalContactPointVBO1
        // Runs after the base constructor, so customerPartyVBO ends null whatever that set.
        customerPartyVBO = null
    }
}
