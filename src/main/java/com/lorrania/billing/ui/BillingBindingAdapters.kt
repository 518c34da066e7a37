/*
 * Data binding adapters for billing views. They format currency amounts, style and label the pay
 * button from a bill's status, pick a bold or regular font by the sign of a value, and report
 * chart visibility while a scroll view scrolls. They read settings from BillingConfig and text
 * from VFGContentManager and write straight to the view.
 */
package com.lorrania.billing.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import com.lorrania.billing.R
import com.lorrania.billing.config.BillStatus
import com.lorrania.billing.config.BillingConfig
import com.lorrania.billing.utils.getDotFormattedDate
import com.lorrania.billing.utils.getMoneySymbolFromUnit
import com.lorrania.billing.vo.bill.BillDetails
import com.lorrania.foundation.localization.VFGContentManager
import com.lorrania.foundation.ui.currencytextview.CurrencyTextCustomView
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * This Object contains BindingAdapter functions specific to Billing module
 */
object BillingBindingAdapters {

    @JvmStatic
    @BindingAdapter("app:moneyTextViewValue", "app:moneyTextViewUnit", requireAll = true)
    fun moneyTextViewValue(currencyTextCustomView: CurrencyTextCustomView, value: Float?, currency: String?) {
        currencyTextCustomView.setCurrencySymbolPosition(BillingConfig.currencySymbolPosition)
        currencyTextCustomView.setCurrencyValueSplitter(BillingConfig.currencyValueSplitter)
        // The symbol position and splitter are set before the amount text. A null value shows as
        // 0, and a null currency becomes an empty string.
        currencyTextCustomView.setAmountText(value ?: 0.0F, currency.orEmpty())
    }

    @JvmStatic
    @BindingAdapter("app:payButtonText", "app:billDetails", "app:position", requireAll = true)
    fun payButtonText(button: Button, strRes: Int, billDetails: BillDetails, position: Int) {
        val context: Context = button.context
        val billStatus = billDetails.billStatus
        // The border is green for PAID, red for PAY_NOW, and the plain border for TO_BE_PAID and
        // for any other or null status.
        button.background = ContextCompat.getDrawable(context,
            when {
                billStatus == BillStatus.PAID.billStatus -> R.drawable.button_credit_card_green_border
                billStatus == BillStatus.PAY_NOW.billStatus -> R.drawable.button_credit_card_red_border
                billStatus == BillStatus.TO_BE_PAID.billStatus -> R.drawable.button_credit_card_border
                else -> R.drawable.button_credit_card_border
            }
        )
        setPayButtonLayoutParams(button, billDetails.billStatus)

        // Builds the format arguments for TO_BE_PAID and unknown statuses. The first two parts of
        // the payment's due-date suffix and the bill month are joined with -- and split back into
        // strings. A missing payment or part becomes the text null. When appliedPayments is
        // non-null, position must index an existing entry.
        val appliedPaymentDate: () -> Array<String> = {
            val dateString = String.format(
                Locale.getDefault(), "%s--%s--%s",
                billDetails.appliedPayments?.get(position)?.payment?.dueDateSuffix()?.get(0),
                billDetails.appliedPayments?.get(position)?.payment?.dueDateSuffix()?.get(1),
                billDetails.appliedPayments?.get(position)?.payment?.getBillMonth()
            )
            dateString.split("--").toTypedArray()
        }

        button.text = VFGContentManager.getValue(
            strRes, when (billDetails.billStatus) {
                BillStatus.TO_BE_PAID.billStatus -> appliedPaymentDate()
                // PAY_NOW passes a single argument: the amount followed directly by the money
                // symbol. A null amount value yields the text null. PAID passes the bill date in
                // dot format.
                BillStatus.PAY_NOW.billStatus -> arrayOf(billDetails.amountDue?.value.toString() + getMoneySymbolFromUnit(billDetails.amountDue?.unit.toString()))
                BillStatus.PAID.billStatus -> arrayOf(getDotFormattedDate(billDetails.billDate))
                else -> appliedPaymentDate()
            }
        )
    }

    /**
     * Sets the layout parameters for the pay button based on the bill's payment status.
     */
    private fun setPayButtonLayoutParams(
        button: Button,
        billStatus: String?
    ) {
        // This only applies when the button sits in a ConstraintLayout; otherwise the cast gives
        // null and the layout is left unchanged. Paid bills get a wrap-content button with a
        // bottom margin. All other statuses fill the width with no bottom margin.
        val lp: ViewGroup.MarginLayoutParams? = button.layoutParams as? ConstraintLayout.LayoutParams
        lp?.apply {
            width = if (billStatus == BillStatus.PAID.billStatus) {
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            } else {
                ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            bottomMargin = if (billStatus == BillStatus.PAID.billStatus) {
                button.context.resources.getDimensionPixelOffset(R.dimen.billing_payment_pay_button_margin_bottom)
            } else {
                0
            }
            // Reassigning layoutParams makes the view pick up the changed width and margin.
            button.layoutParams = this
        }
    }

    @JvmStatic
    @BindingAdapter("app:outOfBundleFont")
    fun outOfBundleFont(textView: TextView, value: Float?){
        // A null value leaves the typeface unchanged. A negative value, such as -3.2, uses the
        // bold font, and zero or a positive value uses the regular one.
        value?.let {
            if (it < 0){
                textView.typeface = ResourcesCompat.getFont(textView.context, R.font.vodafone_rg_bd)
            }
            else{
                textView.typeface = ResourcesCompat.getFont(textView.context, R.font.vodafone_rg)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:onChartDisappear")
    @Suppress("unused")
    fun setOnChartDisappearAction(scrollView: NestedScrollView, action: ((Boolean) -> Unit)?){
        // With a null action, no listener is set. The chart view is looked up once. On every
        // scroll the action receives true while any part of the chart is visible, and false when
        // the chart is off screen or not found.
        action?.let {
            val billChart = scrollView.findViewById<View>(R.id.bill_chart)
            scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                val rect = Rect()
                scrollView.getHitRect(rect)
                val appear = billChart?.getLocalVisibleRect(rect) ?: false
                action.invoke(appear)
            }
        }
    }

}
