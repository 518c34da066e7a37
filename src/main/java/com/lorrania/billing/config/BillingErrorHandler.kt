package com.lorrania.billing.config

/**
 * Turns a repository failure into the text the billing screens show.
 */
interface BillingErrorHandler {
    fun getErrorMessage(throwable: Throwable): String
}
