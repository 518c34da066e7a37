/*
 * Declares a Dagger module with one provider method, which builds a fresh
 * DaggerVFAutomationConfigComponent and returns the Observable from the service that component
 * exposes.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVFAutomationConfigComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.model.api.config.automation.VfAutomationConfigModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class VfAutomationConfigGetServiceModule extends BaseModule {

    @Provides
    public Observable<VfAutomationConfigModel> ProvidesAutomationConfigService() {
        // No component is kept, so repeated calls each create a new component.
        return DaggerVFAutomationConfigComponent.create().getVFAutomationConfigService().getObservable();
    }

}
