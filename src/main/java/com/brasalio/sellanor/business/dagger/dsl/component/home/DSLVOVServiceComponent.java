/*
 * Exposes DSLVOVService through a Dagger component whose dependencies entry names
 * DSLVOVServiceModule, so callers obtain it from the built component.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.home;

import com.brasalio.sellanor.business.dagger.dsl.module.home.DSLVOVServiceModule;
import com.brasalio.sellanor.dsl.home.service.DSLVOVService;

import dagger.Component;

@Component(dependencies = DSLVOVServiceModule.class)
public interface DSLVOVServiceComponent {

    DSLVOVService getDSLVOVService();

}
