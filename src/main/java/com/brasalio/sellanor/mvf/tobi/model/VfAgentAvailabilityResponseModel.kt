/*
 * Gson maps the JSON keys Available, Stat1, EWT, WTC and AS onto these nullable fields, so any key
 * missing from the response leaves its field null.
 */
package com.brasalio.sellanor.mvf.tobi.model

import com.google.gson.annotations.SerializedName

data class VfAgentAvailabilityResponseModel(@SerializedName("Available") val isAvailable: Boolean?,
                                            @SerializedName("Stat1") val numberOfAvailableAgents: Int?,
                                            @SerializedName("EWT") val ewt: Int?,
                                            @SerializedName("WTC") val waitingTimeInSec: Int?,
                                            @SerializedName("AS") val status: String?
)
