/*
 * Builds VfLoggedUserResetService instances and injects the dependencies common to BaseService
 * from one BaseModule held by the component. A component comes from create() or builder().build().
 * After that, each getVfLoggedUserResetService() call makes a new service with its factory and
 * runs injectVfLoggedUserResetService on it before returning.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserResetService;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserResetService_Factory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfLoggedUserResetServiceComponent implements VfLoggedUserResetServiceComponent {
  /**
   * Assigned only from the builder and never reassigned, so all services from this component draw
   * on the same module.
   */
  private BaseModule baseModule;

  private DaggerVfLoggedUserResetServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfLoggedUserResetServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfLoggedUserResetService getVfLoggedUserResetService() {
    // Returns a different object on every call; callers that need one shared service must keep the
    // reference themselves.
    return injectVfLoggedUserResetService(VfLoggedUserResetService_Factory.newVfLoggedUserResetService());
  }

  /**
   * The first six calls inject context, cache manager, request manager, preferences manager,
   * tracking manager and secure preferences. The last four, the injectSet calls, inject
   * preferences manager, request manager, context and cache manager once more. Every argument
   * comes from a new call to the module's provider.
   */
  private VfLoggedUserResetService injectVfLoggedUserResetService(VfLoggedUserResetService instance) {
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

    /**
     * Hidden, so builders come only from builder().
     */
    private Builder() {
    }

    public VfLoggedUserResetServiceComponent build() {
      // Default module for the create() path, or whenever no module was given.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfLoggedUserResetServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Throws NullPointerException on null; otherwise stores the module for build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
