/*
 * Builds a dependency-injection component that hands out VfHomeRefreshService objects. A caller
 * gets a Builder from builder() or calls create(), may supply a VfHomeRefreshServiceModule, and
 * build() runs initialize. initialize wraps five of the module's provides methods in providers,
 * passes them to VfHomeRefreshService_MembersInjector, and wraps that injector in
 * VfHomeRefreshService_Factory, which getHomeRefreshService() reads. Every method builds an
 * AspectJ join point from a static part set when its class loads. On any throwable it passes both
 * to ExceptionHandler.aspectOf().ExceptionLogging and then rethrows the same throwable.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.common.module.VfHomeRefreshServiceModule;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.home.service.VfHomeRefreshService;
import com.brasalio.sellanor.vf.home.service.VfHomeRefreshService_Factory;
import com.brasalio.sellanor.vf.home.service.VfHomeRefreshService_MembersInjector;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.lang.invoke.MethodHandles;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the provider graph built once per instance by initialize; if initialize throws, the
 * constructor fails and no half-built component is returned.
 */
public final class DaggerVfHomeRefreshServiceComponent implements VfHomeRefreshServiceComponent {
    /**
     * Each provider field wraps one module method; all five are assigned in initialize before the
     * injector that consumes them is created.
     */
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<Context> providesContextProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    private MembersInjector<VfHomeRefreshService> vfHomeRefreshServiceMembersInjector;
    private Provider<VfHomeRefreshService> vfHomeRefreshServiceProvider;
    /**
     * Static join point parts, one per method of this class, filled by initJoinPoints so each
     * method can hand its part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart createPoint;
    private static JoinPoint.StaticPart builderPoint;
    private static JoinPoint.StaticPart initializePoint;
    private static JoinPoint.StaticPart getHomeRefreshServicePoint;
    static {
        // Class initialization runs before any static or instance method here can execute, so the
        // parts are set by the time makeJP reads them.
        initJoinPoints();
    }

    /**
     * Each makeSJP call records a method-execution join point; the signature strings give, in
     * order, modifiers, method name, declaring type, parameter types, parameter names, exception
     * types and return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DaggerVfHomeRefreshServiceComponent.java", DaggerVfHomeRefreshServiceComponent.class);
        builderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent$Builder"), 39);

        createPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfHomeRefreshServiceComponent"), 43);

        // initialize is described with the Builder as its single parameter type and "builder" as
        // its parameter name, matching the one argument passed to makeJP there.
        initializePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent$Builder", "builder", "", "void"), 49);
        getHomeRefreshServicePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHomeRefreshService", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent", "", "", "", "com.brasalio.sellanor.vf.home.service.VfHomeRefreshService"), 128);
    }

    /**
     * Collects the optional module before the component exists; the private constructor means
     * instances come only from builder().
     */
    public static final class Builder {
        /**
         * Stays null until vfHomeRefreshServiceModule(...) is called; build() puts in a new
         * default module in that case.
         */
        private VfHomeRefreshServiceModule vfHomeRefreshServiceModule;
        private static JoinPoint.StaticPart vfHomeRefreshServiceModulePoint;
        private static JoinPoint.StaticPart buildPoint;
        static {
            initJoinPoints();
        }

        /**
         * The Builder keeps its own join point parts because its methods pass the Builder, not the
         * component, as this and target to makeJP.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("DaggerVfHomeRefreshServiceComponent.java", Builder.class);
            buildPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfHomeRefreshServiceComponent"), 137);
            vfHomeRefreshServiceModulePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "vfHomeRefreshServiceModule", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.common.module.VfHomeRefreshServiceModule", "vfHomeRefreshServiceModule", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent$Builder"), 145);
        }

        private Builder() {
        }

        public VfHomeRefreshServiceComponent build() {
            JoinPoint joinPoint = Factory.makeJP(buildPoint, this, this);
            try {
                // Defaulting here lets create() and a bare builder().build() work without a
                // module, while a module supplied earlier is kept as is.
                if (this.vfHomeRefreshServiceModule == null) {
                    this.vfHomeRefreshServiceModule = new VfHomeRefreshServiceModule();
                }
                // The constructor runs initialize, which reads the module straight from this
                // Builder, so the null check above must come first. Calling build() twice on one
                // Builder gives two components that share the same module object.
                return new DaggerVfHomeRefreshServiceComponent(this);
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                throw e;
            }
        }

        public Builder vfHomeRefreshServiceModule(VfHomeRefreshServiceModule vfHomeRefreshServiceModule) {
            JoinPoint joinPoint = Factory.makeJP(vfHomeRefreshServiceModulePoint, this, this, vfHomeRefreshServiceModule);
            try {
                // A null argument makes checkNotNull throw NullPointerException before the
                // assignment, so any module set earlier stays in place; the throwable is passed to
                // ExceptionLogging and rethrown.
                this.vfHomeRefreshServiceModule = Preconditions.checkNotNull(vfHomeRefreshServiceModule);
                // Returning this lets the call be chained before build().
                return this;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                throw e;
            }
        }
    }

    public static Builder builder() {
        // The method is static, so null is passed as both this and target.
        JoinPoint joinPoint = Factory.makeJP(builderPoint, null, null);
        try {
            return new Builder();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    public static VfHomeRefreshServiceComponent create() {
        JoinPoint joinPoint = Factory.makeJP(createPoint, null, null);
        try {
            // A failure inside build() reaches ExceptionLogging twice, once from build's catch and
            // again from this one, because both rethrow.
            return builder().build();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    private DaggerVfHomeRefreshServiceComponent(Builder builder) {
        // The constructor builds no join point of its own; initialize's join point covers the
        // wiring.
        initialize(builder);
    }

    private void initialize(Builder builder) {
        JoinPoint joinPoint = Factory.makeJP(initializePoint, this, this, builder);
        try {
            // Each anonymous provider copies the builder's module into a final field when it is
            // created, so later changes to the Builder do not reach providers that already exist.
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                private static JoinPoint.StaticPart getPoint;
                private final VfHomeRefreshServiceModule vfHomeRefreshServiceModule = builder.vfHomeRefreshServiceModule;

                static {
                    initJoinPoints();
                }

                private static void initJoinPoints() {
                    // the lexical class is this anonymous provider class
                    Factory factory = new Factory("DaggerVfHomeRefreshServiceComponent.java", MethodHandles.lookup().lookupClass());
                    getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent$1", "", "", "", "android.content.Context"), 56);
                }

                @Override
                public Context get() {
                    JoinPoint joinPoint = Factory.makeJP(getPoint, this, this);
                    try {
                        // The module method is called again on every get() with no caching here. A
                        // null result makes checkNotNull throw NullPointerException with the
                        // quoted message, which is passed to ExceptionLogging and rethrown.
                        return Preconditions.checkNotNull(this.vfHomeRefreshServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                        throw e;
                    }
                }
            };
            // Same pattern as the context provider, wrapping providesCallYaCache(); its join point
            // signature names the declaring class $2.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private static JoinPoint.StaticPart getPoint;
                private final VfHomeRefreshServiceModule vfHomeRefreshServiceModule = builder.vfHomeRefreshServiceModule;

                static {
                    initJoinPoints();
                }

                private static void initJoinPoints() {
                    Factory factory = new Factory("DaggerVfHomeRefreshServiceComponent.java", MethodHandles.lookup().lookupClass());
                    getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 69);
                }

                @Override
                public BaseCacheManager get() {
                    JoinPoint joinPoint = Factory.makeJP(getPoint, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfHomeRefreshServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                        throw e;
                    }
                }
            };
            // Wraps providesRequestManager() the same way, named $3 in its join point signature.
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private static JoinPoint.StaticPart getPoint;
                private final VfHomeRefreshServiceModule vfHomeRefreshServiceModule = builder.vfHomeRefreshServiceModule;

                static {
                    initJoinPoints();
                }

                private static void initJoinPoints() {
                    Factory factory = new Factory("DaggerVfHomeRefreshServiceComponent.java", MethodHandles.lookup().lookupClass());
                    getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 82);
                }

                @Override
                public MCareBaseRequestManager get() {
                    JoinPoint joinPoint = Factory.makeJP(getPoint, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfHomeRefreshServiceModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                        throw e;
                    }
                }
            };
            // Wraps providesPreferencesManager() the same way, named $4.
            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private static JoinPoint.StaticPart getPoint;
                private final VfHomeRefreshServiceModule vfHomeRefreshServiceModule = builder.vfHomeRefreshServiceModule;

                static {
                    initJoinPoints();
                }

                private static void initJoinPoints() {
                    Factory factory = new Factory("DaggerVfHomeRefreshServiceComponent.java", MethodHandles.lookup().lookupClass());
                    getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 95);
                }

                @Override
                public SharedPreferencesManager get() {
                    JoinPoint joinPoint = Factory.makeJP(getPoint, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfHomeRefreshServiceModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                        throw e;
                    }
                }
            };
            // Wraps providesTrackingManager() the same way, named $5.
            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private static JoinPoint.StaticPart getPoint;
                private final VfHomeRefreshServiceModule vfHomeRefreshServiceModule = builder.vfHomeRefreshServiceModule;

                static {
                    initJoinPoints();
                }

                private static void initJoinPoints() {
                    Factory factory = new Factory("DaggerVfHomeRefreshServiceComponent.java", MethodHandles.lookup().lookupClass());
                    getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeRefreshServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 108);
                }

                @Override
                public TrackingManager get() {
                    JoinPoint joinPoint = Factory.makeJP(getPoint, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfHomeRefreshServiceModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
                        throw e;
                    }
                }
            };
            // Must run after all five providers are assigned, since create receives the field
            // values as they are now; moving it earlier would pass null for any provider not yet
            // set.
            this.vfHomeRefreshServiceMembersInjector = VfHomeRefreshService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider);
            // The component's only output path: getHomeRefreshService reads just this provider,
            // which is built from the injector above.
            this.vfHomeRefreshServiceProvider = VfHomeRefreshService_Factory.create(this.vfHomeRefreshServiceMembersInjector);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }

    @Override
    public VfHomeRefreshService getHomeRefreshService() {
        JoinPoint joinPoint = Factory.makeJP(getHomeRefreshServicePoint, this, this);
        try {
            // Delegates every call to the provider from initialize; nothing here caches the
            // result, so whether repeated calls share one instance depends on
            // VfHomeRefreshService_Factory.
            return this.vfHomeRefreshServiceProvider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
            throw e;
        }
    }
}
