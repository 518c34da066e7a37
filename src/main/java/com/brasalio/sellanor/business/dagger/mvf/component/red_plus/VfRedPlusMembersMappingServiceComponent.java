/*
 * Declares the one way to get a VfRedPlusMembersMappingService wired from BaseModule;
 * DaggerVfRedPlusMembersMappingServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.red_plus;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.service.common.contacts.VfRedPlusMembersMappingService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface VfRedPlusMembersMappingServiceComponent {
	VfRedPlusMembersMappingService getVfRedPlusMembersMappingService();
}
