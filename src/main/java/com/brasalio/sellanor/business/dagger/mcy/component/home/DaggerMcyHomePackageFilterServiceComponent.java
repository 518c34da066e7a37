/*
 * Wires a McyHomePackageFilterService from seven dependencies, all supplied by one
 * McyFilterServiceModule. A Builder holds the module and falls back to a new one if none was set.
 * The private constructor then runs initialize, which wraps each module method in an anonymous
 * provider, passes the seven providers to the service's members injector, and hands that injector
 * to the service factory. getMcyHomePackageFilterService asks that factory for the service. Every
 * method and provider get records an AspectJ join point, logs any throwable through
 * ExceptionHandler and rethrows it unchanged, and static initializers fill the join-point static
 * parts before any of these methods can run.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.mcy.home.service.McyHomePackageFilterService;
import com.brasalio.sellanor.mcy.home.service.McyHomePackageFilterService_Factory;
import com.brasalio.sellanor.mcy.home.service.McyHomePackageFilterService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyUCMHomePackageService;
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
 * Implements McyHomePackageFilterServiceComponent. Instances exist only through Builder.build
 * because the constructor is private, and all wiring is finished inside that constructor.
 */
public final class DaggerMcyHomePackageFilterServiceComponent implements McyHomePackageFilterServiceComponent {
    // Join points reported to the exception-logging aspect.
    private static JoinPoint.StaticPart builderStaticPart;
    private static JoinPoint.StaticPart createStaticPart;
    private static JoinPoint.StaticPart initializeStaticPart;
    private static JoinPoint.StaticPart getServiceStaticPart;
    private static JoinPoint.StaticPart contextGetStaticPart;
    private static JoinPoint.StaticPart cacheGetStaticPart;
    private static JoinPoint.StaticPart requestManagerGetStaticPart;
    private static JoinPoint.StaticPart preferencesGetStaticPart;
    private static JoinPoint.StaticPart trackingGetStaticPart;
    private static JoinPoint.StaticPart bookedPackagesGetStaticPart;
    private static JoinPoint.StaticPart ucmServiceGetStaticPart;

    /**
     * Each of the seven provider fields below calls the matching McyFilterServiceModule method on
     * every get, with no caching in this class. Whether callers share one instance or get fresh
     * ones therefore depends on the module.
     */
    private Provider<Context> providesContextProvider;

    private Provider<BaseCacheManager> providesCallYaCacheProvider;

    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;

    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;

    private Provider<TrackingManager> providesTrackingManagerProvider;

    private Provider<Observable<McyBookedPackagesServiceModel>> providesBookedPackagesModelProvider;

    private Provider<McyUCMHomePackageService> providesMcyUCMHomePackageServiceProvider;

    /**
     * Built from the seven provider fields and consumed by the service factory, so it must be
     * assigned before mcyHomePackageFilterServiceProvider is created.
     */
    private MembersInjector<McyHomePackageFilterService> mcyHomePackageFilterServiceMembersInjector;

    /**
     * The only source of the service for getMcyHomePackageFilterService. No caching or scoping
     * wrapper is placed around it here.
     */
    private Provider<McyHomePackageFilterService> mcyHomePackageFilterServiceProvider;

    /**
     * Private so that a component exists only after Builder.build has ensured a module is present.
     * All provider wiring happens in initialize before the constructor returns.
     */
    private DaggerMcyHomePackageFilterServiceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for callers who want to supply their own module before building.
     */
    public static Builder builder() {
        // The join point has null this and target because the method is static.
        JoinPoint joinPoint = Factory.makeJP(builderStaticPart, null, null);
        try {
            return new Builder();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            // Rethrowing a Throwable compiles because the try body throws no checked exceptions,
            // so Java's precise rethrow lets the original exception propagate unchanged after
            // logging. The same holds for every catch block in this file.
            throw throwable;
        }
    }

    /**
     * Shortcut for builder().build() with no module set, so build substitutes a default
     * McyFilterServiceModule. A failure inside build is logged at build's own join point and then
     * logged again here as it passes through.
     */
    public static McyHomePackageFilterServiceComponent create() {
        JoinPoint joinPoint = Factory.makeJP(createStaticPart, null, null);
        try {
            return builder().build();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Assigns every provider field first, then the members injector from them, then the service
     * factory from the injector. The order matters because each create call receives the current
     * field values, so moving an assignment below its use would pass null.
     */
    private void initialize(final Builder builder) {
        JoinPoint joinPoint = Factory.makeJP(initializeStaticPart, this, this, builder);
        try {
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                private final McyFilterServiceModule mcyFilterServiceModule;

                {
                    // The module reference is copied when the anonymous factory is constructed, so
                    // a later change to the builder does not reach this provider. By this point
                    // build has already replaced a null module with a default one.
                    this.mcyFilterServiceModule = builder.mcyFilterServiceModule;
                }

                @Override
                public Context get() {
                    JoinPoint joinPoint = Factory.makeJP(contextGetStaticPart, this, this);
                    try {
                        // If the module returns null, this becomes a NullPointerException carrying
                        // the message. The catch below logs and rethrows it, so a missing
                        // dependency fails at lookup rather than later inside the service.
                        return Preconditions.checkNotNull(
                                mcyFilterServiceModule.providesContext(),
                                "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            // Follows the context provider's pattern: the module is captured at construction, a
            // non-null result is enforced on each get, and failures are logged under this
            // provider's own join point.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private final McyFilterServiceModule mcyFilterServiceModule;

                {
                    this.mcyFilterServiceModule = builder.mcyFilterServiceModule;
                }

                @Override
                public BaseCacheManager get() {
                    JoinPoint joinPoint = Factory.makeJP(cacheGetStaticPart, this, this);
                    try {
                        return Preconditions.checkNotNull(
                                mcyFilterServiceModule.providesCallYaCache(),
                                "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private final McyFilterServiceModule mcyFilterServiceModule;

                {
                    this.mcyFilterServiceModule = builder.mcyFilterServiceModule;
                }

                @Override
                public MCareBaseRequestManager get() {
                    JoinPoint joinPoint = Factory.makeJP(requestManagerGetStaticPart, this, this);
                    try {
                        return Preconditions.checkNotNull(
                                mcyFilterServiceModule.providesRequestManager(),
                                "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private final McyFilterServiceModule mcyFilterServiceModule;

                {
                    this.mcyFilterServiceModule = builder.mcyFilterServiceModule;
                }

                @Override
                public SharedPreferencesManager get() {
                    JoinPoint joinPoint = Factory.makeJP(preferencesGetStaticPart, this, this);
                    try {
                        return Preconditions.checkNotNull(
                                mcyFilterServiceModule.providesPreferencesManager(),
                                "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private final McyFilterServiceModule mcyFilterServiceModule;

                {
                    this.mcyFilterServiceModule = builder.mcyFilterServiceModule;
                }

                @Override
                public TrackingManager get() {
                    JoinPoint joinPoint = Factory.makeJP(trackingGetStaticPart, this, this);
                    try {
                        return Preconditions.checkNotNull(
                                mcyFilterServiceModule.providesTrackingManager(),
                                "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            // Supplies an Observable rather than a plain value. Each get asks the module again, so
            // whether subscribers share one stream depends on what providesBookedPackagesModel
            // returns.
            this.providesBookedPackagesModelProvider = new dagger.internal.Factory<Observable<McyBookedPackagesServiceModel>>() {
                private final McyFilterServiceModule mcyFilterServiceModule;

                {
                    this.mcyFilterServiceModule = builder.mcyFilterServiceModule;
                }

                @Override
                public Observable<McyBookedPackagesServiceModel> get() {
                    JoinPoint joinPoint = Factory.makeJP(bookedPackagesGetStaticPart, this, this);
                    try {
                        return Preconditions.checkNotNull(
                                mcyFilterServiceModule.providesBookedPackagesModel(),
                                "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            // Last of the seven anonymous factories, which matches the $7 class named in the
            // signature recorded for ucmServiceGetStaticPart.
            this.providesMcyUCMHomePackageServiceProvider = new dagger.internal.Factory<McyUCMHomePackageService>() {
                private final McyFilterServiceModule mcyFilterServiceModule;

                {
                    this.mcyFilterServiceModule = builder.mcyFilterServiceModule;
                }

                @Override
                public McyUCMHomePackageService get() {
                    JoinPoint joinPoint = Factory.makeJP(ucmServiceGetStaticPart, this, this);
                    try {
                        return Preconditions.checkNotNull(
                                mcyFilterServiceModule.providesMcyUCMHomePackageService(),
                                "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            // Needs all seven provider fields already assigned above, since it receives their
            // current values in the parameter order of this create method.
            this.mcyHomePackageFilterServiceMembersInjector =
                    McyHomePackageFilterService_MembersInjector.create(
                            providesContextProvider,
                            providesCallYaCacheProvider,
                            providesRequestManagerProvider,
                            providesPreferencesManagerProvider,
                            providesTrackingManagerProvider,
                            providesBookedPackagesModelProvider,
                            providesMcyUCMHomePackageServiceProvider);
            // Created last because it depends on the injector built just above.
            this.mcyHomePackageFilterServiceProvider =
                    McyHomePackageFilterService_Factory.create(mcyHomePackageFilterServiceMembersInjector);
        } catch (Throwable throwable) {
            // Any wiring failure is logged with the builder as the join-point argument and then
            // rethrown out of the constructor. Because of that, no partly initialized component
            // reference reaches a caller.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    @Override
    public McyHomePackageFilterService getMcyHomePackageFilterService() {
        JoinPoint joinPoint = Factory.makeJP(getServiceStaticPart, this, this);
        try {
            // Delegates every call to the factory. Any reuse of one service instance would have to
            // come from that factory, since this class keeps no instance of its own.
            return mcyHomePackageFilterServiceProvider.get();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Collects the optional module. Its private constructor means instances come only from
     * builder().
     */
    public static final class Builder {
        private static JoinPoint.StaticPart buildStaticPart;
        private static JoinPoint.StaticPart moduleStaticPart;

        /**
         * Stays null until mcyFilterServiceModule is called or until build fills in a default.
         */
        private McyFilterServiceModule mcyFilterServiceModule;

        private Builder() {}

        public McyHomePackageFilterServiceComponent build() {
            JoinPoint joinPoint = Factory.makeJP(buildStaticPart, this, this);
            try {
                // A default module is used only when the caller never set one, for example through
                // create(). A module set earlier is kept as is.
                if (mcyFilterServiceModule == null) {
                    this.mcyFilterServiceModule = new McyFilterServiceModule();
                }
                // Passes the builder itself, and initialize reads the module from it while
                // constructing each provider.
                return new DaggerMcyHomePackageFilterServiceComponent(this);
            } catch (Throwable throwable) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                throw throwable;
            }
        }

        public Builder mcyFilterServiceModule(McyFilterServiceModule mcyFilterServiceModule) {
            JoinPoint joinPoint = Factory.makeJP(moduleStaticPart, this, this,
                    mcyFilterServiceModule);
            try {
                // Rejects null immediately with a NullPointerException, which is logged and
                // rethrown, so build's default applies only when this method was never called.
                // Calling the method twice keeps the last module, and it returns the same builder
                // for chaining.
                this.mcyFilterServiceModule = Preconditions.checkNotNull(mcyFilterServiceModule);
                return this;
            } catch (Throwable throwable) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                throw throwable;
            }
        }

        static {
            // Builder is a separate class with its own static fields, so it needs its own
            // initializer. It runs when Builder is first initialized, before build or
            // mcyFilterServiceModule can build a join point.
            initJoinPoints();
        }

        private static void initJoinPoints() {
            // Records the source file name and declaring class for the static parts built below.
            Factory factory = new Factory("DaggerMcyHomePackageFilterServiceComponent.java", Builder.class);
            // These strings describe the method for logging only. Nothing checks them against the
            // real methods, so after a rename or a changed return type the logs would keep showing
            // the old description.
            buildStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.home.McyHomePackageFilterServiceComponent"), 173);
            moduleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mcyFilterServiceModule", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyFilterServiceModule", "mcyFilterServiceModule", "", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent$Builder"), 180);
        }
    }

    static {
        // Runs at class initialization, so every static part is set before builder, create or any
        // instance method builds a join point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DaggerMcyHomePackageFilterServiceComponent.java", DaggerMcyHomePackageFilterServiceComponent.class);
        builderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent$Builder"), 47);
        createStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.home.McyHomePackageFilterServiceComponent"), 51);
        initializeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent$Builder", "builder", "", "void"), 57);
        getServiceStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMcyHomePackageFilterService", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyHomePackageFilterService"), 164);
        // $1 through $7 are the anonymous factories, numbered in the order they appear in
        // initialize, as javac numbers anonymous classes. Reordering those factories would attach
        // these signatures to the wrong provider in the logs.
        contextGetStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent$1", "", "", "", "android.content.Context"), 64);
        cacheGetStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 77);
        requestManagerGetStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 90);
        preferencesGetStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 103);
        trackingGetStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 116);
        bookedPackagesGetStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent$6", "", "", "", "io.reactivex.Observable"), 129);
        ucmServiceGetStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyHomePackageFilterServiceComponent$7", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyUCMHomePackageService"), 142);
    }
}
