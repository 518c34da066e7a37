/*
 * Assembles VfSuperHeroService objects from a single VfSuperHeroServiceModule. The Builder either
 * keeps a caller's module or creates one. Each getVfSuperHeroService call obtains a new service
 * and injects three layers of members in turn: the BaseService ones, then the VfTargetService
 * ones, then the VfSuperHeroService ones. Every dependency comes from a provider on the module.
 * The exception is GigaliveAndAngeboteManager, which this component constructs directly from the
 * module's context. Apart from the module reference, nothing is held between calls.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfSuperHeroServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfSuperHeroServiceModule_GetVfCheckBEWPermissionsServiceModelObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesCampaignMapperFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesTargetCookieServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.offers.overview.service.GigaliveAndAngeboteManager;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetService_MembersInjector;
import com.brasalio.sellanor.vf.superhero.service.VfSuperHeroService;
import com.brasalio.sellanor.vf.superhero.service.VfSuperHeroService_Factory;
import com.brasalio.sellanor.vf.superhero.service.VfSuperHeroService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfSuperHeroServiceComponent implements VfSuperHeroServiceComponent {
    /**
     * The module is the one shared source for all providers, including the VfTargetModule
     * factories, which also receive it.
     */
    private VfSuperHeroServiceModule vfSuperHeroServiceModule;

    private DaggerVfSuperHeroServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Equivalent to builder().build(), which yields a component backed by a newly created default
     * module.
     */
    public static VfSuperHeroServiceComponent create() {
        return builder().build();
    }

    @Override
    public VfSuperHeroService getVfSuperHeroService() {
        // Every call yields a separate service instance, injected from scratch.
        return injectVfSuperHeroService(VfSuperHeroService_Factory.newVfSuperHeroService());
    }

    private void initialize(final Builder builder) {
        this.vfSuperHeroServiceModule = builder.vfSuperHeroServiceModule;
    }

    /**
     * Not provided by the module: a new manager is built here with the module's context each time
     * injection runs, so no two services share one.
     */
    private GigaliveAndAngeboteManager getGigaliveAndAngeboteManager() {
        return new GigaliveAndAngeboteManager(
                BaseModule_ProvidesContextFactory.proxyProvidesContext(vfSuperHeroServiceModule));
    }

    /**
     * Members are set from the base class outward. BaseService comes first, then VfTargetService,
     * since the service is passed to VfTargetService's injector, and VfSuperHeroService comes
     * last. Each layer therefore finds the layer beneath it already populated.
     */
    private VfSuperHeroService injectVfSuperHeroService(VfSuperHeroService instance) {
        BaseService_MembersInjector.injectContext(
                instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfSuperHeroServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(
                instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfSuperHeroServiceModule));
        BaseService_MembersInjector.injectRequestManager(
                instance,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfSuperHeroServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(
                instance,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfSuperHeroServiceModule));
        BaseService_MembersInjector.injectTrackingManager(
                instance,
                BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfSuperHeroServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(
                instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfSuperHeroServiceModule));
        // The setter-based base injections repeat the earlier kinds of dependencies, and each
        // requests a new value from the module rather than reusing the field values.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(
                instance,
                BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfSuperHeroServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(
                instance,
                BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfSuperHeroServiceModule));
        BaseService_MembersInjector.injectSetContext(
                instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfSuperHeroServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(
                instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfSuperHeroServiceModule));
        // The VfTargetService layer receives the target cookie observable and the campaign mapper,
        // both from VfTargetModule factories called with this component's module, plus the manager
        // built above.
        VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(
                instance,
                VfTargetModule_ProvidesTargetCookieServiceObservableFactory.proxyProvidesTargetCookieServiceObservable(vfSuperHeroServiceModule));
        VfTargetService_MembersInjector.injectCampaignMapper(
                instance,
                VfTargetModule_ProvidesCampaignMapperFactory.proxyProvidesCampaignMapper(vfSuperHeroServiceModule));
        VfTargetService_MembersInjector.injectManager(instance, getGigaliveAndAngeboteManager());
        // The VfSuperHeroService layer comes last and takes the master-config observable from the
        // base module and the BEW permissions observable from the superhero module.
        VfSuperHeroService_MembersInjector.injectVfMasterConfigModelObservable(
                instance,
                BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(vfSuperHeroServiceModule));
        VfSuperHeroService_MembersInjector.injectVfCheckBEWPermissionsServiceModelObservable(
                instance,
                VfSuperHeroServiceModule_GetVfCheckBEWPermissionsServiceModelObservableFactory.proxyGetVfCheckBEWPermissionsServiceModelObservable(vfSuperHeroServiceModule));
        return instance;
    }

    public static final class Builder {
        private VfSuperHeroServiceModule vfSuperHeroServiceModule;

        private Builder() { }

        public VfSuperHeroServiceComponent build() {
            // When the caller supplied no module, a new one is created here and kept in the
            // builder, so repeated builds share it.
            if (vfSuperHeroServiceModule == null) {
                this.vfSuperHeroServiceModule = new VfSuperHeroServiceModule();
            }
            return new DaggerVfSuperHeroServiceComponent(this);
        }

        public Builder vfSuperHeroServiceModule(VfSuperHeroServiceModule vfSuperHeroServiceModule) {
            // A null argument is rejected with a NullPointerException, which keeps the
            // default-module fallback for the case where no module is given at all.
            this.vfSuperHeroServiceModule = Preconditions.checkNotNull(vfSuperHeroServiceModule);
            return this;
        }
    }
}
