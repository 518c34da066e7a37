/*
 * Serializable holder for one permission id, read from the JSON key permissionId and null when
 * that key is absent.
 */
package com.brasalio.sellanor.vf.bew.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BewContent(
    @SerializedName("permissionId")
    @Expose
    var permissionId: String? = null,
) : Serializable
