/*
 * Serializable help link entry whose JSON keys are pinned by SerializedName; only deeplinkURL and
 * navigationAction can be reassigned after construction.
 */
package com.brasalio.sellanor.business.model.api.config.tobi

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HelpLinksItem(
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("deeplinkURL")
        var deeplinkURL: String? = null,
        @SerializedName("eligibilityID")
        val eligibilityID: String? = "",
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("navigationAction")
        var navigationAction: String? = null
): Serializable
