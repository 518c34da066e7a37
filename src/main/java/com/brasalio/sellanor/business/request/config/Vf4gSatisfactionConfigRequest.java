/*
 * Binds ConfigBaseRequest to Vf4GSatisfactionSurveyConfigModel; every request setting is inherited
 * from the base class as is.
 */
package com.brasalio.sellanor.business.request.config;

import com.brasalio.sellanor.business.model.api.config.Vf4GSatisfactionSurveyConfigModel;
import com.brasalio.sellanor.business.request.core.ConfigBaseRequest;

public class Vf4gSatisfactionConfigRequest extends ConfigBaseRequest<Vf4GSatisfactionSurveyConfigModel> {
}
