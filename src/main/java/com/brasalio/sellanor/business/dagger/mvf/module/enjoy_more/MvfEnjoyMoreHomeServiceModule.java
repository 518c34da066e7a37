/*
 * Supplies an Observable<MvfNilSubscriberDetailsModel> for injection, taken from the service of a
 * freshly built DaggerMvfNilSubscriberDetailsServiceComponent.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.enjoy_more;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class MvfEnjoyMoreHomeServiceModule extends BaseModule {

    @Provides
    public Observable<MvfNilSubscriberDetailsModel> providesMvfNilSubscriberDetailsModel() {
        // Passes true to getObservable, whereas MvfQuickCheckServiceModule passes false to the
        // same service.
        return DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService().getObservable(true);
    }
}
