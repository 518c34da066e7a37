/*
 * Holds a Gson-parsed balance reply: an optional bill, its subscriptions and the next bill date,
 * each left null when its JSON key is absent.
 */
package com.lorrania.billing.vo

import com.google.gson.annotations.SerializedName
import com.lorrania.billing.vo.balance.BalanceSubscription
import com.lorrania.billing.vo.balance.Bill

data class BalanceResponse(
    @SerializedName("bill")
    val bill: Bill?,
    @SerializedName("subscription")
    val subscription: List<BalanceSubscription>?,
    @SerializedName("nextAvailableBillDate")
    val nextAvailableBillDate: String?
)
