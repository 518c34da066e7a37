/*
 * Builds the send-email service and hands it out through one component. Builder takes a
 * BaseModule, or creates one if none is given. initialize wraps five of the module's provider
 * methods in Factory objects, feeds them to the service's members injector, and wraps that
 * injector in the provider that getMvfPersonalAgentSendEmailService calls. Every method, including
 * each provider's get(), makes a JoinPoint from a prepared static part. On any Throwable it passes
 * that JoinPoint and the exception to ExceptionHandler for logging, then rethrows the same
 * exception. The static parts are set by static or instance initializers, so they exist before any
 * method that reads them can run.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.personal_agent;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.personal_agent.service.MvfPersonalAgentSendEmailService;
import com.brasalio.sellanor.mvf.personal_agent.service.MvfPersonalAgentSendEmailService_Factory;
import com.brasalio.sellanor.mvf.personal_agent.service.MvfPersonalAgentSendEmailService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DaggerMvfPersonalAgentSendEmailServiceComponent
  implements MvfPersonalAgentSendEmailServiceComponent {
  /**
   * The seven fields below are assigned only by initialize, which only the constructor calls, so
   * they are set once per component and never reassigned.
   */
  private Provider<Context> providesContextProvider;

  private Provider<BaseCacheManager> providesCallYaCacheProvider;

  private Provider<MCareBaseRequestManager> providesRequestManagerProvider;

  private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;

  private Provider<TrackingManager> providesTrackingManagerProvider;

  private MembersInjector<MvfPersonalAgentSendEmailService>
      mvfPersonalAgentSendEmailServiceMembersInjector;

  private Provider<MvfPersonalAgentSendEmailService> mvfPersonalAgentSendEmailServiceProvider;

  /**
   * Private, so instances come only from Builder.build, which ensures builder.baseModule is
   * non-null before initialize reads it.
   */
  private DaggerMvfPersonalAgentSendEmailServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // The join point is made before the try so the catch can pass it to the logger. Because the
    // try body throws no checked exceptions, rethrowing the caught Throwable needs no throws
    // clause; the same pattern repeats in every method below.
    JoinPoint jp = Factory.makeJP(builderJoinPoint, null, null);
    try {
      return new Builder();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(jp, e);
      throw e;
    }
  }

  /**
   * Same as builder().build() with no module set, so build falls back to a new BaseModule.
   */
  public static MvfPersonalAgentSendEmailServiceComponent create() {
    JoinPoint jp = Factory.makeJP(createJoinPoint, null, null);
    try {
      return builder().build();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(jp, e);
      throw e;
    }
  }

  private void initialize(final Builder builder) {
    // Records this component as both this and target, and the builder as the argument, so a logged
    // failure carries the builder being read.
    JoinPoint jp = Factory.makeJP(initializeJoinPoint, this, this, builder);
    try {
      // Each anonymous Factory copies builder.baseModule into a final field when it is created
      // here, so a later call on the Builder cannot change the module these providers use.
      this.providesContextProvider =
          new dagger.internal.Factory<Context>() {
            private final BaseModule baseModule = builder.baseModule;

            // join point for get(), declared against this anonymous class
            private final JoinPoint.StaticPart getJoinPoint;

            {
              // This initializer runs for every instance of the anonymous class, so each provider
              // builds its own static part. The declaring-class text in the signature is a fixed
              // string and does not follow the class if it is moved.
              Factory factory = new Factory("DaggerMvfPersonalAgentSendEmailServiceComponent.java", getClass());
              getJoinPoint = factory.makeSJP("method-execution",
                      factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent$1", "", "", "", "android.content.Context"),
                      57);
            }

            @Override
            public Context get() {
              JoinPoint jp = Factory.makeJP(getJoinPoint, this, this);
              try {
                // The module is called on every get(), and nothing here caches the result. A null
                // result makes checkNotNull throw NullPointerException with this message, which
                // the catch logs and rethrows.
                return Preconditions.checkNotNull(
                    baseModule.providesContext(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(jp, e);
                throw e;
              }
            }
          };

      // Same shape as the Context provider but delegates to providesCallYaCache; its signature
      // names the class as $2.
      this.providesCallYaCacheProvider =
          new dagger.internal.Factory<BaseCacheManager>() {
            private final BaseModule baseModule = builder.baseModule;

            // join point for get(), declared against this anonymous class
            private final JoinPoint.StaticPart getJoinPoint;

            {
              Factory factory = new Factory("DaggerMvfPersonalAgentSendEmailServiceComponent.java", getClass());
              getJoinPoint = factory.makeSJP("method-execution",
                      factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"),
                      69);
            }

            @Override
            public BaseCacheManager get() {
              JoinPoint jp = Factory.makeJP(getJoinPoint, this, this);
              try {
                return Preconditions.checkNotNull(
                    baseModule.providesCallYaCache(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(jp, e);
                throw e;
              }
            }
          };

      // Same pattern, delegating to providesRequestManager.
      this.providesRequestManagerProvider =
          new dagger.internal.Factory<MCareBaseRequestManager>() {
            private final BaseModule baseModule = builder.baseModule;

            // join point for get(), declared against this anonymous class
            private final JoinPoint.StaticPart getJoinPoint;

            {
              Factory factory = new Factory("DaggerMvfPersonalAgentSendEmailServiceComponent.java", getClass());
              getJoinPoint = factory.makeSJP("method-execution",
                      factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"),
                      81);
            }

            @Override
            public MCareBaseRequestManager get() {
              JoinPoint jp = Factory.makeJP(getJoinPoint, this, this);
              try {
                return Preconditions.checkNotNull(
                    baseModule.providesRequestManager(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(jp, e);
                throw e;
              }
            }
          };

      // Same pattern, delegating to providesPreferencesManager.
      this.providesPreferencesManagerProvider =
          new dagger.internal.Factory<SharedPreferencesManager>() {
            private final BaseModule baseModule = builder.baseModule;

            // join point for get(), declared against this anonymous class
            private final JoinPoint.StaticPart getJoinPoint;

            {
              Factory factory = new Factory("DaggerMvfPersonalAgentSendEmailServiceComponent.java", getClass());
              getJoinPoint = factory.makeSJP("method-execution",
                      factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"),
                      93);
            }

            @Override
            public SharedPreferencesManager get() {
              JoinPoint jp = Factory.makeJP(getJoinPoint, this, this);
              try {
                return Preconditions.checkNotNull(
                    baseModule.providesPreferencesManager(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(jp, e);
                throw e;
              }
            }
          };

      // Same pattern, delegating to providesTrackingManager; it is the last provider the injector
      // needs.
      this.providesTrackingManagerProvider =
          new dagger.internal.Factory<TrackingManager>() {
            private final BaseModule baseModule = builder.baseModule;

            // join point for get(), declared against this anonymous class
            private final JoinPoint.StaticPart getJoinPoint;

            {
              Factory factory = new Factory("DaggerMvfPersonalAgentSendEmailServiceComponent.java", getClass());
              getJoinPoint = factory.makeSJP("method-execution",
                      factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"),
                      105);
            }

            @Override
            public TrackingManager get() {
              JoinPoint jp = Factory.makeJP(getJoinPoint, this, this);
              try {
                return Preconditions.checkNotNull(
                    baseModule.providesTrackingManager(),
                    "Cannot return null from a non-@Nullable component method");
              } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(jp, e);
                throw e;
              }
            }
          };

      // Must come after all five providers are assigned, because create receives the fields'
      // current values; moved earlier, it would be handed nulls.
      this.mvfPersonalAgentSendEmailServiceMembersInjector =
          MvfPersonalAgentSendEmailService_MembersInjector.create(
              providesContextProvider,
              providesCallYaCacheProvider,
              providesRequestManagerProvider,
              providesPreferencesManagerProvider,
              providesTrackingManagerProvider);

      // The service provider gets only the injector, so the five dependencies reach the service
      // through it rather than directly.
      this.mvfPersonalAgentSendEmailServiceProvider =
          MvfPersonalAgentSendEmailService_Factory.create(
              mvfPersonalAgentSendEmailServiceMembersInjector);
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(jp, e);
      throw e;
    }
  }

  @Override
  public MvfPersonalAgentSendEmailService getMvfPersonalAgentSendEmailService() {
    JoinPoint jp = Factory.makeJP(getServiceJoinPoint, this, this);
    try {
      // This component keeps no service instance of its own; each call goes to the provider, and
      // any failure there is logged and rethrown.
      return mvfPersonalAgentSendEmailServiceProvider.get();
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(jp, e);
      throw e;
    }
  }

  /**
   * Holds the optional module until build; a Builder can be obtained only through builder().
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public MvfPersonalAgentSendEmailServiceComponent build() {
      JoinPoint jp = Factory.makeJP(buildJoinPoint, this, this);
      try {
        // A null field means no module was set, so a fresh BaseModule is made here; this is the
        // only place a module is defaulted.
        if (baseModule == null) {
          this.baseModule = new BaseModule();
        }
        return new DaggerMvfPersonalAgentSendEmailServiceComponent(this);
      } catch (Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(jp, e);
        throw e;
      }
    }

    /**
     * checkNotNull rejects null with NullPointerException, which is logged and rethrown, so null
     * never replaces an earlier module. A non-null value overwrites any previous one, and
     * returning this allows chaining before build.
     */
    public Builder baseModule(BaseModule baseModule) {
      JoinPoint jp = Factory.makeJP(baseModuleJoinPoint, this, this, baseModule);
      try {
        this.baseModule = Preconditions.checkNotNull(baseModule);
        return this;
      } catch (Throwable e) {
        ExceptionHandler.aspectOf().ExceptionLogging(jp, e);
        throw e;
      }
    }
    /**
     * Assigned by initJoinPoints from the static block below when Builder is first initialized,
     * before build or baseModule can run.
     */
    private static JoinPoint.StaticPart buildJoinPoint;

    private static JoinPoint.StaticPart baseModuleJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // One Factory tied to Builder.class serves both static parts; the method names in the
        // signature text are what each JoinPoint's signature reports, so a renamed method needs
        // its string changed too.
        Factory factory = new Factory("DaggerMvfPersonalAgentSendEmailServiceComponent.java", Builder.class);
        buildJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.MvfPersonalAgentSendEmailServiceComponent"),

                135);
        baseModuleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "baseModule", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.core.BaseModule", "baseModule", "", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent$Builder"),

                142);
    }
  }
  /**
   * Static parts for the outer class's methods. They are declared without initializers, so the
   * static block below is their only writer.
   */
  private static JoinPoint.StaticPart builderJoinPoint;

  private static JoinPoint.StaticPart createJoinPoint;

  private static JoinPoint.StaticPart initializeJoinPoint;

  private static JoinPoint.StaticPart getServiceJoinPoint;

  static {
      initJoinPoints();
  }

  /**
   * Builds the outer class's four static parts from one Factory bound to this class. Each pairs
   * the kind "method-execution" with a signature string naming the method and its types; that text
   * is what the matching JoinPoint reports, not the real method.
   */
  private  static  void initJoinPoints() {
      Factory factory = new Factory("DaggerMvfPersonalAgentSendEmailServiceComponent.java",

              DaggerMvfPersonalAgentSendEmailServiceComponent.class);
      builderJoinPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent", "","", "", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent$Builder"),

              41);
      createJoinPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent", "","", "", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.MvfPersonalAgentSendEmailServiceComponent"),

              45);
      initializeJoinPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent$Builder","builder", "", "void"),

              51);
      getServiceJoinPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "getMvfPersonalAgentSendEmailService", "com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent", "","", "", "com.brasalio.sellanor.mvf.personal_agent.service.MvfPersonalAgentSendEmailService"),

              126);
  }
}
