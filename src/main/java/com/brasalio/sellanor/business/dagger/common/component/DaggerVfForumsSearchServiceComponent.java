/*
 * Assembles a VfForumsSearchService for callers of VfForumsSearchServiceComponent, using one
 * BaseModule that it holds for its whole lifetime. The Builder accepts a caller's module or
 * creates a default one at build time. Every call to the interface method makes a new service
 * through its factory and then fills its base-service members from the module's provider proxies,
 * first field-style and then setter-style.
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
import com.brasalio.sellanor.vf.forum.service.VfForumsSearchService;
import com.brasalio.sellanor.vf.forum.service.VfForumsSearchService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfForumsSearchServiceComponent implements VfForumsSearchServiceComponent {
  /**
   * Holds the module chosen by the builder; it is never null once the constructor has run.
   */
  private BaseModule baseModule;

  private DaggerVfForumsSearchServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut that builds with a default BaseModule.
   */
  public static VfForumsSearchServiceComponent create() {
    return new Builder().build();
  }

  /**
   * The interface method keeps the name getvVfForumsSearchService; each call returns a freshly
   * created and injected instance, with no caching.
   */
  @Override
  public VfForumsSearchService getvVfForumsSearchService() {
    return injectVfForumsSearchService(VfForumsSearchService_Factory.newVfForumsSearchService());
  }

  /**
   * Sets all ten BaseService injection points on the object and hands back that same object.
   */
  private VfForumsSearchService injectVfForumsSearchService(VfForumsSearchService instance) {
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
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // These four setter injections call the module again for the preferences manager, request
    // manager, context and cache manager, which the field injections above already requested.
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

    public VfForumsSearchServiceComponent build() {
      // Substitutes a new BaseModule when the caller supplied none, so build always yields a
      // usable component.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfForumsSearchServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Rejects null at once with a NullPointerException; the builder returns itself so calls can
      // be chained.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
