/*
 * Wraps the bill document's url, which Gson reads from the JSON key url.
 */
package com.lorrania.billing.vo.bill

import com.google.gson.annotations.SerializedName

data class BillDocument(
    @SerializedName("url")
    val url: String?
)
