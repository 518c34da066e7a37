/*
 * Serializable record pairing a topic with customer-type eligibility for click-to-call, callback,
 * sales hotline and chat; the SerializedName annotations fix the JSON keys Gson reads and writes,
 * so properties can be renamed without changing the wire format.
 */
package com.brasalio.sellanor.business.model.api.config.tobi

import com.google.gson.annotations.SerializedName
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel
import java.io.Serializable

/**
 * All properties are non-null with no defaults, so Kotlin callers must supply every one.
 */
data class EligibilityItem(
        @SerializedName("clickToCall")
        var clickToCall: VfMasterConfigModel.EligibleCustomerTypes,
        @SerializedName("callBack")
        var callBack: VfMasterConfigModel.EligibleCustomerTypes,
        @SerializedName("topicName")
        var topicName:String,
        @SerializedName("id")
        var id: String,
        @SerializedName("salesHotline")
        var salesHotline: VfMasterConfigModel.EligibleCustomerTypes,
        @SerializedName("chat")
        var chat: VfMasterConfigModel.EligibleCustomerTypes
):Serializable
