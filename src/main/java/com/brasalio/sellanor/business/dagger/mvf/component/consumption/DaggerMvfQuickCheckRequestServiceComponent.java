/*
 * Produces MvfQuickCheckRequestService objects wired only with the BaseService dependencies drawn
 * from one BaseModule. The Builder picks or defaults that module, and the constructor stores it
 * through initialize. getMvfQuickCheckRequestService then creates and injects a service on every
 * call without keeping it.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.consumption;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.consumption.service.MvfQuickCheckRequestService;
import com.brasalio.sellanor.vf.consumption.service.MvfQuickCheckRequestService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfQuickCheckRequestServiceComponent
    implements MvfQuickCheckRequestServiceComponent {
  /**
   * Held for the component's lifetime and read by every injection; never null once build has run.
   */
  private BaseModule baseModule;

  private DaggerMvfQuickCheckRequestServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MvfQuickCheckRequestServiceComponent create() {
    return builder().build();
  }

  /**
   * Copies the module out of the Builder; later changes to that Builder do not affect this
   * component.
   */
  private void initialize(final Builder builder) { this.baseModule = builder.baseModule; }

  @Override
  public MvfQuickCheckRequestService getMvfQuickCheckRequestService() {
    // Each call yields a separately wired service; nothing is cached in the component.
    return injectMvfQuickCheckRequestService(
        MvfQuickCheckRequestService_Factory.newMvfQuickCheckRequestService());
  }

  /**
   * Feeds the context, cache manager, request manager, preferences manager, tracking manager and
   * secure preferences to the instance. It then passes the preferences, request, context and cache
   * providers again through the setter injectors, asking baseModule anew each time.
   */
  private MvfQuickCheckRequestService injectMvfQuickCheckRequestService(
      MvfQuickCheckRequestService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  /**
   * Used only through builder(), since its constructor is private.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public MvfQuickCheckRequestServiceComponent build() {
      // Falls back to a new BaseModule so that create() works without any configuration.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfQuickCheckRequestServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Null is refused immediately rather than being replaced by the default later in build.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
