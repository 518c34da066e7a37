/*
 * Response of VFInboundCallGetRequest; Gson's SerializedName maps JSON keys DNIS and TTL onto
 * hotlineNumber and ttl, and the private setters leave callers read-only access.
 */
package com.brasalio.sellanor.mvf.tobi.service

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InboundCallResponseModel : Serializable {

    @SerializedName("DNIS")
    var hotlineNumber: String? = null
        private set

    @SerializedName("TTL")
    var ttl: String? = null
        private set

}
