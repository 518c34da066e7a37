/*
 * Builds a DslHomeMainResponseModel for one account by chaining two child services: the tariff
 * plan request runs first, and its result (or null after a non-401 failure) is handed to the
 * subscription request. The tariff name and user type come from the first subscription of the
 * first tariff VBO, and the phone list comes from the first subscription's access numbers. A 401
 * from either request ends the flow through onError. Any other subscription failure still delivers
 * the partly filled model through onSuccess, with its failure flags set.
 */
package com.brasalio.sellanor.vf.tiles.dsl_landline_number_tile.service

import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.dsl.home.model.CustomerProduct
import com.brasalio.sellanor.dsl.home.model.DSLTariffPlanGetAPIModel
import com.brasalio.sellanor.dsl.home.model.DslHomeMainResponseModel
import com.brasalio.sellanor.dsl.home.service.DslTariffPlanService
import com.brasalio.sellanor.dsl.tariff.model.AccessNumbers
import com.brasalio.sellanor.dsl.tariff.model.DslSubscriptionModel
import com.brasalio.sellanor.dsl.tariff.model.PhoneNumber
import com.brasalio.sellanor.dsl.tariff.model.Subscription
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService

import javax.inject.Inject

class DSLLandLineService @Inject constructor()
    : NilBaseService<DslHomeMainResponseModel>() {
    /**
     * Replaced with a fresh model at each startService call; both subscribers write into this one
     * instance before it is delivered.
     */
    lateinit var dslHomeMainResponseModel: DslHomeMainResponseModel

    @Inject
    lateinit var dslSubscriptionService: DslSubscriptionService

    @Inject
    lateinit var dslTariffPlanService: DslTariffPlanService

    /**
     * These tracking fields are only appended to or set here, and startService does not reset
     * them, so repeated runs on the same instance keep adding to the strings.
     */
    private var isTariffPlanForTrackingFailed = false
    private var dslHomeShownData = " "
    private var dslTrackingErrorMessage: String? = " "
    private var dslTrackingErrorCode: String? = " "
    /**
     * Loads the tariff plan and then the subscriptions of the given account.
     */
    override fun startService(accountNumber: Any?, getCached: Boolean) {
        super.startService(accountNumber, getCached)
        dslHomeMainResponseModel = DslHomeMainResponseModel()
        // Any non-String account number leaves the empty model in place and starts no request.
        if (accountNumber is String) {
            inHomeFlow = true
            startTariffPlanService(accountNumber)
        }
    }

    private fun startTariffPlanService(accountName: String) {
        val tariffPlanServiceSubscriber: BaseServiceSubscriber<DSLTariffPlanGetAPIModel> = object : BaseServiceSubscriber<DSLTariffPlanGetAPIModel>(this) {
            override fun onNext(model: DSLTariffPlanGetAPIModel) {
                extractTariffName(model)
                startSubscriptionService(accountName, model)
            }

            override fun _onError(error: Throwable?) {
                dslHomeMainResponseModel.isTarrifPlanFailed = true
                isTariffPlanForTrackingFailed = true
                // Example: a BaseErrorModel with message "X" turns the initial " " into "
                // tariff,X"; any other error type appends "tariff,null", because the safe cast
                // yields null.
                dslTrackingErrorMessage = dslTrackingErrorMessage + " tariff," + (error as? BaseErrorModel)?.errorMessage
                dslTrackingErrorCode = dslTrackingErrorCode + " tariff," + (error as? BaseErrorModel)?.serverErrorCode
                // Only a 401 stops the chain; other failures still load the subscription, but with
                // a null tariff model, so no additional numbers are listed.
                if (error is BaseErrorModel && error.serverErrorCode == "401") {
                    onError(error, null)
                } else {
                    startSubscriptionService(accountName, null)
                }
            }
        }
        addChild(dslTariffPlanService)
        dslTariffPlanService.subscribePresenterSubscriber(tariffPlanServiceSubscriber, accountName, false)
    }

    private fun startSubscriptionService(accountName: String, dslTariffPlanGetAPIModel: DSLTariffPlanGetAPIModel?) {
        val dslSubscriptionServiceSubscriber: BaseServiceSubscriber<DslSubscriptionModel> = object : BaseServiceSubscriber<DslSubscriptionModel>(this) {
            override fun onNext(dslSubscriptionModel: DslSubscriptionModel) {
                // The tariff model captured from startSubscriptionService decides whether
                // additional numbers are included.
                dslHomeMainResponseModel.phoneList = getPhoneListItems(dslSubscriptionModel, dslTariffPlanGetAPIModel)
                onSuccess(this@DSLLandLineService.dslHomeMainResponseModel)
            }

            override fun _onError(error: Throwable?) {
                dslHomeMainResponseModel.isSubscriptionFailed = true
                if (error is BaseErrorModel) {
                    if (error.serverErrorCode == "401") {
                        onError(error, null)
                        return
                    }
                }
                // Non-401 failures still report success, so callers must check
                // isSubscriptionFailed to tell an empty phone list from a failed load.
                onSuccess(this@DSLLandLineService.dslHomeMainResponseModel)
            }
        }
        addChild(dslSubscriptionService)
        dslSubscriptionService.subscribePresenterSubscriber(dslSubscriptionServiceSubscriber, accountName, false)
    }

    /**
     * Reads only the first subscription. Each entry is "<localAreaCode> <subscriberNumber>", e.g.
     * "030 123456", and numbers missing either part are skipped. The result is empty when there
     * are no subscriptions.
     */
    private fun getPhoneListItems(dslSubscriptionModel: DslSubscriptionModel, dslTariffPlanGetAPIModel: DSLTariffPlanGetAPIModel?): ArrayList<String> {
        val phoneNumberList = ArrayList<String>()
        if (dslSubscriptionModel.subscriptionVBO.subscriptions.size > 0) {
            val subscriptionMVBO: AccessNumbers = (dslSubscriptionModel.subscriptionVBO.subscriptions.get(0) as Subscription).accessNumbers

            for (i in 0 until subscriptionMVBO.phoneNumbers.size) {
                val phoneNumber: PhoneNumber? = subscriptionMVBO.phoneNumbers.get(i)
                if (phoneNumber!!.localAreaCode != null) {
                    if (phoneNumber.subscriberNumber != null) {
                        phoneNumberList.add(phoneNumber.localAreaCode + " " + phoneNumber.subscriberNumber)
                    }
                }
            }

            // With no tariff model, or when the tariff product is absent, only the main access
            // numbers are returned. Additional numbers, when added, follow the main ones in list
            // order.
            if (dslTariffPlanGetAPIModel != null) {
                val planModel: com.brasalio.sellanor.dsl.home.model.SubscriptionVBO? = dslTariffPlanGetAPIModel.subscriptionVBO?.get(0)
                val customerProduct: CustomerProduct? = planModel?.subscriptions?.get(0)?.customerProduct
                // Additional numbers are only listed for non-basic tariffs
                if (customerProduct != null && !(customerProduct.tariffDetails.type.equals("basic", ignoreCase = true))) {
                    if ((dslSubscriptionModel.subscriptionVBO.subscriptions.get(0) as Subscription).accessNumbers.getmAdditionalNumbers() != null) {
                        if ((dslSubscriptionModel.subscriptionVBO.subscriptions.get(0) as Subscription).accessNumbers.getmAdditionalNumbers().size > 0) {
                            for (j in 0 until (dslSubscriptionModel.subscriptionVBO.subscriptions.get(0) as Subscription).accessNumbers.getmAdditionalNumbers().size) {
                                val phoneNumber: PhoneNumber? = (dslSubscriptionModel.subscriptionVBO.subscriptions.get(0) as Subscription).accessNumbers.getmAdditionalNumbers().get(j)
                                if (phoneNumber!!.localAreaCode != null) {
                                    if (phoneNumber.subscriberNumber != null) {
                                        phoneNumberList.add(phoneNumber.localAreaCode + " " + phoneNumber.subscriberNumber)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return phoneNumberList
    }

    /**
     * Tariff name and user type both come from the first subscription of the first subscriptionVBO
     * entry. If the model is null or yields no name, the tariff counts as failed for tracking even
     * though the request itself succeeded.
     */
    private fun extractTariffName(dslTariffPlanGetAPIModel: DSLTariffPlanGetAPIModel?) {
        if (dslTariffPlanGetAPIModel != null) {
            dslHomeMainResponseModel.tariffName = dslTariffPlanGetAPIModel.subscriptionVBO?.get(0)?.let { it.subscriptions!!.get(0) }?.customerProduct?.tariffDetails?.name
            dslHomeMainResponseModel.userType = dslTariffPlanGetAPIModel.subscriptionVBO?.get(0)?.let { it.subscriptions!!.get(0) }?.customerProduct?.tariffDetails?.type
        }
        // This checks the model field rather than the argument, so a null argument also leads to
        // the failure flag.
        if (dslHomeMainResponseModel.tariffName != null) {
            dslHomeShownData = dslHomeShownData + "tariff"
        } else {
            isTariffPlanForTrackingFailed = true
        }
    }
}
