/*
 * Dagger component that builds an MVFYoloTutorialService from BaseModule bindings and exposes it
 * through one accessor.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.tariff.service.yolo.MVFYoloTutorialService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface MvfYoloTutorialServiceComponent {
    MVFYoloTutorialService getMvfYoloTutorialService();
}
