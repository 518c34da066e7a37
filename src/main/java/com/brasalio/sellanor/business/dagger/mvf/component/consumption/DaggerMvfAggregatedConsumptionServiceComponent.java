/*
 * Builds MvfAggregatedConsumptionService objects for MvfAggregatedConsumptionServiceComponent from
 * a single MvfAggregatedConsumptionServiceModule. That one module feeds the BaseModule providers
 * that fill the service's BaseService fields. It also feeds its own providers for the five
 * collaborators the aggregated service combines: config, unbilled usage, quick check, subscriber
 * details and data sharing. The Builder fixes the module, defaulting to a new one, and each call
 * to getMvfAggregatedConsumptionService creates and injects a new service.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.consumption.MvfAggregatedConsumptionServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.consumption.MvfAggregatedConsumptionServiceModule_ProvideVfConfigServiceFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.consumption.MvfAggregatedConsumptionServiceModule_ProvidesMvfDataSharingServiceFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.consumption.MvfAggregatedConsumptionServiceModule_ProvidesMvfQuickCheckFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.consumption.MvfAggregatedConsumptionServiceModule_ProvidesSubscriberDetailsFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.consumption.MvfAggregatedConsumptionServiceModule_ProvidesUnbilledUsageFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.consumption.service.MvfAggregatedConsumptionService;
import com.brasalio.sellanor.vf.consumption.service.MvfAggregatedConsumptionService_Factory;
import com.brasalio.sellanor.vf.consumption.service.MvfAggregatedConsumptionService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfAggregatedConsumptionServiceComponent implements MvfAggregatedConsumptionServiceComponent {
  /**
   * This is the only module of this component, and the BaseModule providers are called on it as
   * well. A custom module passed to the Builder therefore changes both the base and the
   * consumption dependencies of the services built.
   */
  private MvfAggregatedConsumptionServiceModule mvfAggregatedConsumptionServiceModule;

  private DaggerMvfAggregatedConsumptionServiceComponent(Builder builder) {
    // Copies the module chosen by the Builder; the builder itself is not kept afterwards.
    this.mvfAggregatedConsumptionServiceModule = builder.mvfAggregatedConsumptionServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), so the component runs on a default
   * MvfAggregatedConsumptionServiceModule.
   */
  public static MvfAggregatedConsumptionServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public MvfAggregatedConsumptionService getMvfAggregatedConsumptionService() {
    // No instance is kept: every call goes through the factory and the full injection sequence
    // again.
    return injectMvfAggregatedConsumptionService(MvfAggregatedConsumptionService_Factory.newMvfAggregatedConsumptionService());
  }

  /**
   * Injection runs in two phases on the instance passed in. First come the ten BaseService fields,
   * each set through a plain and a Set-named injector with a fresh provider call. Then come the
   * five aggregated-service collaborators, and the same object is returned.
   */
  private MvfAggregatedConsumptionService injectMvfAggregatedConsumptionService(
      MvfAggregatedConsumptionService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfAggregatedConsumptionServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfAggregatedConsumptionServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfAggregatedConsumptionServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfAggregatedConsumptionServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfAggregatedConsumptionServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfAggregatedConsumptionServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfAggregatedConsumptionServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfAggregatedConsumptionServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfAggregatedConsumptionServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfAggregatedConsumptionServiceModule));
    // From here on, the module's own providers are used. Each provider method is called once per
    // service built, so whether services share these collaborators depends on the module.
    MvfAggregatedConsumptionService_MembersInjector.injectVfConfigService(instance, MvfAggregatedConsumptionServiceModule_ProvideVfConfigServiceFactory.proxyProvideVfConfigService(mvfAggregatedConsumptionServiceModule));
    MvfAggregatedConsumptionService_MembersInjector.injectMvfUnbilledUsageNilService(instance, MvfAggregatedConsumptionServiceModule_ProvidesUnbilledUsageFactory.proxyProvidesUnbilledUsage(mvfAggregatedConsumptionServiceModule));
    MvfAggregatedConsumptionService_MembersInjector.injectMvfQuickCheckRequestService(instance, MvfAggregatedConsumptionServiceModule_ProvidesMvfQuickCheckFactory.proxyProvidesMvfQuickCheck(mvfAggregatedConsumptionServiceModule));
    MvfAggregatedConsumptionService_MembersInjector.injectMvfNilSubscriberDetailsService(instance, MvfAggregatedConsumptionServiceModule_ProvidesSubscriberDetailsFactory.proxyProvidesSubscriberDetails(mvfAggregatedConsumptionServiceModule));
    MvfAggregatedConsumptionService_MembersInjector.injectMvfDataSharingService(instance, MvfAggregatedConsumptionServiceModule_ProvidesMvfDataSharingServiceFactory.proxyProvidesMvfDataSharingService(mvfAggregatedConsumptionServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfAggregatedConsumptionServiceModule mvfAggregatedConsumptionServiceModule;

    private Builder() {
    }

    public MvfAggregatedConsumptionServiceComponent build() {
      // Uses a default module when none was set, so create() works without configuration.
      if (mvfAggregatedConsumptionServiceModule == null) {
        this.mvfAggregatedConsumptionServiceModule = new MvfAggregatedConsumptionServiceModule();
      }
      return new DaggerMvfAggregatedConsumptionServiceComponent(this);
    }

    public Builder mvfAggregatedConsumptionServiceModule(
        MvfAggregatedConsumptionServiceModule mvfAggregatedConsumptionServiceModule) {
      // Rejects null immediately; calling it again replaces the earlier module.
      this.mvfAggregatedConsumptionServiceModule = Preconditions.checkNotNull(mvfAggregatedConsumptionServiceModule);
      return this;
    }
  }
}
