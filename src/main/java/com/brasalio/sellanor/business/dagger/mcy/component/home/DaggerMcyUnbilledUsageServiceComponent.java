/*
 * Builds McyUnbilledUsageService objects whose dependencies all come from one
 * McyUnbilledUsageServiceModule. A component is obtained through create() or builder().build(),
 * which fills in a default module when none was set. Each getMcyUnbilledUsageService() call
 * creates the service and sets its BaseService members. It then creates a VfSessionRenewService,
 * injects that with the same BaseService members, and hands it to the unbilled-usage service as
 * its session renew service. Nothing is cached, so every call yields a new usage service with its
 * own session renew service.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.home.McyUnbilledUsageServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyUnbilledUsageServiceComponent implements McyUnbilledUsageServiceComponent {
  /**
   * Holds the module for every provider call made by this component; never null once build() has
   * run.
   */
  private McyUnbilledUsageServiceModule mcyUnbilledUsageServiceModule;

  /**
   * Reachable only from Builder.build(), so the module copied here has already been defaulted if
   * the caller gave none.
   */
  private DaggerMcyUnbilledUsageServiceComponent(Builder builder) {  
    this.mcyUnbilledUsageServiceModule = builder.mcyUnbilledUsageServiceModule;
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Shortcut for builder().build() with the default McyUnbilledUsageServiceModule.
   */
  public static McyUnbilledUsageServiceComponent create() {  
    return new Builder().build();
  }

  /**
   * Creates and injects a new session renew service each time. Used only while injecting
   * McyUnbilledUsageService and not exposed through the component interface.
   */
  private VfSessionRenewService getVfSessionRenewService() {  
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Constructs the service through its factory and passes it straight into the inject method,
   * which returns the same object.
   */
  @Override
  public McyUnbilledUsageService getMcyUnbilledUsageService() {  
    return injectMcyUnbilledUsageService(McyUnbilledUsageService_Factory.newMcyUnbilledUsageService());
  }

  /**
   * Gives the session renew service its BaseService members. Context, cache manager, request
   * manager and shared preferences manager are set twice, through the plain and the Set-named
   * inject calls, each backed by its own provider call.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUnbilledUsageServiceModule));
    return instance;
  }

  /**
   * Runs the same ten BaseService injections as injectVfSessionRenewService, in the same order,
   * before adding the NilBaseService member.
   */
  private McyUnbilledUsageService injectMcyUnbilledUsageService(McyUnbilledUsageService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUnbilledUsageServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUnbilledUsageServiceModule));
    // Builds the session renew service only at this point, so it is fully injected before the
    // usage service receives it.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private McyUnbilledUsageServiceModule mcyUnbilledUsageServiceModule;
    
    private Builder() {  
    }
    
    public McyUnbilledUsageServiceComponent build() {  
      // A missing module is replaced by a default one rather than rejected.
      if (mcyUnbilledUsageServiceModule == null) {
      this.mcyUnbilledUsageServiceModule = new McyUnbilledUsageServiceModule();
      }
      return new DaggerMcyUnbilledUsageServiceComponent(this);
    }
    
    public Builder mcyUnbilledUsageServiceModule(McyUnbilledUsageServiceModule mcyUnbilledUsageServiceModule) {  
      // Throws on null, so a null module can never reach build(); repeated calls keep only the
      // last module.
      this.mcyUnbilledUsageServiceModule = Preconditions.checkNotNull(mcyUnbilledUsageServiceModule);
      return this;
    }
  }
}
