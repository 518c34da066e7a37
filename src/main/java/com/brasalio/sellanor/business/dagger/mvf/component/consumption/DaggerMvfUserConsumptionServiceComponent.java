/*
 * Produces MvfUserConsumptionService objects from one MvfUserConsumptionServiceModule. That single
 * module instance feeds both the shared BaseModule providers for the BaseService dependencies and
 * the providers for the aggregated consumption service and the master config observable. The
 * Builder supplies a default module when none is given. Each getMvfUserConsumptionService call
 * builds and wires a service from scratch.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.consumption.MvfUserConsumptionServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.consumption.MvfUserConsumptionServiceModule_ProvidesMvfAggregatedConsumptionServiceFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.consumption.service.MvfUserConsumptionService;
import com.brasalio.sellanor.vf.consumption.service.MvfUserConsumptionService_Factory;
import com.brasalio.sellanor.vf.consumption.service.MvfUserConsumptionService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfUserConsumptionServiceComponent
    implements MvfUserConsumptionServiceComponent {
  /**
   * Unlike the BaseModule-based components, this field holds the consumption module. It is passed
   * even to the BaseModule provider proxies, so every dependency of the service comes from this
   * one object.
   */
  private MvfUserConsumptionServiceModule mvfUserConsumptionServiceModule;

  private DaggerMvfUserConsumptionServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MvfUserConsumptionServiceComponent create() {
    return builder().build();
  }

  /**
   * Runs once from the private constructor; the module reference is fixed after this.
   */
  private void initialize(final Builder builder) {
    this.mvfUserConsumptionServiceModule = builder.mvfUserConsumptionServiceModule;
  }

  @Override
  public MvfUserConsumptionService getMvfUserConsumptionService() {
    // No instance is kept, so each call gets its own wiring, including a fresh request to the
    // module for the aggregated consumption service.
    return injectMvfUserConsumptionService(
        MvfUserConsumptionService_Factory.newMvfUserConsumptionService());
  }

  /**
   * The BaseService dependencies are set before the two consumption-specific ones. Each provider
   * proxy is called separately, so whether instances are shared is up to the module.
   */
  private MvfUserConsumptionService injectMvfUserConsumptionService(
      MvfUserConsumptionService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfUserConsumptionServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfUserConsumptionServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfUserConsumptionServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfUserConsumptionServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfUserConsumptionServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfUserConsumptionServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfUserConsumptionServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfUserConsumptionServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfUserConsumptionServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfUserConsumptionServiceModule));
    // The aggregated consumption service comes from the consumption module's own provider.
    MvfUserConsumptionService_MembersInjector.injectMvfAggregatedConsumptionService(
        instance,
        MvfUserConsumptionServiceModule_ProvidesMvfAggregatedConsumptionServiceFactory
            .proxyProvidesMvfAggregatedConsumptionService(mvfUserConsumptionServiceModule));
    // The master config observable is taken through a BaseModule provider, again backed by the
    // consumption module.
    MvfUserConsumptionService_MembersInjector.injectConfigObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory
            .proxyProvidesMasterConfigObservable(mvfUserConsumptionServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfUserConsumptionServiceModule mvfUserConsumptionServiceModule;

    private Builder() {}

    public MvfUserConsumptionServiceComponent build() {
      // A default MvfUserConsumptionServiceModule is created with its no-argument constructor when
      // the caller sets none, which is what create() relies on.
      if (mvfUserConsumptionServiceModule == null) {
        this.mvfUserConsumptionServiceModule = new MvfUserConsumptionServiceModule();
      }
      return new DaggerMvfUserConsumptionServiceComponent(this);
    }

    public Builder mvfUserConsumptionServiceModule(
        MvfUserConsumptionServiceModule mvfUserConsumptionServiceModule) {
      // Null fails here through Preconditions.checkNotNull instead of falling back to the default
      // in build.
      this.mvfUserConsumptionServiceModule =
          Preconditions.checkNotNull(mvfUserConsumptionServiceModule);
      return this;
    }
  }
}
