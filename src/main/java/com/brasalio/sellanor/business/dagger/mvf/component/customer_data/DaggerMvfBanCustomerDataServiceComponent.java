/*
 * Implements MvfBanCustomerDataServiceComponent by constructing MvfBanCustomerDataService objects
 * from one BaseModule. The Builder provides that module or creates a default, and the private
 * constructor stores it. Each request creates the service through its factory, injects the ten
 * BaseService members, and then injects a Gson taken from the module. No session renew service is
 * involved, and nothing is cached, so every call yields a new service.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvideGsonFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.customer_data.service.MvfBanCustomerDataService;
import com.brasalio.sellanor.mvf.customer_data.service.MvfBanCustomerDataService_Factory;
import com.brasalio.sellanor.mvf.customer_data.service.MvfBanCustomerDataService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfBanCustomerDataServiceComponent implements MvfBanCustomerDataServiceComponent {
  /**
   * The only source of dependencies, assigned once from the Builder and non-null after build().
   */
  private BaseModule baseModule;

  private DaggerMvfBanCustomerDataServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), which wraps a new default BaseModule.
   */
  public static MvfBanCustomerDataServiceComponent create() {
    return builder().build();
  }

  @Override
  public MvfBanCustomerDataService getMvfBanCustomerDataService() {
    // Every call creates and injects a new instance, so callers never share a service object.
    return injectMvfBanCustomerDataService(MvfBanCustomerDataService_Factory.newMvfBanCustomerDataService());
  }

  /**
   * Fills the BaseService plain and Set-prefixed injection points, each asking the module's
   * provider again. It then adds the Gson member specific to this service.
   */
  private MvfBanCustomerDataService injectMvfBanCustomerDataService(MvfBanCustomerDataService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // Gson is requested from the module after the base members are set, and it is the only
    // non-base dependency of this service.
    MvfBanCustomerDataService_MembersInjector.injectGson(instance, BaseModule_ProvideGsonFactory.proxyProvideGson(baseModule));
    return instance;
  }

  /**
   * Holds the optional BaseModule until build(). A Builder can be obtained only through builder().
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public MvfBanCustomerDataServiceComponent build() {
      // A missing module becomes a new BaseModule, so every provider call has a module to use.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfBanCustomerDataServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // checkNotNull throws a NullPointerException on null, so a null module cannot slip through
      // and be replaced by the default.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
