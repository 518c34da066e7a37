/*
 * Assembles MvfSimSwapService objects for the MvfSimSwapServiceComponent interface, using one
 * BaseSimSwapServiceModule that the Builder fixes or creates by default. Each getSIMSwapService
 * call constructs a new service, injects the base-service dependencies, then a newly built
 * VfSessionRenewService, then the config service from the module. Nothing is cached between calls.
 */
package com.brasalio.sellanor.business.dagger.esim.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.esim.module.BaseSimSwapServiceModule;
import com.brasalio.sellanor.business.dagger.esim.module.BaseSimSwapServiceModule_ProvideVfConfigServiceFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.eSIM.service.BaseSimSwapService_MembersInjector;
import com.brasalio.sellanor.vf.eSIM.service.MvfSimSwapService;
import com.brasalio.sellanor.vf.eSIM.service.MvfSimSwapService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfSimSwapServiceComponent implements MvfSimSwapServiceComponent {
  /**
   * Taken from the Builder after build() has ensured it is non-null. It serves both the BaseModule
   * providers and provideVfConfigService.
   */
  private BaseSimSwapServiceModule baseSimSwapServiceModule;

  private DaggerMvfSimSwapServiceComponent(Builder builder) {
    this.baseSimSwapServiceModule = builder.baseSimSwapServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), so a default BaseSimSwapServiceModule is used.
   */
  public static MvfSimSwapServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Invoked once per swap-service injection, so each MvfSimSwapService gets its own
   * VfSessionRenewService wired from the same module.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Every call constructs and fully injects a new MvfSimSwapService; nothing is cached.
   */
  @Override
  public MvfSimSwapService getSIMSwapService() {
    return injectMvfSimSwapService(MvfSimSwapService_Factory.newMvfSimSwapService());
  }

  /**
   * Sets each base dependency through both the field path and the setter path. Each proxy call
   * asks the module again, so whether both paths get the same object depends on BaseModule's
   * providers.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseSimSwapServiceModule));
    return instance;
  }

  /**
   * The base members come first, then the session-renew service, then the config service declared
   * on BaseSimSwapService.
   */
  private MvfSimSwapService injectMvfSimSwapService(MvfSimSwapService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseSimSwapServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseSimSwapServiceModule));
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    // The config service comes from BaseSimSwapServiceModule's own provider, the only dependency
    // here that is not from BaseModule or the session-renew service.
    BaseSimSwapService_MembersInjector.injectConfigService(instance, BaseSimSwapServiceModule_ProvideVfConfigServiceFactory.proxyProvideVfConfigService(baseSimSwapServiceModule));
    return instance;
  }

  public static final class Builder {
    private BaseSimSwapServiceModule baseSimSwapServiceModule;

    private Builder() {
    }

    /**
     * Rejects null with NullPointerException, so only build() can fill in the default module.
     */
    public Builder baseSimSwapServiceModule(BaseSimSwapServiceModule baseSimSwapServiceModule) {
      this.baseSimSwapServiceModule = Preconditions.checkNotNull(baseSimSwapServiceModule);
      return this;
    }

    public MvfSimSwapServiceComponent build() {
      // If the module is still unset, a default one is created. That module stays in the Builder,
      // so a second build() call reuses it.
      if (baseSimSwapServiceModule == null) {
        this.baseSimSwapServiceModule = new BaseSimSwapServiceModule();
      }
      return new DaggerMvfSimSwapServiceComponent(this);
    }
  }
}
