/*
 * Holds one product's code, type, action, status and effective date, all nullable strings.
 */
package com.brasalio.sellanor.mcy.tariff.model.api_model

class McyProduct100MBOfferBookingModel {
    var code: String? = null
    var type: String? = null
    var action: String? = null
    var status: String? = null
    var effectiveDate: String? = null
}
