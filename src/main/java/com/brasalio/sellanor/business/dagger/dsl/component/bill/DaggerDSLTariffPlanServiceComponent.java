/*
 * Assembles a tariff plan service together with its base dependencies and a session renew service.
 * Every dependency is taken from one module instance. The builder resolves the module, falling
 * back to a default one, and the component keeps it as its only state. Each call to the public
 * getter constructs a new service and injects the shared base dependencies into it. It then builds
 * and attaches a separately injected session renew service.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.dsl.module.bill.DSLTariffPlanServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.dsl.bill.service.DSLTariffPlanService;
import com.brasalio.sellanor.dsl.bill.service.DSLTariffPlanService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerDSLTariffPlanServiceComponent implements DSLTariffPlanServiceComponent {
    /**
     * Set once from the builder in the constructor; build() ensures it is non-null by then.
     */
    private DSLTariffPlanServiceModule dSLTariffPlanServiceModule;

    /**
     * Private so that components come only from Builder.build(), after the module has been
     * resolved.
     */
    private DaggerDSLTariffPlanServiceComponent(Builder builder) {
        this.dSLTariffPlanServiceModule = builder.dSLTariffPlanServiceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Equivalent to builder().build() with no module set, so the component uses a freshly created
     * default module.
     */
    public static DSLTariffPlanServiceComponent create() {
        return builder().build();
    }

    /**
     * Despite returning the service, this getter creates a new one on every call with no caching.
     * Each call costs 20 module provider calls: ten for the tariff plan service and ten for its
     * renew service.
     */
    @Override
    public DSLTariffPlanService getDSLTariffPlanServiceComponent() {
        return injectDSLTariffPlanService(
                DSLTariffPlanService_Factory.newDSLTariffPlanService());
    }

    /**
     * One renew service is created per tariff plan service; repeated calls do not share one.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(
                VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    /**
     * Injects only the base dependencies and no session renew service, so building a renew service
     * never recurses into building another.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
        BaseService_MembersInjector
                .injectContext(instance,
                        BaseModule_ProvidesContextFactory
                                .proxyProvidesContext(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance,
                BaseModule_ProvidesCallYaCacheFactory
                        .proxyProvidesCallYaCache(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance,
                BaseModule_ProvidesRequestManagerFactory
                        .proxyProvidesRequestManager(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance,
                BaseModule_ProvidesPreferencesManagerFactory
                        .proxyProvidesPreferencesManager(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance,
                BaseModule_ProvidesTrackingManagerFactory
                        .proxyProvidesTrackingManager(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance,
                BaseModule_SecurePreferencesFactory
                        .proxySecurePreferences(dSLTariffPlanServiceModule));
        // The preferences manager, request manager, context and cache are provided a second time
        // here through set-prefixed injection points. That makes four of the six providers run
        // twice per instance.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance,
                BaseModule_ProvidesPreferencesManagerFactory
                        .proxyProvidesPreferencesManager(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance,
                BaseModule_ProvidesRequestManagerFactory
                        .proxyProvidesRequestManager(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectSetContext(instance,
                BaseModule_ProvidesContextFactory
                        .proxyProvidesContext(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance,
                BaseModule_ProvidesCallYaCacheFactory
                        .proxyProvidesCallYaCache(dSLTariffPlanServiceModule));
        return instance;
    }

    /**
     * Applies the same ten base injections in the same order as the renew service, then adds the
     * session renew service last.
     */
    private DSLTariffPlanService injectDSLTariffPlanService(
            DSLTariffPlanService instance) {
        BaseService_MembersInjector
                .injectContext(instance,
                        BaseModule_ProvidesContextFactory
                                .proxyProvidesContext(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance,
                BaseModule_ProvidesCallYaCacheFactory
                        .proxyProvidesCallYaCache(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance,
                BaseModule_ProvidesRequestManagerFactory
                        .proxyProvidesRequestManager(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance,
                BaseModule_ProvidesPreferencesManagerFactory
                        .proxyProvidesPreferencesManager(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance,
                BaseModule_ProvidesTrackingManagerFactory
                        .proxyProvidesTrackingManager(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance,
                BaseModule_SecurePreferencesFactory
                        .proxySecurePreferences(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance,
                BaseModule_ProvidesPreferencesManagerFactory
                        .proxyProvidesPreferencesManager(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance,
                BaseModule_ProvidesRequestManagerFactory
                        .proxyProvidesRequestManager(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectSetContext(instance,
                BaseModule_ProvidesContextFactory
                        .proxyProvidesContext(dSLTariffPlanServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance,
                BaseModule_ProvidesCallYaCacheFactory
                        .proxyProvidesCallYaCache(dSLTariffPlanServiceModule));
        // The renew service passed here has already received all ten of its own base injections.
        NilBaseService_MembersInjector
                .injectSessionRenewService(instance, getVfSessionRenewService());
        return instance;
    }

    /**
     * Collects an optional module for build(); its private constructor leaves builder() as the
     * only entry point.
     */
    public static final class Builder {
        private DSLTariffPlanServiceModule dSLTariffPlanServiceModule;

        private Builder() {
        }

        /**
         * checkNotNull rejects null immediately, so a null argument fails here rather than
         * silently falling back to a default module.
         */
        public Builder dSLTariffPlanServiceModule(
                DSLTariffPlanServiceModule dSLTariffPlanServiceModule) {
            this.dSLTariffPlanServiceModule = Preconditions
                    .checkNotNull(dSLTariffPlanServiceModule);
            return this;
        }

        public DSLTariffPlanServiceComponent build() {
            // With no module supplied, a new default module is created so that the provider calls
            // never receive null.
            if (dSLTariffPlanServiceModule == null) {
                this.dSLTariffPlanServiceModule = new DSLTariffPlanServiceModule();
            }
            return new DaggerDSLTariffPlanServiceComponent(this);
        }
    }
}
