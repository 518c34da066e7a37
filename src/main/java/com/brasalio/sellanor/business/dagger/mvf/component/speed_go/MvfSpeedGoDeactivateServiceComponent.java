/*
 * Declares a Dagger component over BaseModule with one method returning
 * MvfSpeedGoDeactivateService, implemented by DaggerMvfSpeedGoDeactivateServiceComponent.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.speed_go;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.speed_go.service.MvfSpeedGoDeactivateService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfSpeedGoDeactivateServiceComponent {

    MvfSpeedGoDeactivateService getMvfSpeedGoDeactivateService();
}
