package com.brasalio.sellanor.mvf.customer_data.model

import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.MvfCustomerDataNilModel

/**
 * The customer address answer as shown on the details screen: the editable entries read from
 * its contact points, and the copy-to-billing toggle sent back with an update.
 */
class MvfCustomerDataDetailsServiceModel : MvfCustomerDataNilModel() {
    var details: MutableList<CustomerDataDetailsServiceModel.CustomerDataDetailEntry> = mutableListOf()
    var copyLegalToBillingAddressToggleState = false
}
