/*
 * Loads one bill from the billing repository by id and splits it into observable pieces for a bill
 * detail screen: the bill details, their subscriptions, a billing-period label and a loading flag.
 * init must run before any of these fields are observed, because billData is only assigned there
 * and the mediators have no sources until then. Subscriptions come from billDetails rather than
 * from billData, so updates flow billData to billDetails to subscriptions.
 */
package com.lorrania.billing.ui.billdetail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.lorrania.billing.ui.base.BillingBaseViewModel
import com.lorrania.billing.vo.BillData
import com.lorrania.billing.vo.bill.BillDetails
import com.lorrania.billing.vo.bill.Subscription

class BillDetailViewModel : BillingBaseViewModel() {

    lateinit var billData: MutableLiveData<BillData>

    /**
     * Starts true so the screen reads as loading until a source delivers a non-null value or an
     * error arrives; nothing here sets it back to true.
     */
    var loadingState: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply { value = true }

    var billDetails: MediatorLiveData<BillDetails> = MediatorLiveData()
    var subscriptions: MediatorLiveData<List<Subscription>> = MediatorLiveData()
    var billMonth: MediatorLiveData<String> = MediatorLiveData()

    fun init(billId: String) {
        billData = billingRepository.getBillLiveData(billId)

        billDetails.addSource(billData) {
            billDetails.value = it.bill
        }
        subscriptions.addSource(billDetails) {
            subscriptions.value = it.subscriptions
        }

        billMonth.addSource(billData) {
            billMonth.value = "${it.bill.billingPeriod?.startDateDay} ${it.bill.billingPeriod?.startDateShortMonth} - ${it.bill.billingPeriod?.endDateDay} ${it.bill.billingPeriod?.endDateShortMonth}"
        }

        loadingState.addSource(billDetails) {
            if (billDetails.value != null)
                loadingState.value = false
        }
        loadingState.addSource(billData) {
            if (billData.value != null)
                loadingState.value = false
        }
        loadingState.addSource(subscriptions) {
            if (subscriptions.value != null)
                loadingState.value = false
        }
        // Any emission on the error stream clears the loading flag, even a null one, because this
        // source does not check the value.
        loadingState.addSource(errorMessageLiveData) {
            loadingState.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        billingRepository.cancelJobs()
    }
}
