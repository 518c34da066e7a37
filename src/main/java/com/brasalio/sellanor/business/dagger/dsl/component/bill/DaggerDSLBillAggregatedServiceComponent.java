/*
 * Builds DSLBillAggregatedService objects for the DSLBillAggregatedServiceComponent interface by
 * creating each one through its factory and then filling its members one call at a time. A Builder
 * supplies the single module instance the component holds, creating a default one when none was
 * set, and every dependency is asked of that module at the moment of injection. A request first
 * fills the shared BaseService members, then creates and fills a VfSessionRenewService the same
 * way and hands it over through the NilBaseService injector. The component keeps no instances, so
 * each call repeats the whole chain.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.dsl.module.bill.DSLBillAggregatedServiceModule;
import com.brasalio.sellanor.dsl.bill.service.DSLBillAggregatedService;
import com.brasalio.sellanor.dsl.bill.service.DSLBillAggregatedService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerDSLBillAggregatedServiceComponent implements DSLBillAggregatedServiceComponent {
  /**
   * Set only by the constructor from the Builder; because build() fills in a default, it is
   * non-null for any component made through the Builder, and every dependency below is read from
   * it.
   */
  private DSLBillAggregatedServiceModule dSLBillAggregatedServiceModule;

  /**
   * Private so that the Builder is the only way in, which guarantees the module null check in
   * build() has already run.
   */
  private DaggerDSLBillAggregatedServiceComponent(Builder builder) {  
    this.dSLBillAggregatedServiceModule = builder.dSLBillAggregatedServiceModule;
  }

  /**
   * Returns a fresh Builder; use it when a caller needs to pass its own module, for example one
   * prepared for a test.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Shortcut for builder().build() with no module given, so a default
   * DSLBillAggregatedServiceModule is created inside build().
   */
  public static DSLBillAggregatedServiceComponent create() {  
    return builder().build();
  }

  /**
   * Not exposed on the interface; called only while injecting a DSLBillAggregatedService, and it
   * produces a new renewer with its base members filled from the same module.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public DSLBillAggregatedService getDSLBillAggregatedService() {
    // Each call goes through the factory and re-runs the full injection, so two calls yield two
    // separately filled services rather than one shared object.
    return injectDSLBillAggregatedService(
        DSLBillAggregatedService_Factory.newDSLBillAggregatedService());
  }

  /**
   * Fills the BaseService members of the renewer and returns the same object it was given; the
   * renewer receives no session renew service of its own, so building it cannot recurse back into
   * getVfSessionRenewService.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    // BaseService members are filled in a fixed order: context, cache manager, request manager,
    // preferences manager, tracking manager and secure preferences; each value comes from a
    // separate call on the module, so whether two services share an object depends on what the
    // module's methods return.
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectContext(instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector
        .injectSharedPreferencesManager(
            instance,
            BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
                dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(dSLBillAggregatedServiceModule));
    // The preferences manager, request manager, context and cache manager are handed again to the
    // setter-style injection points, which asks the module a second time for each; if a module
    // method builds a new object per call, the setter receives a different object from the one
    // injected just above.
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector
        .injectSetSharedPreferencesManager(
            instance,
            BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
                dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector
        .injectSetRequestManager(
            instance,
            BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
                dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dSLBillAggregatedServiceModule));
    return instance;
  }

  /**
   * Same BaseService filling as for the renewer, followed by one extra step for the NilBaseService
   * member; it mutates and returns the instance passed in.
   */
  private DSLBillAggregatedService injectDSLBillAggregatedService(
      DSLBillAggregatedService instance) {
    // The order of these base injections matches injectVfSessionRenewService, so both objects see
    // the module's methods called in the same sequence.
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectContext(instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector
        .injectSharedPreferencesManager(
            instance,
            BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
                dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector
        .injectSetSharedPreferencesManager(
            instance,
            BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
                dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector
        .injectSetRequestManager(
            instance,
            BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
                dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(dSLBillAggregatedServiceModule));
    com.brasalio.sellanor.business.service.core.BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            dSLBillAggregatedServiceModule));
    // Runs only after all base members are set, and calls getVfSessionRenewService separately for
    // each injection, so every DSLBillAggregatedService gets a renewer filled from this
    // component's module.
    com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector
        .injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Collects the optional module before the component exists; build() may be called more than
   * once, and every resulting component then shares the same module object.
   */
  public static final class Builder {
    private DSLBillAggregatedServiceModule dSLBillAggregatedServiceModule;
    
    private Builder() {  
    }
    
    public DSLBillAggregatedServiceComponent build() {  
      // Falls back to a module made with its no-argument constructor when the caller supplied
      // none, which keeps the component's module field from being null.
      if (dSLBillAggregatedServiceModule == null) {
        this.dSLBillAggregatedServiceModule = new DSLBillAggregatedServiceModule();
      }
      // Passes the Builder itself so the constructor can copy its module; later changes to the
      // Builder do not reach a component already built.
      return new DaggerDSLBillAggregatedServiceComponent(this);
    }
    
    /**
     * Overrides the default module; calling it twice keeps only the last value, and it returns
     * this so calls can be chained before build().
     */
    public Builder dSLBillAggregatedServiceModule(
        DSLBillAggregatedServiceModule dSLBillAggregatedServiceModule) {
      // Preconditions.checkNotNull throws a NullPointerException on null here, so a missing module
      // is reported when it is set instead of later during injection.
      this.dSLBillAggregatedServiceModule = Preconditions.checkNotNull(dSLBillAggregatedServiceModule);
      return this;
    }
  }
}
