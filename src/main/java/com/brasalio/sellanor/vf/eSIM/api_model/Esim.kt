/*
 * Holds one eSIM's identifiers, status strings and codes as immutable values, with ultraCardSlot
 * as an Int.
 */
package com.brasalio.sellanor.vf.eSIM.api_model

data class Esim (
    val serialNumber : String,
    val simStatus : String,
    val ultraCardSlot : Int,
    val activationCode : String,
    val pin : String,
    val confirmationCode : String,
    val puk : String,
    val esimStatus : String,
    val eid : String
)
