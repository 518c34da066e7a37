/*
 * Describes one option nested under a usage entry and is filled only by Gson, since its setters
 * are private. UsageItem reads roamingIndicator to flag roaming.
 */
package com.brasalio.sellanor.mcy.home.apiModel.unBilled

import com.google.gson.annotations.SerializedName

 class Vlux{
    @SerializedName("type")
    var type: String? = null
        private set

    @SerializedName("bookableOptionCategory")
    var bookableOptionCategory: String? = null
        private set

    @SerializedName("kias_code")
    var kiasCode: String? = null
        private set

    @SerializedName("long_description")
    var longDescription: String? = null
        private set

    @SerializedName("short_description")
    var shortDescription: String? = null
        private set

    @SerializedName("unitOfMeasure")
    var unitOfMeasure: String? = null
        private set

    /**
     * Defaults to "0" when the key is absent from the JSON, and UsageItem treats "0" as not
     * roaming.
     */
    @SerializedName("roamingIndicator")
    val roamingIndicator: String? = "0"

}
