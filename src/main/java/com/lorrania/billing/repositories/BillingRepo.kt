/*
 * Declares the billing data source as LiveData holders for balance, history, single bills by id
 * and errors, plus a cancelJobs hook.
 */
package com.lorrania.billing.repositories

import androidx.lifecycle.MutableLiveData
import com.lorrania.billing.vo.BalanceData
import com.lorrania.billing.vo.BillData
import com.lorrania.billing.vo.HistoryData

interface BillingRepo {

    fun getBalanceLiveData(): MutableLiveData<BalanceData>

    fun getHistoryLiveData(): MutableLiveData<HistoryData>

    fun getBillLiveData(id: String): MutableLiveData<BillData>

    fun getBillingErrorLiveData(): MutableLiveData<Throwable>

    fun cancelJobs()


}
