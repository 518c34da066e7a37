/*
 * Builds MvfSalesOrderService objects whose base-service collaborators come from a BaseModule.
 * getMvfSalesOrderService creates a new service and fills its BaseService dependencies. It then
 * creates and fills a separate VfSessionRenewService and hands it to the new service as its
 * session-renew dependency. Nothing is cached, so every call produces a new service with a new
 * renew service. Each collaborator is requested from the module again for every injection call.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.sales_order;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.sales_orders.service.MvfSalesOrderService;
import com.brasalio.sellanor.mvf.sales_orders.service.MvfSalesOrderService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfSalesOrderServiceComponent implements MvfSalesOrderServiceComponent {
    /**
     * Source of the context, cache, request manager, preferences, tracking and secure preferences.
     * It is either passed to the builder or created with a no-argument constructor in build.
     */
    private BaseModule baseModule;

    private DaggerMvfSalesOrderServiceComponent(Builder builder) {
        this.baseModule = builder.baseModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for callers that need no custom BaseModule; it uses the default module build
     * creates.
     */
    public static MvfSalesOrderServiceComponent create() {
        return new Builder().build();
    }

    @Override
    public MvfSalesOrderService getMvfSalesOrderService() {
        // Each call returns a distinct service, so state held by one caller's service is not seen
        // by another's.
        return injectMvfSalesOrderService(
                MvfSalesOrderService_Factory.newMvfSalesOrderService());
    }

    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(
                VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    /**
     * Fills the renew service with the same ten BaseService injections the sales-order service
     * gets, in the same order, from the same module.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
        // This second group repeats the preferences, request manager, context and cache values
        // through separate injector methods. Each call asks the module again, so each of those
        // four module methods runs twice per service.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
        return instance;
    }

    private MvfSalesOrderService injectMvfSalesOrderService(MvfSalesOrderService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
        // The renew service is built only after the base fields are set. It is a new instance for
        // this service, not shared with other sales-order services.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
        return instance;
    }

    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }

        public MvfSalesOrderServiceComponent build() {
            // Falls back to a default BaseModule when none was given, which is how create can skip
            // the setter.
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            return new DaggerMvfSalesOrderServiceComponent(this);
        }

        public Builder baseModule(BaseModule baseModule) {
            // Null is rejected here. To get the default module, leave this setter uncalled instead
            // of passing null.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
