/*
 * Builds and hands out McyVOVService instances for dependency injection. A Builder supplies an
 * McyVOVServiceModule, or a new one by default, and the private constructor runs initialize.
 * initialize turns each of nine module provides methods into a Provider, then bundles them into a
 * members injector and a service factory, which getMcyVOVService asks for a service. Every method
 * is wrapped the same way: it builds an AspectJ join point from a static part set up in a static
 * initializer. On any Throwable it passes the join point and the error to
 * ExceptionHandler.aspectOf().ExceptionLogging, then rethrows the same error. All providers keep
 * the one module chosen at build time, so they share that single instance.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.brasalio.sellanor.mcy.home.service.McyVOVService;
import com.brasalio.sellanor.mcy.home.service.McyVOVService_Factory;
import com.brasalio.sellanor.mcy.home.service.McyVOVService_MembersInjector;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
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
 * Implements McyVOVServiceComponent; it can only be made through Builder.build(), since its
 * constructor is private.
 */
public final class DaggerMcyVOVServiceComponent implements McyVOVServiceComponent {
  /**
   * Each provider field is assigned once in initialize and read only there, when it is passed to
   * the members injector.
   */
  private Provider<Context> providesContextProvider;
  private Provider<BaseCacheManager> providesCallYaCacheProvider;
  private Provider<MCareBaseRequestManager> providesRequestManagerProvider;
  private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;
  private Provider<TrackingManager> providesTrackingManagerProvider;
  private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;
  private Provider<Observable<McyPacServiceModel>> providesMcyPacServiceModeObservableProvider;
  private Provider<McyPontisService> providesMcyPersonalOfffersServiceProvider;
  private Provider<Mcy4GSatisfactionService> providesMcy4GSatisfactionServiceServiceProvider;
  /**
   * Built from the nine providers above, so it can only be created after all of them are assigned.
   */
  private MembersInjector<McyVOVService> mcyVOVServiceMembersInjector;
  /**
   * The only source getMcyVOVService draws from; initialize creates it last, from the members
   * injector.
   */
  private Provider<McyVOVService> mcyVOVServiceProvider;
  static {
    // Fills the four static join point parts declared below. Those fields carry no initializer, so
    // class initialization keeps the values set here when it reaches them. Giving them an explicit
    // initializer, even null, would reset them after this block has run.
    initJoinPoints();
  }


  /**
   * Each makeSJP call records one wrapped method's kind, name, declaring type, parameter types and
   * names, and return type. Later calls then only need makeJP to add this, the target and the
   * arguments.
   */
  private static void initJoinPoints() {Factory factory = new Factory("DaggerMcyVOVServiceComponent.java", DaggerMcyVOVServiceComponent.class);
  builderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$Builder"), 52);
  createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.home.McyVOVServiceComponent"), 56);
  initializeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$Builder", "builder", "", "void"), 62);
  getMcyVOVServiceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMcyVOVService", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyVOVService"), 187);
  }

  /**
   * Shared by all instances; makeJP reads the matching one at the start of each wrapped method.
   */
  private static JoinPoint.StaticPart builderJoinPoint;
  private static JoinPoint.StaticPart createJoinPoint;
  private static JoinPoint.StaticPart initializeJoinPoint;
  private static JoinPoint.StaticPart getMcyVOVServiceJoinPoint;

  /**
   * Only build() calls this, after it has set the module default, so initialize always sees a
   * non-null builder.mcyVOVServiceModule.
   */
  private DaggerMcyVOVServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // Static method, so the join point gets null for both this and target and carries no
    // arguments.
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( builderJoinPoint, null, null);
    try {
    return new Builder();
    }  
     catch (Throwable throwable) {
     // The error is logged here and then rethrown as is, so callers still receive the original
     // exception type and stack trace.
     ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
    throw throwable;
      }
  }

  /**
   * Example: create() calls builder(), which returns a Builder with no module. build() sees null,
   * makes a new McyVOVServiceModule and passes the Builder to the constructor, so the result is a
   * component backed by a default module.
   */
  public static McyVOVServiceComponent create() {
    org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( createJoinPoint, null, null);
    try {
    return builder().build();
    }  
     catch (Throwable throwable) {
     ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
    throw throwable;
      }
  }

  /**
   * The join point records this component as this and target and the builder as its only argument.
   * Assignment order matters here. The nine providers come first, then the members injector that
   * takes them, then the service factory that takes the injector. Moving a later step up would
   * pass fields that are still null.
   */
  private void initialize(final Builder builder) {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( initializeJoinPoint, this, this, builder);
  try {
    // Each anonymous Factory below follows one pattern. It copies the builder's module into a
    // final field when created, and every get asks that module again. Nothing is cached in this
    // class, so repeated gets return whatever the module method returns each time.
    this.providesContextProvider = new dagger.internal.Factory<Context>() {
      // Read from the builder while initialize runs, after build() has ensured a module is
      // present.
      private final McyVOVServiceModule mcyVOVServiceModule = builder.mcyVOVServiceModule;

      // Per-class join point part for get, filled by the static block that follows.
      private static JoinPoint.StaticPart getJoinPoint;
      private static void initJoinPoints() {Factory factory = new Factory("DaggerMcyVOVServiceComponent.java", DaggerMcyVOVServiceComponent.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$1", "", "", "", "android.content.Context"), 68);
      }

      static {
      initJoinPoints();
      }
      


      @Override
      public Context get() {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( getJoinPoint, this, this);
        try {
      // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
      // this message, which the catch below logs and rethrows.
      return Preconditions.checkNotNull(
          mcyVOVServiceModule.providesContext(), "Cannot return null from a non-@Nullable component method");
        }  
         catch (Throwable throwable) {
         ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
        throw throwable;
          }
      }
    };

    // Same pattern, delegating to providesCallYaCache; a null return fails the same way as for
    // Context.
    this.providesCallYaCacheProvider = new dagger.internal.Factory<BaseCacheManager>() {
      private final McyVOVServiceModule mcyVOVServiceModule = builder.mcyVOVServiceModule;

      private static JoinPoint.StaticPart getJoinPoint;
      private static void initJoinPoints() {Factory factory = new Factory("DaggerMcyVOVServiceComponent.java", DaggerMcyVOVServiceComponent.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$2", "", "", "", "com.brasalio.sellanor.utils.storage.BaseCacheManager"), 80);
      }

      static {
      initJoinPoints();
      }
      


      @Override
      public BaseCacheManager get() {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( getJoinPoint, this, this);
        try {
      return Preconditions.checkNotNull(
          mcyVOVServiceModule.providesCallYaCache(), "Cannot return null from a non-@Nullable component method");
        }  
         catch (Throwable throwable) {
         ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
        throw throwable;
          }
      }
    };

    // Same pattern, delegating to providesRequestManager for the service's network request
    // manager.
    this.providesRequestManagerProvider = new dagger.internal.Factory<MCareBaseRequestManager>() {
      private final McyVOVServiceModule mcyVOVServiceModule = builder.mcyVOVServiceModule;

      private static JoinPoint.StaticPart getJoinPoint;
      private static void initJoinPoints() {Factory factory = new Factory("DaggerMcyVOVServiceComponent.java", DaggerMcyVOVServiceComponent.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$3", "", "", "", "com.brasalio.sellanor.network.MCareBaseRequestManager"), 92);
      }

      static {
      initJoinPoints();
      }
      


      @Override
      public MCareBaseRequestManager get() {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( getJoinPoint, this, this);
        try {
      return Preconditions.checkNotNull(
          mcyVOVServiceModule.providesRequestManager(), "Cannot return null from a non-@Nullable component method");
        }  
         catch (Throwable throwable) {
         ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
        throw throwable;
          }
      }
    };

    // Same pattern, delegating to providesPreferencesManager.
    this.providesPreferencesManagerProvider = new dagger.internal.Factory<SharedPreferencesManager>() {
      private final McyVOVServiceModule mcyVOVServiceModule = builder.mcyVOVServiceModule;

      private static JoinPoint.StaticPart getJoinPoint;
      private static void initJoinPoints() {Factory factory = new Factory("DaggerMcyVOVServiceComponent.java", DaggerMcyVOVServiceComponent.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$4", "", "", "", "com.ixvoza.vis.mcare.storage.SharedPreferencesManager"), 104);
      }

      static {
      initJoinPoints();
      }
      


      @Override
      public SharedPreferencesManager get() {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( getJoinPoint, this, this);
        try {
      return Preconditions.checkNotNull(
          mcyVOVServiceModule.providesPreferencesManager(), "Cannot return null from a non-@Nullable component method");
        }  
         catch (Throwable throwable) {
         ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
        throw throwable;
          }
      }
    };

    // Same pattern, delegating to providesTrackingManager.
    this.providesTrackingManagerProvider = new dagger.internal.Factory<TrackingManager>() {
      private final McyVOVServiceModule mcyVOVServiceModule = builder.mcyVOVServiceModule;

      private static JoinPoint.StaticPart getJoinPoint;
      private static void initJoinPoints() {Factory factory = new Factory("DaggerMcyVOVServiceComponent.java", DaggerMcyVOVServiceComponent.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$5", "", "", "", "com.brasalio.sellanor.utils.tracking.TrackingManager"), 116);
      }

      static {
      initJoinPoints();
      }
      


      @Override
      public TrackingManager get() {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( getJoinPoint, this, this);
        try {
      return Preconditions.checkNotNull(
          mcyVOVServiceModule.providesTrackingManager(), "Cannot return null from a non-@Nullable component method");
        }  
         catch (Throwable throwable) {
         ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
        throw throwable;
          }
      }
    };

    // Returns the module's Observable without subscribing to it. Whether successive gets share one
    // stream depends only on providesMasterConfigObservable.
    this.providesMasterConfigObservableProvider = new dagger.internal.Factory<Observable<VfMasterConfigModel>>() {
      private final McyVOVServiceModule mcyVOVServiceModule = builder.mcyVOVServiceModule;

      private static JoinPoint.StaticPart getJoinPoint;
      private static void initJoinPoints() {Factory factory = new Factory("DaggerMcyVOVServiceComponent.java", DaggerMcyVOVServiceComponent.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$6", "", "", "", "io.reactivex.Observable"), 128);
      }

      static {
      initJoinPoints();
      }
      


      @Override
      public Observable<VfMasterConfigModel> get() {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( getJoinPoint, this, this);
        try {
      return Preconditions.checkNotNull(
          mcyVOVServiceModule.providesMasterConfigObservable(), "Cannot return null from a non-@Nullable component method");
        }  
         catch (Throwable throwable) {
         ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
        throw throwable;
          }
      }
    };

    // Field name and module method both read providesMcyPacServiceModeObservable, while the
    // provided type is Observable<McyPacServiceModel>. Like the master config provider, it hands
    // back the Observable unsubscribed.
    this.providesMcyPacServiceModeObservableProvider = new dagger.internal.Factory<Observable<McyPacServiceModel>>() {
      private final McyVOVServiceModule mcyVOVServiceModule = builder.mcyVOVServiceModule;

      private static JoinPoint.StaticPart getJoinPoint;
      private static void initJoinPoints() {Factory factory = new Factory("DaggerMcyVOVServiceComponent.java", DaggerMcyVOVServiceComponent.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$7", "", "", "", "io.reactivex.Observable"), 140);
      }

      static {
      initJoinPoints();
      }
      


      @Override
      public Observable<McyPacServiceModel> get() {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( getJoinPoint, this, this);
        try {
      return Preconditions.checkNotNull(
          mcyVOVServiceModule.providesMcyPacServiceModeObservable(), "Cannot return null from a non-@Nullable component method");
        }  
         catch (Throwable throwable) {
         ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
        throw throwable;
          }
      }
    };

    // Calls providesMcyPersonalOfffersService, but the type it provides and null-checks is
    // McyPontisService.
    this.providesMcyPersonalOfffersServiceProvider = new dagger.internal.Factory<McyPontisService>() {
      private final McyVOVServiceModule mcyVOVServiceModule = builder.mcyVOVServiceModule;

      private static JoinPoint.StaticPart getJoinPoint;
      private static void initJoinPoints() {Factory factory = new Factory("DaggerMcyVOVServiceComponent.java", DaggerMcyVOVServiceComponent.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$8", "", "", "", "com.brasalio.sellanor.mcy.home.service.McyPontisService"), 152);
      }

      static {
      initJoinPoints();
      }
      


      @Override
      public McyPontisService get() {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( getJoinPoint, this, this);
        try {
      return Preconditions.checkNotNull(
          mcyVOVServiceModule.providesMcyPersonalOfffersService(), "Cannot return null from a non-@Nullable component method");
        }  
         catch (Throwable throwable) {
         ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
        throw throwable;
          }
      }
    };

    // Last of the nine providers; it must be assigned before the members injector below reads it.
    this.providesMcy4GSatisfactionServiceServiceProvider = new dagger.internal.Factory<Mcy4GSatisfactionService>() {
      private final McyVOVServiceModule mcyVOVServiceModule = builder.mcyVOVServiceModule;

      private static JoinPoint.StaticPart getJoinPoint;
      private static void initJoinPoints() {Factory factory = new Factory("DaggerMcyVOVServiceComponent.java", DaggerMcyVOVServiceComponent.class);
        getJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$9", "", "", "", "com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService"), 164);
      }

      static {
      initJoinPoints();
      }
      


      @Override
      public Mcy4GSatisfactionService get() {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( getJoinPoint, this, this);
        try {
      return Preconditions.checkNotNull(
          mcyVOVServiceModule.providesMcy4GSatisfactionServiceService(), "Cannot return null from a non-@Nullable component method");
        }  
         catch (Throwable throwable) {
         ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
        throw throwable;
          }
      }
    };

    // The argument order must line up with the parameters of McyVOVService_MembersInjector.create.
    // Adding a dependency to the service means adding a provider above and passing it here in the
    // matching position.
    this.mcyVOVServiceMembersInjector =
        McyVOVService_MembersInjector.create(
            providesContextProvider,
            providesCallYaCacheProvider,
            providesRequestManagerProvider,
            providesPreferencesManagerProvider,
            providesTrackingManagerProvider,
            providesMasterConfigObservableProvider,
            providesMcyPacServiceModeObservableProvider,
            providesMcyPersonalOfffersServiceProvider,
            providesMcy4GSatisfactionServiceServiceProvider);

    // The factory receives only the members injector, so every dependency the service gets here
    // reaches it through those nine providers.
    this.mcyVOVServiceProvider = McyVOVService_Factory.create(mcyVOVServiceMembersInjector);
  }
    catch (Throwable throwable) {
     ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
    throw throwable;
      }
  }

  /**
   * Delegates each call to the service factory. This component keeps no service instance of its
   * own, so any reuse is decided by McyVOVService_Factory.
   */
  @Override
  public McyVOVService getMcyVOVService() {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( getMcyVOVServiceJoinPoint, this, this);
  try {
    // A failure raised in one of the provider gets above has already been logged there. It is
    // logged again here, because each wrapped level catches, logs and rethrows.
    return mcyVOVServiceProvider.get();
  }  
     catch (Throwable throwable) {
     ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
    throw throwable;
      }
  }

  /**
   * Collects the optional module. Its constructor is private, so instances come only from
   * builder() or create().
   */
  public static final class Builder {
    /**
     * Stays null until mcyVOVServiceModule(...) sets it or build() fills in a default.
     */
    private McyVOVServiceModule mcyVOVServiceModule;

    private Builder() {
    }

    /**
     * Can be called more than once. Each call creates a new component, and after the first call
     * all of them share this builder's module instance.
     */
    public McyVOVServiceComponent build() {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( buildJoinPoint, this, this);
    try {
      // A default is made only when none was supplied, so a module passed earlier is kept.
      if (mcyVOVServiceModule == null) {
        this.mcyVOVServiceModule = new McyVOVServiceModule();
      }
      // Passes the whole builder; the constructor reads only its module field, through initialize.
      return new DaggerMcyVOVServiceComponent(this);
    }  
     catch (Throwable throwable) {
     ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
    throw throwable;
      }
  }

    /**
     * Returns this builder for chaining; the join point records the module as its argument.
     */
    public Builder mcyVOVServiceModule(McyVOVServiceModule mcyVOVServiceModule) {org.aspectj.lang.JoinPoint joinPoint = Factory.makeJP( mcyVOVServiceModuleJoinPoint, this, this, mcyVOVServiceModule);
    try {
      // Null is rejected here with a NullPointerException, so passing null fails at once rather
      // than falling back to the default in build().
      this.mcyVOVServiceModule = Preconditions.checkNotNull(mcyVOVServiceModule);
      return this;
    }  
     catch (Throwable throwable) {
     ExceptionHandler.aspectOf().ExceptionLogging( joinPoint,throwable);
    throw throwable;
      }
  }

    /**
     * Declared before the static block that assigns them, so they are set once when Builder is
     * initialized and never reset.
     */
    private static JoinPoint.StaticPart mcyVOVServiceModuleJoinPoint;
    private static JoinPoint.StaticPart buildJoinPoint;

    static { 
    
      // This Factory is keyed to Builder.class, unlike the outer one, because these join points
      // describe Builder's own methods.
      Factory factory = new Factory("DaggerMcyVOVServiceComponent.java", Builder.class);
      buildJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.mcy.component.home.McyVOVServiceComponent"), 196);
      mcyVOVServiceModuleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "mcyVOVServiceModule", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.mcy.module.home.McyVOVServiceModule", "mcyVOVServiceModule", "", "com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyVOVServiceComponent$Builder"), 203);
    }
  
}

}
