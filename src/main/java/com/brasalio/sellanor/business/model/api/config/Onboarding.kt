/*
 * Carries onboarding settings that Gson fills from JSON, matching each property to the key in its
 * SerializedName annotation.
 */
package com.brasalio.sellanor.business.model.api.config

import com.google.gson.annotations.SerializedName

data class Onboarding(

	@field:SerializedName("bewEnabled")
	val bewEnabled: Boolean,

	@field:SerializedName("bew_header_text")
	val bew_header_text: String,

	@field:SerializedName("bew_header_icon")
	val bew_header_icon: String,
	@field:SerializedName("bew_isMandatory")
	val bew_isMandatory: Boolean,

	@field:SerializedName("entriesvisible")
	val entriesvisible: Int,

	@field:SerializedName("expanded")
	val expanded: Boolean,

	@field:SerializedName("show_more")
	val show_more: String,

	@field:SerializedName("show_less")
	val show_less: String,

	@field:SerializedName("footer")
	val footer: String,

	@field:SerializedName("btn1_title")
	val btn1_title: String,

	@field:SerializedName("content")
	val content: List<Content>
)
