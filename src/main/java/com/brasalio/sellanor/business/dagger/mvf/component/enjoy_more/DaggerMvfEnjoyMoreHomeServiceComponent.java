/*
 * Component implementation that builds MvfEnjoyMoreHomeService objects and wires their
 * dependencies from one MvfEnjoyMoreHomeServiceModule. Each getMvfEnjoyMoreHomeService call
 * creates a new service and fills its base-service fields through both field and setter injectors.
 * It then gives the service a freshly built session-renew service and finally sets its
 * subscriber-details observable. Every dependency is fetched from the module through a static
 * proxy at the moment of injection, and the component caches nothing itself. Whether two calls see
 * the same context or cache manager therefore depends only on what the module returns.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.enjoy_more.MvfEnjoyMoreHomeServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.enjoy_more.MvfEnjoyMoreHomeServiceModule_ProvidesMvfNilSubscriberDetailsModelFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.enjoy_more.service.MvfEnjoyMoreHomeService;
import com.brasalio.sellanor.mvf.enjoy_more.service.MvfEnjoyMoreHomeService_Factory;
import com.brasalio.sellanor.mvf.enjoy_more.service.MvfEnjoyMoreHomeService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfEnjoyMoreHomeServiceComponent implements MvfEnjoyMoreHomeServiceComponent {
    /**
     * Held for the component's lifetime. Every injection step reads its dependencies from this one
     * module, and the builder guarantees it is non-null.
     */
    private MvfEnjoyMoreHomeServiceModule mvfEnjoyMoreHomeServiceModule;

    private DaggerMvfEnjoyMoreHomeServiceComponent(Builder builder) {
        this.mvfEnjoyMoreHomeServiceModule = builder.mvfEnjoyMoreHomeServiceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Works without arguments because build supplies a default module when none was given.
     */
    public static MvfEnjoyMoreHomeServiceComponent create() {
        return new Builder().build();
    }

    /**
     * Builds a new session-renew service on each call and runs the base-service injection on it,
     * so every home service gets its own renewer.
     */
    private VfSessionRenewService getVfSessionRenewService() {
        return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
    }

    @Override
    public MvfEnjoyMoreHomeService getMvfEnjoyMoreHomeService() {
        // Creates and fully injects a new service on each call. Callers that want one shared
        // service must keep the returned instance.
        return injectMvfEnjoyMoreHomeService(MvfEnjoyMoreHomeService_Factory.newMvfEnjoyMoreHomeService());
    }

    private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
        // The first six steps set the base-service fields directly. The last four set the
        // preferences, request, context and cache managers again through setter injectors, so each
        // of those four is requested from the module twice.
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfEnjoyMoreHomeServiceModule));
        return instance;
    }

    private MvfEnjoyMoreHomeService injectMvfEnjoyMoreHomeService(MvfEnjoyMoreHomeService instance) {
        // Repeats the base-service steps of injectVfSessionRenewService in the same order, because
        // the home service goes through the same base injector. The field steps run before the
        // setter steps.
        BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfEnjoyMoreHomeServiceModule));
        BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfEnjoyMoreHomeServiceModule));
        // The session renewer is set after all base fields. getVfSessionRenewService builds it on
        // the spot and reads the module again for that renewer's own dependencies.
        NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
        // Set last, from the module's subscriber-details provider, once every inherited field is
        // in place.
        MvfEnjoyMoreHomeService_MembersInjector.injectSubscriberDetailsModelObservable(instance, MvfEnjoyMoreHomeServiceModule_ProvidesMvfNilSubscriberDetailsModelFactory.proxyProvidesMvfNilSubscriberDetailsModel(mvfEnjoyMoreHomeServiceModule));
        return instance;
    }

    public static final class Builder {
        private MvfEnjoyMoreHomeServiceModule mvfEnjoyMoreHomeServiceModule;

        private Builder() {
        }

        public MvfEnjoyMoreHomeServiceComponent build() {
            // A missing module is replaced by a default one, so build never fails and create
            // works. A module passed in explicitly takes precedence.
            if (mvfEnjoyMoreHomeServiceModule == null) {
                this.mvfEnjoyMoreHomeServiceModule = new MvfEnjoyMoreHomeServiceModule();
            }
            return new DaggerMvfEnjoyMoreHomeServiceComponent(this);
        }

        public Builder mvfEnjoyMoreHomeServiceModule(MvfEnjoyMoreHomeServiceModule mvfEnjoyMoreHomeServiceModule) {
            // Null is rejected here, so the default in build applies only when this method is
            // never called.
            this.mvfEnjoyMoreHomeServiceModule = Preconditions.checkNotNull(mvfEnjoyMoreHomeServiceModule);
            return this;
        }
    }
}
