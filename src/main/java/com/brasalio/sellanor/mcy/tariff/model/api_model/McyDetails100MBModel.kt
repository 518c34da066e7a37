/*
 * Holds a market code and a dealer code, each null by default.
 */
package com.brasalio.sellanor.mcy.tariff.model.api_model

class McyDetails100MBModel {
    var marketCode: String? = null
    var dealerCode: String? = null
}
