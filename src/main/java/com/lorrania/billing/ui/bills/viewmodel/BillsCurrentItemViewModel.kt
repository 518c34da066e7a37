/*
 * Current-bill variant of the history row model: it swaps in the current-bill breakdown style,
 * extra items and fallback info item. It also derives note visibility and a negative-amount flag
 * from each History posted to historyLiveData. Both derived values are recomputed only when
 * historyLiveData emits. The UI calls onNoteClicked, which forwards to onNoteClick.
 */
package com.lorrania.billing.ui.bills.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lorrania.billing.R
import com.lorrania.billing.config.BillingConfig
import com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownItemLayout
import com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent
import com.lorrania.billing.vo.history.History
import com.lorrania.foundation.localization.VFGContentManager

class BillsCurrentItemViewModel(historyItemClick: (History) -> Unit): BillsHistoryViewModel(historyItemClick) {

    /**
     * The services title shows only for the ICONS breakdown layout, read once at construction.
     */
    val isIncludedTitleServicesVisible = ObservableInt(if (BillingConfig.billBreakdownItemLayout == BillBreakdownItemLayout.ICONS) View.VISIBLE else View.GONE)
    val noteText = MutableLiveData<String>(VFGContentManager.getValue("billing_negative_value_note"))
    val noteVisibility = MediatorLiveData<Int>().also { mediatorLiveData ->
        mediatorLiveData.value = View.GONE
        mediatorLiveData.addSource(historyLiveData) {

            // A null amountDue keeps the previous value; a non-positive amount shows the note,
            // e.g. 0 or -5 gives VISIBLE and 12 gives GONE.
            it.amountDue.value?.let { value ->
                mediatorLiveData.value = if (value > 0) View.GONE else View.VISIBLE
            }
        }
    }
    override val billBreakdownStyleLiveData = MutableLiveData(BillingConfig.billBreakdownItemLayout)
    override val billExtraItemContentLiveData = MutableLiveData(BillingConfig.billExtraItem)

    val isNegativeValue = MediatorLiveData<Boolean>().also { mediatorLiveData ->
        mediatorLiveData.value = false
        mediatorLiveData.addSource(historyLiveData) {

            // Zero counts as not negative here, so an amount of 0 shows the note while this stays
            // false.
            it.amountDue.value?.let { value ->
                mediatorLiveData.value = value < 0
            }
        }
    }

    /**
     * Must be assigned before onNoteClicked runs, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onNoteClick: () -> Unit

    override fun getIconTextArrowBreakdownContent() = BillingConfig.billBreakdownItemContent
        ?: BillExtraItemContent(R.drawable.ic_info_circle, "billing_details_more_info", historyItemClickAction)

    fun onNoteClicked() {
        onNoteClick.invoke()
    }

}
