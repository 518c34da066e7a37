package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfLoggedUserLogoutModule;
import com.brasalio.sellanor.business.dagger.common.module.VfLoggedUserLogoutModule_ProvideResetObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.logout.service.VfLoggedUserLogoutService;
import com.brasalio.sellanor.vf.logout.service.VfLoggedUserLogoutService_Factory;
import com.brasalio.sellanor.vf.logout.service.VfLoggedUserLogoutService_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Component for VfLoggedUserLogoutService. All dependencies, the reset observable included, come
 * from the one VfLoggedUserLogoutModule; every call yields a newly injected service.
 */
public final class DaggerVfLoggedUserLogoutServiceComponent implements VfLoggedUserLogoutServiceComponent {
  private VfLoggedUserLogoutModule vfLoggedUserLogoutModule;

  private DaggerVfLoggedUserLogoutServiceComponent(Builder builder) {
    this.vfLoggedUserLogoutModule = builder.vfLoggedUserLogoutModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfLoggedUserLogoutServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfLoggedUserLogoutService getVfLoggedUserLogoutService() {
    return injectVfLoggedUserLogoutService(VfLoggedUserLogoutService_Factory.newVfLoggedUserLogoutService());
  }

  private VfLoggedUserLogoutService injectVfLoggedUserLogoutService(VfLoggedUserLogoutService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfLoggedUserLogoutModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfLoggedUserLogoutModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfLoggedUserLogoutModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfLoggedUserLogoutModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfLoggedUserLogoutModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfLoggedUserLogoutModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfLoggedUserLogoutModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfLoggedUserLogoutModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfLoggedUserLogoutModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfLoggedUserLogoutModule));
    VfLoggedUserLogoutService_MembersInjector.injectResetObservable(instance, VfLoggedUserLogoutModule_ProvideResetObservableFactory.proxyProvideResetObservable(vfLoggedUserLogoutModule));
    return instance;
  }

  public static final class Builder {
    private VfLoggedUserLogoutModule vfLoggedUserLogoutModule;

    private Builder() {
    }

    public VfLoggedUserLogoutServiceComponent build() {
      if (vfLoggedUserLogoutModule == null) {
        this.vfLoggedUserLogoutModule = new VfLoggedUserLogoutModule();
      }
      return new DaggerVfLoggedUserLogoutServiceComponent(this);
    }

    public Builder vfLoggedUserLogoutModule(VfLoggedUserLogoutModule vfLoggedUserLogoutModule) {
      this.vfLoggedUserLogoutModule = Preconditions.checkNotNull(vfLoggedUserLogoutModule);
      return this;
    }
  }
}
