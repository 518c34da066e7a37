/*
 * Dagger component implementation that assembles DSLLandLineService together with the services it
 * depends on. A Builder takes an optional DslLandLineServiceModule and falls back to a new one,
 * and the component keeps that module as the only source for every BaseModule provision. Each
 * dslLandLineService() call constructs a new landline service and fills it through member
 * injectors in a fixed order: the BaseService fields, then a session renew service, then newly
 * built tariff plan and subscription services that are injected the same way. The component caches
 * no service, so each request builds a new set of service objects.
 */
package com.brasalio.sellanor.business.dagger.tiles.component.dsl_landline_number_tile;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.tiles.module.dsl_landline_number_tile.DslLandLineServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.dsl.home.service.DslTariffPlanService;
import com.brasalio.sellanor.dsl.home.service.DslTariffPlanService_Factory;
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService;
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;
import com.brasalio.sellanor.vf.tiles.dsl_landline_number_tile.service.DSLLandLineService;
import com.brasalio.sellanor.vf.tiles.dsl_landline_number_tile.service.DSLLandLineService_Factory;
import com.brasalio.sellanor.vf.tiles.dsl_landline_number_tile.service.DSLLandLineService_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implementation of DslLandLineServiceComponent whose only state is the module handed over by its
 * Builder.
 */
public final class DaggerDslLandLineServiceComponent implements DslLandLineServiceComponent {
    /**
     * Module passed to every BaseModule proxy below; it is set once in the constructor and is
     * non-null after build().
     */
    private DslLandLineServiceModule dslLandLineServiceModule;

    /**
     * Collects the optional module before the component exists; outside code reaches it only
     * through builder(), since its constructor is private.
     */
    public static final class Builder {
        private DslLandLineServiceModule dslLandLineServiceModule;

        private Builder() {
        }

        /**
         * Supplies a default DslLandLineServiceModule when none was set, so the component always
         * has a module for the proxies.
         */
        public DslLandLineServiceComponent build() {
            if (this.dslLandLineServiceModule == null) {
                this.dslLandLineServiceModule = new DslLandLineServiceModule();
            }
            return new DaggerDslLandLineServiceComponent(this);
        }

        /**
         * Sets the module to use, and the last call wins; a null argument throws a
         * NullPointerException here rather than later, during injection.
         */
        public Builder dslLandLineServiceModule(DslLandLineServiceModule dslLandLineServiceModule) {
            this.dslLandLineServiceModule = Preconditions.checkNotNull(dslLandLineServiceModule);
            return this;
        }
    }

    /**
     * Copies the builder's module, which build() has already made non-null.
     */
    private DaggerDslLandLineServiceComponent(Builder builder) {
        this.dslLandLineServiceModule = builder.dslLandLineServiceModule;
    }

    /**
     * Returns an empty Builder; call dslLandLineServiceModule() before build() to use a custom
     * module.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build(), which gives a component backed by a default module.
     */
    public static DslLandLineServiceComponent create() {
        return new Builder().build();
    }

    /**
     * Creates a new VfSessionRenewService on each call and injects only the BaseService fields
     * into it.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    /**
     * Creates a new tariff plan service per call, with base fields and its own session renew
     * service.
     */
    private DslTariffPlanService getDslTariffPlanService() {
        return injectDslTariffPlanService(DslTariffPlanService_Factory.newDslTariffPlanService());
    }

    /**
     * Creates a new subscription service per call, injected the same way as the tariff plan
     * service.
     */
    private DslSubscriptionService getDslSubscriptionService() {
        return injectDslSubscriptionService(DslSubscriptionService_Factory.newDslSubscriptionService());
    }

    /**
     * Provision method: returns a new, fully injected DSLLandLineService on every call, with
     * nothing shared between calls.
     */
    @Override
    public DSLLandLineService dslLandLineService() {
        return injectDSLLandLineService(DSLLandLineService_Factory.newDSLLandLineService());
    }

    /**
     * Fills the ten BaseService member slots; each value comes from a separate proxy call on the
     * module.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.dslLandLineServiceModule));
        // These setter-style injectors repeat four dependencies already injected above (shared
        // preferences, request manager, context, cache manager). Because the proxy is called
        // again, whether the same object arrives twice depends on the module.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.dslLandLineServiceModule));
        return instance;
    }

    /**
     * Applies the same ten base injections as for the renew service, then adds a renew service.
     */
    private DslTariffPlanService injectDslTariffPlanService(DslTariffPlanService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.dslLandLineServiceModule));
        // getVfSessionRenewService() builds a new renew service here, so each tariff plan service
        // gets its own rather than sharing one.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
        return instance;
    }

    /**
     * Same two-step injection as the tariff plan service: base fields, then a dedicated renew
     * service.
     */
    private DslSubscriptionService injectDslSubscriptionService(DslSubscriptionService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.dslLandLineServiceModule));
        NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
        return instance;
    }

    /**
     * Injects the landline service in three layers, in this order: BaseService fields, the
     * NilBaseService session renew service, and finally the two DSL services it uses.
     */
    private DSLLandLineService injectDSLLandLineService(DSLLandLineService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.dslLandLineServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.dslLandLineServiceModule));
        // This renew service is separate from the ones created inside the two DSL services below.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
        // Building the tariff plan service also builds its own renew service. One
        // dslLandLineService() call therefore creates three VfSessionRenewService instances: one
        // on the line above and one inside each of the two DSL services.
        DSLLandLineService_MembersInjector.injectDslTariffPlanService(instance, getDslTariffPlanService());
        // The subscription service is built last and receives its own base fields and renew
        // service, like the tariff plan service.
        DSLLandLineService_MembersInjector.injectDslSubscriptionService(instance, getDslSubscriptionService());
        return instance;
    }
}
