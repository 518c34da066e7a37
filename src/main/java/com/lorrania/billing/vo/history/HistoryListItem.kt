/*
 * One list row, either a title row or a History entry; the defaults give a non-title, non-current
 * row.
 */
package com.lorrania.billing.vo.history

import com.google.gson.annotations.SerializedName

data class HistoryListItem(
    @SerializedName("history")
    val history: History? = null,
    @SerializedName("isTitle")
    val isTitle: Boolean = false,
    @SerializedName("isCurrentItem")
    val isCurrentItem: Boolean = false
)
