/*
 * Builds the object graph that yields MvfBigBangBookingService. A Builder collects an optional
 * BaseModule, build supplies a default one, and the private constructor passes the builder to
 * initialize. initialize wraps six BaseModule provider methods in anonymous factories, hands all
 * six to the service's members injector, and wraps that injector in the service's factory, which
 * getMvfBigBangBookingService reads. Each method, including each anonymous get, first records an
 * AspectJ join point from static parts built at class load. On any Throwable it passes the error
 * to the shared ExceptionHandler aspect for logging and then rethrows it unchanged.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.big_bang;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService;
import com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService_Factory;
import com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService_MembersInjector;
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

public final class DaggerMvfBigBangBookingServiceComponent implements MvfBigBangBookingServiceComponent {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    /**
     * Receives the six dependency providers in the order initialize passes them. Afterwards only
     * the service factory built right after it reads it.
     */
    private MembersInjector<MvfBigBangBookingService> mvfBigBangBookingServiceMembersInjector;
    /**
     * Source of every service returned by getMvfBigBangBookingService. It is set once in
     * initialize and never reassigned.
     */
    private Provider<MvfBigBangBookingService> mvfBigBangBookingServiceProvider;
    /**
     * These six providers are plain factories with no caching wrapper, so each get call invokes
     * the matching BaseModule method again.
     */
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<Context> providesContextProvider;
    private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;

    static {
        // Prepares this class's four static parts at class load. The Builder and each anonymous
        // factory prepare their own in the same way.
        ajc$preClinit();
    }

    /**
     * Collects the configuration for a component. One builder can be built more than once, and
     * every component built from it shares the same BaseModule instance.
     */
    public static final class Builder {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Stays null until baseModule is called or build fills in a default.
         */
        private BaseModule baseModule;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("DaggerMvfBigBangBookingServiceComponent.java", Builder.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.MvfBigBangBookingServiceComponent"), 150);
            ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "baseModule", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.core.BaseModule", "baseModule", "", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent$Builder"), 157);
        }

        /**
         * Private, so instances come only from builder(), which create also uses.
         */
        private Builder() {
        }

        public MvfBigBangBookingServiceComponent build() {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // Falling back to a new BaseModule lets callers skip baseModule entirely. The
                // default is stored back, so later builds from this builder reuse it rather than
                // creating another.
                if (this.baseModule == null) {
                    this.baseModule = new BaseModule();
                }
                // The constructor reads the module from this builder during initialize, so the
                // module must be non-null by this point, which the check above ensures.
                return new DaggerMvfBigBangBookingServiceComponent(this);
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                throw e;
            }
        }

        public Builder baseModule(BaseModule module) {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, module);
            try {
                // A null module throws NullPointerException here, which is logged and rethrown.
                // The assignment never happens, so the builder keeps its previous module.
                this.baseModule = Preconditions.checkNotNull(module);
                // Returns the same builder for chaining, as in builder().baseModule(m).build().
                return this;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                throw e;
            }
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DaggerMvfBigBangBookingServiceComponent.java", DaggerMvfBigBangBookingServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent$Builder"), 44);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.MvfBigBangBookingServiceComponent"), 48);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent$Builder", "builder", "", "void"), 54);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getMvfBigBangBookingService", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent", "", "", "", "com.brasalio.sellanor.mvf.big_bang.service.MvfBigBangBookingService"), 141);
    }

    private DaggerMvfBigBangBookingServiceComponent(Builder builder) {
        // All providers are wired before the constructor returns, so getMvfBigBangBookingService
        // can be called as soon as build hands the component back.
        initialize(builder);
    }

    public static Builder builder() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null);
        try {
            return new Builder();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public static MvfBigBangBookingServiceComponent create() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, null, null);
        try {
            // Same as building without calling baseModule, so the graph uses a newly created
            // default BaseModule.
            return builder().build();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Order matters here. The six factories must be assigned before the members injector is
     * created, because create receives the current field values and would otherwise get nulls. The
     * injector in turn must exist before the service factory that takes it.
     */
    private void initialize(final Builder builder) {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, builder);
        try {
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                // Copies the builder's module when this factory object is created. A later
                // baseModule call on the same builder changes only the builder's field, not this
                // copy.
                private final BaseModule baseModule = builder.baseModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    // An anonymous class has no name that can be written as a class literal, so
                    // lookupClass supplies the class itself for the static part.
                    Factory factory = new Factory("DaggerMvfBigBangBookingServiceComponent.java", MethodHandles.lookup().lookupClass());
                    // The $1 to $6 type names in these signatures follow the order in which the
                    // anonymous factories appear in this method. Reordering the factories would
                    // make the recorded names disagree with the real classes.
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent$1", "", "", "", "android.content.Context"), 60);
                }

                @Override
                public Context get() {
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // Each call reaches BaseModule.providesContext again. A null result
                        // becomes a NullPointerException with this message, which is logged and
                        // rethrown.
                        return Preconditions.checkNotNull(this.baseModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                        throw e;
                    }
                }
            };
            // Follows the same pattern as the context factory, but delegates to
            // providesCallYaCache for the BaseCacheManager dependency.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final BaseModule baseModule = builder.baseModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfBigBangBookingServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 72);
                }

                @Override
                public BaseCacheManager get() {
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.baseModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                        throw e;
                    }
                }
            };
            // Delegates to providesRequestManager with the same null check, logging and rethrow as
            // the factories above.
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final BaseModule baseModule = builder.baseModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfBigBangBookingServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 84);
                }

                @Override
                public MCareBaseRequestManager get() {
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.baseModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                        throw e;
                    }
                }
            };
            // Delegates to providesPreferencesManager on every get, with no cached instance kept
            // in this factory.
            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final BaseModule baseModule = builder.baseModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfBigBangBookingServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 96);
                }

                @Override
                public SharedPreferencesManager get() {
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.baseModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                        throw e;
                    }
                }
            };
            // Delegates to providesTrackingManager. Like the others, it captures the module
            // reference once and calls into it on each get.
            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final BaseModule baseModule = builder.baseModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfBigBangBookingServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 108);
                }

                @Override
                public TrackingManager get() {
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.baseModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                        throw e;
                    }
                }
            };
            // Returns whatever Observable providesMasterConfigObservable gives on each call. This
            // factory neither subscribes to that Observable nor caches it; only a null Observable
            // is rejected.
            this.providesMasterConfigObservableProvider = new dagger.internal.Factory<Observable<VfMasterConfigModel>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final BaseModule baseModule = builder.baseModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfBigBangBookingServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.big_bang.DaggerMvfBigBangBookingServiceComponent$6", "", "", "", "io.reactivex.Observable"), 120);
                }

                @Override
                public Observable<VfMasterConfigModel> get() {
                    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // The null check applies to the Observable object itself, not to the
                        // VfMasterConfigModel values it may later emit.
                        return Preconditions.checkNotNull(this.baseModule.providesMasterConfigObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                        throw e;
                    }
                }
            };
            // Passes the six providers by position: context, cache, request manager, preferences,
            // tracking, master config. They must already be assigned above, because only the
            // references held at this moment are handed over.
            this.mvfBigBangBookingServiceMembersInjector = MvfBigBangBookingService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.providesMasterConfigObservableProvider);
            // The service factory is given only the injector built above, not the individual
            // providers, so the service reaches its dependencies through that injector.
            this.mvfBigBangBookingServiceProvider = MvfBigBangBookingService_Factory.create(this.mvfBigBangBookingServiceMembersInjector);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    @Override
    public MvfBigBangBookingService getMvfBigBangBookingService() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // Delegates to the service factory on each call. Whether instances are shared depends
            // on that factory, since no caching wrapper is applied in this class.
            return this.mvfBigBangBookingServiceProvider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
