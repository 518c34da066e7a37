/*
 * Builds RedPlusTileEligibilityService objects with dependencies taken from a single
 * RedPlusTileEligibilityServiceModule. The Builder settles the module, falling back to a default
 * one, and initialize stores it on the component. Each getRedPlusEligibilityService call gets a
 * service from the factory and injects the shared base-service members followed by two
 * RedPlus-specific observables. That same module is handed to BaseModule provider proxies as well
 * as to its own provider, so one object serves both roles.
 */
package com.brasalio.sellanor.business.dagger.tiles.components;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.tiles.modules.RedPlusTileEligibilityServiceModule;
import com.brasalio.sellanor.business.dagger.tiles.modules.RedPlusTileEligibilityServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.tiles.services.RedPlusTileEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.RedPlusTileEligibilityService_Factory;
import com.brasalio.sellanor.vf.tiles.services.RedPlusTileEligibilityService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRedPlusTileEligibilityServiceComponent implements RedPlusTileEligibilityServiceComponent {
    /**
     * Never null once the component exists, because build fills in a default module first; all
     * providers in the injection method read it.
     */
    private RedPlusTileEligibilityServiceModule redPlusTileEligibilityServiceModule;

    private DaggerRedPlusTileEligibilityServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Equivalent to builder().build(), giving a component with a default-constructed module.
     */
    public static RedPlusTileEligibilityServiceComponent create() {
        return builder().build();
    }

    private void initialize(final Builder builder) {
        this.redPlusTileEligibilityServiceModule = builder.redPlusTileEligibilityServiceModule;
    }

    @Override
    public RedPlusTileEligibilityService getRedPlusEligibilityService() {
        // Nothing is cached: every call creates and injects a service again, so each caller gets
        // its own object.
        return injectRedPlusTileEligibilityService(RedPlusTileEligibilityService_Factory.newRedPlusTileEligibilityService());
    }

    /**
     * The ten base-service injections run first, with preferences manager, request manager,
     * context and cache manager each supplied twice through separate provider calls. The two
     * RedPlus observables come after them.
     */
    private RedPlusTileEligibilityService injectRedPlusTileEligibilityService(RedPlusTileEligibilityService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(redPlusTileEligibilityServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(redPlusTileEligibilityServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(redPlusTileEligibilityServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(redPlusTileEligibilityServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(redPlusTileEligibilityServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(redPlusTileEligibilityServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(redPlusTileEligibilityServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(redPlusTileEligibilityServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(redPlusTileEligibilityServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(redPlusTileEligibilityServiceModule));
        // The subscriber-details observable comes from the tile module's own provider.
        RedPlusTileEligibilityService_MembersInjector.injectMvfNilSubscriberDetailsService(instance, RedPlusTileEligibilityServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory.proxyProvidesMvfNilSubscriberDetailsModelObservable(redPlusTileEligibilityServiceModule));
        // The master-config observable comes from a BaseModule provider, yet it is called with the
        // tile module, so that module must satisfy BaseModule's provider for this to compile.
        RedPlusTileEligibilityService_MembersInjector.injectVfMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(redPlusTileEligibilityServiceModule));
        return instance;
    }

    public static final class Builder {
        private RedPlusTileEligibilityServiceModule redPlusTileEligibilityServiceModule;

        private Builder() {
        }

        public RedPlusTileEligibilityServiceComponent build() {
            // Supplying no module is allowed; a default one is built here so the component always
            // has a module.
            if (redPlusTileEligibilityServiceModule == null) {
                this.redPlusTileEligibilityServiceModule = new RedPlusTileEligibilityServiceModule();
            }
            return new DaggerRedPlusTileEligibilityServiceComponent(this);
        }

        /**
         * Optional override; null is rejected immediately by Preconditions.checkNotNull, and the
         * last value passed wins.
         */
        public Builder redPlusTileEligibilityServiceModule(RedPlusTileEligibilityServiceModule redPlusTileEligibilityServiceModule) {
            this.redPlusTileEligibilityServiceModule = Preconditions.checkNotNull(redPlusTileEligibilityServiceModule);
            return this;
        }
    }
}
