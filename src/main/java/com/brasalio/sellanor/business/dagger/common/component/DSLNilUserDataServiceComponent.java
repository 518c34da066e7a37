/*
 * Declares a Dagger component built on DSLNilUserDataServiceModule instead of BaseModule, which
 * exposes an AccountLevelUserDataService through getMvfNilUserDataService().
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.DSLNilUserDataServiceModule;
import com.brasalio.sellanor.mvf.home.service.AccountLevelUserDataService;

import dagger.Component;

@Component(modules = {DSLNilUserDataServiceModule.class})
public interface DSLNilUserDataServiceComponent {
    AccountLevelUserDataService getMvfNilUserDataService();
}
