/*
 * Builds a dependency-injection component that hands out VfHomeSaveSelectedCategoriesService
 * instances wired with a context, a cache manager, a request manager, a preferences manager and a
 * tracking manager, all taken from one BaseModule. Callers go through Builder or create(), and
 * build() supplies a default BaseModule when none was set. The private constructor then runs
 * initialize, which wraps each module method in a provider, feeds the five providers to the
 * service's members injector, and wraps that injector in the service provider that
 * getVfHomeCategoriesSaveService reads. Every method records a join point and passes any throwable
 * to ExceptionHandler for logging before rethrowing it unchanged.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedCategoriesService;
import com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedCategoriesService_Factory;
import com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedCategoriesService_MembersInjector;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.lang.invoke.MethodHandles;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no state beyond the provider chain set once in initialize; the fields are not final, but
 * nothing in this class assigns them after construction.
 */
public final class DaggerVfHomeSaveSelectedCategoriesServiceComponent implements VfHomeSaveSelectedCategoriesServiceComponent {
  /**
   * Each of the five base providers calls its BaseModule method again on every get() and keeps
   * nothing between calls, so whether callers share an instance depends only on what the module
   * returns.
   */
  private Provider<Context> providesContextProvider;
  private Provider<BaseCacheManager> providesCallYaCacheProvider;
  private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
  private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
  private Provider<TrackingManager> providesTrackingManagerProvider;
  private MembersInjector<VfHomeSaveSelectedCategoriesService> vfHomeSaveSelectedCategoriesServiceMembersInjector;
  /**
   * The only provider callers reach, through getVfHomeCategoriesSaveService; it depends on the
   * members injector, which in turn depends on the five base providers.
   */
  private Provider<VfHomeSaveSelectedCategoriesService> vfHomeSaveSelectedCategoriesServiceProvider;

  /**
   * Private so that instances come only from Builder.build(), which makes sure builder.baseModule
   * is non-null before initialize copies it into the providers.
   */
  private DaggerVfHomeSaveSelectedCategoriesServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
      // The static part tjpBuilder is already set here, because class initialization runs the
      // static block before any static method of the class can execute.
      JoinPoint point = Factory.makeJP(tjpBuilder, null, null);
      try {
          return new Builder();
      } catch (Throwable e) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, e);
          throw e;
      }
  }

  /**
   * Equal to builder().build() with no module set, so the component gets a fresh default
   * BaseModule.
   */
  public static VfHomeSaveSelectedCategoriesServiceComponent create() {
      JoinPoint point = Factory.makeJP(tjpCreate, null, null);
      try {
          return builder().build();
      } catch (Throwable e) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, e);
          throw e;
      }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
      // Order matters: the five providers must be assigned before the members injector is created,
      // because create receives the field values at that moment and an earlier call would pass
      // null; likewise the service provider needs the finished injector.
      JoinPoint point = Factory.makeJP(tjpInitialize, this, this, builder);
      try {
          this.providesContextProvider = new dagger.internal.Factory<Context>() {
              // Copies the module reference when this provider is built, so calling
              // baseModule(...) on the same Builder after build() does not change this component.
              private final BaseModule baseModule = builder.baseModule;

              private static JoinPoint.StaticPart tjpGet = null;

              static {
                  // the anonymous class has no name to refer to, so it is looked up
                  Factory factory = new Factory("DaggerVfHomeSaveSelectedCategoriesServiceComponent.java", MethodHandles.lookup().lookupClass());
                  tjpGet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent$1", "", "", "", "android.content.Context"), 57);
              }

              @Override
              public Context get() {
                  // A new join point is made on each call, recording this provider as both this
                  // and target for the exception log.
                  JoinPoint point = Factory.makeJP(tjpGet, this, this);
                  try {
                      // A null from providesContext() becomes a NullPointerException carrying the
                      // message below, which is then logged and rethrown like any other failure.
                      return Preconditions.checkNotNull(
                              baseModule.providesContext(), "Cannot return null from a non-@Nullable component method");
                  } catch (Throwable e) {
                      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                      throw e;
                  }
              }
          };

          // Same shape as the context provider: captured module, per-call join point, null check
          // on the module result, then log and rethrow.
          this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
              private final BaseModule baseModule = builder.baseModule;

              private static JoinPoint.StaticPart tjpGet = null;

              static {
                  Factory factory = new Factory("DaggerVfHomeSaveSelectedCategoriesServiceComponent.java", MethodHandles.lookup().lookupClass());
                  tjpGet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 69);
              }

              @Override
              public BaseCacheManager get() {
                  JoinPoint point = Factory.makeJP(tjpGet, this, this);
                  try {
                      return Preconditions.checkNotNull(
                              baseModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
                  } catch (Throwable e) {
                      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                      throw e;
                  }
              }
          };

          this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
              private final BaseModule baseModule = builder.baseModule;

              private static JoinPoint.StaticPart tjpGet = null;

              static {
                  Factory factory = new Factory("DaggerVfHomeSaveSelectedCategoriesServiceComponent.java", MethodHandles.lookup().lookupClass());
                  tjpGet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 81);
              }

              @Override
              public MCareBaseRequestManager get() {
                  JoinPoint point = Factory.makeJP(tjpGet, this, this);
                  try {
                      return Preconditions.checkNotNull(
                              baseModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
                  } catch (Throwable e) {
                      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                      throw e;
                  }
              }
          };

          this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
              private final BaseModule baseModule = builder.baseModule;

              private static JoinPoint.StaticPart tjpGet = null;

              static {
                  Factory factory = new Factory("DaggerVfHomeSaveSelectedCategoriesServiceComponent.java", MethodHandles.lookup().lookupClass());
                  tjpGet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 93);
              }

              @Override
              public SharedPreferencesManager get() {
                  JoinPoint point = Factory.makeJP(tjpGet, this, this);
                  try {
                      return Preconditions.checkNotNull(
                              baseModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
                  } catch (Throwable e) {
                      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                      throw e;
                  }
              }
          };

          this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
              private final BaseModule baseModule = builder.baseModule;

              private static JoinPoint.StaticPart tjpGet = null;

              static {
                  Factory factory = new Factory("DaggerVfHomeSaveSelectedCategoriesServiceComponent.java", MethodHandles.lookup().lookupClass());
                  tjpGet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 105);
              }

              @Override
              public TrackingManager get() {
                  JoinPoint point = Factory.makeJP(tjpGet, this, this);
                  try {
                      return Preconditions.checkNotNull(
                              baseModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
                  } catch (Throwable e) {
                      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                      throw e;
                  }
              }
          };

          // Receives the provider objects, not their values; nothing in initialize calls get(), so
          // building the component runs no BaseModule provides method here.
          this.vfHomeSaveSelectedCategoriesServiceMembersInjector =
              VfHomeSaveSelectedCategoriesService_MembersInjector.create(
                  providesContextProvider,
                  providesCallYaCacheProvider,
                  providesRequestManagerProvider,
                  providesPreferencesManagerProvider,
                  providesTrackingManagerProvider);

          this.vfHomeSaveSelectedCategoriesServiceProvider =
              VfHomeSaveSelectedCategoriesService_Factory.create(vfHomeSaveSelectedCategoriesServiceMembersInjector);
      } catch (Throwable e) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, e);
          throw e;
      }
  }

  @Override
  public VfHomeSaveSelectedCategoriesService getVfHomeCategoriesSaveService() {
      JoinPoint point = Factory.makeJP(tjpGetVfHomeCategoriesSaveService, this, this);
      try {
          // Each call asks the provider again; this class caches no service instance, so any
          // sharing between calls is up to the factory.
          return vfHomeSaveSelectedCategoriesServiceProvider.get();
      } catch (Throwable e) {
          ExceptionHandler.aspectOf().ExceptionLogging(point, e);
          throw e;
      }
  }

  /**
   * These static parts are declared with = null before the static block that fills them; field
   * initializers and static blocks run in textual order, so moving the block above these
   * declarations would let the null initializers wipe out the assigned values.
   */
  private static JoinPoint.StaticPart tjpGetVfHomeCategoriesSaveService = null;
  private static JoinPoint.StaticPart tjpInitialize = null;
  private static JoinPoint.StaticPart tjpCreate = null;
  private static JoinPoint.StaticPart tjpBuilder = null;

  static {
      // Uses the outer class for the static parts of the four outer methods; the nested Builder
      // and each anonymous provider build their own with their own class.
      Factory factory = new Factory("DaggerVfHomeSaveSelectedCategoriesServiceComponent.java", DaggerVfHomeSaveSelectedCategoriesServiceComponent.class);
      tjpBuilder = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent$Builder"), 41);
      tjpCreate = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfHomeSaveSelectedCategoriesServiceComponent"), 45);
      tjpInitialize = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent$Builder", "builder", "", "void"), 51);
      tjpGetVfHomeCategoriesSaveService = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVfHomeCategoriesSaveService", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent", "", "", "", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedCategoriesService"), 126);
  }

  /**
   * Nothing stops build() from being called more than once; each call makes a separate component
   * with separate providers that share the same BaseModule.
   */
  public static final class Builder {
    private BaseModule baseModule;
    private Builder() {

    }

    public Builder baseModule(BaseModule baseModule) {
        JoinPoint point = Factory.makeJP(tjpBaseModule, this, this, baseModule);
        try {
            // Rejects null at once with a NullPointerException, which is logged and rethrown, so
            // null cannot be used to ask for the default module; leave out the call instead.
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    public VfHomeSaveSelectedCategoriesServiceComponent build() {
        JoinPoint point = Factory.makeJP(tjpBuild, this, this);
        try {
            // A missing module is replaced by new BaseModule() and stored in the builder, so a
            // later build() on this builder reuses that same module instance rather than making
            // another.
            if (baseModule == null) {
                this.baseModule = new BaseModule();
            }
            // Passes the builder itself; the constructor reads only baseModule from it.
            return new DaggerVfHomeSaveSelectedCategoriesServiceComponent(this);
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

      /**
       * Declared before Builder's static block for the same textual-order reason as the outer
       * static parts.
       */
      private static JoinPoint.StaticPart tjpBuild = null;
      private static JoinPoint.StaticPart tjpBaseModule = null;

      static {
          Factory factory = new Factory("DaggerVfHomeSaveSelectedCategoriesServiceComponent.java", DaggerVfHomeSaveSelectedCategoriesServiceComponent.Builder.class);
          tjpBuild = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfHomeSaveSelectedCategoriesServiceComponent"), 135);
          tjpBaseModule = factory.makeSJP("method-execution", factory.makeMethodSig("1", "baseModule", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.core.BaseModule", "baseModule", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfHomeSaveSelectedCategoriesServiceComponent$Builder"), 142);
      }
  }

}
