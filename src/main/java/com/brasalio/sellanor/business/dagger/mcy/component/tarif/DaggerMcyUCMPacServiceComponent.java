/*
 * Wires McyUCMPacService instances from eight dependency providers backed by one
 * McyUCMPacServiceModule. A caller gets a Builder and may set a module. Builder.build then hands
 * itself to the private constructor, and initialize creates one factory per dependency. It passes
 * all eight factories, plus a PacServiceManager factory, to the members injector and wraps that
 * injector in the service provider, which getMcyUCMPacService asks for each service. Every method
 * except the constructors and the ajc$preClinit initialisers builds a JoinPoint on entry. On any
 * Throwable it passes that JoinPoint to ExceptionHandler's aspect instance for logging, then
 * rethrows.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule;
import com.brasalio.sellanor.mcy.home.manager.PacServiceManager_Factory;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.home.service.McyUCMPacService;
import com.brasalio.sellanor.mcy.home.service.McyUCMPacService_Factory;
import com.brasalio.sellanor.mcy.home.service.McyUCMPacService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.lang.invoke.MethodHandles;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instance state is only the provider references assigned once in initialize, so the dependency
 * graph of a component is fixed when it is constructed.
 */
public final class DaggerMcyUCMPacServiceComponent implements McyUCMPacServiceComponent {
  /**
   * Built last in initialize from the members injector, and it is the only field
   * getMcyUCMPacService reads.
   */
  private Provider<McyUCMPacService> mcyUCMPacServiceProvider;

  /**
   * Carries the nine dependency providers into the services produced by the service factory, so it
   * must exist before mcyUCMPacServiceProvider is created.
   */
  private MembersInjector<McyUCMPacService> mcyUCMPacServiceMembersInjector;

  /**
   * Each of the eight dependency providers is an unscoped factory that calls the matching module
   * method on every get, so the component itself keeps none of their results.
   */
  private Provider<Context> providesContextProvider;

  private Provider<BaseCacheManager> providesCallYaCacheProvider;

  private Provider<MCareBaseRequestManager> providesRequestManagerProvider;

  private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;

  private Provider<TrackingManager> providesTrackingManagerProvider;

  private Provider<McyTariffExtrasService> provideMcyTarrifExtrasServiceProvider;

  private Provider<McyTariffPlansService> provideMcyTariffPlansServiceProvider;

  private Provider<McyUnbilledUsageService> provideMcyUnbilledUsageServiceProvider;

  /**
   * Private, so instances come only from Builder.build. That method makes sure
   * builder.mcyUCMPacServiceModule is non-null before initialize copies it into each factory.
   */
  private DaggerMcyUCMPacServiceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Runs once from the static block at the end of the class and fills the four static parts that
   * builder, create, initialize and getMcyUCMPacService pass to Factory.makeJP.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("DaggerMcyUCMPacServiceComponent.java", DaggerMcyUCMPacServiceComponent.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$Builder"), 49);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.McyUCMPacServiceComponent"), 53);
    ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$Builder", "builder", "", "void"), 59);
    ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMcyUCMPacService", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyUCMPacService"), 181);
  }

  /**
   * Returns a new Builder with no module set, and build supplies a default module if none is given
   * before it is called.
   */
  public static Builder builder() {
    JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null);
    try {
      return new Builder();
    } catch (Throwable e) {
      // Logs through the aspect and rethrows the same throwable, so callers see the original
      // failure type and stack unchanged; the other methods follow the same pattern.
      ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
      throw e;
    }
  }

  /**
   * Shortcut for builder().build(), so the component always gets a default-constructed
   * McyUCMPacServiceModule; use the builder to supply a configured one.
   */
  public static McyUCMPacServiceComponent create() {
    JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, null, null);
    try {
      return builder().build();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
      throw e;
    }
  }

  /**
   * Assignment order matters here. The eight dependency providers must be set before
   * McyUCMPacService_MembersInjector.create reads the fields, and the injector before
   * McyUCMPacService_Factory.create. Moving a step earlier would pass null references in.
   */
  private void initialize(final Builder builder) {
    JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this, builder);
    try {
      this.providesContextProvider =
          new dagger.internal.Factory<Context>() {
            private static JoinPoint.StaticPart ajc$tjp_0;

            // Copies the builder's module reference when the factory is created. Setting another
            // module on the same builder afterwards does not reach this component, and two builds
            // from one builder share one module instance.
            private final McyUCMPacServiceModule mcyUCMPacServiceModule =
                builder.mcyUCMPacServiceModule;

            static {
              ajc$preClinit();
            }

            private static void ajc$preClinit() {
              // lookupClass() is this anonymous factory class
              Factory factory = new Factory("DaggerMcyUCMPacServiceComponent.java", MethodHandles.lookup().lookupClass());
              ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$1", "", "", "", "android.content.Context"), 66);
            }

            @Override
            public Context get() {
              JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
              try {
                // If the module method returns null, checkNotNull throws NullPointerException with
                // this message, which is logged below and rethrown to whoever called get.
                return Preconditions.checkNotNull(
                    mcyUCMPacServiceModule.providesContext(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
              }
            }

          };
      this.providesCallYaCacheProvider =
          new dagger.internal.Factory<BaseCacheManager>() {
            private static JoinPoint.StaticPart ajc$tjp_0;

            private final McyUCMPacServiceModule mcyUCMPacServiceModule =
                builder.mcyUCMPacServiceModule;

            static {
              ajc$preClinit();
            }

            private static void ajc$preClinit() {
              Factory factory = new Factory("DaggerMcyUCMPacServiceComponent.java", MethodHandles.lookup().lookupClass());
              ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 79);
            }

            @Override
            public BaseCacheManager get() {
              JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
              try {
                return Preconditions.checkNotNull(
                    mcyUCMPacServiceModule.providesCallYaCache(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
              }
            }

          };
      this.providesRequestManagerProvider =
          new dagger.internal.Factory<MCareBaseRequestManager>() {
            private static JoinPoint.StaticPart ajc$tjp_0;

            private final McyUCMPacServiceModule mcyUCMPacServiceModule =
                builder.mcyUCMPacServiceModule;

            static {
              ajc$preClinit();
            }

            private static void ajc$preClinit() {
              Factory factory = new Factory("DaggerMcyUCMPacServiceComponent.java", MethodHandles.lookup().lookupClass());
              ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 92);
            }

            @Override
            public MCareBaseRequestManager get() {
              JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
              try {
                return Preconditions.checkNotNull(
                    mcyUCMPacServiceModule.providesRequestManager(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
              }
            }

          };
      this.providesPreferencesManagerProvider =
          new dagger.internal.Factory<SharedPreferencesManager>() {
            private static JoinPoint.StaticPart ajc$tjp_0;

            private final McyUCMPacServiceModule mcyUCMPacServiceModule =
                builder.mcyUCMPacServiceModule;

            static {
              ajc$preClinit();
            }

            private static void ajc$preClinit() {
              Factory factory = new Factory("DaggerMcyUCMPacServiceComponent.java", MethodHandles.lookup().lookupClass());
              ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 105);
            }

            @Override
            public SharedPreferencesManager get() {
              JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
              try {
                return Preconditions.checkNotNull(
                    mcyUCMPacServiceModule.providesPreferencesManager(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
              }
            }

          };
      this.providesTrackingManagerProvider =
          new dagger.internal.Factory<TrackingManager>() {
            private static JoinPoint.StaticPart ajc$tjp_0;

            private final McyUCMPacServiceModule mcyUCMPacServiceModule =
                builder.mcyUCMPacServiceModule;

            static {
              ajc$preClinit();
            }

            private static void ajc$preClinit() {
              Factory factory = new Factory("DaggerMcyUCMPacServiceComponent.java", MethodHandles.lookup().lookupClass());
              ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 118);
            }

            @Override
            public TrackingManager get() {
              JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
              try {
                return Preconditions.checkNotNull(
                    mcyUCMPacServiceModule.providesTrackingManager(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
              }
            }

          };
      this.provideMcyTarrifExtrasServiceProvider =
          new dagger.internal.Factory<McyTariffExtrasService>() {
            private static JoinPoint.StaticPart ajc$tjp_0;

            private final McyUCMPacServiceModule mcyUCMPacServiceModule =
                builder.mcyUCMPacServiceModule;

            static {
              ajc$preClinit();
            }

            private static void ajc$preClinit() {
              Factory factory = new Factory("DaggerMcyUCMPacServiceComponent.java", MethodHandles.lookup().lookupClass());
              ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$6", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService"), 131);
            }

            @Override
            public McyTariffExtrasService get() {
              JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
              try {
                return Preconditions.checkNotNull(
                    mcyUCMPacServiceModule.provideMcyTarrifExtrasService(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
              }
            }

          };
      this.provideMcyTariffPlansServiceProvider =
          new dagger.internal.Factory<McyTariffPlansService>() {
            private static JoinPoint.StaticPart ajc$tjp_0;

            private final McyUCMPacServiceModule mcyUCMPacServiceModule =
                builder.mcyUCMPacServiceModule;

            static {
              ajc$preClinit();
            }

            private static void ajc$preClinit() {
              Factory factory = new Factory("DaggerMcyUCMPacServiceComponent.java", MethodHandles.lookup().lookupClass());
              ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$7", "", "", "", "com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService"), 144);
            }

            @Override
            public McyTariffPlansService get() {
              JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
              try {
                return Preconditions.checkNotNull(
                    mcyUCMPacServiceModule.provideMcyTariffPlansService(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
              }
            }

          };
      this.provideMcyUnbilledUsageServiceProvider =
          new dagger.internal.Factory<McyUnbilledUsageService>() {
            private static JoinPoint.StaticPart ajc$tjp_0;

            private final McyUCMPacServiceModule mcyUCMPacServiceModule =
                builder.mcyUCMPacServiceModule;

            static {
              ajc$preClinit();
            }

            private static void ajc$preClinit() {
              Factory factory = new Factory("DaggerMcyUCMPacServiceComponent.java", MethodHandles.lookup().lookupClass());
              ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$8", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyUnbilledUsageService"), 157);
            }

            @Override
            public McyUnbilledUsageService get() {
              JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
              try {
                return Preconditions.checkNotNull(
                    mcyUCMPacServiceModule.provideMcyUnbilledUsageService(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
                throw e;
              }
            }

          };
      // Passes the provider objects themselves, not values taken from them, and their positions
      // must line up with the injector's create parameters. PacServiceManager comes from its own
      // factory rather than from the module.
      this.mcyUCMPacServiceMembersInjector =
          McyUCMPacService_MembersInjector.create(
              providesContextProvider,
              providesCallYaCacheProvider,
              providesRequestManagerProvider,
              providesPreferencesManagerProvider,
              providesTrackingManagerProvider,
              provideMcyTarrifExtrasServiceProvider,
              provideMcyTariffPlansServiceProvider,
              provideMcyUnbilledUsageServiceProvider,
              PacServiceManager_Factory.create());
      // The service factory takes only the injector, so all dependency wiring for McyUCMPacService
      // flows through mcyUCMPacServiceMembersInjector.
      this.mcyUCMPacServiceProvider =
          McyUCMPacService_Factory.create(mcyUCMPacServiceMembersInjector);
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
      throw e;
    }
  }

  /**
   * Delegates to the service provider on each call. No scoping or caching happens in this
   * component, so whether the same instance comes back twice depends on McyUCMPacService_Factory.
   */
  @Override
  public McyUCMPacService getMcyUCMPacService() {
    JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
    try {
      return mcyUCMPacServiceProvider.get();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
      throw e;
    }
  }

  /**
   * Collects the optional module before construction, and its private constructor leaves builder()
   * as the only way to obtain one.
   */
  public static final class Builder {
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Stays null until set through the setter or defaulted in build. Every factory created in
     * initialize copies this reference.
     */
    private McyUCMPacServiceModule mcyUCMPacServiceModule;

    static {
      ajc$preClinit();
    }

    private Builder() {
    }

    public McyUCMPacServiceComponent build() {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
      try {
        // Example: builder().build() reaches this branch and creates a default module, while
        // calling build a second time on the same builder reuses that module instead of creating
        // another.
        if(mcyUCMPacServiceModule == null) {
          this.mcyUCMPacServiceModule = new McyUCMPacServiceModule();
        }
        // Each build creates a separate component with its own providers, even when the builder
        // and module are the same.
        return new DaggerMcyUCMPacServiceComponent(this);
      } catch (Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
        throw e;
      }
    }

    public Builder mcyUCMPacServiceModule(McyUCMPacServiceModule mcyUCMPacServiceModule) {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, mcyUCMPacServiceModule);
      try {
        // checkNotNull throws NullPointerException on a null argument, so the field is never reset
        // to null here; the exception is logged and rethrown like any other failure.
        this.mcyUCMPacServiceModule = Preconditions.checkNotNull(mcyUCMPacServiceModule);
        // Returning the same builder lets the call chain straight into build().
        return this;
      } catch (Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(makeJP, e);
        throw e;
      }
    }

    /**
     * Fills the Builder's own two static parts, used by build and the module setter, when the
     * Builder class is initialised.
     */
    private static void ajc$preClinit() {
      Factory factory = new Factory("DaggerMcyUCMPacServiceComponent.java", Builder.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.McyUCMPacServiceComponent"), 190);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mcyUCMPacServiceModule", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.mcy.module.pac.McyUCMPacServiceModule", "mcyUCMPacServiceModule", "", "com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUCMPacServiceComponent$Builder"), 197);
    }

  }

  /**
   * Assigned in ajc$preClinit rather than at declaration, and shared by every call of the matching
   * method across all component instances.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;

  private static JoinPoint.StaticPart ajc$tjp_1;

  private static JoinPoint.StaticPart ajc$tjp_2;

  private static JoinPoint.StaticPart ajc$tjp_3;

  static {
    // Runs at class initialisation, so builder() and create() find their static parts already set
    // on first use.
    ajc$preClinit();
  }

}
