/*
 * Builds the object graph that yields a VfGigaliveOffersHistoryGetService. Builder holds one
 * VFGigaLiveOffersHistoryModule, and build() supplies a default module when none was set. The
 * private constructor then calls initialize(), which wraps each module provides method in an
 * unscoped provider and feeds those providers, a secure-preferences factory and a session-renew
 * service provider into the history service factory. getVfGigaLiveOffersHistoryService() asks that
 * factory for an instance. Every method records a join point and, on any Throwable, reports it
 * through ExceptionHandler before rethrowing the same Throwable.
 */
package com.brasalio.sellanor.business.dagger.common.component.genesys;

import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import android.content.Context;

import com.brasalio.sellanor.business.dagger.common.module.VFGigaLiveOffersHistoryModule;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_MembersInjector;
import com.brasalio.sellanor.vf.offers.history.service.VfGigaliveOffersHistoryGetService;
import com.brasalio.sellanor.vf.offers.history.service.VfGigaliveOffersHistoryGetService_Factory;
import com.brasalio.sellanor.vf.offers.history.service.VfGigaliveOffersHistoryGetService_MembersInjector;
import com.brasalio.sellanor.vf.offers.overview.service.TargetCampaignMapper;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.lang.invoke.MethodHandles;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DaggerVfGigaLiveOffersHistoryServiceComponent implements VfGigaLiveOffersHistoryServiceComponent {

    // Join point descriptors used for exception logging
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private static JoinPoint.StaticPart ajc$tjp_2;

    private static JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Set once in initialize(). Each get() calls the module's providesContext() again and rejects
     * a null result, so nothing is cached at this level.
     */
    private Provider<Context> providesContextProvider;

    /**
     * Uses the same unscoped pattern as the context provider, backed by providesCallYaCache().
     */
    private Provider<BaseCacheManager> providesCallYaCacheProvider;

    /**
     * Backed by providesRequestManager() and shared by both the session-renew wiring and the
     * history service wiring below.
     */
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;

    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;

    /**
     * Backed by providesTrackingManager(). It is the fifth of the module providers passed, in the
     * same position, to every factory and injector created in initialize().
     */
    private Provider<TrackingManager> providesTrackingManagerProvider;

    private MembersInjector<VfSessionRenewService> vfSessionRenewServiceMembersInjector;

    /**
     * Built from the five module providers plus the secure-preferences factory. It is handed to
     * the history service factory, so each history service gets its session-renew service through
     * this provider.
     */
    private Provider<VfSessionRenewService> vfSessionRenewServiceProvider;

    /**
     * Wraps providesCampaignMapper(). It is created after the session-renew wiring but before the
     * history service wiring that takes it as its last argument.
     */
    private Provider<TargetCampaignMapper> providesCampaignMapperProvider;

    private MembersInjector<VfGigaliveOffersHistoryGetService> vfGigaliveOffersHistoryGetServiceMembersInjector;

    /**
     * The only provider read outside initialize(). getVfGigaLiveOffersHistoryService() delegates
     * to it, so each call returns whatever this factory produces from the providers above.
     */
    private Provider<VfGigaliveOffersHistoryGetService> vfGigaliveOffersHistoryGetServiceProvider;

    static {
        // Runs when the class is initialised, so the four descriptors are set before builder(),
        // create() or any instance method passes them to Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Creates one descriptor for each reported method, naming the method, its declaring type,
        // parameter types and names, and return type, so a logged failure can be tied to the
        // method it came from.
        Factory factory = new Factory("DaggerVfGigaLiveOffersHistoryServiceComponent.java",
                DaggerVfGigaLiveOffersHistoryServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "builder",
                "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent",
                "", "", "",
                "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent$Builder"),
                51);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "create",
                "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent",
                "", "", "",
                "com.brasalio.sellanor.business.dagger.common.component.genesys.VfGigaLiveOffersHistoryServiceComponent"),
                55);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initialize",
                "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent",
                "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent$Builder",
                "builder", "", "void"), 61);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getVfGigaLiveOffersHistoryService",
                "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent",
                "", "", "", "com.brasalio.sellanor.vf.offers.history.service.VfGigaliveOffersHistoryGetService"), 167);
    }

    /**
     * Instances come only from Builder.build(), which makes sure the module is non-null before
     * initialize() reads it.
     */
    private DaggerVfGigaLiveOffersHistoryServiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        // This is a static method, so the join point carries no this or target, only the static
        // descriptor.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null);
        try {
            return new Builder();
        } catch (Throwable t) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, t);
            // Logging is only a side effect here: the original Throwable is rethrown, so callers
            // see the same failure.
            throw t;
        }
    }

    /**
     * Shortcut for builder().build() with no module set, which makes build() create a default
     * VFGigaLiveOffersHistoryModule.
     */
    public static VfGigaLiveOffersHistoryServiceComponent create() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, null, null);
        try {
            return builder().build();
        } catch (Throwable t) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, t);
            throw t;
        }
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The builder is recorded as the join point argument, so a logged failure shows which
        // builder was being used.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this, builder);
        try {
            // Each anonymous provider has its own static descriptor, because its get() is reported
            // separately from the outer component's methods.
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                // Copied from the builder when this provider is created, so a module set on the
                // same builder later does not reach this provider.
                private final VFGigaLiveOffersHistoryModule vFGigaLiveOffersHistoryModule = builder.vFGigaLiveOffersHistoryModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfGigaLiveOffersHistoryServiceComponent.java",
                            MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "get",
                            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent$1",
                            "", "", "", "android.content.Context"), 68);
                }

                @Override
                public Context get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // The module is called on every get() with no caching. A null from
                        // providesContext() becomes a NullPointerException carrying this message,
                        // which is then logged and rethrown below.
                        return Preconditions.checkNotNull(vFGigaLiveOffersHistoryModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable t) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, t);
                        throw t;
                    }
                }
            };

            // Follows the same pattern as the context provider: a copied module, a descriptor for
            // this class, and a null check on every call.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                private final VFGigaLiveOffersHistoryModule vFGigaLiveOffersHistoryModule = builder.vFGigaLiveOffersHistoryModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfGigaLiveOffersHistoryServiceComponent.java",
                            MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "get",
                            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent$2",
                            "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 81);
                }

                @Override
                public BaseCacheManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(vFGigaLiveOffersHistoryModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable t) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, t);
                        throw t;
                    }
                }
            };

            // Same pattern, backed by providesRequestManager().
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                private final VFGigaLiveOffersHistoryModule vFGigaLiveOffersHistoryModule = builder.vFGigaLiveOffersHistoryModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfGigaLiveOffersHistoryServiceComponent.java",
                            MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "get",
                            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent$3",
                            "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 94);
                }

                @Override
                public MCareBaseRequestManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(vFGigaLiveOffersHistoryModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable t) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, t);
                        throw t;
                    }
                }
            };

            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                private final VFGigaLiveOffersHistoryModule vFGigaLiveOffersHistoryModule = builder.vFGigaLiveOffersHistoryModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfGigaLiveOffersHistoryServiceComponent.java",
                            MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "get",
                            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent$4",
                            "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 107);
                }

                @Override
                public SharedPreferencesManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(vFGigaLiveOffersHistoryModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable t) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, t);
                        throw t;
                    }
                }
            };

            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                private final VFGigaLiveOffersHistoryModule vFGigaLiveOffersHistoryModule = builder.vFGigaLiveOffersHistoryModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfGigaLiveOffersHistoryServiceComponent.java",
                            MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "get",
                            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent$5",
                            "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 120);
                }

                @Override
                public TrackingManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(vFGigaLiveOffersHistoryModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable t) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, t);
                        throw t;
                    }
                }
            };

            // BaseModule_SecurePreferencesFactory.create is called separately in each of the four
            // wirings here, each time with the same module instance that backs every provider
            // above.
            this.vfSessionRenewServiceMembersInjector = VfSessionRenewService_MembersInjector.create(providesContextProvider,
                    providesCallYaCacheProvider,
                    providesRequestManagerProvider,
                    providesPreferencesManagerProvider,
                    providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.vFGigaLiveOffersHistoryModule));

            // Receives the same six dependencies, in the same order, as the members injector
            // above.
            this.vfSessionRenewServiceProvider = VfSessionRenewService_Factory.create(providesContextProvider,
                    providesCallYaCacheProvider,
                    providesRequestManagerProvider,
                    providesPreferencesManagerProvider,
                    providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.vFGigaLiveOffersHistoryModule));

            // Must be assigned before the history service wiring below, which passes it as the
            // final argument.
            this.providesCampaignMapperProvider = new dagger.internal.Factory<TargetCampaignMapper>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                private final VFGigaLiveOffersHistoryModule vFGigaLiveOffersHistoryModule = builder.vFGigaLiveOffersHistoryModule;

                static {
                    ajc$preClinit();
                }

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerVfGigaLiveOffersHistoryServiceComponent.java",
                            MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution",
                            factory.makeMethodSig("1", "get",
                            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent$6",
                            "", "", "", "com.brasalio.sellanor.vf.offers.overview.service.TargetCampaignMapper"), 144);
                }

                @Override
                public TargetCampaignMapper get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(vFGigaLiveOffersHistoryModule.providesCampaignMapper(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable t) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, t);
                        throw t;
                    }
                }
            };

            // Takes the same six dependencies as the session-renew wiring, followed by the
            // session-renew service provider and the campaign mapper provider.
            this.vfGigaliveOffersHistoryGetServiceMembersInjector = VfGigaliveOffersHistoryGetService_MembersInjector.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.vFGigaLiveOffersHistoryModule), vfSessionRenewServiceProvider, providesCampaignMapperProvider);

            // Both extra providers are already assigned at this point. This is the factory the
            // public getter reads from.
            this.vfGigaliveOffersHistoryGetServiceProvider = VfGigaliveOffersHistoryGetService_Factory.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(builder.vFGigaLiveOffersHistoryModule), vfSessionRenewServiceProvider, providesCampaignMapperProvider);
        } catch (Throwable t) {
            // A failure while wiring is logged against initialize's join point and rethrown. The
            // constructor and build() then fail too, and build()'s own handler logs it again.
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, t);
            throw t;
        }
    }

    @Override
    public VfGigaliveOffersHistoryGetService getVfGigaLiveOffersHistoryService() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            // Returns what the factory yields on this call. No instance is stored in this
            // component, so what repeat calls return depends only on the factory.
            return vfGigaliveOffersHistoryGetServiceProvider.get();
        } catch (Throwable t) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, t);
            throw t;
        }
    }

    /**
     * Collects the one module this component needs. A Builder can be obtained only through
     * builder(), because its constructor is private.
     */
    public static final class Builder {
        private static JoinPoint.StaticPart ajc$tjp_0;

        private static JoinPoint.StaticPart ajc$tjp_1;

        /**
         * Null until it is set by vFGigaLiveOffersHistoryModule(...) or defaulted by build().
         */
        private VFGigaLiveOffersHistoryModule vFGigaLiveOffersHistoryModule;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("DaggerVfGigaLiveOffersHistoryServiceComponent.java", Builder.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "build",
                    "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent$Builder",
                    "", "", "",
                    "com.brasalio.sellanor.business.dagger.common.component.genesys.VfGigaLiveOffersHistoryServiceComponent"),
                    176);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "vFGigaLiveOffersHistoryModule",
                    "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent$Builder",
                    "com.brasalio.sellanor.business.dagger.common.module.VFGigaLiveOffersHistoryModule",
                    "vFGigaLiveOffersHistoryModule", "",
                    "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGigaLiveOffersHistoryServiceComponent$Builder"),
                    184);
        }

        private Builder() {
        }

        public VfGigaLiveOffersHistoryServiceComponent build() {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // Defaulting here lets create(), and callers that never set a module, still build
                // a component. A module set earlier is kept.
                if (vFGigaLiveOffersHistoryModule == null) {
                    this.vFGigaLiveOffersHistoryModule = new VFGigaLiveOffersHistoryModule();
                }
                // Each build() call makes a new component with its own providers. A reused builder
                // passes the same module instance to each of them.
                return new DaggerVfGigaLiveOffersHistoryServiceComponent(this);
            } catch (Throwable t) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, t);
                throw t;
            }
        }

        /**
         * Replaces any module set before and returns this builder for chaining.
         */
        public Builder vFGigaLiveOffersHistoryModule(VFGigaLiveOffersHistoryModule vFGigaLiveOffersHistoryModule) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, vFGigaLiveOffersHistoryModule);
            try {
                // Rejects null at once with a NullPointerException, so an explicit null can never
                // reach build() and be silently replaced by a default.
                this.vFGigaLiveOffersHistoryModule = Preconditions.checkNotNull(vFGigaLiveOffersHistoryModule);
                return this;
            } catch (Throwable t) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, t);
                throw t;
            }
        }
    }
}
