/*
 * Builds TilesManagerService objects, filling their base-service dependencies from one BaseModule
 * and giving each one a freshly built VfConfigService as well. Control runs from
 * getTileManagerService through the factory into injectTilesManagerService. That method fills the
 * base members and then calls getVfConfigService, whose own instance gets the same set of base
 * members from the same module. The Builder must run before any getter so that the module field is
 * set, and build creates a default BaseModule when none was supplied. Nothing is cached, so each
 * tiles service has its own config service.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.config.VfConfigService_Factory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.tiles.managers.TilesManagerService;
import com.brasalio.sellanor.vf.tiles.managers.TilesManagerService_Factory;
import com.brasalio.sellanor.vf.tiles.managers.TilesManagerService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTilesManagerServiceComponent implements TilesManagerServiceComponent {
  /**
   * Shared by both injection methods, so a tiles service and its config service draw their
   * dependencies from this one module.
   */
  private BaseModule baseModule;

  private DaggerTilesManagerServiceComponent(Builder builder) {  
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Same as builder().build(), which uses a new default BaseModule.
   */
  public static TilesManagerServiceComponent create() {  
    return new Builder().build();
  }

  /**
   * Used only inside injectTilesManagerService and not exposed through the component interface;
   * every call builds and injects a new config service.
   */
  private VfConfigService getVfConfigService() {
    return injectVfConfigService(VfConfigService_Factory.newVfConfigService());
  }

  @Override
  public TilesManagerService getTileManagerService() {
    // Returns a new, fully injected instance on each call, including a new VfConfigService.
    return injectTilesManagerService(TilesManagerService_Factory.newTilesManagerService());
  }

  /**
   * Gives the config service the same ten base-service injections as the tiles service,
   * field-style before setter-style, with a fresh call to the module provider each time.
   */
  private VfConfigService injectVfConfigService(VfConfigService instance) {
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

  /**
   * Base-service members are filled first and the VfConfigService last, so the config service is
   * injected only after every base member is set.
   */
  private TilesManagerService injectTilesManagerService(TilesManagerService instance) {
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
    // The nested service is built here, so a tiles service never shares its config service with
    // another.
    TilesManagerService_MembersInjector.injectVfConfigService(instance, getVfConfigService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;
    
    private Builder() {
    }
    
    /**
     * Falls back to a new BaseModule if baseModule(...) was never called.
     */
    public TilesManagerServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerTilesManagerServiceComponent(this);
    }
    
    /**
     * Preconditions.checkNotNull rejects null with NullPointerException; the last non-null module
     * passed is the one used.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
