/*
 * Builds VfOfferService objects behind the VfOfferServiceComponent interface, using one
 * VfOfferServiceModule as the source for both the BaseModule_ and the VfTargetModule_ provider
 * proxies. build() supplies a default module when none was set, and the constructor stores it.
 * getOfferService takes an instance from the factory and injects it in two stages: first the
 * base-service members, then the target-service members, the last of which is a
 * GigaliveAndAngeboteManager made only for that instance.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfOfferServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesCampaignMapperFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfTargetModule_ProvidesTargetCookieServiceObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.offers.overview.service.GigaliveAndAngeboteManager;
import com.brasalio.sellanor.vf.offers.overview.service.VfOfferService;
import com.brasalio.sellanor.vf.offers.overview.service.VfOfferService_Factory;
import com.brasalio.sellanor.vf.offers.overview.service.VfTargetService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfOfferServiceComponent implements VfOfferServiceComponent {
  /**
   * The same object is passed to both families of provider proxies below, so replacing it changes
   * the source of base and target dependencies together.
   */
  private VfOfferServiceModule vfOfferServiceModule;

  private DaggerVfOfferServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfOfferServiceComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.vfOfferServiceModule = builder.vfOfferServiceModule;
  }

  /**
   * Builds a new manager on every call and takes only the context from the module, so no two offer
   * service instances share a manager.
   */
  private GigaliveAndAngeboteManager getGigaliveAndAngeboteManager() {
    return new GigaliveAndAngeboteManager(BaseModule_ProvidesContextFactory.proxyProvidesContext(vfOfferServiceModule));
  }

  @Override
  public VfOfferService getOfferService() {
    // Each call returns a freshly injected instance, and the component keeps no reference to it.
    return injectVfOfferService(VfOfferService_Factory.newVfOfferService());
  }

  /**
   * Base-service members go in first, with the plain inject calls before their injectSet
   * counterparts, and the target-service members follow. Providers are called again for each
   * injection, so the context, cache, request manager and preferences manager providers each run
   * twice per instance.
   */
  private VfOfferService injectVfOfferService(VfOfferService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfOfferServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfOfferServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfOfferServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfOfferServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfOfferServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfOfferServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfOfferServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfOfferServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfOfferServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfOfferServiceModule));
    // From here on the VfTargetService injector fills the target-specific members, reading the
    // cookie-service observable and the campaign mapper from the same module.
    VfTargetService_MembersInjector.injectVfTargetCookieServiceObservable(instance, VfTargetModule_ProvidesTargetCookieServiceObservableFactory.proxyProvidesTargetCookieServiceObservable(vfOfferServiceModule));
    VfTargetService_MembersInjector.injectCampaignMapper(instance, VfTargetModule_ProvidesCampaignMapperFactory.proxyProvidesCampaignMapper(vfOfferServiceModule));
    VfTargetService_MembersInjector.injectManager(instance, getGigaliveAndAngeboteManager());
    return instance;
  }

  public static final class Builder {
    private VfOfferServiceModule vfOfferServiceModule;

    private Builder() {
    }

    public VfOfferServiceComponent build() {
      // Falls back to a new VfOfferServiceModule, so the proxies above never receive null.
      if (vfOfferServiceModule == null) {
        this.vfOfferServiceModule = new VfOfferServiceModule();
      }
      return new DaggerVfOfferServiceComponent(this);
    }

    public Builder vfOfferServiceModule(VfOfferServiceModule vfOfferServiceModule) {
      // Null is rejected here through the precondition check, and a second call overrides the
      // first module.
      this.vfOfferServiceModule = Preconditions.checkNotNull(vfOfferServiceModule);
      return this;
    }
  }
}
