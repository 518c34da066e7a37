/*
 * Holds an adjustment product's code, type and action as nullable strings.
 */
package com.brasalio.sellanor.mcy.tariff.model.api_model

class McyTariffExtrasAdjustmentProduct {
    var code: String? = null
    var type: String? = null
    var action: String? = null

}
