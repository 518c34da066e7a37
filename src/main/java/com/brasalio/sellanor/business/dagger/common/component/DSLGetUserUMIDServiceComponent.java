/*
 * Declares a Dagger component over BaseModule; its accessor getDSLGetUserUMIDService() returns an
 * AccountLevelHashingService wired from that module.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.home.service.AccountLevelHashingService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface DSLGetUserUMIDServiceComponent {
    AccountLevelHashingService getDSLGetUserUMIDService();
}
