/*
 * Campaign ID that getRedPlusAddMember matches case-insensitively; JvmName fixes the Java facade
 * class name.
 */
@file:JvmName("CampaignConfigModelHandlerKt")

package com.brasalio.sellanor.business.model.api.config

const val redPlusAddMember = "redPlusAddMember"
