/*
 * Assembles the MvfCustomerDataContactVodafoneNilService object graph from one BaseModule, which
 * the Builder supplies or defaults. The private constructor runs initialize, which creates
 * module-backed providers, composes them into a VfSessionRenewService provider, and then builds
 * the contact service injector and provider. getMvfCustomerDataContactVodafoneNilService only
 * calls get() on that last provider. Each method wraps its body in an AspectJ join point whose
 * static part is prepared at class load by ajc$preClinit. On any Throwable the join point and
 * exception go to ExceptionHandler.ExceptionLogging, and the same exception is rethrown to the
 * caller.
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
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataContactVodafoneNilService;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataContactVodafoneNilService_Factory;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataContactVodafoneNilService_MembersInjector;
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
 * Instance fields are written only by initialize, which the constructor calls, so they are
 * populated for any instance that escapes construction.
 */
public final class DaggerMvfCustomerDataContactVodafoneNilServiceComponent implements MvfCustomerDataContactVodafoneNilServiceComponent {
    /**
     * Static parts for builder, create, initialize and getMvfCustomerDataContactVodafoneNilService
     * respectively. They are null until ajc$preClinit runs in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private MembersInjector<MvfCustomerDataContactVodafoneNilService> mvfCustomerDataContactVodafoneNilServiceMembersInjector;
    private Provider<MvfCustomerDataContactVodafoneNilService> mvfCustomerDataContactVodafoneNilServiceProvider;
    /**
     * Each of these five providers wraps the single builder.baseModule, so all dependencies share
     * one module instance.
     */
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<Context> providesContextProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    private MembersInjector<VfSessionRenewService> vfSessionRenewServiceMembersInjector;
    private Provider<VfSessionRenewService> vfSessionRenewServiceProvider;

    /**
     * Gathers the optional BaseModule. Its ajc$tjp_0 and ajc$tjp_1 describe build and baseModule
     * and are distinct from the outer class's same-named fields.
     */
    public static final class Builder {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private BaseModule baseModule;

        static {
            // Executes on Builder class load, so Factory.makeJP never receives an unset static
            // part from build or baseModule.
            ajc$preClinit();
        }

        private static /* synthetic */ void ajc$preClinit() {
            Factory factory = new Factory("DaggerMvfCustomerDataContactVodafoneNilServiceComponent.java", Builder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataContactVodafoneNilServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.MvfCustomerDataContactVodafoneNilServiceComponent"), 113);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "baseModule", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataContactVodafoneNilServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.core.BaseModule", "baseModule", "", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataContactVodafoneNilServiceComponent$Builder"), 120);
        }

        /**
         * Private, so Builder instances come only from builder().
         */
        private Builder() {
        }

        public MvfCustomerDataContactVodafoneNilServiceComponent build() {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // A missing module is replaced by a new BaseModule, so baseModule(...) is optional
                // and create() works without it.
                if (this.baseModule == null) {
                    this.baseModule = new BaseModule();
                }
                // The component is fully wired on return because its constructor calls initialize
                // synchronously.
                return new DaggerMvfCustomerDataContactVodafoneNilServiceComponent(this);
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                throw e;
            }
        }

        public Builder baseModule(BaseModule baseModule) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, baseModule);
            try {
                // A null argument makes Preconditions.checkNotNull throw NullPointerException,
                // which is rethrown after the handler call and leaves the earlier module in place.
                // Repeated calls keep the last non-null module.
                this.baseModule = Preconditions.checkNotNull(baseModule);
                return this;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                throw e;
            }
        }
    }

    static {
        // Prepares the outer class's static parts before builder() or create() first runs.
        ajc$preClinit();
    }

    private DaggerMvfCustomerDataContactVodafoneNilServiceComponent(Builder builder) {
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
     * Shortcut for builder().build() without setting a module, which yields a default BaseModule.
     */
    public static MvfCustomerDataContactVodafoneNilServiceComponent create() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
        try {
            return builder().build();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    /**
     * Each create call uses providers assigned on earlier lines. Reordering so that a line runs
     * before the fields it reads would hand null into that factory.
     */
    private void initialize(Builder builder) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, builder);
        try {
            this.providesContextProvider = BaseModule_ProvidesContextFactory.create(builder.baseModule);
            this.providesCallYaCacheProvider = BaseModule_ProvidesCallYaCacheFactory.create(builder.baseModule);
            this.providesRequestManagerProvider = BaseModule_ProvidesRequestManagerFactory.create(builder.baseModule);
            this.providesPreferencesManagerProvider = BaseModule_ProvidesPreferencesManagerFactory.create(builder.baseModule);
            this.providesTrackingManagerProvider = BaseModule_ProvidesTrackingManagerFactory.create(builder.baseModule);
            // BaseModule_SecurePreferencesFactory.create is called on each of the four lines that
            // need it, producing separate provider objects that all wrap the same module.
            this.vfSessionRenewServiceMembersInjector = VfSessionRenewService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.baseModule));
            this.vfSessionRenewServiceProvider = VfSessionRenewService_Factory.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.baseModule));
            // Unlike the address component, the contact service injector takes the secure
            // preferences provider as well as vfSessionRenewServiceProvider, which must already be
            // assigned on the line above.
            this.mvfCustomerDataContactVodafoneNilServiceMembersInjector = MvfCustomerDataContactVodafoneNilService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.baseModule), this.vfSessionRenewServiceProvider);
            // The contact service factory is given all seven providers directly, not the members
            // injector built on the line above. This class adds no caching wrapper around it.
            this.mvfCustomerDataContactVodafoneNilServiceProvider = MvfCustomerDataContactVodafoneNilService_Factory.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.baseModule), this.vfSessionRenewServiceProvider);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    /**
     * Creates a method-execution static part for each of the four instrumented methods, from the
     * method's modifier string, name, declaring type, parameters and return type.
     */
    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("DaggerMvfCustomerDataContactVodafoneNilServiceComponent.java", DaggerMvfCustomerDataContactVodafoneNilServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataContactVodafoneNilServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataContactVodafoneNilServiceComponent$Builder"), 53);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataContactVodafoneNilServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.MvfCustomerDataContactVodafoneNilServiceComponent"), 57);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataContactVodafoneNilServiceComponent", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataContactVodafoneNilServiceComponent$Builder", "builder", "", "void"), 63);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMvfCustomerDataContactVodafoneNilService", "com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataContactVodafoneNilServiceComponent", "", "", "", "com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataContactVodafoneNilService"), 104);
    }

    @Override
    public MvfCustomerDataContactVodafoneNilService getMvfCustomerDataContactVodafoneNilService() {
        // Every call delegates to the provider's get(). A failure in building the service or its
        // dependencies reaches this catch block, goes to the handler, and is rethrown.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            return this.mvfCustomerDataContactVodafoneNilServiceProvider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
