/*
 * Pairs one Details record with its nullable list of ItemCatalogue entries.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_bookable_tariff_models

class ItemVBO {

	var details: Details? = null

	var itemCatalogues: List<ItemCatalogue>? = null
}
