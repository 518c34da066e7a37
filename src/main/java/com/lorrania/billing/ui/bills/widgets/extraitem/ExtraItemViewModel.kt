/*
 * Holds the observable icon and title read by the bound layout, plus the click callback and
 * history. setBillDetails updates all three from one content object.
 */
package com.lorrania.billing.ui.bills.widgets.extraitem

import android.view.View
import androidx.databinding.ObservableField
import com.lorrania.billing.R
import com.lorrania.billing.vo.history.History
import com.lorrania.foundation.localization.VFGContentManager

/**
 * View Model definition of the ExtraItemCustomView class
 */
class ExtraItemViewModel {

    lateinit var history: History
    var onServiceCardClick: ((view: View, history: History) -> Unit)? = null

    /**
     * Default icon, shown until setBillDetails replaces it.
     */
    val titleIcon = ObservableField(R.drawable.ic_info_circle)

    val titleText = ObservableField<String>("")

    fun setBillDetails(billExtraItemContent: BillExtraItemContent) {

        // A null clickAction clears any earlier callback.
        onServiceCardClick = billExtraItemContent.clickAction
        titleIcon.set(billExtraItemContent.titleIcon)
        // Displayed text comes from VFGContentManager using the key.
        titleText.set(VFGContentManager.getValue(billExtraItemContent.titleKey))
    }

}
