/*
 * Models one configuration block that Gson reads from JSON: lists of home support topics,
 * eligibility items and help link items, one WhatsApp business chat string for each of prepaid,
 * postpaid, fixed net, cable and enterprise, and an icon name. It extends VfConfigBaseModel and is
 * Serializable.
 */
package com.brasalio.sellanor.business.model.api.config.tobi

import com.google.gson.annotations.SerializedName
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel

import java.io.Serializable

/**
 * The three lists default to null, while the chat strings and the icon name default to empty and
 * are vars, so callers can replace them after parsing.
 */
data class VfTobiConfigModel(

    @field:SerializedName("homeSupportTopics")
    val homeSupportTopics: List<HomeSupportTopicsItem>? = null,

    @field:SerializedName("eligibility")
    val eligibility: List<EligibilityItem>? = null,

    @field:SerializedName("helpLinks")
    val helpLinks: List<HelpLinksItem>? = null,

    @field:SerializedName("whatsAppBusinessChatForPrepaid")
    var whatsBusinessChatForPrepaid : String? ="",

    @field:SerializedName("whatsAppBusinessChatForPostpaid")
    var whatsBusinessChatForPostpaid : String? ="",

    @field:SerializedName("whatsAppBusinessChatForFixedNet")
    var whatsBusinessChatForFixedNet : String? ="",

    @field:SerializedName("whatsAppBusinessChatForCable")
    var whatsBusinessChatForCable : String? ="",

    @field:SerializedName("whatsAppBusinessChatForEnterprise")
    var whatsAppBusinessChatForEnterprise : String? ="",

    @field:SerializedName("tobiIconName")
    var tobiIconName : String = ""

) : VfConfigBaseModel(), Serializable
