/*
 * Holds a single SIM number as an immutable value with generated equality.
 */
package com.brasalio.sellanor.vf.eSIM.api_model

data class  UltraCard(
    val simNumber : String
)
