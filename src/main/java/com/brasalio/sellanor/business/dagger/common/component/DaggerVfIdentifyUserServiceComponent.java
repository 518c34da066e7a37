/*
 * Builds VfIdentifyUserService objects and fills in their dependencies from one
 * VfIdentityUserServiceModule that the component holds. A caller gets a component through
 * builder() or create() and then calls getVfIdentityUserService(). That method takes a bare
 * instance from the service factory and passes it through injectVfIdentifyUserService. Injection
 * sets the BaseService members first, from the module's base providers, and then the two members
 * the service class declares itself. The component keeps no reference to what it returns, so every
 * getter call makes and injects a fresh service.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfIdentityUserServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfIdentityUserServiceModule_ProvidesDSLGetUserUMIDServiceFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService;
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService_Factory;
import com.brasalio.sellanor.vf.fcAPI.VfIdentifyUserService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfIdentifyUserServiceComponent implements VfIdentifyUserServiceComponent {
  /**
   * Assigned once in the constructor from the builder; it is never null there, because build()
   * supplies a default module when none was set.
   */
  private VfIdentityUserServiceModule vfIdentityUserServiceModule;

  private DaggerVfIdentifyUserServiceComponent(Builder builder) {
    this.vfIdentityUserServiceModule = builder.vfIdentityUserServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module given, so the component falls back to a new default
   * VfIdentityUserServiceModule.
   */
  public static VfIdentifyUserServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfIdentifyUserService getVfIdentityUserService() {
    // Nothing is cached: two calls yield two distinct objects, and each provider call below runs
    // again for each of them.
    return injectVfIdentifyUserService(VfIdentifyUserService_Factory.newVfIdentifyUserService());
  }

  private VfIdentifyUserService injectVfIdentifyUserService(VfIdentifyUserService instance) {
    // Context, cache manager, request manager and preferences manager reach the instance twice,
    // once through an inject* member and once through an injectSet* member, while tracking manager
    // and secure preferences go in once. Each hand-off makes its own provider call, so whether the
    // pair receive one shared object depends on the module's provider.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfIdentityUserServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfIdentityUserServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfIdentityUserServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfIdentityUserServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfIdentityUserServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfIdentityUserServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfIdentityUserServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfIdentityUserServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfIdentityUserServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfIdentityUserServiceModule));
    // The service's own members come after every BaseService member; the master config observable
    // comes from a base provider, and the account-level hashing service comes from the provider
    // declared on VfIdentityUserServiceModule.
    VfIdentifyUserService_MembersInjector.injectMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            vfIdentityUserServiceModule));
    VfIdentifyUserService_MembersInjector.injectAccountLevelHashingService(
        instance,
        VfIdentityUserServiceModule_ProvidesDSLGetUserUMIDServiceFactory
            .proxyProvidesDSLGetUserUMIDService(vfIdentityUserServiceModule));
    return instance;
  }

  /**
   * Holds an optional module until build(); calling the setter again replaces the module set
   * earlier.
   */
  public static final class Builder {
    private VfIdentityUserServiceModule vfIdentityUserServiceModule;

    private Builder() {}

    public VfIdentifyUserServiceComponent build() {
      // The default module is stored on the builder, so a second build() on the same builder
      // reuses it and both components share one module object.
      if (vfIdentityUserServiceModule == null) {
        this.vfIdentityUserServiceModule = new VfIdentityUserServiceModule();
      }
      return new DaggerVfIdentifyUserServiceComponent(this);
    }

    public Builder vfIdentityUserServiceModule(VfIdentityUserServiceModule vfIdentityUserServiceModule) {
      // A null argument fails here with NullPointerException rather than being swapped for the
      // default module in build().
      this.vfIdentityUserServiceModule = Preconditions.checkNotNull(vfIdentityUserServiceModule);
      return this;
    }
  }
}
