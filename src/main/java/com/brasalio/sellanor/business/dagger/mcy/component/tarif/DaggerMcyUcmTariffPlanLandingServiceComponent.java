/*
 * Builds a fully wired McyUcmTariffPlanLandingService on demand from one module instance that
 * supplies every dependency. A caller gets the component from builder() or create(), then calls
 * getMcyUcmTariffPlanLandingService(), which constructs a new service and passes it through
 * injectMcyUcmTariffPlanLandingService. That method fills the shared base-service members first,
 * then a newly built VfSessionRenewService, then the tariff plan, bookable tariff and status
 * manager members. Nothing is cached: each call yields a new service with new collaborators, and
 * the only state the component keeps is the module reference set at build time.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmTariffPlanLandingServiceModule;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmTariffPlanLandingServiceModule_ProvideMcyTariffPlansServiceFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmTariffPlanLandingServiceModule_ProvideMcyUcmBookableTariffServiceFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.manager.TariffStatusManager;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffPlanLandingService;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffPlanLandingService_Factory;
import com.brasalio.sellanor.mcy.tariff.service.McyUcmTariffPlanLandingService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyUcmTariffPlanLandingServiceComponent implements McyUcmTariffPlanLandingServiceComponent {
    /**
     * Set once by the constructor from the builder and never reassigned. Every provider call below
     * reads it, so it must be non-null, which build() ensures by supplying a default.
     */
    private McyUcmTariffPlanLandingServiceModule mcyUcmTariffPlanLandingServiceModule;
    
    private DaggerMcyUcmTariffPlanLandingServiceComponent(Builder builder) {
        this.mcyUcmTariffPlanLandingServiceModule = builder.mcyUcmTariffPlanLandingServiceModule;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Same as builder().build() with no module given, so the component uses a default-constructed
     * McyUcmTariffPlanLandingServiceModule.
     */
    public static McyUcmTariffPlanLandingServiceComponent create() {
        return new Builder().build();
    }
    
    @Override
    public McyUcmTariffPlanLandingService getMcyUcmTariffPlanLandingService() {
        // Not cached: each call constructs and injects a new service, so two calls return two
        // distinct objects with separate session-renew services and status managers.
        return injectMcyUcmTariffPlanLandingService(McyUcmTariffPlanLandingService_Factory.newMcyUcmTariffPlanLandingService());
    }
    
    /**
     * Gives the session-renew service only the base-service members. Unlike the landing service,
     * it receives no session-renew service of its own.
     */
    private VfSessionRenewService injectVfSessionRenewService(
            VfSessionRenewService vfSessionRenewService) {
        // Each shared resource is injected twice, once through its field injector and again
        // through the matching Set injector. The module's provider is called separately each time,
        // so field and setter get the same object only if that provider returns one. Tracking
        // manager and secure preferences have no Set counterpart and are injected once.
        BaseService_MembersInjector.injectContext(vfSessionRenewService,
                BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(vfSessionRenewService,
                BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectRequestManager(vfSessionRenewService,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(vfSessionRenewService,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectTrackingManager(vfSessionRenewService,
                BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(vfSessionRenewService,
                BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(vfSessionRenewService,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(vfSessionRenewService,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectSetContext(vfSessionRenewService,
                BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(vfSessionRenewService,
                BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffPlanLandingServiceModule));
        return vfSessionRenewService;
    }
    
    private McyUcmTariffPlanLandingService injectMcyUcmTariffPlanLandingService(
            McyUcmTariffPlanLandingService mcyUcmTariffPlanLandingService) {
        // Base-service members go in first, in the same order as for the session-renew service,
        // before any member specific to the landing service.
        BaseService_MembersInjector.injectContext(mcyUcmTariffPlanLandingService,
                BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(mcyUcmTariffPlanLandingService,
                BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectRequestManager(mcyUcmTariffPlanLandingService,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(mcyUcmTariffPlanLandingService,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectTrackingManager(mcyUcmTariffPlanLandingService,
                BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(mcyUcmTariffPlanLandingService,
                BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(mcyUcmTariffPlanLandingService,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(mcyUcmTariffPlanLandingService,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectSetContext(mcyUcmTariffPlanLandingService,
                BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffPlanLandingServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(mcyUcmTariffPlanLandingService,
                BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffPlanLandingServiceModule));
        // Calls getVfSessionRenewService, so each landing service gets its own newly built,
        // base-injected session-renew service rather than a shared one.
        NilBaseService_MembersInjector.injectSessionRenewService(mcyUcmTariffPlanLandingService, getVfSessionRenewService());
        // Both tariff services come from the module's provider methods, so the landing service
        // holds whatever those methods return. This component adds no caching around them.
        McyUcmTariffPlanLandingService_MembersInjector.injectMcyTariffPlansService(mcyUcmTariffPlanLandingService,
                McyUcmTariffPlanLandingServiceModule_ProvideMcyTariffPlansServiceFactory.proxyProvideMcyTariffPlansService(mcyUcmTariffPlanLandingServiceModule));
        McyUcmTariffPlanLandingService_MembersInjector.injectMcyUcmBookableTariffService(mcyUcmTariffPlanLandingService,
                McyUcmTariffPlanLandingServiceModule_ProvideMcyUcmBookableTariffServiceFactory.proxyProvideMcyUcmBookableTariffService(mcyUcmTariffPlanLandingServiceModule));
        // Constructed directly with no injection, giving a new TariffStatusManager per landing
        // service.
        McyUcmTariffPlanLandingService_MembersInjector.injectTariffStatusManager(mcyUcmTariffPlanLandingService, new TariffStatusManager());
        return mcyUcmTariffPlanLandingService;
    }
    
    /**
     * Builds and injects a new instance on every call and keeps no reference, so nothing is shared
     * between callers.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }
    
    /**
     * Collects an optional module before construction. build() may be called more than once, and
     * each call makes a new component around whatever module the builder then holds.
     */
    public static final class Builder {
        private McyUcmTariffPlanLandingServiceModule mcyUcmTariffPlanLandingServiceModule;
        
        private Builder() {
        }
        
        public McyUcmTariffPlanLandingServiceComponent build() {
            // A missing module is replaced by a default instance and stored back on the builder,
            // so a second build() from the same builder reuses that same module.
            if (mcyUcmTariffPlanLandingServiceModule == null) {
                this.mcyUcmTariffPlanLandingServiceModule = new McyUcmTariffPlanLandingServiceModule();
            }
            return new DaggerMcyUcmTariffPlanLandingServiceComponent(this);
        }
        
        public Builder mcyUcmTariffPlanLandingServiceModule(
                McyUcmTariffPlanLandingServiceModule mcyUcmTariffPlanLandingServiceModule) {
            // checkNotNull throws NullPointerException for null, so an explicit null module fails
            // here rather than later during injection.
            this.mcyUcmTariffPlanLandingServiceModule = Preconditions.checkNotNull(mcyUcmTariffPlanLandingServiceModule);
            return this;
        }
    }
}
