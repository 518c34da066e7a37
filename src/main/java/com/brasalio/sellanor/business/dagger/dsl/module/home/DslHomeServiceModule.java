/*
 * Empty Dagger module whose bindings all come from its BaseModule superclass.
 */
package com.brasalio.sellanor.business.dagger.dsl.module.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Module;

@Module
public class DslHomeServiceModule extends BaseModule {

}
