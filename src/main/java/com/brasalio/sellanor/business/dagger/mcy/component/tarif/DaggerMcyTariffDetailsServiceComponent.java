/*
 * Provides McyTariffDetailsService objects whose dependencies all come from one BaseModule.
 * builder() or create() leads to Builder.build, which supplies a default BaseModule if none was
 * given. getMcyTariffDetailsService then takes an instance from the service factory, and
 * injectMcyTariffDetailsService fills only the base-service members before returning it. No
 * instance is kept between calls.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffDetailsService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffDetailsService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyTariffDetailsServiceComponent implements McyTariffDetailsServiceComponent {
    /**
     * Set once by initialize and never null, since the private constructor runs only from
     * Builder.build after its null check.
     */
    private BaseModule baseModule;

    private DaggerMcyTariffDetailsServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static McyTariffDetailsServiceComponent create() {
        return new Builder().build();
    }

    private void initialize(final Builder builder) {
        this.baseModule = builder.baseModule;
    }

    @Override
    public McyTariffDetailsService getMcyTariffDetailsService() {
        // Each call performs a new injection pass; the component stores no service reference.
        return injectMcyTariffDetailsService(McyTariffDetailsService_Factory.newMcyTariffDetailsService());
    }

    private McyTariffDetailsService injectMcyTariffDetailsService(McyTariffDetailsService instance) {
        // Only base-service members are injected for this service. Context, cache manager, request
        // manager and preferences manager are each fetched from the module twice, once for the
        // inject call and once for its injectSet counterpart. A module that returns new objects
        // per call would therefore give the two slots different instances.
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
        return instance;
    }

    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        public McyTariffDetailsServiceComponent build() {
            // A default BaseModule is created only when baseModule(...) was never called.
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMcyTariffDetailsServiceComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            // A null module fails here with NullPointerException instead of during injection; a
            // later call overwrites an earlier one.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
