/*
 * Wraps a nullable invoice list, so callers must handle a missing list.
 */
package com.brasalio.sellanor.dsl.home.model

data class BilledUsageGetAPIModel(
    val invoiceVBO: List<InvoiceVBO>?
)
