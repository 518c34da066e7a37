/*
 * Creates McyTariffMainService objects, drawing every dependency from one McyTariffMainModule.
 * After Builder.build has ensured a module, getMcyTariffMainService takes an instance from the
 * service factory and injects, in order: the base-service members; a VfSessionRenewService built
 * by getVfSessionRenewService with base members only; and the UCM tariff service, legacy tariff
 * service and master-config service from the module. The module serves both the BaseModule
 * provider calls and its own tariff providers. The component keeps no service between calls, so
 * each request repeats the whole sequence.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyTariffMainModule;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyTariffMainModule_ProvidesLegacyTariffServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyTariffMainModule_ProvidesMasterConfigServiceFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyTariffMainModule_ProvidesUCMTariffServiceObservableFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffMainService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffMainService_Factory;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffMainService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyTariffMainServiceComponent implements McyTariffMainServiceComponent {
    /**
     * Holds the module for all provider calls below; never null, because Builder.build fills in a
     * default before the private constructor runs.
     */
    private McyTariffMainModule mcyTariffMainModule;

    private DaggerMcyTariffMainServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Equivalent to builder().build(); the component then uses McyTariffMainModule's no-argument
     * constructor.
     */
    public static McyTariffMainServiceComponent create() {
        return new Builder().build();
    }

    private void initialize(final Builder builder) {
        this.mcyTariffMainModule = builder.mcyTariffMainModule;
    }

    /**
     * Runs once per getMcyTariffMainService call, so each main service gets its own session-renew
     * helper.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    @Override
    public McyTariffMainService getMcyTariffMainService() {
        // A new injection pass runs on each call; no reference is kept in the component.
        return injectMcyTariffMainService(McyTariffMainService_Factory.newMcyTariffMainService());
    }

    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
        // The session-renew helper gets only the base members. Context, cache manager, request
        // manager and preferences manager are each fetched twice, through an inject call and its
        // injectSet partner.
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyTariffMainModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyTariffMainModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyTariffMainModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyTariffMainModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyTariffMainModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyTariffMainModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyTariffMainModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyTariffMainModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyTariffMainModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyTariffMainModule));
        return instance;
    }

    private McyTariffMainService injectMcyTariffMainService(McyTariffMainService instance) {
        // Base members go in first, then the NilBaseService session-renew member, then the
        // tariff-specific members. Every value comes from mcyTariffMainModule except the
        // session-renew helper, which this component assembles itself.
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyTariffMainModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyTariffMainModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyTariffMainModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyTariffMainModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyTariffMainModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyTariffMainModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyTariffMainModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyTariffMainModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyTariffMainModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyTariffMainModule));
        // The helper is fully injected by getVfSessionRenewService before it is passed in here.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
        // The UCM and legacy tariff services and the config service come from the module's own
        // providers rather than BaseModule's, but from the same module object.
        McyTariffMainService_MembersInjector.injectUcmTariffService(instance, McyTariffMainModule_ProvidesUCMTariffServiceObservableFactory.proxyProvidesUCMTariffServiceObservable(mcyTariffMainModule));
        McyTariffMainService_MembersInjector.injectLegacyTariffService(instance, McyTariffMainModule_ProvidesLegacyTariffServiceObservableFactory.proxyProvidesLegacyTariffServiceObservable(mcyTariffMainModule));
        McyTariffMainService_MembersInjector.injectVfConfigService(instance, McyTariffMainModule_ProvidesMasterConfigServiceFactory.proxyProvidesMasterConfigService(mcyTariffMainModule));
        return instance;
    }

    public static final class Builder {
        private McyTariffMainModule mcyTariffMainModule;

        private Builder() {
        }

        public McyTariffMainServiceComponent build() {
            if (mcyTariffMainModule == null) {
                // Used only when mcyTariffMainModule(...) was never called; a caller that wants
                // different providers must pass a module before build.
                this.mcyTariffMainModule = new McyTariffMainModule();
            }
            return new DaggerMcyTariffMainServiceComponent(this);
        }

        public Builder mcyTariffMainModule(McyTariffMainModule mcyTariffMainModule) {
            // Rejects null with NullPointerException at once; the last module passed wins.
            this.mcyTariffMainModule = Preconditions.checkNotNull(mcyTariffMainModule);
            return this;
        }
    }
}
