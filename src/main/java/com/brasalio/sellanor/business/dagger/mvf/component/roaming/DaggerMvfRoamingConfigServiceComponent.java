/*
 * Creates MvfRoamingConfigService objects, taking every dependency from one
 * MvfRoamingConfigServiceModule. The module feeds the base provider proxies and also its own
 * provider for the location service observable. Every accessor call builds a new service and
 * applies the shared base dependencies. It then injects the location observable and the master
 * config observable, in that order. A default module is made when none is given to the Builder.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingConfigServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingConfigServiceModule_ProvidesLocationServiceFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingConfigService;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingConfigService_Factory;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingConfigService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfRoamingConfigServiceComponent implements MvfRoamingConfigServiceComponent {
  /**
   * Sole piece of component state; all services built by this component draw their dependencies
   * from this one module.
   */
  private MvfRoamingConfigServiceModule mvfRoamingConfigServiceModule;

  private DaggerMvfRoamingConfigServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MvfRoamingConfigServiceComponent create() {
    // Convenience path that builds with a default MvfRoamingConfigServiceModule, since no module
    // is set on the fresh Builder.
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Takes over the Builder's module, already guaranteed non-null by build().
    this.mvfRoamingConfigServiceModule = builder.mvfRoamingConfigServiceModule;
  }

  @Override
  public MvfRoamingConfigService getMvfRoamingConfigService() {
    // Builds a new service on every call; there is no caching, so callers that need one shared
    // instance must keep it themselves.
    return injectMvfRoamingConfigService(
        MvfRoamingConfigService_Factory.newMvfRoamingConfigService());
  }

  private MvfRoamingConfigService injectMvfRoamingConfigService(MvfRoamingConfigService instance) {
    // Base service dependencies are set first. Each provider call is made per line, so a provider
    // may run more than once per service.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfRoamingConfigServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfRoamingConfigServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfRoamingConfigServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfRoamingConfigServiceModule));
      BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfRoamingConfigServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfRoamingConfigServiceModule));
    // These four setter injections call the preferences, request, context and cache providers
    // again rather than reusing the values passed to the fields above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfRoamingConfigServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfRoamingConfigServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfRoamingConfigServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfRoamingConfigServiceModule));
    // Location observable is injected before master config here, the reverse of the field order in
    // the sibling components. Both come after the base dependencies.
    MvfRoamingConfigService_MembersInjector.injectLocationServiceModelObservable(instance, MvfRoamingConfigServiceModule_ProvidesLocationServiceFactory.proxyProvidesLocationService(mvfRoamingConfigServiceModule));
    MvfRoamingConfigService_MembersInjector.injectMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(mvfRoamingConfigServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfRoamingConfigServiceModule mvfRoamingConfigServiceModule;

    private Builder() {
    }

    public MvfRoamingConfigServiceComponent build() {
      // Absent module falls back to a newly constructed default instead of failing.
      if (mvfRoamingConfigServiceModule == null) {
        this.mvfRoamingConfigServiceModule = new MvfRoamingConfigServiceModule();
      }
      return new DaggerMvfRoamingConfigServiceComponent(this);
    }

    public Builder mvfRoamingConfigServiceModule(
        MvfRoamingConfigServiceModule mvfRoamingConfigServiceModule) {
      // Null is refused straight away with a NullPointerException; otherwise the module is stored
      // and the Builder returned for chaining.
      this.mvfRoamingConfigServiceModule = Preconditions.checkNotNull(mvfRoamingConfigServiceModule);
      return this;
    }
  }
}
