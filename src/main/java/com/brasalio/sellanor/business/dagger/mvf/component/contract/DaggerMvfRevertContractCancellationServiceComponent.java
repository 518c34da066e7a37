/*
 * Assembles a service that reverts a contract cancellation, wiring in a session renewal service
 * and a master configuration observable, all drawn from one BaseModule. The component comes from
 * create() or builder().build(). Each call to getMvfRevertContractCancellationService() builds a
 * new service and fills the common base fields. It then builds and attaches a freshly injected
 * renewal service and finally sets the master config observable. The module is the only state
 * shared across calls; no service instance is cached.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.contract;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.contract.MvfRevertContractCancellationService;
import com.brasalio.sellanor.mvf.tariff.service.contract.MvfRevertContractCancellationService_Factory;
import com.brasalio.sellanor.mvf.tariff.service.contract.MvfRevertContractCancellationService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfRevertContractCancellationServiceComponent implements MvfRevertContractCancellationServiceComponent {
    /**
     * Provider source for every injection below; copied once from the builder and guaranteed
     * non-null after build().
     */
    private BaseModule baseModule;

    private DaggerMvfRevertContractCancellationServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Equivalent to builder().build() with no module set, so a new default BaseModule is always
     * used.
     */
    public static MvfRevertContractCancellationServiceComponent create() {
        return (new Builder()).build();
    }

    /**
     * Creates and injects a new renewal service on each call, so renewal services are never shared
     * between revert services.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return this.injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    @Override
    public MvfRevertContractCancellationService getMvfRevertContractCancellationService() {
        // Returns a new, fully injected service on every call; keep the reference if a single
        // instance is wanted.
        return this.injectMvfRevertContractCancellationService(MvfRevertContractCancellationService_Factory.newMvfRevertContractCancellationService());
    }

    /**
     * Fills only base fields; the renewal service itself receives neither a renewal service nor a
     * master config observable.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService service) {
        // Each provider call goes back to baseModule, so the direct and setter injections each get
        // whatever the module returns at that moment.
        BaseService_MembersInjector.injectContext(service, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(service, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        BaseService_MembersInjector.injectRequestManager(service, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(service, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectTrackingManager(service, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.baseModule));
        BaseService_MembersInjector.injectSecurePreferences(service, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.baseModule));
        // Setter pass for four of the six base dependencies; tracking manager and secure
        // preferences are set only once above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(service, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectSetRequestManager(service, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSetContext(service, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(service, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        return service;
    }

    private MvfRevertContractCancellationService injectMvfRevertContractCancellationService(MvfRevertContractCancellationService service) {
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
        // Done after the base fields, and it builds the nested renewal service here, so one
        // request creates two service objects.
        NilBaseService_MembersInjector.injectSessionRenewService(service, this.getVfSessionRenewService());
        // Only dependency specific to this service; it is injected last, after both the base
        // fields and the renewal service are in place.
        MvfRevertContractCancellationService_MembersInjector.injectMasterConfigModelObservable(service, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(this.baseModule));
        return service;
    }

    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        public MvfRevertContractCancellationServiceComponent build() {
            // Uses a default module when baseModule(...) was never called, so the component field
            // is never null.
            if (this.baseModule == null) {
                this.baseModule = new BaseModule();
            }

            return new DaggerMvfRevertContractCancellationServiceComponent(this);
        }

        public Builder baseModule(BaseModule module) {
            // Rejects null right away with a NullPointerException from Preconditions rather than
            // silently falling back in build().
            this.baseModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
