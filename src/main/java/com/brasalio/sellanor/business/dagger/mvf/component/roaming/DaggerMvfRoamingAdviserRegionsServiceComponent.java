/*
 * Builds MvfRoamingAdviserRegionsService objects and fills their dependencies from a single
 * BaseModule. A caller gets a component from create() or from builder(), and may pass its own
 * module to the builder. The caller then asks the component for the service. Each request
 * constructs a new service, then pushes the shared base dependencies into it, followed by the
 * regions service's master config observable. The module is the component's only state and is
 * fixed once build() returns.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingAdviserRegionsService;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingAdviserRegionsService_Factory;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingAdviserRegionsService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfRoamingAdviserRegionsServiceComponent implements MvfRoamingAdviserRegionsServiceComponent {
  /**
   * Held for the component's lifetime; every provider call during injection reads from this one
   * instance.
   */
  private BaseModule baseModule;

  private DaggerMvfRoamingAdviserRegionsServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so a new default BaseModule is created.
   */
  public static MvfRoamingAdviserRegionsServiceComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Copies the module chosen by the Builder, which build() has already made non-null.
    this.baseModule = builder.baseModule;
  }

  @Override
  public MvfRoamingAdviserRegionsService getMvfRoamingAdviserRegionsService() {
    // No instance is cached: each call creates a fresh service through its factory and injects it,
    // so two calls return two distinct objects.
    return injectMvfRoamingAdviserRegionsService(
        MvfRoamingAdviserRegionsService_Factory.newMvfRoamingAdviserRegionsService());
  }

  private MvfRoamingAdviserRegionsService injectMvfRoamingAdviserRegionsService(
      MvfRoamingAdviserRegionsService instance) {
    // Base service dependencies are injected before the subclass field, and each line calls the
    // module's provider again rather than reusing an earlier result.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
      BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // The preferences, request, context and cache providers are invoked a second time here for
    // setter injection. Whether the field and the setter get the same object depends on what the
    // module's provider methods return.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // The regions-specific observable comes last, after every base dependency is in place.
    MvfRoamingAdviserRegionsService_MembersInjector.injectMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public MvfRoamingAdviserRegionsServiceComponent build() {
      // An omitted module is not an error here; a default BaseModule is constructed instead.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfRoamingAdviserRegionsServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Passing null fails at once with a NullPointerException rather than at build() time; the
      // Builder is returned for chaining.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
