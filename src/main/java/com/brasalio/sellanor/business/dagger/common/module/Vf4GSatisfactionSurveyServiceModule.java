/*
 * Module that declares no bindings of its own and exposes only what BaseModule provides.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

@dagger.Module
public class Vf4GSatisfactionSurveyServiceModule extends BaseModule {
}
