/*
 * A data-binding adapter that rebuilds a LinearLayout's content for a bill row once all four
 * attributes are bound. It clears the layout and adds one view chosen by the breakdown style. It
 * then appends one ExtraItemCustomView per extra item, and all of these views share the same
 * History.
 */
package com.lorrania.billing.ui.bills.widgets.billbreakdown

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.lorrania.billing.ui.bills.widgets.extraitem.BillExtraItemContent
import com.lorrania.billing.ui.bills.widgets.extraitem.ExtraItemCustomView
import com.lorrania.billing.vo.history.History
import kotlin.jvm.JvmStatic

object BillBreakdownBindingAdapter {

     @BindingAdapter(
        "app:billBreakdownStyle",
        "app:iconTextArrowStyle",
        "app:extraItemContent",
        "app:historyItem",
        requireAll = true
    )
    @JvmStatic
     fun bindIncludedServices(
        linearLayout: LinearLayout,
        billBreakdownItemLayout: BillBreakdownItemLayout?,
        iconTextArrowContent: BillExtraItemContent?,
        extraItemContent: Set<BillExtraItemContent>?,
        history: History?,
    ) {
        // A null History leaves existing children untouched; otherwise all children are removed
        // first so repeated binding does not stack views.
        history?.let { historyItem ->
            linearLayout.removeAllViews()

            billBreakdownItemLayout?.let { style ->


                when (style) {

                    BillBreakdownItemLayout.ICONS -> {

                        val billDetailsView = BilIBreakdownCustomView(linearLayout.context)
                        billDetailsView.setHistoryItem(historyItem)
                        // The icons view reuses only the click action of the icon-text-arrow
                        // content; a null content leaves it with no action.
                        billDetailsView.setClickAction(iconTextArrowContent?.clickAction)
                        linearLayout.addView(billDetailsView)
                    }

                    BillBreakdownItemLayout.ICON_TEXT_ARROW -> {

                        iconTextArrowContent?.let { infoArrow ->

                            linearLayout.addView(getExtraItemView(infoArrow, historyItem, linearLayout.context))
                        }
                    }

                    else -> {

                    }
                }
            }

            // Extras follow the style view in the set's iteration order, even for other styles or
            // a null style; a null set adds none.
            extraItemContent?.forEach { extraItem ->
                linearLayout.addView(getExtraItemView(extraItem, historyItem, linearLayout.context))
            }
        }

    }

    private fun getExtraItemView(itemContent: BillExtraItemContent, historyItem: History, context: Context): View = ExtraItemCustomView(context).apply {
        setBillDetails(itemContent)
        setHistoryItem(historyItem)
    }
}
