/*
 * Holds one bill as parsed by Gson, with each field matched to its JSON key through
 * SerializedName, and derives a short month label from the payment due date.
 */
package com.lorrania.billing.vo.balance

import com.google.gson.annotations.SerializedName
import com.lorrania.billing.utils.formatDateWithDefaultLocale
import com.lorrania.billing.utils.getDateFromISO8601
import com.lorrania.billing.vo.bill.Amount
import com.lorrania.billing.vo.bill.AppliedPayment
import com.lorrania.billing.vo.bill.BillDocument
import com.lorrania.billing.vo.bill.BillingAccount
import com.lorrania.billing.vo.bill.RelatedParty

data class Bill(
    @SerializedName("amountDue")
    val amountDue: Amount,
    @SerializedName("appliedPayment")
    val appliedPayment: AppliedPayment,
    @SerializedName("billDocument")
    val billDocument: BillDocument,
    @SerializedName("billingAccount")
    val billingAccount: BillingAccount,
    @SerializedName("id")
    val id: String, // bill Id
    @SerializedName("paymentDueDate")
    val paymentDueDate: String,
    @SerializedName("relatedParty")
    val relatedParty: RelatedParty,
    @SerializedName("remainingAmount")
    val remainingAmount: Amount
) {
    /**
     * Parses the due date string and formats the result with the pattern MMM in the default
     * locale; if parsing yields null, an empty string is returned instead of null.
     */
    fun getBillMonth() = this.paymentDueDate.getDateFromISO8601()?.formatDateWithDefaultLocale("MMM") ?: ""
}
