/*
 * Config carrying an optional list of modules, extending the shared config base class.
 */
package com.brasalio.sellanor.business.model.api.config.discovery

import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel
import java.util.ArrayList

data class EligibilityDashBoardConfigModel(

	val modules: ArrayList<ModulesItem>? = null
) : VfConfigBaseModel()
