/*
 * Builds Mcy4GSatisfactionService objects and fills their dependencies from one
 * Mcy4GSatisfactionServiceModule. A caller gets a component through create() or builder().
 * Builder.build() supplies a default module when none was set, and initialize copies that module
 * into the component. Each call to getMcy4GSatisfactionService takes an instance from
 * Mcy4GSatisfactionService_Factory and runs injectMcy4GSatisfactionService on it, which sets the
 * BaseService members first and the service's own members last. The module is the component's only
 * state, and every service the component hands out is filled from it.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mcy.module.home.Mcy4GSatisfactionServiceModule;
import com.brasalio.sellanor.business.dagger.mcy.module.home.Mcy4GSatisfactionServiceModule_ProvMcyTariffExtrasServiceFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService;
import com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService_Factory;
import com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerMcy4GSatisfactionServiceComponent implements Mcy4GSatisfactionServiceComponent {
  /**
   * Assigned once in initialize and never changed. Every provider call in the injection step reads
   * from this one module, so its providers decide what the services share.
   */
  private Mcy4GSatisfactionServiceModule mcy4GSatisfactionServiceModule;

  private DaggerMcy4GSatisfactionServiceComponent(Builder builder) {  
      initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static Mcy4GSatisfactionServiceComponent create() {  
      return builder().build();
  }

  private void initialize(final Builder builder) {
    this.mcy4GSatisfactionServiceModule = builder.mcy4GSatisfactionServiceModule;
  }

  @Override
  public Mcy4GSatisfactionService getMcy4GSatisfactionService() {
    // Nothing is cached here. Each call asks the factory for an instance, injects it afresh and
    // keeps no reference to it.
    return injectMcy4GSatisfactionService(Mcy4GSatisfactionService_Factory.newMcy4GSatisfactionService());
  }

  private Mcy4GSatisfactionService injectMcy4GSatisfactionService(Mcy4GSatisfactionService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcy4GSatisfactionServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcy4GSatisfactionServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcy4GSatisfactionServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcy4GSatisfactionServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mcy4GSatisfactionServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mcy4GSatisfactionServiceModule));
    // The preferences manager, request manager, context and cache are passed a second time through
    // the setter injections. Each is a new provider call on the module, so whether the field and
    // the setter get the same object depends on that module.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mcy4GSatisfactionServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mcy4GSatisfactionServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mcy4GSatisfactionServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mcy4GSatisfactionServiceModule));
    // The service's own members come after all BaseService members. The tariff extras service
    // comes from this component's module, and the master config observable comes from the shared
    // base provider.
    Mcy4GSatisfactionService_MembersInjector.injectMcyTariffExtrasService(instance, Mcy4GSatisfactionServiceModule_ProvMcyTariffExtrasServiceFactory.proxyProvMcyTariffExtrasService(mcy4GSatisfactionServiceModule));
    Mcy4GSatisfactionService_MembersInjector.injectMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(mcy4GSatisfactionServiceModule));  
    return instance;
  }

  public static final class Builder {
    private Mcy4GSatisfactionServiceModule mcy4GSatisfactionServiceModule;
  
    private Builder() {
      
    }

    /**
     * When no module was set, the default is stored in this builder. Calling build() twice on one
     * builder therefore gives two components that share one module.
     */
    public Mcy4GSatisfactionServiceComponent build() {
      if (mcy4GSatisfactionServiceModule == null) {
        this.mcy4GSatisfactionServiceModule = new Mcy4GSatisfactionServiceModule();
      }
      return new DaggerMcy4GSatisfactionServiceComponent(this);
    }
  
    public Builder mcy4GSatisfactionServiceModule(Mcy4GSatisfactionServiceModule mcy4GSatisfactionServiceModule) {
      this.mcy4GSatisfactionServiceModule = Preconditions.checkNotNull(mcy4GSatisfactionServiceModule);
      return this;
    }
  }
}
