/*
 * Fetches billed usage for an account and, when the first invoice's first payment carries a bill
 * date, checks it against the bill shock message service before reporting. startService reads the
 * request map and startBilledUsageGetRequest sends the request. The request's onNext passes the
 * model to startBillShockMessageService, which may attach shock hints and then ends in
 * handleResponse. handleResponse alone chooses between success and the two error codes, and a
 * failed shock lookup still reports the billed usage.
 */
package com.brasalio.sellanor.mvf.bill.service

import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfBillShockMessageServiceComponent
import com.brasalio.sellanor.business.dagger.mvf.component.bill.MvfBillShockMessageServiceComponent
import com.brasalio.sellanor.business.model.error.BaseErrorModel
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber
import com.brasalio.sellanor.business.service.common.nil.NilBaseService
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockHint
import com.brasalio.sellanor.mvf.bill.api_model.shock.MvfBillShockModel
import com.brasalio.sellanor.mvf.bill.model.InvoiceVBO
import com.brasalio.sellanor.mvf.bill.model.MvfBilledUsageGetApiModel
import com.brasalio.sellanor.mvf.bill.model.isValid
import com.brasalio.sellanor.mvf.bill.request.MvfBilledUsageRequest
import com.brasalio.sellanor.utils.constants.ErrorConstants
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils

import java.text.DecimalFormat

import javax.inject.Inject

import kotlin.math.abs

class MvfBilledUsageGetService @Inject constructor() : NilBaseService<MvfBilledUsageGetApiModel>() {

    override fun startService(data: Any?, getCached: Boolean) {
        super.startService(data, getCached)
        // Data that is not a HashMap starts no billed usage request.
        if (data is HashMap<*, *>){
            val accountId: String? = data["accountId"] as String?
            val msisdn: String? = data["msisdn"] as String? ?: ""
            val customerPassword = data["customer_password"] as String?
            startBilledUsageGetRequest(accountId.orEmpty(), msisdn.orEmpty(), customerPassword)
        }
    }

    private fun startBilledUsageGetRequest(accountId: String, msisdn: String, customerPassword: String?) {
        val request = MvfBilledUsageRequest(accountId, msisdn)
        // onNext does not report the result itself; it hands the model and the captured password
        // to the shock step.
        object : BaseRequestSubscriber<MvfBilledUsageGetApiModel>(request, this) {

            override fun onNext(billedUsageGetApiModel: MvfBilledUsageGetApiModel) {
                startBillShockMessageService(billedUsageGetApiModel, customerPassword)
            }

        }
        requestManager.start(request)
    }

    private fun startBillShockMessageService(billedUsageGetApiModel: MvfBilledUsageGetApiModel, customerPassword: String?) {
        var currentBillDate: String? = null
        val invoiceVBOList: List<InvoiceVBO?>? = billedUsageGetApiModel.invoiceVBO

        // The bill date comes only from the first payment of the first invoice. With no invoices
        // or no payments it stays null and the shock service is skipped.
        if (invoiceVBOList?.getOrNull(0) != null) {
            val mvfBillInvoiceVBO = invoiceVBOList[0];
            val paymentsSize = mvfBillInvoiceVBO?.payments?.payment?.size ?: 0
            if (paymentsSize > 0) {
                currentBillDate = invoiceVBOList[0]?.payments?.payment?.get(0)?.billCycle?.billDate
            }
        }

        if(currentBillDate != null) {
            val billShockMessageServiceSubscriber = object: BaseServiceSubscriber<MvfBillShockModel>(this) {
                override fun onNext(billShockModel: MvfBillShockModel) {
                    val billDateList = billShockModel.billDate
                    if (billDateList != null && currentBillDate != null) {
                        for (i in billDateList.indices) {
                            // Each billDate entry is reformatted between the two patterns before
                            // comparing. The message at the same index becomes the shock reason,
                            // and a later match overwrites an earlier one.
                            if (currentBillDate == DateUtils.formatDate("yyyy-MM-dd", "yyyyMMdd", billDateList[i])) {
                                billShockModel.billShockReason = billShockModel.billMessage[i]
                            }
                        }
                    }
                    // Hints are built only when the reason has characters other than spaces and
                    // control characters.
                    if(billShockModel.billShockReason?.trim { it <= ' ' }?.isNotEmpty() == true) {
                            prepareBillShockHints(billedUsageGetApiModel)
                    }
                    handleResponse(billedUsageGetApiModel)
                }

                // A shock service failure still reports the billed usage, just without hints.
                override fun _onError(error: Throwable?) {
                    handleResponse(billedUsageGetApiModel)
                }
            }

            // The entry keyed by the shock service's class name is cleared before the new
            // subscription.
            getBaseCacheManager().removeEntry(MvfBillShockMessageService::class.java.name)
            val shockMessageServiceComponent: MvfBillShockMessageServiceComponent = DaggerMvfBillShockMessageServiceComponent.create()
            shockMessageServiceComponent.mvfBillShockMessageService.subscribePresenterSubscriber(billShockMessageServiceSubscriber, customerPassword)
        }
        else  {
            handleResponse(billedUsageGetApiModel)
        }
    }

    private fun handleResponse(mvfBilledUsageGetApiModel: MvfBilledUsageGetApiModel) {
        val invoiceVBOList = mvfBilledUsageGetApiModel.invoiceVBO
        // The order matters: a first invoice with an empty payment list reports no bills found
        // before the corruption check. A null payment list skips this branch.
        if (invoiceVBOList?.getOrNull(0)?.payments?.payment?.isEmpty() == true) {
            onError(BaseErrorModel(ErrorConstants.MVF_NO_BILLS_FOUND), null)
        } else if (invoiceVBOList.isNullOrEmpty() || !mvfBilledUsageGetApiModel.isValid()) {
            onError(BaseErrorModel(ErrorConstants.MVF_CORRUPTED_BILLS), null)
        } else {
            onSuccess(mvfBilledUsageGetApiModel)
        }
    }

    private fun prepareBillShockHints(billedUsageGetApiModel: MvfBilledUsageGetApiModel?) {
        val invoiceVBOList = billedUsageGetApiModel?.invoiceVBO
        if (billedUsageGetApiModel != null && invoiceVBOList != null && invoiceVBOList[0]?.payments != null) {
            val mvfBillShockHintList: MutableList<MvfBillShockHint> = ArrayList()
            val paymentsSize = invoiceVBOList[0]?.payments?.payment?.size ?: 1
            // For n payments, entry i is compared with entry i + 1 as the previous bill, giving n
            // - 1 hints. A null payment list yields size 1, so the loop does not run.
            for (i in 0 until paymentsSize - 1) {
                val currentBillMvfBillShockHint = MvfBillShockHint()
                val currentDue = invoiceVBOList[0]?.payments?.payment?.get(i)?.due
                val prevDue = invoiceVBOList[0]?.payments?.payment?.get(i + 1)?.due
                // Comma decimals become dots, and a missing amount counts as zero. An empty amount
                // adds no hint for that index.
                val currentValue = currentDue?.amount?.replace(',', '.') ?: "0.0"
                val prevValue = prevDue?.amount?.replace(',', '.') ?: "0.0"
                if (currentValue.isNotEmpty() && prevValue.isNotEmpty()) {
                    val currentBillTotal = currentValue.toDouble()
                    val prevBillTotal = prevValue.toDouble()
                    if (currentBillTotal >= 0 && prevBillTotal >= 0) {
                        // Example: current 50 and previous 35 give a change of 15, about 42.9
                        // percent, so this is a shock. Current 45 and previous 40 give a change of
                        // only 5, so it is not. With a previous bill of 0, any change of at least
                        // 10 divides to Infinity and counts as a shock.
                        val changeValue = currentBillTotal - prevBillTotal
                        // a shock is a rise of at least 10 and at least 30 percent over the previous bill
                        if (changeValue >= 10 && (changeValue / prevBillTotal * 100) >= 30) {
                            currentBillMvfBillShockHint.isHasShock = true
                            // At most two fraction digits are kept, so 15.456 becomes 15,46 where
                            // the default locale formats with a dot.
                            currentBillMvfBillShockHint.value = DecimalFormat("###.##").format(abs(changeValue)).toString().replace(".", ",")
                            // Inside this branch changeValue is at least 10, so the sign set here
                            // is "+".
                            currentBillMvfBillShockHint.sign = if (changeValue < 0) "-" else if (changeValue > 0) "+" else "="
                        }
                    }
                    mvfBillShockHintList.add(currentBillMvfBillShockHint)
                }
            }
            // The oldest payment has nothing to compare with, so it gets a no-shock hint, bringing
            // the list to n entries.
            if((invoiceVBOList[0]?.payments?.payment?.size ?: 0) > 0) {
                val noMvfBillShockHint = MvfBillShockHint()
                noMvfBillShockHint.isHasShock = false
                mvfBillShockHintList.add(noMvfBillShockHint)
            }
            // Replaces any hint list the model already held.
            billedUsageGetApiModel.shockHintList = mvfBillShockHintList
        }
    }
}
