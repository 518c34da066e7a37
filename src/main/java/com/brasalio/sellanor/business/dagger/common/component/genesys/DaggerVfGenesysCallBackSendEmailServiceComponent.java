/*
 * Builds the object graph that supplies a VfGenesysCallBackSendEmailService. A Builder holds one
 * BaseModule and creates a default one at build time if none was given. The private constructor
 * wires five providers, each calling one BaseModule method and rejecting null. Those providers
 * feed a members injector, which feeds the provider that getVfGenesysCallBackSendEmailService
 * calls. Every method and every provider get() makes a JoinPoint from a static part; on any
 * Throwable it passes both to ExceptionHandler's ExceptionLogging and rethrows the same throwable.
 * The static parts are set in the class initializer before any method runs, and initialize must
 * assign the five providers before creating the injector that takes them.
 */
package com.brasalio.sellanor.business.dagger.common.component.genesys;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService;
import com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService_Factory;
import com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService_MembersInjector;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DaggerVfGenesysCallBackSendEmailServiceComponent implements VfGenesysCallBackSendEmailServiceComponent {
  /**
   * The four ajc$tjp static parts describe builder, create, initialize and
   * getVfGenesysCallBackSendEmailService, in that order, as assigned in ajc$preClinit; each is
   * written once, when the class is initialized.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;

  private static JoinPoint.StaticPart ajc$tjp_1;

  private static JoinPoint.StaticPart ajc$tjp_2;

  private static JoinPoint.StaticPart ajc$tjp_3;

  // Join point parts for the get() methods of the anonymous provider factories
  private static JoinPoint.StaticPart providesContextGetPart;

  private static JoinPoint.StaticPart providesCallYaCacheGetPart;

  private static JoinPoint.StaticPart providesRequestManagerGetPart;

  private static JoinPoint.StaticPart providesPreferencesManagerGetPart;

  private static JoinPoint.StaticPart providesTrackingManagerGetPart;

  /**
   * Each provider field is assigned once in initialize. Its get() calls the captured BaseModule
   * again on every use and caches nothing, so whether repeated calls return the same object is up
   * to BaseModule.
   */
  private Provider<Context> providesContextProvider;

  private Provider<BaseCacheManager> providesCallYaCacheProvider;

  private Provider<MCareBaseRequestManager> providesRequestManagerProvider;

  private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;

  private Provider<TrackingManager> providesTrackingManagerProvider;

  /**
   * Built from the five providers and used only as the input to the service provider below.
   */
  private MembersInjector<VfGenesysCallBackSendEmailService> vfGenesysCallBackSendEmailServiceMembersInjector;

  /**
   * Last link of the chain; it is assigned after the members injector because it is created from
   * it.
   */
  private Provider<VfGenesysCallBackSendEmailService> vfGenesysCallBackSendEmailServiceProvider;

  static {
    // Runs when the class is initialized, before builder() or create() can run, so the static
    // parts are already set when a join point is made from them.
    ajc$preClinit();
  }

  /**
   * Each makeSJP call records a method-execution signature by method name, declaring type,
   * parameter types and names, and return type. The join points in the matching methods are built
   * from these parts.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("DaggerVfGenesysCallBackSendEmailServiceComponent.java",
        DaggerVfGenesysCallBackSendEmailServiceComponent.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "builder",
            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent",
            "", "", "",
            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent$Builder"),
        41);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "create",
            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent",
            "", "", "",
            "com.brasalio.sellanor.business.dagger.common.component.genesys.VfGenesysCallBackSendEmailServiceComponent"),
        45);
    ajc$tjp_2 = factory.makeSJP("method-execution",
        factory.makeMethodSig("2", "initialize",
            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent",
            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent$Builder",
            "builder", "", "void"), 51);
    ajc$tjp_3 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getVfGenesysCallBackSendEmailService",
            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent",
            "", "", "", "com.brasalio.sellanor.utils.genesys.VfGenesysCallBackSendEmailService"), 126);
    // The $1 to $5 declaring types are the anonymous factories in initialize, numbered in the
    // order they appear there. Adding, removing or reordering those classes makes these signatures
    // name the wrong provider.
    providesContextGetPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "get",
            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent$1",
            "", "", "", "android.content.Context"), 57);
    providesCallYaCacheGetPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "get",
            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent$2",
            "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 69);
    providesRequestManagerGetPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "get",
            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent$3",
            "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 81);
    providesPreferencesManagerGetPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "get",
            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent$4",
            "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 93);
    providesTrackingManagerGetPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "get",
            "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent$5",
            "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 105);
  }

  /**
   * Private, so instances come only from Builder.build, which makes sure builder.baseModule is
   * non-null before initialize reads it.
   */
  private DaggerVfGenesysCallBackSendEmailServiceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder with no module set. The join point has null this and target because the
   * method is static.
   */
  public static Builder builder() {
    JoinPoint point = Factory.makeJP(ajc$tjp_0, null, null);
    try {
      return new Builder();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  /**
   * Shorthand for builder().build(), so the component gets a new default BaseModule. A failure
   * inside build is logged twice, once in build and once here, before it reaches the caller.
   */
  public static VfGenesysCallBackSendEmailServiceComponent create() {
    JoinPoint point = Factory.makeJP(ajc$tjp_1, null, null);
    try {
      return builder().build();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  /**
   * Each anonymous factory copies builder.baseModule into its own final field when it is created.
   * Calling baseModule(...) on the builder later therefore does not change an existing component.
   */
  private void initialize(final Builder builder) {
    JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, builder);
    try {
      this.providesContextProvider = new dagger.internal.Factory<Context>() {
        private final BaseModule baseModule = builder.baseModule;

        @Override
        public Context get() {
          // The join point is made before the call. If providesContext returns null, checkNotNull
          // throws a NullPointerException carrying the message below. That exception is logged
          // with this provider's static part and then propagates.
          JoinPoint point = Factory.makeJP(providesContextGetPart, this, this);
          try {
            return Preconditions.checkNotNull(
        baseModule.providesContext(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };

      // Same shape as the context provider: one BaseModule method per get(), null rejected, any
      // failure logged and then rethrown.
      this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
        private final BaseModule baseModule = builder.baseModule;

        @Override
        public BaseCacheManager get() {
          JoinPoint point = Factory.makeJP(providesCallYaCacheGetPart, this, this);
          try {
            return Preconditions.checkNotNull(
        baseModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };

      // Same pattern for the request manager, delegating to providesRequestManager.
      this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
        private final BaseModule baseModule = builder.baseModule;

        @Override
        public MCareBaseRequestManager get() {
          JoinPoint point = Factory.makeJP(providesRequestManagerGetPart, this, this);
          try {
            return Preconditions.checkNotNull(
        baseModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };

      // Same pattern for preferences, delegating to providesPreferencesManager.
      this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
        private final BaseModule baseModule = builder.baseModule;

        @Override
        public SharedPreferencesManager get() {
          JoinPoint point = Factory.makeJP(providesPreferencesManagerGetPart, this, this);
          try {
            return Preconditions.checkNotNull(
        baseModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };

      // Same pattern for tracking, delegating to providesTrackingManager.
      this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
        private final BaseModule baseModule = builder.baseModule;

        @Override
        public TrackingManager get() {
          JoinPoint point = Factory.makeJP(providesTrackingManagerGetPart, this, this);
          try {
            return Preconditions.checkNotNull(
        baseModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };

      // Needs all five providers already assigned. If it were created earlier, it would be handed
      // fields that are still null.
      this.vfGenesysCallBackSendEmailServiceMembersInjector =
          VfGenesysCallBackSendEmailService_MembersInjector.create(
              providesContextProvider,
              providesCallYaCacheProvider,
              providesRequestManagerProvider,
              providesPreferencesManagerProvider,
              providesTrackingManagerProvider);

      // The factory gets only the members injector, so all the service's dependencies reach it
      // through the five providers above.
      this.vfGenesysCallBackSendEmailServiceProvider =
          VfGenesysCallBackSendEmailService_Factory.create(
              vfGenesysCallBackSendEmailServiceMembersInjector);
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  @Override
  public VfGenesysCallBackSendEmailService getVfGenesysCallBackSendEmailService() {
    JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
    try {
      // Delegates each call to the factory provider. An exception from a provider deeper in the
      // chain is logged at its own level and logged again here.
      return vfGenesysCallBackSendEmailServiceProvider.get();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  /**
   * Holds one optional BaseModule. Instances come only from builder(), because the constructor is
   * private.
   */
  public static final class Builder {
    /**
     * Static parts for build and baseModule, set by this class's own initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private BaseModule baseModule;

    static {
      ajc$preClinit();
    }

    private static void ajc$preClinit() {
      Factory factory = new Factory("DaggerVfGenesysCallBackSendEmailServiceComponent.java", Builder.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "build",
              "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent$Builder",
              "", "", "",
              "com.brasalio.sellanor.business.dagger.common.component.genesys.VfGenesysCallBackSendEmailServiceComponent"),
          135);
      ajc$tjp_1 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "baseModule",
              "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent$Builder",
              "com.brasalio.sellanor.business.dagger.core.BaseModule", "baseModule", "",
              "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysCallBackSendEmailServiceComponent$Builder"),
          142);
    }

    private Builder() {
    }

    public VfGenesysCallBackSendEmailServiceComponent build() {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
      try {
        // When no module was supplied, a default BaseModule is made with its no-argument
        // constructor; a module set through baseModule(...) is kept. Calling build twice on one
        // builder makes two components that share the same module.
        if (baseModule == null) {
          this.baseModule = new BaseModule();
        }
        return new DaggerVfGenesysCallBackSendEmailServiceComponent(this);
      } catch (Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
        throw e;
      }
    }

    public Builder baseModule(BaseModule baseModule) {
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, baseModule);
      try {
        // A null argument fails at once with a NullPointerException, which is logged and rethrown,
        // so build never receives an explicitly set null. Returns this so calls can be chained, as
        // in builder().baseModule(m).build().
        this.baseModule = Preconditions.checkNotNull(baseModule);
        return this;
      } catch (Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
        throw e;
      }
    }
  }
}
