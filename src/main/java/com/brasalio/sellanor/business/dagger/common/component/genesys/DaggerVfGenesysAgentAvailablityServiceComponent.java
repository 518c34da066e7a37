/*
 * Builds the object graph that hands out VfGenesysAvailablitiesService instances. A Builder holds
 * one BaseModule, creating a default one if none was given, and the private constructor passes it
 * to initialize. initialize wraps six BaseModule provides methods in providers, feeds them to the
 * service's members injector, and wraps that injector in the service factory that
 * getVfGenesysAvailablitiesService reads. The module's provides methods run only when a provider's
 * get is called, not when the component is built. Each method records an AspectJ JoinPoint first
 * and, on any Throwable, passes it to ExceptionHandler and rethrows it, so the static
 * ajc$preClinit routines must already have filled the static-part fields that makeJP reads.
 */
package com.brasalio.sellanor.business.dagger.common.component.genesys;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService;
import com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService_Factory;
import com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService_MembersInjector;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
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
 * Instances exist only through Builder.build, since the constructor is private, and each one gets
 * its own set of providers.
 */
public final class DaggerVfGenesysAgentAvailablityServiceComponent implements VfGenesysAgentAvailablityServiceComponent {
  /**
   * Each of these six providers calls one BaseModule method on every get, so whether a value is
   * shared or fresh depends on that module method.
   */
  private Provider<Context> providesContextProvider;

  private Provider<BaseCacheManager> providesCallYaCacheProvider;

  private Provider<MCareBaseRequestManager> providesRequestManagerProvider;

  private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;

  private Provider<TrackingManager> providesTrackingManagerProvider;

  private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;

  /**
   * Receives the six providers above in a fixed order; it is null until initialize has assigned
   * all of them.
   */
  private MembersInjector<VfGenesysAvailablitiesService> vfGenesysAvailablitiesServiceMembersInjector;

  /**
   * The provider that getVfGenesysAvailablitiesService delegates to; it is built from the members
   * injector, so it can only be assigned after that injector exists.
   */
  private Provider<VfGenesysAvailablitiesService> vfGenesysAvailablitiesServiceProvider;

  static {
    // Static initializers run in textual order, but the ajc$tjp fields further down have no
    // initializers, so the values assigned here are not reset when those declarations are reached.
    ajc$preClinit();
  }

  /**
   * Any Throwable from initialize escapes the constructor, so build then fails and never returns a
   * half-wired component.
   */
  private DaggerVfGenesysAgentAvailablityServiceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; nothing is checked until build or baseModule is called.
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
   * Same as builder().build() with no module set, so the component always uses a newly created
   * default BaseModule.
   */
  public static VfGenesysAgentAvailablityServiceComponent create() {
    JoinPoint point = Factory.makeJP(ajc$tjp_1, null, null);
    try {
      return builder().build();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  /**
   * Each anonymous provider copies builder.baseModule when it is created, so all six share the one
   * module the Builder held. The six provider fields must be assigned before the injector call
   * near the end, because that call reads them.
   */
  private void initialize(final Builder builder) {
    JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, builder);
    try {
      this.providesContextProvider = new dagger.internal.Factory<Context>() {
        private static JoinPoint.StaticPart ajc$tjp_0;
        // Read once, when the provider instance is created; reassigning the Builder's module later
        // does not change which module this provider uses.
        private final BaseModule baseModule = builder.baseModule;

        static {
          ajc$preClinit();
        }

        // Sets up this anonymous class's own static part; lookupClass returns the anonymous class,
        // so the join point belongs to it and not to the outer component.
        private static void ajc$preClinit() {
          Factory factory = new Factory("DaggerVfGenesysAgentAvailablityServiceComponent.java", MethodHandles.lookup().lookupClass());
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent$1", "", "", "", "android.content.Context"), 61);
        }

        @Override
        public Context get() {
          JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
          try {
            // A null from providesContext fails here with this message, so the service is never
            // injected with a null Context.
            return Preconditions.checkNotNull(baseModule.providesContext(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };
      // Same pattern as the Context provider, but it calls providesCallYaCache.
      this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private final BaseModule baseModule = builder.baseModule;

        static {
          ajc$preClinit();
        }

        private static void ajc$preClinit() {
          Factory factory = new Factory("DaggerVfGenesysAgentAvailablityServiceComponent.java", MethodHandles.lookup().lookupClass());
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 73);
        }

        @Override
        public BaseCacheManager get() {
          JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
          try {
            // The null check gives a BaseCacheManager dependency the same guarantee: a null from
            // the module becomes an exception here.
            return Preconditions.checkNotNull(baseModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };
      // Supplies the request manager by calling providesRequestManager on each get.
      this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private final BaseModule baseModule = builder.baseModule;

        static {
          ajc$preClinit();
        }

        private static void ajc$preClinit() {
          Factory factory = new Factory("DaggerVfGenesysAgentAvailablityServiceComponent.java", MethodHandles.lookup().lookupClass());
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 85);
        }

        @Override
        public MCareBaseRequestManager get() {
          JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
          try {
            return Preconditions.checkNotNull(baseModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };
      // Supplies the preferences manager by calling providesPreferencesManager on each get.
      this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private final BaseModule baseModule = builder.baseModule;

        static {
          ajc$preClinit();
        }

        private static void ajc$preClinit() {
          Factory factory = new Factory("DaggerVfGenesysAgentAvailablityServiceComponent.java", MethodHandles.lookup().lookupClass());
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 97);
        }

        @Override
        public SharedPreferencesManager get() {
          JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
          try {
            return Preconditions.checkNotNull(baseModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };
      // Supplies the tracking manager by calling providesTrackingManager on each get.
      this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private final BaseModule baseModule = builder.baseModule;

        static {
          ajc$preClinit();
        }

        private static void ajc$preClinit() {
          Factory factory = new Factory("DaggerVfGenesysAgentAvailablityServiceComponent.java", MethodHandles.lookup().lookupClass());
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 109);
        }

        @Override
        public TrackingManager get() {
          JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
          try {
            return Preconditions.checkNotNull(baseModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };
      // Returns whatever Observable the module builds; this code does not subscribe to it or cache
      // it.
      this.providesMasterConfigObservableProvider = new dagger.internal.Factory<Observable<VfMasterConfigModel>>() {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private final BaseModule baseModule = builder.baseModule;

        static {
          ajc$preClinit();
        }

        private static void ajc$preClinit() {
          Factory factory = new Factory("DaggerVfGenesysAgentAvailablityServiceComponent.java", MethodHandles.lookup().lookupClass());
          ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent$6", "", "", "", "io.reactivex.Observable"), 121);
        }

        @Override
        public Observable<VfMasterConfigModel> get() {
          JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
          try {
            // Only the Observable reference is checked for null; the VfMasterConfigModel values it
            // may emit are not checked here.
            return Preconditions.checkNotNull(baseModule.providesMasterConfigObservable(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };
      // Uses the six providers assigned above, so moving this statement above them would pass null
      // providers into the injector.
      this.vfGenesysAvailablitiesServiceMembersInjector = VfGenesysAvailablitiesService_MembersInjector.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider, providesMasterConfigObservableProvider);
      // The factory takes only the members injector, so every dependency the service gets comes
      // through the six providers.
      this.vfGenesysAvailablitiesServiceProvider = VfGenesysAvailablitiesService_Factory.create(vfGenesysAvailablitiesServiceMembersInjector);
    } catch (Throwable e) {
      // A failure anywhere in wiring is reported once under the initialize join point and then
      // rethrown to the constructor.
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  // fields for aspectJ weaving
  private static JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Used by create.
   */
  private static JoinPoint.StaticPart ajc$tjp_1;
  /**
   * Used by initialize; that join point also records the builder argument.
   */
  private static JoinPoint.StaticPart ajc$tjp_2;
  /**
   * Used only by getVfGenesysAvailablitiesService.
   */
  private static JoinPoint.StaticPart ajc$tjp_3;

  /**
   * The modifier strings follow the java.lang.reflect.Modifier bits: 9 is public (1) plus static
   * (8), 2 is private and 1 is public. They match the methods these static parts describe.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("DaggerVfGenesysAgentAvailablityServiceComponent.java", DaggerVfGenesysAgentAvailablityServiceComponent.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent$Builder"), 45);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.genesys.VfGenesysAgentAvailablityServiceComponent"), 49);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent$Builder", "builder", "", "void"), 55);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVfGenesysAvailablitiesService", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent", "", "", "", "com.brasalio.sellanor.utils.genesys.VfGenesysAvailablitiesService"), 142);
  }

  /**
   * Every call goes through the factory provider; this component keeps no cached service instance.
   */
  @Override
  public VfGenesysAvailablitiesService getVfGenesysAvailablitiesService() {
    JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
    try {
      // A failure in any module method reached during injection comes out here, after that
      // provider has already logged it under its own join point.
      return vfGenesysAvailablitiesServiceProvider.get();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  /**
   * Holds the single BaseModule that build hands to the component.
   */
  public static final class Builder {
    /**
     * Stays null unless baseModule was called; build replaces null with a default module.
     */
    private BaseModule baseModule;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
      ajc$preClinit();
    }

    /**
     * Runs from the Builder's static block, so both Builder static parts are set before any
     * Builder method can run.
     */
    private static void ajc$preClinit() {
      Factory factory = new Factory("DaggerVfGenesysAgentAvailablityServiceComponent.java", Builder.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.genesys.VfGenesysAgentAvailablityServiceComponent"), 151);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "baseModule", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.core.BaseModule", "baseModule", "", "com.brasalio.sellanor.business.dagger.common.component.genesys.DaggerVfGenesysAgentAvailablityServiceComponent$Builder"), 158);
    }

    private Builder() {
    }

    /**
     * Each call returns a new component. After the first call with no module set, the default
     * BaseModule stays on the Builder, so later builds reuse that same instance instead of
     * creating another.
     */
    public VfGenesysAgentAvailablityServiceComponent build() {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
      try {
        if (baseModule == null) {
          // A default module is created only when none was supplied, so an explicit module always
          // takes precedence.
          this.baseModule = new BaseModule();
        }
        return new DaggerVfGenesysAgentAvailablityServiceComponent(this);
      } catch (Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
        throw e;
      }
    }

    /**
     * Returns this so that calls can be chained before build.
     */
    public Builder baseModule(BaseModule baseModule) {
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, baseModule);
      try {
        // A null argument is rejected at once by checkNotNull, so the only way build sees null
        // here is if this method was never called.
        this.baseModule = Preconditions.checkNotNull(baseModule);
        return this;
      } catch (Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
        throw e;
      }
    }
  }
}
