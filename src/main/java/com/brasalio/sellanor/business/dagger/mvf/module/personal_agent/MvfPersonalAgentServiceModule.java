/*
 * Dagger module whose single binding supplies an Observable of MvfIndexModel, taken from the
 * service of a newly created index service component on every call; unlike the sibling modules,
 * getObservable is called with no argument.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.personal_agent;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfIndexServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class MvfPersonalAgentServiceModule extends BaseModule {

    @Provides
    public Observable<MvfIndexModel> providesMvfIndexModelObservable() {
        return DaggerMvfIndexServiceComponent.create().getMvfIndexService().getObservable();
    }
}
