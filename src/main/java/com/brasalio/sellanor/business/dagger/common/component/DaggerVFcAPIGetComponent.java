/*
 * Produces VFLoadLibrariesStatusService objects for callers of VFcAPIGetComponent. A Builder fixes
 * one BaseModule, making a new one if none was supplied, and the component keeps it. Each
 * getVFLoadLibrariesStatusService call creates a new service through its factory and fills its
 * BaseService members with values fetched from that module.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.fcAPI.VFLoadLibrariesStatusService;
import com.brasalio.sellanor.vf.fcAPI.VFLoadLibrariesStatusService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVFcAPIGetComponent implements VFcAPIGetComponent {
  /**
   * Never null after construction, because build() substitutes a new BaseModule when the builder
   * holds none.
   */
  private BaseModule baseModule;

  private DaggerVFcAPIGetComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VFcAPIGetComponent create() {
    return builder().build();
  }

  /** all fcAPI GET calls */
  @Override
  public VFLoadLibrariesStatusService getVFLoadLibrariesStatusService() {
    // Every call yields a separate, fully injected service, and nothing is cached.
    return injectVFLoadLibrariesStatusService(
        VFLoadLibrariesStatusService_Factory.newVFLoadLibrariesStatusService());
  }

  private VFLoadLibrariesStatusService injectVFLoadLibrariesStatusService(
      VFLoadLibrariesStatusService instance) {
    // Six field-style members are set first and four setter-style ones after them, which is why
    // the context, cache, request and preferences providers are called twice per service; whether
    // both calls return one object depends on BaseModule.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    // This is the last injection, so the service is returned only once all ten members are set.
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public VFcAPIGetComponent build() {
      // Reached by create() and by any builder whose baseModule setter was never called.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVFcAPIGetComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument throws here, and a repeat call replaces the module, so the last one set is
      // used at build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
