/*
 * Assembles a VfHomeGaugesService from eight dependencies that a VfHomeServiceModule supplies, and
 * hands it out through getVfHomeGaugesService. A Builder holds the module, using a fresh
 * VfHomeServiceModule when none is given. The private constructor runs initialize once, which
 * wraps each module method in its own Factory, passes all eight to a VfHomeGaugesService members
 * injector, and builds the service provider on that injector. Every method body except the
 * constructors and the ajc$preClinit routines follows the same pattern: it makes an AspectJ
 * JoinPoint from a static part prepared when the class initialises, and on any Throwable it passes
 * the join point and the throwable to ExceptionHandler.aspectOf().ExceptionLogging, then rethrows
 * the same throwable. The only instance state is the provider fields, which are set once in
 * initialize and only read afterwards.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.model.McyHomePackageFilterModel;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.home.service.VfHomeGaugesService;
import com.brasalio.sellanor.vf.home.service.VfHomeGaugesService_Factory;
import com.brasalio.sellanor.vf.home.service.VfHomeGaugesService_MembersInjector;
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
 * Instances come only from Builder.build, because the constructor is private. Each instance owns
 * its own set of providers, so two components built from different modules never share them.
 */
public final class DaggerVfHomeGaugesServiceComponent implements VfHomeGaugesServiceComponent {
    /**
     * These four static parts belong to builder, create, initialize and getVfHomeGaugesService, in
     * that order. ajc$preClinit fills them when the class initialises, and each method reads only
     * its own one when it makes a JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    /**
     * Each of the eight provider fields wraps exactly one VfHomeServiceModule method. They are
     * assigned only in initialize and are passed in a fixed order to the members injector.
     */
    private Provider<Observable<McyHomePackageFilterModel>> provideMcyBookedPackagesServiceModelObservableProvider;
    private Provider<MvfBookedPackagesService> provideMvfBookedPackagesServiceProvider;
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<Context> providesContextProvider;
    private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    /**
     * This injector is built from the eight providers above. The service provider is built on top
     * of it, so it has to be set first.
     */
    private MembersInjector<VfHomeGaugesService> vfHomeGaugesServiceMembersInjector;
    /**
     * This provider backs getVfHomeGaugesService: whatever it returns on each get call is what
     * callers receive.
     */
    private Provider<VfHomeGaugesService> vfHomeGaugesServiceProvider;

    /**
     * Collects the optional module before the component is built. An instance comes only from
     * builder(), because the Builder constructor is private.
     */
    public static final class Builder {
        /**
         * Static parts for build and vfHomeServiceModule, set by this Builder's own ajc$preClinit
         * rather than the outer class's.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        /**
         * Stays null until vfHomeServiceModule is called or build fills in a default, so build
         * never passes it on as null.
         */
        private VfHomeServiceModule vfHomeServiceModule;

        static {
            // Running the setup in the static initialiser makes sure both static parts exist
            // before build or vfHomeServiceModule can make a JoinPoint from them.
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            // The Factory is tied to the Builder class. Each makeSJP call records a
            // method-execution join point from the method's name, declaring type, parameter type
            // and parameter name, and return type.
            Factory factory = new Factory("DaggerVfHomeGaugesServiceComponent.java", Builder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfHomeGaugesServiceComponent"), 182);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "vfHomeServiceModule", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule", "vfHomeServiceModule", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$Builder"), 189);
        }

        private Builder() {
        }

        public VfHomeGaugesServiceComponent build() {
            // The JoinPoint is made before the try block, so a failure while making it would not
            // reach the handler below.
            JoinPoint keyForBuild = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // Defaulting here lets callers skip vfHomeServiceModule entirely. When a module
                // was set explicitly, no default is created.
                if (this.vfHomeServiceModule == null) {
                    this.vfHomeServiceModule = new VfHomeServiceModule();
                }
                // The Builder itself is passed so that initialize can read the module, which means
                // the module must be settled before this line.
                return new DaggerVfHomeGaugesServiceComponent(this);
            } catch (Throwable e) {
                // The same throwable is rethrown after the handler call. The try body can only
                // throw unchecked exceptions, so Java's precise rethrow lets this compile without
                // a throws clause.
                ExceptionHandler.aspectOf().ExceptionLogging(keyForBuild, e);
                throw e;
            }
        }

        public Builder vfHomeServiceModule(VfHomeServiceModule module) {
            JoinPoint keyForvfHomeServiceModule = Factory.makeJP(ajc$tjp_1, this, this, module);
            try {
                // A null module makes checkNotNull throw a NullPointerException, which goes
                // through the handler and is rethrown. If this method is called twice, only the
                // last module is kept.
                this.vfHomeServiceModule = Preconditions.checkNotNull(module);
                // Returning the Builder allows chaining, for example
                // builder().vfHomeServiceModule(m).build().
                return this;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(keyForvfHomeServiceModule, e);
                throw e;
            }
        }
    }

    static {
        // Fills the component's four static parts when the class initialises, before any static
        // method such as builder or create can run.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DaggerVfHomeGaugesServiceComponent.java", DaggerVfHomeGaugesServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$Builder"), 50);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfHomeGaugesServiceComponent"), 54);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$Builder", "builder", "", "void"), 60);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVfHomeGaugesService", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent", "", "", "", "com.brasalio.sellanor.vf.home.service.VfHomeGaugesService"), 173);
    }

    /**
     * The only way to reach this constructor is Builder.build. All wiring happens here, once per
     * instance.
     */
    private DaggerVfHomeGaugesServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        // Static methods pass null as both this and target when making the JoinPoint, because
        // there is no instance.
        JoinPoint keyForBuilder = Factory.makeJP(ajc$tjp_0, null, null);
        try {
            return new Builder();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(keyForBuilder, e);
            throw e;
        }
    }

    public static VfHomeGaugesServiceComponent create() {
        JoinPoint keyForCreate = Factory.makeJP(ajc$tjp_1, null, null);
        try {
            // Same as builder().build() with the default module. A failure inside build reaches
            // the handler twice, first under build's join point and then under create's, and then
            // propagates to the caller.
            return builder().build();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(keyForCreate, e);
            throw e;
        }
    }

    /**
     * The order of assignments matters. All eight provider fields must be set before the members
     * injector is created, because that call reads the fields; creating it earlier would hand it
     * null providers.
     */
    private void initialize(Builder builder) {
        JoinPoint keyForInitialize = Factory.makeJP(ajc$tjp_2, this, this, builder);
        try {
            // Each anonymous Factory copies the builder's module into its own final field when it
            // is created, so later changes to the Builder do not reach a component that is already
            // built.
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfHomeServiceModule vfHomeServiceModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    // lookupClass returns this anonymous class, so its static part is recorded
                    // against the anonymous class rather than the outer component.
                    Factory factory = new Factory("DaggerVfHomeGaugesServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$1", "", "", "", "android.content.Context"), 66);
                }

                {
                    // This instance initialiser runs at construction. builder.vfHomeServiceModule
                    // is non-null here because build sets a default before calling the
                    // constructor.
                    this.vfHomeServiceModule = builder.vfHomeServiceModule;
                }

                @Override
                public Context get() {
                    JoinPoint keyForGet = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // Nothing caches the result: every get call invokes providesContext again.
                        // A null return makes checkNotNull throw a NullPointerException with the
                        // given message, which is handled and rethrown.
                        return Preconditions.checkNotNull(this.vfHomeServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(keyForGet, e);
                        throw e;
                    }
                }
            };
            // Same pattern as the context provider, wrapping providesCallYaCache, with a fresh
            // module call on each get.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfHomeServiceModule vfHomeServiceModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfHomeGaugesServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 78);
                }

                {
                    this.vfHomeServiceModule = builder.vfHomeServiceModule;
                }

                @Override
                public BaseCacheManager get() {
                    JoinPoint keyForGet = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfHomeServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(keyForGet, e);
                        throw e;
                    }
                }
            };
            // Same pattern, wrapping providesRequestManager. A null result fails here rather than
            // later inside the service.
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfHomeServiceModule vfHomeServiceModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfHomeGaugesServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 90);
                }

                {
                    this.vfHomeServiceModule = builder.vfHomeServiceModule;
                }

                @Override
                public MCareBaseRequestManager get() {
                    JoinPoint keyForGet = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfHomeServiceModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(keyForGet, e);
                        throw e;
                    }
                }
            };
            // Same pattern, wrapping providesPreferencesManager from the module captured at
            // construction.
            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfHomeServiceModule vfHomeServiceModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfHomeGaugesServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 102);
                }

                {
                    this.vfHomeServiceModule = builder.vfHomeServiceModule;
                }

                @Override
                public SharedPreferencesManager get() {
                    JoinPoint keyForGet = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfHomeServiceModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(keyForGet, e);
                        throw e;
                    }
                }
            };
            // Same pattern, wrapping providesTrackingManager.
            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfHomeServiceModule vfHomeServiceModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfHomeGaugesServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 114);
                }

                {
                    this.vfHomeServiceModule = builder.vfHomeServiceModule;
                }

                @Override
                public TrackingManager get() {
                    JoinPoint keyForGet = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfHomeServiceModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(keyForGet, e);
                        throw e;
                    }
                }
            };
            // The Observable object itself is the dependency, not a value it emits. No
            // subscription happens here; get only calls the module method and checks the result
            // for null.
            this.provideMcyBookedPackagesServiceModelObservableProvider = new dagger.internal.Factory<Observable<McyHomePackageFilterModel>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfHomeServiceModule vfHomeServiceModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfHomeGaugesServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$6", "", "", "", "io.reactivex.Observable"), 126);
                }

                {
                    this.vfHomeServiceModule = builder.vfHomeServiceModule;
                }

                @Override
                public Observable<McyHomePackageFilterModel> get() {
                    JoinPoint keyForGet = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfHomeServiceModule.provideMcyBookedPackagesServiceModelObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(keyForGet, e);
                        throw e;
                    }
                }
            };
            // Same pattern, wrapping provideMvfBookedPackagesService, called again on every get.
            this.provideMvfBookedPackagesServiceProvider = new dagger.internal.Factory<MvfBookedPackagesService>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfHomeServiceModule vfHomeServiceModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfHomeGaugesServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$7", "", "", "", "com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService"), 138);
                }

                {
                    this.vfHomeServiceModule = builder.vfHomeServiceModule;
                }

                @Override
                public MvfBookedPackagesService get() {
                    JoinPoint keyForGet = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfHomeServiceModule.provideMvfBookedPackagesService(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(keyForGet, e);
                        throw e;
                    }
                }
            };
            // As with the booked-packages observable, this provider returns the Observable from
            // providesMasterConfigObservable without subscribing to it.
            this.providesMasterConfigObservableProvider = new dagger.internal.Factory<Observable<VfMasterConfigModel>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final VfHomeServiceModule vfHomeServiceModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfHomeGaugesServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeGaugesServiceComponent$8", "", "", "", "io.reactivex.Observable"), 150);
                }

                {
                    this.vfHomeServiceModule = builder.vfHomeServiceModule;
                }

                @Override
                public Observable<VfMasterConfigModel> get() {
                    JoinPoint keyForGet = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfHomeServiceModule.providesMasterConfigObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(keyForGet, e);
                        throw e;
                    }
                }
            };
            // The eight providers are passed by position in this order, and the signature of
            // create decides which dependency each one serves.
            this.vfHomeGaugesServiceMembersInjector = VfHomeGaugesService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.provideMcyBookedPackagesServiceModelObservableProvider, this.provideMvfBookedPackagesServiceProvider, this.providesMasterConfigObservableProvider);
            // Built last, because it needs the injector created on the previous line.
            this.vfHomeGaugesServiceProvider = VfHomeGaugesService_Factory.create(this.vfHomeGaugesServiceMembersInjector);
        } catch (Throwable e) {
            // A failure anywhere in the wiring goes through the handler and is rethrown, so the
            // constructor, and with it build, fails with that same throwable.
            ExceptionHandler.aspectOf().ExceptionLogging(keyForInitialize, e);
            throw e;
        }
    }

    @Override
    public VfHomeGaugesService getVfHomeGaugesService() {
        JoinPoint keyForGetVfHomeGaugesService = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // Delegates to the provider set in initialize. Every call asks that provider again;
            // this class keeps no cached service.
            return this.vfHomeGaugesServiceProvider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(keyForGetVfHomeGaugesService, e);
            throw e;
        }
    }
}
