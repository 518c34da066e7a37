/*
 * Provides two values to Dagger: an observable of subscriber data taken from the service of a
 * newly created subscriber component, and the logged-in user model read from the static
 * VfLoggedUserManager.
 */
package com.brasalio.sellanor.business.dagger.mcy.module.home;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcySubscriberServiceComponent;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class McyBookedPackagesServiceModule extends BaseModule {

    @Provides
    public Observable<McySubscriberModel> providesMcySubscriberModelObservable() {
        // A new subscriber component is created per call, so each injection gets an Observable
        // from a separate service instance.
        return DaggerMcySubscriberServiceComponent.create().getMcyHomeService().getObservable(false);
    }


    @Nullable
    @Provides
    public VfLoggedUserModel vfLoggedUserModel() {
        return VfLoggedUserManager.getLoggedUserModel();
    }
}
