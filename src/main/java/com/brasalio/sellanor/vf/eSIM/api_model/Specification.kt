/*
 * SIM card attributes; simNumber, simStatus, simCardType and simCardSize are read by
 * toMcySimSwapModel.
 */
package com.brasalio.sellanor.vf.eSIM.api_model

data class Specification(
    val simNumber: String,
    val simStatus: String,
    val simCardType: String,
    val simCardSize: String,
    val ultraCardIndicator: Boolean,
    val ultraCards: List<UltraCard>
)
