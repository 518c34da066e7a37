/*
 * Holds the current-cost tile's data: a trimmed amount string and the charge groups built from
 * usage payment groups.
 */
package com.brasalio.sellanor.vf.tiles.actual_cost_tile.model

import com.brasalio.sellanor.mvf.home.api_model.MvfChargeGroupModel

data class MvfCurrentCostServiceModel(var amount: String? = null, var chargeGroup: ArrayList<MvfChargeGroupModel>? = null)
