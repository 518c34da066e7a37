/*
 * Assembles an unbilled usage get service with its base dependencies and a session renew service,
 * all drawn from one module instance. The builder settles on a module, either the one given or a
 * default, and the component holds it as its only state. Each public getter call creates a new
 * service and injects the base dependencies into it. It then attaches a separately assembled
 * session renew service. The two private inject methods share the same ten base steps.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.dsl.module.bill.DSLUnBilledUsageServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.dsl.bill.service.DSLUnBilledUsageGetService;
import com.brasalio.sellanor.dsl.bill.service.DSLUnBilledUsageGetService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerDSLUnBilledUsageServiceComponent implements DSLUnBilledUsageServiceComponent {
    /**
     * Copied once from the builder; because build() supplies a default, it is never null while the
     * component exists.
     */
    private DSLUnBilledUsageServiceModule dSLUnBilledUsageServiceModule;

    /**
     * Private to force creation through Builder.build(), where the module has already been
     * resolved.
     */
    private DaggerDSLUnBilledUsageServiceComponent(Builder builder) {
        this.dSLUnBilledUsageServiceModule = builder.dSLUnBilledUsageServiceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Yields a component with a default module, because build() creates one whenever the builder
     * has none.
     */
    public static DSLUnBilledUsageServiceComponent create() {
        return builder().build();
    }

    /**
     * No instance is reused: each call builds a new usage service and a new renew service. That
     * comes to 20 module provider calls per call, ten for each object.
     */
    @Override
    public DSLUnBilledUsageGetService getDSLUnBilledUsageGetService() {
        return injectDSLUnBilledUsageGetService(
                DSLUnBilledUsageGetService_Factory.newDSLUnBilledUsageGetService());
    }

    /**
     * Called once per usage service assembled, so renew services are never shared between them.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(
                VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    /**
     * Provides the six base dependencies and no renew service of its own, which keeps assembly to
     * a single level.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
        BaseService_MembersInjector.injectContext(instance,
                BaseModule_ProvidesContextFactory
                        .proxyProvidesContext(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance,
                BaseModule_ProvidesCallYaCacheFactory
                        .proxyProvidesCallYaCache(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance,
                BaseModule_ProvidesRequestManagerFactory
                        .proxyProvidesRequestManager(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance,
                BaseModule_ProvidesPreferencesManagerFactory
                        .proxyProvidesPreferencesManager(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance,
                BaseModule_ProvidesTrackingManagerFactory
                        .proxyProvidesTrackingManager(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance,
                BaseModule_SecurePreferencesFactory
                        .proxySecurePreferences(dSLUnBilledUsageServiceModule));
        // A second pass through set-prefixed injection points calls the preferences manager,
        // request manager, context and cache providers again. That means four providers run twice
        // and two run once.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance,
                BaseModule_ProvidesPreferencesManagerFactory
                        .proxyProvidesPreferencesManager(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance,
                BaseModule_ProvidesRequestManagerFactory
                        .proxyProvidesRequestManager(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectSetContext(instance,
                BaseModule_ProvidesContextFactory
                        .proxyProvidesContext(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance,
                BaseModule_ProvidesCallYaCacheFactory
                        .proxyProvidesCallYaCache(dSLUnBilledUsageServiceModule));
        return instance;
    }

    /**
     * Repeats the renew service's ten base injections in the same order and adds the session renew
     * service only after them.
     */
    private DSLUnBilledUsageGetService injectDSLUnBilledUsageGetService(
            DSLUnBilledUsageGetService instance) {
        BaseService_MembersInjector.injectContext(instance,
                BaseModule_ProvidesContextFactory
                        .proxyProvidesContext(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance,
                BaseModule_ProvidesCallYaCacheFactory
                        .proxyProvidesCallYaCache(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance,
                BaseModule_ProvidesRequestManagerFactory
                        .proxyProvidesRequestManager(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance,
                BaseModule_ProvidesPreferencesManagerFactory
                        .proxyProvidesPreferencesManager(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance,
                BaseModule_ProvidesTrackingManagerFactory
                        .proxyProvidesTrackingManager(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance,
                BaseModule_SecurePreferencesFactory
                        .proxySecurePreferences(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance,
                BaseModule_ProvidesPreferencesManagerFactory
                        .proxyProvidesPreferencesManager(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance,
                BaseModule_ProvidesRequestManagerFactory
                        .proxyProvidesRequestManager(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectSetContext(instance,
                BaseModule_ProvidesContextFactory
                        .proxyProvidesContext(dSLUnBilledUsageServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance,
                BaseModule_ProvidesCallYaCacheFactory
                        .proxyProvidesCallYaCache(dSLUnBilledUsageServiceModule));
        // The renew service attached here has already been fully injected with its own base
        // dependencies.
        NilBaseService_MembersInjector
                .injectSessionRenewService(instance, getVfSessionRenewService());
        return instance;
    }

    /**
     * Holds the module chosen before build(); it can be reached only through builder().
     */
    public static final class Builder {
        private DSLUnBilledUsageServiceModule dSLUnBilledUsageServiceModule;

        private Builder() {
        }

        /**
         * A null module is rejected by checkNotNull at this call instead of being replaced by a
         * default later.
         */
        public Builder dSLUnBilledUsageServiceModule(
                DSLUnBilledUsageServiceModule dSLUnBilledUsageServiceModule) {
            this.dSLUnBilledUsageServiceModule = Preconditions
                    .checkNotNull(dSLUnBilledUsageServiceModule);
            return this;
        }

        public DSLUnBilledUsageServiceComponent build() {
            // An unset module is replaced by a new default module here, which is the path create()
            // takes.
            if (dSLUnBilledUsageServiceModule == null) {
                this.dSLUnBilledUsageServiceModule = new DSLUnBilledUsageServiceModule();
            }
            return new DaggerDSLUnBilledUsageServiceComponent(this);
        }
    }
}
