/*
 * Holds a charge amount and its unit, both kept as strings.
 */
package com.brasalio.sellanor.mvf.bill.model

data class Subscription(
        val chargeAmount: String,
        val unitOfMeasure: String
)
