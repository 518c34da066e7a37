package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfLoggedUserServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfLoggedUserServiceModule_ProvideMcyBookedTariffPlansModelObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfLoggedUserServiceModule_ProvideVfTargetCookieServiceFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfLoggedUserServiceModule_ProvidesMvfIndexModelObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfLoggedUserServiceModule_ProvidesMvfNilUserDataModelObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService_Factory;
import com.brasalio.sellanor.business.service.common.logged_user.VfLoggedUserService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Builds a VfLoggedUserService on each request; the index, tariff plan, identify and account
 * level services come from VfLoggedUserServiceModule, the rest from its BaseModule part.
 */
public final class DaggerVfLoggedUserServiceComponent implements VfLoggedUserServiceComponent {
  private VfLoggedUserServiceModule module;

  private DaggerVfLoggedUserServiceComponent(Builder builder) {
    this.module = builder.vfLoggedUserServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfLoggedUserServiceComponent create() {
    return builder().build();
  }

  @Override
  public VfLoggedUserService getVfLoggedUserService() {
    return injectVfLoggedUserService(VfLoggedUserService_Factory.newVfLoggedUserService());
  }

  private VfLoggedUserService injectVfLoggedUserService(VfLoggedUserService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(module));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(module));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(module));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(module));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(module));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(module));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(module));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(module));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(module));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(module));
    VfLoggedUserService_MembersInjector.injectMvfIndexService(instance, VfLoggedUserServiceModule_ProvidesMvfIndexModelObservableFactory.proxyProvidesMvfIndexModelObservable(module));
    VfLoggedUserService_MembersInjector.injectMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(module));
    VfLoggedUserService_MembersInjector.injectMcyTariffPlansService(instance, VfLoggedUserServiceModule_ProvideMcyBookedTariffPlansModelObservableFactory.proxyProvideMcyBookedTariffPlansModelObservable(module));
    VfLoggedUserService_MembersInjector.injectVfIdentifyUserService(instance, VfLoggedUserServiceModule_ProvideVfTargetCookieServiceFactory.proxyProvideVfTargetCookieService(module));
    VfLoggedUserService_MembersInjector.injectAccountLevelUserDataService(instance, VfLoggedUserServiceModule_ProvidesMvfNilUserDataModelObservableFactory.proxyProvidesMvfNilUserDataModelObservable(module));
    return instance;
  }

  public static final class Builder {
    private VfLoggedUserServiceModule vfLoggedUserServiceModule;

    private Builder() {
    }

    public VfLoggedUserServiceComponent build() {
      if (vfLoggedUserServiceModule == null) {
        this.vfLoggedUserServiceModule = new VfLoggedUserServiceModule();
      }
      return new DaggerVfLoggedUserServiceComponent(this);
    }

    public Builder vfLoggedUserServiceModule(VfLoggedUserServiceModule vfLoggedUserServiceModule) {
      this.vfLoggedUserServiceModule = Preconditions.checkNotNull(vfLoggedUserServiceModule);
      return this;
    }
  }
}
