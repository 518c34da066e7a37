/*
 * Mutable holder for cost, cardType and cardSize, each null until assigned.
 */
package com.brasalio.sellanor.business.model.api.config

class Esim {

    var cost: Double? = null

    var cardType: String? = null

    var cardSize: String? = null

}
