/*
 * Creates MvfCustomerDataService instances for the MvfCustomerDataServiceComponent interface, with
 * one MvfCustomerDataServiceModule serving all providers. Each getMvfCustomerDataService call
 * constructs a service and applies the base-service injections. It then injects the index model
 * observable from the same module. The component caches no service, so every call returns a new
 * object.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.customer_data.MvfCustomerDataServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.customer_data.MvfCustomerDataServiceModule_ProvidesMvfIndexModelObservableFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataService;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataService_Factory;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfCustomerDataServiceComponent implements MvfCustomerDataServiceComponent {
  /**
   * Module passed to every provider call, for both base members and the index model observable.
   */
  private MvfCustomerDataServiceModule mvfCustomerDataServiceModule;

  private DaggerMvfCustomerDataServiceComponent(Builder builder) {
    this.mvfCustomerDataServiceModule = builder.mvfCustomerDataServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to a builder with nothing set, so a default MvfCustomerDataServiceModule is used.
   */
  public static MvfCustomerDataServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Each call creates and injects a distinct service; sharing the index model observable across
   * services depends on the module's provider.
   */
  @Override
  public MvfCustomerDataService getMvfCustomerDataService() {
    return injectMvfCustomerDataService(MvfCustomerDataService_Factory.newMvfCustomerDataService());
  }

  /**
   * Applies field-style base injections, then setter-style ones, then the index model observable.
   * The observable is injected once the base members are set.
   */
  private MvfCustomerDataService injectMvfCustomerDataService(MvfCustomerDataService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfCustomerDataServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfCustomerDataServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfCustomerDataServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfCustomerDataServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfCustomerDataServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfCustomerDataServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfCustomerDataServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfCustomerDataServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfCustomerDataServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfCustomerDataServiceModule));
    // Asks the module for the observable once per service built.
    MvfCustomerDataService_MembersInjector.injectMvfIndexModelObservable(instance, MvfCustomerDataServiceModule_ProvidesMvfIndexModelObservableFactory.proxyProvidesMvfIndexModelObservable(mvfCustomerDataServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfCustomerDataServiceModule mvfCustomerDataServiceModule;

    private Builder() {
    }

    public MvfCustomerDataServiceComponent build() {
      // A missing module is replaced by a default one stored on the builder, which later build()
      // calls then reuse.
      if (mvfCustomerDataServiceModule == null) {
        this.mvfCustomerDataServiceModule = new MvfCustomerDataServiceModule();
      }
      return new DaggerMvfCustomerDataServiceComponent(this);
    }

    public Builder mvfCustomerDataServiceModule(MvfCustomerDataServiceModule mvfCustomerDataServiceModule) {
      // Rejects null immediately with NullPointerException via Preconditions.checkNotNull.
      this.mvfCustomerDataServiceModule = Preconditions.checkNotNull(mvfCustomerDataServiceModule);
      return this;
    }
  }
}
