/*
 * Immutable record of one bill; every field is required and non-null.
 */
package com.brasalio.sellanor.dsl.home.model

data class Payment(
    val billNumber: String,
    val billCycle: BillCycle,
    val due: Due,
    val artifact: Artifact

)
