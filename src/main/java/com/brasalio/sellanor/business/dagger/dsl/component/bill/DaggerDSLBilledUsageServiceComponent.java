/*
 * Creates DSLBilledUsageGetService objects for the DSLBilledUsageServiceComponent interface by
 * making each one through its factory and then injecting its members by hand. The Builder provides
 * the one DSLBilledUsageServiceModule the component keeps, supplying a default if the caller gave
 * none, and every dependency is asked of that module when injection runs. Each request fills the
 * BaseService members first, then builds and fills a VfSessionRenewService with the same module
 * and passes it in through the NilBaseService injector. No result is stored, so each request runs
 * the whole sequence again.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.dsl.module.bill.DSLBilledUsageServiceModule;
import com.brasalio.sellanor.dsl.bill.service.DSLBilledUsageGetService;
import com.brasalio.sellanor.dsl.bill.service.DSLBilledUsageGetService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerDSLBilledUsageServiceComponent implements DSLBilledUsageServiceComponent {
  /**
   * Copied from the Builder in the constructor and read by every injection method; build()
   * guarantees it is non-null for components created through the Builder.
   */
  private DSLBilledUsageServiceModule dSLBilledUsageServiceModule;

  /**
   * Private constructor, reachable only from Builder.build(), so the default-module step always
   * runs before a component exists.
   */
  private DaggerDSLBilledUsageServiceComponent(Builder builder) {  
    this.dSLBilledUsageServiceModule = builder.dSLBilledUsageServiceModule;
  }

  /**
   * Entry point for callers who want to supply their own DSLBilledUsageServiceModule before
   * building.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with nothing set, which leaves build() to create a default
   * module.
   */
  public static DSLBilledUsageServiceComponent create() {  
    return builder().build();
  }

  /**
   * Internal helper used only while injecting a DSLBilledUsageGetService; each call creates a
   * renewer and fills its base members from the same module.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public DSLBilledUsageGetService getDSLBilledUsageGetService() {
    // No result is kept in the component, so each call creates and injects a new service through
    // the factory.
    return injectDSLBilledUsageGetService(
        DSLBilledUsageGetService_Factory.newDSLBilledUsageGetService());
  }

  /**
   * Gives the renewer only BaseService members and returns the object passed in; since no session
   * renew service is injected into it, building it does not call back into
   * getVfSessionRenewService.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    // Members are injected in a set sequence: context, cache manager, request manager, preferences
    // manager, tracking manager, secure preferences; each one is a fresh call on the module, so
    // sharing between services depends on the module's own methods.
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectContext(instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector
        .injectSharedPreferencesManager(
            instance,
            BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
                dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(dSLBilledUsageServiceModule));
    // Preferences manager, request manager, context and cache manager are requested from the
    // module again for the setter-style injection points; a module method that returns a new
    // object per call gives these setters objects distinct from the ones injected above.
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector
        .injectSetSharedPreferencesManager(
            instance,
            BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
                dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector
        .injectSetRequestManager(
            instance,
            BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
                dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dSLBilledUsageServiceModule));
    return instance;
  }

  /**
   * Runs the same base injection as for the renewer and then adds the NilBaseService session renew
   * service; the instance is changed in place and returned.
   */
  private DSLBilledUsageGetService injectDSLBilledUsageGetService(
      DSLBilledUsageGetService instance) {
    // The base injection sequence is identical to injectVfSessionRenewService, so both services
    // see the module's methods called in the same order.
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectContext(instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector
        .injectSharedPreferencesManager(
            instance,
            BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
                dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector
        .injectSetSharedPreferencesManager(
            instance,
            BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
                dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector
        .injectSetRequestManager(
            instance,
            BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
                dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dSLBilledUsageServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dSLBilledUsageServiceModule));
    // Comes last, once the base members are present, and obtains a separately built renewer for
    // every DSLBilledUsageGetService injected.
    com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector
        .injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Holds the optional module until build(); repeated build() calls produce separate components
   * that share the same module object.
   */
  public static final class Builder {
    private DSLBilledUsageServiceModule dSLBilledUsageServiceModule;
    
    private Builder() {  
    }
    
    public DSLBilledUsageServiceComponent build() {  
      // When no module was given, one is created with its no-argument constructor so the component
      // never holds a null module.
      if (dSLBilledUsageServiceModule == null) {
        this.dSLBilledUsageServiceModule = new DSLBilledUsageServiceModule();
      }
      // The constructor copies the module out of this Builder, so changing the Builder afterwards
      // does not affect an existing component.
      return new DaggerDSLBilledUsageServiceComponent(this);
    }
    
    /**
     * Replaces any previously set module, the last call winning, and returns this so it can be
     * chained before build().
     */
    public Builder dSLBilledUsageServiceModule(
        DSLBilledUsageServiceModule dSLBilledUsageServiceModule) {
      // Rejects null with a NullPointerException from Preconditions.checkNotNull at the point of
      // setting, rather than failing later inside injection.
      this.dSLBilledUsageServiceModule = Preconditions.checkNotNull(dSLBilledUsageServiceModule);
      return this;
    }
  }
}
