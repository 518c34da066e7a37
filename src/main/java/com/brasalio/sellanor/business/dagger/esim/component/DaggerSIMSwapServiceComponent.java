/*
 * Builds a SIMSwapService through Dagger providers that all draw on one SIMSwapServiceModule
 * instance. Callers go through builder() or create(). Builder.build() supplies a default module
 * when none was set and constructs the component. The constructor's initialize wires six anonymous
 * factories, each calling one module method, and chains them into a VfSessionRenewService factory
 * and a SIMSwapService members injector and factory. getSIMSwapService then asks that last
 * provider for an instance. Apart from constructors and the ajc$preClinit routines, each method
 * passes any Throwable with its join point to ExceptionHandler's ExceptionLogging and rethrows it
 * unchanged.
 */
package com.brasalio.sellanor.business.dagger.esim.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import android.content.Context;

import com.brasalio.sellanor.business.dagger.esim.module.SIMSwapServiceModule;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.eSIM.service.SIMSwapService;
import com.brasalio.sellanor.vf.eSIM.service.SIMSwapService_Factory;
import com.brasalio.sellanor.vf.eSIM.service.SIMSwapService_MembersInjector;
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

public final class DaggerSIMSwapServiceComponent implements SIMSwapServiceComponent {
    /**
     * Static parts for builder(), create(), initialize and getSIMSwapService, in that index order,
     * filled once by ajc$preClinit when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    /**
     * All provider fields are assigned only in initialize, so they are set before any instance
     * method can run. The six module-backed ones call the module on every get() and cache nothing.
     */
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<Context> providesContextProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    private Provider<VfConfigService> provideVfConfigServiceProvider;
    /**
     * The provider below is built from this injector, so the injector has to exist first.
     */
    private MembersInjector<SIMSwapService> sIMSwapServiceMembersInjector;
    private Provider<SIMSwapService> sIMSwapServiceProvider;
    private MembersInjector<VfSessionRenewService> vfSessionRenewServiceMembersInjector;
    /**
     * Handed to the SIMSwapService injector as a provider, so SIMSwapService receives a provider
     * rather than a ready VfSessionRenewService.
     */
    private Provider<VfSessionRenewService> vfSessionRenewServiceProvider;

    /**
     * Holds the optional module. Its constructor is private, so the static builder() is the only
     * way to obtain one.
     */
    public static final class Builder {
        /**
         * Static parts for build, the module setter and access$100, at indexes 0, 1 and 2.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        /**
         * Null until the setter or build() assigns it. After the first build() it keeps the
         * default module, which later builds reuse.
         */
        private SIMSwapServiceModule sIMSwapServiceModule;

        static {
            ajc$preClinit();
        }

        private Builder() {
        }

        /**
         * Static accessor that lets the anonymous factories in initialize read the private module
         * field. Every call returns the same reference, so all factories share one module.
         */
        static SIMSwapServiceModule access$100(Builder builder) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, null, null, builder);
            try {
                return builder.sIMSwapServiceModule;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
            }
        }

        /**
         * Must run before any Builder method, which the static block guarantees, because each
         * method passes these fields to Factory.makeJP.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("DaggerSIMSwapServiceComponent.java", Builder.class);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$Builder", "x0", "", "com.brasalio.sellanor.business.dagger.esim.module.SIMSwapServiceModule"), 160);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.esim.component.SIMSwapServiceComponent"), 166);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sIMSwapServiceModule", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.esim.module.SIMSwapServiceModule", "sIMSwapServiceModule", "", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$Builder"), 173);
        }

        /**
         * Two calls to build on one Builder give two components over the same module, because the
         * first call stores its default in the field.
         */
        public SIMSwapServiceComponent build() {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // Only an unset module is replaced, so a module passed to the setter is never
                // overwritten here.
                if (this.sIMSwapServiceModule == null) {
                    this.sIMSwapServiceModule = new SIMSwapServiceModule();
                }
                return new DaggerSIMSwapServiceComponent(this);
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
            }
        }

        /**
         * Returns this so calls can be chained. A later call replaces the module from an earlier
         * one.
         */
        public Builder sIMSwapServiceModule(SIMSwapServiceModule sIMSwapServiceModule) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, sIMSwapServiceModule);
            try {
                // A null argument makes checkNotNull throw NullPointerException, which is logged
                // and rethrown while the field keeps its previous value.
                this.sIMSwapServiceModule = Preconditions.checkNotNull(sIMSwapServiceModule);
                return this;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
            }
        }
    }

    static {
        ajc$preClinit();
    }

    /**
     * Private, so instances come only from Builder.build. Wiring happens here, so every provider
     * field is set before getSIMSwapService can be called.
     */
    private DaggerSIMSwapServiceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns a fresh Builder with no module set.
     */
    public static Builder builder() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null);
        try {
            return new Builder();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    /**
     * Shorthand for builder().build() with the default module. A failure inside build is logged
     * there and again here before it reaches the caller.
     */
    public static SIMSwapServiceComponent create() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, null, null);
        try {
            return builder().build();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    /**
     * Fills the four outer static parts. The static block runs it before any method of this class
     * uses them.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DaggerSIMSwapServiceComponent.java", DaggerSIMSwapServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$Builder"), 49);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.esim.component.SIMSwapServiceComponent"), 53);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$Builder", "builder", "", "void"), 59);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSIMSwapService", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent", "", "", "", "com.brasalio.sellanor.vf.eSIM.service.SIMSwapService"), 157);
    }

    /**
     * Providers are assigned in dependency order. The five base providers come first, because the
     * VfSessionRenewService injector and factory take them as arguments and would get null fields
     * otherwise. The VfConfigService provider follows, because the SIMSwapService injector needs
     * it too. The SIMSwapService factory comes last, because it wraps that injector.
     */
    private void initialize(final Builder builder) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this, builder);
        try {
            // Each anonymous factory copies the module reference once, when it is created, and
            // calls the matching module method on every get(). Nothing is cached, so two get()
            // calls make two module calls.
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final SIMSwapServiceModule sIMSwapServiceModule = Builder.access$100(builder);

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    // The class is anonymous and cannot be named as a class literal, so
                    // MethodHandles.lookup() supplies it.
                    Factory factory = new Factory("DaggerSIMSwapServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$1", "", "", "", "android.content.Context"), 65);
                }

                @Override
                public Context get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // If providesContext returns null, checkNotNull throws
                        // NullPointerException with this message. The exception is logged under
                        // this get() and rethrown to whoever asked for a Context.
                        Context context = Preconditions.checkNotNull(this.sIMSwapServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                        return context;
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                        throw e;
                    }
                }
            };
            // Follows the same pattern as the Context factory, backed by providesCallYaCache.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final SIMSwapServiceModule sIMSwapServiceModule = Builder.access$100(builder);

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerSIMSwapServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 77);
                }

                @Override
                public BaseCacheManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // A null cache manager fails here with NullPointerException rather than
                        // reaching the injected service.
                        BaseCacheManager baseCacheManager = Preconditions.checkNotNull(this.sIMSwapServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
                        return baseCacheManager;
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                        throw e;
                    }
                }
            };
            // Backed by providesRequestManager and shared by both the VfSessionRenewService and
            // SIMSwapService bindings below.
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final SIMSwapServiceModule sIMSwapServiceModule = Builder.access$100(builder);

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerSIMSwapServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 89);
                }

                @Override
                public MCareBaseRequestManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        MCareBaseRequestManager mCareBaseRequestManager = Preconditions.checkNotNull(this.sIMSwapServiceModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                        return mCareBaseRequestManager;
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                        throw e;
                    }
                }
            };
            // Backed by providesPreferencesManager, with the same non-null check and logging as
            // the others.
            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final SIMSwapServiceModule sIMSwapServiceModule = Builder.access$100(builder);

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerSIMSwapServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 101);
                }

                @Override
                public SharedPreferencesManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        SharedPreferencesManager sharedPreferencesManager = Preconditions.checkNotNull(this.sIMSwapServiceModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                        return sharedPreferencesManager;
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                        throw e;
                    }
                }
            };
            // Last of the five base providers. It must be assigned before the
            // VfSessionRenewService lines that read it.
            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final SIMSwapServiceModule sIMSwapServiceModule = Builder.access$100(builder);

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerSIMSwapServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 113);
                }

                @Override
                public TrackingManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        TrackingManager trackingManager = Preconditions.checkNotNull(this.sIMSwapServiceModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                        return trackingManager;
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                        throw e;
                    }
                }
            };
            // Both VfSessionRenewService bindings get the same five providers in the same order,
            // plus a BaseModule_SecurePreferencesFactory over the shared module. Each line creates
            // its own instance of that factory.
            this.vfSessionRenewServiceMembersInjector = VfSessionRenewService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(Builder.access$100(builder)));
            this.vfSessionRenewServiceProvider = VfSessionRenewService_Factory.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(Builder.access$100(builder)));
            // Needed only by the SIMSwapService injector, so it can follow the
            // VfSessionRenewService lines as long as it comes before the injector.
            this.provideVfConfigServiceProvider = new dagger.internal.Factory<VfConfigService>() {
                private static JoinPoint.StaticPart ajc$tjp_0;
                private final SIMSwapServiceModule sIMSwapServiceModule = Builder.access$100(builder);

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerSIMSwapServiceComponent.java", java.lang.invoke.MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent$6", "", "", "", "com.brasalio.sellanor.business.service.common.config.VfConfigService"), 136);
                }

                @Override
                public VfConfigService get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // A null config service is rejected here, inside the get() that
                        // SIMSwapService's injection uses.
                        VfConfigService vfConfigService = Preconditions.checkNotNull(this.sIMSwapServiceModule.provideVfConfigService(), "Cannot return null from a non-@Nullable component method");
                        return vfConfigService;
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                        throw e;
                    }
                }
            };
            // The seven providers are in the order SIMSwapService_MembersInjector.create expects.
            // Swapping two of the same type family would inject the wrong dependency.
            this.sIMSwapServiceMembersInjector = SIMSwapService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.vfSessionRenewServiceProvider, this.provideVfConfigServiceProvider);
            // Instances from this factory go through the injector above. This class caches nothing
            // itself, so whether instances are shared depends on SIMSwapService_Factory.
            this.sIMSwapServiceProvider = SIMSwapService_Factory.create(this.sIMSwapServiceMembersInjector);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    /**
     * Delegates to the provider set in initialize. A failure anywhere in the module or injection
     * chain is logged at each wrapped level it passes through, including this one, then rethrown.
     */
    @Override
    public SIMSwapService getSIMSwapService() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            return this.sIMSwapServiceProvider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }
}
