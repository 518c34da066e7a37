/*
 * Builds VfSessionRenewService instances for the VfSessionRenewServiceComponent interface, wiring
 * every one from a single BaseModule held by the component. The Builder collects that module,
 * falls back to a default BaseModule when none is given, and the private constructor copies it.
 * Each getSessionRenewService call constructs a fresh service and then fills its dependencies
 * through BaseService_MembersInjector before returning it. Nothing is cached between calls.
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
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfSessionRenewServiceComponent implements VfSessionRenewServiceComponent {
  /**
   * Module that every provider call reads from. It is set once from the Builder and is never null
   * after build().
   */
  private BaseModule baseModule;

  private DaggerVfSessionRenewServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() with no module supplied, so a default BaseModule is used.
   */
  public static VfSessionRenewServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public VfSessionRenewService getSessionRenewService() {
    // No scoping here: every call constructs and injects a new instance, so a caller that needs
    // one shared service must keep the result itself.
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Context, cache, request manager and preferences manager are each requested from the module
   * twice, once for the inject* entry and once for its injectSet* counterpart. Whether both
   * receive the same object depends on the module's provider methods.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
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

    public VfSessionRenewServiceComponent build() {
      // A module set through baseModule(...) wins. Otherwise a new default BaseModule is created
      // here, so the constructor never receives a null module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfSessionRenewServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Preconditions.checkNotNull rejects null at once, so the error shows up at this setter
      // rather than later inside an injection call.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
