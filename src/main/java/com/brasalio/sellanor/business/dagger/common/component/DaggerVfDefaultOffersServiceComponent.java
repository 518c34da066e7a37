/*
 * Builds VfDefaultOffersService objects, drawing every dependency from one
 * VfAngeboteServiceModule. getVfDefaultOffersService creates the service, then fills its base
 * service members, then its target-service members, and finally gives it a VfConfigService. That
 * config service is itself newly created and injected from the same module. The
 * GigaliveAndAngeboteManager and the config service are requested anew on each call and never
 * cached in the component. The Builder fixes the module once, creating a default one when none is
 * given.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfAngeboteServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesCampaignMapperFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesTargetCookieServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.config.VfConfigService_Factory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.offers.overview.service.GigaliveAndAngeboteManager;
import com.brasalio.sellanor.vf.offers.overview.service.VfDefaultOffersService;
import com.brasalio.sellanor.vf.offers.overview.service.VfDefaultOffersService_Factory;
import com.brasalio.sellanor.vf.offers.overview.service.VfDefaultOffersService_MembersInjector;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfDefaultOffersServiceComponent implements VfDefaultOffersServiceComponent {
  /**
   * This one module is passed to the BaseModule and VfTargetModule provider methods alike, so it
   * is the source of every injected value in this component.
   */
  private VfAngeboteServiceModule vfAngeboteServiceModule;

  private DaggerVfDefaultOffersServiceComponent(Builder builder) {
    this.vfAngeboteServiceModule = builder.vfAngeboteServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfDefaultOffersServiceComponent create() {
    return new Builder().build();
  }

  private GigaliveAndAngeboteManager getGigaliveAndAngeboteManager() {
    // The manager is built directly from the module's context; a new one is created on each call,
    // so every offers service gets its own manager.
    return new GigaliveAndAngeboteManager(BaseModule_ProvidesContextFactory.proxyProvidesContext(vfAngeboteServiceModule));
  }

  /**
   * Supplies the config service nested inside an offers service, injected against this component's
   * module rather than through a separate config component.
   */
  private VfConfigService getVfConfigService() {
    return injectVfConfigService(VfConfigService_Factory.newVfConfigService());
  }

  @Override
  public VfDefaultOffersService getVfDefaultOffersService() {
    // Each call creates a new offers service and runs the whole injection chain on it, including a
    // new manager and a new config service.
    return injectVfDefaultOffersService(VfDefaultOffersService_Factory.newVfDefaultOffersService());
  }

  private VfConfigService injectVfConfigService(VfConfigService instance) {
    // The config service gets the same six field injections as any base service, each from a fresh
    // provider call.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfAngeboteServiceModule));

    // Its setters run after the fields and call the providers again, so the setters may receive
    // different objects than the fields if the module creates a new one per call.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfAngeboteServiceModule));

    return instance;
  }

  private VfDefaultOffersService injectVfDefaultOffersService(VfDefaultOffersService instance) {
    // The base service members come first, in the same field-then-setter order used for the nested
    // config service.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfAngeboteServiceModule));

    // The setter step repeats four of the field values through new provider calls; tracking
    // manager and secure preferences are injected only as fields.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfAngeboteServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfAngeboteServiceModule));

    // In the target-service step the cookie observable and campaign mapper come from the module,
    // while the manager is built locally.
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(instance, VfTargetModule_ProvidesTargetCookieServiceObservableFactory.proxyProvidesTargetCookieServiceObservable(vfAngeboteServiceModule));
    VfTargetService_MembersInjector.injectCampaignMapper(instance, VfTargetModule_ProvidesCampaignMapperFactory.proxyProvidesCampaignMapper(vfAngeboteServiceModule));
    VfTargetService_MembersInjector.injectManager(instance, getGigaliveAndAngeboteManager());

    // The config service is fully injected before it is handed over, and this is the last step, so
    // the offers service receives it after all other members are set.
    VfDefaultOffersService_MembersInjector.injectVfConfigService(instance, getVfConfigService());

    return instance;
  }

  public static final class Builder {
    private VfAngeboteServiceModule vfAngeboteServiceModule;

    private Builder() {
    }

    public VfDefaultOffersServiceComponent build() {
      // A missing module is replaced by a new one stored in the builder, so later build() calls on
      // the same builder reuse it.
      if (vfAngeboteServiceModule == null) {
        this.vfAngeboteServiceModule = new VfAngeboteServiceModule();
      }
      return new DaggerVfDefaultOffersServiceComponent(this);
    }

    public Builder vfAngeboteServiceModule(VfAngeboteServiceModule vfAngeboteServiceModule) {
      // A null argument is rejected at once by checkNotNull with a NullPointerException rather
      // than falling back to the default module.
      this.vfAngeboteServiceModule = Preconditions.checkNotNull(vfAngeboteServiceModule);
      return this;
    }
  }
}
