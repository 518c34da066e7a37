/*
 * Produces McyRechargeBankDirectService objects with their base-service dependencies filled from a
 * single BaseModule. The builder, or create() for the default case, settles which module the
 * component holds. Each getMcyRechargeBankDirectService() call asks the factory for an instance
 * and sends it through injectMcyRechargeBankDirectService before returning it. The held module is
 * the only shared state and is used for every instance produced.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.recharge.service.bank.McyRechargeBankDirectService;
import com.brasalio.sellanor.mcy.recharge.service.bank.McyRechargeBankDirectService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyRechargeBankDirectServiceComponent implements McyRechargeBankDirectServiceComponent {
    /**
     * Copied from the builder at construction. It cannot be null, because build() supplies a fresh
     * BaseModule when none was given.
     */
    private BaseModule baseModule;

    private DaggerMcyRechargeBankDirectServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static McyRechargeBankDirectServiceComponent create() {
        // Shortcut for builder().build(), which means a default-constructed BaseModule.
        return new Builder().build();
    }

    @Override
    public McyRechargeBankDirectService getMcyRechargeBankDirectService() {
        // Every call goes back to the factory and then injects the result, so callers should not
        // expect this method to cache anything.
        return injectMcyRechargeBankDirectService(McyRechargeBankDirectService_Factory.newMcyRechargeBankDirectService());
    }

    /**
     * The first six calls inject context, cache manager, request manager, preferences manager,
     * tracking manager and secure preferences. The four injectSet calls follow, each re-fetching
     * one of those values from baseModule. Sharing between the two injection points depends on the
     * module's provider methods returning the same object.
     */
    private McyRechargeBankDirectService injectMcyRechargeBankDirectService(McyRechargeBankDirectService instance) {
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

        public McyRechargeBankDirectServiceComponent build() {
            // A missing module is replaced by a new default one. A second build() on this builder
            // reuses it, so both components share it.
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMcyRechargeBankDirectServiceComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            // checkNotNull rejects null with a NullPointerException, so a null module fails early.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
