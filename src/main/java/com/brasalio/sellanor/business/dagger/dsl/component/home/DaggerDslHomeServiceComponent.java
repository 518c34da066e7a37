/*
 * Builds a Dagger dependency graph for the DSL home services and hands out a DslHomeMainService. A
 * Builder holds a DslHomeServiceModule, creating a default one if none was set. The private
 * constructor runs initialize once, which turns the module's base providers into injectors and
 * providers for the session-renew, tariff-plan, billed-usage, subscription and home-main services,
 * in that order. dslHomeMainService asks the last of these providers for an instance. Each method
 * except the constructors and the static setup passes any Throwable to ExceptionHandler's logging,
 * with a join point describing that method, and then rethrows it unchanged.
 */
package com.brasalio.sellanor.business.dagger.dsl.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import android.content.Context;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.dsl.module.home.DslHomeServiceModule;
import com.brasalio.sellanor.dsl.home.service.DslBilledUsageService;
import com.brasalio.sellanor.dsl.home.service.DslBilledUsageService_Factory;
import com.brasalio.sellanor.dsl.home.service.DslBilledUsageService_MembersInjector;
import com.brasalio.sellanor.dsl.home.service.DslHomeMainService;
import com.brasalio.sellanor.dsl.home.service.DslHomeMainService_Factory;
import com.brasalio.sellanor.dsl.home.service.DslHomeMainService_MembersInjector;
import com.brasalio.sellanor.dsl.home.service.DslTariffPlanService;
import com.brasalio.sellanor.dsl.home.service.DslTariffPlanService_Factory;
import com.brasalio.sellanor.dsl.home.service.DslTariffPlanService_MembersInjector;
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService;
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService_Factory;
import com.brasalio.sellanor.dsl.tariff.service.DslSubscriptionService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_MembersInjector;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DaggerDslHomeServiceComponent implements DslHomeServiceComponent {
    /**
     * These static descriptors are filled once by ajc$preClinit. Each wrapped method combines one
     * with its target and arguments through Factory.makeJP, and the result is used only when an
     * exception is logged.
     */
    private static JoinPoint.StaticPart builderJoinPoint;
    private static JoinPoint.StaticPart createJoinPoint;
    private static JoinPoint.StaticPart dslHomeMainServiceJoinPoint;
    private static JoinPoint.StaticPart initializeJoinPoint;
    /**
     * Set only in initialize. The injectors and service providers are built from one another
     * there, so their fields hold the same objects that later steps reuse.
     */
    private MembersInjector<DslBilledUsageService> dslBilledUsageServiceMembersInjector;
    private Provider<DslBilledUsageService> dslBilledUsageServiceProvider;
    private MembersInjector<DslHomeMainService> dslHomeMainServiceMembersInjector;
    private Provider<DslHomeMainService> dslHomeMainServiceProvider;
    private MembersInjector<DslSubscriptionService> dslSubscriptionServiceMembersInjector;
    private Provider<DslSubscriptionService> dslSubscriptionServiceProvider;
    private MembersInjector<DslTariffPlanService> dslTariffPlanServiceMembersInjector;
    private Provider<DslTariffPlanService> dslTariffPlanServiceProvider;
    /**
     * Each base provider is created from the one module instance held by the Builder, so every
     * service below shares the same sources for context, cache, requests, preferences and
     * tracking.
     */
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<Context> providesContextProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    private MembersInjector<VfSessionRenewService> vfSessionRenewServiceMembersInjector;
    private Provider<VfSessionRenewService> vfSessionRenewServiceProvider;

    /**
     * Collects the optional module before the component is built. Setting the module is not
     * required, because build supplies a default.
     */
    public static final class Builder {
        private static JoinPoint.StaticPart buildJoinPoint;
        private static JoinPoint.StaticPart dslHomeServiceModuleJoinPoint;
        private DslHomeServiceModule dslHomeServiceModule;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            // The Factory is keyed by the source file name and the Builder class. Each descriptor
            // records the method name, declaring type, parameter types and names, and return type.
            Factory factory = new Factory(DaggerDslHomeServiceComponent.class.getSimpleName() + ".java", Builder.class);
            buildJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", DaggerDslHomeServiceComponent.class.getName() + "$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.dsl.component.home.DslHomeServiceComponent"), 170);
            dslHomeServiceModuleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dslHomeServiceModule", DaggerDslHomeServiceComponent.class.getName() + "$Builder", "com.brasalio.sellanor.business.dagger.dsl.module.home.DslHomeServiceModule", "dslHomeServiceModule", "", DaggerDslHomeServiceComponent.class.getName() + "$Builder"), 177);
        }

        /**
         * Private, so a Builder can only be obtained through builder() or create().
         */
        private Builder() {
        }

        public DslHomeServiceComponent build() {
            JoinPoint joinPoint = Factory.makeJP(buildJoinPoint, this, this);
            try {
                // A default module is used when the caller never set one, which lets create() work
                // without arguments.
                if (this.dslHomeServiceModule == null) {
                    this.dslHomeServiceModule = new DslHomeServiceModule();
                }
                // The constructor immediately runs initialize with this Builder, so the module
                // must be non-null before this line.
                return new DaggerDslHomeServiceComponent(this);
            } catch (Throwable e) {
                // The exception is logged and then rethrown, so callers still receive the original
                // Throwable.
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                throw e;
            }
        }

        public Builder dslHomeServiceModule(DslHomeServiceModule dslHomeServiceModule) {
            JoinPoint joinPoint = Factory.makeJP(dslHomeServiceModuleJoinPoint, this, this, dslHomeServiceModule);
            try {
                // checkNotNull rejects a null module here with a NullPointerException, which is
                // logged and rethrown, instead of letting it fail later inside initialize.
                this.dslHomeServiceModule = Preconditions.checkNotNull(dslHomeServiceModule);
                // Returns the same Builder so calls can be chained into build().
                return this;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                throw e;
            }
        }
    }

    static {
        // Fills the outer class's four join-point descriptors before any static or instance method
        // can use them.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DaggerDslHomeServiceComponent.java", DaggerDslHomeServiceComponent.class);
        builderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.dsl.component.home.DaggerDslHomeServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.dsl.component.home.DaggerDslHomeServiceComponent$Builder"), 71);
        createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.dsl.component.home.DaggerDslHomeServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.dsl.component.home.DslHomeServiceComponent"), 75);
        initializeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.dsl.component.home.DaggerDslHomeServiceComponent", "com.brasalio.sellanor.business.dagger.dsl.component.home.DaggerDslHomeServiceComponent$Builder", "builder", "", "void"), 81);
        dslHomeMainServiceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dslHomeMainService", "com.brasalio.sellanor.business.dagger.dsl.component.home.DaggerDslHomeServiceComponent", "", "", "", "com.brasalio.sellanor.dsl.home.service.DslHomeMainService"), 161);
    }

    /**
     * All wiring happens here through initialize, so every provider field is set before
     * dslHomeMainService can be called.
     */
    private DaggerDslHomeServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        JoinPoint joinPoint = Factory.makeJP(builderJoinPoint, null, null);
        try {
            return new Builder();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    /**
     * Shorthand for builder().build() with the default module. A failure inside build is logged by
     * build and then logged again here before being rethrown.
     */
    public static DslHomeServiceComponent create() {
        JoinPoint joinPoint = Factory.makeJP(createJoinPoint, null, null);
        try {
            return builder().build();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    /**
     * The order of assignments matters. Each provider must exist before it is passed to a later
     * factory: session-renew first, then tariff-plan, billed-usage and subscription, which all
     * take it, and home-main last, which takes all of them.
     */
    private void initialize(Builder builder) {
        JoinPoint joinPoint = Factory.makeJP(initializeJoinPoint, this, this, builder);
        try {
            this.providesContextProvider = BaseModule_ProvidesContextFactory.create(builder.dslHomeServiceModule);
            Provider<BaseCacheManager> callYaCacheProvider = BaseModule_ProvidesCallYaCacheFactory.create(builder.dslHomeServiceModule);
            this.providesCallYaCacheProvider = callYaCacheProvider;
            this.providesRequestManagerProvider = BaseModule_ProvidesRequestManagerFactory.create(builder.dslHomeServiceModule);
            this.providesPreferencesManagerProvider = BaseModule_ProvidesPreferencesManagerFactory.create(builder.dslHomeServiceModule);
            this.providesTrackingManagerProvider = BaseModule_ProvidesTrackingManagerFactory.create(builder.dslHomeServiceModule);
            // BaseModule_SecurePreferencesFactory.create is called again for each consumer, so
            // every service gets its own secure-preferences provider object, although each one is
            // backed by the same module.
            this.vfSessionRenewServiceMembersInjector = VfSessionRenewService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.dslHomeServiceModule));
            // This local holds the same object that is stored in vfSessionRenewServiceProvider.
            // The tariff-plan injector therefore receives the same provider as the later services.
            Provider<VfSessionRenewService> sessionRenewServiceProvider = VfSessionRenewService_Factory.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.dslHomeServiceModule));
            this.vfSessionRenewServiceProvider = sessionRenewServiceProvider;
            MembersInjector<DslTariffPlanService> tariffPlanServiceInjector = DslTariffPlanService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.dslHomeServiceModule), sessionRenewServiceProvider);
            this.dslTariffPlanServiceMembersInjector = tariffPlanServiceInjector;
            this.dslTariffPlanServiceProvider = DslTariffPlanService_Factory.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.dslHomeServiceModule), this.vfSessionRenewServiceProvider);
            // The billed-usage injector takes no secure-preferences provider, unlike the
            // tariff-plan, subscription and session-renew wiring.
            MembersInjector<DslBilledUsageService> billedUsageServiceInjector = DslBilledUsageService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.vfSessionRenewServiceProvider);
            this.dslBilledUsageServiceMembersInjector = billedUsageServiceInjector;
            // The billed-usage provider is built from its members injector rather than from the
            // individual providers, so its dependencies reach it only through that injector.
            this.dslBilledUsageServiceProvider = DslBilledUsageService_Factory.create(billedUsageServiceInjector);
            MembersInjector<DslSubscriptionService> subscriptionServiceInjector = DslSubscriptionService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.dslHomeServiceModule), this.vfSessionRenewServiceProvider);
            this.dslSubscriptionServiceMembersInjector = subscriptionServiceInjector;
            this.dslSubscriptionServiceProvider = DslSubscriptionService_Factory.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.dslHomeServiceModule), this.vfSessionRenewServiceProvider);
            // Besides the base and session-renew providers, home-main receives the tariff-plan,
            // billed-usage and subscription providers. This is why it must be wired after all
            // three.
            MembersInjector<DslHomeMainService> homeMainServiceInjector = DslHomeMainService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.vfSessionRenewServiceProvider, this.dslTariffPlanServiceProvider, this.dslBilledUsageServiceProvider, this.dslSubscriptionServiceProvider);
            this.dslHomeMainServiceMembersInjector = homeMainServiceInjector;
            // As with billed usage, the home-main provider is built from its injector alone, so
            // any change to home-main dependencies belongs in the injector's arguments above.
            this.dslHomeMainServiceProvider = DslHomeMainService_Factory.create(homeMainServiceInjector);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    /**
     * Nothing is cached here. Each call goes to get on the provider built in initialize, and
     * whether the same instance comes back depends on that factory.
     */
    @Override
    public DslHomeMainService dslHomeMainService() {
        JoinPoint joinPoint = Factory.makeJP(dslHomeMainServiceJoinPoint, this, this);
        try {
            return this.dslHomeMainServiceProvider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
