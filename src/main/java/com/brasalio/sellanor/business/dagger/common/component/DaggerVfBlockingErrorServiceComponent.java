/*
 * Supplies blocking-error service objects wired from one BaseModule owned by the component. Each
 * getVfBlockingErrorService() call creates a new service. It sets the shared base dependencies
 * through BaseService_MembersInjector, then sets a Gson instance through the service's own
 * injector. No instance is kept, so callers get a fresh one every time.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvideGsonFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.blocking_error.service.VfBlockingErrorService;
import com.brasalio.sellanor.vf.blocking_error.service.VfBlockingErrorService_Factory;
import com.brasalio.sellanor.vf.blocking_error.service.VfBlockingErrorService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfBlockingErrorServiceComponent implements VfBlockingErrorServiceComponent {
  private BaseModule baseModule;

  private DaggerVfBlockingErrorServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module, which leaves the component on a new default
   * BaseModule.
   */
  public static VfBlockingErrorServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfBlockingErrorService getVfBlockingErrorService() {
    return injectVfBlockingErrorService(VfBlockingErrorService_Factory.newVfBlockingErrorService());
  }

  /**
   * Context, cache, request manager and preferences manager are each fetched from baseModule
   * twice, once for the inject call and once for the injectSet call; whether those are shared
   * objects depends on BaseModule.
   */
  private VfBlockingErrorService injectVfBlockingErrorService(VfBlockingErrorService instance) {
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
    // This is the only dependency beyond the base set; it comes from the same module and is
    // applied after every base injection.
    VfBlockingErrorService_MembersInjector.injectGson(instance, BaseModule_ProvideGsonFactory.proxyProvideGson(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    /**
     * A missing module is replaced by a new BaseModule kept in the builder, so repeated build()
     * calls on one builder share it.
     */
    public VfBlockingErrorServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfBlockingErrorServiceComponent(this);
    }

    /**
     * Null throws NullPointerException through checkNotNull, so build() never silently falls back
     * to a default for a null that was explicitly passed.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
