/*
 * Binds ConfigBaseRequest to VfAbbreviationConfigModel, adding nothing; URL, method and encoding
 * stay as the base sets them.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.VfAbbreviationConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class VfAbbreviationConfigRequest extends ConfigBaseRequest<VfAbbreviationConfigModel>{
}
