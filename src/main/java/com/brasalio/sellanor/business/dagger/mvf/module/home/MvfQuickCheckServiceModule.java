/*
 * Provides an Observable<MvfNilSubscriberDetailsModel> for injection, taken from the service of a
 * newly created DaggerMvfNilSubscriberDetailsServiceComponent.
 */
package com.brasalio.sellanor.business.dagger.mvf.module.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;

import dagger.Provides;

import io.reactivex.Observable;

@dagger.Module
public class MvfQuickCheckServiceModule extends BaseModule {

  @Provides
  public Observable<MvfNilSubscriberDetailsModel> providesMvfNilSubscriberDetailsModelObservable() {
    // Requests the observable with false, unlike MvfEnjoyMoreHomeServiceModule, which calls the
    // same service with true.
    return DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService().getObservable(false);
  }
}
