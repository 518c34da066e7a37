/*
 * Hands out CMS blocking service objects whose base dependencies all come from one BaseModule
 * stored in the component. getVfCmsBlockingService() creates a new service and passes it through
 * injectVfCmsBlockingService. That method sets only the shared base dependencies, with nothing
 * service-specific added. No instance is cached, so each call returns a new object.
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
import com.brasalio.sellanor.vf.blocking_cms.service.VfCmsBlockingService;
import com.brasalio.sellanor.vf.blocking_cms.service.VfCmsBlockingService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfCmsBlockingServiceComponent implements VfCmsBlockingServiceComponent {
  /**
   * Copied from the Builder in the constructor; it is non-null because build() fills in a default.
   */
  private BaseModule baseModule;

  private DaggerVfCmsBlockingServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module, giving the component a new default BaseModule.
   */
  public static VfCmsBlockingServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfCmsBlockingService getVfCmsBlockingService() {
    return injectVfCmsBlockingService(VfCmsBlockingService_Factory.newVfCmsBlockingService());
  }

  /**
   * Context, cache, request manager and preferences manager are asked of baseModule twice each,
   * for the inject and injectSet pairs; whether those calls return one shared object is decided by
   * BaseModule.
   */
  private VfCmsBlockingService injectVfCmsBlockingService(VfCmsBlockingService instance) {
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
     * A builder with no module gets a new BaseModule stored on itself, which any further build()
     * on that builder reuses.
     */
    public VfCmsBlockingServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfCmsBlockingServiceComponent(this);
    }

    /**
     * A null argument throws NullPointerException through checkNotNull rather than reaching
     * build().
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
