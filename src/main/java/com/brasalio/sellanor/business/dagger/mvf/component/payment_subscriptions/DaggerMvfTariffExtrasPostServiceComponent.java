/*
 * Builds the object graph that supplies MvfTariffExtrasPostService and draws every base dependency
 * from a single BaseModule. A Builder holds that module and creates a default one in build() when
 * none was given. The component constructor then runs initialize() to wire the providers. Five
 * providers each call one BaseModule method and reject null results. They feed a
 * VfSessionRenewService provider, and all of these feed the members injector behind the
 * tariff-extras factory. Every method records a join point, passes any throwable to
 * ExceptionHandler's ExceptionLogging, and then rethrows it unchanged.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions;

import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import android.content.Context;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService_Factory;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_MembersInjector;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import java.lang.invoke.MethodHandles;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only Builder.build() can create instances, because the constructor is private. Every provider
 * field is assigned once, inside initialize().
 */
public final class DaggerMvfTariffExtrasPostServiceComponent implements MvfTariffExtrasPostServiceComponent {
  /**
   * The five base providers below are shared by the session-renew wiring and the tariff-extras
   * injector. Each one delegates to the matching BaseModule method captured from the builder.
   */
  private Provider<Context> providesContextProvider;

  private Provider<BaseCacheManager> providesCallYaCacheProvider;

  private Provider<MCareBaseRequestManager> providesRequestManagerProvider;

  private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;

  private Provider<TrackingManager> providesTrackingManagerProvider;

  private MembersInjector<VfSessionRenewService> vfSessionRenewServiceMembersInjector;

  /**
   * Creates VfSessionRenewService instances from the five base providers plus a secure-preferences
   * factory. It is handed to the tariff-extras injector as the session-renew dependency.
   */
  private Provider<VfSessionRenewService> vfSessionRenewServiceProvider;

  /**
   * Supplies the five base providers and the session-renew provider to MvfTariffExtrasPostService
   * instances. The factory stored in the next field is built from it.
   */
  private MembersInjector<MvfTariffExtrasPostService> mvfTariffExtrasPostServiceMembersInjector;

  /**
   * Backs getTariffExtrasPostService(), which delegates to this provider's get() on every call.
   */
  private Provider<MvfTariffExtrasPostService> mvfTariffExtrasPostServiceProvider;

  /**
   * Only build() reaches this constructor, and build() has already set a non-null module by then.
   * That lets initialize() and the anonymous factories read the module without a null check.
   */
  private DaggerMvfTariffExtrasPostServiceComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Static join-point descriptions for the four methods of this class. They are filled in by
   * initJoinPoints() from the static block and used when an exception is logged.
   */
  private static JoinPoint.StaticPart builderPoint;
  private static JoinPoint.StaticPart createPoint;
  private static JoinPoint.StaticPart initializePoint;
  private static JoinPoint.StaticPart getTariffExtrasPostServicePoint;

  static {
    // Runs when the class loads, so these parts are set before builder(), create() or any instance
    // method can read them.
    initJoinPoints();
  }

  /**
   * Returns a fresh, empty Builder. Catching Throwable and rethrowing it compiles here without a
   * throws clause, because the try block can only throw unchecked exceptions.
   */
  public static Builder builder() {
    JoinPoint point = Factory.makeJP(builderPoint, null, null);
    try {
      return new Builder();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  /**
   * Shortcut for builder().build(). The chain runs create() → new Builder → build() finds
   * baseModule null → new BaseModule() → constructor → initialize(), so the result always uses a
   * default module.
   */
  public static MvfTariffExtrasPostServiceComponent create() {
    JoinPoint point = Factory.makeJP(createPoint, null, null);
    try {
      return builder().build();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  /**
   * Wires the graph in dependency order: the five base providers, then the session-renew injector
   * and factory, then the tariff-extras injector that takes the session-renew factory, and last
   * the tariff-extras factory. Moving a later statement above an earlier one would pass a
   * still-null provider field into a create call.
   */
  private void initialize(final Builder builder) {
    JoinPoint point = Factory.makeJP(initializePoint, this, this, builder);
    try {
      // The anonymous factory copies the builder's module into its own field when it is
      // constructed. A later baseModule(...) call on the same builder therefore does not change
      // what this provider uses.
      providesContextProvider = new dagger.internal.Factory<Context>() {
        private static JoinPoint.StaticPart getPoint;
        private final BaseModule baseModule = Builder.getBaseModule(builder);

        static {
          initJoinPoints();
        }

        // lookupClass() names this anonymous class itself as the owner in the get() signature
        // recorded below.
        private static void initJoinPoints() {
          Factory factory = new Factory("DaggerMvfTariffExtrasPostServiceComponent.java", MethodHandles.lookup().lookupClass());
          getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent$1", "", "", "", "android.content.Context"), 63);
        }

        @Override
        public Context get() {
          JoinPoint point = Factory.makeJP(getPoint, this, this);
          try {
            // If providesContext() returns null, checkNotNull throws NullPointerException with
            // this message instead of letting null reach the injected services. The exception is
            // then logged and rethrown.
            return Preconditions.checkNotNull(baseModule.providesContext(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };
      // Same pattern as the Context factory, delegating to providesCallYaCache() with the same
      // null rejection.
      providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
        private static JoinPoint.StaticPart getPoint;
        private final BaseModule baseModule = Builder.getBaseModule(builder);

        static {
          initJoinPoints();
        }

        private static void initJoinPoints() {
          Factory factory = new Factory("DaggerMvfTariffExtrasPostServiceComponent.java", MethodHandles.lookup().lookupClass());
          getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 75);
        }

        @Override
        public BaseCacheManager get() {
          JoinPoint point = Factory.makeJP(getPoint, this, this);
          try {
            return Preconditions.checkNotNull(baseModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };
      // Same pattern, delegating to providesRequestManager().
      providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
        private static JoinPoint.StaticPart getPoint;
        private final BaseModule baseModule = Builder.getBaseModule(builder);

        static {
          initJoinPoints();
        }

        private static void initJoinPoints() {
          Factory factory = new Factory("DaggerMvfTariffExtrasPostServiceComponent.java", MethodHandles.lookup().lookupClass());
          getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 87);
        }

        @Override
        public MCareBaseRequestManager get() {
          JoinPoint point = Factory.makeJP(getPoint, this, this);
          try {
            return Preconditions.checkNotNull(baseModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };
      // Same pattern, delegating to providesPreferencesManager().
      providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
        private static JoinPoint.StaticPart getPoint;
        private final BaseModule baseModule = Builder.getBaseModule(builder);

        static {
          initJoinPoints();
        }

        private static void initJoinPoints() {
          Factory factory = new Factory("DaggerMvfTariffExtrasPostServiceComponent.java", MethodHandles.lookup().lookupClass());
          getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 99);
        }

        @Override
        public SharedPreferencesManager get() {
          JoinPoint point = Factory.makeJP(getPoint, this, this);
          try {
            return Preconditions.checkNotNull(baseModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };
      // Same pattern, delegating to providesTrackingManager().
      providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
        private static JoinPoint.StaticPart getPoint;
        private final BaseModule baseModule = Builder.getBaseModule(builder);

        static {
          initJoinPoints();
        }

        private static void initJoinPoints() {
          Factory factory = new Factory("DaggerMvfTariffExtrasPostServiceComponent.java", MethodHandles.lookup().lookupClass());
          getPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 111);
        }

        @Override
        public TrackingManager get() {
          JoinPoint point = Factory.makeJP(getPoint, this, this);
          try {
            return Preconditions.checkNotNull(baseModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
          } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
          }
        }
      };
      // The session-renew injector and factory each get their own secure-preferences factory,
      // built from the same BaseModule. They sit beside the five shared providers.
      vfSessionRenewServiceMembersInjector = VfSessionRenewService_MembersInjector.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(Builder.getBaseModule(builder)));
      vfSessionRenewServiceProvider = VfSessionRenewService_Factory.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider, BaseModule_SecurePreferencesFactory.create(Builder.getBaseModule(builder)));
      // The tariff-extras injector reuses the same five provider instances as the session-renew
      // wiring. It receives session-renew as a provider rather than as a ready object.
      mvfTariffExtrasPostServiceMembersInjector = MvfTariffExtrasPostService_MembersInjector.create(providesContextProvider, providesCallYaCacheProvider, providesRequestManagerProvider, providesPreferencesManagerProvider, providesTrackingManagerProvider, vfSessionRenewServiceProvider);
      // The factory takes only the members injector; no constructor arguments are passed here.
      mvfTariffExtrasPostServiceProvider = MvfTariffExtrasPostService_Factory.create(mvfTariffExtrasPostServiceMembersInjector);
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  @Override
  public MvfTariffExtrasPostService getTariffExtrasPostService() {
    JoinPoint point = Factory.makeJP(getTariffExtrasPostServicePoint, this, this);
    try {
      return mvfTariffExtrasPostServiceProvider.get();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  /**
   * Registers the static parts for builder, create, initialize and getTariffExtrasPostService.
   * Each is described by name, declaring type, parameter types and names, and return type. The
   * static block guarantees this runs before any of those methods.
   */
  private static void initJoinPoints() {
    Factory factory = new Factory("DaggerMvfTariffExtrasPostServiceComponent.java", DaggerMvfTariffExtrasPostServiceComponent.class);
    builderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent$Builder"), 47);
    createPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.MvfTariffExtrasPostServiceComponent"), 51);
    initializePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent$Builder", "builder", "", "void"), 57);
    getTariffExtrasPostServicePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTariffExtrasPostService", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent", "", "", "", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService"), 143);
  }

  /**
   * Collects the optional BaseModule before the component is built. It is mutable, and
   * baseModule(...) returns the builder itself so calls can be chained.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private static JoinPoint.StaticPart baseModulePoint;
    private static JoinPoint.StaticPart buildPoint;
    private static JoinPoint.StaticPart baseModuleGetterPoint;

    static {
      initJoinPoints();
    }

    private Builder() {
    }

    /**
     * Falls back to a new BaseModule only when none was set, so a module supplied earlier is kept.
     * Because of this fallback, the getBaseModule calls made during initialize never see null.
     */
    public MvfTariffExtrasPostServiceComponent build() {
      JoinPoint point = Factory.makeJP(buildPoint, this, this);
      try {
        if (baseModule == null) {
          baseModule = new BaseModule();
        }
        return new DaggerMvfTariffExtrasPostServiceComponent(this);
      } catch (Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
        throw e;
      }
    }

    /**
     * A null argument makes checkNotNull throw NullPointerException, which is logged and then
     * rethrown. A non-null argument replaces any module set before. Calling this after build()
     * leaves components that were already built unchanged.
     */
    public Builder baseModule(BaseModule baseModule) {
      JoinPoint point = Factory.makeJP(baseModulePoint, this, this, baseModule);
      try {
        this.baseModule = Preconditions.checkNotNull(baseModule);
        return this;
      } catch (Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
        throw e;
      }
    }

    /**
     * Static accessor that the anonymous factories and initialize() use to read the private module
     * field. It returns whatever is stored, null included, so callers depend on build() having
     * filled the field first.
     */
    static BaseModule getBaseModule(Builder builder) {
      JoinPoint point = Factory.makeJP(baseModuleGetterPoint, null, null, builder);
      try {
        return builder.baseModule;
      } catch (Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(point, e);
        throw e;
      }
    }

    /**
     * Sets the three static parts used by build, baseModule and the module accessor. The static
     * block runs it before any Builder method executes.
     */
    private static void initJoinPoints() {
      Factory factory = new Factory("DaggerMvfTariffExtrasPostServiceComponent.java", Builder.class);
      buildPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.MvfTariffExtrasPostServiceComponent"), 152);
      baseModulePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "baseModule", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.core.BaseModule", "baseModule", "", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent$Builder"), 159);
      baseModuleGetterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions.DaggerMvfTariffExtrasPostServiceComponent$Builder", "x0", "", "com.brasalio.sellanor.business.dagger.core.BaseModule"), 146);
    }
  }
}
