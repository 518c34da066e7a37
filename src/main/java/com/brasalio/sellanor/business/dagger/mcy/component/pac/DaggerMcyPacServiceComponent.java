/*
 * Wires up and hands out McyPacService instances from a single McyPacServiceModule. The Builder
 * supplies the module, creating a default one if none was given, and build() passes it to the
 * component constructor. The constructor's initialize step wraps each of the eight module
 * provide-methods in its own provider, feeds all eight providers to McyPacService_MembersInjector,
 * and wraps that injector in McyPacService_Factory. getMcyPacService() then draws from that
 * factory provider. Every method records a join point for itself and, on any Throwable, logs it
 * through ExceptionHandler and rethrows it unchanged.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.pac;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.mcy.home.service.McyPacService;
import com.brasalio.sellanor.mcy.home.service.McyPacService_Factory;
import com.brasalio.sellanor.mcy.home.service.McyPacService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyUCMPacService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Component whose only public instance method is getMcyPacService(); all provider fields are
 * filled once in initialize(), called from the private constructor, so instances exist only
 * through builder().build() or create().
 */
public final class DaggerMcyPacServiceComponent implements McyPacServiceComponent {
    /**
     * Static join-point descriptors for builder, create, initialize and getMcyPacService, filled
     * by ajc$preClinit() in the static block before any of those methods can run; until then they
     * are null.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    /**
     * Receives the eight providers below and is handed to McyPacService_Factory, so it must be
     * assigned after them and before mcyPacServiceProvider.
     */
    private MembersInjector<McyPacService> mcyPacServiceMembersInjector;
    /**
     * Source of the object returned by getMcyPacService(); created from the members injector in
     * initialize().
     */
    private Provider<McyPacService> mcyPacServiceProvider;
    /**
     * Each provider from here down calls the matching McyPacServiceModule method on every get()
     * and keeps no result, and each rejects a null return with a NullPointerException.
     */
    private Provider<McyUCMPacService> provideMcyUCMPacServiceProvider;
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<Context> providesContextProvider;
    private Provider<Observable<McyBookedPackagesServiceModel>> providesMcyBookedPackagesServiceModelObservableProvider;
    private Provider<Observable<McySubscriberModel>> providesMcySubscriberModelObservableProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;

    /**
     * Collects the optional module before the component is built; a Builder is obtained only
     * through DaggerMcyPacServiceComponent.builder() because its constructor is private.
     */
    public static final class Builder {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        private static JoinPoint.StaticPart ajc$tjp_1 = null;
        private static JoinPoint.StaticPart ajc$tjp_2 = null;
        /**
         * Stays null until mcyPacServiceModule(...) is called or build() fills in a default; the
         * component's providers read it through access$100.
         */
        private McyPacServiceModule mcyPacServiceModule;

        /**
         * Creates the signature descriptors for build, mcyPacServiceModule and access$100, tied to
         * the Builder class, so makeJP calls in those methods have a static part to refer to.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DaggerMcyPacServiceComponent.java", Builder.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.pac.McyPacServiceComponent"), 181);
            ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "mcyPacServiceModule", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule", "mcyPacServiceModule", "", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$Builder"), 188);
            ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$100", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$Builder", "x0", "", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyPacServiceModule"), 175);
        }

        static {
            // Runs once when Builder is loaded, before any Builder method can build a join point
            // from the descriptors.
            ajc$preClinit();
        }

        /**
         * Static accessor that lets the component's anonymous providers read the Builder's private
         * module field; it returns whatever is stored, which after build() is never null.
         */
        static McyPacServiceModule access$100(Builder builder) {
            // No receiver exists in a static method, so this and target are passed as null and
            // only the builder argument is recorded.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, builder);
            try {
                return builder.mcyPacServiceModule;
            } catch (Throwable th) {
                // Logging happens before the rethrow, so callers still see the original exception
                // with nothing swallowed.
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                throw th;
            }
        }

        /**
         * Private so that builder() is the only way to start building.
         */
        private Builder() {
        }

        /**
         * Replaces any previously set module; the last call before build() wins, and the builder
         * itself is returned for chaining.
         */
        public Builder mcyPacServiceModule(McyPacServiceModule mcyPacServiceModule) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, mcyPacServiceModule);
            try {
                // A null argument fails here with Dagger's NullPointerException, which is then
                // logged and rethrown, and the field keeps its previous value.
                this.mcyPacServiceModule = Preconditions.checkNotNull(mcyPacServiceModule);
                return this;
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                throw th;
            }
        }

        /**
         * Can be called more than once; each call yields a separate component, but all of them
         * share the same module object held by this builder.
         */
        public McyPacServiceComponent build() {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // Without this default, the providers created in initialize() would capture null
                // and fail with a NullPointerException on their first get().
                if (this.mcyPacServiceModule == null) {
                    this.mcyPacServiceModule = new McyPacServiceModule();
                }
                // The builder is passed rather than the module so initialize() can fetch the
                // module through access$100 for each provider.
                return new DaggerMcyPacServiceComponent(this);
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                throw th;
            }
        }
    }

    /**
     * Builds the four component-level signature descriptors used by builder, create, initialize
     * and getMcyPacService.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DaggerMcyPacServiceComponent.java", DaggerMcyPacServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$Builder"), 50);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.pac.McyPacServiceComponent"), 54);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$Builder", "builder", "", "void"), 60);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getMcyPacService", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyPacService"), 172);
    }

    static {
        // Guarantees the descriptors exist before any static factory method of the component is
        // called.
        ajc$preClinit();
    }

    /**
     * Returns a fresh Builder with no module set; callers either set one or let build() create a
     * default.
     */
    public static Builder builder() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
        try {
            return new Builder();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Shortcut for the case where no custom module is needed: builder().build() always constructs
     * a new default McyPacServiceModule.
     */
    public static McyPacServiceComponent create() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
        try {
            return builder().build();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * All wiring happens in initialize(); the constructor adds nothing else, so a component is
     * fully wired as soon as it is constructed.
     */
    private DaggerMcyPacServiceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Order matters here: the eight module-backed providers are assigned first, then the members
     * injector that takes them, then the service provider that takes the injector; moving the last
     * two earlier would hand them null fields.
     */
    private void initialize(final Builder builder) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, builder);
        try {
            // Each anonymous provider copies the builder's module into its own final field when it
            // is created, so changing the builder's module after build() does not affect this
            // component.
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                // Read through access$100 because the Builder field is private; for a component
                // from build() this is never null.
                private final McyPacServiceModule mcyPacServiceModule = Builder.access$100(builder);

                private static void ajc$preClinit() {
                    // lookupClass() gives this anonymous class itself, so the descriptor is
                    // attached to the provider class rather than to the outer component.
                    Factory factory = new Factory("DaggerMcyPacServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$1", "", "", "", "android.content.Context"), 66);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public Context get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // The module is asked again on every get(); if it returns null,
                        // checkNotNull throws a NullPointerException with this message, which is
                        // logged and rethrown.
                        return Preconditions.checkNotNull(this.mcyPacServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                        throw th;
                    }
                }
            };
            // Same pattern as the Context provider, delegating to providesCallYaCache() on every
            // call.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final McyPacServiceModule mcyPacServiceModule = Builder.access$100(builder);

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMcyPacServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 78);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public BaseCacheManager get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mcyPacServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                        throw th;
                    }
                }
            };
            // Delegates to providesRequestManager(); a null from the module becomes a
            // NullPointerException at get() time, not at construction.
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final McyPacServiceModule mcyPacServiceModule = Builder.access$100(builder);

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMcyPacServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 90);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public MCareBaseRequestManager get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mcyPacServiceModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                        throw th;
                    }
                }
            };
            // Delegates to providesPreferencesManager() with the same null check and logging on
            // failure.
            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final McyPacServiceModule mcyPacServiceModule = Builder.access$100(builder);

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMcyPacServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 102);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public SharedPreferencesManager get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mcyPacServiceModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                        throw th;
                    }
                }
            };
            // Delegates to providesTrackingManager(); nothing is cached, so any reuse of one
            // instance depends only on what the module returns.
            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final McyPacServiceModule mcyPacServiceModule = Builder.access$100(builder);

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMcyPacServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 114);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public TrackingManager get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mcyPacServiceModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                        throw th;
                    }
                }
            };
            // Supplies the booked-packages Observable by calling
            // providesMcyBookedPackagesServiceModelObservable() on each get(); whether callers
            // share one stream depends on what the module returns.
            this.providesMcyBookedPackagesServiceModelObservableProvider = new dagger.internal.Factory<Observable<McyBookedPackagesServiceModel>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final McyPacServiceModule mcyPacServiceModule = Builder.access$100(builder);

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMcyPacServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$6", "", "", "", "io.reactivex.Observable"), 126);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public Observable<McyBookedPackagesServiceModel> get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mcyPacServiceModule.providesMcyBookedPackagesServiceModelObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                        throw th;
                    }
                }
            };
            // Supplies the subscriber Observable from providesMcySubscriberModelObservable(),
            // checked against null like the others.
            this.providesMcySubscriberModelObservableProvider = new dagger.internal.Factory<Observable<McySubscriberModel>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final McyPacServiceModule mcyPacServiceModule = Builder.access$100(builder);

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMcyPacServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$7", "", "", "", "io.reactivex.Observable"), 138);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public Observable<McySubscriberModel> get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mcyPacServiceModule.providesMcySubscriberModelObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                        throw th;
                    }
                }
            };
            // Delegates to provideMcyUCMPacService(), the only provide-method here named with
            // "provide" rather than "provides".
            this.provideMcyUCMPacServiceProvider = new dagger.internal.Factory<McyUCMPacService>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final McyPacServiceModule mcyPacServiceModule = Builder.access$100(builder);

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMcyPacServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.pac.DaggerMcyPacServiceComponent$8", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService"), 150);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public McyUCMPacService get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mcyPacServiceModule.provideMcyUCMPacService(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                        throw th;
                    }
                }
            };
            // Argument order must match what McyPacService_MembersInjector.create expects:
            // context, cache, request manager, preferences, tracking, booked-packages observable,
            // subscriber observable, then the UCM service.
            this.mcyPacServiceMembersInjector = McyPacService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.providesMcyBookedPackagesServiceModelObservableProvider, this.providesMcySubscriberModelObservableProvider, this.provideMcyUCMPacServiceProvider);
            // The service provider depends only on the injector, so every dependency McyPacService
            // receives comes through the eight providers above.
            this.mcyPacServiceProvider = McyPacService_Factory.create(this.mcyPacServiceMembersInjector);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Implements the component interface method; each call goes through
     * mcyPacServiceProvider.get(), and this class keeps no copy of the returned object.
     */
    @Override
    public McyPacService getMcyPacService() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // Any exception raised while a dependency is resolved, including a null rejected by a
            // provider, surfaces here after being logged at both the provider and this level.
            return this.mcyPacServiceProvider.get();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
}
