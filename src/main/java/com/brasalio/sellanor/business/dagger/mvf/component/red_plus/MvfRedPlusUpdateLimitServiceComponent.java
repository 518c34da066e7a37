/*
 * Declares the one way to get an MvfRedPlusSetLimitService wired from BaseModule;
 * DaggerMvfRedPlusUpdateLimitServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.red_plus;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.red_plus.service.MvfRedPlusSetLimitService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface MvfRedPlusUpdateLimitServiceComponent {
	MvfRedPlusSetLimitService getMvfRedPlusUpdateLimitService();

}
