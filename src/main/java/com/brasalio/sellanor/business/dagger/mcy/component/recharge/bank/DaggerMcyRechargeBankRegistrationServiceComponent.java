/*
 * Hands out McyRechargeBankRegistrationService objects whose base-service dependencies are drawn
 * from one BaseModule. Obtain the component through create() or builder().baseModule(...).build().
 * Each getMcyRechargeBankRegistrationService() call then gets an instance from the factory,
 * injects it with injectMcyRechargeBankRegistrationService and returns it. Apart from that module
 * the component holds no state, and the module backs every injection it performs.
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
import com.brasalio.sellanor.mcy.recharge.service.bank.McyRechargeBankRegistrationService;
import com.brasalio.sellanor.mcy.recharge.service.bank.McyRechargeBankRegistrationService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyRechargeBankRegistrationServiceComponent implements McyRechargeBankRegistrationServiceComponent {
    /**
     * Taken from the builder in the constructor and always non-null, because build() fills in a
     * default BaseModule when the caller set none.
     */
    private BaseModule baseModule;

    private DaggerMcyRechargeBankRegistrationServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static McyRechargeBankRegistrationServiceComponent create() {
        // Equivalent to builder().build(); the resulting component runs on a default BaseModule.
        return new Builder().build();
    }

    @Override
    public McyRechargeBankRegistrationService getMcyRechargeBankRegistrationService() {
        // A factory instance is requested and injected on each call, and no result is kept for
        // reuse by this component.
        return injectMcyRechargeBankRegistrationService(McyRechargeBankRegistrationService_Factory.newMcyRechargeBankRegistrationService());
    }

    /**
     * Order is fixed: six plain inject calls, then four injectSet calls. The preferences manager,
     * request manager, context and cache manager are fetched from baseModule a second time for the
     * injectSet calls. Whether each pair receives one shared object rests on the module's provider
     * methods.
     */
    private McyRechargeBankRegistrationService injectMcyRechargeBankRegistrationService(McyRechargeBankRegistrationService instance) {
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

        public McyRechargeBankRegistrationServiceComponent build() {
            // A builder with no module assigned gets a new default one here. Building again from
            // the same builder reuses it, so both components share that module.
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMcyRechargeBankRegistrationServiceComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            // Null is refused through checkNotNull with a NullPointerException, before any
            // component is built.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
