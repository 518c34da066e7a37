/*
 * Assembles McyRechargeBankAutomaticService objects whose base-service dependencies come from one
 * BaseModule. A component is made through create() or builder().build(), which fixes the module.
 * Each call to getMcyRechargeBankAutomaticService() takes an instance from its factory and runs it
 * through injectMcyRechargeBankAutomaticService. That step fills the dependencies before the
 * instance is returned. The module is the component's only state and serves every service it hands
 * out.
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
import com.brasalio.sellanor.mcy.recharge.service.bank.McyRechargeBankAutomaticService;
import com.brasalio.sellanor.mcy.recharge.service.bank.McyRechargeBankAutomaticService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyRechargeBankAutomaticServiceComponent implements McyRechargeBankAutomaticServiceComponent {
    /**
     * Set once in the constructor and never null, because build() puts in a default BaseModule
     * when the caller supplied none.
     */
    private BaseModule baseModule;

    private DaggerMcyRechargeBankAutomaticServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build(), so the component always uses a default-constructed BaseModule.
     */
    public static McyRechargeBankAutomaticServiceComponent create() {
        return new Builder().build();
    }

    @Override
    public McyRechargeBankAutomaticService getMcyRechargeBankAutomaticService() {
        // Nothing is cached here: the factory is asked again on each call, and each result is
        // injected before it is returned.
        return injectMcyRechargeBankAutomaticService(McyRechargeBankAutomaticService_Factory.newMcyRechargeBankAutomaticService());
    }

    /**
     * The six plain inject calls run first and the four injectSet calls run after them. Context,
     * cache manager, request manager and preferences manager are each fetched from baseModule
     * twice. Whether both injection points get the same object therefore depends on what the
     * module's provider methods return.
     */
    private McyRechargeBankAutomaticService injectMcyRechargeBankAutomaticService(McyRechargeBankAutomaticService instance) {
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

        public McyRechargeBankAutomaticServiceComponent build() {
            // If baseModule(...) was never called, a new module is created here. Calling build()
            // again on the same builder keeps that module, so both components share it.
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMcyRechargeBankAutomaticServiceComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null module
            // fails at this point instead of later during injection.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
