package com.lorrania.billing.vo

import com.lorrania.billing.vo.balance.BalanceSubscription
import com.lorrania.billing.vo.balance.Bill

/**
 * The balance as the dashboard card shows it: the open bill, if any, the subscriptions and the
 * date the next bill is due when there is no bill yet.
 */
data class BalanceData(
    val bill: Bill?,
    val subscription: List<BalanceSubscription>?,
    val nextAvailableBillDate: String?
)
