/*
 * Assembles a side-menu service from a VfSideMenuServiceModule, implementing
 * VfSideMenuServiceComponent. The Builder holds the module, and build() creates a default module
 * if none was set. The constructor then runs initialize, which turns that one module instance into
 * eight factory providers. It combines them into a members injector and wraps that in the service
 * provider that getVfNavigationService reads. Every method records a JoinPoint from a static
 * descriptor filled at class load. Any Throwable is passed to
 * ExceptionHandler.aspectOf().ExceptionLogging and then rethrown unchanged.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule_ProvidesLocationServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule_ProvidesLoggedUserObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService;
import com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService_Factory;
import com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService_MembersInjector;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DaggerVfSideMenuServiceComponent implements VfSideMenuServiceComponent {
  /**
   * Static join point descriptors filled by ajc$preClinit in the static block below, before any
   * method runs: 0 for builder, 1 for create, 2 for initialize and 3 for getVfNavigationService.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;

  private static JoinPoint.StaticPart ajc$tjp_1;

  private static JoinPoint.StaticPart ajc$tjp_2;

  private static JoinPoint.StaticPart ajc$tjp_3;

  /**
   * Provider fields are assigned once in initialize. The injector and service provider below are
   * built from these exact references, so they must be set first.
   */
  private Provider<Context> providesContextProvider;

  private Provider<BaseCacheManager> providesCallYaCacheProvider;

  private Provider<MCareBaseRequestManager> providesRequestManagerProvider;

  private Provider<SharedPreferencesManager> providesPreferencesManagerProvider;

  private Provider<TrackingManager> providesTrackingManagerProvider;

  private Provider<Observable<VfLoggedUserModel>> providesLoggedUserObservableProvider;

  private Provider<Observable<VfMasterConfigModel>> providesMasterConfigObservableProvider;

  private Provider<Observable<VfLocationServiceModel>> providesLocationServiceObservableProvider;

  /**
   * Receives all eight providers in initialize; the service factory uses it to fill a
   * VfSideMenuService's members.
   */
  private MembersInjector<VfSideMenuService> vfSideMenuServiceMembersInjector;

  /**
   * The only source of services for getVfNavigationService; assigned last in initialize because it
   * needs the members injector.
   */
  private Provider<VfSideMenuService> vfSideMenuServiceProvider;

  /**
   * Private, so the only way in is Builder.build, which guarantees the module is non-null before
   * initialize reads it.
   */
  private DaggerVfSideMenuServiceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; the caller may set a module before calling build.
   */
  public static Builder builder() {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, null, null);
      try {
          return new Builder();
      } catch (Throwable th) {
          // Logs the failure against this method's join point, then rethrows the same throwable so
          // callers still see it.
          ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
          throw th;
      }
  }

  /**
   * Shortcut for builder().build(), so the component always gets a freshly constructed default
   * VfSideMenuServiceModule.
   */
  public static VfSideMenuServiceComponent create() {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, null, null);
      try {
          return builder().build();
      } catch (Throwable th) {
          ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
          throw th;
      }
  }

  /**
   * Order matters here. The eight providers are created from the builder's module first, then
   * passed to the members injector, then to the service factory. If the provider lines ran after
   * the injector line, it would receive null fields.
   */
  private void initialize(final Builder builder) {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, this, this, builder);
      try {
          // Every BaseModule and VfSideMenuServiceModule factory below receives the same module
          // object returned by moduleOf.
          this.providesContextProvider = BaseModule_ProvidesContextFactory.create(Builder.moduleOf(builder));
          this.providesCallYaCacheProvider = BaseModule_ProvidesCallYaCacheFactory.create(Builder.moduleOf(builder));
          this.providesRequestManagerProvider = BaseModule_ProvidesRequestManagerFactory.create(Builder.moduleOf(builder));
          this.providesPreferencesManagerProvider = BaseModule_ProvidesPreferencesManagerFactory.create(Builder.moduleOf(builder));
          this.providesTrackingManagerProvider = BaseModule_ProvidesTrackingManagerFactory.create(Builder.moduleOf(builder));
          this.providesLoggedUserObservableProvider = VfSideMenuServiceModule_ProvidesLoggedUserObservableFactory.create(Builder.moduleOf(builder));
          this.providesMasterConfigObservableProvider = BaseModule_ProvidesMasterConfigObservableFactory.create(Builder.moduleOf(builder));
          this.providesLocationServiceObservableProvider = VfSideMenuServiceModule_ProvidesLocationServiceObservableFactory.create(Builder.moduleOf(builder));
          // Argument order is context, cache, request manager, preferences, tracking, logged user,
          // master config, location. It must match the parameter order of
          // VfSideMenuService_MembersInjector.create.
          this.vfSideMenuServiceMembersInjector = VfSideMenuService_MembersInjector.create(this.providesContextProvider, this.providesCallYaCacheProvider, this.providesRequestManagerProvider, this.providesPreferencesManagerProvider, this.providesTrackingManagerProvider, this.providesLoggedUserObservableProvider, this.providesMasterConfigObservableProvider, this.providesLocationServiceObservableProvider);
          this.vfSideMenuServiceProvider = VfSideMenuService_Factory.create(this.vfSideMenuServiceMembersInjector);
      } catch (Throwable th) {
          ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
          throw th;
      }
  }

  /**
   * Each call asks vfSideMenuServiceProvider for a service. Nothing in this class caches the
   * result.
   */
  @Override
  public VfSideMenuService getVfNavigationService() {
      JoinPoint makeJP = Factory.makeJP(ajc$tjp_3, this, this);
      try {
          return this.vfSideMenuServiceProvider.get();
      } catch (Throwable th) {
          ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
          throw th;
      }
  }

  /**
   * Collects the optional module and produces the component. A builder can be built more than
   * once, and each call makes a new component sharing the same module instance.
   */
  public static final class Builder {
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Null until vfSideMenuServiceModule is called with a value or build fills in a default.
     */
    private VfSideMenuServiceModule vfSideMenuServiceModule;

    static {
        // Runs at class load so the Builder's descriptors exist before build,
        // vfSideMenuServiceModule or moduleOf use them.
        ajc$preClinit();
    }

    /**
     * Fills the three Builder descriptors: 0 for build, 1 for the module setter and 2 for the
     * module accessor.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DaggerVfSideMenuServiceComponent.java", Builder.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "build", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent$Builder", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfSideMenuServiceComponent"), 118);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "vfSideMenuServiceModule", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule", "vfSideMenuServiceModule", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent$Builder"), 125);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent$Builder", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent$Builder", "x0", "", "com.brasalio.sellanor.business.dagger.common.module.VfSideMenuServiceModule"), 112);
    }

    /**
     * Static accessor that lets the outer class's initialize read the builder's module field.
     */
    static VfSideMenuServiceModule moduleOf(Builder builder) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_2, null, null, builder);
        try {
            return builder.vfSideMenuServiceModule;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    private Builder() {}

    /**
     * Falls back to a new VfSideMenuServiceModule only when no module was supplied. For example,
     * builder().build() uses a default module, while builder().vfSideMenuServiceModule(m).build()
     * keeps m.
     */
    public VfSideMenuServiceComponent build() {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            if (this.vfSideMenuServiceModule == null) {
                this.vfSideMenuServiceModule = new VfSideMenuServiceModule();
            }
            return new DaggerVfSideMenuServiceComponent(this);
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }

    /**
     * Preconditions.checkNotNull throws on null, so passing null fails here rather than silently
     * switching build to the default module. Returns this for chaining.
     */
    public Builder vfSideMenuServiceModule(VfSideMenuServiceModule vfSideMenuServiceModule) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, vfSideMenuServiceModule);
        try {
            this.vfSideMenuServiceModule = Preconditions.checkNotNull(vfSideMenuServiceModule);
            return this;
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
  }

    static {
        // Fills the outer class's descriptors at class initialization, ahead of any call to
        // builder or create.
        ajc$preClinit();
    }

    /**
     * Builds descriptors naming this class's builder, create, initialize and
     * getVfNavigationService methods for use in their logging handlers.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DaggerVfSideMenuServiceComponent.java", DaggerVfSideMenuServiceComponent.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "builder", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent$Builder"), 56);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent", "", "", "", "com.brasalio.sellanor.business.dagger.common.component.VfSideMenuServiceComponent"), 60);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent$Builder", "builder", "", "void"), 66);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVfNavigationService", "com.brasalio.sellanor.business.dagger.common.component.DaggerVfSideMenuServiceComponent", "", "", "", "com.brasalio.sellanor.vf.side_menu.service.VfSideMenuService"), 109);
    }
}
