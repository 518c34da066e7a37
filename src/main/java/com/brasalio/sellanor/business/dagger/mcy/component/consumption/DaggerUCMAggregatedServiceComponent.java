/*
 * Assembles UCMAggregatedService objects from a single UCMAggregatedServiceModule. The Builder
 * supplies that module or a default one. getUCMAggregatedService creates the service through its
 * factory and injects it in three layers: the ten base-service members, the session renew service
 * needed by the Nil base layer, and the unbilled-usage, tariff extras and tariff plans services.
 * The session renew service is itself a new VfSessionRenewService, injected with the same ten base
 * members from the same module. That one module object feeds both the base providers and the
 * consumption-specific providers.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.consumption.UCMAggregatedServiceModule;
import com.brasalio.sellanor.business.dagger.mcy.module.consumption.UCMAggregatedServiceModule_ProvidesMcyTariffExtrasServiceFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.consumption.UCMAggregatedServiceModule_ProvidesMcyTariffPlansServiceFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.consumption.UCMAggregatedServiceModule_ProvidesMcyUnbilledUsageServiceFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.ucmConsumption.service.UCMAggregatedService;
import com.brasalio.sellanor.mcy.ucmConsumption.service.UCMAggregatedService_Factory;
import com.brasalio.sellanor.mcy.ucmConsumption.service.UCMAggregatedService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerUCMAggregatedServiceComponent implements UCMAggregatedServiceComponent {
    /**
     * Sole source of every dependency; the BaseModule provider proxies accept it as well as the
     * module's own providers, so it stands in for the base module.
     */
    private UCMAggregatedServiceModule uCMAggregatedServiceModule;

    private DaggerUCMAggregatedServiceComponent(Builder builder) {
        this.uCMAggregatedServiceModule = builder.uCMAggregatedServiceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static UCMAggregatedServiceComponent create() {
        return builder().build();
    }

    /**
     * Builds a new renew service on each call, so every UCMAggregatedService gets its own rather
     * than a shared one.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    @Override
    public UCMAggregatedService getUCMAggregatedService() {
        // Every call goes through the factory and the full injection chain; no result is kept
        // between calls.
        return injectUCMAggregatedService(UCMAggregatedService_Factory.newUCMAggregatedService());
    }

    /**
     * Mirrors the base-member sequence used for the aggregated service. Context, cache, request
     * manager and preferences manager are each injected twice, once as a field and once through a
     * setter, and each injection calls the module's provides method again.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(uCMAggregatedServiceModule));
        return instance;
    }

    /**
     * Order follows the class hierarchy: members declared for BaseService go first, then the Nil
     * base layer's session renew service, then UCMAggregatedService's own three services, so
     * subclass members are set last.
     */
    private UCMAggregatedService injectUCMAggregatedService(UCMAggregatedService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(uCMAggregatedServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(uCMAggregatedServiceModule));
        // Calling getVfSessionRenewService here runs a complete nested injection of the renew
        // service before it is handed to the aggregated service.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
        // The three consumption services come from the module's own provides methods, fetched in
        // unbilled usage, tariff extras, tariff plans order; changing one of those module methods
        // changes what every aggregated service receives.
        UCMAggregatedService_MembersInjector.injectMcyUnbilledUsageService(instance, UCMAggregatedServiceModule_ProvidesMcyUnbilledUsageServiceFactory.proxyProvidesMcyUnbilledUsageService(uCMAggregatedServiceModule));
        UCMAggregatedService_MembersInjector.injectMcyTariffExtrasService(instance, UCMAggregatedServiceModule_ProvidesMcyTariffExtrasServiceFactory.proxyProvidesMcyTariffExtrasService(uCMAggregatedServiceModule));
        UCMAggregatedService_MembersInjector.injectMcyTariffPlansService(instance, UCMAggregatedServiceModule_ProvidesMcyTariffPlansServiceFactory.proxyProvidesMcyTariffPlansService(uCMAggregatedServiceModule));
        return instance;
    }

    public static final class Builder {
        private UCMAggregatedServiceModule uCMAggregatedServiceModule;

        private Builder() {
        }

        /**
         * Falls back to a new UCMAggregatedServiceModule when none was set, so create() and
         * builder().build() behave the same.
         */
        public UCMAggregatedServiceComponent build() {
            if (uCMAggregatedServiceModule == null) {
                this.uCMAggregatedServiceModule = new UCMAggregatedServiceModule();
            }
            return new DaggerUCMAggregatedServiceComponent(this);
        }

        public Builder uCMAggregatedServiceModule(UCMAggregatedServiceModule uCMAggregatedServiceModule) {
            // A null argument throws NullPointerException here rather than silently switching to
            // the default module at build().
            this.uCMAggregatedServiceModule = Preconditions.checkNotNull(uCMAggregatedServiceModule);
            return this;
        }

    }
}
