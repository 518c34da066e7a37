package com.brasalio.sellanor.mcy.tariff.model.api_model

/**
 * This class is used to get data regarding the list of bookable extras
 */
class McyBookableTariffExtrasItemCataloguesModel {

    // Base attributes
    var name: String? = null
    var code: String? = null
    var description: String? = null
    var type: String? = null
    var status: String? = null
    var category: String? = null
    /**
     * Kept as text; nothing here parses it as a number.
     */
    var price: String? = null

    // Price attributes
    var unitOfMeasure: String? = null
    /**
     * A missing flag reads false, the same as an explicit false.
     */
    var recurringOffer: Boolean = false
    var trialOffer: Boolean = false
    var cycleValue: String? = null
    var cycleUnit: String? = null
    var discountValue: String? = null

    // VLUX attributes
    var vlux: McyBookableVLUXModel? = null

}
