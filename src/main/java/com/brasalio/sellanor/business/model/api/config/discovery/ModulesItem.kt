/*
 * Immutable module entry; every field defaults to null, so an absent flag reads as null, not
 * false.
 */
package com.brasalio.sellanor.business.model.api.config.discovery

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel

data class ModulesItem(

	val id: String? = null,

	val enable: Boolean? = null,

	val navigationAction: String? = null,

	val eligibleCustomerTypes: VfMasterConfigModel.EligibleCustomerTypes? = null,

	val tabletEnabled: Boolean? = null,

	val deeplinkURL: String? = null
)
