package com.lorrania.billing.ui.component

import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lorrania.billing.ui.base.BillingBaseViewModel
import com.lorrania.billing.utils.getDayOfMonthSuffixFromISO8601
import com.lorrania.billing.utils.getMoneySymbolFromUnit
import com.lorrania.billing.utils.getSlashFormattedDate

/*
 * Class representing the View Model for the module's custom Dashboard Card
 */
class BillingComponentViewModel : BillingBaseViewModel() {

    /** Live Data w/ Balance object */
    val balanceData = billingRepository.getBalanceLiveData()

    /** Live Data w/ bill amount */
    val billAmount: MutableLiveData<Float> = MutableLiveData(
        balanceData.value?.bill?.amountDue?.value ?: 0f
    )

    /** Live Data w/ bill unit */
    val billUnit: MutableLiveData<String> = MutableLiveData(
        getMoneySymbolFromUnit(balanceData.value?.bill?.amountDue?.unit ?: "")
    )

    /** Live Data for bill data visibility*/
    val billDataVisibility: MediatorLiveData<Int> = MediatorLiveData<Int>().apply { value = View.GONE }

    /** Live Data for next available date  visibility*/
    val nextAvailableDateVisibility: MediatorLiveData<Int> = MediatorLiveData<Int>().apply { value = View.GONE }

    /** Live Data for next available bill date */
    val nextAvailableBillDate: MediatorLiveData<Array<String>> = MediatorLiveData()

    /**
     * billAmount and billUnit are read once at construction and are not updated by these sources;
     * only the three mediators follow later balance values.
     */
    init {
        billDataVisibility.addSource(balanceData) { data ->
            billDataVisibility.value = if (data.bill != null) View.VISIBLE else View.GONE
        }

        // Shown only when there is no bill but a next date exists, so it never shows together with
        // the bill data; both stay GONE when neither exists.
        nextAvailableDateVisibility.addSource(balanceData) { data ->
            nextAvailableDateVisibility.value =
                if (data.nextAvailableBillDate != null && data.bill == null) View.VISIBLE else View.GONE
        }

        // A null next date leaves the previous array in place instead of clearing it.
        nextAvailableBillDate.addSource(balanceData) { data ->
            data.nextAvailableBillDate?.let {
                nextAvailableBillDate.value = arrayOf(getSlashFormattedDate(it))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels the repository's jobs once this view model is cleared.
        billingRepository.cancelJobs()
    }

    /**
     * Method which creates the format arguments for the payment due date string
     */
    fun getPaymentDueDateFormatArgs(): Array<String> {
        // The result is the day-of-month args followed by billMonth, or an empty string when there
        // is no bill or month, so it always holds one more element than the helper returns.
        return getDayOfMonthSuffixFromISO8601(balanceData.value?.bill?.paymentDueDate)
            .plus(balanceData.value?.bill?.getBillMonth() ?: "")
    }
}
