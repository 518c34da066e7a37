package com.lorrania.billing.repositories

import androidx.lifecycle.MutableLiveData
import com.lorrania.billing.vo.BalanceData
import com.lorrania.billing.vo.BillData
import com.lorrania.billing.vo.HistoryData

interface BillingRepo {

    val balanceLiveData: MutableLiveData<BalanceData>

    val historyLiveData: MutableLiveData<HistoryData>

    /**
     * Unlike balance and history, bill data is requested per bill id.
     */
    fun getBillLiveData(id: String): MutableLiveData<BillData>

    val billingErrorLiveData: MutableLiveData<Throwable>

    fun cancelJobs()


}
