/*
 * Holds offer card display settings that Gson fills from snake_case JSON keys; the image URL stays
 * private and is only exposed through a lookup that passes it with a context to
 * VfConfigBaseModel's density-based filename choice.
 */
package com.brasalio.sellanor.vf.offers.overview.model

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel

import java.io.Serializable

class OfferProperties(
    @SerializedName("headline_text")
    val headlineText: String,
    @SerializedName("subtitle_text")
    val subTitleText: String,
    @SerializedName("color_text")
    val colorText: String,
    @SerializedName("text_enabled")
    val textEnabled: Boolean,
    @SerializedName("image_url")
    private val imageUrl: String
) : Serializable {
    fun getVOVCardImageFilename(context: Context): String? {
        return VfConfigBaseModel.getSuitableImageNameByScreenDensity(
            imageUrl,
            context
        )
    }
}
