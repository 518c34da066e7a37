/*
 * Builds McyUCMHomePackageService objects and fills their dependencies from a single
 * McyUCMHomePackageServiceModule. Callers get a component from create() or from builder() plus
 * build(), where a missing module is replaced by a default one, and the component keeps that
 * module for its whole life. Each getMcyUCMHomePackageService() call runs the service factory and
 * then the private inject method. That method asks the module's provider proxies for every value
 * again, so this class keeps and reuses no instance.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.home.McyUCMHomePackageServiceModule;
import com.brasalio.sellanor.business.dagger.mcy.module.home.McyUCMHomePackageServiceModule_ProvidesMcyTariffExtrasServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.home.McyUCMHomePackageServiceModule_ProvidesMcyTariffPlansServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.home.McyUCMHomePackageServiceModule_ProvidesMcyUCMHomePackageServiceObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyUCMHomePackageService;
import com.brasalio.sellanor.mcy.home.service.McyUCMHomePackageService_Factory;
import com.brasalio.sellanor.mcy.home.service.McyUCMHomePackageService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMcyUCMHomePackageServiceComponent implements McyUCMHomePackageServiceComponent {
  /**
   * Source of every injected value. It is assigned only in the constructor, and build() guarantees
   * it is non-null.
   */
  private McyUCMHomePackageServiceModule mcyUCMHomePackageServiceModule;

  /**
   * Private, so instances come only from Builder.build(), which has already replaced a null module
   * with a default one.
   */
  private DaggerMcyUCMHomePackageServiceComponent(Builder builder) {  
    this.mcyUCMHomePackageServiceModule = builder.mcyUCMHomePackageServiceModule;
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Same as builder().build() with no module given, so the component uses a new
   * McyUCMHomePackageServiceModule.
   */
  public static McyUCMHomePackageServiceComponent create() {  
    return new Builder().build();
  }

  /**
   * Returns a new, fully injected service on every call. Creation must come before injection
   * because the inject step writes into an existing object.
   */
  @Override
  public McyUCMHomePackageService getMcyUCMHomePackageService() {  
    McyUCMHomePackageService target = McyUCMHomePackageService_Factory.newMcyUCMHomePackageService();
    injectMcyUCMHomePackageService(target);
    return target;
  }

  /**
   * Sets the BaseService members first and the McyUCMHomePackageService members after, passing
   * this component's module to the BaseModule provider proxies as well. Context, cache manager,
   * request manager and shared preferences manager are each handed over twice: once through the
   * plain inject call and once through its Set-named counterpart, with a separate provider call
   * each time. Tracking and secure preferences are set once.
   */
  private McyUCMHomePackageService injectMcyUCMHomePackageService(McyUCMHomePackageService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUCMHomePackageServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUCMHomePackageServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUCMHomePackageServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUCMHomePackageServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyUCMHomePackageServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyUCMHomePackageServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUCMHomePackageServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUCMHomePackageServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUCMHomePackageServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUCMHomePackageServiceModule));
    // The four service-specific members come from the module's own providers, except the master
    // config observable, which comes from a BaseModule provider.
    McyUCMHomePackageService_MembersInjector.injectMcyUnbilledUsageService(instance, McyUCMHomePackageServiceModule_ProvidesMcyUCMHomePackageServiceObservableFactory.proxyProvidesMcyUCMHomePackageServiceObservable(mcyUCMHomePackageServiceModule));
    McyUCMHomePackageService_MembersInjector.injectMcyTariffPlansService(instance, McyUCMHomePackageServiceModule_ProvidesMcyTariffPlansServiceObservableFactory.proxyProvidesMcyTariffPlansServiceObservable(mcyUCMHomePackageServiceModule));
    McyUCMHomePackageService_MembersInjector.injectMcyUcmBookedTariffExtraService(instance, McyUCMHomePackageServiceModule_ProvidesMcyTariffExtrasServiceObservableFactory.proxyProvidesMcyTariffExtrasServiceObservable(mcyUCMHomePackageServiceModule));
    McyUCMHomePackageService_MembersInjector.injectMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(mcyUCMHomePackageServiceModule));
    return instance;
  }

  public static final class Builder {
    private McyUCMHomePackageServiceModule mcyUCMHomePackageServiceModule;
    
    private Builder() {  
    }
    
    /**
     * Completes the builder; leaving the module unset is allowed and gives a default
     * McyUCMHomePackageServiceModule.
     */
    public McyUCMHomePackageServiceComponent build() {  
      if (mcyUCMHomePackageServiceModule == null) {
      this.mcyUCMHomePackageServiceModule = new McyUCMHomePackageServiceModule();
      }
      return new DaggerMcyUCMHomePackageServiceComponent(this);
    }
    
    public Builder mcyUCMHomePackageServiceModule(McyUCMHomePackageServiceModule mcyUCMHomePackageServiceModule) {  
      // Preconditions.checkNotNull throws on null, so an explicit null fails here instead of being
      // replaced by the default in build(). A second call replaces the first module.
      this.mcyUCMHomePackageServiceModule = Preconditions.checkNotNull(mcyUCMHomePackageServiceModule);
      return this;
    }
  }
}
