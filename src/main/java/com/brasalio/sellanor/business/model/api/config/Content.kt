/*
 * Gson data class holding an icon, headline, sub-headline and permission ID; the icon is read from
 * the capitalised JSON key Icon.
 */
package com.brasalio.sellanor.business.model.api.config

import com.google.gson.annotations.SerializedName

data class Content (

        @SerializedName("Icon")
        val icon: String,

        @SerializedName("headline")
        val headline: String,

        @SerializedName("subHeadline")
        val subHeadline: String,

        @SerializedName("permissionId")
        val permissionId: String
    )
