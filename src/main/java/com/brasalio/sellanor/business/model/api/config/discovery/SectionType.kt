/*
 * Section layouts keyed by an integer code.
 */
package com.brasalio.sellanor.business.model.api.config.discovery

enum class SectionType(val value: Int) {
	LIST(0),
	CARD(1);

	companion object {
		/**
		 * Any unmatched code, such as 2, yields null.
		 */
		fun getByValue(value: Int) = values().firstOrNull { it.value == value }
	}
}
