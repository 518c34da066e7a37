/*
 * Describes one subscription in a balance reply. It carries the subscription's term,
 * characteristics, related party, name and bundle flag, plus its charges split into out-of-bundle,
 * other, monthly fee and VAT amounts.
 */
package com.lorrania.billing.vo.balance

import com.google.gson.annotations.SerializedName
import com.lorrania.billing.vo.bill.Amount
import com.lorrania.billing.vo.bill.MonthlyFeeAmount
import com.lorrania.billing.vo.bill.OutOfBundleAmount
import com.lorrania.billing.vo.bill.ProductCharacteristic
import com.lorrania.billing.vo.bill.ProductTerm
import com.lorrania.billing.vo.bill.RelatedParty

/**
 * Only productCharacteristic, relatedParty, name and isBundle have non-null types. A missing
 * isBundle key parses as false, while a missing object or string key still leaves a null in these
 * fields.
 */
data class BalanceSubscription(
    @SerializedName("productTerm")
    val productTerm: ProductTerm?,
    @SerializedName("productCharacteristic")
    val productCharacteristic: ProductCharacteristic,
    @SerializedName("relatedParty")
    val relatedParty: RelatedParty,
    @SerializedName("name")
    val name: String,
    @SerializedName("isBundle")
    val isBundle: Boolean,
    @SerializedName("outOfBundleAmount")
    val outOfBundleAmount: List<OutOfBundleAmount>?,
    @SerializedName("otherChargesAmount")
    val otherChargesAmount: Amount?,
    @SerializedName("monthlyFeeAmount")
    val monthlyFeeAmount: MonthlyFeeAmount?,
    @SerializedName("vatAmount")
    val vatAmount: Amount?
)
