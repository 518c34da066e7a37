/*
 * A LinearLayout that inflates the bill-details layout into itself and binds it to its own
 * ExtraItemViewModel. Callers push title content and the history record in through the two
 * setters, which just forward to that model.
 */
package com.lorrania.billing.ui.bills.widgets.extraitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorrania.billing.databinding.LayoutBillDetailsBinding
import com.lorrania.billing.vo.history.History

/*
 * Custom view class extending LinearLayout
 */
class ExtraItemCustomView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr) {

    val viewModel = ExtraItemViewModel()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Runs after the viewModel initializer above it, because they run in declaration order, so
        // the binding receives a ready model.
        initView()
    }

    /**
     * Function responsible for initializing view components
     */
    private fun initView() {
        // Passing this with attach true adds the inflated layout as this view's child.
        val view =
            LayoutBillDetailsBinding.inflate(LayoutInflater.from(context), this, true)

        view.viewModel = viewModel
    }

    /*
     * Set title data of the view
     */
    fun setBillDetails(billExtraItemContent: BillExtraItemContent) {

        viewModel.setBillDetails(billExtraItemContent)
    }

    /*
     * Set history data of the view
     */
    fun setHistoryItem(history: History) {

        // The model's history is lateinit, so reading it before this call throws.
        viewModel.history = history
    }
}
