/*
 * Builds PrepaidConsumptionEligibilityService objects whose dependencies all come from a single
 * BaseModule. Builder.build supplies a default module when none is given, and the private
 * constructor copies it into the component. Each getConsumptionEligibilityService call runs the
 * factory and injects only the base-service members; this service has no dependency of its own.
 */
package com.brasalio.sellanor.business.dagger.tiles.components;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.tiles.services.PrepaidConsumptionEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.PrepaidConsumptionEligibilityService_Factory;

import dagger.internal.Preconditions;

public final class DaggerPrepaidConsumptionTileEligibilityServiceComponent implements PrepaidConsumptionTileEligibilityServiceComponent {
    /**
     * Never null after construction, because build creates a default BaseModule if the builder
     * holds none.
     */
    private BaseModule baseModule;

    private DaggerPrepaidConsumptionTileEligibilityServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build(), so the component uses a default-constructed BaseModule.
     */
    public static PrepaidConsumptionTileEligibilityServiceComponent create() {
        return builder().build();
    }

    private void initialize(final Builder builder) {
        this.baseModule = builder.baseModule;
    }

    @Override
    public PrepaidConsumptionEligibilityService getConsumptionEligibilityService() {
        // Returns a newly injected service on every call; the component caches nothing between
        // calls.
        return injectPrepaidConsumptionEligibilityService(PrepaidConsumptionEligibilityService_Factory.newPrepaidConsumptionEligibilityService());
    }

    /**
     * Makes ten injections, all from BaseModule providers. Preferences manager, request manager,
     * context and cache manager are each provided twice, once for the plain injector and once for
     * the setter-style one, with separate provider calls. Tracking manager and secure preferences
     * are provided once.
     */
    private PrepaidConsumptionEligibilityService injectPrepaidConsumptionEligibilityService(PrepaidConsumptionEligibilityService instance) {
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

        public PrepaidConsumptionTileEligibilityServiceComponent build() {
            // An unset module is replaced here by a default one, so initialize never receives
            // null.
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerPrepaidConsumptionTileEligibilityServiceComponent(this);
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull; a later call overwrites the
         * earlier module.
         */
        public Builder baseModule(BaseModule baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
