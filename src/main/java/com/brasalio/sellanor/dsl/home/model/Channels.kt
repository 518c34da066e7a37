/*
 * Both delivery flags are nullable, so absence differs from false.
 */
package com.brasalio.sellanor.dsl.home.model

data class Channels(
    val onlineBillSent: Boolean?,
    val paperBillSent: Boolean?
)
