package com.brasalio.sellanor.mvf.customer_data.model

/**
 * The mvf name of the customer data details model (details entries, copy-to-billing toggle and the
 * contact points they were read from); it adds nothing to CustomerDataDetailsServiceModel.
 */
class MvfCustomerDataDetailsServiceModel : CustomerDataDetailsServiceModel()
