/*
 * Dagger module, extending VfTargetModule, that supplies MvfNilSubscriberDetailsService by
 * creating a generated component and reading the service from it.
 */
package com.brasalio.sellanor.business.dagger.tiles.modules;

import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfNilSubscriberDetailsServiceComponent;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;

import dagger.Module;
import dagger.Provides;

@Module
public class RedPlusTileEligibilityServiceModule extends VfTargetModule {

  @Provides
  public MvfNilSubscriberDetailsService providesMvfNilSubscriberDetailsModelObservable() {
    // A new component is built on every call; whether instances are shared is decided by that
    // component, not by this module.
    return DaggerMvfNilSubscriberDetailsServiceComponent.create().getMvfNilSubscriberDetailsService();
  }

}
