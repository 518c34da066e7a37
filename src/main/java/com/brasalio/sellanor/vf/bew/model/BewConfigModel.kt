/*
 * Serializable screen configuration parsed with Gson, holding headline, sub-headline, footer,
 * button title, image name and optional permission content. Three fields are read from other JSON
 * keys through @SerializedName. setIsMandatory changes isMandatory after parsing.
 */
package com.brasalio.sellanor.vf.bew.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BewConfigModel(
    val bewEnabled: Boolean,

    @SerializedName("bew_isMandatory")
    var isMandatory: Boolean,

    val headline: String,
    val subHeadline: String,
    val footer: String,

    @SerializedName("btn1_title")
    val btnOneTitle: String,

    val bewContent: List<BewContent>? = null,

    @SerializedName("bew_image_filename")
    val imageFileName: String,
):Serializable {
    fun setIsMandatory(isMandatory: Boolean) {
        this.isMandatory = isMandatory
    }
}
