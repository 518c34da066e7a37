/*
 * Immutable data class that pairs an invoice's details with its payments.
 */
package com.brasalio.sellanor.dsl.home.model

data class InvoiceVBO(
    val details: Details,
    val payments: Payments
)
