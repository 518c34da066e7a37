/*
 * Builds McyBookPersonalOfferService objects and fills in their base-service dependencies from one
 * BaseModule. A Builder collects the module, or creates a default one, and the component keeps it.
 * Each call to getMcyBookPersonalOfferService creates an instance through its factory. It then
 * passes the instance through injectMcyBookPersonalOfferService, which sets ten members by asking
 * the module's providers one at a time.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.angebote;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.angebote.service.McyBookPersonalOfferService;
import com.brasalio.sellanor.mcy.angebote.service.McyBookPersonalOfferService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMcyBookPersonalOfferServiceComponent implements McyBookPersonalOfferServiceComponent {
    /**
     * Module used by every injection this component performs; it is set once from the builder and
     * is never null after build().
     */
    private BaseModule baseModule;

    private DaggerMcyBookPersonalOfferServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build(), so the component runs on a newly created default BaseModule.
     */
    public static McyBookPersonalOfferServiceComponent create() {
        return builder().build();
    }

    @Override
    public McyBookPersonalOfferService getMcyBookPersonalOfferService() {
        // No instance is cached here, so two calls yield two separately injected services.
        return injectMcyBookPersonalOfferService(McyBookPersonalOfferService_Factory.newMcyBookPersonalOfferService());
    }

    private McyBookPersonalOfferService injectMcyBookPersonalOfferService(McyBookPersonalOfferService instance) {
        // Each provider proxy calls the module's provides method again. The field injections here
        // and the setter injections below for context, cache, request manager and preferences
        // manager each get whatever that method returns on that call, which is the same object
        // only if the module hands one back.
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
         * A missing module is replaced by a default one, so build() never fails for lack of a
         * module; calling build() again reuses the same module object in the new component.
         */
        public McyBookPersonalOfferServiceComponent build() {
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMcyBookPersonalOfferServiceComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            // Rejects null with a NullPointerException from Preconditions, so a null passed by
            // mistake fails here instead of quietly falling back to the default in build().
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
