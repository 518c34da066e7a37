/*
 * Builds a dependency-injection component that hands out
 * VfHomeSaveSelectedPackagePerCategoryService objects. A Builder takes an optional BaseModule and
 * falls back to a default one. The private constructor then runs initialize, which wraps five
 * BaseModule provider methods in Dagger factories, passes them to the service's members injector
 * and wraps that injector in the service factory read by
 * getVfHomeSaveSelectedPackagePerCategoryService. Every method, including those of the anonymous
 * factories, creates an AspectJ join point on entry. On any Throwable it hands the join point and
 * the exception to the ExceptionHandler aspect, then rethrows the exception unchanged.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService;
import com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService_Factory;
import com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService_MembersInjector;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.lang.invoke.MethodHandles;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements the component interface; instances come only from Builder.build, so a BaseModule is
 * always set by the time initialize runs.
 */
public final class DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent implements VfHomeSaveSelectedPackagePerCategoryServiceComponent {

    /**
     * Join-point descriptors for builder, create, initialize and the service getter; they stay
     * null until ajc$preClinit runs from the static block below.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    /**
     * Assigned once by initialize; each get call on these providers asks BaseModule again, and
     * this class keeps no cached result.
     */
    private Provider<Context> providesContextProvider;
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    /**
     * Built from the five providers above and then handed to the service factory, so it must exist
     * before that factory is created.
     */
    private MembersInjector<VfHomeSaveSelectedPackagePerCategoryService> vfHomeSaveSelectedPackagePerCategoryServiceMembersInjector;
    private Provider<VfHomeSaveSelectedPackagePerCategoryService> vfHomeSaveSelectedPackagePerCategoryServiceProvider;

    static {
        // Must run before any method of this class, because every makeJP call reads one of the
        // static descriptors filled here.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent.java", DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent$Builder"), 42);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfHomeSaveSelectedPackagePerCategoryServiceComponent"), 46);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent$Builder", "builder", "", "void"), 52);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getVfHomeSaveSelectedPackagePerCategoryService", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent", "", "", "", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService"), 128);
    }

    /**
     * Private so that callers go through Builder, which guarantees a non-null module before
     * initialize reads it.
     */
    private DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        // builder is static, so the join point has no this or target object and both are passed as
        // null.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null);
        try {
            return new Builder();
        } catch (Throwable e) {
            // Logs the failure with its join point, then rethrows the same object so callers still
            // see the original exception; Java's precise rethrow allows rethrowing a Throwable
            // here because the try body can only throw unchecked exceptions.
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    /**
     * Same as builder().build() with a default BaseModule; if build fails, the exception is logged
     * once by build's own handler and again by the handler here before reaching the caller.
     */
    public static VfHomeSaveSelectedPackagePerCategoryServiceComponent create() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, null, null);
        try {
            return builder().build();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    /**
     * The five base providers must be assigned before the injector is created, because the
     * injector's create call reads these fields and would otherwise receive nulls.
     */
    private void initialize(final Builder builder) {
        JoinPoint initializeJP = Factory.makeJP(ajc$tjp_2, this, this, builder);
        try {
            // Written with its full name because the plain name Factory refers to the AspectJ
            // class in this file.
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                // The module is read once, when this factory is created; if the builder is later
                // given another module and built again, only the new component sees it.
                private final BaseModule baseModule = Builder.access$100(builder);

                private static JoinPoint.StaticPart ajc$tjp_0;

                // Each anonymous factory keeps its own descriptor because its get method is a
                // separate join point from the outer class's methods.
                private static void ajc$preClinit() {
                    // the anonymous class itself is the join point's declaring type
                    Factory factory = new Factory("DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent$1", "", "", "", "android.content.Context"), 58);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public Context get() {
                    // Here the factory instance is both the executing object and the target of the
                    // join point.
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // providesContext is called on every get; a null result makes checkNotNull
                        // throw NullPointerException with this message, which is logged below and
                        // then rethrown.
                        return Preconditions.checkNotNull(this.baseModule.providesContext(),
                                "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                        throw e;
                    }
                }
            };
            // Same pattern as the Context provider, delegating each get to providesCallYaCache
            // with the same null check.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private final BaseModule baseModule = Builder.access$100(builder);

                private static JoinPoint.StaticPart ajc$tjp_0;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 70);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public BaseCacheManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.baseModule.providesCallYaCache(),
                                "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                        throw e;
                    }
                }
            };
            // Same pattern, delegating each get to providesRequestManager.
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private final BaseModule baseModule = Builder.access$100(builder);

                private static JoinPoint.StaticPart ajc$tjp_0;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 82);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public MCareBaseRequestManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.baseModule.providesRequestManager(),
                                "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                        throw e;
                    }
                }
            };
            // Same pattern, delegating each get to providesPreferencesManager.
            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private final BaseModule baseModule = Builder.access$100(builder);

                private static JoinPoint.StaticPart ajc$tjp_0;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 94);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public SharedPreferencesManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.baseModule.providesPreferencesManager(),
                                "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                        throw e;
                    }
                }
            };
            // Same pattern, delegating each get to providesTrackingManager.
            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private final BaseModule baseModule = Builder.access$100(builder);

                private static JoinPoint.StaticPart ajc$tjp_0;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 106);
                }

                static {
                    ajc$preClinit();
                }

                @Override
                public TrackingManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.baseModule.providesTrackingManager(),
                                "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable e) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                        throw e;
                    }
                }
            };
            // The arguments are positional, in the order Context, cache, request manager,
            // preferences manager, tracking manager, so reordering them changes which provider
            // fills which dependency.
            this.vfHomeSaveSelectedPackagePerCategoryServiceMembersInjector =
                    VfHomeSaveSelectedPackagePerCategoryService_MembersInjector.create(this.providesContextProvider,
                            this.providesCallYaCacheProvider,
                            this.providesRequestManagerProvider,
                            this.providesPreferencesManagerProvider,
                            this.providesTrackingManagerProvider);
            // Depends on the injector just assigned, so this step has to come after it.
            this.vfHomeSaveSelectedPackagePerCategoryServiceProvider = VfHomeSaveSelectedPackagePerCategoryService_Factory.create(
                    this.vfHomeSaveSelectedPackagePerCategoryServiceMembersInjector);
        } catch (Throwable e) {
            // A failure here makes the constructor fail, so build's handler logs the same
            // exception a second time before it reaches the caller.
            ExceptionHandler.aspectOf().ExceptionLogging(initializeJP, e);
            throw e;
        }
    }

    @Override
    public VfHomeSaveSelectedPackagePerCategoryService getVfHomeSaveSelectedPackagePerCategoryService() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // Each call asks the service factory for an object; whether that is a new instance or
            // a shared one is up to the factory, not this class.
            return vfHomeSaveSelectedPackagePerCategoryServiceProvider.get();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
            throw e;
        }
    }

    /**
     * Holds the only configurable input, the BaseModule; each build call on the same Builder
     * returns a new component.
     */
    public static final class Builder {
        private BaseModule baseModule;

        private Builder() {
        }


        private static JoinPoint.StaticPart ajc$tjp_0;

        private static JoinPoint.StaticPart ajc$tjp_1;

        private static JoinPoint.StaticPart ajc$tjp_2;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent.java", Builder.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfHomeSaveSelectedPackagePerCategoryServiceComponent"), 137);
            ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "baseModule", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.core.BaseModule", "baseModule", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent$Builder"), 144);
            ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$100", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent$Builder", "x0", "", "com.brasalio.sellanor.business.dagger.core.BaseModule"), 131);
        }

        /**
         * Returns the builder's module field for the anonymous factories; it is called from
         * initialize, after build has already replaced a null field with a default module.
         */
        static BaseModule access$100(Builder builder) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, null, null, builder);
            try {
                return builder.baseModule;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
            }
        }

        public Builder baseModule(BaseModule module) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, module);
            try {
                // A null argument makes checkNotNull throw before the assignment, so the field
                // keeps its previous value; the exception is logged and rethrown.
                this.baseModule = Preconditions.checkNotNull(module);
                return this;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
            }
        }

        public VfHomeSaveSelectedPackagePerCategoryServiceComponent build() {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // A default module is created only when none was supplied, and it is stored on the
                // builder, so calling build twice on one builder gives two components that share a
                // single BaseModule instance.
                if (this.baseModule == null) {
                    this.baseModule = new BaseModule();
                }
                return new DaggerVfHomeSaveSelectedPackagePerCategoryServiceComponent(this);
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
            }
        }
    }
}
