/*
 * Declares a config request by specialising ConfigBaseRequest with VfSIMConfigModel as its type
 * argument.
 */
package com.brasalio.sellanor.business.request.config

import com.brasalio.sellanor.business.model.api.config.VfSIMConfigModel
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest

class VfSimConfigRequest : ConfigBaseRequest<VfSIMConfigModel>()
