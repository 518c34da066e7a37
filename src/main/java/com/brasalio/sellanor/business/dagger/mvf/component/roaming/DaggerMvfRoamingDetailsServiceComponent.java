/*
 * Produces MvfRoamingDetailsService objects wired from an MvfRoamingDetailsServiceModule that the
 * caller must supply. The component has no create() shortcut, and its Builder refuses to build
 * without a module. The only path is therefore builder(), then
 * mvfRoamingDetailsServiceModule(...), then build(). Each accessor call constructs a new service
 * and injects the base dependencies. It then injects the master config, roaming offer and roaming
 * config service observables. The module object is shared by every service this component
 * produces.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingDetailsServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingDetailsServiceModule_ProvideMvfRoamingConfigServiceModelFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingDetailsServiceModule_ProvideMvfRoamingOfferModelFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingDetailsService;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingDetailsService_Factory;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingDetailsService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfRoamingDetailsServiceComponent implements MvfRoamingDetailsServiceComponent {
  /**
   * Only state the component keeps; it is always the caller-supplied module, never a default.
   */
  private MvfRoamingDetailsServiceModule mvfRoamingDetailsServiceModule;

  private DaggerMvfRoamingDetailsServiceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for construction; unlike the sibling components there is no create(), because a
   * default module is not acceptable here.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Stores the module from the Builder; build() has already thrown if it was missing.
    this.mvfRoamingDetailsServiceModule = builder.mvfRoamingDetailsServiceModule;
  }

  @Override
  public MvfRoamingDetailsService getMvfRoamingDetailsService() {
    // Every call makes and injects a fresh service, so repeated calls give distinct objects.
    return injectMvfRoamingDetailsService(
        MvfRoamingDetailsService_Factory.newMvfRoamingDetailsService());
  }

  private MvfRoamingDetailsService injectMvfRoamingDetailsService(MvfRoamingDetailsService instance) {
    // Base service fields come first. Each line invokes its provider separately, so results are
    // not shared between lines.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfRoamingDetailsServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfRoamingDetailsServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfRoamingDetailsServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfRoamingDetailsServiceModule));
      BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfRoamingDetailsServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfRoamingDetailsServiceModule));
    // The setter-style injections call the preferences, request, context and cache providers a
    // second time instead of reusing the values from the field injections above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfRoamingDetailsServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfRoamingDetailsServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfRoamingDetailsServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfRoamingDetailsServiceModule));
    // Three details-specific observables follow the base ones. Only the first goes through a
    // BaseModule proxy; the other two use the details module's own providers.
    MvfRoamingDetailsService_MembersInjector.injectMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(mvfRoamingDetailsServiceModule));
    MvfRoamingDetailsService_MembersInjector.injectOfferModelObservable(instance, MvfRoamingDetailsServiceModule_ProvideMvfRoamingOfferModelFactory.proxyProvideMvfRoamingOfferModel(mvfRoamingDetailsServiceModule));
    // Roaming config service observable is injected last, so it is the final dependency set before
    // the service is returned.
    MvfRoamingDetailsService_MembersInjector.injectRoamingConfigServiceModelObservable(instance, MvfRoamingDetailsServiceModule_ProvideMvfRoamingConfigServiceModelFactory.proxyProvideMvfRoamingConfigServiceModel(mvfRoamingDetailsServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfRoamingDetailsServiceModule mvfRoamingDetailsServiceModule;

    private Builder() {
    }

    public MvfRoamingDetailsServiceComponent build() {
      // Building without a module fails with an IllegalStateException naming the module class.
      // Skipping the setter is a programming error here, not something to default.
      if (mvfRoamingDetailsServiceModule == null) {
        throw new IllegalStateException(MvfRoamingDetailsServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMvfRoamingDetailsServiceComponent(this);
    }

    public Builder mvfRoamingDetailsServiceModule(
        MvfRoamingDetailsServiceModule mvfRoamingDetailsServiceModule) {
      // A null module is rejected immediately with a NullPointerException, so build() only ever
      // sees a missing module when the setter was never called.
      this.mvfRoamingDetailsServiceModule = Preconditions.checkNotNull(mvfRoamingDetailsServiceModule);
      return this;
    }
  }
}
