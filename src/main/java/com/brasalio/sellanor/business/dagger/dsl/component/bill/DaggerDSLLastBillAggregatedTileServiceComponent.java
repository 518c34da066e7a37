/*
 * Assembles a last-bill aggregated tile service with its base dependencies and a session renew
 * service, all taken from one module instance. A caller obtains the component through builder() or
 * create(), and build() supplies a default module when none was given. Each call to the public
 * getter constructs a new service and runs the private inject methods on it. The base dependencies
 * are set first, then a separately assembled session renew service is attached. The module field
 * is the only state; every provider call reads from it.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.bill;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.dsl.module.bill.DSLLastBillAggregatedTileServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;
import com.brasalio.sellanor.vf.tiles.dsl_last_bill_tile.service.DslLastBillAggregatedTileService;
import com.brasalio.sellanor.vf.tiles.dsl_last_bill_tile.service.DslLastBillAggregatedTileService_Factory;

import dagger.internal.Preconditions;

public final class DaggerDSLLastBillAggregatedTileServiceComponent implements DSLLastBillAggregatedTileServiceComponent {
    /**
     * Assigned once in the constructor from the builder and never null afterwards, because build()
     * fills in a default module before constructing this component.
     */
    private DSLLastBillAggregatedTileServiceModule dSLLastBillAggregatedTileServiceModule;

    /**
     * Private, so a component is only obtained through the Builder, which guarantees the module
     * has been resolved before it is copied here.
     */
    private DaggerDSLLastBillAggregatedTileServiceComponent(Builder builder) {
        this.dSLLastBillAggregatedTileServiceModule = builder.dSLLastBillAggregatedTileServiceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for a component backed by a default module, since build() creates one when the
     * builder's module is still null.
     */
    public static DSLLastBillAggregatedTileServiceComponent create() {
        return builder().build();
    }

    /**
     * Nothing is cached: every call creates a new service and a new session renew service. Each
     * call makes 20 module provider calls, ten for the tile service and ten for the renew service
     * it receives.
     */
    @Override
    public DslLastBillAggregatedTileService getDslLastBillAggregatedTileService() {
        return injectDslLastBillAggregatedTileService(
                DslLastBillAggregatedTileService_Factory.newDslLastBillAggregatedTileService());
    }

    /**
     * Builds a fresh renew service for each tile service it feeds rather than sharing one across
     * calls.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(
                VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    /**
     * Supplies the six base dependencies: context, cache, request manager, preferences manager,
     * tracking manager and secure preferences. Nothing here injects a session renew service, so
     * assembling one never triggers another renew service and the chain stops after one level.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
        BaseService_MembersInjector.injectContext(instance,
                BaseModule_ProvidesContextFactory
                        .proxyProvidesContext(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance,
                BaseModule_ProvidesCallYaCacheFactory
                        .proxyProvidesCallYaCache(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance,
                BaseModule_ProvidesRequestManagerFactory
                        .proxyProvidesRequestManager(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance,
                BaseModule_ProvidesPreferencesManagerFactory
                        .proxyProvidesPreferencesManager(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance,
                BaseModule_ProvidesTrackingManagerFactory
                        .proxyProvidesTrackingManager(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance,
                BaseModule_SecurePreferencesFactory
                        .proxySecurePreferences(dSLLastBillAggregatedTileServiceModule));
        // This second group repeats four providers through their set-prefixed injection points.
        // The preferences manager, request manager, context and cache provider methods therefore
        // each run twice per instance, while tracking and secure preferences run once.
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance,
                BaseModule_ProvidesPreferencesManagerFactory
                        .proxyProvidesPreferencesManager(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance,
                BaseModule_ProvidesRequestManagerFactory
                        .proxyProvidesRequestManager(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectSetContext(instance,
                BaseModule_ProvidesContextFactory
                        .proxyProvidesContext(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance,
                BaseModule_ProvidesCallYaCacheFactory
                        .proxyProvidesCallYaCache(dSLLastBillAggregatedTileServiceModule));
        return instance;
    }

    /**
     * Runs the same ten base injections as the renew service before adding the renew service
     * itself. As a result, the tile service has its base dependencies set by the time its session
     * renew dependency arrives.
     */
    private DslLastBillAggregatedTileService injectDslLastBillAggregatedTileService(
            DslLastBillAggregatedTileService instance) {
        BaseService_MembersInjector.injectContext(instance,
                BaseModule_ProvidesContextFactory
                        .proxyProvidesContext(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance,
                BaseModule_ProvidesCallYaCacheFactory
                        .proxyProvidesCallYaCache(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance,
                BaseModule_ProvidesRequestManagerFactory
                        .proxyProvidesRequestManager(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance,
                BaseModule_ProvidesPreferencesManagerFactory
                        .proxyProvidesPreferencesManager(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance,
                BaseModule_ProvidesTrackingManagerFactory
                        .proxyProvidesTrackingManager(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance,
                BaseModule_SecurePreferencesFactory
                        .proxySecurePreferences(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance,
                BaseModule_ProvidesPreferencesManagerFactory
                        .proxyProvidesPreferencesManager(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance,
                BaseModule_ProvidesRequestManagerFactory
                        .proxyProvidesRequestManager(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectSetContext(instance,
                BaseModule_ProvidesContextFactory
                        .proxyProvidesContext(dSLLastBillAggregatedTileServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance,
                BaseModule_ProvidesCallYaCacheFactory
                        .proxyProvidesCallYaCache(dSLLastBillAggregatedTileServiceModule));
        // The renew service is fully injected by getVfSessionRenewService before it is handed
        // over.
        NilBaseService_MembersInjector
                .injectSessionRenewService(instance, getVfSessionRenewService());
        return instance;
    }

    /**
     * Holds the optional module until build(); it can only be obtained through builder().
     */
    public static final class Builder {
        private DSLLastBillAggregatedTileServiceModule dSLLastBillAggregatedTileServiceModule;

        private Builder() {
        }

        /**
         * Passing null fails immediately in checkNotNull instead of leaving the builder to fall
         * back to a default module. Setting the module twice keeps only the last value.
         */
        public Builder dSLLastBillAggregatedTileServiceModule(
                DSLLastBillAggregatedTileServiceModule dSLLastBillAggregatedTileServiceModule) {
            this.dSLLastBillAggregatedTileServiceModule = Preconditions
                    .checkNotNull(dSLLastBillAggregatedTileServiceModule);
            return this;
        }

        public DSLLastBillAggregatedTileServiceComponent build() {
            // A builder used without the setter ends up with a newly constructed module. That
            // default is also what create() relies on.
            if (dSLLastBillAggregatedTileServiceModule == null) {
                this.dSLLastBillAggregatedTileServiceModule = new DSLLastBillAggregatedTileServiceModule();
            }
            return new DaggerDSLLastBillAggregatedTileServiceComponent(this);
        }
    }
}
