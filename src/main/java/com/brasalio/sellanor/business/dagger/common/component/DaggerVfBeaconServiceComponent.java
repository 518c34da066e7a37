/*
 * Assembles a beacon service from one module. A builder holds the module and falls back to a
 * default-constructed one when none was set. The private constructor turns that module into seven
 * providers, one per dependency, and each calls the matching module method when asked. Those
 * providers feed a members injector, which in turn feeds the provider that getVfBeaconService
 * reads. Every method and every provider get() follows the same wrapper: it builds a join point
 * from a static part prepared when its class loads, and on any throwable passes both to the
 * ExceptionHandler aspect before rethrowing.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.common.module.VfBeaconServiceModule;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.common.ibeacons.VfBeaconsService;
import com.brasalio.sellanor.business.service.common.ibeacons.VfBeaconsService_Factory;
import com.brasalio.sellanor.business.service.common.ibeacons.VfBeaconsService_MembersInjector;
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
 * Each instance owns a provider graph that is built once in the constructor. Callers reach it only
 * through builder() or create(), because the constructor is private.
 */
public final class DaggerVfBeaconServiceComponent implements VfBeaconServiceComponent {
    /**
     * Static join point parts for builder, create, initialize and getVfBeaconService, in that
     * order. ajc$preClinit fills them, and each method passes its own part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    /**
     * The seven providers below are assigned once in initialize and never reassigned. Each is a
     * plain dagger.internal.Factory with no caching, so every get() calls the module method again.
     */
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<Context> providesContextProvider;
    private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<Observable<Boolean>> providesTargetCookieServiceObservableProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    /**
     * Built from the seven providers above and read only when vfBeaconsServiceProvider is created.
     */
    private MembersInjector<VfBeaconsService> vfBeaconsServiceMembersInjector;
    /**
     * The sole source of the services handed out by getVfBeaconService.
     */
    private Provider<VfBeaconsService> vfBeaconsServiceProvider;

    /**
     * Uses an AspectJ reflect Factory keyed to this class to describe each method's signature as
     * strings, so the aspect can report which method failed.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DaggerVfBeaconServiceComponent.java", DaggerVfBeaconServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$Builder"), 45);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfBeaconServiceComponent"), 49);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$Builder", "builder", "", "void"), 55);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVfBeaconService", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent", "", "", "", "com.brasalio.sellanor.business.service.common.ibeacons.VfBeaconsService"), 155);
    }

    static {
        // Runs when the class loads, before any static or instance method. This means the static
        // parts are already set when makeJP first reads them.
        ajc$preClinit();
    }

    /**
     * Private, so construction always goes through Builder.build, which guarantees the module is
     * non-null before initialize reads it.
     */
    private DaggerVfBeaconServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        // A static method has no this and no target, hence the two nulls.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null);
        try {
            return new Builder();
        } catch (Throwable throwable) {
            // The aspect only logs. The throwable is then rethrown unchanged, so callers still see
            // the original failure. Only unchecked throwables can reach this point, which is why
            // the method can rethrow without declaring throws.
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Shortcut for builder().build() with no module set, so a component made this way always uses
     * a default-constructed VfBeaconServiceModule.
     */
    public static VfBeaconServiceComponent create() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
        try {
            return builder().build();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Wires the provider graph, and the order matters. MembersInjector.create receives the
     * provider fields as they stand at that moment, so a provider assigned after that call would
     * be passed as null. The join point carries this and the builder argument for the aspect's
     * report.
     */
    private void initialize(Builder builder) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, builder);
        try {
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                // Copies the builder's module once, when this anonymous provider is created.
                // Replacing the builder's module afterwards does not change what this provider
                // calls.
                private final VfBeaconServiceModule vfBeaconServiceModule = builder.vfBeaconServiceModule;

                private static void ajc$preClinit() {
                    // lookupClass resolves to this anonymous class itself, so the static part
                    // describes the provider's get rather than a method of the outer component.
                    Factory factory = new Factory("DaggerVfBeaconServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$1", "", "", "", "android.content.Context"), 61);
                }

                static {
                    ajc$preClinit();
                }

                @Override // javax.inject.Provider
                public Context get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // providesContext runs on every get(). If the module returns null,
                        // checkNotNull throws a NullPointerException with this message, so a null
                        // never reaches the injector.
                        return Preconditions.checkNotNull(this.vfBeaconServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        // Both a failure inside the module method and a failed null check are
                        // logged here, then rethrown.
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            // Follows the same pattern as the context provider but delegates to
            // providesCallYaCache. The remaining providers differ only in the module method they
            // call and in their return type.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfBeaconServiceModule vfBeaconServiceModule = builder.vfBeaconServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfBeaconServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 73);
                }

                static {
                    ajc$preClinit();
                }

                @Override // javax.inject.Provider
                public BaseCacheManager get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfBeaconServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            // Delegates to providesRequestManager with the same null check and logging.
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfBeaconServiceModule vfBeaconServiceModule = builder.vfBeaconServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfBeaconServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 85);
                }

                static {
                    ajc$preClinit();
                }

                @Override // javax.inject.Provider
                public MCareBaseRequestManager get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfBeaconServiceModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            // Delegates to providesPreferencesManager with the same null check and logging.
            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfBeaconServiceModule vfBeaconServiceModule = builder.vfBeaconServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfBeaconServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 97);
                }

                static {
                    ajc$preClinit();
                }

                @Override // javax.inject.Provider
                public SharedPreferencesManager get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfBeaconServiceModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            // Delegates to providesTrackingManager with the same null check and logging.
            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfBeaconServiceModule vfBeaconServiceModule = builder.vfBeaconServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfBeaconServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 109);
                }

                static {
                    ajc$preClinit();
                }

                @Override // javax.inject.Provider
                public TrackingManager get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfBeaconServiceModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            // Hands out the Observable itself, not a value emitted by it. This provider never
            // subscribes, and it rejects only a null Observable.
            this.providesTargetCookieServiceObservableProvider = new dagger.internal.Factory<Observable<Boolean>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfBeaconServiceModule vfBeaconServiceModule = builder.vfBeaconServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfBeaconServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$6", "", "", "", "io.reactivex.Observable"), 121);
                }

                static {
                    ajc$preClinit();
                }

                @Override // javax.inject.Provider
                public Observable<Boolean> get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfBeaconServiceModule.providesTargetCookieServiceObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            // Same as the previous provider, but for providesMasterConfigObservable. The
            // Observable of VfMasterConfigModel is passed through without subscribing.
            this.providesMasterConfigObservableProvider = new dagger.internal.Factory<Observable<VfMasterConfigModel>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfBeaconServiceModule vfBeaconServiceModule = builder.vfBeaconServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfBeaconServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$7", "", "", "", "io.reactivex.Observable"), 133);
                }

                static {
                    ajc$preClinit();
                }

                @Override // javax.inject.Provider
                public Observable<VfMasterConfigModel> get() {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfBeaconServiceModule.providesMasterConfigObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable throwable) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                        throw throwable;
                    }
                }
            };
            // Passes the providers by position, from the context provider first to the master
            // config provider last. None of them caches, so the injector calls into the module
            // again each time it injects.
            this.vfBeaconsServiceMembersInjector = VfBeaconsService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.providesTargetCookieServiceObservableProvider, this.providesMasterConfigObservableProvider);
            // Needs the injector to be assigned already. VfBeaconsService_Factory.create receives
            // the injector reference, so swapping these two statements would hand it null.
            this.vfBeaconsServiceProvider = VfBeaconsService_Factory.create(this.vfBeaconsServiceMembersInjector);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Each call goes through the provider. This component keeps no service instance of its own.
     */
    @Override
    public VfBeaconsService getVfBeaconService() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // Any failure raised while the provider builds or injects the service is logged by the
            // catch below and then rethrown to the caller.
            return this.vfBeaconsServiceProvider.get();
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Collects the optional module before build. A builder can be reused, and every component
     * built from it gets whatever module it holds at that moment.
     */
    public static final class Builder {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        /**
         * Stays null until the vfBeaconServiceModule setter is called or build fills in a default.
         */
        private VfBeaconServiceModule vfBeaconServiceModule;

        /**
         * Describes the Builder methods in the same way as the outer class, so failures in build
         * or in the setter are reported against this class.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DaggerVfBeaconServiceComponent.java", Builder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfBeaconServiceComponent"), 164);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "vfBeaconServiceModule", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.common.module.VfBeaconServiceModule", "vfBeaconServiceModule", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$Builder"), 171);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfBeaconServiceComponent$Builder", "x0", "", "com.brasalio.sellanor.business.dagger.common.module.VfBeaconServiceModule"), 158);
        }

        static {
            ajc$preClinit();
        }

        private Builder() {
        }

        public VfBeaconServiceComponent build() {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // The default is filled in here rather than in the constructor. A module set after
                // builder() but before build() therefore always takes precedence.
                if (this.vfBeaconServiceModule == null) {
                    // Stored back on the builder, so a later build() from the same builder reuses
                    // this same default module instead of creating another.
                    this.vfBeaconServiceModule = new VfBeaconServiceModule();
                }
                // Passes the builder itself. Of the builder, initialize reads only the module
                // field.
                return new DaggerVfBeaconServiceComponent(this);
            } catch (Throwable throwable) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                throw throwable;
            }
        }

        /**
         * Replaces any module set earlier, so the last call before build wins.
         */
        public Builder vfBeaconServiceModule(VfBeaconServiceModule module) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, module);
            try {
                // checkNotNull rejects null with a NullPointerException. As a result, build only
                // ever sees null when the module was never set, never when null was passed in.
                this.vfBeaconServiceModule = Preconditions.checkNotNull(module);
                // Returns the builder for chaining, as in
                // builder().vfBeaconServiceModule(module).build().
                return this;
            } catch (Throwable throwable) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
                throw throwable;
            }
        }
    }
}
