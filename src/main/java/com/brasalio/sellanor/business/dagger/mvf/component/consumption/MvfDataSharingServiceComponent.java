/*
 * Contract behind DaggerMvfDataSharingServiceComponent: a BaseModule-backed Dagger component whose
 * getter returns a fully injected MvfDataSharingService.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.consumption.service.MvfDataSharingService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface MvfDataSharingServiceComponent {
    MvfDataSharingService getMvfDataSharingService();
}
