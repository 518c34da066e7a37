/*
 * Builds VfInfoAnalyticsService objects and injects them from a plain BaseModule held by the
 * component. builder() or create() produces the component, and getVfInfoAnalyticsService() takes a
 * bare instance from the service factory and passes it to the private inject method. Only
 * BaseService members are set here; no members injector specific to the service is called. No
 * returned instance is retained, so each getter call yields a new object.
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
import com.brasalio.sellanor.vf.info.service.VfInfoAnalyticsService;
import com.brasalio.sellanor.vf.info.service.VfInfoAnalyticsService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfInfoAnalyticsServiceComponent implements VfInfoAnalyticsServiceComponent {
  /**
   * Filled from the builder in the constructor and never null, since build() makes a default
   * BaseModule when none was set.
   */
  private BaseModule baseModule;

  private DaggerVfInfoAnalyticsServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfInfoAnalyticsServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfInfoAnalyticsService getVfInfoAnalyticsService() {
    // Not cached: each call runs the factory and every provider call in the inject method again.
    return injectVfInfoAnalyticsService(VfInfoAnalyticsService_Factory.newVfInfoAnalyticsService());
  }

  private VfInfoAnalyticsService injectVfInfoAnalyticsService(VfInfoAnalyticsService instance) {
    // Context, cache manager, request manager and preferences manager are each passed twice,
    // through inject* and injectSet* members, with separate provider calls; tracking manager and
    // secure preferences are passed once.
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
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public VfInfoAnalyticsServiceComponent build() {
      // The default module stays on the builder, so building twice from one builder gives two
      // components that share the same BaseModule.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfInfoAnalyticsServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Null is rejected at once with NullPointerException; only an unset field leads to the
      // default in build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
