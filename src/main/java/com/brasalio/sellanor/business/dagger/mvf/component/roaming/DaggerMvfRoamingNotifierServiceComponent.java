/*
 * Builds fully wired roaming notifier services from one module object that the caller must supply.
 * The builder holds the module until build copies it into the component. Each
 * getMvfRoamingNotifierService call creates a new service and pushes values into it from that
 * module's provider methods. Nothing is cached between calls, so every returned service gets
 * freshly requested dependencies. Base-service members are filled first, then the roaming config
 * observable that only this service takes.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingNotifierServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.roaming.MvfRoamingNotifierServiceModule_ProvidesMvfRoamingConfigServiceFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingNotifierService;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingNotifierService_Factory;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingNotifierService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfRoamingNotifierServiceComponent implements MvfRoamingNotifierServiceComponent {
  /**
   * Set once by the constructor and read by every injection step; the builder guarantees it is
   * non-null.
   */
  private MvfRoamingNotifierServiceModule mvfRoamingNotifierServiceModule;

  /**
   * Copies the module reference out of the builder, so later changes to the builder do not affect
   * a component already built.
   */
  private DaggerMvfRoamingNotifierServiceComponent(Builder builder) {
    this.mvfRoamingNotifierServiceModule = builder.mvfRoamingNotifierServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public MvfRoamingNotifierService getMvfRoamingNotifierService() {
    // Each call constructs a new instance through the factory and injects it before returning, so
    // callers never receive a half-wired service.
    return injectMvfRoamingNotifierService(
        MvfRoamingNotifierService_Factory.newMvfRoamingNotifierService());
  }

  /**
   * Fills the instance in place and returns the same reference. The plain inject calls set the
   * base-service members. The set-prefixed calls that follow call the context, cache, request and
   * preferences providers again rather than reusing the earlier results, so each of those provider
   * methods runs twice per service.
   */
  private MvfRoamingNotifierService injectMvfRoamingNotifierService(
      MvfRoamingNotifierService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfRoamingNotifierServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfRoamingNotifierServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfRoamingNotifierServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfRoamingNotifierServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mvfRoamingNotifierServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mvfRoamingNotifierServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfRoamingNotifierServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfRoamingNotifierServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfRoamingNotifierServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfRoamingNotifierServiceModule));
    // Injected last, after all base-service members, from the roaming-specific provider on the
    // same module.
    MvfRoamingNotifierService_MembersInjector.injectRoamingConfigServiceModelObservable(
        instance,
        MvfRoamingNotifierServiceModule_ProvidesMvfRoamingConfigServiceFactory.proxyProvidesMvfRoamingConfigService(
            mvfRoamingNotifierServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfRoamingNotifierServiceModule mvfRoamingNotifierServiceModule;

    private Builder() {}

    /**
     * Unlike the other two components, this one has no default module: building without one fails
     * the requirement check with an exception instead of creating a module.
     */
    public MvfRoamingNotifierServiceComponent build() {
      Preconditions.checkBuilderRequirement(
          mvfRoamingNotifierServiceModule, MvfRoamingNotifierServiceModule.class);
      return new DaggerMvfRoamingNotifierServiceComponent(this);
    }

    /**
     * Rejects null at once, so a missing module is caught either here or in build.
     */
    public Builder mvfRoamingNotifierServiceModule(
        MvfRoamingNotifierServiceModule mvfRoamingNotifierServiceModule) {
      this.mvfRoamingNotifierServiceModule =
          Preconditions.checkNotNull(mvfRoamingNotifierServiceModule);
      return this;
    }
  }
}
