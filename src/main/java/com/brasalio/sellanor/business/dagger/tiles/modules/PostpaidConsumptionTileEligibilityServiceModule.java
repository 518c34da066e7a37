/*
 * Dagger module that supplies MvfUnbilledUsageNilService by creating a generated component and
 * taking the service from it, outside the graph this module joins.
 */
package com.brasalio.sellanor.business.dagger.tiles.modules;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.mvf.component.bill.DaggerMvfUnbilledUsageNilServiceComponent;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;

import dagger.Module;
import dagger.Provides;

@Module
public class PostpaidConsumptionTileEligibilityServiceModule extends BaseModule {

  @Provides
  public MvfUnbilledUsageNilService providesMvfNilUnbilledUsageModelObservable() {
    // create() runs on every call, so whether callers share one service depends on that
    // component's own scoping.
    return DaggerMvfUnbilledUsageNilServiceComponent.create().getMVFUnBilledUsageService();
  }

}
