/*
 * Builds an MvfVOVService by pulling each of its twelve dependencies from one MvfVOVServiceModule.
 * Builder holds the module and creates a default one in build() when none was set. The constructor
 * runs initialize, which wraps each module method in a provider, passes all twelve providers in a
 * fixed order to MvfVOVService_MembersInjector, and wraps that injector in the
 * MvfVOVService_Factory that getMvfVOVService reads. Every method, including each provider's get,
 * first makes a JoinPoint from a static part that ajc$preClinit filled during class
 * initialization. It then hands any Throwable to ExceptionHandler.aspectOf().ExceptionLogging and
 * rethrows it unchanged.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.home;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.home.service.MvfVOVService;
import com.brasalio.sellanor.mvf.home.service.MvfVOVService_Factory;
import com.brasalio.sellanor.mvf.home.service.MvfVOVService_MembersInjector;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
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
 * Implements MvfVOVServiceComponent with a single accessor, getMvfVOVService. Instances come only
 * from Builder.build, because the constructor is private.
 */
public final class DaggerMvfVOVServiceComponent implements MvfVOVServiceComponent {

    static {
        // Runs first when the class is initialized, so all four static parts are set before
        // builder(), create() or any instance method passes one to Factory.makeJP.
        ajc$preClinit();
    }

    /**
     * Static part for builder(). ajc$preClinit assigns it, and each builder() call passes it to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static part for create(), assigned in ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Static part for initialize. The join point built from it also carries the Builder argument.
     */
    private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * Static part for getMvfVOVService, used once per call.
     */
    private static JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Each provider field below is set only in initialize and never reassigned. Each one reads
     * from the module the Builder held when initialize ran.
     */
    private Provider<Context> providesContextProvider;
    private Provider<BaseCacheManager> providesCallYaCacheProvider;
    private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
    private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
    private Provider<TrackingManager> providesTrackingManagerProvider;
    /**
     * The Observable-typed providers hand back whatever stream the module returns. This class does
     * not subscribe to them or cache them.
     */
    private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;
    private Provider<Observable<MvfRoamingConfigServiceModel>> providesMvfRoamingConfigServiceModelObservableProvider;
    private Provider<Observable<MvfNilSubscriberDetailsModel>> providesMvfQuickCheckModelObservableProvider;
    /**
     * Four fields share the type Provider<Observable<VfTargetCampaign>>. Only their names and the
     * module method each one calls tell them apart.
     */
    private Provider<Observable<VfTargetCampaign>> providesVfYoloHighCampaignModelObservableProvider;
    private Provider<Observable<VfTargetCampaign>> providesVfYoloLowCampaignModelObservableProvider;
    private Provider<Observable<VfTargetCampaign>> providesVfVoucherRedeemModelObservableProvider;
    private Provider<Observable<VfTargetCampaign>> providesMvfNewContractVvlObservableProvider;
    /**
     * Receives all twelve providers above, so it can only be built after every one of them is
     * assigned.
     */
    private MembersInjector<MvfVOVService> mvfVOVServiceMembersInjector;
    /**
     * The source of getMvfVOVService's result. It is built from the members injector, so it must
     * be created last.
     */
    private Provider<MvfVOVService> mvfVOVServiceProvider;

    /**
     * Calls initialize inside the constructor, so every provider field is set before the instance
     * is returned to Builder.build.
     */
    private DaggerMvfVOVServiceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a new Builder whose module is still null. Choosing a module is left to
     * mvfVOVServiceModule(), or to build(), which makes a default one.
     */
    public static Builder builder() {
        // The join point is made before the try, on every call, so the catch block can pass it
        // along with whatever was thrown.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null);
        try {
            return new Builder();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Shortcut for builder().build() with no module set. The component therefore always gets a new
     * MvfVOVServiceModule() from build's default branch.
     */
    public static MvfVOVServiceComponent create() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, null, null);
        try {
            // A failure inside build() is handled by build's own catch first, and then again by
            // the catch below, so it reaches ExceptionLogging twice.
            return builder().build();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Wires the providers in dependency order: the twelve module-backed factories first, then the
     * members injector that needs them, then the service factory that needs the injector.
     * Reordering these assignments would pass null providers downstream.
     */
    private void initialize(final Builder builder) {
        // Unlike the static methods, this join point records the component as both this and
        // target, plus the builder passed in.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this, builder);
        try {
            // Each anonymous factory below follows the same pattern. It copies the builder's
            // module into a final field when it is created, and each get() calls one module method
            // without caching, so the module is asked again on every get().
            this.providesContextProvider = new dagger.internal.Factory<Context>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                // Copied at construction time, so the provider keeps this module reference even if
                // the Builder is changed afterwards.
                private final MvfVOVServiceModule mvfVOVServiceModule = builder.mvfVOVServiceModule;

                private static void ajc$preClinit() {
                    // lookupClass() is this anonymous factory class
                    Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", MethodHandles.lookup().lookupClass());
                    // Registers a method-execution signature for this class's get() returning
                    // Context. Each anonymous factory has its own class, and so its own static
                    // part.
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$1", "", "", "", "android.content.Context"), 76);
                }

                @Override
                public Context get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    // The try wraps only the module call and the null check, so both a failing
                    // module method and a null result reach the catch.
                    try {
                        // A null from providesContext makes checkNotNull throw a
                        // NullPointerException with the given message. The catch below passes it
                        // on and rethrows it, so a null is never handed to the injector.
                        return Preconditions.checkNotNull(this.mvfVOVServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // Provider for the BaseCacheManager. It calls providesCallYaCache on every get() and
            // rejects a null result.
            this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private final MvfVOVServiceModule mvfVOVServiceModule = builder.mvfVOVServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 88);
                }

                @Override
                public BaseCacheManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        // Same null rule as the Context provider: a null cache manager from the
                        // module becomes a NullPointerException here.
                        return Preconditions.checkNotNull(this.mvfVOVServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // Provider for MCareBaseRequestManager. Each get() calls providesRequestManager on the
            // captured module.
            this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private final MvfVOVServiceModule mvfVOVServiceModule = builder.mvfVOVServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 100);
                }

                @Override
                public MCareBaseRequestManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mvfVOVServiceModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // Provider for SharedPreferencesManager. Each get() calls providesPreferencesManager
            // on the captured module.
            this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private final MvfVOVServiceModule mvfVOVServiceModule = builder.mvfVOVServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 112);
                }

                @Override
                public SharedPreferencesManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mvfVOVServiceModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // Provider for TrackingManager. Each get() calls providesTrackingManager on the
            // captured module.
            this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private final MvfVOVServiceModule mvfVOVServiceModule = builder.mvfVOVServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 124);
                }

                @Override
                public TrackingManager get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mvfVOVServiceModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // First of the Observable providers. Its static part records the raw type
            // io.reactivex.Observable as the return type, with no type argument.
            this.providesMasterConfigObservableProvider = new dagger.internal.Factory<Observable<VfMasterConfigModel>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private final MvfVOVServiceModule mvfVOVServiceModule = builder.mvfVOVServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$6", "", "", "", "io.reactivex.Observable"), 136);
                }

                @Override
                public Observable<VfMasterConfigModel> get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mvfVOVServiceModule.providesMasterConfigObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // Provider for the roaming-config stream, from
            // providesMvfRoamingConfigServiceModelObservable.
            this.providesMvfRoamingConfigServiceModelObservableProvider = new dagger.internal.Factory<Observable<MvfRoamingConfigServiceModel>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private final MvfVOVServiceModule mvfVOVServiceModule = builder.mvfVOVServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$7", "", "", "", "io.reactivex.Observable"), 148);
                }

                @Override
                public Observable<MvfRoamingConfigServiceModel> get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mvfVOVServiceModule.providesMvfRoamingConfigServiceModelObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // The field name says QuickCheck, but the element type is
            // MvfNilSubscriberDetailsModel, which comes from providesMvfQuickCheckModelObservable.
            this.providesMvfQuickCheckModelObservableProvider = new dagger.internal.Factory<Observable<MvfNilSubscriberDetailsModel>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private final MvfVOVServiceModule mvfVOVServiceModule = builder.mvfVOVServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$8", "", "", "", "io.reactivex.Observable"), 160);
                }

                @Override
                public Observable<MvfNilSubscriberDetailsModel> get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mvfVOVServiceModule.providesMvfQuickCheckModelObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // Provider for the stream from providesVfYoloHighCampaignModelObservable.
            this.providesVfYoloHighCampaignModelObservableProvider = new dagger.internal.Factory<Observable<VfTargetCampaign>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private final MvfVOVServiceModule mvfVOVServiceModule = builder.mvfVOVServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$9", "", "", "", "io.reactivex.Observable"), 172);
                }

                @Override
                public Observable<VfTargetCampaign> get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mvfVOVServiceModule.providesVfYoloHighCampaignModelObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // Provider for the stream from providesVfYoloLowCampaignModelObservable. Its type
            // matches the previous provider, so only the method name separates them.
            this.providesVfYoloLowCampaignModelObservableProvider = new dagger.internal.Factory<Observable<VfTargetCampaign>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private final MvfVOVServiceModule mvfVOVServiceModule = builder.mvfVOVServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$10", "", "", "", "io.reactivex.Observable"), 184);
                }

                @Override
                public Observable<VfTargetCampaign> get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mvfVOVServiceModule.providesVfYoloLowCampaignModelObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // Provider for the stream from providesVfVoucherRedeemModelObservable.
            this.providesVfVoucherRedeemModelObservableProvider = new dagger.internal.Factory<Observable<VfTargetCampaign>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private final MvfVOVServiceModule mvfVOVServiceModule = builder.mvfVOVServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$11", "", "", "", "io.reactivex.Observable"), 196);
                }

                @Override
                public Observable<VfTargetCampaign> get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mvfVOVServiceModule.providesVfVoucherRedeemModelObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // Last of the twelve providers, backed by providesMvfNewContractVvlObservable.
            this.providesMvfNewContractVvlObservableProvider = new dagger.internal.Factory<Observable<VfTargetCampaign>>() {
                private static JoinPoint.StaticPart ajc$tjp_0;

                static {
                    ajc$preClinit();
                }

                private final MvfVOVServiceModule mvfVOVServiceModule = builder.mvfVOVServiceModule;

                private static void ajc$preClinit() {
                    Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", MethodHandles.lookup().lookupClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$12", "", "", "", "io.reactivex.Observable"), 208);
                }

                @Override
                public Observable<VfTargetCampaign> get() {
                    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
                    try {
                        return Preconditions.checkNotNull(this.mvfVOVServiceModule.providesMvfNewContractVvlObservable(), "Cannot return null from a non-@Nullable component method");
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                        throw th;
                    }
                }
            };
            // The arguments are positional. Swapping two providers of the same type, such as any
            // two of the four Observable<VfTargetCampaign> ones, would still compile but feed a
            // dependency the wrong stream.
            this.mvfVOVServiceMembersInjector = MvfVOVService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.providesMasterConfigObservableProvider, this.providesMvfRoamingConfigServiceModelObservableProvider, this.providesMvfQuickCheckModelObservableProvider, this.providesVfYoloHighCampaignModelObservableProvider, this.providesVfYoloLowCampaignModelObservableProvider, this.providesVfVoucherRedeemModelObservableProvider, this.providesMvfNewContractVvlObservableProvider);
            // The service factory holds only the members injector. How it creates and populates an
            // MvfVOVService is decided inside MvfVOVService_Factory.
            this.mvfVOVServiceProvider = MvfVOVService_Factory.create(this.mvfVOVServiceMembersInjector);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    @Override
    public MvfVOVService getMvfVOVService() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
        try {
            return this.mvfVOVServiceProvider.get();
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Collects the single optional module before the component is built. It has no other state.
     */
    public static final class Builder {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        static {
            ajc$preClinit();
        }

        /**
         * Stays null until mvfVOVServiceModule() sets it or build() fills in the default.
         */
        private MvfVOVServiceModule mvfVOVServiceModule;

        private static void ajc$preClinit() {
            // Uses Builder.class directly. The anonymous factories instead get their class from
            // MethodHandles.lookup().lookupClass().
            Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", Builder.class);
            // build's static part. Its declared return type is the MvfVOVServiceComponent
            // interface.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.home.MvfVOVServiceComponent"), 243);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mvfVOVServiceModule", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.mvf.module.home.MvfVOVServiceModule", "mvfVOVServiceModule", "", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$Builder"), 250);
        }

        /**
         * Private, so Builder instances come only from DaggerMvfVOVServiceComponent.builder().
         */
        private Builder() {
        }

        /**
         * Each call returns a new component with its own set of providers. Calling it twice on one
         * Builder gives two components that share the same module object.
         */
        public MvfVOVServiceComponent build() {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                // When no module was supplied, a new MvfVOVServiceModule() is stored back into the
                // builder. A later build() on this builder then reuses that same default module.
                if (this.mvfVOVServiceModule == null) {
                    this.mvfVOVServiceModule = new MvfVOVServiceModule();
                }
                // Hands the whole builder to the constructor. The providers read its module field
                // during initialize.
                return new DaggerMvfVOVServiceComponent(this);
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                throw th;
            }
        }

        /**
         * Replaces any earlier module, so the last call before build() wins. It returns the
         * builder so calls can be chained.
         */
        public Builder mvfVOVServiceModule(MvfVOVServiceModule module) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, module);
            try {
                // A null argument makes checkNotNull throw a NullPointerException. It is passed
                // on, logged and rethrown, and the earlier module value is left unchanged.
                this.mvfVOVServiceModule = Preconditions.checkNotNull(module);
                return this;
            } catch (Throwable th) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
                throw th;
            }
        }
    }

    /**
     * Fills the four static parts read by builder(), create(), initialize and getMvfVOVService.
     * The static initializer calls it before any of those methods can run.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DaggerMvfVOVServiceComponent.java", DaggerMvfVOVServiceComponent.class);
        // builder's static part, whose declared return type is the Builder class.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$Builder"), 60);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.home.MvfVOVServiceComponent"), 64);
        // initialize's static part. It is the only one here whose signature lists a parameter, the
        // Builder named builder.
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent$Builder", "builder", "", "void"), 70);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMvfVOVService", "com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfVOVServiceComponent", "", "", "", "com.brasalio.sellanor.mvf.home.service.MvfVOVService"), 234);
    }
}
