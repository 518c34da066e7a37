package com.brasalio.sellanor.business.model.api.config

/**
 * The physical SIM of a SIM swap reason: the same fields (cost, card type and size) as the eSIM.
 */
typealias Sim = Esim
