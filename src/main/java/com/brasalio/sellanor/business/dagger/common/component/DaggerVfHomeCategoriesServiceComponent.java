/*
 * Assembles a VfHomeCategoriesService from a VfHomeServiceModule through the Dagger API. A Builder
 * holds the module and creates a default one when none was set. Its build method passes the
 * builder to the private constructor, which runs initialize once. initialize wraps eight module
 * methods in lazy providers, feeds them in a fixed order to
 * VfHomeCategoriesService_MembersInjector, and wraps that injector in the factory that
 * getVfHomeCategoriesService asks for each service. Every method, including each provider's get,
 * runs its body in a try block whose catch hands the join point and throwable to
 * ExceptionHandler.aspectOf().ExceptionLogging and then rethrows the same throwable, so callers
 * still see the original failure.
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
import com.brasalio.sellanor.vf.home.service.VfHomeCategoriesService;
import com.brasalio.sellanor.vf.home.service.VfHomeCategoriesService_Factory;
import com.brasalio.sellanor.vf.home.service.VfHomeCategoriesService_MembersInjector;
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
 * The only constructor is private, so instances come from Builder.build, either directly or
 * through create.
 */
public final class DaggerVfHomeCategoriesServiceComponent implements VfHomeCategoriesServiceComponent {
  /**
   * Static parts describing the methods of this class; initPoints fills them in the static
   * initializer, before any method can build a JoinPoint from them.
   */
  private static JoinPoint.StaticPart builderPoint;

  private static JoinPoint.StaticPart createPoint;

  private static JoinPoint.StaticPart initializePoint;

  private static JoinPoint.StaticPart getServicePoint;

  /**
   * The provider fields are written only in initialize; each wraps one VfHomeServiceModule method
   * and calls it only when get is invoked, not when the provider is built.
   */
  private Provider<Context> providesContextProvider;

  private Provider<BaseCacheManager> providesCallYaCacheProvider;

  private Provider<MCareBaseRequestManager> providesRequestManagerProvider;

  private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;

  private Provider<TrackingManager> providesTrackingManagerProvider;

  private Provider<Observable<McyHomePackageFilterModel>>
      provideMcyBookedPackagesServiceModelObservableProvider;

  private Provider<MvfBookedPackagesService> provideMvfBookedPackagesServiceProvider;

  private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;

  /**
   * Built from the eight providers above, so it must be created after all of them are assigned.
   */
  private MembersInjector<VfHomeCategoriesService> vfHomeCategoriesServiceMembersInjector;

  /**
   * The provider that getVfHomeCategoriesService delegates to; it is built from the members
   * injector.
   */
  private Provider<VfHomeCategoriesService> vfHomeCategoriesServiceProvider;

  static {
    // Runs once when the class is initialised, so the four static parts are non-null before
    // builder or create can run.
    initPoints();
  }

  // Join points used to report exceptions of each method to the exception handler.
  private static void initPoints() {
    // One Factory instance is shared by all four static parts of this class; the file name and
    // class passed here label each part.
    Factory factory = new Factory("DaggerVfHomeCategoriesServiceComponent.java",
        DaggerVfHomeCategoriesServiceComponent.class);
    builderPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "builder",
            "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent", "", "",
            "",
            "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$Builder"),
        51);
    createPoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "create",
            "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent", "", "",
            "", "com.brasalio.sellanor.business.dagger.common.component.VfHomeCategoriesServiceComponent"), 55);
    initializePoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "initialize",
            "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent",
            "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$Builder",
            "builder", "", "void"), 61);
    getServicePoint = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getVfHomeCategoriesService",
            "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent", "", "",
            "", "com.brasalio.sellanor.vf.home.service.VfHomeCategoriesService"), 174);
  }

  /**
   * Reached only through Builder.build, which has already made sure the builder holds a non-null
   * module.
   */
  private DaggerVfHomeCategoriesServiceComponent(Builder builder) {
    // All wiring happens here, once per component, so every provider field is set before
    // getVfHomeCategoriesService can be called.
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no module set.
   */
  public static Builder builder() {
    // A static method has no this or target object, so both are passed as null.
    JoinPoint makeJP = Factory.makeJP(builderPoint, null, null);
    try {
      return new Builder();
    } catch (Throwable th) {
      ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
      // Rethrowing the caught throwable keeps the original exception type for the caller after it
      // has been reported.
      throw th;
    }
  }

  /**
   * Shortcut for builder().build() with no module set, so the component uses a freshly constructed
   * default VfHomeServiceModule.
   */
  public static VfHomeCategoriesServiceComponent create() {
    JoinPoint makeJP = Factory.makeJP(createPoint, null, null);
    try {
      return DaggerVfHomeCategoriesServiceComponent.builder().build();
    } catch (Throwable th) {
      ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
      throw th;
    }
  }

  /**
   * Runs only from the constructor, before the instance is visible to any caller.
   */
  private void initialize(final Builder builder) {
    // The builder is passed as the join point's argument, so a reported failure carries it along.
    JoinPoint makeJP = Factory.makeJP(initializePoint, this, this, builder);
    try {
      // Each anonymous factory below copies the builder's module into its own field when it is
      // constructed, so later calls to vfHomeServiceModule on the same builder do not change this
      // component's providers.
      this.providesContextProvider = new dagger.internal.Factory<Context>() {
        private static JoinPoint.StaticPart getPoint;

        private final VfHomeServiceModule vfHomeServiceModule = builder.vfHomeServiceModule;

        static {
          initPoints();
        }

        private static void initPoints() {
          // MethodHandles.lookup().lookupClass() yields this anonymous class itself, which cannot
          // be named with a class literal, so the static part is tied to the right type.
          Factory factory = new Factory("DaggerVfHomeCategoriesServiceComponent.java",
              MethodHandles.lookup().lookupClass());
          // The string names this class as DaggerVfHomeCategoriesServiceComponent$1, matching the
          // order of the anonymous classes in the outer class; moving or adding one would leave
          // these labels out of step.
          getPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "get",
                  "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$1",
                  "", "", "", "android.content.Context"), 67);
        }

        @Override
        public Context get() {
          JoinPoint makeJP = Factory.makeJP(getPoint, this, this);
          try {
            // Preconditions.checkNotNull throws a NullPointerException with this message if
            // providesContext returns null; that exception is then reported and rethrown like any
            // other.
            return Preconditions.checkNotNull(this.vfHomeServiceModule.providesContext(),
                "Cannot return null from a non-@Nullable component method");
          } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
          }
        }
      };
      // Same shape as the context provider, delegating to providesCallYaCache.
      this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
        private static JoinPoint.StaticPart getPoint;

        private final VfHomeServiceModule vfHomeServiceModule = builder.vfHomeServiceModule;

        static {
          initPoints();
        }

        private static void initPoints() {
          Factory factory = new Factory("DaggerVfHomeCategoriesServiceComponent.java",
              MethodHandles.lookup().lookupClass());
          getPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "get",
                  "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$2",
                  "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 79);
        }

        @Override
        public BaseCacheManager get() {
          JoinPoint makeJP = Factory.makeJP(getPoint, this, this);
          try {
            // A null BaseCacheManager from the module fails here, when get runs, and not when the
            // component is built.
            return Preconditions.checkNotNull(this.vfHomeServiceModule.providesCallYaCache(),
                "Cannot return null from a non-@Nullable component method");
          } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
          }
        }
      };
      // Delegates to providesRequestManager; this factory keeps nothing between calls, so whether
      // the manager is shared depends only on what the module returns.
      this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
        private static JoinPoint.StaticPart getPoint;

        private final VfHomeServiceModule vfHomeServiceModule = builder.vfHomeServiceModule;

        static {
          initPoints();
        }

        private static void initPoints() {
          Factory factory = new Factory("DaggerVfHomeCategoriesServiceComponent.java",
              MethodHandles.lookup().lookupClass());
          getPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "get",
                  "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$3",
                  "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 91);
        }

        @Override
        public MCareBaseRequestManager get() {
          JoinPoint makeJP = Factory.makeJP(getPoint, this, this);
          try {
            return Preconditions.checkNotNull(this.vfHomeServiceModule.providesRequestManager(),
                "Cannot return null from a non-@Nullable component method");
          } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
          }
        }
      };
      // Delegates to providesPreferencesManager with the same null check and reporting.
      this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
        private static JoinPoint.StaticPart getPoint;

        private final VfHomeServiceModule vfHomeServiceModule = builder.vfHomeServiceModule;

        static {
          initPoints();
        }

        private static void initPoints() {
          Factory factory = new Factory("DaggerVfHomeCategoriesServiceComponent.java",
              MethodHandles.lookup().lookupClass());
          getPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "get",
                  "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$4",
                  "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 103);
        }

        @Override
        public SharedPreferencesManager get() {
          JoinPoint makeJP = Factory.makeJP(getPoint, this, this);
          try {
            return Preconditions.checkNotNull(this.vfHomeServiceModule.providesPreferencesManager(),
                "Cannot return null from a non-@Nullable component method");
          } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
          }
        }
      };
      // Delegates to providesTrackingManager with the same null check and reporting.
      this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
        private static JoinPoint.StaticPart getPoint;

        private final VfHomeServiceModule vfHomeServiceModule = builder.vfHomeServiceModule;

        static {
          initPoints();
        }

        private static void initPoints() {
          Factory factory = new Factory("DaggerVfHomeCategoriesServiceComponent.java",
              MethodHandles.lookup().lookupClass());
          getPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "get",
                  "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$5",
                  "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 115);
        }

        @Override
        public TrackingManager get() {
          JoinPoint makeJP = Factory.makeJP(getPoint, this, this);
          try {
            return Preconditions.checkNotNull(this.vfHomeServiceModule.providesTrackingManager(),
                "Cannot return null from a non-@Nullable component method");
          } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
          }
        }
      };
      // Delegates to provideMcyBookedPackagesServiceModelObservable; the Observable itself is
      // handed back, so nothing is subscribed here.
      this.provideMcyBookedPackagesServiceModelObservableProvider =
          new dagger.internal.Factory<Observable<McyHomePackageFilterModel>>() {
        private static JoinPoint.StaticPart getPoint;

        private final VfHomeServiceModule vfHomeServiceModule = builder.vfHomeServiceModule;

        static {
          initPoints();
        }

        private static void initPoints() {
          Factory factory = new Factory("DaggerVfHomeCategoriesServiceComponent.java",
              MethodHandles.lookup().lookupClass());
          // The return type in the signature string is the raw io.reactivex.Observable, since type
          // arguments are erased at run time.
          getPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "get",
                  "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$6",
                  "", "", "", "io.reactivex.Observable"), 127);
        }

        @Override
        public Observable<McyHomePackageFilterModel> get() {
          JoinPoint makeJP = Factory.makeJP(getPoint, this, this);
          try {
            return Preconditions.checkNotNull(this.vfHomeServiceModule.provideMcyBookedPackagesServiceModelObservable(),
                "Cannot return null from a non-@Nullable component method");
          } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
          }
        }
      };
      // Delegates to provideMvfBookedPackagesService with the same null check and reporting.
      this.provideMvfBookedPackagesServiceProvider = new dagger.internal.Factory<MvfBookedPackagesService>() {
        private static JoinPoint.StaticPart getPoint;

        private final VfHomeServiceModule vfHomeServiceModule = builder.vfHomeServiceModule;

        static {
          initPoints();
        }

        private static void initPoints() {
          Factory factory = new Factory("DaggerVfHomeCategoriesServiceComponent.java",
              MethodHandles.lookup().lookupClass());
          getPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "get",
                  "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$7",
                  "", "", "", "com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService"), 139);
        }

        @Override
        public MvfBookedPackagesService get() {
          JoinPoint makeJP = Factory.makeJP(getPoint, this, this);
          try {
            return Preconditions.checkNotNull(this.vfHomeServiceModule.provideMvfBookedPackagesService(),
                "Cannot return null from a non-@Nullable component method");
          } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
          }
        }
      };
      // Last of the eight providers; delegates to providesMasterConfigObservable.
      this.providesMasterConfigObservableProvider = new dagger.internal.Factory<Observable<VfMasterConfigModel>>() {
        private static JoinPoint.StaticPart getPoint;

        private final VfHomeServiceModule vfHomeServiceModule = builder.vfHomeServiceModule;

        static {
          initPoints();
        }

        private static void initPoints() {
          Factory factory = new Factory("DaggerVfHomeCategoriesServiceComponent.java",
              MethodHandles.lookup().lookupClass());
          getPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "get",
                  "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$8",
                  "", "", "", "io.reactivex.Observable"), 151);
        }

        @Override
        public Observable<VfMasterConfigModel> get() {
          JoinPoint makeJP = Factory.makeJP(getPoint, this, this);
          try {
            return Preconditions.checkNotNull(this.vfHomeServiceModule.providesMasterConfigObservable(),
                "Cannot return null from a non-@Nullable component method");
          } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
          }
        }
      };
      // The argument order must match the parameter order of
      // VfHomeCategoriesService_MembersInjector.create; every field it reads was assigned above,
      // so moving this line earlier would pass null providers.
      this.vfHomeCategoriesServiceMembersInjector = VfHomeCategoriesService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.provideMcyBookedPackagesServiceModelObservableProvider, this.provideMvfBookedPackagesServiceProvider, this.providesMasterConfigObservableProvider);
      // The factory needs the injector, so it is built last.
      this.vfHomeCategoriesServiceProvider = VfHomeCategoriesService_Factory.create(this.vfHomeCategoriesServiceMembersInjector);
    } catch (Throwable th) {
      // A failure anywhere during wiring is reported once here and rethrown, so the constructor
      // fails and no component is returned.
      ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
      throw th;
    }
  }

  /**
   * Each call goes to the provider for a service; the module providers behind the injector call
   * their module method again on every get.
   */
  @Override
  public VfHomeCategoriesService getVfHomeCategoriesService() {
    JoinPoint makeJP = Factory.makeJP(getServicePoint, this, this);
    try {
      return this.vfHomeCategoriesServiceProvider.get();
    } catch (Throwable th) {
      ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
      throw th;
    }
  }

  /**
   * Holds the one optional module; instances come only from the static builder method because the
   * constructor is private.
   */
  public static final class Builder {
    /**
     * Static parts for build and vfHomeServiceModule, set by the Builder's own initPoints.
     */
    private static JoinPoint.StaticPart buildPoint;

    private static JoinPoint.StaticPart modulePoint;

    static {
      initPoints();
    }

    private static void initPoints() {
      // Uses Builder.class, so these parts are labelled with the nested class rather than the
      // outer one.
      Factory factory = new Factory("DaggerVfHomeCategoriesServiceComponent.java", Builder.class);
      buildPoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "build",
              "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$Builder",
              "", "", "",
              "com.brasalio.sellanor.business.dagger.common.component.VfHomeCategoriesServiceComponent"), 183);
      modulePoint = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "vfHomeServiceModule",
              "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$Builder",
              "com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule", "vfHomeServiceModule", "",
              "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeCategoriesServiceComponent$Builder"),
          190);
    }

    /**
     * Stays null until vfHomeServiceModule is called or build fills in a default; never null once
     * build has passed its check.
     */
    private VfHomeServiceModule vfHomeServiceModule;

    private Builder() {
    }

    /**
     * Calling build twice on one builder creates two components that share the same module
     * instance, since the default is stored in the field on the first call.
     */
    public VfHomeCategoriesServiceComponent build() {
      JoinPoint makeJP = Factory.makeJP(buildPoint, this, this);
      try {
        // Example: create() reaches here with the field null, so a new VfHomeServiceModule is made
        // and kept.
        if (this.vfHomeServiceModule == null) {
          this.vfHomeServiceModule = new VfHomeServiceModule();
        }
        return new DaggerVfHomeCategoriesServiceComponent(this);
      } catch (Throwable th) {
        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
        throw th;
      }
    }

    /**
     * Returns this builder so calls can be chained before build.
     */
    public Builder vfHomeServiceModule(VfHomeServiceModule vfHomeServiceModule) {
      JoinPoint makeJP = Factory.makeJP(modulePoint, this, this, vfHomeServiceModule);
      try {
        // A null argument makes checkNotNull throw a NullPointerException, which is reported and
        // rethrown, and the module stored earlier, if any, stays in place.
        this.vfHomeServiceModule = Preconditions.checkNotNull(vfHomeServiceModule);
        return this;
      } catch (Throwable th) {
        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
        throw th;
      }
    }
  }
}
