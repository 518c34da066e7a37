/*
 * Holds the state of one bill history row: the History shown, plus the breakdown style and extra
 * items taken from the previous-bill configuration. A click action forwards the row's History to a
 * caller-supplied callback. Subclasses override the open members to use other configuration.
 */
package com.lorrania.billing.ui.bills.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.lorrania.billing.R
import com.lorrania.billing.config.BillingConfig
import com.lorrania.billing.ui.bills.widgets.billbreakdown.BillBreakdownItemLayout
import com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent
import com.lorrania.billing.vo.history.History

open class BillsHistoryViewModel(onHistoryClick: ((History) -> Unit)?) {
    var onHistoryItemClick = onHistoryClick

    /**
     * Reads onHistoryItemClick at call time, so a callback reassigned later is used; a null
     * callback makes the click do nothing.
     */
    val historyItemClickAction: (View, History) -> Unit = { _, history ->
        onHistoryItemClick?.invoke(history)
    }

    /**
     * Hidden only for the ICON_TEXT_ARROW previous-bill layout.
     */
    val historyItemSeparatorVisibility = ObservableField(if (BillingConfig.previousBillBreakdownItemLayout == BillBreakdownItemLayout.ICON_TEXT_ARROW) View.GONE else View.VISIBLE)

    val historyLiveData = MutableLiveData<History>()
    open val billBreakdownStyleLiveData = MutableLiveData(BillingConfig.previousBillBreakdownItemLayout)
    open val billExtraItemContentLiveData = MutableLiveData(BillingConfig.previousBillExtraItem)

    open fun getIconTextArrowBreakdownContent() = BillingConfig.previousBillBreakdownItemContent
        ?: BillExtraItemContent(R.drawable.ic_info_circle, "billing_details_more_info", historyItemClickAction)
 }
