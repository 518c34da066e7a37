/*
 * Assembles VfAngeboteService instances from one VfAngeboteServiceModule that the component keeps
 * for its whole life. A caller gets the component through builder() or create(). Each
 * getVfAngeboteService() call then creates a new service through its factory and fills it in three
 * layers: the base-service members, then the members the VfTargetService injector accepts, and
 * last the offers service's own master-config observable. The component caches nothing, so every
 * dependency comes from a new call on the module's providers at injection time.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfAngeboteServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesCampaignMapperFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesTargetCookieServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.offers.details.service.VfAngeboteService;
import com.brasalio.sellanor.vf.offers.details.service.VfAngeboteService_Factory;
import com.brasalio.sellanor.vf.offers.details.service.VfAngeboteService_MembersInjector;
import com.brasalio.sellanor.vf.offers.overview.service.GigaliveAndAngeboteManager;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfAngeboteServiceComponent implements VfAngeboteServiceComponent {
  /**
   * The only state the component keeps. It is set once from the builder and is non-null after
   * build(), because Builder.build substitutes a default module when none was given.
   */
  private VfAngeboteServiceModule vfAngeboteServiceModule;

  private DaggerVfAngeboteServiceComponent(Builder builder) {
    this.vfAngeboteServiceModule = builder.vfAngeboteServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() when no custom module is needed; build creates the default
   * VfAngeboteServiceModule.
   */
  public static VfAngeboteServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Creates a new GigaliveAndAngeboteManager from the module's context on every call, so each
   * injected service gets its own manager.
   */
  private GigaliveAndAngeboteManager gigaliveAndAngeboteManager() {
    return new GigaliveAndAngeboteManager(
        BaseModule_ProvidesContextFactory.proxyProvidesContext(vfAngeboteServiceModule));
  }

  @Override
  public VfAngeboteService getVfAngeboteService() {
    // Returns a new, fully injected service on every call; two calls give two instances whose
    // dependencies were each requested separately.
    return injectVfAngeboteService(VfAngeboteService_Factory.newVfAngeboteService());
  }

  /**
   * Order matters here: base-service members come first, then the VfTargetService members, then
   * the offers-specific observable, so supertype members are in place before subtype members.
   * Context, cache, request manager and preferences manager are each supplied twice, once by a
   * field injector and once by the matching set injector, and the module provider is called again
   * for each. Tracking and secure preferences appear only in the field pass.
   */
  private VfAngeboteService injectVfAngeboteService(VfAngeboteService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfAngeboteServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfAngeboteServiceModule));
    // The setter-style injectors run only after every base field injector has finished.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfAngeboteServiceModule));
    // The VfTargetService injectors receive this instance, so the target cookie observable,
    // campaign mapper and manager belong to a supertype. The module passed to the VfTargetModule
    // and BaseModule factories must be of a type those factories accept.
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(
        instance,
        VfTargetModule_ProvidesTargetCookieServiceObservableFactory
            .proxyProvidesTargetCookieServiceObservable(vfAngeboteServiceModule));
    VfTargetService_MembersInjector.injectCampaignMapper(
        instance,
        VfTargetModule_ProvidesCampaignMapperFactory.proxyProvidesCampaignMapper(
            vfAngeboteServiceModule));
    VfTargetService_MembersInjector.injectManager(instance, gigaliveAndAngeboteManager());
    // The last step sets the observable declared on the offers service itself.
    VfAngeboteService_MembersInjector.injectMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            vfAngeboteServiceModule));
    return instance;
  }

  public static final class Builder {
    private VfAngeboteServiceModule vfAngeboteServiceModule;

    private Builder() {}

    public VfAngeboteServiceComponent build() {
      // Falls back to a default module when none was passed, so the component never holds a null
      // module.
      if (vfAngeboteServiceModule == null) {
        this.vfAngeboteServiceModule = new VfAngeboteServiceModule();
      }
      return new DaggerVfAngeboteServiceComponent(this);
    }

    public Builder vfAngeboteServiceModule(VfAngeboteServiceModule vfAngeboteServiceModule) {
      // Rejects null at configuration time, because Preconditions.checkNotNull throws
      // NullPointerException here rather than later during injection. It returns the builder for
      // chaining.
      this.vfAngeboteServiceModule = Preconditions.checkNotNull(vfAngeboteServiceModule);
      return this;
    }
  }
}
