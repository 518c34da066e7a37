/*
 * Supplies McyPinService objects with base-service dependencies taken from one BaseModule. The
 * component is created through create() or the builder, which decides the module. Each
 * getMcyPinService() call fetches an instance from the factory and hands it to injectMcyPinService
 * to be filled. The filled instance is then returned. The module is the only state kept, and every
 * produced service draws on it.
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
import com.brasalio.sellanor.mcy.recharge.service.pin.McyPinService;
import com.brasalio.sellanor.mcy.recharge.service.pin.McyPinService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyRechargePinServiceComponent implements McyRechargePinServiceComponent {
    /**
     * Set from the builder in the constructor. It is guaranteed non-null because build() defaults
     * a missing module.
     */
    private BaseModule baseModule;

    private DaggerMcyRechargePinServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static McyRechargePinServiceComponent create() {
        // Same as builder().build(), giving a component with a default BaseModule.
        return new Builder().build();
    }

    @Override
    public McyPinService getMcyPinService() {
        // Each call creates an injection pass over a fresh factory result; this component keeps
        // nothing between calls.
        return injectMcyPinService(McyPinService_Factory.newMcyPinService());
    }

    /**
     * The plain inject calls run before the injectSet calls. Context, cache manager, request
     * manager and preferences manager are each fetched twice from baseModule, so whether the
     * paired targets get one object depends on the module's provider methods.
     */
    private McyPinService injectMcyPinService(McyPinService instance) {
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

        public McyRechargePinServiceComponent build() {
            // A default module is created when none was given. Building again from the same
            // builder reuses it, so both components share it.
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMcyRechargePinServiceComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            // A null argument triggers NullPointerException from checkNotNull, so the error
            // surfaces at this call.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
