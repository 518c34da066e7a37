/*
 * Root of the bookable-tariff tree, which nests ItemVBO, then Details and ItemCatalogue.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_bookable_tariff_models

class McyUcmBookableTariffModel {

	var itemVBO: List<ItemVBO>? = null
}
