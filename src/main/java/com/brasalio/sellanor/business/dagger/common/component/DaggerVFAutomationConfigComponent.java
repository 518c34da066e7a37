/*
 * Builds VFAutomationConfigService objects and takes all their base-service dependencies from a
 * VfAutomationConfigGetServiceModule instead of a plain BaseModule. The BaseModule provider
 * proxies are called with this module, so whatever this module instance returns from those
 * provider methods is what the service receives. The Builder stores the module or creates a
 * default one in build, and each getter call creates and injects a new service.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfAutomationConfigGetServiceModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.config.VFAutomationConfigService;
import com.brasalio.sellanor.business.service.common.config.VFAutomationConfigService_Factory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVFAutomationConfigComponent implements VFAutomationConfigComponent {
  /**
   * The only module held here; it serves every base-service provider call below. It is set from
   * the Builder and is non-null after build.
   */
  private VfAutomationConfigGetServiceModule vfAutomationConfigGetServiceModule;

  private DaggerVFAutomationConfigComponent(Builder builder) {  
    this.vfAutomationConfigGetServiceModule = builder.vfAutomationConfigGetServiceModule;
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static VFAutomationConfigComponent create() {  
    // Same as builder().build(), using a default-constructed module.
    return new Builder().build();
  }

  @Override
  public VFAutomationConfigService getVFAutomationConfigService() {
    // Each call returns a new instance; the component does not cache services.
    return injectVFAutomationConfigService(VFAutomationConfigService_Factory.newVFAutomationConfigService());
  }

  /**
   * Sets ten base-service members, field-style ones first and setter-style ones after. Each goes
   * through a separate call into the module, so one dependency is fetched twice per service.
   */
  private VFAutomationConfigService injectVFAutomationConfigService(
      VFAutomationConfigService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfAutomationConfigGetServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfAutomationConfigGetServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfAutomationConfigGetServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfAutomationConfigGetServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfAutomationConfigGetServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfAutomationConfigGetServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfAutomationConfigGetServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfAutomationConfigGetServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfAutomationConfigGetServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfAutomationConfigGetServiceModule));
    return instance;
  }

  /**
   * Private constructor, so a Builder is reachable only through builder() and create().
   */
  public static final class Builder {
    private VfAutomationConfigGetServiceModule vfAutomationConfigGetServiceModule;
    
    private Builder() {
    }
    
    /**
     * When no module was supplied, a new VfAutomationConfigGetServiceModule is created here, so
     * create() needs no setup.
     */
    public VFAutomationConfigComponent build() {
      if (vfAutomationConfigGetServiceModule == null) {
        this.vfAutomationConfigGetServiceModule = new VfAutomationConfigGetServiceModule();
      }
      return new DaggerVFAutomationConfigComponent(this);
    }
    
    /**
     * Rejects null through Preconditions.checkNotNull, which throws NullPointerException; if
     * called more than once, the last module is used.
     */
    public Builder vfAutomationConfigGetServiceModule(
        VfAutomationConfigGetServiceModule vfAutomationConfigGetServiceModule) {
      this.vfAutomationConfigGetServiceModule = Preconditions.checkNotNull(vfAutomationConfigGetServiceModule);
      return this;
    }
  }
}
