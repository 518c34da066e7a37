/*
 * Turns customer contact and address models into ordered label and value rows for display. Each
 * row pairs a localized label from Resources with one field of the model. The order in which rows
 * are added is the order in which they are shown. The functions keep no state, so they can be
 * called again whenever the data changes.
 */
package com.brasalio.sellanor.mcy.data.view

import android.content.res.Resources
import com.brasalio.sellanor.R
import com.brasalio.sellanor.mcy.data.model.CustomerAddressData
import com.brasalio.sellanor.mcy.data.model.CustomerContactData
import com.brasalio.sellanor.view.custom.customerdata.CustomerDataItem
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

/**
 * Builds two rows, mobile first and then email.
 */
fun Resources.customerContactList(customerContactData: CustomerContactData) : List<CustomerDataItem> = mutableListOf<CustomerDataItem>().apply {

    // The mobile number goes through StringUtils.handleMsisdnToDisplay before it is shown. Email
    // is shown exactly as stored.
    add(
            CustomerDataItem(
                    getString(R.string.vf_customerData_contactData_mobile_view),
                    StringUtils.handleMsisdnToDisplay(customerContactData.mobile)
            )
    )
    add(
            CustomerDataItem(
                    getString(R.string.vf_customerData_contactData_email_view),
                    customerContactData.email
            )
    )


}


/**
 * Builds nine rows in a fixed order: salutation, title, first name, last name, street, house
 * number, postcode, city, country.
 */
fun Resources.customerAddressList(customerAddressData: CustomerAddressData) : List<CustomerDataItem> = mutableListOf<CustomerDataItem>().apply {

    // Salutation, title, first name and last name fall back to an empty string when null. A
    // missing name part still produces a row with a blank value, so the row count stays the same.
    add(
            CustomerDataItem(
                    getString(R.string.vf_customerdata_salutation_view),
                    customerAddressData.salutation ?: ""
            )
    )
    add(
            CustomerDataItem(
                    getString(R.string.vf_customerdata_title),
                    customerAddressData.title ?: ""
            )
    )

    add(
            CustomerDataItem(
                    getString(R.string.vf_customerdata_firstname_view),
                    customerAddressData.firstName ?: ""
            )
    )
    add(
            CustomerDataItem(
                    getString(R.string.vf_customerdata_lastname1_view),
                    customerAddressData.lastName ?: ""
            )
    )
    // The street, building number, postal, city and country values are passed on unchanged, with
    // no null fallback.
    add(
            CustomerDataItem(
                    getString(R.string.vf_customerdata_streetname_view),
                    customerAddressData.streetName
            )
    )
    add(
            CustomerDataItem(
                    getString(R.string.vf_customerdata_housenumber_view),
                    customerAddressData.buildingNumber
            )
    )
    add(
            CustomerDataItem(
                    getString(R.string.vf_customerdata_postcode_view),
                    customerAddressData.postal
            )
    )
    add(
            CustomerDataItem(
                    getString(R.string.vf_customerdata_city_view),
                    customerAddressData.city
            )
    )

    add(
            CustomerDataItem(
                    getString(R.string.vf_customerdata_country_view),
                    customerAddressData.country
            )
    )
}
