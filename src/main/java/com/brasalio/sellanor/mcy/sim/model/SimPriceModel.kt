/*
 * Holds one SIM price row with its size, reason and market fields, where price may be null.
 */
package com.brasalio.sellanor.mcy.sim.model

const val NULL_PRICE_VALUE = -1.0

data class SimPriceModel(
    var price: Double?,
    var sim_type: String,
    var sim_size_desc: String,
    var sim_size: String,
    var ccr_reason_code: String,
    var ccr_reason_name: String,
    var sharp_swap_ind: String,
    var market_code: String
)
