/*
 * Holds booking details and a list of products; both start null.
 */
package com.brasalio.sellanor.mcy.tariff.model.api_model

class Mcy100MBOfferBookingModel {
    var details: McyDetails100MBModel? = null
    var product: List<McyProduct100MBOfferBookingModel>? = null
}
