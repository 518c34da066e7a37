/*
 * Builds the DSL home screen data for one account by chaining three requests: billed usage, then
 * tariff plan, then subscriptions, each started from the previous request's subscriber callbacks.
 * All three steps write into one shared DslHomeMainResponseModel, which startService creates
 * afresh along with the tracking flags and strings, so startService must run before any callback
 * fires. A 401 server error at any step ends the chain through onError. Other errors set the
 * matching failed flag on the model and the chain goes on, and the subscription step ends with
 * onSuccess. Journey start, finish and error events go to TrackingManager along the way.
 */
package com.brasalio.sellanor.dsl.home.service

import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.dsl.home.model.BilledUsageGetAPIModel
import com.brasalio.sellanor.dsl.home.model.DSLTariffPlanGetAPIModel
import com.brasalio.sellanor.dsl.home.model.DslHomeMainResponseModel
import com.brasalio.sellanor.dsl.tariff.model.DslSubscriptionModel
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService
import com.brasalio.sellanor.utils.tracking.TrackingManager

import javax.inject.Inject

/**
 * Aggregating service whose three child services are injected as fields and registered with
 * addChild just before each request is subscribed.
 */
class DslHomeMainService @Inject constructor() : NilBaseService<DslHomeMainResponseModel>() {

    @Inject
    lateinit var dslBilledUsageService: DslBilledUsageService

    @Inject
    lateinit var dslSubscriptionService: DslSubscriptionService
    /**
     * Tracking-only failure flags; a step also counts as failed here when it succeeded but
     * returned none of the values the screen needs.
     */
    private var isBilledUsageForTrackingFailed = false
    private var isTariffPlanCalled = false
    private var isTariffPlanForTrackingFailed = false

    @Inject
    lateinit var dslTariffPlanService: DslTariffPlanService
    /**
     * Shared result filled step by step; replaced in each startService call so values from an
     * earlier account do not carry over.
     */
    lateinit var dslHomeMainResponseModel: DslHomeMainResponseModel
    /**
     * Comma-separated list of the data kinds shown, sent with the finish event; for example,
     * balance and price found followed by a tariff name gives "balance,amount:tariff".
     */
    private var dslHomeShownData = " "
    /**
     * Start as a single space and collect " bill,..." and " tariff,..." pieces;
     * trackDSLServiceError trims them to decide whether anything was collected.
     */
    private var dslTrackingErrorMessage = " "
    private var dslTrackingErrorCode = " "

    // Loads the billed usage first; the tariff plan and the subscriptions are requested from the subscribers.
    override fun startService(accountNumber: Any?, getCached: Boolean) {
        // The base class runs first; then the journey start is tracked once per load.
        super.startService(accountNumber, getCached)
        trackDslServiceStart()
        dslHomeMainResponseModel = DslHomeMainResponseModel()
        isBilledUsageForTrackingFailed = false
        isTariffPlanCalled = false
        isTariffPlanForTrackingFailed = false
        dslHomeShownData = " "
        dslTrackingErrorMessage = " "
        dslTrackingErrorCode = " "
        // A non-String account number starts no request, so no callback ever runs for this load.
        if (accountNumber is String) {
            startBillUsageService(accountNumber)
        }
    }

    private fun startBillUsageService(accountName: String) {
        val dslBilledUsageServiceSubscriber = object : BaseServiceSubscriber<BilledUsageGetAPIModel>(this@DslHomeMainService) {
            override fun onNext(billedUsagerModel: BilledUsageGetAPIModel) {
                if (billedUsagerModel != null) {
                    // On success the tariff request follows directly; the balance fields are
                    // filled before it so both steps share one model.
                    extractBankBalance(billedUsagerModel)
                    startTariffPlanService(accountName)
                    isTariffPlanCalled = true
                }
            }

            override fun _onError(error: Throwable?) {
                val errorModel = error as BaseErrorModel
                dslTrackingErrorMessage += " bill," + errorModel.errorMessage
                dslTrackingErrorCode += " bill," + errorModel.serverErrorCode
                isBilledUsageForTrackingFailed = true
                dslHomeMainResponseModel.isBilledUsageFailed = true
                // A 401 is passed to the outer service's onError and stops the chain; any other
                // error still moves on to the tariff plan.
                if (error is BaseErrorModel && error.serverErrorCode == "401")
                    this@DslHomeMainService.onError(error, null)
                else
                    startTariffPlanService(accountName)
            }
        }

        addChild(dslBilledUsageService)
        dslBilledUsageService.subscribePresenterSubscriber(dslBilledUsageServiceSubscriber, accountName, false)
    }

    private fun startTariffPlanService(accountName: String?) {
        val dslTariffPlanServiceSubscriber = object : BaseServiceSubscriber<DSLTariffPlanGetAPIModel>(this@DslHomeMainService) {
            override fun onNext(model: DSLTariffPlanGetAPIModel) {
                if (model != null) {
                    extractTariffName(model)
                    if (accountName != null)
                        startSubscriptionService(accountName, model)
                }
            }

            override fun _onError(error: Throwable?) {
                dslHomeMainResponseModel.isTarrifPlanFailed = true
                isTariffPlanForTrackingFailed = true
                val errorModel = error as? BaseErrorModel
                // A non-BaseErrorModel error leaves errorModel null, and string concatenation then
                // appends the text "null", for example " tariff,null".
                dslTrackingErrorMessage += " tariff," + errorModel?.errorMessage
                dslTrackingErrorCode += " tariff," + errorModel?.serverErrorCode
                // On a 401 the subscription request is not started, but onComplete below still
                // runs, so the tracking event is sent in both branches.
                if (error is BaseErrorModel && error.serverErrorCode == "401")
                    this@DslHomeMainService.onError(error, null)
                else
                    startSubscriptionService(accountName, null)
                // Called by hand so that a failed tariff request also ends the tracked journey.
                onComplete()
            }

            override fun onComplete() {
                if (dslHomeMainResponseModel != null) {
                    // The error event is sent only when both billed usage and tariff failed for
                    // tracking; if just one of them failed, the finish event is sent instead.
                    if (isBilledUsageForTrackingFailed && isTariffPlanForTrackingFailed)
                        trackDSLServiceError()
                    else
                        trackDSLServiceFinished()
                }
            }
        }

        addChild(dslTariffPlanService)
        dslTariffPlanService.subscribePresenterSubscriber(dslTariffPlanServiceSubscriber, accountName, false)
    }

    private fun startSubscriptionService(accountName: String?, dslTariffPlanGetAPIModel: DSLTariffPlanGetAPIModel?) {
        val dslsubscriptionServiceSubscriber = object : BaseServiceSubscriber<DslSubscriptionModel>(this@DslHomeMainService) {
            override fun onNext(dslSubscriptionModel: DslSubscriptionModel) {
                if (dslSubscriptionModel != null) {
                    // The tariff model may be null here when the tariff step failed;
                    // getPhoneListItems then lists only the main phone numbers.
                    dslHomeMainResponseModel.phoneList = getPhoneListItems(dslSubscriptionModel, dslTariffPlanGetAPIModel)
                    this@DslHomeMainService.onSuccess(dslHomeMainResponseModel)
                }
            }

            override fun _onError(error: Throwable?) {
                dslHomeMainResponseModel.isSubscriptionFailed = true
                // Apart from a 401, a subscription failure still delivers the model with
                // isSubscriptionFailed set and the earlier fields kept.
                if (error is BaseErrorModel && error.serverErrorCode == "401")
                    this@DslHomeMainService.onError(error, null)
                else
                    this@DslHomeMainService.onSuccess(dslHomeMainResponseModel)
            }
        }

        addChild(dslSubscriptionService)
        dslSubscriptionService.subscribePresenterSubscriber(dslsubscriptionServiceSubscriber, accountName, false)
    }

    // Phone numbers of the first subscription; additional numbers are only listed for non-basic tariffs.
    private fun getPhoneListItems(dslSubscriptionModel: DslSubscriptionModel,
                                  dslTariffPlanGetAPIModel: DSLTariffPlanGetAPIModel?): ArrayList<String> {
        val arrayList = ArrayList<String>()
        // Only subscriptions[0] is read; with no subscriptions the list stays empty.
        if (dslSubscriptionModel.subscriptionVBO.subscriptions.size > 0) {
            var i = 0
            val size = dslSubscriptionModel.subscriptionVBO.subscriptions[0].accessNumbers.phoneNumbers.size
            while (i < size) {
                // Each entry is area code, a space, then subscriber number, for example "030
                // 1234567".
                arrayList.add(dslSubscriptionModel.subscriptionVBO.subscriptions[0].accessNumbers.phoneNumbers[i].localAreaCode + " " + dslSubscriptionModel.subscriptionVBO.subscriptions[0].accessNumbers.phoneNumbers[i].subscriberNumber)
                i++
            }
            // A null tariff type does not equal "basic" under Kotlin's nullable equals, so
            // additional numbers are then included; the type check itself ignores case.
            if (dslTariffPlanGetAPIModel != null
                    && !dslTariffPlanGetAPIModel.subscriptionVBO?.get(0)?.subscriptions?.get(0)?.customerProduct?.tariffDetails?.type.equals("basic", ignoreCase = true)
                    && dslSubscriptionModel.subscriptionVBO.subscriptions[0].accessNumbers.getmAdditionalNumbers() != null
                    && dslSubscriptionModel.subscriptionVBO.subscriptions[0].accessNumbers.getmAdditionalNumbers().size > 0) {
                val additionalSize = dslSubscriptionModel.subscriptionVBO.subscriptions[0].accessNumbers.getmAdditionalNumbers().size
                for (j in 0 until additionalSize) {
                    arrayList.add(dslSubscriptionModel.subscriptionVBO.subscriptions[0].accessNumbers.getmAdditionalNumbers()[j].localAreaCode + " " + dslSubscriptionModel.subscriptionVBO.subscriptions[0].accessNumbers.getmAdditionalNumbers()[j].subscriberNumber)
                }
            }
        }
        return arrayList
    }

    private fun extractTariffName(model: DSLTariffPlanGetAPIModel?) {
        if (model != null)
            // The name comes from the first subscription of the first subscriptionVBO entry; a
            // null anywhere along the safe-call chain gives a null name.
            dslHomeMainResponseModel.tariffName = model.subscriptionVBO?.get(0)?.subscriptions?.get(0)?.customerProduct?.tariffDetails?.name
        if (dslHomeMainResponseModel.tariffName != null)
            // A missing tariff name sets the tracking failure flag even though the request itself
            // succeeded.
            dslHomeShownData = StringBuilder().append(dslHomeShownData).append("tariff").toString()
        else
            isTariffPlanForTrackingFailed = true
    }

    private fun extractBankBalance(model: BilledUsageGetAPIModel?) {
        if (model != null) {
            // Balance, bill date and due amount are all read from the first invoice, and the date
            // and amount come from its first payment.
            dslHomeMainResponseModel.bankBalance = model.invoiceVBO?.get(0)?.details?.balanceAmount
            if (dslHomeMainResponseModel.bankBalance != null) {
                // This assignment replaces the current value instead of appending to it, so
                // "balance," starts the list.
                dslHomeShownData = StringBuilder().append("balance,").toString()
            }
            dslHomeMainResponseModel.dslBillDate = model.invoiceVBO?.get(0)?.payments?.payment?.get(0)?.billCycle?.billDate
            dslHomeMainResponseModel.dslBillPrice = model.invoiceVBO?.get(0)?.payments?.payment?.get(0)?.due?.amount
            if (dslHomeMainResponseModel.dslBillPrice != null)
                dslHomeShownData = StringBuilder().append(dslHomeShownData).append("amount:").toString()
        }
        // Billed usage counts as failed for tracking only when both the balance and the bill price
        // are null.
        if (dslHomeMainResponseModel.bankBalance != null)
            return
        if (dslHomeMainResponseModel.dslBillPrice != null)
            return
        isBilledUsageForTrackingFailed = true
    }

    private fun trackDslServiceStart() {
        val hashMap = HashMap<String, String>()
        // Start, finish and error events share the journey name and type, so the tracking side can
        // pair them.
        hashMap["vf.Action"] = "journey:start"
        hashMap["vf.JourneyName"] = "dsl home loading"
        hashMap["vf.JourneyType"] = "request"
        TrackingManager.getInstance().trackTransaction("journey:start", hashMap)
    }

    // Tracks the end of the "dsl home loading" journey together with the kinds of data that were shown.
    private fun trackDSLServiceFinished() {
        val hashMap = HashMap<String, String>()
        hashMap["vf.Action"] = "journey:finish"
        hashMap["vf.JourneyName"] = "dsl home loading"
        hashMap["vf.JourneyType"] = "request"
        hashMap["vf.DslHomeInfoTypeShown"] = dslHomeShownData
        TrackingManager.getInstance().trackTransaction("journey:finish", hashMap)
    }

    private fun trackDSLServiceError() {
        val hashMap = HashMap<String, String>()
        // Trimming turns the initial single space into an empty string, so "Unavailable" is
        // reported only when no error text was appended.
        if (dslTrackingErrorMessage.trim().isEmpty()) {
            dslTrackingErrorMessage = "Unavailable"
        }

        if (dslTrackingErrorCode.trim().isEmpty()) {
            dslTrackingErrorCode = "Unavailable"
        }
        // The error message and code hold every piece collected in order, for example a code of "
        // bill,500 tariff,404" after two failures.
        hashMap.put("vf.Action", "journey:error")
        hashMap.put("vf.JourneyName", "dsl home loading")
        hashMap.put("vf.JourneyType", "request")
        hashMap.put("vf.ErrorMessage", this.dslTrackingErrorMessage)
        hashMap.put("vf.ErrorCode", this.dslTrackingErrorCode)

        TrackingManager.getInstance().trackTransaction("journey:error", hashMap)
    }

}
