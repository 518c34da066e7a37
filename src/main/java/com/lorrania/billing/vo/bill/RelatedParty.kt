/*
 * A related party reduced to a single nullable name read from JSON.
 */
package com.lorrania.billing.vo.bill

import com.google.gson.annotations.SerializedName

data class RelatedParty(
        @SerializedName("name") val name: String?
)
