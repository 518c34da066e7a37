/*
 * Reads or updates the logged-in mobile customer's contact mobile number and email through one
 * request type, chosen by a method code in the first element of the service input. For an update,
 * the user's edited entries are first turned into a nested contact model, which is serialised as
 * the request body, so that model must exist before the request starts. Each response writes its
 * mobile and email into the shared CustomerDataConstants.ContactData cache and replaces the stored
 * model. A list of editable, pattern-validated detail entries is then built from the cache and the
 * model and passed to onSuccess.
 */
package com.brasalio.sellanor.mvf.customer_data.service

import com.google.gson.Gson
import com.brasalio.sellanor.R
import com.brasalio.sellanor.VfLoggedUserManager
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.mvf.customer_data.model.CustomerDataDetailsServiceModel
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.ContactMedium
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.ContactPoint
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.ContactPoints
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.CustomerDataNilModel
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.Details
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.PostalContactPointVBO
import com.brasalio.sellanor.mvf.customer_data.request.MvfCustomerDataContactVodafoneNilRequest
import com.brasalio.sellanor.utils.constants.CustomerDataConstants
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel
import com.brasalio.sellanor.view.core.BaseApplication
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils
import javax.inject.Inject

class MvfCustomerDataContactVodafoneNilService @Inject
constructor() : NilBaseService<CustomerDataNilModel>() {

    // Holds the outgoing update model between startService and the request, then is overwritten by
    // each response model. buildDetailsList reads only this field and the cache, so before either
    // has run it yields an empty list.
    internal var customerDataModel: CustomerDataNilModel? = null

    // data must be an ArrayList whose first element is an Int. Null data, or any code other than 1
    // or 2, starts nothing, and a non-Int first element throws a ClassCastException.
    override fun startService(data: Any?, getCached: Boolean) {
        if (data != null) {
            val methodType = (data as ArrayList<*>)[0] as Int

            // 1 = read contact data
            if (methodType == 1) {
                startCustomerDataVodafoneContactNilRequest(methodType)
            }

            // 2 = update contact data
            if (methodType == 2) {
                // This must run before the request call, because for code 2 that method serialises
                // customerDataModel as the body. data[1] must be a
                // CustomerDataDetailsServiceModel.
                customerDataModel = buildContactModel(data[1])
                startCustomerDataVodafoneContactNilRequest(methodType)
            }


        }
    }

    private fun buildContactModel(details: Any?): CustomerDataNilModel? {
        val data = details as CustomerDataDetailsServiceModel
        var model: CustomerDataNilModel? = null
        if (data.details != null) {
            model = CustomerDataNilModel()
            val medium = ContactMedium()
            for (titleValue in data.details) {
                if (titleValue.title == CustomerDataConstants.TITLE_CONTACT_MOBIL
                        && (!titleValue.value.equals(CustomerDataConstants.ContactData[CustomerDataConstants.TITLE_CONTACT_MOBIL]))) {
                    medium.mobilePhoneNumber = if (titleValue.value == null || titleValue.value.isEmpty()) null else titleValue.value
                } else if (titleValue!!.title == CustomerDataConstants.TITLE_CONTACT_EMAIL && (!titleValue!!.value.equals(CustomerDataConstants.ContactData[CustomerDataConstants.TITLE_CONTACT_EMAIL]))) {
                    medium.emailAddress = if (titleValue!!.value == null || titleValue!!.value.isEmpty()) null else titleValue!!.value
                }
                // Assigned inside the loop, so contactType stays unset only when the entry list is
                // empty.
                medium.contactType = (CustomerDataConstants.AddressType.CUSTOMER.name)
            }
            // The medium becomes the single contact point of a single PostalContactPointVBO. This
            // is the same index-0 nesting that the response parsing and buildDetailsList read.
            val contact = ContactPoint()
            contact.contactMedium = medium
            val cList = ArrayList<ContactPoint>()
            cList.add(contact)

            val cpoints = ContactPoints()
            cpoints.contactPoint = cList

            val mainObj = PostalContactPointVBO()
            mainObj.contactPoints = (cpoints)
            val usrDetails = Details()

            val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
            // Without a logged-in VfMobileUserModel, Details is attached empty. The request method
            // makes the same check and sends nothing in that case.
            if (loggedUserModel != null && loggedUserModel is VfMobileUserModel) {

                usrDetails.msisdn = loggedUserModel.fullMsisdn
                usrDetails.accountId = loggedUserModel.accountID
                usrDetails.marketCode = "MMC"
            }
            mainObj.details = (usrDetails)
            val mainList = ArrayList<PostalContactPointVBO>()
            mainList.add(mainObj)
            model.postalContactPointVBO = mainList
        }
        return model

    }

    // Without a logged-in VfMobileUserModel this returns without creating a request, so no
    // onSuccess follows. Code 1 sends no body. Code 2 sends customerDataModel as JSON and marks
    // tracking start, and onNext marks tracking finish on the same request.
    private fun startCustomerDataVodafoneContactNilRequest(methodType: Int) {
        val loggedUserModel = VfLoggedUserManager.getLoggedUserModel()
        if (loggedUserModel != null && loggedUserModel is VfMobileUserModel) {
            val accountId = loggedUserModel.accountID
            val request = MvfCustomerDataContactVodafoneNilRequest(accountId, methodType)

            if (methodType == 2) {
                request.body = Gson().toJson(customerDataModel)
                request.isTrackStart = true
                request.setTransactionJourneyName("personal data update")
                request.contextData["vf.JourneyDetails"] = MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG
            }

            // the subscriber attaches itself to the request and service on construction
            object : BaseRequestSubscriber<CustomerDataNilModel>(request, this) {

                /**
                 * The mobile and email at
                 * postalContactPointVBO[0].contactPoints.contactPoint[0].contactMedium are passed
                 * through getHtmlText and stored in ContactData. A null value leaves the earlier
                 * cached value in place, so buildDetailsList can still show a value the response
                 * no longer carries.
                 */
                override fun onNext(requestModel: CustomerDataNilModel) {

                    if (methodType == 2) {
                        request.isTrackFinish = true
                        request.setTransactionJourneyName("personal data update")
                        request.contextData["vf.JourneyDetails"] = MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG
                    }

                    if (requestModel.postalContactPointVBO?.isNotEmpty() == true) {
                        if (requestModel.postalContactPointVBO[0].contactPoints != null) {
                            if (requestModel.postalContactPointVBO[0].contactPoints?.contactPoint?.isNotEmpty() == true) {
                                if (requestModel.postalContactPointVBO[0].contactPoints?.contactPoint?.get(0)?.contactMedium != null) {
                                    if (requestModel.postalContactPointVBO[0].contactPoints?.contactPoint?.get(0)?.contactMedium?.mobilePhoneNumber != null) {
                                        CustomerDataConstants.ContactData[CustomerDataConstants.TITLE_CONTACT_MOBIL] =
                                                StringUtils.getHtmlText(requestModel.postalContactPointVBO[0].contactPoints?.contactPoint?.get(0)?.contactMedium?.mobilePhoneNumber)
                                    }
                                }
                            }
                        }
                    }
                    // Unlike the mobile branch above, this chain is checked in a single
                    // expression. Missing or empty lists are treated as no email address.
                    if (requestModel.postalContactPointVBO?.getOrNull(0)?.contactPoints?.contactPoint?.getOrNull(0)?.contactMedium?.emailAddress != null) {
                        CustomerDataConstants.ContactData[CustomerDataConstants.TITLE_CONTACT_EMAIL] =
                                StringUtils.getHtmlText(requestModel.postalContactPointVBO[0].contactPoints?.contactPoint?.get(0)?.contactMedium?.emailAddress)
                    }
                    // The response must be stored before buildDetailsList runs, since that method
                    // reads this field rather than the response argument.
                    customerDataModel = requestModel
                    onSuccess(buildDetailsList())
                }
            }
            // Started only after the subscriber above has been constructed, so it is already
            // attached when the response arrives.
            requestManager.start(request)
        }
    }

    // Returns an empty details list when the model is null or has no first VBO with at least one
    // contact point. Otherwise it returns exactly two entries, mobile then email, each with the
    // title, a value, two true flags, a validation pattern and a localized error message.
    internal fun buildDetailsList(): CustomerDataDetailsServiceModel {
        val service = CustomerDataDetailsServiceModel()
        val detailsList = ArrayList<CustomerDataDetailsServiceModel.CustomerDataDetailEntry>()
        if (customerDataModel != null && customerDataModel!!.postalContactPointVBO != null
                && customerDataModel!!.postalContactPointVBO.size > 0 && (customerDataModel!!.postalContactPointVBO[0].contactPoints?.contactPoint?.size ?: 0) > 0) {
            val details = customerDataModel!!.postalContactPointVBO[0].contactPoints
            // A null medium is replaced by an empty one, so both fallback values below become "".
            val contactMedium = details!!.contactPoint[0].contactMedium ?: ContactMedium()


            // a cached value takes precedence over the value from the response
            if (CustomerDataConstants.ContactData[CustomerDataConstants.TITLE_CONTACT_MOBIL] != null) {
                // The mobile pattern accepts only 10 to 18 digits. For example, "34600111222"
                // passes, while "+34600111222" fails on the plus sign and "600111222" fails with
                // only nine digits.
                detailsList.add(CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                        CustomerDataConstants.TITLE_CONTACT_MOBIL, ""
                        + CustomerDataConstants.ContactData[CustomerDataConstants.TITLE_CONTACT_MOBIL],
                        true, true, "^[0-9]{10,18}$", BaseApplication.getApplicationInstance().getString(
                        R.string.vf_customerData_contactData_mobile_error)))
            } else {
                detailsList.add(CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                        CustomerDataConstants.TITLE_CONTACT_MOBIL, StringUtils.getHtmlText(contactMedium.mobilePhoneNumber
                        ?: ""),
                        true, true, "^[0-9]{10,18}$", BaseApplication.getApplicationInstance().getString(
                        R.string.vf_customerData_contactData_mobile_error)))
            }
            if (CustomerDataConstants.ContactData[CustomerDataConstants.TITLE_CONTACT_EMAIL] != null) {
                detailsList.add(CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                        CustomerDataConstants.TITLE_CONTACT_EMAIL, ""
                        + CustomerDataConstants.ContactData[CustomerDataConstants.TITLE_CONTACT_EMAIL],
                        true, true, "^['_A-Za-z0-9-&+]+(\\.['_A-Za-z0-9-&+]+)*[.]{0,1}@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$", BaseApplication.getApplicationInstance().getString(
                        R.string.vf_customerData_contactData_email_error)))
            } else {
                detailsList.add(CustomerDataDetailsServiceModel.CustomerDataDetailEntry(
                        CustomerDataConstants.TITLE_CONTACT_EMAIL, StringUtils.getHtmlText(contactMedium.emailAddress
                        ?: ""),
                        true, true, "^['_A-Za-z0-9-&+]+(\\.['_A-Za-z0-9-&+]+)*[.]{0,1}@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$", BaseApplication.getApplicationInstance().getString(
                        R.string.vf_customerData_contactData_email_error)))

            }


        }
        // Assigned even when empty, so the caller always gets a non-null details list.
        service.details = (detailsList)
        return service
    }
}
