/*
 * Creates VfShopFinderManualSearchService objects whose dependencies all come from one
 * VfShopfinderManualSearchServiceModule. The Builder holds an optional module and substitutes a
 * new one at build time if none was given. Each call to getShopFinderManualSearchService builds a
 * new service through its factory and then fills in the shared BaseService members. Last, it sets
 * the location observer that belongs to the shop finder. The component stores nothing besides the
 * module, so each service receives freshly requested values.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfShopfinderManualSearchServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfShopfinderManualSearchServiceModule_ProvideResetObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.shopfinder.service.VfShopFinderManualSearchService;
import com.brasalio.sellanor.vf.shopfinder.service.VfShopFinderManualSearchService_Factory;
import com.brasalio.sellanor.vf.shopfinder.service.VfShopFinderManualSearchService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfShopFinderManualSearchServiceComponent implements VfShopFinderManualSearchServiceComponent {
    /**
     * Copied from the builder in initialize and read by every injection call below; it is never
     * null after construction.
     */
    private VfShopfinderManualSearchServiceModule vfShopfinderManualSearchServiceModule;

    private DaggerVfShopFinderManualSearchServiceComponent(Builder builder) {
        // The constructor is private, so Builder.build is the only way in, and the module has
        // already been defaulted by the time this runs.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static VfShopFinderManualSearchServiceComponent create() {
        // Convenience entry for callers with no custom module; it always ends in the
        // default-module branch of build.
        return builder().build();
    }

    @Override
    public VfShopFinderManualSearchService getShopFinderManualSearchService() {
        // Creation and injection are split: the factory supplies a bare instance, and
        // injectVfShopFinderManualSearchService populates it before it is returned.
        return injectVfShopFinderManualSearchService(
                VfShopFinderManualSearchService_Factory.newVfShopFinderManualSearchService());
    }

    private void initialize(final Builder builder) {
        this.vfShopfinderManualSearchServiceModule = builder.vfShopfinderManualSearchServiceModule;
    }

    /**
     * The order matters because the subclass member is set only after every BaseService field and
     * setter, so it can rely on those being present.
     */
    private VfShopFinderManualSearchService injectVfShopFinderManualSearchService(
            VfShopFinderManualSearchService instance) {
        BaseService_MembersInjector.injectContext(
                instance,
                BaseModule_ProvidesContextFactory.proxyProvidesContext(vfShopfinderManualSearchServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(
                instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfShopfinderManualSearchServiceModule));
        BaseService_MembersInjector.injectRequestManager(
                instance,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfShopfinderManualSearchServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(
                instance,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfShopfinderManualSearchServiceModule));
        BaseService_MembersInjector.injectTrackingManager(
                instance,
                BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfShopfinderManualSearchServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(
                instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfShopfinderManualSearchServiceModule));
        // The second round of base injections goes through the setter-style injectors, and each
        // one asks the module again for its value.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(
                instance,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfShopfinderManualSearchServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(
                instance,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfShopfinderManualSearchServiceModule));
        BaseService_MembersInjector.injectSetContext(
                instance,
                BaseModule_ProvidesContextFactory.proxyProvidesContext(vfShopfinderManualSearchServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(
                instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfShopfinderManualSearchServiceModule));
        // The single shop-finder member, vfLocationObserver, is filled from the module's
        // ProvideResetObservable provider, so both ends must change together if either is renamed.
        VfShopFinderManualSearchService_MembersInjector.injectVfLocationObserver(
                instance,
                VfShopfinderManualSearchServiceModule_ProvideResetObservableFactory.proxyProvideResetObservable(vfShopfinderManualSearchServiceModule));
        return instance;
    }

    public static final class Builder {
        private VfShopfinderManualSearchServiceModule vfShopfinderManualSearchServiceModule;

        private Builder() { }

        public VfShopFinderManualSearchServiceComponent build() {
            if (vfShopfinderManualSearchServiceModule == null) {
                // Fallback for builders left unconfigured; the created module stays in the builder
                // and is shared by any later build call on it.
                this.vfShopfinderManualSearchServiceModule = new VfShopfinderManualSearchServiceModule();
            }
            return new DaggerVfShopFinderManualSearchServiceComponent(this);
        }

        public Builder vfShopfinderManualSearchServiceModule(
                VfShopfinderManualSearchServiceModule vfShopfinderManualSearchServiceModule) {
            // checkNotNull throws on null, so passing null fails here rather than quietly falling
            // back to the default module.
            this.vfShopfinderManualSearchServiceModule =
                    Preconditions.checkNotNull(vfShopfinderManualSearchServiceModule);
            return this;
        }
    }
}
