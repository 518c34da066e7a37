/*
 * Builds fully injected MvfQuickCheckService objects from one MvfQuickCheckServiceModule. The
 * Builder supplies the module, or a default one when none is set, and the private constructor
 * stores it. getMvfQuickCheckService creates a bare service through its factory and hands it to
 * injectMvfQuickCheckService, which fills the base-service members, then a newly built
 * VfSessionRenewService, then the quick-check members. Every value is drawn from the stored
 * module, and nothing is cached, so each get call yields a new service with its own session-renew
 * service.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfQuickCheckServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfQuickCheckServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.service.MvfQuickCheckService;
import com.brasalio.sellanor.mvf.home.service.MvfQuickCheckService_Factory;
import com.brasalio.sellanor.mvf.home.service.MvfQuickCheckService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

/**
 * daggar component class for {@link MvfQuickCheckServiceComponent}
 */
public final class DaggerMvfQuickCheckServiceComponent implements MvfQuickCheckServiceComponent {
    /**
     * The component's only state. It is set once in the constructor and passed to every provider
     * call below, including the BaseModule ones, and build() ensures it is not null.
     */
    private MvfQuickCheckServiceModule mvfQuickCheckServiceModule;

    private DaggerMvfQuickCheckServiceComponent(Builder builder) {
        this.mvfQuickCheckServiceModule = builder.mvfQuickCheckServiceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shortcut for builder().build(), so the component gets a default MvfQuickCheckServiceModule
     * made with its no-argument constructor.
     */
    public static MvfQuickCheckServiceComponent create() {
        return new Builder().build();
    }

    /**
     * Private, so its only caller is injectMvfQuickCheckService. It builds a new session-renew
     * service on every call and injects only the shared base-service members.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    /**
     * Public entry point. It constructs a bare service through its factory and returns it after
     * member injection, so two calls never return the same object.
     */
    public MvfQuickCheckService getMvfQuickCheckService() {
        return injectMvfQuickCheckService(MvfQuickCheckService_Factory.newMvfQuickCheckService());
    }

    /**
     * Fills the instance in place and returns it. Each dependency is requested twice, once for the
     * plain injector and once for its Set variant. A module that creates objects per call would
     * therefore hand the two slots different objects.
     */
    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.mvfQuickCheckServiceModule));
        return instance;
    }

    /**
     * Order is fixed: base-service members first, then the session-renew service, then the
     * quick-check members. The ten base calls duplicate those in injectVfSessionRenewService, so a
     * change to the base members has to be made in both methods.
     */
    private MvfQuickCheckService injectMvfQuickCheckService(MvfQuickCheckService instance) {
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(this.mvfQuickCheckServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(this.mvfQuickCheckServiceModule));
        // Each quick-check service gets its own session-renew service, built and injected at this
        // point by getVfSessionRenewService.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
        // The config observable comes from a BaseModule provider and the subscriber-details
        // observable comes from the module's own provider. Both read the same stored module.
        MvfQuickCheckService_MembersInjector.injectConfigObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(this.mvfQuickCheckServiceModule));
        MvfQuickCheckService_MembersInjector.injectMvfNilSubscriberObservable(instance, MvfQuickCheckServiceModule_ProvidesMvfNilSubscriberDetailsModelObservableFactory.proxyProvidesMvfNilSubscriberDetailsModelObservable(this.mvfQuickCheckServiceModule));
        return instance;
    }

    public static final class Builder {
        private MvfQuickCheckServiceModule mvfQuickCheckServiceModule;

        private Builder() {
        }

        public MvfQuickCheckServiceComponent build() {
            // An unset module is replaced here, so the component never sees null.
            if (mvfQuickCheckServiceModule == null) {
                this.mvfQuickCheckServiceModule = new MvfQuickCheckServiceModule();
            }
            return new DaggerMvfQuickCheckServiceComponent(this);
        }

        /**
         * Null is rejected with a NullPointerException through Preconditions.checkNotNull. A later
         * call replaces an earlier module.
         */
        public Builder mvfQuickCheckServiceModule(MvfQuickCheckServiceModule mvfQuickCheckServiceModule) {
            this.mvfQuickCheckServiceModule = Preconditions.checkNotNull(mvfQuickCheckServiceModule);
            return this;
        }
    }
}
