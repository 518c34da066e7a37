/*
 * Data class wrapping exactly one CustomerProduct, which is required and non-null.
 */
package com.brasalio.sellanor.dsl.home.model

data class Subscription(
    val customerProduct: CustomerProduct
)
