/*
 * Provides an Observable<Boolean> obtained from a newly created
 * VfLoggedUserResetServiceComponent's reset service; VfLoginServiceModule builds the same
 * observable the same way.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserResetServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class VfLoggedUserLogoutModule extends BaseModule {

    @Provides
    public Observable<Boolean> provideResetObservable(){
        return DaggerVfLoggedUserResetServiceComponent.create().getVfLoggedUserResetService().getObservable();
    }

}
