/*
 * Builds BadgeAggregatedService objects from one VfBadgeAggregatedModule, which supplies the ten
 * base-service members and four further dependencies specific to this service.
 * getBadgeAggregatedService creates a new instance through its factory and passes it to
 * injectBadgeAggregatedService, which fills the base members first and then the four extra ones.
 * The Builder stores the module or creates a default one in build. The component keeps that
 * module, asks it again for every dependency on every call and caches nothing.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfBadgeAggregatedModule;
import com.brasalio.sellanor.business.dagger.common.module.VfBadgeAggregatedModule_MvfNilSubscriberDetailsModelObservableFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfBadgeAggregatedModule_ProvidesMcyPersonalOfffersServiceFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfBadgeAggregatedModule_SiMsDataServiceFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfBadgeAggregatedModule_VfTargetCampaignObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.side_menu.service.BadgeAggregatedService;
import com.brasalio.sellanor.vf.side_menu.service.BadgeAggregatedService_Factory;
import com.brasalio.sellanor.vf.side_menu.service.BadgeAggregatedService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVFBadgeAggregatedComponent implements VFBadgeAggregatedComponent {
  /**
   * Serves every provider call in this component, base and badge-specific alike, and is non-null
   * after build.
   */
  private VfBadgeAggregatedModule vfBadgeAggregatedModule;

  private DaggerVFBadgeAggregatedComponent(Builder builder) {  
    this.vfBadgeAggregatedModule = builder.vfBadgeAggregatedModule;
  }

  public static Builder builder() {  
    return new Builder();
  }

  public static VFBadgeAggregatedComponent create() {  
    // Shortcut for builder().build() with a default module.
    return new Builder().build();
  }

  @Override
  public BadgeAggregatedService getBadgeAggregatedService() {
    // Two calls give two different services, each with its own injected members.
    return injectBadgeAggregatedService(BadgeAggregatedService_Factory.newBadgeAggregatedService());
  }

  /**
   * Base-service members are set before this service's own members, and both groups come from the
   * same module instance. Each base dependency is requested twice, once for the field and once for
   * the setter.
   */
  private BadgeAggregatedService injectBadgeAggregatedService(BadgeAggregatedService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfBadgeAggregatedModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfBadgeAggregatedModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfBadgeAggregatedModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfBadgeAggregatedModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfBadgeAggregatedModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfBadgeAggregatedModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfBadgeAggregatedModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfBadgeAggregatedModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfBadgeAggregatedModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfBadgeAggregatedModule));
    // The four members below are this service's own dependencies. Each is a single call on the
    // module, so each is fetched once per service.
    BadgeAggregatedService_MembersInjector.injectSiMsDataServiceObservable(instance, VfBadgeAggregatedModule_SiMsDataServiceFactory.proxySiMsDataService(vfBadgeAggregatedModule));
    BadgeAggregatedService_MembersInjector.injectVfTargetCampaignObservable(instance, VfBadgeAggregatedModule_VfTargetCampaignObservableFactory.proxyVfTargetCampaignObservable(vfBadgeAggregatedModule));
    BadgeAggregatedService_MembersInjector.injectMvfNilSubscriberDetailsModelObservable(instance, VfBadgeAggregatedModule_MvfNilSubscriberDetailsModelObservableFactory.proxyMvfNilSubscriberDetailsModelObservable(vfBadgeAggregatedModule));
    // Filled from ProvidesMcyPersonalOfffersService on the module; this is the last injection
    // before the instance is returned.
    BadgeAggregatedService_MembersInjector.injectMcyPontisService(instance, VfBadgeAggregatedModule_ProvidesMcyPersonalOfffersServiceFactory.proxyProvidesMcyPersonalOfffersService(vfBadgeAggregatedModule));
    return instance;
  }

  public static final class Builder {
    /**
     * Holds the module until build hands it to the component constructor.
     */
    private VfBadgeAggregatedModule vfBadgeAggregatedModule;
    
    private Builder() {
    }
    
    /**
     * Creates a default VfBadgeAggregatedModule when none was set, so create() works with no
     * setup.
     */
    public VFBadgeAggregatedComponent build() {
      if (vfBadgeAggregatedModule == null) {
        this.vfBadgeAggregatedModule = new VfBadgeAggregatedModule();
      }
      return new DaggerVFBadgeAggregatedComponent(this);
    }
    
    /**
     * Preconditions.checkNotNull throws NullPointerException on null; calling this again replaces
     * the earlier module.
     */
    public Builder vfBadgeAggregatedModule(VfBadgeAggregatedModule vfBadgeAggregatedModule) {
      this.vfBadgeAggregatedModule = Preconditions.checkNotNull(vfBadgeAggregatedModule);
      return this;
    }
  }
}
