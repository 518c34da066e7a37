/*
 * One bill entry; isValid reads its billCycle dates and due amount.
 */
package com.brasalio.sellanor.mvf.bill.model

data class Payment(
        val billNumber: String,
        val billCycle: BillCycle,
        val due: Due,
        val artifact: Artifact,
        val subscription: Subscription
)
