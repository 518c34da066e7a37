/*
 * Supplies the login flow's dependencies: a cookie store read from CookieStoreProvider's
 * companion, an Observable<MvfIndexModel>, the logged-user service and the logged-user reset
 * Observable<Boolean>. Apart from the cookie store, each value comes from a standalone component
 * created anew on every call, so separate injections do not share those components.
 */
package com.brasalio.sellanor.business.dagger.common.module;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserResetServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLoggedUserServiceComponent;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfIndexServiceComponent;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;
import com.brasalio.sellanor.utils.CookieStoreProvider;
import com.brasalio.sellanor.utils.storage.BaseCookieStore;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class VfLoginServiceModule extends BaseModule {

    @Provides
    public BaseCookieStore provideBaseCookieStore() {
        return CookieStoreProvider.Companion.getBaseCookieStore();
    }

    @Provides
    public Observable<MvfIndexModel> providesMvfIndexModelObservable() {
        // Unlike VfLoggedUserServiceModule, which binds the MvfIndexService itself, this binds the
        // Observable that the service returns, requested with the argument false.
        return DaggerMvfIndexServiceComponent.create().getMvfIndexService().getObservable(false);
    }

    @Provides
    public VfLoggedUserService providesLoggedUserService() {
        return DaggerVfLoggedUserServiceComponent.create().getVfLoggedUserService();
    }

    @Provides
    public Observable<Boolean> provideLoggedUserResetObservable() {
        return DaggerVfLoggedUserResetServiceComponent.create().getVfLoggedUserResetService().getObservable();
    }

}
