/*
 * Builds McyPontisService objects and fills their dependencies from one McyPontisServiceModule.
 * Builder.build(), reached through create() or builder(), uses a default module when none was set,
 * and the component keeps that module as its only state. The public accessor,
 * getMcyPersonalOffersService, takes an instance from McyPontisService_Factory. It injects the
 * BaseService members first, then the master config observable and a subscriber service, all from
 * the same module.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.home.McyPontisServiceModule;
import com.brasalio.sellanor.business.dagger.mcy.module.home.McyPontisServiceModule_ProvidesMcySubscriberServiceFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.brasalio.sellanor.mcy.home.service.McyPontisService_Factory;
import com.brasalio.sellanor.mcy.home.service.McyPontisService_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerMcyPontisServiceComponent implements McyPontisServiceComponent {
  /**
   * Copied from the builder in initialize and never reassigned. Each provider call in the
   * injection step reads from it.
   */
  private McyPontisServiceModule mcyPontisServiceModule;

  private DaggerMcyPontisServiceComponent(Builder builder) {  
      initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static McyPontisServiceComponent create() {  
      return builder().build();
  }

  private void initialize(final Builder builder) {
    this.mcyPontisServiceModule = builder.mcyPontisServiceModule;
  }

  /**
   * Returns a McyPontisService, the only type this component builds. Each call gets an instance
   * from the factory and injects it again, and the component holds no reference to the result.
   */
  @Override
  public McyPontisService getMcyPersonalOffersService() {
    return injectMcyPontisService(McyPontisService_Factory.newMcyPontisService());
  }

  private McyPontisService injectMcyPontisService(McyPontisService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyPontisServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyPontisServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyPontisServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyPontisServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyPontisServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyPontisServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyPontisServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyPontisServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyPontisServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyPontisServiceModule));
    McyPontisService_MembersInjector.injectMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(mcyPontisServiceModule));
    // The subscriber service comes from McyPontisServiceModule's own provider, so it is requested
    // from this module each time a Pontis service is injected.
    McyPontisService_MembersInjector.injectMcySubscriberService(instance, McyPontisServiceModule_ProvidesMcySubscriberServiceFactory.proxyProvidesMcySubscriberService(mcyPontisServiceModule));  
    return instance;
  }

  public static final class Builder {
    private McyPontisServiceModule mcyPontisServiceModule;
  
    private Builder() {
      
    }

    /**
     * A module set earlier through mcyPontisServiceModule(...) is kept, and only a missing one is
     * replaced by a new default instance. That default then stays in the builder for any later
     * build().
     */
    public McyPontisServiceComponent build() {
      if (mcyPontisServiceModule == null) {
        this.mcyPontisServiceModule = new McyPontisServiceModule();
      }
      return new DaggerMcyPontisServiceComponent(this);
    }
  
    /**
     * Rejects null with a NullPointerException from Preconditions.checkNotNull. The module field
     * is therefore null in build() only when this method was never called.
     */
    public Builder mcyPontisServiceModule(McyPontisServiceModule mcyPontisServiceModule) {
      this.mcyPontisServiceModule = Preconditions.checkNotNull(mcyPontisServiceModule);
      return this;
    }
  }
}
