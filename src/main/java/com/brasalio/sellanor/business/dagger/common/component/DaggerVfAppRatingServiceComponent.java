/*
 * Builds the object graph that supplies VfAppRatingService. Builder holds an optional BaseModule
 * and creates a default one in build when none was given. The private constructor runs initialize,
 * which wraps six BaseModule provides methods in providers, passes them to a members injector and
 * then to a service factory. getVfAppRatingService reads from that factory. The static builder and
 * create, initialize, getVfAppRatingService, the builder's methods and each provider's get all
 * pass any Throwable, with a join point describing the call, to ExceptionHandler's aspect and then
 * rethrow it unchanged.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.apprating.service.VfAppRatingService;
import com.brasalio.sellanor.vf.apprating.service.VfAppRatingService_Factory;
import com.brasalio.sellanor.vf.apprating.service.VfAppRatingService_MembersInjector;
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
 * The constructor is private, so instances come only from builder().build() or create().
 */
public final class DaggerVfAppRatingServiceComponent implements VfAppRatingServiceComponent {
    /**
     * Join-point descriptors for builder, create, initialize and getVfAppRatingService, each set
     * once by ajc$preClinit before any of those methods can run.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Runs when the class loads, so the static parts are set before any wrapped method builds
        // a join point from them.
        DaggerVfAppRatingServiceComponent.ajc$preClinit();
    }

    /**
     * Each provider field is assigned once in initialize; if initialize throws partway, the
     * exception leaves the constructor and no half-built component is returned.
     */
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<Context> providesContextProvider;
    private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;

    /**
     * Built from the six providers; vfAppRatingServiceProvider is created from it, so it must
     * exist first.
     */
    private MembersInjector<VfAppRatingService> vfAppRatingServiceMembersInjector;

    private Provider<VfAppRatingService> vfAppRatingServiceProvider;

    /**
     * Only Builder.build calls this, after making sure builder.baseModule is non-null, which the
     * anonymous providers depend on when they copy it.
     */
    private DaggerVfAppRatingServiceComponent(Builder builder) {
        initialize(builder);
    }

    private static void ajc$preClinit() {
        // Each makeSJP pairs the kind "method-execution" with a method signature naming the
        // method, its declaring class, parameter types and names, and return type.
        Factory factory = new Factory("DaggerVfAppRatingServiceComponent.java", DaggerVfAppRatingServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent$Builder"), 43);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfAppRatingServiceComponent"), 47);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent$Builder", "builder", "", "void"), 53);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVfAppRatingService", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent", "", "", "", "com.brasalio.sellanor.vf.apprating.service.VfAppRatingService"), 140);
    }

    /**
     * Returns a new Builder with no module set; the caller may supply one or let build create a
     * default.
     */
    public static Builder builder() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null);
        try {
            return new Builder();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Same as builder().build(), so the graph uses a default BaseModule. A throwable from build is
     * reported twice, once in build's catch and again here, before it reaches the caller.
     */
    public static VfAppRatingServiceComponent create() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, null, null);
        try {
            return builder().build();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private void initialize(final Builder builder) {
        // The join point records this component as both this and target, with the builder as its
        // only argument.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this, builder);
        try {
            // Each provider below copies builder.baseModule into its own final field when it is
            // created, so a later change to the builder does not reach this component.
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final BaseModule baseModule = builder.baseModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    // The anonymous class has no name to write a class literal with
                    Factory factory = new Factory("DaggerVfAppRatingServiceComponent.java", MethodHandles.lookup().lookupClass());
                    // The class named in the signature ends in $1 for this anonymous class; the
                    // next providers use $2 to $6 in the order they appear, so reordering them
                    // would leave these names pointing at other classes.
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent$1", "", "", "", "android.content.Context"), 59);
                }

                @Override
                public Context get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // No value is stored, so every get calls providesContext again. A null
                        // return makes checkNotNull throw NullPointerException with this message,
                        // which the catch reports before rethrowing.
                        return Preconditions.checkNotNull(this.baseModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // Same pattern as the context provider: a null cache manager fails here, at get,
            // rather than later inside the service.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final BaseModule baseModule = builder.baseModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfAppRatingServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 71);
                }

                @Override
                public BaseCacheManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // Calls the module on each get; the result is not cached by this provider.
                        return Preconditions.checkNotNull(this.baseModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final BaseModule baseModule = builder.baseModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfAppRatingServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 83);
                }

                @Override
                public MCareBaseRequestManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // The request manager is checked for null in the same way, and the error
                        // is reported under this provider's own join point.
                        return Preconditions.checkNotNull(this.baseModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final BaseModule baseModule = builder.baseModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfAppRatingServiceComponent.java", MethodHandles.lookup().lookupClass());
                    // The descriptor for $4 is built once per class load and shared by every get
                    // on this provider.
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 95);
                }

                @Override
                public SharedPreferencesManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.baseModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final BaseModule baseModule = builder.baseModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfAppRatingServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 107);
                }

                @Override
                public TrackingManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // A failure in providesTrackingManager is reported here and, if get was
                        // called through the service factory, may be reported again by the
                        // wrapping caller.
                        return Preconditions.checkNotNull(this.baseModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            this.providesMasterConfigObservableProvider = new dagger.internal.Factory<Observable<VfMasterConfigModel>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final BaseModule baseModule = builder.baseModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfAppRatingServiceComponent.java", MethodHandles.lookup().lookupClass());
                    // The signature records the raw Observable return type, because the type
                    // argument is erased at run time.
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent$6", "", "", "", "io.reactivex.Observable"), 119);
                }

                @Override
                public Observable<VfMasterConfigModel> get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // Returns whatever Observable the module builds on this call; subscription
                        // is left to the code that receives it.
                        return Preconditions.checkNotNull(this.baseModule.providesMasterConfigObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // All six providers must be assigned before this line, because create receives the
            // provider objects themselves. initialize calls none of their get methods, so no
            // dependency is resolved yet.
            this.vfAppRatingServiceMembersInjector = VfAppRatingService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.providesMasterConfigObservableProvider);
            // The factory is given the injector; getVfAppRatingService obtains services only
            // through this provider.
            this.vfAppRatingServiceProvider = VfAppRatingService_Factory.create(this.vfAppRatingServiceMembersInjector);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    public VfAppRatingService getVfAppRatingService() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // Delegates to the factory on every call; this component keeps no service instance of
            // its own, so whether callers share one service depends on the factory.
            return this.vfAppRatingServiceProvider.get();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Holds the optional BaseModule; each build creates a new component from the builder's current
     * module.
     */
    public static final class Builder {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Stays null until baseModule is called or build fills in a default.
         */
        private BaseModule baseModule;

        private Builder() {
        }

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("DaggerVfAppRatingServiceComponent.java", Builder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfAppRatingServiceComponent"), 149);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "baseModule", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.core.BaseModule", "baseModule", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent$Builder"), 156);
        }

        public VfAppRatingServiceComponent build() {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // With no module set, build creates a default BaseModule and stores it in the
                // builder, so a second build from the same builder reuses that module instance.
                if (this.baseModule == null) {
                    this.baseModule = new BaseModule();
                }
                // The constructor reads baseModule from this builder during initialize, so the
                // module must be set before this call.
                return new DaggerVfAppRatingServiceComponent(this);
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                throw th;
            }
        }

        public Builder baseModule(BaseModule baseModule) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, baseModule);
            try {
                // A null argument makes checkNotNull throw NullPointerException, which is reported
                // and rethrown; the assignment is skipped and the previous module is kept.
                this.baseModule = Preconditions.checkNotNull(baseModule);
                // Returns the same builder for chaining, for example
                // builder().baseModule(m).build().
                return this;
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                throw th;
            }
        }
    }
}
