/*
 * Holds one bill as parsed by Gson, with each JSON key named by @SerializedName mapped to a
 * nullable property. billStatus has no annotation and defaults to null, so callers set it after
 * parsing.
 */
package com.lorrania.billing.vo.bill

import com.google.gson.annotations.SerializedName
import com.lorrania.billing.utils.formatDateWithDefaultLocale
import com.lorrania.billing.utils.getDateFromISO8601
import com.lorrania.billing.vo.history.BillingPeriod

data class BillDetails(
    @SerializedName("amountDue")
    val amountDue: Amount?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("billDate")
    val billDate: String?,
    @SerializedName("subscription")
    val subscriptions: List<Subscription>?,
    @SerializedName("relatedParty")
    val relatedParty: RelatedParty?,
    @SerializedName("billingAccount")
    val billingAccount: BillingAccount?,
    @SerializedName("remainingAmount")
    val remainingAmount: Amount?,
    @SerializedName("billingPeriod")
    val billingPeriod: BillingPeriod?,
    @SerializedName("billDocument")
    val billDocument: BillDocument?,
    @SerializedName("partyAccount")
    val partyAccount: PartyAccount?,
    @SerializedName("appliedPayment")
    val appliedPayments: List<AppliedPayment>?,
    var billStatus: String? = null
) {

   /**
    * Parses billDate as ISO 8601 and formats it with the pattern MMMM, which gives the full month
    * name in the default locale. A null date, or a null result from either helper, yields an empty
    * string.
    */
   val billMonth: String
        get() = billDate?.getDateFromISO8601()?.formatDateWithDefaultLocale("MMMM") ?: ""
}
