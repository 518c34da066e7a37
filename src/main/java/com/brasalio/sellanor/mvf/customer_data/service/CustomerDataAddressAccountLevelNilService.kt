/*
 * Sends an account-level address request for the logged-in mobile user and hands the response to
 * onSuccess as a details list. startService reads a method type and an address type from its input
 * list. Type 1 only fetches. Type 2 first turns the entered details into a CustomerDataNilModel,
 * which is sent as the JSON body. After a type-2 response arrives, buildCutomerNameDetails fills
 * in missing name details from the same entered details. The fields detailsModel, addressType and
 * customerDataAddressModel carry state between the build, send and response steps.
 */
package com.brasalio.sellanor.mvf.customer_data.service

import com.google.gson.Gson
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.mvf.customer_data.model.CustomerDataDetailsServiceModel
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.AddressDetails
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.ContactPoint
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.ContactPoints
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.Details
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.NameDetails
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.PostalContactPointVBO
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.buildDetailsList
import com.brasalio.sellanor.mvf.customer_data.removeNewLineContractClass
import com.brasalio.sellanor.mvf.customer_data.request.CustomerDataAddressCustomerLevelNilRequest
import com.brasalio.sellanor.utils.constants.CustomerDataConstants
import com.brasalio.sellanor.utils.constants.CustomerDataConstants.AddressType
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel

import javax.inject.Inject

/**
 * Constructor-injected service whose result type is a nullable CustomerDataNilModel, as declared
 * by NilBaseService.
 */
class CustomerDataAddressAccountLevelNilService @Inject constructor() :
    NilBaseService<CustomerDataNilModel?>() {
    /**
     * Set only by buildAddressModel, so reading it (as buildCutomerNameDetails does) before a
     * type-2 call throws because it is lateinit.
     */
    private lateinit var detailsModel: CustomerDataDetailsServiceModel
    /**
     * Stored on every non-null start and later read by addressTypeIndex and buildDetailsList.
     */
    private var addressType: AddressType? = null
    /**
     * Holds the outgoing request model for type 2, then is replaced by the response model in
     * onNext.
     */
    private var customerDataAddressModel: CustomerDataNilModel? = null

    // data: [methodType, addressType, details model (only for methodType 2)]
    override fun startService(data: Any?, getCached: Boolean) {
        // A null input starts no request and leaves all state unchanged.
        if (data == null) {
            return
        }
        // The list must hold an Int at index 0 and an AddressType at index 1, or the casts throw.
        val modelInputsArray = data as ArrayList<Any>
        val methodType = modelInputsArray[0] as Int
        addressType = modelInputsArray[1] as AddressType
        // Any method type other than 1 or 2 stores addressType but sends nothing.
        if (methodType == 1) {
            startCustomerDataAddressNilRequest(methodType)
        }
        if (methodType == 2) {
            // The model is built before the request so that startCustomerDataAddressNilRequest can
            // serialize it.
            customerDataAddressModel = buildAddressModel(modelInputsArray[2])
            startCustomerDataAddressNilRequest(methodType)
        }
    }

    /**
     * Maps each titled detail onto name or address fields and wraps them in the nested structure
     * used as the request body. Returns null when the details list is null.
     */
    private fun buildAddressModel(data: Any): CustomerDataNilModel? {
        detailsModel = data as CustomerDataDetailsServiceModel
        if (detailsModel.details == null) {
            return null
        }
        val dataPushModel = CustomerDataNilModel()
        val nameDetails = NameDetails()
        val addressDetails = AddressDetails()
        for (detailItem in detailsModel.details) {
            val detailItemTitle = detailItem.title
            val detailItemValue = detailItem.value
            // Null and empty values both become null. Other values pass through
            // removeNewLineFromRequestData first.
            val detailItemValueToBeSet: String? =
                if (detailItemValue == null || detailItemValue.isEmpty()) null else removeNewLineContractClass.removeNewLineFromRequestData(
                    detailItemValue
                )
            // Titles that match no case are ignored. If a title appears twice, the later item's
            // value wins.
            when (detailItemTitle) {
                CustomerDataConstants.TITLE_SALUTATION -> nameDetails.salutation =
                    detailItemValueToBeSet

                CustomerDataConstants.TITLE_TITLE -> nameDetails.title =
                    detailItemValueToBeSet

                CustomerDataConstants.TITLE_FIRST_NAME -> nameDetails.firstName =
                    detailItemValueToBeSet

                CustomerDataConstants.TITLE_LAST_NAME -> nameDetails.lastName1 =
                    detailItemValueToBeSet

                CustomerDataConstants.TITLE_LAST_NAME_2 -> nameDetails.lastName2 =
                    detailItemValueToBeSet

                CustomerDataConstants.TITLE_LAST_NAME_3 -> nameDetails.lastName3 =
                    detailItemValueToBeSet

                CustomerDataConstants.TITLE_STREET -> addressDetails.street =
                    detailItemValueToBeSet

                CustomerDataConstants.TITLE_HOUSE_NUMBER -> addressDetails.streetNumber =
                    detailItemValueToBeSet

                CustomerDataConstants.TITLE_POSTCODE -> addressDetails.postCode =
                    detailItemValueToBeSet

                CustomerDataConstants.TITLE_CITY -> addressDetails.city = detailItemValueToBeSet

                CustomerDataConstants.TITLE_COUNTRY_CODE -> addressDetails.country =
                    detailItemValueToBeSet

                else -> {}
            }
        }
        val contactPoint = ContactPoint()
        contactPoint.addressDetails = addressDetails
        // This is true only when the logged-in user is a VfPostpaidUserModel.
        contactPoint.copyLegalToSubscrAddress =
            (VfLoggedUserModel.getInstance() as VfMobileUserModel) is VfPostpaidUserModel
        contactPoint.copyLegalToBillingAddress = detailsModel.copyLegalToBillingAddressToggleState
        // For example, addressType BILLING gives index 1 and sends "BILLING". CUSTOMER or null
        // gives index 0 and sends "CUSTOMER".
        contactPoint.addressType = if (addressTypeIndex == 0) {
            AddressType.CUSTOMER.name
        } else {
            AddressType.BILLING.name
        }
        val contactPointArraylist = ArrayList<ContactPoint>()
        contactPointArraylist.add(contactPoint)
        val contactPoints = ContactPoints()
        contactPoints.contactPoint = contactPointArraylist
        val postalContactPointVBO = PostalContactPointVBO()
        postalContactPointVBO.contactPoints = contactPoints
        val details = Details()
        val vfLoginModel = VfLoggedUserManager.getLoggedUserModel()
        // If the logged user is not a VfMobileUserModel, Details stays empty, with no msisdn,
        // account id or market code.
        if (vfLoginModel is VfMobileUserModel) {
            details.msisdn = vfLoginModel.getFullMsisdn()
            details.accountId = vfLoginModel.getAccountID()
            details.marketCode = "MMC"
        }
        postalContactPointVBO.details = details
        val postalContactPointArrayList = ArrayList<PostalContactPointVBO>()
        postalContactPointArrayList.add(postalContactPointVBO)
        dataPushModel.postalContactPointVBO = postalContactPointArrayList
        // Only the postal contact point is sent. The customer party part is left null.
        dataPushModel.customerPartyVBO = null
        return dataPushModel
    }

    /**
     * The user id and market code are read from the logged user at call time.
     */
    private fun startCustomerDataAddressNilRequest(methodType: Int) {
        val request = CustomerDataAddressCustomerLevelNilRequest(
            userId,
            methodType,
            marketCode
        )
        // Only type 2 carries a body. Type 1 sends the request with no body set.
        if (methodType == 2) {
            request.body = Gson().toJson(customerDataAddressModel).toString()
        }
        // The subscriber is created with this request before requestManager.start is called on it.
        object :
            BaseRequestSubscriber<CustomerDataNilModel?>(request, this) {
            override fun onNext(model: CustomerDataNilModel?) {
                // The response overwrites the model that was sent, so later steps work on server
                // data.
                customerDataAddressModel = model
                // For type 2, names missing from the response are filled from the details the user
                // entered.
                if (methodType == 2) {
                    buildCutomerNameDetails()
                }

                // A null response gives onSuccess(null). Otherwise the model is turned into a
                // details list for the current addressType.
                onSuccess(customerDataAddressModel?.let {
                    it.buildDetailsList(
                        context,
                        addressType
                    )
                })
            }
        }
        requestManager.start(request)
    }

    /**
     * Only the first postal contact point is examined. Contact points that already have
     * nameDetails are left as they are. This needs detailsModel to have been set by
     * buildAddressModel.
     */
    fun buildCutomerNameDetails() {
        if (customerDataAddressModel == null || detailsModel.details == null) {
            return
        }
        val postalContactPointVBO =
            customerDataAddressModel!!.postalContactPointVBO[0]
        val contactPoints = postalContactPointVBO.contactPoints
        val contactPointList = contactPoints?.contactPoint
        if (contactPointList != null) {
            for (contactPoint in contactPointList) {
                // Only initialize nameDetails if contactPoint.nameDetails is null
                if (contactPoint.nameDetails != null) {
                    continue
                }
                // Values reset for each contact point, and titles not present stay null.
                var salutation: String? = null
                var firstName: String? = null
                var lastName1: String? = null
                var lastName2: String? = null
                var lastName3: String? = null

                // Iterate through detailsModel items to find relevant data
                for (detailItem in detailsModel.details) {
                    val title = detailItem.title
                    val rawValue = detailItem.value
                    val value: String? = if (rawValue == null || rawValue.isEmpty()) {
                        null
                    } else {
                        removeNewLineContractClass.removeNewLineFromRequestData(
                            rawValue
                        )
                    }

                    // Only the salutation, first name and three last names are copied here. The
                    // TITLE_TITLE value is not copied.
                    when (title) {
                        CustomerDataConstants.TITLE_SALUTATION -> salutation = value
                        CustomerDataConstants.TITLE_FIRST_NAME -> firstName = value
                        CustomerDataConstants.TITLE_LAST_NAME -> lastName1 = value
                        CustomerDataConstants.TITLE_LAST_NAME_2 -> lastName2 = value
                        CustomerDataConstants.TITLE_LAST_NAME_3 -> lastName3 = value
                        else -> {}
                    }
                }

                val nameDetails = NameDetails().apply {
                    this.salutation = salutation
                    this.firstName = firstName
                    this.lastName1 = lastName1
                    this.lastName2 = lastName2
                    this.lastName3 = lastName3
                }
                contactPoint.nameDetails = nameDetails
            }
        }
    }

    /**
     * Prepaid users are identified by their ban as a string, and all other users by accountID.
     */
    private val userId: String
        get() = if (loggedUser is VfPrepaidUserModel) {
            (loggedUser as VfPrepaidUserModel).ban.toString()
        } else {
            loggedUser.accountID
        }
    private val marketCode: String
        get() = loggedUser.marketCode
    /**
     * Fetched again on every access, so it always reflects the current logged user. The cast
     * throws if that user is not a VfMobileUserModel.
     */
    private val loggedUser: VfMobileUserModel
        get() = VfLoggedUserManager.getLoggedUserModel() as VfMobileUserModel
    /**
     * The getter ignores the stored value and derives the index from addressType alone: 1 for
     * BILLING and 0 for anything else, including null.
     */
    var addressTypeIndex: Int = 0
        get() {
            if (addressType == AddressType.BILLING) {
                return 1
            }
            return 0
        }
}
