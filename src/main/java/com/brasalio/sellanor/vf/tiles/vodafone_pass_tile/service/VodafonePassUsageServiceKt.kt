@file:JvmName("VodafonePassUsageServiceKt")

package com.brasalio.sellanor.vf.tiles.vodafone_pass_tile.service

/**
 * check if string is numerical value
 **/
fun String.isNumerical() = "-?\\d+(\\.\\d+)?".toRegex().matches(this)
