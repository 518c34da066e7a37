/*
 * Builds MvfBillDunningService objects and the VfSessionRenewService each one needs, taking every
 * base dependency from one BaseModule. The Builder makes a default module when none is supplied.
 * getMvfBillDunningService constructs the service and fills in its BaseService members. It then
 * constructs and injects a fresh VfSessionRenewService and hands it over through
 * NilBaseService_MembersInjector. The session renew service can only be reached through that path,
 * since its getter is private.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.bill.service.MvfBillDunningService;
import com.brasalio.sellanor.mvf.bill.service.MvfBillDunningService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfBillDunningServiceComponent implements MvfBillDunningServiceComponent {
    /**
     * Shared by both injection methods, so the dunning service and its session renew service draw
     * their values from the same module object.
     */
    private BaseModule baseModule;

    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        public Builder baseModule(BaseModule baseModule) {
            // Rejects null immediately. Leaving the module unset is how a caller asks for the
            // default module instead.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        public MvfBillDunningServiceComponent build() {
            // This is the default path taken by create(). Without it, the component would hold
            // null and every proxy call in the inject methods would receive that null.
            if (this.baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMvfBillDunningServiceComponent(this);
        }
    }

    private DaggerMvfBillDunningServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shorthand for builder().build() with no module, so the default BaseModule is always used
     * here.
     */
    public static MvfBillDunningServiceComponent create() {
        return builder().build();
    }

    /**
     * Private helper used only while injecting the dunning service. Each call yields a new, fully
     * injected VfSessionRenewService, never a shared one.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    @Override
    public MvfBillDunningService getMvfBillDunningService() {
        // Every call returns a newly constructed dunning service with its own session renew
        // service.
        return injectMvfBillDunningService(MvfBillDunningService_Factory.newMvfBillDunningService());
    }

    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
        // The session renew service gets the same ten BaseService injections as the dunning
        // service, in the same order, but nothing beyond them.
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.baseModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.baseModule));
        // The Set-named injections come after the plain ones. They repeat the preferences manager,
        // request manager, context and cache manager values, each fetched anew from the module.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        return instance;
    }

    private MvfBillDunningService injectMvfBillDunningService(MvfBillDunningService instance) {
        // Base members are injected first, and the session renew service is attached only after
        // all ten are in place.
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.baseModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.baseModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        // getVfSessionRenewService runs here, so building one dunning service also builds and
        // injects a second service object. This is the only dependency beyond BaseService that the
        // dunning service receives.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
        return instance;
    }
}
