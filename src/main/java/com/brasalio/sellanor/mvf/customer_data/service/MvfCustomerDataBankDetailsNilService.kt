/*
 * Fetches and updates a mobile customer's bank details through one request type and turns the
 * result into a list of editable entries. startService reads a method code: 1 sends a GET, and 2
 * first converts edited entries into a request body and then sends a POST. The field
 * customerDataModel links the steps. The POST builder writes it before the request is serialized,
 * and the response handler overwrites it with the returned model. buildDetailsList then turns that
 * model into entries that go to onSuccess. No request is sent unless the logged user is a
 * VfMobileUserModel.
 */
package com.brasalio.sellanor.mvf.customer_data.service

import com.google.gson.Gson
import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.mvf.customer_data.model.CustomerDataDetailsServiceModel
import com.brasalio.sellanor.mvf.customer_data.model.bank_details_models.Bank
import com.brasalio.sellanor.mvf.customer_data.model.bank_details_models.CustomerPartyVBO
import com.brasalio.sellanor.mvf.customer_data.model.bank_details_models.Details
import com.brasalio.sellanor.mvf.customer_data.model.bank_details_models.MvfCustomerDataBankDetailsNilModel
import com.brasalio.sellanor.mvf.customer_data.model.bank_details_models.PaymentMethod
import com.brasalio.sellanor.mvf.customer_data.model.bank_details_models.Preferences
import com.brasalio.sellanor.mvf.customer_data.request.MVFCustomerDataBankNilRequest
import com.brasalio.sellanor.utils.constants.CustomerDataConstants
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.view.core.BaseApplication
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils

import javax.inject.Inject

class MvfCustomerDataBankDetailsNilService @Inject constructor() : NilBaseService<MvfCustomerDataBankDetailsNilModel>() {
    /**
     * Holds the POST body before sending and the server response after it, so its content depends
     * on which step ran last.
     */
    internal var customerDataModel: MvfCustomerDataBankDetailsNilModel? = null

    /**
     * Expects data to be a list whose first element is the Int method code and, for code 2, whose
     * second element is a CustomerDataDetailsServiceModel. Null data or any other code sends
     * nothing.
     */
    override fun startService(data: Any?, getCached: Boolean) {
        if (data != null) {
            val methodTypes = data as ArrayList<Any>

            // 1 = GET, 2 = POST
            if (methodTypes[0] as Int == 1) {
                startCustomerDataBankDetailsNilRequest(methodTypes[0] as Int)
            }

            // The body must be built before the request starts, because the request method
            // serializes customerDataModel at that point.
            if (methodTypes[0] as Int == 2) {
                val customerDataDetailsServiceModel = methodTypes[1]
                customerDataModel = buildBankDetailsModel(customerDataDetailsServiceModel)
                startCustomerDataBankDetailsNilRequest(methodTypes[0] as Int)
            }
        }
    }

    /**
     * Returns null when the input has no details. Otherwise it copies the four bank fields,
     * matched by title, into a single customer party. Titles that match no bank constant are
     * ignored. If a title appears twice, the later entry wins. A null or empty value ("") is
     * stored as null.
     */
    private fun buildBankDetailsModel(detailsServiceModel: Any): MvfCustomerDataBankDetailsNilModel? {
        var nilRequestBody: MvfCustomerDataBankDetailsNilModel? = null
        val customerPartyVBOS: CustomerDataDetailsServiceModel = detailsServiceModel as CustomerDataDetailsServiceModel

        if (customerPartyVBOS.details != null) {
            nilRequestBody = MvfCustomerDataBankDetailsNilModel()
            val bank = Bank()
            var isEmpty: Boolean
            for (detailEntry in customerPartyVBOS.details!!) {
                if (detailEntry.title == CustomerDataConstants.TITLE_BANK_ACCOUNT_OWNER) {
                    isEmpty = detailEntry.value == null || detailEntry.value!!.isEmpty()
                    bank.accountOwnerName = if (isEmpty) null else detailEntry.value
                } else if (detailEntry.title == CustomerDataConstants.TITLE_BANK_IBAN) {
                    isEmpty = detailEntry.value == null || detailEntry.value!!.isEmpty()
                    bank.iban = if (isEmpty) null else detailEntry.value
                } else if (detailEntry.title == CustomerDataConstants.TITLE_BANK_BIC) {
                    isEmpty = detailEntry.value == null || detailEntry.value!!.isEmpty()
                    bank.bic = if (isEmpty) null else detailEntry.value
                } else if (detailEntry.title == CustomerDataConstants.TITLE_BANK_NAME) {
                    isEmpty = detailEntry.value == null || detailEntry.value!!.isEmpty()
                    bank.bankName = if (isEmpty) null else detailEntry.value
                }

            }

            // The bank sits under a payment method whose preferences fix the mode of payment to
            // DD_MODE_OF_PAYMENT.
            val paymentMethod: PaymentMethod = PaymentMethod()
            paymentMethod.bank = bank
            val preferences = Preferences()
            // ModeOfPayment should be DD
            preferences.modeOfPayment = DD_MODE_OF_PAYMENT
            paymentMethod.preferences = preferences

            val customerPartyVBO = CustomerPartyVBO()
            customerPartyVBO.paymentMethod = paymentMethod
            customerPartyVBO.type = "mobile"
            val details = Details()

            // accountId and marketCode are filled only for a mobile user; for any other user the
            // Details object stays unset.
            val vfUserManager = VfLoggedUserManager.getLoggedUserModel()
            if (vfUserManager is VfMobileUserModel) {
                details.accountId = vfUserManager.accountID
                details.marketCode = "MMC"
            }

            customerPartyVBO.details = details
            val customerPartyVBOList = ArrayList<CustomerPartyVBO>()
            customerPartyVBOList.add(customerPartyVBO)
            // The body always carries exactly one party, which is the one buildDetailsList later
            // reads at index 0.
            nilRequestBody.customerPartyVBO = customerPartyVBOList
        }
        return nilRequestBody
    }

    /**
     * Uses the logged mobile user's account ID for both methods. Only a POST gets a JSON body and
     * the journey tracking data.
     */
    private fun startCustomerDataBankDetailsNilRequest(methodType: Int) {
        val vfUserManager = VfLoggedUserManager.getLoggedUserModel()
        if (vfUserManager is VfMobileUserModel) {

            val request = MVFCustomerDataBankNilRequest(vfUserManager.accountID, methodType)

            if (methodType == 2) {
                // Gson writes a null customerDataModel as the JSON literal "null", so the body is
                // still sent if the builder returned null.
                request.body = Gson().toJson(customerDataModel)
                request.isTrackStart = true
                request.setTransactionJourneyName("personal data update")

                request.contextData.put(
                    "vf.JourneyDetails", MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG)
            }
            // Handles the response of the request
            object : BaseRequestSubscriber<MvfCustomerDataBankDetailsNilModel>(request, this) {
                /**
                 * For a POST, this marks the end of tracking with the same journey name and
                 * details used at the start.
                 */
                override fun onNext(model: MvfCustomerDataBankDetailsNilModel) {
                    if (methodType == 2) {
                        request.isTrackFinish = true
                        request.setTransactionJourneyName("personal data update")

                        request.contextData.put(
                            "vf.JourneyDetails", MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG)
                    }
                    // Replaces the sent body with the response for both methods, so the entries
                    // passed on reflect what the server returned.
                    customerDataModel = model
                    onSuccess(buildDetailsList())
                }
            }
            requestManager.start(request)
        }
    }

    /**
     * Always returns a model with a non-null list. The list is empty when there is no party or
     * payment method. Otherwise it holds four entries in this fixed order: owner, IBAN, BIC and
     * bank name. Each entry carries a title, a value, two flags, a validation pattern and an error
     * text from resources.
     */
    internal fun buildDetailsList(): CustomerDataDetailsServiceModel {
        val responseModel = CustomerDataDetailsServiceModel()
        val detailEntries = ArrayList<CustomerDataDetailsServiceModel.CustomerDataDetailEntry>()

        // Only the first party in the list is read; any further parties are ignored.
        if (customerDataModel != null && customerDataModel!!.customerPartyVBO != null && customerDataModel!!.customerPartyVBO!!.size > 0 && customerDataModel!!.customerPartyVBO!![0].paymentMethod != null) {
            val bank = customerDataModel!!.customerPartyVBO!![0].paymentMethod!!.bank
            if (bank != null) {
                // BANK ACCOUNT OWNER
                var detailEntry = CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                        CustomerDataConstants.TITLE_BANK_ACCOUNT_OWNER,
                        StringUtils.getHtmlText(if (bank.accountOwnerName != null) bank.accountOwnerName else ""),
                        false, true, "^[a-zA-Z\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df.,&amp;\\-\\+\\s]{1,32}$",
                        BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bank_owner_error))

                // The owner pattern accepts 1 to 32 characters. Allowed are ASCII letters, Ä ä Ö ö
                // Ü ü ß, period, comma, ampersand, semicolon, hyphen, plus and whitespace. A
                // 33-character name therefore fails.
                detailEntries.add(detailEntry)

                // IBAN
                detailEntry = CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                        CustomerDataConstants.TITLE_BANK_IBAN,
                        StringUtils.getHtmlText(if (bank.iban != null) bank.iban else ""),
                        true, true, "[A-Z]{2,2}[0-9]{2,2}[a-zA-Z0-9]{1,30}",
                        BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_iban_error))

                // The IBAN pattern needs two uppercase letters, two digits and then 1 to 30
                // alphanumerics, for a total length of 5 to 34.
                detailEntries.add(detailEntry)

                // BIC
                detailEntry = CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                        CustomerDataConstants.TITLE_BANK_BIC,
                        StringUtils.getHtmlText(if (bank.bic != null) bank.bic else ""),
                        true, false, "[A-Z]{6,6}[A-Z2-9][A-NP-Z0-9]([A-Z0-9]{3,3}){0,1}",
                        BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bic_error))

                // The BIC pattern allows 8 or 11 characters: six uppercase letters, one of A–Z or
                // 2–9, one of A–N, P–Z or a digit, then an optional block of three.
                detailEntries.add(detailEntry)

                // BANK NAME
                detailEntry = CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                        CustomerDataConstants.TITLE_BANK_NAME,
                        StringUtils.getHtmlText(if (bank.bankName != null) bank.bankName else ""),
                        false, false, "",
                        BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bank_name_error))

                // The bank name has an empty pattern, unlike the other three fields.
                detailEntries.add(detailEntry)
            } else {
                // BANK DETAILS BODY CAN BE NULL
                var detailEntry = CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                        CustomerDataConstants.TITLE_BANK_ACCOUNT_OWNER, "",
                        true, true, "^[a-zA-Z\u00c4\u00e4\u00d6\u00f6\u00dc\u00fc\u00df.,&amp;\\-\\+\\s]{1,32}$",
                        BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bank_owner_error))
                // When the payment method has no bank, the same four titles are offered with empty
                // values. The owner entry's first flag is true here but false in the branch above.
                detailEntries.add(detailEntry)
                detailEntry = CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                        CustomerDataConstants.TITLE_BANK_IBAN, "",
                        true, true, "[A-Z]{2,2}[0-9]{2,2}[a-zA-Z0-9]{1,30}",
                        BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_iban_error))
                detailEntries.add(detailEntry)
                detailEntry = CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                        CustomerDataConstants.TITLE_BANK_BIC, "",
                        true, false, "[A-Z]{6,6}[A-Z2-9][A-NP-Z0-9]([A-Z0-9]{3,3}){0,1}",
                        BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bic_error))
                detailEntries.add(detailEntry)
                detailEntry = CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                        CustomerDataConstants.TITLE_BANK_NAME, "",
                        false, false, "",
                        BaseApplication.getApplicationInstance().getString(R.string.mvf_customer_data_bank_bank_name_error))
                detailEntries.add(detailEntry)
            }
        }

        // Set even when no entries were built, so callers get an empty list rather than null.
        responseModel.details = detailEntries

        return responseModel
    }

    /**
     * Holds the payment-mode value that buildBankDetailsModel writes into every POST body.
     */
    companion object {
        // In case of updating bank details (POST) ModeOfPayment should be DD
        private val DD_MODE_OF_PAYMENT = "DD"
    }
}
