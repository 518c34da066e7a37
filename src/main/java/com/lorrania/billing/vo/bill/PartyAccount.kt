/*
 * Holds the party account id, which Gson reads from the JSON key id.
 */
package com.lorrania.billing.vo.bill

import com.google.gson.annotations.SerializedName

data class PartyAccount(
    @SerializedName("id")
    val id: String?,
)
