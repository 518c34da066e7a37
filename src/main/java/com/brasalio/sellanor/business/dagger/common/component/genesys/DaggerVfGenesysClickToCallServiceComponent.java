/*
 * Builds VfGenesysClickToCallService instances from one VfGenesysChatAndCallServiceModule through
 * Dagger providers, and wraps every method in an AspectJ join point so that a failure is logged
 * before it is rethrown. A caller gets a Builder from builder(), passes the module and calls
 * build(). The constructor then runs initialize, which wraps each of seven module methods in its
 * own provider, feeds all seven into a members injector, and wraps that injector in the service
 * provider. getVfGenesysClickToCallService is the only reader of that chain. The static
 * initializers fill the static join point parts before any method runs, because each method builds
 * its JoinPoint from them first.
 */
package com.brasalio.sellanor.business.dagger.common.component.genesys;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService;
import com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService_Factory;
import com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService_MembersInjector;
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
 * Instances exist only through Builder.build(), because the constructor is private.
 */
public final class DaggerVfGenesysClickToCallServiceComponent implements VfGenesysClickToCallServiceComponent {
    /**
     * Static join point parts for builder, initialize and getVfGenesysClickToCallService, each set
     * once in ajc$preClinit. Each method reads its part first, so the static block must fill them
     * before use.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Each provider field below is assigned once in initialize and wraps one module method. None
     * of them caches, so every get() calls the module again.
     */
    private Provider<Context> providesContextProvider;

    private Provider<BaseCacheManager> providesCallYaCacheProvider;

    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;

    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;

    private Provider<TrackingManager> providesTrackingManagerProvider;

    private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;

    private Provider<Observable<GenesysStatus>> providesVfGenesysAvailablitiesServiceProvider;

    /**
     * Receives the seven providers above. It must be created after them, because create takes the
     * field values as they are at that moment.
     */
    private MembersInjector<VfGenesysClickToCallService> vfGenesysClickToCallServiceMembersInjector;

    /**
     * Backs getVfGenesysClickToCallService. It is built from the members injector, so it is usable
     * only after initialize finishes.
     */
    private Provider<VfGenesysClickToCallService> vfGenesysClickToCallServiceProvider;

    /**
     * Called only from Builder.build, which has already checked that the module is set, so
     * initialize reads it without a null check.
     */
    private DaggerVfGenesysClickToCallServiceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Static entry point. The try/catch adds only logging, because constructing a Builder does no
     * work of its own.
     */
    public static Builder builder() {
        // Creates the join point with no this or target object, because builder() is static.
        JoinPoint lFormatterJoinPoint = Factory.makeJP(ajc$tjp_0, null, null);
        try {
            return new Builder();
        } catch (Throwable lException) {
            // Logs through the aspect and rethrows the same Throwable, so callers see the original
            // exception unchanged. Every method below repeats this pattern.
            ExceptionHandler.aspectOf().ExceptionLogging(lFormatterJoinPoint, lException);
            throw lException;
        }
    }

    /**
     * Wires the provider graph in dependency order: first the seven module-backed factories, then
     * the injector that consumes them, then the service factory that consumes the injector.
     */
    private void initialize(final Builder builder) {
        // Passes builder as the join point argument, so a logged failure records which builder was
        // used.
        JoinPoint lFormatterJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, builder);
        try {
            // Anonymous factory for the Context. The six factories that follow repeat this shape
            // and differ only in the module method they call and the type they return.
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                // Copies the module reference from the builder when this factory is created, so a
                // later change to that builder does not reach a component that is already built.
                private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = builder.vfGenesysChatAndCallServiceModule;
                // Per-instance join point part, unlike the outer class's static ones; the instance
                // initializer below fills it.
                private JoinPoint.StaticPart ajc$tjp_0;

                {
                    // Runs during construction, before any get() call, so ajc$tjp_0 is set by the
                    // time get() builds its join point.
                    ajc$preClinit();
                }

                private void ajc$preClinit() {
                    // Records the source file name and this anonymous class as the join point's
                    // location for logging.
                    Factory factory = new Factory("DaggerVfGenesysClickToCallServiceComponent.java", getClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$1", "", "", "", "android.content.Context"), 60);
                }

                @Override
                public Context get() {
                    // Each call builds a fresh JoinPoint with this factory as both this and
                    // target.
                    JoinPoint lFormatterJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // A null from providesContext is turned into a NullPointerException with
                        // this message, so a null is never injected. The check runs again on every
                        // get(), because nothing is cached.
                        return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable lException) {
                        ExceptionHandler.aspectOf().ExceptionLogging(lFormatterJoinPoint, lException);
                        throw lException;
                    }
                }
            };
            // Supplies the BaseCacheManager from providesCallYaCache, with the same capture,
            // logging and null check as the Context factory.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = builder.vfGenesysChatAndCallServiceModule;
                private JoinPoint.StaticPart ajc$tjp_0;

                {
                    ajc$preClinit();
                }

                private void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfGenesysClickToCallServiceComponent.java", getClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 73);
                }

                @Override
                public BaseCacheManager get() {
                    JoinPoint lFormatterJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable lException) {
                        ExceptionHandler.aspectOf().ExceptionLogging(lFormatterJoinPoint, lException);
                        throw lException;
                    }
                }
            };
            // Supplies the request manager from the module and checks it for null on each call.
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = builder.vfGenesysChatAndCallServiceModule;
                private JoinPoint.StaticPart ajc$tjp_0;

                {
                    ajc$preClinit();
                }

                private void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfGenesysClickToCallServiceComponent.java", getClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 86);
                }

                @Override
                public MCareBaseRequestManager get() {
                    JoinPoint lFormatterJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable lException) {
                        ExceptionHandler.aspectOf().ExceptionLogging(lFormatterJoinPoint, lException);
                        throw lException;
                    }
                }
            };
            // Supplies the SharedPreferencesManager from providesPreferencesManager under the same
            // rules.
            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = builder.vfGenesysChatAndCallServiceModule;
                private JoinPoint.StaticPart ajc$tjp_0;

                {
                    ajc$preClinit();
                }

                private void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfGenesysClickToCallServiceComponent.java", getClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 99);
                }

                @Override
                public SharedPreferencesManager get() {
                    JoinPoint lFormatterJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable lException) {
                        ExceptionHandler.aspectOf().ExceptionLogging(lFormatterJoinPoint, lException);
                        throw lException;
                    }
                }
            };
            // Supplies the TrackingManager from the module under the same rules.
            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = builder.vfGenesysChatAndCallServiceModule;
                private JoinPoint.StaticPart ajc$tjp_0;

                {
                    ajc$preClinit();
                }

                private void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfGenesysClickToCallServiceComponent.java", getClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 112);
                }

                @Override
                public TrackingManager get() {
                    JoinPoint lFormatterJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable lException) {
                        ExceptionHandler.aspectOf().ExceptionLogging(lFormatterJoinPoint, lException);
                        throw lException;
                    }
                }
            };
            // Supplies the Observable of VfMasterConfigModel. The null check covers only the
            // Observable itself, not the items it later emits.
            this.providesMasterConfigObservableProvider = new dagger.internal.Factory<Observable<VfMasterConfigModel>>() {
                private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = builder.vfGenesysChatAndCallServiceModule;
                private JoinPoint.StaticPart ajc$tjp_0;

                {
                    ajc$preClinit();
                }

                private void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfGenesysClickToCallServiceComponent.java", getClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$6", "", "", "", "io.reactivex.Observable"), 125);
                }

                @Override
                public Observable<VfMasterConfigModel> get() {
                    JoinPoint lFormatterJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesMasterConfigObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable lException) {
                        ExceptionHandler.aspectOf().ExceptionLogging(lFormatterJoinPoint, lException);
                        throw lException;
                    }
                }
            };
            // Supplies the Observable of GenesysStatus from providesVfGenesysAvailablitiesService,
            // with the same capture and null check as the factories above.
            this.providesVfGenesysAvailablitiesServiceProvider = new dagger.internal.Factory<Observable<GenesysStatus>>() {
                private final VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule = builder.vfGenesysChatAndCallServiceModule;
                private JoinPoint.StaticPart ajc$tjp_0;

                {
                    ajc$preClinit();
                }

                private void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfGenesysClickToCallServiceComponent.java", getClass());
                    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$7", "", "", "", "io.reactivex.Observable"), 138);
                }

                @Override
                public Observable<GenesysStatus> get() {
                    JoinPoint lFormatterJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.vfGenesysChatAndCallServiceModule.providesVfGenesysAvailablitiesService(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable lException) {
                        ExceptionHandler.aspectOf().ExceptionLogging(lFormatterJoinPoint, lException);
                        throw lException;
                    }
                }
            };
            // Every provider field must be assigned before this line. A field still null here
            // would be handed to the injector, and the failure would show up only when a service
            // is injected.
            this.vfGenesysClickToCallServiceMembersInjector = VfGenesysClickToCallService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.providesMasterConfigObservableProvider, this.providesVfGenesysAvailablitiesServiceProvider);
            // The service factory receives only the members injector, so the seven providers reach
            // the service through the injector.
            this.vfGenesysClickToCallServiceProvider = VfGenesysClickToCallService_Factory.create(this.vfGenesysClickToCallServiceMembersInjector);
        } catch (Throwable lException) {
            ExceptionHandler.aspectOf().ExceptionLogging(lFormatterJoinPoint, lException);
            throw lException;
        }
    }

    @Override
    public VfGenesysClickToCallService getVfGenesysClickToCallService() {
        // Join point for the component's single public accessor.
        JoinPoint lFormatterJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            // Delegates to the provider built in initialize. No caching wrapper is added here, so
            // whether each call yields a new service depends on
            // VfGenesysClickToCallService_Factory.
            return this.vfGenesysClickToCallServiceProvider.get();
        } catch (Throwable lException) {
            ExceptionHandler.aspectOf().ExceptionLogging(lFormatterJoinPoint, lException);
            throw lException;
        }
    }

    static {
        // Runs when the class is initialized, before builder() can be called, so all three static
        // parts are ready for every method.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // One Factory describes all three methods of this class. Each makeMethodSig call lists the
        // method's name, declaring class, parameter types and names, and return type.
        Factory factory = new Factory("DaggerVfGenesysClickToCallServiceComponent.java", DaggerVfGenesysClickToCallServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$Builder"), 47);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$Builder", "builder", "", "void"), 53);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getVfGenesysClickToCallService", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent", "", "", "", "com.brasalio.sellanor.utils.genesys.VfGenesysClickToCallService"), 160);
    }

    /**
     * Holds the single module the component needs. Instances come only from the outer builder(),
     * because the constructor is private.
     */
    public static final class Builder {
        /**
         * Stays null until the setter below is called, and build() refuses to go on while it is
         * null.
         */
        private VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule;
        /**
         * Static join point parts for build, the module setter and access$100, filled by the
         * static block below.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;

        /**
         * Returns the interface type. Each call creates a new component with its own provider
         * graph, and all such components share the same module instance.
         */
        public VfGenesysClickToCallServiceComponent build() {
            JoinPoint lFormatterJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // Example: builder().build() without the setter reaches this line with a null
                // module. It throws IllegalStateException naming the module class, before any
                // provider is created.
                if (this.vfGenesysChatAndCallServiceModule == null) {
                    throw new IllegalStateException(VfGenesysChatAndCallServiceModule.class.getCanonicalName() + " must be set");
                }
                // Passes this builder to the constructor, where initialize copies the module
                // reference into each provider.
                return new DaggerVfGenesysClickToCallServiceComponent(this);
            } catch (Throwable lException) {
                ExceptionHandler.aspectOf().ExceptionLogging(lFormatterJoinPoint, lException);
                throw lException;
            }
        }

        /**
         * Fluent setter. A second call replaces the module only for later builds, because
         * components already built hold their own copy of the reference.
         */
        public Builder vfGenesysChatAndCallServiceModule(VfGenesysChatAndCallServiceModule vfGenesysChatAndCallServiceModule) {
            JoinPoint lFormatterJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, vfGenesysChatAndCallServiceModule);
            try {
                // Rejects null at once with a NullPointerException, so the missing-module case in
                // build() can arise only if this call is skipped.
                this.vfGenesysChatAndCallServiceModule = Preconditions.checkNotNull(vfGenesysChatAndCallServiceModule);
                return this;
            } catch (Throwable lException) {
                ExceptionHandler.aspectOf().ExceptionLogging(lFormatterJoinPoint, lException);
                throw lException;
            }
        }

        static {
            // Fills the three Builder parts when Builder is first initialized, before build or the
            // setter can run.
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("DaggerVfGenesysClickToCallServiceComponent.java", Builder.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.genesys.VfGenesysClickToCallServiceComponent"), 169);
            ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "vfGenesysChatAndCallServiceModule", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule", "vfGenesysChatAndCallServiceModule", "", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$Builder"), 178);
            // Prepares a part for access$100 in the same way as for the two public methods.
            ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1008", "access$100", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysClickToCallServiceComponent$Builder", "x0", "", "com.brasalio.sellanor.business.dagger.common.module.VfGenesysChatAndCallServiceModule"), 163);
        }

        private Builder() {
        }
    }
}
