/*
 * Builds PostpaidConsumptionEligibilityService objects with their dependencies filled in, taking
 * every dependency from one PostpaidConsumptionTileEligibilityServiceModule. The Builder settles
 * which module is used, and the private constructor copies it into the component. Each call to
 * getConsumptionEligibilityService then gets a service from its factory and fills its members
 * through the module's provider methods. The same module is passed to the BaseModule provider
 * proxies and to the tile-specific one. It alone therefore supplies the context, cache, request,
 * preferences and tracking dependencies as well as the unbilled-usage observable.
 */
package com.brasalio.sellanor.business.dagger.tiles.components;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.tiles.modules.PostpaidConsumptionTileEligibilityServiceModule;
import com.brasalio.sellanor.business.dagger.tiles.modules.PostpaidConsumptionTileEligibilityServiceModule_ProvidesMvfNilUnbilledUsageModelObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.tiles.services.PostpaidConsumptionEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.PostpaidConsumptionEligibilityService_Factory;
import com.brasalio.sellanor.vf.tiles.services.PostpaidConsumptionEligibilityService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerPostpaidConsumptionTileEligibilityServiceComponent implements PostpaidConsumptionTileEligibilityServiceComponent {
    /**
     * Set once in initialize and never null afterwards, because build substitutes a default module
     * when none was supplied; every provider call in the injection method reads it.
     */
    private PostpaidConsumptionTileEligibilityServiceModule postpaidConsumptionTileEligibilityServiceModule;

    /**
     * Private, so components come only from Builder.build, which has already made sure the module
     * is present.
     */
    private DaggerPostpaidConsumptionTileEligibilityServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for a component backed by a default-constructed module; use builder() instead to
     * pass a configured module.
     */
    public static PostpaidConsumptionTileEligibilityServiceComponent create() {
        return builder().build();
    }

    private void initialize(final Builder builder) {
        this.postpaidConsumptionTileEligibilityServiceModule = builder.postpaidConsumptionTileEligibilityServiceModule;
    }

    @Override
    public PostpaidConsumptionEligibilityService getConsumptionEligibilityService() {
        // The component keeps no instance: every call runs the factory and the whole injection
        // sequence again, so callers that need one shared service must hold on to the result.
        return injectPostpaidConsumptionEligibilityService(PostpaidConsumptionEligibilityService_Factory.newPostpaidConsumptionEligibilityService());
    }

    /**
     * Injects the base-service members first and the service's own observable last. The provider
     * proxies are called once per member, so the module decides what each member receives.
     */
    private PostpaidConsumptionEligibilityService injectPostpaidConsumptionEligibilityService(PostpaidConsumptionEligibilityService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(postpaidConsumptionTileEligibilityServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(postpaidConsumptionTileEligibilityServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(postpaidConsumptionTileEligibilityServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(postpaidConsumptionTileEligibilityServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(postpaidConsumptionTileEligibilityServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(postpaidConsumptionTileEligibilityServiceModule));
        // Preferences manager, request manager, context and cache manager are supplied a second
        // time through the setter-style injectors, each with its own provider call; tracking
        // manager and secure preferences are injected only once above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(postpaidConsumptionTileEligibilityServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(postpaidConsumptionTileEligibilityServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(postpaidConsumptionTileEligibilityServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(postpaidConsumptionTileEligibilityServiceModule));
        // The unbilled-usage observable is the only dependency specific to this service, and it
        // comes from the tile module's own provider rather than from a BaseModule one.
        PostpaidConsumptionEligibilityService_MembersInjector.injectMvfNilUnbilledUsageNilService(instance, PostpaidConsumptionTileEligibilityServiceModule_ProvidesMvfNilUnbilledUsageModelObservableFactory.proxyProvidesMvfNilUnbilledUsageModelObservable(postpaidConsumptionTileEligibilityServiceModule));
        return instance;
    }

    public static final class Builder {
        private PostpaidConsumptionTileEligibilityServiceModule postpaidConsumptionTileEligibilityServiceModule;

        private Builder() {
        }

        public PostpaidConsumptionTileEligibilityServiceComponent build() {
            // Leaving the module unset is allowed; a default instance is created here so
            // initialize never copies null.
            if (postpaidConsumptionTileEligibilityServiceModule == null) {
                this.postpaidConsumptionTileEligibilityServiceModule = new PostpaidConsumptionTileEligibilityServiceModule();
            }
            return new DaggerPostpaidConsumptionTileEligibilityServiceComponent(this);
        }

        /**
         * Optional; passing null makes Preconditions.checkNotNull throw a NullPointerException
         * right away rather than at injection time, and calling this again replaces the earlier
         * module.
         */
        public Builder postpaidConsumptionTileEligibilityServiceModule(PostpaidConsumptionTileEligibilityServiceModule postpaidConsumptionTileEligibilityServiceModule) {
            this.postpaidConsumptionTileEligibilityServiceModule = Preconditions.checkNotNull(postpaidConsumptionTileEligibilityServiceModule);
            return this;
        }
    }
}
