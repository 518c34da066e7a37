/*
 * Holds the History and optional click action bound into the service icons layout.
 */
package com.lorrania.billing.ui.bills.widgets.billbreakdown

import android.view.View
import com.lorrania.billing.vo.history.History

class BillBreakdownViewModel {
    lateinit var history: History
    var clickAction: ((View, History) -> Unit)? = null

}
