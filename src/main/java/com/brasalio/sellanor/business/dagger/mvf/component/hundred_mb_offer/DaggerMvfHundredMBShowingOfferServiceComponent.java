/*
 * Builds fully injected MvfHundredMBShowingOfferService objects from one
 * MvfHundredMBServiceModule. The Builder stores the module or creates a default one. Each get call
 * makes a new service through its factory, fills the shared base-service members from the module,
 * and then adds the config and subscriber-details observables. No session-renew service is
 * injected here.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.hundred_mb_offer;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer.MvfHundredMBServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.hundred_mb_offer.MvfHundredMBServiceModule_MvfNilSubscriberDetailsModelObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.hudredmboffer.MvfHundredMBShowingOfferService;
import com.brasalio.sellanor.mvf.hudredmboffer.MvfHundredMBShowingOfferService_Factory;
import com.brasalio.sellanor.mvf.hudredmboffer.MvfHundredMBShowingOfferService_MembersInjector;

import dagger.internal.Preconditions;

/**
 * daggar component class for {@link MvfHundredMBShowingOfferServiceComponent}
 */
public final class DaggerMvfHundredMBShowingOfferServiceComponent implements MvfHundredMBShowingOfferServiceComponent {
    /**
     * Set once from the Builder and passed to every provider call, including the BaseModule ones.
     * build() ensures it is not null.
     */
    private MvfHundredMBServiceModule mvfHundredMBServiceModule;

    private DaggerMvfHundredMBShowingOfferServiceComponent(Builder builder) {
        this.mvfHundredMBServiceModule = builder.mvfHundredMBServiceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Equivalent to builder().build() with no module given, so a default MvfHundredMBServiceModule
     * is created.
     */
    public static MvfHundredMBShowingOfferServiceComponent create() {
        return new Builder().build();
    }

    /**
     * Creates a new service per call and never caches it; all configuration happens in
     * injectMvfHundredMBShowingOfferService.
     */
    public MvfHundredMBShowingOfferService getMvfHundredMbShowingOfferService() {
        return injectMvfHundredMBShowingOfferService(MvfHundredMBShowingOfferService_Factory.newMvfHundredMBShowingOfferService());
    }

    /**
     * Mutates and returns the same instance, with base-service members set before the
     * offer-specific ones.
     */
    private MvfHundredMBShowingOfferService injectMvfHundredMBShowingOfferService(MvfHundredMBShowingOfferService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.mvfHundredMBServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.mvfHundredMBServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.mvfHundredMBServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.mvfHundredMBServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.mvfHundredMBServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.mvfHundredMBServiceModule));
        // These Set variants ask the module again for the same four dependencies already injected
        // above. Each slot therefore receives the result of its own provider call.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.mvfHundredMBServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.mvfHundredMBServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.mvfHundredMBServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.mvfHundredMBServiceModule));
        // The config observable comes from a BaseModule provider and the subscriber-details
        // observable from MvfHundredMBServiceModule itself, both reading the stored module.
        MvfHundredMBShowingOfferService_MembersInjector.injectConfigObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(this.mvfHundredMBServiceModule));
        MvfHundredMBShowingOfferService_MembersInjector.injectMvfNilSubscriberDetailsModelObservable(instance, MvfHundredMBServiceModule_MvfNilSubscriberDetailsModelObservableFactory.proxyMvfNilSubscriberDetailsModelObservable(this.mvfHundredMBServiceModule));
        return instance;
    }

    public static final class Builder {
        private MvfHundredMBServiceModule mvfHundredMBServiceModule;

        private Builder() {
        }

        public MvfHundredMBShowingOfferServiceComponent build() {
            // Defaulting here is what lets create() work without any module being set.
            if (mvfHundredMBServiceModule == null) {
                this.mvfHundredMBServiceModule = new MvfHundredMBServiceModule();
            }
            return new DaggerMvfHundredMBShowingOfferServiceComponent(this);
        }

        /**
         * A null module fails immediately with a NullPointerException rather than at injection
         * time. Calling it again replaces the earlier module.
         */
        public Builder mvfHundredMBServiceModule(MvfHundredMBServiceModule mvfHundredMBServiceModule) {
            this.mvfHundredMBServiceModule = Preconditions.checkNotNull(mvfHundredMBServiceModule);
            return this;
        }
    }
}
