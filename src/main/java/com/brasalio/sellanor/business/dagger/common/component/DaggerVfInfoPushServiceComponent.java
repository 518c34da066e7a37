/*
 * Builds VfInfoPushService objects and fills their inherited service dependencies from a
 * BaseModule. A caller gets a component through create() or builder(). Each getVfInfoPushService()
 * call makes a fresh instance through its factory. injectVfInfoPushService then passes that
 * instance the module's context, cache, request, preferences, tracking and secure-preference
 * objects. The module is the component's only state; it is kept for the component's lifetime and
 * read on every request.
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
import com.brasalio.sellanor.vf.info.service.VfInfoPushService;
import com.brasalio.sellanor.vf.info.service.VfInfoPushService_Factory;

import dagger.internal.Preconditions;

/**
 * Instances come only from Builder.build(), because the constructor is private.
 */
public final class DaggerVfInfoPushServiceComponent implements VfInfoPushServiceComponent {
  /**
   * Never null once built, since build() substitutes a default module when none was set.
   */
  private BaseModule baseModule;

  private DaggerVfInfoPushServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfInfoPushServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfInfoPushService getVfInfoPushService() {
    // No instance is cached, so two calls return two distinct services, each injected separately.
    return injectVfInfoPushService(VfInfoPushService_Factory.newVfInfoPushService());
  }

  /**
   * Four dependencies are passed twice: once through the matching inject call, and again through
   * an injectSet call after all six direct injections. Tracking manager and secure preferences are
   * passed once. Each pass calls the module's provider anew, so whether both passes get the same
   * object depends on the module.
   */
  private VfInfoPushService injectVfInfoPushService(VfInfoPushService instance) {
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

    /**
     * Calling build() again on the same builder yields another component that shares the same
     * module.
     */
    public VfInfoPushServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfInfoPushServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module throws here through checkNotNull, rather than letting build() fall back to a
      // default.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
