/*
 * Builds a ready-to-use MvfCurrentCostService by creating it and its two helper services, then
 * filling each one with base members supplied by the single MvfCurrentCostServiceModule that the
 * component holds. Control runs from builder() or create() through Builder.build(), then into
 * mvfCurrentCostService(), which calls injectMvfCurrentCostService. That method calls
 * getVfSessionRenewService() and getMvfUnbilledUsageNilService(), and each of those creates and
 * fills its own service. Nothing is cached. Every request therefore yields four new objects: the
 * cost service, one unbilled-usage service and two separate session-renew services.
 */
package com.brasalio.sellanor.business.dagger.tiles.component.mvf_actual_cost;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.tiles.module.mvf_actual_cost.MvfCurrentCostServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;
import com.brasalio.sellanor.vf.tiles.actual_cost_tile.service.MvfCurrentCostService;
import com.brasalio.sellanor.vf.tiles.actual_cost_tile.service.MvfCurrentCostService_Factory;
import com.brasalio.sellanor.vf.tiles.actual_cost_tile.service.MvfCurrentCostService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfCurrentCostServiceComponent implements MvfCurrentCostServiceComponent {
    /**
     * The one module whose provider methods feed every base member of every service built here. It
     * is set once in the constructor and never reassigned, so all services from one component draw
     * on the same module instance.
     */
    private MvfCurrentCostServiceModule mvfCurrentCostServiceModule;

    /**
     * Holds the optional module until build(). Its constructor is private, so callers reach it
     * only through builder() or create().
     */
    public static final class Builder {
        private MvfCurrentCostServiceModule mvfCurrentCostServiceModule;

        private Builder() {
        }

        public Builder mvfCurrentCostServiceModule(MvfCurrentCostServiceModule mvfCurrentCostServiceModule) {
            // A null argument fails here through Dagger's checkNotNull, which throws a
            // NullPointerException, instead of being quietly replaced by the default module in
            // build().
            this.mvfCurrentCostServiceModule = Preconditions.checkNotNull(mvfCurrentCostServiceModule);
            return this;
        }

        public MvfCurrentCostServiceComponent build() {
            // When no module was supplied, a default-constructed one is used, so create() and
            // builder().build() give equivalent components.
            if (this.mvfCurrentCostServiceModule == null) {
                this.mvfCurrentCostServiceModule = new MvfCurrentCostServiceModule();
            }
            return new DaggerMvfCurrentCostServiceComponent(this);
        }
    }

    /**
     * Copies the module reference out of the builder. build() has already ensured it is non-null,
     * so the inject methods can use it without checks.
     */
    private DaggerMvfCurrentCostServiceComponent(Builder builder) {
        this.mvfCurrentCostServiceModule = builder.mvfCurrentCostServiceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build() that always uses a default-constructed module.
     */
    public static MvfCurrentCostServiceComponent create() {
        return new Builder().build();
    }

    /**
     * Creates a new session-renew service and fills only its base members. No instance is kept, so
     * every caller gets its own.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    /**
     * Creates a new unbilled-usage service. Its inject method calls getVfSessionRenewService(), so
     * each unbilled-usage service carries a session-renew service of its own.
     */
    private MvfUnbilledUsageNilService getMvfUnbilledUsageNilService() {
        return injectMvfUnbilledUsageNilService(MvfUnbilledUsageNilService_Factory.newMvfUnbilledUsageNilService());
    }

    /**
     * The component's only public request. Each call returns a newly built, fully injected cost
     * service, never one shared with an earlier call.
     */
    @Override // com.brasalio.sellanor.business.dagger.tiles.component.mvf_actual_cost.MvfCurrentCostServiceComponent
    public MvfCurrentCostService mvfCurrentCostService() {
        return injectMvfCurrentCostService(MvfCurrentCostService_Factory.newMvfCurrentCostService());
    }

    /**
     * Fills the base members with ten module-backed calls. The first six inject context, cache,
     * request manager, preferences manager, tracking manager and secure preferences. The last
     * four, with setter-style names, ask the module again for preferences manager, request
     * manager, context and cache. Whether the repeated requests return the same objects depends on
     * the module's provider methods.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService vfSessionRenewService) {
        BaseService_MembersInjector.injectContext(vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectRequestManager(vfSessionRenewService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(vfSessionRenewService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectTrackingManager(vfSessionRenewService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(vfSessionRenewService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(vfSessionRenewService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(vfSessionRenewService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSetContext(vfSessionRenewService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(vfSessionRenewService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.mvfCurrentCostServiceModule));
        return vfSessionRenewService;
    }

    /**
     * Runs the same ten base-member calls as injectVfSessionRenewService, then adds a
     * session-renew service. That service comes from getVfSessionRenewService(), so it is already
     * fully injected before it is handed over.
     */
    private MvfUnbilledUsageNilService injectMvfUnbilledUsageNilService(MvfUnbilledUsageNilService mvfUnbilledUsageNilService) {
        BaseService_MembersInjector.injectContext(mvfUnbilledUsageNilService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(mvfUnbilledUsageNilService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectRequestManager(mvfUnbilledUsageNilService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(mvfUnbilledUsageNilService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectTrackingManager(mvfUnbilledUsageNilService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(mvfUnbilledUsageNilService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(mvfUnbilledUsageNilService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(mvfUnbilledUsageNilService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSetContext(mvfUnbilledUsageNilService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(mvfUnbilledUsageNilService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.mvfCurrentCostServiceModule));
        // The session-renew service is injected only after all base members are set, so the
        // unbilled-usage service is never left holding a partly built dependency.
        NilBaseService_MembersInjector.injectSessionRenewService(mvfUnbilledUsageNilService, getVfSessionRenewService());
        return mvfUnbilledUsageNilService;
    }

    /**
     * Sets base members first, then two service dependencies. Each dependency comes from its own
     * get method, so both are complete objects when they are injected.
     */
    private MvfCurrentCostService injectMvfCurrentCostService(MvfCurrentCostService mvfCurrentCostService) {
        BaseService_MembersInjector.injectContext(mvfCurrentCostService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(mvfCurrentCostService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectRequestManager(mvfCurrentCostService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(mvfCurrentCostService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectTrackingManager(mvfCurrentCostService, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(mvfCurrentCostService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(mvfCurrentCostService, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(mvfCurrentCostService, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSetContext(mvfCurrentCostService, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.mvfCurrentCostServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(mvfCurrentCostService, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.mvfCurrentCostServiceModule));
        // This session-renew service is a different object from the one created inside the
        // unbilled-usage service on the next line. Here getVfSessionRenewService() runs once
        // directly and once more through getMvfUnbilledUsageNilService().
        NilBaseService_MembersInjector.injectSessionRenewService(mvfCurrentCostService, getVfSessionRenewService());
        // The unbilled-usage service is built last, together with its own session-renew service,
        // and completes the cost service before it is returned.
        MvfCurrentCostService_MembersInjector.injectMvfUnbilledUsageService(mvfCurrentCostService, getMvfUnbilledUsageNilService());
        return mvfCurrentCostService;
    }
}
