/*
 * Builds MvfBillArchiveService objects with their dependencies filled in from a BaseModule. The
 * Builder accepts an optional module and creates a default one when none is given. The component
 * keeps that module and reads every dependency from it. Each getMvfBillArchiveService call
 * constructs a new service and passes it through injectMvfBillArchiveService, which sets the
 * BaseService members first and the MvfBillArchiveService context last.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.bill.service.MvfBillArchiveService;
import com.brasalio.sellanor.mvf.bill.service.MvfBillArchiveService_Factory;
import com.brasalio.sellanor.mvf.bill.service.MvfBillArchiveService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfBillArchiveServiceComponent implements MvfBillArchiveServiceComponent {
    /**
     * Source of all injected values. It is fixed at construction and never null, because build()
     * fills it in when unset.
     */
    private BaseModule baseModule;

    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        public Builder baseModule(BaseModule baseModule) {
            // Passing null throws at once rather than waiting for build(), where an unset module
            // means the default one is used.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }

        public MvfBillArchiveServiceComponent build() {
            // When baseModule was never called, a new BaseModule is made here, so create() needs
            // no arguments.
            if (this.baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMvfBillArchiveServiceComponent(this);
        }
    }

    private DaggerMvfBillArchiveServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static MvfBillArchiveServiceComponent create() {
        return builder().build();
    }

    @Override
    public MvfBillArchiveService getMvfBillArchiveService() {
        // No instance is cached, so two calls give two separately constructed and injected
        // services.
        return injectMvfBillArchiveService(MvfBillArchiveService_Factory.newMvfBillArchiveService());
    }

    private MvfBillArchiveService injectMvfBillArchiveService(MvfBillArchiveService instance) {
        // Each value is fetched from the module through its proxy method at the point of use, not
        // stored in this component.
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.baseModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.baseModule));
        // The Set-named injections follow the six plain ones. They supply the preferences manager,
        // request manager, context and cache manager a second time, each fetched from the module
        // again.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.baseModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.baseModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.baseModule));
        // Runs after all BaseService injections and supplies MvfBillArchiveService's own context
        // member from the same module.
        MvfBillArchiveService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.baseModule));
        return instance;
    }
}
