/*
 * Pairs a non-null history list with an optional next bill date that defaults to null.
 */
package com.lorrania.billing.vo

import com.lorrania.billing.vo.history.History

data class HistoryData(
    val history: List<History>,
    val nextAvailableBillDate: String? = null
)
