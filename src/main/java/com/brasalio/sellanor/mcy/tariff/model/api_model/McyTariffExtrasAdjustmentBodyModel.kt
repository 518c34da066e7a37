/*
 * Holds a mutable ArrayList of adjustment products, null until assigned.
 */
package com.brasalio.sellanor.mcy.tariff.model.api_model

class McyTariffExtrasAdjustmentBodyModel {
    var product: ArrayList<McyTariffExtrasAdjustmentProduct>? = null

}
