/*
 * Assembles McyTariffChangeFiltrationService objects for the Dagger graph, using a single
 * McyTariffChangeFiltrationModule as the source of every dependency. A caller reaches the
 * component through builder() or create(), and both paths end in Builder.build. Each
 * getMcyTariffChangeFilterationService call asks the service factory for an instance.
 * injectMcyTariffChangeFiltrationService then fills in the shared base-service members, followed
 * by the legacy and UCM tariff-change services from the same module. The component holds no
 * service instance between calls.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyTariffChangeFiltrationModule;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyTariffChangeFiltrationModule_ProvidesLegacyTariffServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.tarif.McyTariffChangeFiltrationModule_ProvidesUCMTariffServiceObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffChangeFiltrationService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffChangeFiltrationService_Factory;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffChangeFiltrationService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMcyTariffChangeFilterationServiceComponent implements McyTariffChangeFilterationServiceComponent {
    /**
     * Never null once constructed: the constructor is private and only Builder.build calls it,
     * after putting a default module in place when none was set.
     */
    private McyTariffChangeFiltrationModule mcyTariffChangeFiltrationModule;

    private DaggerMcyTariffChangeFilterationServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build() when no module is supplied; the component then uses a
     * McyTariffChangeFiltrationModule made with its no-argument constructor.
     */
    public static McyTariffChangeFilterationServiceComponent create() {
        return new Builder().build();
    }

    private void initialize(final Builder builder) {
        this.mcyTariffChangeFiltrationModule = builder.mcyTariffChangeFiltrationModule;
    }

    @Override
    public McyTariffChangeFiltrationService getMcyTariffChangeFilterationService() {
        // Nothing is cached here, so every call repeats the full injection below and asks the
        // module's provider methods again for each dependency.
        return injectMcyTariffChangeFiltrationService(McyTariffChangeFiltrationService_Factory.newMcyTariffChangeFiltrationService());
    }

    private McyTariffChangeFiltrationService injectMcyTariffChangeFiltrationService(McyTariffChangeFiltrationService instance) {
        // Base members go in first. Each base dependency is requested twice, once here through an
        // inject call and again through the matching injectSet call below; whether both slots
        // receive the same object depends on the module's provider methods.
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyTariffChangeFiltrationModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyTariffChangeFiltrationModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyTariffChangeFiltrationModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyTariffChangeFiltrationModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcyTariffChangeFiltrationModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcyTariffChangeFiltrationModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcyTariffChangeFiltrationModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcyTariffChangeFiltrationModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcyTariffChangeFiltrationModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcyTariffChangeFiltrationModule));
        // The tariff-change services are injected last, after the base members, and come from the
        // same module object that supplied the base dependencies.
        McyTariffChangeFiltrationService_MembersInjector.injectLegacyTariffChangeService(instance, McyTariffChangeFiltrationModule_ProvidesLegacyTariffServiceObservableFactory.proxyProvidesLegacyTariffServiceObservable(mcyTariffChangeFiltrationModule));
        McyTariffChangeFiltrationService_MembersInjector.injectMcyUcmTariffChangeService(instance, McyTariffChangeFiltrationModule_ProvidesUCMTariffServiceObservableFactory.proxyProvidesUCMTariffServiceObservable(mcyTariffChangeFiltrationModule));
        return instance;
    }

    public static final class Builder {
        private McyTariffChangeFiltrationModule mcyTariffChangeFiltrationModule;

        private Builder() {
        }

        public McyTariffChangeFilterationServiceComponent build() {
            // Falls back to a default module so that initialize never copies a null module into
            // the component.
            if (mcyTariffChangeFiltrationModule == null) {
                this.mcyTariffChangeFiltrationModule = new McyTariffChangeFiltrationModule();
            }
            return new DaggerMcyTariffChangeFilterationServiceComponent(this);
        }

        public Builder mcyTariffChangeFiltrationModule(McyTariffChangeFiltrationModule mcyTariffChangeFiltrationModule) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a bad argument
            // fails here rather than later at injection time; calling this again replaces the
            // earlier module.
            this.mcyTariffChangeFiltrationModule = Preconditions.checkNotNull(mcyTariffChangeFiltrationModule);
            return this;
        }
    }
}
