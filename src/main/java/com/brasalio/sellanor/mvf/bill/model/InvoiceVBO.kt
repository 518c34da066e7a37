/*
 * Pairs one invoice's details with its payments; isValid reads only the payments.
 */
package com.brasalio.sellanor.mvf.bill.model

data class InvoiceVBO(
    val details: Details,
    val payments: Payments
)
