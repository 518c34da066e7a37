/*
 * Pairs a customer's contact data with their address data in one value.
 */
package com.brasalio.sellanor.mcy.data.model

data class CustomerData(var contactData: CustomerContactData, var addressData: CustomerAddressData)
