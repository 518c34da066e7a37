/*
 * Builds a dependency-injection component that supplies McyQuickCheckFilteredPackagesService
 * instances wired from a single McyFilterServiceModule. Callers get a Builder from builder(), or
 * use create() directly, and build() puts in a default module when none was given before it
 * constructs the component. The constructor's initialize step wraps each module method in its own
 * provider and passes those providers to the service factory, along with a secure-preferences
 * factory made from the same module. Each method here, and each provider's get, makes an AspectJ
 * join point and passes any thrown error to ExceptionHandler before rethrowing it unchanged.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import android.content.Context;

import com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.mcy.home.service.McyQuickCheckFilteredPackagesService;
import com.brasalio.sellanor.mcy.home.service.McyQuickCheckFilteredPackagesService_Factory;
import com.brasalio.sellanor.mcy.home.service.McyQuickCheckFilteredPackagesService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyUCMHomePackageService;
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
 * Implements the component interface with a single entry point,
 * getMcyQuickCheckFilteredPackagesService. All wiring is fixed once in the constructor, and the
 * instance holds no other mutable state.
 */
public final class DaggerMcyQuickCheckFilteredPackagesServiceComponent implements McyQuickCheckFilteredPackagesServiceComponent {

    static {
        // This static block runs before the field declarations further down the class. It still
        // works because those ajc$tjp fields have no initializers, so the values set here survive
        // class initialization. Giving those fields an explicit "= null" would wipe the values and
        // leave makeJP with null static parts.
        initJoinPoints();
    }

    /**
     * Each of these providers calls its McyFilterServiceModule method again on every get().
     * Nothing in this class caches or scopes the returned objects.
     */
    private javax.inject.Provider<Context> providesContextProvider;
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    private Provider<Observable<McyBookedPackagesServiceModel>> providesBookedPackagesModelProvider;
    private Provider<McyUCMHomePackageService> providesMcyUCMHomePackageServiceProvider;
    private MembersInjector<McyQuickCheckFilteredPackagesService>
        mcyQuickCheckFilteredPackagesServiceMembersInjector;
    private javax.inject.Provider<McyQuickCheckFilteredPackagesService>
        mcyQuickCheckFilteredPackagesServiceProvider;

    /**
     * Only Builder.build() calls this private constructor, and by then the builder's module is
     * known to be non-null.
     */
    private DaggerMcyQuickCheckFilteredPackagesServiceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh Builder. Its module stays null until mcyFilterServiceModule(...) or build()
     * sets it.
     */
    public static Builder builder() {
        // The join point is static, so it has no this or target, which is why both of those
        // arguments are null.
        JoinPoint point = Factory.makeJP(DaggerMcyQuickCheckFilteredPackagesServiceComponent.ajc$tjp_0, null, null);

        Builder result;
        try {
            result = new Builder();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // The caught Throwable is rethrown as is, so callers see the original exception type
            // and stack trace. The handler call only adds a side step.
            throw e;
        }

        return result;
    }

    /**
     * This is shorthand for builder().build(), so the component always gets a default-constructed
     * McyFilterServiceModule.
     */
    public static McyQuickCheckFilteredPackagesServiceComponent create() {
        JoinPoint point = Factory.makeJP(DaggerMcyQuickCheckFilteredPackagesServiceComponent.ajc$tjp_1, null, null);

        McyQuickCheckFilteredPackagesServiceComponent result;
        try {
            // Any failure in builder() or build() is reported twice: once by that method's own
            // handler and once more here before it propagates.
            result = builder().build();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }

        return result;
    }

    /**
     * Wires the providers in dependency order, with the seven module-backed factories first and
     * then the service factory that consumes them. If an earlier provider were left unassigned,
     * the create calls below would receive null.
     */
    private void initialize(final Builder builder) {
        // This join point records the builder as the method argument, so the handler can see which
        // builder the failing initialization came from.
        JoinPoint point = Factory.makeJP(DaggerMcyQuickCheckFilteredPackagesServiceComponent.ajc$tjp_2, this, this, builder);

        try {
            // Each anonymous factory copies the builder's module into its own final field when it
            // is created. A later change to the builder therefore does not affect an already built
            // component.
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                // The module is read through the static accessor access$100 and not straight from
                // the private field. That read is wrapped and reported like every other method
                // here.
                private final McyFilterServiceModule mcyFilterServiceModule = Builder.access$100(builder);

                static {
                    // Each anonymous class sets up its own static join-point part, because its
                    // static fields belong to that nested class and not to the outer component.
                    initJoinPoints();
                }

                private static void initJoinPoints() {
                    // lookupClass() yields this anonymous factory class
                    Factory factory = new Factory("DaggerMcyQuickCheckFilteredPackagesServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$1", "", "", "", "android.content.Context"), 66);
                }

                @Override
                public Context get() {
                    // Every call to get() creates a new join point and then calls the module
                    // method again.
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);

                    Context result;
                    try {
                        // If providesContext() returns null, Preconditions.checkNotNull throws a
                        // NullPointerException carrying this message. The ExceptionHandler is told
                        // about it and the exception is rethrown, so get() never hands out null.
                        result = Preconditions.checkNotNull(mcyFilterServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                        throw e;
                    }

                    return result;
                }
            };

            // Same pattern as the Context provider, but for the cache manager from
            // providesCallYaCache(). A null result fails in the same way.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final McyFilterServiceModule mcyFilterServiceModule = Builder.access$100(builder);

                static {
                    initJoinPoints();
                }

                private static void initJoinPoints() {
                    Factory factory = new Factory("DaggerMcyQuickCheckFilteredPackagesServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 79);
                }

                @Override public BaseCacheManager get() {
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);

                    BaseCacheManager result;
                    try {
                        // The message is split across two string literals, but the concatenated
                        // text is the same as in the other providers.
                        result = Preconditions.checkNotNull(mcyFilterServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable "
                            + "component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                        throw e;
                    }

                    return result;
                }
            };

            // Supplies the request manager from providesRequestManager(). It fails with a
            // NullPointerException if the module returns null.
            this.providesRequestManagerProvider =
                new dagger.internal.Factory<MCareBaseRequestManager>() {
                    private static JoinPoint.StaticPart ajc$tjp_0;
                    private final McyFilterServiceModule mcyFilterServiceModule = Builder.access$100(builder);

                    static {
                        initJoinPoints();
                    }

                    private static void initJoinPoints() {
                        Factory factory = new Factory("DaggerMcyQuickCheckFilteredPackagesServiceComponent.java", MethodHandles.lookup().lookupClass());
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 92);
                    }

                    @Override public MCareBaseRequestManager get() {
                        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);

                        MCareBaseRequestManager result;
                        try {
                            result = Preconditions.checkNotNull(mcyFilterServiceModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                        } catch (Throwable e) {
                            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                            throw e;
                        }

                        return result;
                    }
                };

            // Supplies the shared-preferences manager from providesPreferencesManager(), following
            // the same null check and error reporting.
            this.providesPreferencesManagerProvider =
                new dagger.internal.Factory<SharedPreferencesManager>() {
                    private static JoinPoint.StaticPart ajc$tjp_0;
                    private final McyFilterServiceModule mcyFilterServiceModule = Builder.access$100(builder);

                    static {
                        initJoinPoints();
                    }

                    private static void initJoinPoints() {
                        Factory factory = new Factory("DaggerMcyQuickCheckFilteredPackagesServiceComponent.java", MethodHandles.lookup().lookupClass());
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 105);
                    }

                    @Override public SharedPreferencesManager get() {
                        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);

                        SharedPreferencesManager result;
                        try {
                            result = Preconditions.checkNotNull(mcyFilterServiceModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                        } catch (Throwable e) {
                            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                            throw e;
                        }

                        return result;
                    }
                };

            // Supplies the tracking manager from providesTrackingManager(). Like the others, it
            // asks the module again on every get().
            this.providesTrackingManagerProvider =
                new dagger.internal.Factory<TrackingManager>() {
                    private static JoinPoint.StaticPart ajc$tjp_0;
                    private final McyFilterServiceModule mcyFilterServiceModule = Builder.access$100(builder);

                    static {
                        initJoinPoints();
                    }

                    private static void initJoinPoints() {
                        Factory factory = new Factory("DaggerMcyQuickCheckFilteredPackagesServiceComponent.java", MethodHandles.lookup().lookupClass());
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 118);
                    }

                    @Override public TrackingManager get() {
                        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);

                        TrackingManager result;
                        try {
                            result = Preconditions.checkNotNull(mcyFilterServiceModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                        } catch (Throwable e) {
                            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                            throw e;
                        }

                        return result;
                    }
                };

            // The provided value is an RxJava Observable of booked-package models. Only the
            // Observable reference is null-checked here, and anything it emits later is outside
            // this check.
            this.providesBookedPackagesModelProvider =
                new dagger.internal.Factory<Observable<McyBookedPackagesServiceModel>>() {
                    private static JoinPoint.StaticPart ajc$tjp_0;
                    private final McyFilterServiceModule mcyFilterServiceModule = Builder.access$100(builder);

                    static {
                        initJoinPoints();
                    }

                    private static void initJoinPoints() {
                        Factory factory = new Factory("DaggerMcyQuickCheckFilteredPackagesServiceComponent.java", MethodHandles.lookup().lookupClass());
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$6", "", "", "", "io.reactivex.Observable"), 131);
                    }

                    @Override public Observable<McyBookedPackagesServiceModel> get() {
                        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);

                        Observable<McyBookedPackagesServiceModel> result;
                        try {
                            result = Preconditions.checkNotNull(mcyFilterServiceModule.providesBookedPackagesModel(), "Cannot return null from a non-@Nullable component method");
                        } catch (Throwable e) {
                            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                            throw e;
                        }

                        return result;
                    }
                };

            // Supplies the home package service from providesMcyUCMHomePackageService(). This is
            // the last of the seven module-backed providers.
            this.providesMcyUCMHomePackageServiceProvider =
                new dagger.internal.Factory<McyUCMHomePackageService>() {
                    private static JoinPoint.StaticPart ajc$tjp_0;
                    private final McyFilterServiceModule mcyFilterServiceModule = Builder.access$100(builder);

                    static {
                        initJoinPoints();
                    }

                    private static void initJoinPoints() {
                        Factory factory = new Factory("DaggerMcyQuickCheckFilteredPackagesServiceComponent.java", MethodHandles.lookup().lookupClass());
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$7", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyUCMHomePackageService"), 144);
                    }

                    @Override public McyUCMHomePackageService get() {
                        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);

                        McyUCMHomePackageService result;
                        try {
                            result = Preconditions.checkNotNull(mcyFilterServiceModule.providesMcyUCMHomePackageService(),
                                "Cannot return null from a non-@Nullable component method");
                        } catch (Throwable e) {
                            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                            throw e;
                        }

                        return result;
                    }
                };

            this.mcyQuickCheckFilteredPackagesServiceMembersInjector =
                McyQuickCheckFilteredPackagesService_MembersInjector.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(Builder.access$100(builder)), providesBookedPackagesModelProvider, providesMcyUCMHomePackageServiceProvider);

            // The eight arguments are positional: context, cache, request manager, preferences
            // manager, tracking manager, secure preferences, booked-packages model and home
            // package service. Reordering them would wire the wrong dependency into each slot. The
            // secure-preferences factory here is created from the same module instance the other
            // providers captured.
            this.mcyQuickCheckFilteredPackagesServiceProvider =
                McyQuickCheckFilteredPackagesService_Factory.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(Builder.access$100(builder)), providesBookedPackagesModelProvider, providesMcyUCMHomePackageServiceProvider);
        } catch (Throwable e) {
            // A failure while building any provider, including a static-initialization error in
            // one of the anonymous classes, is reported and rethrown. The constructor then fails
            // and no component is returned.
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * This is the component's only accessor. It delegates entirely to the factory provider set up
     * in initialize, so how many service instances exist depends on that factory.
     */
    @Override public McyQuickCheckFilteredPackagesService getMcyQuickCheckFilteredPackagesService() {
        JoinPoint point = Factory.makeJP(DaggerMcyQuickCheckFilteredPackagesServiceComponent.ajc$tjp_3, this, this);

        McyQuickCheckFilteredPackagesService result;
        try {
            // This call invokes the factory, which in turn pulls each dependency from the
            // providers above. Any null-check failure in them surfaces here after those providers
            // have reported it once themselves.
            result = mcyQuickCheckFilteredPackagesServiceProvider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }

        return result;
    }

    /**
     * Collects the optional module and then produces the component. The constructor is private, so
     * a builder can only come from the outer builder() method.
     */
    public static final class Builder {

        static {
            // This static block also runs before the join-point fields declared below it. The same
            // rule applies: those fields must stay free of initializers or they would reset the
            // values.
            initJoinPoints();
        }

        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        /**
         * Stays null until it is set through the setter or defaulted in build(). The anonymous
         * factories read it while the component is being initialized.
         */
        private McyFilterServiceModule mcyFilterServiceModule;

        /**
         * A package-visible static accessor that lets the outer class and its anonymous factories
         * read the private module. It returns whatever the field holds at that moment, including
         * null before build() has run.
         */
        static McyFilterServiceModule access$100(Builder builder) {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, null, null, builder);

            McyFilterServiceModule result;
            try {
                result = builder.mcyFilterServiceModule;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                throw e;
            }

            return result;
        }

        private Builder() {
        }

        /**
         * Calling build() twice on one builder yields two components that share the same module
         * instance.
         */
        public McyQuickCheckFilteredPackagesServiceComponent build() {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);

            McyQuickCheckFilteredPackagesServiceComponent result;
            try {
                // Defaulting here means no provider ever captures a null module. Without this
                // step, each provider's get() would throw a NullPointerException when it calls the
                // module method.
                if (mcyFilterServiceModule == null) {
                    mcyFilterServiceModule = new McyFilterServiceModule();
                }
                // The builder passes itself so initialize can read the module. This happens after
                // the default is set, which is why the order of these two steps matters.
                result = new DaggerMcyQuickCheckFilteredPackagesServiceComponent(this);
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                throw e;
            }

            return result;
        }

        /**
         * Replaces the module every provider will use. It must be called before build() to have
         * any effect on that component.
         */
        public Builder mcyFilterServiceModule(McyFilterServiceModule mcyFilterServiceModule) {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, mcyFilterServiceModule);

            Builder result;
            try {
                // Passing null throws a NullPointerException at once instead of waiting for
                // build(). The handler is notified and the exception is rethrown, so the builder's
                // previous module is kept.
                this.mcyFilterServiceModule = Preconditions.checkNotNull(mcyFilterServiceModule);
                result = this;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                throw e;
            }

            return result;
        }

        /**
         * Prepares the Builder's three static join-point parts from method signatures given as
         * strings. The type names in these strings must match the real declarations for the
         * handler to report accurate locations.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DaggerMcyQuickCheckFilteredPackagesServiceComponent.java", DaggerMcyQuickCheckFilteredPackagesServiceComponent.Builder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.home.McyQuickCheckFilteredPackagesServiceComponent"), 176);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mcyFilterServiceModule", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule", "mcyFilterServiceModule", "", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$Builder"), 183);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$Builder", "x0", "", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule"), 170);
        }
    }

    /**
     * These four static parts belong to builder, create, initialize and the service accessor. The
     * static block near the top fills them in before any of those methods can run.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
    private static void initJoinPoints() {
        // The factory is tied to this outer class. Each anonymous provider and the Builder build
        // their own factory for their own static parts.
        Factory factory = new Factory("DaggerMcyQuickCheckFilteredPackagesServiceComponent.java", DaggerMcyQuickCheckFilteredPackagesServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$Builder"), 49);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.home.McyQuickCheckFilteredPackagesServiceComponent"), 53);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent$Builder", "builder", "", "void"), 59);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMcyQuickCheckFilteredPackagesService", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyQuickCheckFilteredPackagesServiceComponent", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyQuickCheckFilteredPackagesService"), 167);
    }

}
