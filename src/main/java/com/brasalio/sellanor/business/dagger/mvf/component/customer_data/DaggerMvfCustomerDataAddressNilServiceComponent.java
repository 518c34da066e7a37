/*
 * Assembles the MvfCustomerDataAddressNilService object graph from one BaseModule. The Builder
 * supplies the module, or a default one when none is given, and the private constructor passes it
 * to initialize. initialize turns the module into providers, builds a VfSessionRenewService
 * provider from them, and then builds the address service injector and provider on top of that.
 * getMvfCustomerDataAddressNilService only reads the final provider. Every method body runs inside
 * an AspectJ join point: any Throwable is handed with that join point to
 * ExceptionHandler.ExceptionLogging and then rethrown unchanged.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import android.content.Context;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService_Factory;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService_MembersInjector;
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

/**
 * Fields are assigned once, inside initialize during construction, and are only read afterwards.
 * getMvfCustomerDataAddressNilService therefore needs the constructor to have completed, which is
 * always true for an instance obtained from Builder.build.
 */
public final class DaggerMvfCustomerDataAddressNilServiceComponent implements MvfCustomerDataAddressNilServiceComponent {
    /**
     * Static parts for builder, create, initialize and getMvfCustomerDataAddressNilService, in
     * that order, as assigned in ajc$preClinit. They stay null until the class's static
     * initializer has run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private MembersInjector<MvfCustomerDataAddressNilService> mvfCustomerDataAddressNilServiceMembersInjector;
    private Provider<MvfCustomerDataAddressNilService> mvfCustomerDataAddressNilServiceProvider;
    /**
     * The five providers below are all created from the same builder.baseModule, so every
     * dependency comes from one module instance.
     */
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<Context> providesContextProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    private MembersInjector<VfSessionRenewService> vfSessionRenewServiceMembersInjector;
    private Provider<VfSessionRenewService> vfSessionRenewServiceProvider;

    /**
     * Holds the optional BaseModule before the component is built. Its own ajc$tjp_0 and ajc$tjp_1
     * are separate from the outer class's fields of the same names and describe build and
     * baseModule.
     */
    public static final class Builder {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private BaseModule baseModule;

        static {
            // Runs when Builder is loaded, so the static parts exist before build or baseModule
            // passes them to Factory.makeJP.
            ajc$preClinit();
        }

        private static /* synthetic */ void ajc$preClinit() {
            Factory factory = new Factory("DaggerMvfCustomerDataAddressNilServiceComponent.java", Builder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataAddressNilServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.MvfCustomerDataAddressNilServiceComponent"), 112);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "baseModule", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataAddressNilServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.core.BaseModule", "baseModule", "", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataAddressNilServiceComponent$Builder"), 119);
        }

        /**
         * Private, so a Builder can only come from builder(), and baseModule stays null until it
         * is set or defaulted.
         */
        private Builder() {
        }

        public MvfCustomerDataAddressNilServiceComponent build() {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // The fallback makes calling baseModule(...) optional; create() relies on it to
                // build with a default module.
                if (this.baseModule == null) {
                    this.baseModule = new BaseModule();
                }
                // The constructor runs initialize before returning, so the component comes back
                // fully wired.
                return new DaggerMvfCustomerDataAddressNilServiceComponent(this);
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                throw e;
            }
        }

        public Builder baseModule(BaseModule baseModule) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, baseModule);
            try {
                // Preconditions.checkNotNull throws NullPointerException on null; that exception
                // goes through the catch block and is rethrown, so a null never replaces a module
                // set earlier. When called more than once, the last non-null module wins.
                this.baseModule = Preconditions.checkNotNull(baseModule);
                return this;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                throw e;
            }
        }
    }

    static {
        // Loads the outer class's four static parts before builder() or create() can use them.
        ajc$preClinit();
    }

    private DaggerMvfCustomerDataAddressNilServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
        try {
            return new Builder();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    /**
     * Same as builder().build() with no module set, so the default BaseModule is used.
     */
    public static MvfCustomerDataAddressNilServiceComponent create() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
        try {
            return builder().build();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    /**
     * Order matters: each create call reads provider fields assigned on earlier lines. Moving a
     * line above the ones it depends on would pass a still-null field into that factory.
     */
    private void initialize(Builder builder) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, builder);
        try {
            this.providesContextProvider = BaseModule_ProvidesContextFactory.create(builder.baseModule);
            this.providesCallYaCacheProvider = BaseModule_ProvidesCallYaCacheFactory.create(builder.baseModule);
            this.providesRequestManagerProvider = BaseModule_ProvidesRequestManagerFactory.create(builder.baseModule);
            this.providesPreferencesManagerProvider = BaseModule_ProvidesPreferencesManagerFactory.create(builder.baseModule);
            this.providesTrackingManagerProvider = BaseModule_ProvidesTrackingManagerFactory.create(builder.baseModule);
            // BaseModule_SecurePreferencesFactory.create is called here and again on the next
            // line, so the injector and the factory each get their own provider object over the
            // same module.
            this.vfSessionRenewServiceMembersInjector = VfSessionRenewService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.baseModule));
            this.vfSessionRenewServiceProvider = VfSessionRenewService_Factory.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.baseModule));
            // The address service injector gets the five base providers plus
            // vfSessionRenewServiceProvider, with no secure preferences provider of its own.
            this.mvfCustomerDataAddressNilServiceMembersInjector = MvfCustomerDataAddressNilService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.vfSessionRenewServiceProvider);
            // The address service factory receives only the members injector, so each instance it
            // provides is filled through that injector. This class adds no caching wrapper around
            // the provider.
            this.mvfCustomerDataAddressNilServiceProvider = MvfCustomerDataAddressNilService_Factory.create(this.mvfCustomerDataAddressNilServiceMembersInjector);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    /**
     * Builds one method-execution static part for each of the four instrumented methods. Each part
     * is described by its modifier string, name, declaring type, parameter types and names, and
     * return type.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DaggerMvfCustomerDataAddressNilServiceComponent.java", DaggerMvfCustomerDataAddressNilServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataAddressNilServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataAddressNilServiceComponent$Builder"), 52);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataAddressNilServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.MvfCustomerDataAddressNilServiceComponent"), 56);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataAddressNilServiceComponent", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataAddressNilServiceComponent$Builder", "builder", "", "void"), 62);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMvfCustomerDataAddressNilService", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataAddressNilServiceComponent", "", "", "", "com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService"), 103);
    }

    @Override
    public MvfCustomerDataAddressNilService getMvfCustomerDataAddressNilService() {
        // Every call goes to the provider's get(), so a failure while building the service or its
        // dependencies surfaces here and is rethrown after the handler sees it.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            return this.mvfCustomerDataAddressNilServiceProvider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
