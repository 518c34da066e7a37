/*
 * Declares the one way to get an MvfRedPlusDateSharingService wired from BaseModule;
 * DaggerMvfRedPlusDataSharingServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.red_plus;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.red_plus.service.MvfRedPlusDateSharingService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface MvfRedPlusDataSharingServiceComponent {

	MvfRedPlusDateSharingService getMvfRedPlusDateSharingService();

}
