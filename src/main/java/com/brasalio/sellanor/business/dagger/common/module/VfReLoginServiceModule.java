/*
 * Dagger module that supplies the logged-user Observable by taking it from the login service
 * exposed by a separately built VfLoginServiceComponent.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoginServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class VfReLoginServiceModule extends BaseModule {
    @Provides
    public Observable<VfLoggedUserModel> loggedUserModelObservable() {
        // Builds a new component on each call rather than reusing one.
        return DaggerVfLoginServiceComponent.create()
                .getLoginService()
                .getObservable();
    }
}
