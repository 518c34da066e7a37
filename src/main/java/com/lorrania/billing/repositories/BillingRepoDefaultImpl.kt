/*
 * Fetches bill, balance and history data from a billing HTTP API and hands each result out as
 * LiveData. Suspend functions wrap the callback-based authorizedApiCall with suspendCoroutine.
 * Each LiveData getter launches its fetch in its own IO scope, switches to the main thread,
 * converts the response through an extractor and sets the value. Every failure goes to one shared
 * error LiveData, and all requests share one header map and one query-parameter map.
 */
package com.lorrania.billing.repositories

import androidx.lifecycle.MutableLiveData
import com.lorrania.billing.repositories.dataextractor.BalanceDataExtractor
import com.lorrania.billing.repositories.dataextractor.BillDataExtractor
import com.lorrania.billing.repositories.dataextractor.HistoryDataExtractor
import com.lorrania.billing.vo.BalanceData
import com.lorrania.billing.vo.BalanceResponse
import com.lorrania.billing.vo.BillData
import com.lorrania.billing.vo.BillResponse
import com.lorrania.billing.vo.HistoryData
import com.lorrania.billing.vo.HistoryResponse
import com.lorrania.billing.vo.bill.BillDetails
import com.lorrania.billing.vo.history.History
import com.lorrania.foundation.network.authorizedservice.authorizedApiCall
import com.lorrania.foundation.network.networkservice.Request
import com.lorrania.foundation.network.networkservice.RequestType
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  The default implementation of the Network Repository Interface [BillingRepo].
 *
 * @param repoConfig : An Instance of type [BillingRepoConfig] which holds the environment params needed for the
 * repo to function
 */
class BillingRepoDefaultImpl(repoConfig: BillingRepoConfig) : BillingRepo {
    /**
     * Shared by all three getters; written only through handleError.
     */
    private var billingErrorLiveData = MutableLiveData<Throwable>()
    /**
     * Unlike bill and history, one balance LiveData is reused across calls, so every caller of
     * getBalanceLiveData observes each new balance result.
     */
    internal var balanceMutableLiveData = MutableLiveData<BalanceData>()

    /**
     * Each Job is the parent of the matching scope below. Cancelling it cancels that scope's
     * running coroutines, and later launches in that scope start already cancelled.
     */
    private val billCompletableJob = Job()
    private val balanceCompletableJob = Job()
    private val historyCompletableJob = Job()

    private val coroutineScopeBill = CoroutineScope(Dispatchers.IO + billCompletableJob)
    private val coroutineScopeBalance = CoroutineScope(Dispatchers.IO + balanceCompletableJob)
    private val coroutineScopeHistory = CoroutineScope(Dispatchers.IO + historyCompletableJob)
    /**
     * Filters requests to the payer's id. The map is shared by all three requests, so entries
     * added later stay in it for every subsequent call on this instance.
     */
    private val reqParams= hashMapOf(Pair("relatedParty[?(@.role=='Payer')].id", repoConfig.userId))
    private val reqHeaders = hashMapOf(
        Pair("Accept", "application/json;charset=utf-8"),
        Pair("Content-Type", "application/json;charset=utf-8")
    ).apply {
        // The environment header is added only when the config supplies a non-null value.
        repoConfig.vfTargetEnvironment?.run {
            put("vf-target-environment", this)
        }

    }


    // Suspends until the callback-based API call reports success or failure
    internal suspend fun getBill(billID: String): BillDetails {
        // put replaces any earlier bill.id, so the map holds only the most recent id.
        reqParams.put("bill.id", billID)
        // The coroutine resumes from whichever callback fires; a failure is rethrown to the caller
        // at this suspension point.
        return suspendCoroutine { continuation ->
            authorizedApiCall<BillDetails>(
                Request.Builder()
                    .url("https://billing-api.example/billAnalysis/v1/bill", RequestType.GET)
                    .response(BillDetails::class.java)
                    .addHeaders(reqHeaders).addQueryParams
                    (reqParams),
                { continuation.resume(it) },
                { continuation.resumeWithException(it) })
        }
    }

    internal suspend fun getBalance(): BalanceResponse {
        return suspendCoroutine { continuation ->
            authorizedApiCall<BalanceResponse>(
                Request.Builder()
                    .url("https://billing-api.example/billAnalysis/v1/balance", RequestType.GET)
                    .response(BalanceResponse::class.java)
                    .addHeaders(reqHeaders).addQueryParams
                    (reqParams),
                { continuation.resume(it) },
                { continuation.resumeWithException(it) })
        }
    }

    /**
     * The response is a JSON array, so the array class token is used; getHistoryLiveData turns it
     * into a list.
     */
    internal suspend fun getHistory(): Array<History> {
        return suspendCoroutine { continuation ->
            authorizedApiCall<Array<History>>(
                Request.Builder()
                    .url("https://billing-api.example/billAnalysis/v1/history", RequestType.GET)
                    .response(Array<History>::class.java)
                    .addHeaders(reqHeaders).addQueryParams
                    (reqParams),
                { continuation.resume(it) },
                { continuation.resumeWithException(it) })
        }
    }

    override fun getBillingErrorLiveData(): MutableLiveData<Throwable> {
        return billingErrorLiveData
    }

    override fun getBalanceLiveData(): MutableLiveData<BalanceData> {

        coroutineScopeBalance.launch {
            // The whole try block runs on the main thread, because the LiveData value setter must
            // be called there.
            withContext(Dispatchers.Main) {
                try {

                    val result = getBalance()
                    balanceMutableLiveData.value = BalanceDataExtractor().invoke(result)

                } catch (exception: Exception) {
                    handleError(exception)
                }
            }
        }
        // Returned at once; the value arrives later, when the launched fetch finishes.
        return balanceMutableLiveData
    }

    override fun getBillLiveData(id:String): MutableLiveData<BillData> {
        // A fresh LiveData per call means each caller sees only the result of its own request id.
        val billMutableLiveData = MutableLiveData<BillData>()
        coroutineScopeBill.launch {
            withContext(Dispatchers.Main) {
                try {
                    val result = getBill(id)
                    billMutableLiveData.value = BillDataExtractor().invoke(BillResponse(result))

                } catch (exception: Exception) {
                    handleError(exception)
                }
            }
        }
        return billMutableLiveData
    }

    override fun getHistoryLiveData(): MutableLiveData<HistoryData> {
        val historyMutableLiveData = MutableLiveData<HistoryData>()
        coroutineScopeHistory.launch {
            withContext(Dispatchers.Main) {
                try {
                    val result = getHistory()
                    // toList adapts the array to the list that HistoryResponse takes.
                    historyMutableLiveData.value = HistoryDataExtractor().invoke(HistoryResponse(result.toList()))

                } catch (exception: Exception) {
                    handleError(exception)
                }
            }
        }
        return historyMutableLiveData
    }

    /**
     * Stops all three scopes together; none of them can launch work again on this instance.
     */
    override fun cancelJobs() {
        billCompletableJob.cancel()
        balanceCompletableJob.cancel()
        historyCompletableJob.cancel()
    }

    /**
     * Sets the value directly, so callers must be on the main thread, as every getter here is.
     */
    internal fun handleError(throwable: Throwable) {
        billingErrorLiveData.value = throwable

    }
}
