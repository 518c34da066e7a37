/*
 * Supplies new MvfRoamingBookingService objects through the MvfRoamingBookingServiceComponent
 * interface, taking every dependency from one BaseModule held by the component. Construction goes
 * through the nested Builder, or through create() when the default module is enough. Each
 * getMvfRoamingBookingService call constructs the service, then injectMvfRoamingBookingService
 * pulls context, cache, request, preferences, tracking and secure-preference objects from the
 * module and sets them on it through BaseService_MembersInjector.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.roaming;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingBookingService;
import com.brasalio.sellanor.mvf.roaming.service.MvfRoamingBookingService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfRoamingBookingServiceComponent
    implements MvfRoamingBookingServiceComponent {
  /**
   * Shared by every service this component produces; the Builder guarantees a non-null value
   * before the constructor copies it.
   */
  private BaseModule baseModule;

  private DaggerMvfRoamingBookingServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(): no module is supplied, so build() substitutes a new
   * BaseModule.
   */
  public static MvfRoamingBookingServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Returns a fresh, fully injected service on every call; callers that need one shared instance
   * must keep the result themselves.
   */
  @Override
  public MvfRoamingBookingService getMvfRoamingBookingService() {
    return injectMvfRoamingBookingService(
        MvfRoamingBookingService_Factory.newMvfRoamingBookingService());
  }

  /**
   * Runs the six first-round injections before the four setter injections and returns the instance
   * it was given.
   */
  private MvfRoamingBookingService injectMvfRoamingBookingService(
      MvfRoamingBookingService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // Preferences manager, request manager, context and cache manager are each requested from the
    // module a second time here; whether that yields the same objects as the first round depends
    // on BaseModule.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    /**
     * Fills the module with a default only when none was set, so a module passed through
     * baseModule(...) is kept as given.
     */
    public MvfRoamingBookingServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfRoamingBookingServiceComponent(this);
    }

    /**
     * Rejects null through checkNotNull at once and returns this Builder so calls can be chained
     * before build().
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
