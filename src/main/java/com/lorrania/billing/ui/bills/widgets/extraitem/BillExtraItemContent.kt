package com.lorrania.billing.ui.bills.widgets.extraitem

import android.view.View
import com.lorrania.billing.vo.history.History

/*
 * Data class for establishing UI behaviour on Customisable Item
 */
data class BillExtraItemContent(

    var titleIcon: Int,
    var titleKey: String,
    var clickAction : ((View, History) -> Unit)?
)
