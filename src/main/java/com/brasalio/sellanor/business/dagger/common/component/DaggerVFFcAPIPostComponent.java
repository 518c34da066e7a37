/*
 * Builds VFInfoPostService objects for callers of VFFcAPIPostComponent. A Builder settles on one
 * BaseModule, creating a new one if none was given, and the component keeps that module for its
 * whole life. Each getVfFcApiPostService call creates a fresh service and passes it through
 * injectVFInfoPostService. That method asks the module for every dependency and hands each one to
 * the service through the BaseService and VFInfoPostService member injectors.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.fcAPI.VFInfoPostService;
import com.brasalio.sellanor.vf.fcAPI.VFInfoPostService_Factory;
import com.brasalio.sellanor.vf.fcAPI.VFInfoPostService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVFFcAPIPostComponent implements VFFcAPIPostComponent {
  /**
   * Set once from the builder and never reassigned, so every service from one component draws on
   * the same module.
   */
  private BaseModule baseModule;

  private DaggerVFFcAPIPostComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VFFcAPIPostComponent create() {
    return builder().build();
  }

  /**
   * all fcAPI POST calls
   *
   */
  @Override
  public VFInfoPostService getVfFcApiPostService() {
    // Nothing is cached, so two calls return two separate objects, each fully injected before it
    // is returned.
    return injectVFInfoPostService(VFInfoPostService_Factory.newVFInfoPostService());
  }

  private VFInfoPostService injectVFInfoPostService(VFInfoPostService instance) {
    // The six field-style injections run first, and the injectSet calls below then pass the same
    // kinds of dependency again, so the context, cache, request and preferences providers each run
    // twice per service.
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
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // The master config observable is the one dependency outside the BaseService set, and it is
    // injected after all base members are in place.
    VFInfoPostService_MembersInjector.injectMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public VFFcAPIPostComponent build() {
      // Both create() and a bare builder().build() reach this branch and get a new BaseModule.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      // The builder keeps its module after building, so calling build() again gives a second
      // component that shares the same module.
      return new DaggerVFFcAPIPostComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here instead of quietly falling back to the default in build(), and a later call replaces
      // an earlier module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
