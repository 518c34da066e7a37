/*
 * Declares a Dagger component whose single method supplies MvfVOVService, with MvfVOVServiceModule
 * listed as its dependency.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.home;

import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule;
import com.brasalio.sellanor.mvf.home.service.MvfVOVService;

import dagger.Component;

@Component(dependencies = {MvfVOVServiceModule.class})
public interface MvfVOVServiceComponent {

    MvfVOVService getMvfVOVService();
}
