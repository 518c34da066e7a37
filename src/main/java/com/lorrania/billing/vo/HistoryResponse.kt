/*
 * Gson target for a history reply in which both the list and the next bill date may be absent.
 */
package com.lorrania.billing.vo

import com.google.gson.annotations.SerializedName
import com.lorrania.billing.vo.history.History

data class HistoryResponse(
    @SerializedName("history")
    val history: List<History>?,
    @SerializedName("nextAvailableBillDate")
    val nextAvailableBillDate: String? = null
)
