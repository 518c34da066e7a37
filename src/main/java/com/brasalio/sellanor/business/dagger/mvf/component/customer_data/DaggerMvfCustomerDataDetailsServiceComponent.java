/*
 * Produces MvfCustomerDataDetailsService instances for the MvfCustomerDataDetailsServiceComponent
 * interface from one MvfCustomerDataDetailsServiceModule. That module is handed to the BaseModule
 * providers and also supplies the customer data model observable. A
 * getMvfCustomerDataDetailService call constructs the service, injects the common base-service
 * members, then injects the observable. No session renew service is involved, and the component
 * keeps no state beyond the module.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.customer_data.MvfCustomerDataDetailsServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.customer_data.MvfCustomerDataDetailsServiceModule_ProvidesCustomerDataModelObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataDetailsService;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataDetailsService_Factory;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataDetailsService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfCustomerDataDetailsServiceComponent implements MvfCustomerDataDetailsServiceComponent {
  /**
   * Single module used for both the base-service providers and the data model observable provider.
   */
  private MvfCustomerDataDetailsServiceModule mvfCustomerDataDetailsServiceModule;

  /**
   * Only Builder.build() calls this, after ensuring the module is present.
   */
  private DaggerMvfCustomerDataDetailsServiceComponent(Builder builder) {
    this.mvfCustomerDataDetailsServiceModule = builder.mvfCustomerDataDetailsServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds with a newly constructed default MvfCustomerDataDetailsServiceModule, since nothing is
   * set on the builder.
   */
  public static MvfCustomerDataDetailsServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Returns a new service per call. Whether two services see the same observable is decided by the
   * module's provider, not by this component.
   */
  @Override
  public MvfCustomerDataDetailsService getMvfCustomerDataDetailService() {
    return injectMvfCustomerDataDetailsService(MvfCustomerDataDetailsService_Factory.newMvfCustomerDataDetailsService());
  }

  /**
   * Base members go in first, fields then setters. The data model observable follows as the last
   * step, after every base member is in place.
   */
  private MvfCustomerDataDetailsService injectMvfCustomerDataDetailsService(MvfCustomerDataDetailsService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfCustomerDataDetailsServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfCustomerDataDetailsServiceModule));
    // The provider is called again for each service built here.
    MvfCustomerDataDetailsService_MembersInjector.injectDataModelObservable(instance, MvfCustomerDataDetailsServiceModule_ProvidesCustomerDataModelObservableFactory.proxyProvidesCustomerDataModelObservable(mvfCustomerDataDetailsServiceModule));
    return instance;
  }

  /**
   * Keeps the optional module until build(); components already built keep the module they were
   * given.
   */
  public static final class Builder {
    private MvfCustomerDataDetailsServiceModule mvfCustomerDataDetailsServiceModule;

    private Builder() {
    }

    public MvfCustomerDataDetailsServiceComponent build() {
      // Without an explicit module a default one is made and retained on the builder for later
      // builds.
      if (mvfCustomerDataDetailsServiceModule == null) {
        this.mvfCustomerDataDetailsServiceModule = new MvfCustomerDataDetailsServiceModule();
      }
      return new DaggerMvfCustomerDataDetailsServiceComponent(this);
    }

    public Builder mvfCustomerDataDetailsServiceModule(MvfCustomerDataDetailsServiceModule mvfCustomerDataDetailsServiceModule) {
      // A null module throws NullPointerException here through Preconditions.checkNotNull.
      this.mvfCustomerDataDetailsServiceModule = Preconditions.checkNotNull(mvfCustomerDataDetailsServiceModule);
      return this;
    }
  }
}
