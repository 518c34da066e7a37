/*
 * Builds MvfRoamingAdviserService objects and supplies every dependency from one
 * MvfRoamingAdviserServiceModule. That module goes to the base provider proxies for context,
 * cache, request, preferences, tracking, secure preferences and master config. It also goes to its
 * own provider for the roaming offer observable. Each call to the service accessor constructs a
 * new instance and injects base dependencies before the adviser-specific ones. Without an explicit
 * module, build() supplies a default one.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingAdviserServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingAdviserServiceModule_ProvideMvfRoamingOfferModelFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingAdviserService;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingAdviserService_Factory;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingAdviserService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfRoamingAdviserServiceComponent implements MvfRoamingAdviserServiceComponent {
  /**
   * The component's only state; the same module object serves both the base and the
   * adviser-specific providers for every service built.
   */
  private MvfRoamingAdviserServiceModule mvfRoamingAdviserServiceModule;

  private DaggerMvfRoamingAdviserServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MvfRoamingAdviserServiceComponent create() {
    // Shortcut for builder().build(), after which the Builder creates a default
    // MvfRoamingAdviserServiceModule.
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads the module straight from the Builder, which has already replaced a missing one with a
    // default.
    this.mvfRoamingAdviserServiceModule = builder.mvfRoamingAdviserServiceModule;
  }

  @Override
  public MvfRoamingAdviserService getMvfRoamingAdviserService() {
    // Each call yields a new, separately injected service, and the component keeps no reference to
    // it.
    return injectMvfRoamingAdviserService(
        MvfRoamingAdviserService_Factory.newMvfRoamingAdviserService());
  }

  private MvfRoamingAdviserService injectMvfRoamingAdviserService(
      MvfRoamingAdviserService instance) {
    // Base service wiring comes first. Each line calls its provider afresh, so nothing obtained
    // here is reused by later lines.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfRoamingAdviserServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfRoamingAdviserServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfRoamingAdviserServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfRoamingAdviserServiceModule));
      BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfRoamingAdviserServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfRoamingAdviserServiceModule));
    // Setter injection repeats the preferences, request, context and cache providers, calling each
    // one again instead of passing the objects injected above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfRoamingAdviserServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfRoamingAdviserServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfRoamingAdviserServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfRoamingAdviserServiceModule));
    // The two adviser-specific observables are injected last, after all base dependencies are set.
    MvfRoamingAdviserService_MembersInjector.injectMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(mvfRoamingAdviserServiceModule));
    // Only this dependency uses the module's own provider; every other line passes the same module
    // object to a BaseModule proxy.
    MvfRoamingAdviserService_MembersInjector.injectRoamingOfferModelObservable(instance, MvfRoamingAdviserServiceModule_ProvideMvfRoamingOfferModelFactory.proxyProvideMvfRoamingOfferModel(mvfRoamingAdviserServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfRoamingAdviserServiceModule mvfRoamingAdviserServiceModule;

    private Builder() {
    }

    public MvfRoamingAdviserServiceComponent build() {
      if (mvfRoamingAdviserServiceModule == null) {
        // A missing module is tolerated: a default one is created, so create() works without any
        // configuration.
        this.mvfRoamingAdviserServiceModule = new MvfRoamingAdviserServiceModule();
      }
      return new DaggerMvfRoamingAdviserServiceComponent(this);
    }

    public Builder mvfRoamingAdviserServiceModule(
        MvfRoamingAdviserServiceModule mvfRoamingAdviserServiceModule) {
      // Null is rejected immediately with a NullPointerException, and the Builder is returned for
      // chaining.
      this.mvfRoamingAdviserServiceModule = Preconditions.checkNotNull(mvfRoamingAdviserServiceModule);
      return this;
    }
  }
}
