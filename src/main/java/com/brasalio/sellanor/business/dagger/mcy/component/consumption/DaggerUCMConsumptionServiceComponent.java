/*
 * Assembles PrepaidUCMUserConsumptionService objects from one UCMConsumptionServiceModule,
 * following a three-layer injection path: base-service members, a newly injected session renew
 * service, then the service's own members. Its own members are a UCMAggregatedService from the
 * module's provider and a master config observable from a base provider. The Builder supplies the
 * module or a default, and the component reuses that module for every injection.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.consumption.UCMConsumptionServiceModule;
import com.brasalio.sellanor.business.dagger.mcy.module.consumption.UCMConsumptionServiceModule_ProvidesUCMAggregatedServiceFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.ucmConsumption.service.PrepaidUCMUserConsumptionService;
import com.brasalio.sellanor.mcy.ucmConsumption.service.PrepaidUCMUserConsumptionService_Factory;
import com.brasalio.sellanor.mcy.ucmConsumption.service.PrepaidUCMUserConsumptionService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerUCMConsumptionServiceComponent implements UCMConsumptionServiceComponent {
    /**
     * Passed to both the BaseModule provider proxies and this module's own provider, so one object
     * configures the whole graph.
     */
    private UCMConsumptionServiceModule uCMConsumptionServiceModule;

    private DaggerUCMConsumptionServiceComponent(Builder builder) {
        this.uCMConsumptionServiceModule = builder.uCMConsumptionServiceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Equivalent to builder().build() with a new default UCMConsumptionServiceModule.
     */
    public static UCMConsumptionServiceComponent create() {
        return builder().build();
    }

    /**
     * Creates a new renew service on each call; nothing is cached, so each consumption service
     * gets its own renew service, injected from the same module.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    @Override
    public PrepaidUCMUserConsumptionService getPrepaidUCMUserConsumptionService() {
        // Every call returns a new, fully injected instance; no scoping keeps one between calls.
        return injectPrepaidUCMUserConsumptionService(PrepaidUCMUserConsumptionService_Factory.newPrepaidUCMUserConsumptionService());
    }

    /**
     * Runs the same ten base-member injections as below on the renew service. The four
     * dependencies set both as a field and through a setter call the module's provides method on
     * each injection.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(uCMConsumptionServiceModule));
        return instance;
    }

    /**
     * Base members first, then the session renew service, then the subclass's own members,
     * matching the superclass-to-subclass order in which the injectors apply them.
     */
    private PrepaidUCMUserConsumptionService injectPrepaidUCMUserConsumptionService(PrepaidUCMUserConsumptionService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(uCMConsumptionServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(uCMConsumptionServiceModule));
        // The nested renew service is built and fully injected at this point, before the subclass
        // members are set.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
        // The UCMAggregatedService here comes from the module's provides method, not from
        // UCMAggregatedServiceComponent; whatever that method returns is what the prepaid service
        // uses.
        PrepaidUCMUserConsumptionService_MembersInjector.injectUcmAggregatedService(instance, UCMConsumptionServiceModule_ProvidesUCMAggregatedServiceFactory.proxyProvidesUCMAggregatedService(uCMConsumptionServiceModule));
        // The master config observable is the only extra base provider used here; it also reads
        // from the consumption module, so that module must fit the base provider's parameter.
        PrepaidUCMUserConsumptionService_MembersInjector.injectMasterConfigObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(uCMConsumptionServiceModule));
        return instance;
    }

    public static final class Builder {
        private UCMConsumptionServiceModule uCMConsumptionServiceModule;

        private Builder() {
        }

        /**
         * Substitutes a default module when none was set; repeated build() calls share the same
         * module object across components.
         */
        public UCMConsumptionServiceComponent build() {
            if (uCMConsumptionServiceModule == null) {
                this.uCMConsumptionServiceModule = new UCMConsumptionServiceModule();
            }
            return new DaggerUCMConsumptionServiceComponent(this);
        }

        public Builder uCMConsumptionServiceModule(UCMConsumptionServiceModule uCMConsumptionServiceModule) {
            // Null is refused with a NullPointerException here, so build()'s default applies only
            // when this setter was never called.
            this.uCMConsumptionServiceModule = Preconditions.checkNotNull(uCMConsumptionServiceModule);
            return this;
        }

    }
}
