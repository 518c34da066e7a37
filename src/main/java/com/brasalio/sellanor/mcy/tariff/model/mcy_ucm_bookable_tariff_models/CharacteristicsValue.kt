/*
 * One characteristic of a catalogue item: nullable string fields plus nested Vlux_ display text.
 */
package com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_bookable_tariff_models

class CharacteristicsValue {

	var unitOfMeasure: String? = null

	var code: String? = null

	var vlux: Vlux_? = null

	var name: String? = null

	var value: String? = null

	var measureType: String? = null
}
