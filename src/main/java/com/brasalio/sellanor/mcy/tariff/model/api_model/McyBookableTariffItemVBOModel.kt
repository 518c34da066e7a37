package com.brasalio.sellanor.mcy.tariff.model.api_model

/**
 * This class is used to get the details and catalogue items of a bookable tariff item
 */
class McyBookableTariffItemVBOModel {
    var details: McyBookableTariffExtrasDetails? = null
    /**
     * May be null; callers must check before iterating.
     */
    var itemCatalogues: List<McyBookableTariffExtrasItemCataloguesModel>? = null
}
