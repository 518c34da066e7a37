package com.brasalio.sellanor.mcy.tariff.model.api_model

/**
 * This class is used to get the msisdn, marketCode, type of a bookable tariff item
 */

class McyBookableTariffExtrasDetails {
    /**
     * All three values are optional text; none is checked or normalised here.
     */
    var msisdn: String? = null
    var marketCode: String? = null
    var type: String? = null
}
