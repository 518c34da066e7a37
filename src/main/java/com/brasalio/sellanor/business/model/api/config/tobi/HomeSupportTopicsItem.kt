/*
 * Holds one home support topic, a key and its description, read by Gson from matching JSON names,
 * both null when absent.
 */
package com.brasalio.sellanor.business.model.api.config.tobi

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeSupportTopicsItem(

	@field:SerializedName("topicKey")
	val topicKey: String? = null,

	@field:SerializedName("topicDescription")
	val topicDescription: String?= null
):Serializable{

}
