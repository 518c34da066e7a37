/*
 * Supplies McyTransferRequestsListService objects with BaseService members injected from one
 * BaseModule. A component is made with builder() or create(). Each call to
 * getMcyTransferRequestsListService pulls an instance from the service factory and runs
 * injectMcyTransferRequestsListService on it, first the fields and then the setters. Every service
 * a component returns is wired from the same module object.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.transfer;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.transfer.service.McyTransferRequestsListService;
import com.brasalio.sellanor.mcy.transfer.service.McyTransferRequestsListService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyTransferRequestsListServiceComponent implements McyTransferRequestsListServiceComponent {
    /**
     * Copied from the Builder and not reassigned; it is the only source of the dependencies placed
     * into each service.
     */
    private BaseModule baseModule;

    private DaggerMcyTransferRequestsListServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Calls builder().build() with no module set, so a default BaseModule is built.
     */
    public static McyTransferRequestsListServiceComponent create() {
        return builder().build();
    }

    @Override
    public McyTransferRequestsListService getMcyTransferRequestsListService() {
        // The component holds no instance, so each call repeats the factory lookup and the full
        // injection.
        return injectMcyTransferRequestsListService(McyTransferRequestsListService_Factory.newMcyTransferRequestsListService());
    }

    /**
     * The field injections run before the setter injections, so the setters see the fields already
     * filled. Setter values come from fresh calls to the module's provide methods; whether these
     * match the field values depends on BaseModule.
     */
    private McyTransferRequestsListService injectMcyTransferRequestsListService(McyTransferRequestsListService instance) {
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

        /**
         * Supplying a default BaseModule here makes baseModule(...) optional; an explicitly given
         * module is not replaced.
         */
        public McyTransferRequestsListServiceComponent build() {
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMcyTransferRequestsListServiceComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            // Preconditions.checkNotNull stops a null module at this call instead of during a
            // later provider call.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
