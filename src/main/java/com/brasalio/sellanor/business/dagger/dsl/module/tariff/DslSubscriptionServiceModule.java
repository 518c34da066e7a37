/*
 * Dagger module that declares nothing itself, so all its bindings come from BaseModule.
 */
package com.brasalio.sellanor.business.dagger.dsl.module.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Module;

@Module
public class DslSubscriptionServiceModule extends BaseModule {

}
