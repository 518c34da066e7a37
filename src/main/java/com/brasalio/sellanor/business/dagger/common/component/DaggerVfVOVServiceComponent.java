/*
 * Wires VfVOVService objects from a single VfVOVServiceModule. The Builder accepts a module or
 * defaults one. Each getVfVOVService call creates a new service, sets the inherited BaseService
 * members, and then sets six VOV-specific members. Five of those come from VfVOVServiceModule
 * providers, and the master config comes from the base module factory. The component's only state
 * is the module reference, so every provided value is requested again for each service.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfVOVServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfVOVServiceModule_ProvidesMcyBookedPackageServiceFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.vov.service.VfVOVService;
import com.brasalio.sellanor.vf.vov.service.VfVOVService_Factory;
import com.brasalio.sellanor.vf.vov.service.VfVOVService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfVOVServiceComponent implements VfVOVServiceComponent {
    /**
     * The module is the one source for every provider call in injectVfVOVService; it is set during
     * construction and read-only afterwards.
     */
    private VfVOVServiceModule vfVOVServiceModule;

    private DaggerVfVOVServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Uses builder().build() with nothing configured, so the returned component always runs on a
     * default VfVOVServiceModule.
     */
    public static VfVOVServiceComponent create() {
        return builder().build();
    }

    @Override
    public VfVOVService getVfVOVService() {
        // A new service is created and injected on each call; no instance is remembered by this
        // component.
        return injectVfVOVService(VfVOVService_Factory.newVfVOVService());
    }

    private void initialize(final Builder builder) {
        this.vfVOVServiceModule = builder.vfVOVServiceModule;
    }

    /**
     * BaseService members are injected before the VfVOVService ones, so the service's own members
     * are set only once the inherited ones are present. Because every line calls its provider
     * again, any sharing of objects between services is decided inside the module.
     */
    private VfVOVService injectVfVOVService(VfVOVService instance) {
        BaseService_MembersInjector.injectContext(
                instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfVOVServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(
                instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfVOVServiceModule));
        BaseService_MembersInjector.injectRequestManager(
                instance,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfVOVServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(
                instance,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfVOVServiceModule));
        BaseService_MembersInjector.injectTrackingManager(
                instance,
                BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfVOVServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(
                instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfVOVServiceModule));
        // These setter injections pass base dependencies a second time, and each is a distinct
        // provider call, not a copy of the field value injected above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(
                instance,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfVOVServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(
                instance,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfVOVServiceModule));
        BaseService_MembersInjector.injectSetContext(
                instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfVOVServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(
                instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfVOVServiceModule));
        // The mcyPontisService member is fed by the module's personal-offers provider. The member
        // and provider names differ, so a rename on either side must keep this pairing.
        VfVOVService_MembersInjector.injectMcyPontisService(
                instance,
                VfVOVServiceModule_ProvidesMcyPersonalOfffersServiceFactory.proxyProvidesMcyPersonalOfffersService(vfVOVServiceModule));
        VfVOVService_MembersInjector.injectMcy4GSatisfactionService(
                instance,
                VfVOVServiceModule_ProvidesMcy4GSatisfactionServiceServiceFactory.proxyProvidesMcy4GSatisfactionServiceService(vfVOVServiceModule));
        VfVOVService_MembersInjector.injectMcyBookedPackagesService(
                instance,
                VfVOVServiceModule_ProvidesMcyBookedPackageServiceFactory.proxyProvidesMcyBookedPackageService(vfVOVServiceModule));
        // The roaming-config observable is passed through unchanged from its matching provider.
        VfVOVService_MembersInjector.injectMvfRoamingConfigServiceModelObservable(
                instance,
                VfVOVServiceModule_ProvidesMvfRoamingConfigServiceModelObservableFactory.proxyProvidesMvfRoamingConfigServiceModelObservable(vfVOVServiceModule));
        // The nil-subscriber-details member is filled from the module's quick-check observable
        // provider, so the member and provider names do not line up here either.
        VfVOVService_MembersInjector.injectMvfNilSubscriberDetailsModelObservable(
                instance,
                VfVOVServiceModule_ProvidesMvfQuickCheckModelObservableFactory.proxyProvidesMvfQuickCheckModelObservable(vfVOVServiceModule));
        // Master config is the one VOV-specific member that comes from the base module factory,
        // and it is injected last.
        VfVOVService_MembersInjector.injectMasterConfigModelObservable(
                instance,
                BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(vfVOVServiceModule));
        return instance;
    }

    public static final class Builder {
        private VfVOVServiceModule vfVOVServiceModule;

        private Builder() { }

        public VfVOVServiceComponent build() {
            // When no module was passed in, a new one is created and stored on the builder, so
            // another build from it reuses the same module.
            if (vfVOVServiceModule == null) {
                this.vfVOVServiceModule = new VfVOVServiceModule();
            }
            return new DaggerVfVOVServiceComponent(this);
        }

        public Builder vfVOVServiceModule(VfVOVServiceModule vfVOVServiceModule) {
            // Preconditions.checkNotNull throws on null, so a module given explicitly is always
            // real and the fallback in build applies only when this setter was never called.
            this.vfVOVServiceModule = Preconditions.checkNotNull(vfVOVServiceModule);
            return this;
        }
    }
}
