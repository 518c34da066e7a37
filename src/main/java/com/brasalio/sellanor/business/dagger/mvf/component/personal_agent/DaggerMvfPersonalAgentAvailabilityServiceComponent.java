/*
 * Builds the dependency graph that supplies a MvfPersonalAgentAvailabilityService. A Builder holds
 * one MvfPersonalAgentServiceModule, and build() passes it to the component. initialize() wraps
 * six of the module's methods in providers, feeds them to a members injector, and hands that
 * injector to the service factory. getMvfPersonalAgentAvailabilityService() then asks that
 * factory. Every method and every provider get() runs in a try block whose catch passes an AspectJ
 * join point and the throwable to ExceptionHandler and then rethrows, so failures are logged and
 * still reach the caller.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.personal_agent;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.mvf.module.personal_agent.MvfPersonalAgentServiceModule;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;
import com.brasalio.sellanor.mvf.personal_agent.service.MvfPersonalAgentAvailabilityService;
import com.brasalio.sellanor.mvf.personal_agent.service.MvfPersonalAgentAvailabilityService_Factory;
import com.brasalio.sellanor.mvf.personal_agent.service.MvfPersonalAgentAvailabilityService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import java.lang.invoke.MethodHandles;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Component implementation whose whole graph is wired once, in the constructor; after that, the
 * only work a call does is through the stored providers.
 */
public final class DaggerMvfPersonalAgentAvailabilityServiceComponent implements MvfPersonalAgentAvailabilityServiceComponent {
    /**
     * Static join-point descriptions for builder(), create(), initialize() and
     * getMvfPersonalAgentAvailabilityService(). They are set once by ajc$preClinit(), and each
     * call combines one with its runtime this and arguments through Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    /**
     * Assigned near the end of initialize() from the six providers below, and it is the only input
     * given to the service provider.
     */
    private MembersInjector<MvfPersonalAgentAvailabilityService> mvfPersonalAgentAvailabilityServiceMembersInjector;
    private Provider<MvfPersonalAgentAvailabilityService> mvfPersonalAgentAvailabilityServiceProvider;
    /**
     * Each of these six providers calls its module method again on every get(), with no caching
     * here, and turns a null result into an exception.
     */
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<Context> providesContextProvider;
    private Provider<Observable<MvfIndexModel>> providesMvfIndexModelObservableProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;

    /**
     * Runs from the static initializer at the bottom of the class, so all four static parts exist
     * before any static or instance method can build a join point from them. Each part describes
     * one method execution by its modifiers, name, declaring type, parameters and return type.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DaggerMvfPersonalAgentAvailabilityServiceComponent.java", DaggerMvfPersonalAgentAvailabilityServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent$Builder"), 45);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.MvfPersonalAgentAvailabilityServiceComponent"), 49);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent$Builder", "builder", "", "void"), 55);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getMvfPersonalAgentAvailabilityService", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent", "", "", "", "com.brasalio.sellanor.mvf.personal_agent.service.MvfPersonalAgentAvailabilityService"), 149);
    }

    /**
     * Reached only through Builder.build(), which fills in a default module first, so initialize()
     * never reads a null module from the builder.
     */
    private DaggerMvfPersonalAgentAvailabilityServiceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh Builder with no module set. The caller may supply one before build(), or let
     * build() create a default.
     */
    public static Builder builder() {
        // Static method, so there is no this or target to record and both are null.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null);
        try {
            return new Builder();
        } catch (Throwable th) {
            // Logging is the only handling: the same throwable is rethrown unchanged, so callers
            // see the original failure.
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Shortcut for a component built with a default MvfPersonalAgentServiceModule.
     */
    public static MvfPersonalAgentAvailabilityServiceComponent create() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, null, null);
        try {
            // Suppose build() fails. Its own catch logs the throwable, this catch logs it a second
            // time, and then the throwable reaches the caller.
            return builder().build();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Wiring must run in this order: the six module-backed providers first, then the members
     * injector that reads their fields, then the service factory that reads the injector.
     * Reordering would pass null providers along.
     */
    private void initialize(final Builder builder) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this, builder);
        try {
            // Each anonymous factory is its own class with its own static join-point part, which
            // is filled in by that class's static initializer.
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                // Copied from the builder when initialize() runs. Changing the builder's module
                // afterwards does not affect this component, but a module shared across components
                // stays shared.
                private final MvfPersonalAgentServiceModule mvfPersonalAgentServiceModule = builder.mvfPersonalAgentServiceModule;

                private static void ajc$preClinit() {
                    // lookupClass() yields this anonymous class
                    Factory factory = new Factory("DaggerMvfPersonalAgentAvailabilityServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent$1", "", "", "", "android.content.Context"), 62);
                }

                @Override
                public Context get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // If providesContext() returns null, checkNotNull throws a
                        // NullPointerException with this message. The catch below logs it and
                        // rethrows it to whoever asked the provider.
                        return Preconditions.checkNotNull(this.mvfPersonalAgentServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }

                static {
                    // Fills ajc$tjp_0 when the anonymous class is first initialized, before its
                    // get() can run.
                    ajc$preClinit();
                }
            };
            // Same pattern as the Context provider. Only the module method it calls and the type
            // it returns differ.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final MvfPersonalAgentServiceModule mvfPersonalAgentServiceModule = builder.mvfPersonalAgentServiceModule;

                private static void ajc$preClinit() {
                    // lookupClass() yields this anonymous class
                    Factory factory = new Factory("DaggerMvfPersonalAgentAvailabilityServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 75);
                }

                @Override
                public BaseCacheManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // Calls providesCallYaCache() on every get(), so whether callers share one
                        // cache manager depends entirely on that module method.
                        return Preconditions.checkNotNull(this.mvfPersonalAgentServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }

                static {
                    ajc$preClinit();
                }
            };
            // Supplies the request manager from the module, with the same null check and logging
            // as the other providers.
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final MvfPersonalAgentServiceModule mvfPersonalAgentServiceModule = builder.mvfPersonalAgentServiceModule;

                private static void ajc$preClinit() {
                    // lookupClass() yields this anonymous class
                    Factory factory = new Factory("DaggerMvfPersonalAgentAvailabilityServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 88);
                }

                @Override
                public MCareBaseRequestManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // A null from providesRequestManager() fails here rather than later,
                        // inside the injected service.
                        return Preconditions.checkNotNull(this.mvfPersonalAgentServiceModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }

                static {
                    ajc$preClinit();
                }
            };
            // Supplies the preferences manager from the same captured module.
            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final MvfPersonalAgentServiceModule mvfPersonalAgentServiceModule = builder.mvfPersonalAgentServiceModule;

                private static void ajc$preClinit() {
                    // lookupClass() yields this anonymous class
                    Factory factory = new Factory("DaggerMvfPersonalAgentAvailabilityServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 101);
                }

                @Override
                public SharedPreferencesManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // A null preferences manager is rejected here with the component-method
                        // message.
                        return Preconditions.checkNotNull(this.mvfPersonalAgentServiceModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }

                static {
                    ajc$preClinit();
                }
            };
            // Supplies the tracking manager. The member signature built in its preClinit names
            // this anonymous class as its declaring type.
            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final MvfPersonalAgentServiceModule mvfPersonalAgentServiceModule = builder.mvfPersonalAgentServiceModule;

                private static void ajc$preClinit() {
                    // lookupClass() yields this anonymous class
                    Factory factory = new Factory("DaggerMvfPersonalAgentAvailabilityServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 114);
                }

                @Override
                public TrackingManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // Same null rejection as above, applied to providesTrackingManager().
                        return Preconditions.checkNotNull(this.mvfPersonalAgentServiceModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }

                static {
                    ajc$preClinit();
                }
            };
            // Supplies the MvfIndexModel observable. Each get() returns whatever the module method
            // returns on that call, whether a new stream or a shared one.
            this.providesMvfIndexModelObservableProvider = new dagger.internal.Factory<Observable<MvfIndexModel>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final MvfPersonalAgentServiceModule mvfPersonalAgentServiceModule = builder.mvfPersonalAgentServiceModule;

                private static void ajc$preClinit() {
                    // lookupClass() yields this anonymous class
                    Factory factory = new Factory("DaggerMvfPersonalAgentAvailabilityServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent$6", "", "", "", "io.reactivex.Observable"), 127);
                }

                @Override
                public Observable<MvfIndexModel> get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // The check applies only to the Observable reference itself; the items it
                        // emits are not checked here.
                        return Preconditions.checkNotNull(this.mvfPersonalAgentServiceModule.providesMvfIndexModelObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }

                static {
                    ajc$preClinit();
                }
            };
            // All six providers are assigned above this line. Reading any of these fields before
            // their assignment would hand the injector a null provider.
            this.mvfPersonalAgentAvailabilityServiceMembersInjector = MvfPersonalAgentAvailabilityService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.providesMvfIndexModelObservableProvider);
            // The service provider depends only on the injector, so every service it supplies gets
            // its members from the six providers above.
            this.mvfPersonalAgentAvailabilityServiceProvider = MvfPersonalAgentAvailabilityService_Factory.create(this.mvfPersonalAgentAvailabilityServiceMembersInjector);
        } catch (Throwable th) {
            // A failure while wiring is logged here and rethrown from the constructor, so no
            // half-built component is returned from build().
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Every call goes through the provider, so the injected members come from fresh provider get()
     * calls whenever the factory creates an instance.
     */
    @Override
    public MvfPersonalAgentAvailabilityService getMvfPersonalAgentAvailabilityService() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // Any exception from the factory or from a module provider is logged at its own level
            // first, then logged again here before it is rethrown.
            return this.mvfPersonalAgentAvailabilityServiceProvider.get();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Collects the one optional module. It can only be obtained from builder(), because its
     * constructor is private.
     */
    public static final class Builder {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Stays null until the setter is called or build() fills in a default, and it is never
         * reset afterwards.
         */
        private MvfPersonalAgentServiceModule mvfPersonalAgentServiceModule;

        /**
         * Sets up join-point parts for build() and the module setter, the only two Builder methods
         * that are logged.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DaggerMvfPersonalAgentAvailabilityServiceComponent.java", Builder.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.MvfPersonalAgentAvailabilityServiceComponent"), 158);
            ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "mvfPersonalAgentServiceModule", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.mvf.module.personal_agent.MvfPersonalAgentServiceModule", "mvfPersonalAgentServiceModule", "", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentAvailabilityServiceComponent$Builder"), 166);
        }

        /**
         * Private, so builder() and create() are the only ways to start a component.
         */
        private Builder() {
        }

        /**
         * May be called more than once. Each call makes a new component, and after the first call
         * all of them share the same module object.
         */
        public MvfPersonalAgentAvailabilityServiceComponent build() {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // Without a supplied module, a default is created here and stored on the builder,
                // so later builds reuse that default.
                if (this.mvfPersonalAgentServiceModule == null) {
                    this.mvfPersonalAgentServiceModule = new MvfPersonalAgentServiceModule();
                }
                return new DaggerMvfPersonalAgentAvailabilityServiceComponent(this);
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                throw th;
            }
        }

        /**
         * Rejects null through checkNotNull, which throws a NullPointerException that is logged
         * and rethrown. Returns this so the call can be chained before build().
         */
        public Builder mvfPersonalAgentServiceModule(MvfPersonalAgentServiceModule module) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, module);
            try {
                this.mvfPersonalAgentServiceModule = Preconditions.checkNotNull(module);
                return this;
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                throw th;
            }
        }

        static {
            // Prepares the Builder's join-point parts when the Builder class is first initialized.
            ajc$preClinit();
        }
    }

    static {
        // Runs before builder() or create() can be entered, so their join points never use an
        // unset static part.
        ajc$preClinit();
    }
}
