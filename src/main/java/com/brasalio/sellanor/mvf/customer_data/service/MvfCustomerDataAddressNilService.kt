/*
 * Fetches or updates a mobile customer's customer or billing postal address through a request and
 * turns the answer into a list of titled, validated detail entries. startService reads a method
 * code and an AddressType from its argument list, stores the type, and for an update first
 * converts the caller's detail entries into a nested contact-point model.
 * startCustomerDataAddressNilRequest sends the request and, on a response, stores the returned
 * model and reports buildDetailsList's result through onSuccess. addressType and
 * customerDataAddressModel are shared state, so addressType must be set before either builder
 * runs, and customerDataAddressModel holds the outgoing update body until the response overwrites
 * it.
 */
package com.brasalio.sellanor.mvf.customer_data.service

import com.google.gson.Gson
import com.brasalio.sellanor.R
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.mvf.customer_data.model.CustomerDataDetailsServiceModel
import com.brasalio.sellanor.mvf.customer_data.model.MvfCustomerDataDetailsServiceModel
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.AddressDetails
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.ContactPoint
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.ContactPoints
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.Details
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.MvfCustomerDataNilModel
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.NameDetails
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.PostalContactPointVBO
import com.brasalio.sellanor.mvf.customer_data.removeNewLineContractClass
import com.brasalio.sellanor.mvf.customer_data.request.MvfCustomerDataAddressNilRequest
import com.brasalio.sellanor.utils.constants.CustomerDataConstants
import com.brasalio.sellanor.utils.constants.CustomerDataConstants.AddressType
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import javax.inject.Inject

class MvfCustomerDataAddressNilService @Inject constructor() : NilBaseService<MvfCustomerDataNilModel>() {

    /**
     * Set by every startService call that gets past the null check; both builders read it only
     * through addressTypeIndex.
     */
    private var addressType: AddressType? = null
    /**
     * Holds the update body built for method 2 until onNext replaces it with the server's model,
     * which buildDetailsList then reads.
     */
    private var customerDataAddressModel: MvfCustomerDataNilModel? = null

    override fun startService(data: Any?, getCached: Boolean) {
        // A null argument ends the call silently, with no request and no onSuccess.
        if (data == null) return
        // Callers must pass an ArrayList with an Int method code at index 0 and an AddressType at
        // index 1 (plus the details model at index 2 for method 2); any other shape throws at
        // these casts.
        val dataList = data as java.util.ArrayList<Any>
        val methodType = dataList[0] as Int
        addressType = dataList[1] as AddressType

        // Method 1 only reads the address; codes other than 1 and 2 start nothing.
        if (methodType == 1) {
            // Get data from NIL
            startCustomerDataAddressNilRequest(methodType)
        }
        if (methodType == 2) {
            // Change data of customer data (address)
            customerDataAddressModel = buildAddressModel(dataList[2])
            startCustomerDataAddressNilRequest(methodType)
        }
    }

    /**
     * build address model for update request
     *
     * @return {Customer Data Address Model}
     */
    private fun buildAddressModel(details: Any): MvfCustomerDataNilModel? {
        // Converts the editable entries back into the request model; when details is null no model
        // is built and null is returned.
        val model = details as MvfCustomerDataDetailsServiceModel
        var mvfCustomerDataNilModel: MvfCustomerDataNilModel? = null
        if (model.details != null) {
            mvfCustomerDataNilModel = MvfCustomerDataNilModel()
            val nameDetails = NameDetails()
            val addressDetails = AddressDetails()
            // Entries are matched by title, not position, so order does not matter; unknown titles
            // are ignored and a repeated title keeps its last value.
            for (entry in model.details) {
                when (entry.title) {
                    // Each field gets null for a null or empty value, otherwise the value with
                    // newlines removed; for example an empty street entry sends no street rather
                    // than an empty string.
                    CustomerDataConstants.TITLE_SALUTATION -> nameDetails.salutation = if (entry.value.isNullOrEmpty()) null else removeNewLineContractClass.removeNewLineFromRequestData(entry.value)
                    CustomerDataConstants.TITLE_TITLE -> nameDetails.title = if (entry.value.isNullOrEmpty()) null else removeNewLineContractClass.removeNewLineFromRequestData(entry.value)
                    CustomerDataConstants.TITLE_FIRST_NAME -> nameDetails.firstName = if (entry.value.isNullOrEmpty()) null else removeNewLineContractClass.removeNewLineFromRequestData(entry.value)
                    CustomerDataConstants.TITLE_LAST_NAME -> nameDetails.lastName1 = if (entry.value.isNullOrEmpty()) null else removeNewLineContractClass.removeNewLineFromRequestData(entry.value)
                    CustomerDataConstants.TITLE_LAST_NAME_2 -> nameDetails.lastName2 = if (entry.value.isNullOrEmpty()) null else removeNewLineContractClass.removeNewLineFromRequestData(entry.value)
                    CustomerDataConstants.TITLE_LAST_NAME_3 -> nameDetails.lastName3 = if (entry.value.isNullOrEmpty()) null else removeNewLineContractClass.removeNewLineFromRequestData(entry.value)
                    CustomerDataConstants.TITLE_STREET -> addressDetails.street = if (entry.value.isNullOrEmpty()) null else removeNewLineContractClass.removeNewLineFromRequestData(entry.value)
                    CustomerDataConstants.TITLE_HOUSE_NUMBER -> addressDetails.streetNumber = if (entry.value.isNullOrEmpty()) null else removeNewLineContractClass.removeNewLineFromRequestData(entry.value)
                    CustomerDataConstants.TITLE_POSTCODE -> addressDetails.postCode = if (entry.value.isNullOrEmpty()) null else removeNewLineContractClass.removeNewLineFromRequestData(entry.value)
                    CustomerDataConstants.TITLE_CITY -> addressDetails.city = if (entry.value.isNullOrEmpty()) null else removeNewLineContractClass.removeNewLineFromRequestData(entry.value)
                    CustomerDataConstants.TITLE_COUNTRY_CODE -> addressDetails.country = if (entry.value.isNullOrEmpty()) null else removeNewLineContractClass.removeNewLineFromRequestData(entry.value)
                }
            }
            val contactPoint = ContactPoint()
            contactPoint.addressDetails = addressDetails
            contactPoint.nameDetails = nameDetails
            // Passes the toggle state from the caller's model through to the single contact point.
            contactPoint.copyLegalToBillingAddress = model.copyLegalToBillingAddressToggleState
            // addressTypeIndex is 1 only for BILLING, so a null or CUSTOMER type labels the
            // contact point CUSTOMER.
            if (addressTypeIndex == 0) {
                contactPoint.addressType = AddressType.CUSTOMER.name
            } else {
                contactPoint.addressType = AddressType.BILLING.name
            }
            val contactPointList: MutableList<ContactPoint> = ArrayList()
            contactPointList.add(contactPoint)
            val contactPoints = ContactPoints()
            contactPoints.contactPoint = contactPointList
            val postalContactPointVBO = PostalContactPointVBO()
            postalContactPointVBO.contactPoints = contactPoints
            val detailsObject = Details()
            // Account fields are filled only for a mobile user; otherwise Details stays empty,
            // though the request itself is never sent for other users.
            val loggedUserModel = VfLoggedUserModel.getLoggedUserModel()
            if (loggedUserModel is VfMobileUserModel) {
                detailsObject.msisdn = loggedUserModel.fullMsisdn
                detailsObject.accountId = loggedUserModel.accountID
                detailsObject.marketCode = "MMC"
            }
            postalContactPointVBO.details = detailsObject
            val postalContactPointList: MutableList<PostalContactPointVBO> = ArrayList()
            postalContactPointList.add(postalContactPointVBO)
            // The model always carries exactly one postal entry with exactly one contact point.
            mvfCustomerDataNilModel.postalContactPointVBO = postalContactPointList
        }
        return mvfCustomerDataNilModel
    }

    /**
     * Sends nothing when the logged user is not a mobile user, so the caller then gets no
     * onSuccess.
     */
    private fun startCustomerDataAddressNilRequest(methodType: Int) {

        val vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel()
        if (vfLoggedUserModel is VfMobileUserModel) {
            val accountId = vfLoggedUserModel.accountID
            val request = MvfCustomerDataAddressNilRequest(accountId, methodType)
            if (methodType == 2) {
                // For method 2 the stored update model becomes the JSON body; Gson writes the
                // literal null if the model was not built.
                request.body = Gson().toJson(customerDataAddressModel)
                // Start tracking is set on the outgoing update, and onNext sets the finish flag
                // with the same journey name and context key, so both ends of an update are tagged
                // alike.
                request.isTrackStart = true
                request.setTransactionJourneyName("personal data update")
                request.contextData.put("vf.JourneyDetails", MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG)
            }
            // The subscriber is tied to this request and this service before requestManager.start
            // runs, and its onNext captures methodType and request.
            object : BaseRequestSubscriber<MvfCustomerDataNilModel>(request, this@MvfCustomerDataAddressNilService) {
                override fun onNext(model: MvfCustomerDataNilModel) {
                    if (methodType == 2) {
                        request.isTrackFinish = true
                        request.setTransactionJourneyName("personal data update")
                        request.contextData.put("vf.JourneyDetails", MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG)
                    }
                    // The response replaces the update body, so the entries shown after an update
                    // reflect what the server returned.
                    customerDataAddressModel = model
                    onSuccess(buildDetailsList())
                }
            }
            requestManager.start(request)
        }
    }

    // 1 for the billing address, 0 otherwise
    var addressTypeIndex = 0
        get() {
            // This local shadows the property, so the comparison below reads the field through
            // this.
            var addressType = 0
            if (this.addressType == AddressType.BILLING) {
                addressType = 1
            }
            return addressType
        }

    /**
     * Build Customer Data Details List
     *
     * @return Customer Data Details List
     */
    private fun buildDetailsList(): MvfCustomerDataDetailsServiceModel {
        // Produces entries in a fixed order, five name fields after salutation, then street, house
        // number, postcode, city and country, under the same titles buildAddressModel reads back.
        val mvfCustomerDataDetailsServiceModel = MvfCustomerDataDetailsServiceModel()
        val customerDataDetailEntryList: MutableList<CustomerDataDetailsServiceModel.CustomerDataDetailEntry> = ArrayList()
        // With no stored model, no postal list, an empty postal list or no contact points, the
        // details list stays empty.
        if (customerDataAddressModel != null &&
            customerDataAddressModel!!.postalContactPointVBO != null
        ) {
            if (customerDataAddressModel!!.postalContactPointVBO.size > 0) {
                // Only the first postal entry is read.
                val contactPoints = customerDataAddressModel!!.postalContactPointVBO[0].contactPoints
                if (contactPoints!!.contactPoint.size > 0) {
                    // Starts from an empty NameDetails so that, when no contact point matches the
                    // wanted type, every name entry shows an empty value.
                    var nameDetails: NameDetails? = NameDetails()
                    // Each contact point whose addressType string matches the wanted type replaces
                    // the choice, so the last match wins.
                    for (contactPoint in contactPoints.contactPoint) {
                        if (addressTypeIndex == 0) {
                            if (contactPoint.addressType == AddressType.CUSTOMER.name) {
                                nameDetails = contactPoint.nameDetails
                            }
                        } else if (addressTypeIndex == 1) {
                            if (contactPoint.addressType == AddressType.BILLING.name) {
                                nameDetails = contactPoint.nameDetails
                            }
                        }
                    }
                    // Salutation has no pattern and no error text, unlike the other entries, and
                    // both flags false; null fields become empty strings through orEmpty before
                    // getHtmlText.
                    customerDataDetailEntryList.add(
                        CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                            CustomerDataConstants.TITLE_SALUTATION, StringUtils.getHtmlText(nameDetails!!.salutation.orEmpty()), false, false, "", ""
                        )
                    )
                    // Title allows 1 to 30 letters, German umlauts, ß, dot, hyphen or whitespace,
                    // so "Dr." passes and "Dr1" fails.
                    customerDataDetailEntryList.add(
                        CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                            CustomerDataConstants.TITLE_TITLE, StringUtils.getHtmlText(nameDetails.title.orEmpty()), false, true,
                            "^[a-zA-ZÄäÖöÜüß.\\-\\s]{1,30}$", getContext().getString(R.string.mvf_customerdata_titel_error)
                        )
                    )
                    // Same character set as title but up to 32 characters.
                    customerDataDetailEntryList.add(
                        CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                            CustomerDataConstants.TITLE_FIRST_NAME, StringUtils.getHtmlText(nameDetails.firstName.orEmpty()), false, true,
                            "^[a-zA-ZÄäÖöÜüß.\\-\\s]{1,32}$", getContext().getString(R.string.mvf_customerdata_firstname_error)
                        )
                    )
                    // Last names also allow digits and the symbols @ & # + \ ? . / $ ! and hyphen,
                    // from 1 to 30 characters; only the first last name has its second flag true.
                    customerDataDetailEntryList.add(
                        CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                            CustomerDataConstants.TITLE_LAST_NAME, StringUtils.getHtmlText(nameDetails.lastName1.orEmpty()), false, true,
                            "^[0-9a-zA-ZÄäÖöÜüß@\\&\\#\\+\\\\\\?\\.\\/\\\\\$\\!\\-\\s]{1,30}$", getContext().getString(R.string.mvf_customerdata_lastname1_error)
                        )
                    )
                    customerDataDetailEntryList.add(
                        CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                            CustomerDataConstants.TITLE_LAST_NAME_2, StringUtils.getHtmlText(nameDetails.lastName2.orEmpty()), false, false,
                            "^[0-9a-zA-ZÄäÖöÜüß@\\&\\#\\+\\\\\\?\\.\\/\\\\\$\\!\\-\\s]{1,30}$", getContext().getString(R.string.mvf_customerdata_lastname2_error)
                        )
                    )
                    customerDataDetailEntryList.add(
                        CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                            CustomerDataConstants.TITLE_LAST_NAME_3, StringUtils.getHtmlText(nameDetails.lastName3.orEmpty()), false, false,
                            "^[0-9a-zA-ZÄäÖöÜüß@\\&\\#\\+\\\\\\?\\.\\/\\\\\$\\!\\-\\s]{1,30}$", getContext().getString(R.string.mvf_customerdata_lastname3_error)
                        )
                    )

                    // Chosen by the same last-match rule as the name details, starting from an
                    // empty AddressDetails.
                    var addressDetails: AddressDetails? = AddressDetails()
                    for (contactPoint in contactPoints.contactPoint) {
                        if (addressTypeIndex == 0) {
                            if (contactPoint.addressType == AddressType.CUSTOMER.name) {
                                addressDetails = contactPoint.addressDetails
                            }
                        } else if (addressTypeIndex == 1) {
                            if (contactPoint.addressType == AddressType.BILLING.name) {
                                addressDetails = contactPoint.addressDetails
                            }
                        }
                    }
                    // All five address entries set both flags to true, whereas the name entries
                    // set the first flag to false.
                    customerDataDetailEntryList.add(
                        CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                            CustomerDataConstants.TITLE_STREET, StringUtils.getHtmlText(addressDetails!!.street.orEmpty()), true, true,
                            "^[0-9a-zA-ZÄäÖöÜüß.,\\-\\s]{1,40}$", getContext().getString(R.string.mvf_customerdata_streetname_error)
                        )
                    )
                    // House number accepts 1 to 9 ASCII letters, digits, dot, comma, hyphen or
                    // whitespace, with no umlauts, so "12a" passes and "12ä" fails.
                    customerDataDetailEntryList.add(
                        CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                            CustomerDataConstants.TITLE_HOUSE_NUMBER, StringUtils.getHtmlText(addressDetails.streetNumber.orEmpty()), true, true,
                            "^[0-9a-zA-Z.,\\-\\s]{1,9}$", getContext().getString(R.string.mvf_customerdata_housenumber_error)
                        )
                    )
                    // Postcode accepts only 1 to 10 ASCII letters or digits, so "12345" passes but
                    // "12 345" fails on the space.
                    customerDataDetailEntryList.add(
                        CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                            CustomerDataConstants.TITLE_POSTCODE, StringUtils.getHtmlText(addressDetails.postCode.orEmpty()), true, true,
                            "^[0-9a-zA-Z]{1,10}$", getContext().getString(R.string.mvf_customerdata_postcode_error)
                        )
                    )
                    // City and street share one pattern of up to 40 characters; country uses the
                    // same characters limited to 20.
                    customerDataDetailEntryList.add(
                        CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                            CustomerDataConstants.TITLE_CITY, StringUtils.getHtmlText(addressDetails.city.orEmpty()), true, true,
                            "^[0-9a-zA-ZÄäÖöÜüß.,\\-\\s]{1,40}$", getContext().getString(R.string.mvf_customerdata_city_error)
                        )
                    )
                    customerDataDetailEntryList.add(
                        CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                            CustomerDataConstants.TITLE_COUNTRY_CODE, StringUtils.getHtmlText(addressDetails.country.orEmpty()), true, true,
                            "^[0-9a-zA-ZÄäÖöÜüß.,\\-\\s]{1,20}$", getContext().getString(R.string.mvf_customerdata_country_error)
                        )
                    )
                }
            }
        }
        mvfCustomerDataDetailsServiceModel.details = customerDataDetailEntryList
        // The raw postal list travels with the entries so later steps can reach the full contact
        // points, not only the displayed fields.
        mvfCustomerDataDetailsServiceModel.postalContactPointVBO = customerDataAddressModel!!.postalContactPointVBO
        return mvfCustomerDataDetailsServiceModel
    }
}
