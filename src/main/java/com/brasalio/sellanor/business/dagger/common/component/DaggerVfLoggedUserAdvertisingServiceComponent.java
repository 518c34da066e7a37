/*
 * Provides VfLoggedUserAdvertisingService objects whose inherited BaseService members are filled
 * from a single BaseModule. The Builder picks the module or falls back to a default, and the
 * component stores it. On every call, getVfLoggedUserAdvertisingService() runs factory
 * construction followed by injectVfLoggedUserAdvertisingService.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserAdvertisingService;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserAdvertisingService_Factory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfLoggedUserAdvertisingServiceComponent implements VfLoggedUserAdvertisingServiceComponent {
  /**
   * The only state; every injected value is produced by calling a provider on this module.
   */
  private BaseModule baseModule;

  private DaggerVfLoggedUserAdvertisingServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for callers with no module of their own; build() creates a new BaseModule.
   */
  public static VfLoggedUserAdvertisingServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfLoggedUserAdvertisingService getVfLoggedUserAdvertisingService() {
    // The factory method takes no arguments, so all dependencies arrive afterwards through the
    // injector calls.
    return injectVfLoggedUserAdvertisingService(VfLoggedUserAdvertisingService_Factory.newVfLoggedUserAdvertisingService());
  }

  /**
   * Ten injector calls run in fixed order. Six direct ones cover all dependencies, then injectSet
   * calls follow for preferences manager, request manager, context and cache manager, each taking
   * a freshly requested value from the module.
   */
  private VfLoggedUserAdvertisingService injectVfLoggedUserAdvertisingService(VfLoggedUserAdvertisingService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public VfLoggedUserAdvertisingServiceComponent build() {
      // Null here means baseModule(...) was never called, since that setter refuses null.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      // Each build() returns a new component; a reused builder gives components that share one
      // module.
      return new DaggerVfLoggedUserAdvertisingServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
