/*
 * Builds tariff retrieval services from a single BaseModule, with the component obtained through
 * create() or builder().build(). Each call to getTarifService() creates a new service and fills
 * its common base fields from the module. It then constructs a separate session renewal service,
 * fills that one the same way, and attaches it. Nothing is cached, so every request yields two new
 * service objects that share only what the module itself hands out.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.contract;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.service.TariffGetService;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.service.TariffGetService_Factory;

import dagger.internal.Preconditions;

public final class DaggerTariffGetServiceComponent implements TariffGetServiceComponent {
    /**
     * Shared by every provider call below; set once from the builder and non-null after build().
     */
    private BaseModule baseModule;

    private DaggerTariffGetServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build(), which always leaves the component with a fresh default
     * BaseModule.
     */
    public static TariffGetServiceComponent create() {
        return (new Builder()).build();
    }

    /**
     * Builds a new renewal service per call, so each tariff service owns a distinct renewal
     * instance.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return this.injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    @Override
    public TariffGetService getTarifService() {
        // Every call returns a newly created and injected service; callers wanting reuse must keep
        // the reference.
        return this.injectTariffGetService(TariffGetService_Factory.newTariffGetService());
    }

    /**
     * Sets only the base fields; no session renewal dependency is attached to the renewal service
     * itself.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService service) {
        // Each value is requested from baseModule separately, so the field injections and the
        // setter injections further down are independent module calls.
        BaseService_MembersInjector.injectContext(service, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(service, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        BaseService_MembersInjector.injectRequestManager(service, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(service, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectTrackingManager(service, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.baseModule));
        BaseService_MembersInjector.injectSecurePreferences(service, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.baseModule));
        // Setter pass covering preferences, request manager, context and cache only; tracking
        // manager and secure preferences are injected once above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(service, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectSetRequestManager(service, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSetContext(service, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(service, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        return service;
    }

    private TariffGetService injectTariffGetService(TariffGetService service) {
        BaseService_MembersInjector.injectContext(service, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(service, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        BaseService_MembersInjector.injectRequestManager(service, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(service, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectTrackingManager(service, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.baseModule));
        BaseService_MembersInjector.injectSecurePreferences(service, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.baseModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(service, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectSetRequestManager(service, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSetContext(service, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(service, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        // Injected after the base fields, and the nested renewal service is created at this point
        // rather than reused.
        NilBaseService_MembersInjector.injectSessionRenewService(service, this.getVfSessionRenewService());
        return service;
    }

    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        public TariffGetServiceComponent build() {
            // Substitutes a default module if the builder was never given one, so the constructor
            // always receives a non-null module.
            if (this.baseModule == null) {
                this.baseModule = new BaseModule();
            }

            return new DaggerTariffGetServiceComponent(this);
        }

        public Builder baseModule(BaseModule module) {
            // A null argument throws a NullPointerException here instead of reaching build() and
            // being replaced by a default.
            this.baseModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
