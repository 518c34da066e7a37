/*
 * Backs one credit card row. It picks the text colour and button label from the bill status,
 * builds the card label from the payment at its position, and forwards button clicks to the
 * configured pay-now action.
 */
package com.lorrania.billing.ui.billdetail

import androidx.databinding.ObservableField

import com.lorrania.billing.R
import com.lorrania.billing.config.BillStatus
import com.lorrania.billing.config.BillingConfig
import com.lorrania.billing.vo.bill.BillDetails
import com.lorrania.foundation.localization.VFGContentManager

class BillCreditCardViewModel(var billDetails: BillDetails, var position: Int) {
    private val buttonText: Int
    /**
     * Set once at construction, so assigning billDetails later changes neither this nor the button
     * label.
     */
    val textColor = ObservableField<Int>( if (billDetails.billStatus == BillStatus.TO_BE_PAID.billStatus)R.color.textDefaultColorTwo else R.color.white)

    init {
        // Any status other than PAID or PAY_NOW, including unknown ones, gets the paid-date label.
        buttonText =  when (billDetails.billStatus) {
            BillStatus.PAID.billStatus -> R.string.billing_credit_card_already_paid
            BillStatus.PAY_NOW.billStatus -> R.string.billing_credit_card_pay_now
            BillStatus.TO_BE_PAID.billStatus -> R.string.billing_credit_card_paid_date
            else -> R.string.billing_credit_card_paid_date
        }
    }

    fun getButtonText(): Int = buttonText

    fun onCreditCardBtnClick(){
        // Nothing happens when the bill has no id or no pay-now action is configured.
        billDetails.id?.let {
            BillingConfig.payNowAction?.invoke(it)
        }
    }

    fun getPaymentMethodText():String{
        // A position past the end of the list, or any missing link in this chain, gives an empty
        // string, so both format arguments are non-null.
        val paymentMethodType =
            billDetails.appliedPayments?.getOrNull(position)?.payment?.paymentMethod?.details?.brand
                ?: ""
        val lastFourDigits =
            billDetails.appliedPayments?.getOrNull(position)?.payment?.paymentMethod?.details?.lastFourDigit
                ?: ""
        return VFGContentManager.getValue(
            R.string.billing_credit_card_stars,
            arrayOf(
                paymentMethodType,
                lastFourDigits
            )
        )
    }

}
