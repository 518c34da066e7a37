/*
 * Builds DashBoardEligibilityService objects with every dependency filled in, wiring values that
 * come from a single BaseModule. Each request creates a new service through the factory's plain
 * constructor method, then fills its inherited base-service fields and its two own dependencies, a
 * VfConfigService and an MvfNilSubscriberDetailsService. Those two are themselves built new and
 * injected the same way, and the subscriber-details service also gets a new VfSessionRenewService.
 * The component keeps no cache, so nothing built here is shared between two calls. Callers obtain
 * a component through create or through builder, optionally passing their own BaseModule.
 */
package com.brasalio.sellanor.vf.home.service.discovery;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.config.VfConfigService_Factory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService_Factory;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerDashBoardEligibilityServiceComponent implements DashBoardEligibilityServiceComponent {
    /**
     * The component's only state. Every dependency below is obtained from this module on demand,
     * and the module is not null once build has run.
     */
    private BaseModule baseModule;

    /**
     * Private so that instances come only from the Builder, which guarantees a module is set.
     */
    private DaggerDashBoardEligibilityServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    /**
     * Returns a new Builder each time; call baseModule on it to supply a custom module before
     * build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build(), so the component uses a default new BaseModule.
     */
    public static DashBoardEligibilityServiceComponent create() {
        return new Builder().build();
    }

    /**
     * Each call yields a new VfConfigService with only the base-service fields set.
     */
    private VfConfigService getVfConfigService() {
        return injectVfConfigService(VfConfigService_Factory.newVfConfigService());
    }

    /**
     * Each call yields a new session-renew service; none is retained.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    /**
     * Each call also builds a new VfSessionRenewService for it, through
     * injectMvfNilSubscriberDetailsService.
     */
    private MvfNilSubscriberDetailsService getMvfNilSubscriberDetailsService() {
        return injectMvfNilSubscriberDetailsService(MvfNilSubscriberDetailsService_Factory.newMvfNilSubscriberDetailsService());
    }

    /**
     * One call constructs four objects: the eligibility service, a VfConfigService, a
     * subscriber-details service, and the session-renew service that the subscriber-details
     * service needs.
     */
    @Override
    public DashBoardEligibilityService getDashBoardEligibilityService() {
        return injectDashBoardEligibilityService(DashBoardEligibilityService_Factory.newDashBoardEligibilityService());
    }

    /**
     * Despite the name it stores nothing. It re-runs injection on the instance passed in,
     * overwriting any dependency fields that instance already had.
     */
    public void setDashBoardEligibilityService(DashBoardEligibilityService dashBoardEligibilityService) {
        injectDashBoardEligibilityService(dashBoardEligibilityService);
    }

    /**
     * The module's provide methods are called again for each field. The context, cache manager,
     * request manager and preferences manager are each requested twice, once for the field and
     * once for the setter target; whether those calls return the same object is up to BaseModule.
     */
    private VfConfigService injectVfConfigService(VfConfigService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.baseModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.baseModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        return instance;
    }

    /**
     * Same base-service wiring as above; a session-renew service needs nothing beyond the
     * inherited fields.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.baseModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.baseModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        return instance;
    }

    private MvfNilSubscriberDetailsService injectMvfNilSubscriberDetailsService(MvfNilSubscriberDetailsService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.baseModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.baseModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        // The inherited nil-service dependency is injected after the base fields, using a newly
        // built session-renew service.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
        // The master config observable is requested from the module for each instance rather than
        // shared through the component.
        MvfNilSubscriberDetailsService_MembersInjector.injectMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(this.baseModule));
        return instance;
    }

    /**
     * Base fields come first, then the service's own two dependencies, so both of those are
     * complete services by the time they are assigned.
     */
    private DashBoardEligibilityService injectDashBoardEligibilityService(DashBoardEligibilityService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.baseModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.baseModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        DashBoardEligibilityService_MembersInjector.injectVfConfigService(instance, getVfConfigService());
        DashBoardEligibilityService_MembersInjector.injectSubscriberDetailsService(instance, getMvfNilSubscriberDetailsService());
        return instance;
    }

    /**
     * Holds at most one module; calling baseModule again replaces the earlier one.
     */
    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        /**
         * Falls back to a new BaseModule when none was given, so create() and builder().build()
         * behave the same.
         */
        public DashBoardEligibilityServiceComponent build() {
            if (this.baseModule == null)
                this.baseModule = new BaseModule();
            return new DaggerDashBoardEligibilityServiceComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            // Rejects null at once with Dagger's Preconditions check, which throws
            // NullPointerException, rather than letting build silently replace it with a default.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
