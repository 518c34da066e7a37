/*
 * Builds a fully wired McyUCMTariffService on demand from one McyUcmTariffModule instance held for
 * the component's life. getMcyUCMTariffService() constructs a new service and passes it through
 * injectMcyUCMTariffService. That method fills the base-service members, a new session-renew
 * service, the plan landing and extras landing services from the module, and a new unbilled usage
 * service. The unbilled usage service is itself built and injected here with its own session-renew
 * service, so one call builds two session-renew services. Nothing is cached, and the module
 * reference, set once when the builder builds, is the only state.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmTariffModule;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmTariffModule_ProvideMcyUcmTariffExtrasServiceFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyUcmTariffModule_ProvidesMcyUcmTariffPlanLandingServiceFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService_Factory;
import com.brasalio.sellanor.mcy.tariff.service.McyUCMTariffService;
import com.brasalio.sellanor.mcy.tariff.service.McyUCMTariffService_Factory;
import com.brasalio.sellanor.mcy.tariff.service.McyUCMTariffService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyUcmTariffServiceComponent implements McyUcmTariffServiceComponent {
    /**
     * Set only from the builder and read by every provider call below. build() guarantees it is
     * non-null by substituting a default module.
     */
    private McyUcmTariffModule mcyUcmTariffModule;
    
    private DaggerMcyUcmTariffServiceComponent(Builder builder) {
        this.mcyUcmTariffModule = builder.mcyUcmTariffModule;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Same as builder().build() with no module, so a default-constructed McyUcmTariffModule backs
     * the component.
     */
    public static McyUcmTariffServiceComponent create() {
        return new Builder().build();
    }
    
    @Override
    public McyUCMTariffService getMcyUCMTariffService() {
        // Each call returns a distinct service. Tracing one call: injectMcyUCMTariffService calls
        // getVfSessionRenewService once directly, and getMcyUnbilledUsageService calls it again,
        // giving two new session-renew instances per tariff service.
        return injectMcyUCMTariffService(McyUCMTariffService_Factory.newMcyUCMTariffService());
    }
    
    /**
     * Receives the base-service members only. No session-renew service is injected into the
     * session-renew service itself.
     */
    private VfSessionRenewService injectVfSessionRenewService(
            VfSessionRenewService vfSessionRenewService) {
        // Each shared resource goes in through its field injector and again through its Set
        // injector, with a separate provider call each time. Both therefore receive one object
        // only if the module's provider returns the same one. Tracking manager and secure
        // preferences are injected once.
        BaseService_MembersInjector.injectContext(vfSessionRenewService,
                BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffModule));
        BaseService_MembersInjector.injectBaseCacheManager(vfSessionRenewService,
                BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffModule));
        BaseService_MembersInjector.injectRequestManager(vfSessionRenewService,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(vfSessionRenewService,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectTrackingManager(vfSessionRenewService,
                BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSecurePreferences(vfSessionRenewService,
                BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(vfSessionRenewService,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSetRequestManager(vfSessionRenewService,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSetContext(vfSessionRenewService,
                BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(vfSessionRenewService,
                BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffModule));
        return vfSessionRenewService;
    }
    
    /**
     * Wires the unbilled usage service like any base service plus its own session-renew service.
     * It gets no tariff-specific members.
     */
    private McyUnbilledUsageService injectMcyUnbilledUsageService(
            McyUnbilledUsageService mcyUnbilledUsageService) {
        BaseService_MembersInjector.injectContext(mcyUnbilledUsageService,
                BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffModule));
        BaseService_MembersInjector.injectBaseCacheManager(mcyUnbilledUsageService,
                BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffModule));
        BaseService_MembersInjector.injectRequestManager(mcyUnbilledUsageService,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(mcyUnbilledUsageService,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectTrackingManager(mcyUnbilledUsageService,
                BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSecurePreferences(mcyUnbilledUsageService,
                BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(mcyUnbilledUsageService,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSetRequestManager(mcyUnbilledUsageService,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSetContext(mcyUnbilledUsageService,
                BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(mcyUnbilledUsageService,
                BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffModule));
        // A new session-renew service for each unbilled usage service, not the one given to the
        // tariff service.
        NilBaseService_MembersInjector.injectSessionRenewService(mcyUnbilledUsageService, getVfSessionRenewService());
        return mcyUnbilledUsageService;
    }
    
    /**
     * The order is base members, then the session-renew service, then the three tariff-specific
     * members. The unbilled usage service is fully injected before it is handed over.
     */
    private McyUCMTariffService injectMcyUCMTariffService(McyUCMTariffService mcyUCMTariffService) {
        BaseService_MembersInjector.injectContext(mcyUCMTariffService,
                BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffModule));
        BaseService_MembersInjector.injectBaseCacheManager(mcyUCMTariffService,
                BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffModule));
        BaseService_MembersInjector.injectRequestManager(mcyUCMTariffService,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(mcyUCMTariffService,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectTrackingManager(mcyUCMTariffService,
                BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSecurePreferences(mcyUCMTariffService,
                BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(mcyUCMTariffService,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSetRequestManager(mcyUCMTariffService,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSetContext(mcyUCMTariffService,
                BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyUcmTariffModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(mcyUCMTariffService,
                BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyUcmTariffModule));
        // Builds a separate session-renew service for the tariff service, distinct from the one
        // inside its unbilled usage service.
        NilBaseService_MembersInjector.injectSessionRenewService(mcyUCMTariffService, getVfSessionRenewService());
        // The plan landing and extras landing services come straight from the module's provider
        // methods. Their construction, and any reuse between calls, is decided by the module
        // rather than by this component.
        McyUCMTariffService_MembersInjector.injectMcyUcmTariffPlanLandingService(mcyUCMTariffService,
                McyUcmTariffModule_ProvidesMcyUcmTariffPlanLandingServiceFactory.proxyProvidesMcyUcmTariffPlanLandingService(mcyUcmTariffModule));
        McyUCMTariffService_MembersInjector.injectMcyUcmTariffExtrasLandingService(mcyUCMTariffService,
                McyUcmTariffModule_ProvideMcyUcmTariffExtrasServiceFactory.proxyProvideMcyUcmTariffExtrasService(mcyUcmTariffModule));
        // Unlike the two landing services, the unbilled usage service is constructed and injected
        // by this component on each call.
        McyUCMTariffService_MembersInjector.injectMcyUnbilledUsageService(mcyUCMTariffService, getMcyUnbilledUsageService());
        return mcyUCMTariffService;
    }
    
    /**
     * Returns a newly built, base-injected instance each time and holds no reference to it.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }
    
    /**
     * New instance per call, injected with base members and its own session-renew service before
     * it is returned.
     */
    private McyUnbilledUsageService getMcyUnbilledUsageService() {
        return injectMcyUnbilledUsageService(McyUnbilledUsageService_Factory.newMcyUnbilledUsageService());
    }
    
    /**
     * Holds an optional module until build(). Each build() yields a new component but reuses the
     * module the builder holds.
     */
    public static final class Builder {
        private McyUcmTariffModule mcyUcmTariffModule;
        
        private Builder() {
        }
        
        public McyUcmTariffServiceComponent build() {
            // A null module is swapped for a default one and stored back, so repeated build()
            // calls on one builder share that default module.
            if (mcyUcmTariffModule == null) {
                this.mcyUcmTariffModule = new McyUcmTariffModule();
            }
            return new DaggerMcyUcmTariffServiceComponent(this);
        }
        
        public Builder mcyUcmTariffModule(McyUcmTariffModule mcyUcmTariffModule) {
            // checkNotNull throws NullPointerException on null, rejecting an explicit null module
            // here instead of during injection.
            this.mcyUcmTariffModule = Preconditions.checkNotNull(mcyUcmTariffModule);
            return this;
        }
    }
}
