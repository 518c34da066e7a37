/*
 * Builds next-phone SMS booking services from a single BaseModule, obtained through create() or
 * builder().build(). Every call to getMvfNextPhoneSmsBookingService() creates a new service and
 * injects only the common base fields into it. Unlike the cancellation components beside it, this
 * one attaches no session renewal service.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.contract;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.contract.MvfNextPhoneSmsBookingService;
import com.brasalio.sellanor.mvf.tariff.service.contract.MvfNextPhoneSmsBookingService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfNextPhoneSmsBookingServiceComponent implements MvfNextPhoneSmsBookingServiceComponent {
    /**
     * Shared by every provider call; set once from the builder and non-null after build().
     */
    private BaseModule baseModule;

    private DaggerMvfNextPhoneSmsBookingServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build(), which always yields a component backed by a fresh default
     * BaseModule.
     */
    public static MvfNextPhoneSmsBookingServiceComponent create() {
        return (new Builder()).build();
    }

    @Override
    public MvfNextPhoneSmsBookingService getMvfNextPhoneSmsBookingService() {
        // A new instance on each call; nothing here caches services between requests.
        return this.injectMvfNextPhoneSmsBookingService(MvfNextPhoneSmsBookingService_Factory.newMvfNextPhoneSmsBookingService());
    }

    /**
     * Only the base fields are filled, so a service from this component carries no session renewal
     * dependency.
     */
    private MvfNextPhoneSmsBookingService injectMvfNextPhoneSmsBookingService(MvfNextPhoneSmsBookingService service) {
        // Each value is fetched from baseModule on its own call, so the direct and setter
        // injections below do not reuse one fetched object.
        BaseService_MembersInjector.injectContext(service, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(service, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        BaseService_MembersInjector.injectRequestManager(service, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(service, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectTrackingManager(service, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.baseModule));
        BaseService_MembersInjector.injectSecurePreferences(service, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.baseModule));
        // Setter pass for preferences, request manager, context and cache; tracking manager and
        // secure preferences have only the direct injections above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(service, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectSetRequestManager(service, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSetContext(service, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(service, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        return service;
    }

    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        public MvfNextPhoneSmsBookingServiceComponent build() {
            // Substitutes a default module when none was supplied, so the constructor never sees
            // null.
            if (this.baseModule == null) {
                this.baseModule = new BaseModule();
            }

            return new DaggerMvfNextPhoneSmsBookingServiceComponent(this);
        }

        public Builder baseModule(BaseModule module) {
            // Passing null throws a NullPointerException here instead of reaching build().
            this.baseModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
