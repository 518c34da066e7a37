/*
 * Assembles a contract cancellation service together with its own session renewal service, pulling
 * every shared dependency from one BaseModule. Callers obtain the component from create() or from
 * builder().build(). Each call to getContractCancellationService() builds a fresh service and
 * fills its base fields from the module. It then builds a second service object for session
 * renewal, fills that one's base fields the same way, and attaches it to the first. Nothing is
 * cached between calls, so the module is the only state shared by the services this component
 * hands out.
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
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.service.MvfContractCancellationService;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.service.MvfContractCancellationService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMVFContractCancellationComponent implements MVFContractCancellationComponent {
    /**
     * Source for every provider call in this class; copied once from the builder and non-null
     * after build().
     */
    private BaseModule baseModule;

    /**
     * Reachable only through Builder.build(), which has already substituted a default module if
     * none was given.
     */
    private DaggerMVFContractCancellationComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Same as builder().build() with nothing set, so the component always gets a newly constructed
     * default BaseModule.
     */
    public static MVFContractCancellationComponent create() {
        return (new Builder()).build();
    }

    /**
     * Builds a new renewal service on every call; each cancellation service therefore gets its own
     * instance rather than a shared one.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return this.injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    @Override
    public MvfContractCancellationService getContractCancellationService() {
        // Each call returns a new, fully injected service; a caller that needs one shared instance
        // must keep the reference itself.
        return this.injectMvfContractCancellationService(MvfContractCancellationService_Factory.newMvfContractCancellationService());
    }

    /**
     * Fills only the base service fields; no session renewal dependency is attached to the renewal
     * service itself.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService service) {
        // Every value is requested from baseModule separately, so each field injection and each
        // matching setter injection receives whatever the module returns on that particular call.
        BaseService_MembersInjector.injectContext(service, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(service, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        BaseService_MembersInjector.injectRequestManager(service, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(service, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectTrackingManager(service, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.baseModule));
        BaseService_MembersInjector.injectSecurePreferences(service, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.baseModule));
        // Setter-style pass for four of the six dependencies; tracking manager and secure
        // preferences are injected only once above.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(service, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectSetRequestManager(service, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSetContext(service, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(service, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        return service;
    }

    private MvfContractCancellationService injectMvfContractCancellationService(MvfContractCancellationService service) {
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
        // Runs after the base fields are set and creates the nested renewal service right here, so
        // one request builds two service objects.
        NilBaseService_MembersInjector.injectSessionRenewService(service, this.getVfSessionRenewService());
        return service;
    }

    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        public MVFContractCancellationComponent build() {
            // Falls back to a default module when baseModule(...) was never called, which keeps
            // the component's field non-null.
            if (this.baseModule == null) {
                this.baseModule = new BaseModule();
            }

            return new DaggerMVFContractCancellationComponent(this);
        }

        public Builder baseModule(BaseModule module) {
            // A null argument fails at once with a NullPointerException from Preconditions instead
            // of being replaced by a default in build().
            this.baseModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
