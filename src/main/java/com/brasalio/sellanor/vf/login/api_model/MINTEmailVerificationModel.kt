/*
 * Gson-mapped email-verification step giving its action type, whether it is the final step, and
 * the HTTP method and URL to request.
 */
package com.brasalio.sellanor.vf.login.api_model

import com.google.gson.annotations.SerializedName

data class MINTEmailVerificationModel(
    @SerializedName("actionType") val actionType: String,
    @SerializedName("lastStep") val lastStep: Boolean,
    @SerializedName("requestMethod") val requestMethod: String,
    @SerializedName("requestUrl") val requestUrl: String
)
