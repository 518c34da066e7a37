/*
 * Builds Mcy100MBService objects whose dependencies all come from one BaseModule held by the
 * component. Each getMcyHundredMbService call creates a service through its factory and sets its
 * BaseService members, plain injectors first, then setter injectors. Last, it supplies the master
 * config observable, which among the base-module components shown only this service receives. The
 * Builder settles the module once, and build() uses a default BaseModule when none was given.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.tarif;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.tariff.service.Mcy100MBService;
import com.brasalio.sellanor.mcy.tariff.service.Mcy100MBService_Factory;
import com.brasalio.sellanor.mcy.tariff.service.Mcy100MBService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMcyHundredMBServiceComponent implements McyHundredMBServiceComponent {
  /**
   * Read by every provider proxy in injectMcy100MBService. It is assigned once in initialize and
   * never replaced.
   */
  private BaseModule baseModule;

  private DaggerMcyHundredMBServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static McyHundredMBServiceComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    this.baseModule = builder.baseModule;
  }

  @Override
  public Mcy100MBService getMcyHundredMbService() {
    // No instance is kept, so repeated calls create and inject a service each time.
    return injectMcy100MBService(Mcy100MBService_Factory.newMcy100MBService());
  }

  /**
   * Injection order matters only in that every member is set before the service is returned to the
   * caller.
   */
  private Mcy100MBService injectMcy100MBService(Mcy100MBService mcy100MBService) {
    BaseService_MembersInjector.injectContext(
        mcy100MBService, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        mcy100MBService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        mcy100MBService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        mcy100MBService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        mcy100MBService,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        mcy100MBService, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // The setter injectors follow the plain ones, and both sets of values come from the same
    // BaseModule providers.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        mcy100MBService,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        mcy100MBService,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        mcy100MBService, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        mcy100MBService,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // Set after the base members. The observable comes from the module's master config provider,
    // not from the service's factory.
    Mcy100MBService_MembersInjector.injectConfigObservable(
        mcy100MBService,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(
            baseModule));
    return mcy100MBService;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    public McyHundredMBServiceComponent build() {
      // A default BaseModule is created only when baseModule(...) was never called, because that
      // method rejects null.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyHundredMBServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Null fails here with a NullPointerException instead of quietly leading to a default
      // module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
