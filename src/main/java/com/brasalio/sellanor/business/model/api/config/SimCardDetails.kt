/*
 * Holds a card size and type, both optional and null by default.
 */
package com.brasalio.sellanor.business.model.api.config

data class SimCardDetails(
    var cardSize: String? = null,
    var cardType: String? = null
)
