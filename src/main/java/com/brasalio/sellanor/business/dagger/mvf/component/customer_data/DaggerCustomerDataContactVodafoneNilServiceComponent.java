/*
 * Implements CustomerDataContactVodafoneNilServiceComponent by producing
 * MvfCustomerDataContactVodafoneNilService objects whose dependencies all come from a single
 * BaseModule. The Builder fixes that module, defaulting to a new one, and the private constructor
 * keeps it for every later request. Each call to the exposed method creates a service through its
 * factory and injects the ten BaseService members. It then attaches a newly built and injected
 * VfSessionRenewService. No scoping is applied, so each call returns a fresh service paired with
 * its own session renew service.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.customer_data;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataContactVodafoneNilService;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataContactVodafoneNilService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerCustomerDataContactVodafoneNilServiceComponent implements CustomerDataContactVodafoneNilServiceComponent {
  /**
   * Holds the module every provider call goes through. It is assigned only in the constructor, and
   * build() ensures it is non-null.
   */
  private BaseModule baseModule;

  private DaggerCustomerDataContactVodafoneNilServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  /**
   * Entry point for supplying a custom BaseModule before building.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with no module set, so a default BaseModule is created.
   */
  public static CustomerDataContactVodafoneNilServiceComponent create() {
    return builder().build();
  }

  /**
   * Builds a new session renew service each time it is called and fully injects it before
   * returning.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public MvfCustomerDataContactVodafoneNilService getCustomerDataContactVodafoneNilService() {
    // The instance comes from the factory without dependencies and is completed by the inject
    // method before it is returned.
    return injectMvfCustomerDataContactVodafoneNilService(MvfCustomerDataContactVodafoneNilService_Factory.newMvfCustomerDataContactVodafoneNilService());
  }

  /**
   * Injects the BaseService members through both the plain and the Set-prefixed injection points.
   * Each one calls the module's provider anew, so four of the dependencies are requested twice per
   * instance.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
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
    return instance;
  }

  /**
   * Runs the same ten BaseService injections, then the one NilBaseService injection, so the base
   * members are set before the session renew service is attached.
   */
  private MvfCustomerDataContactVodafoneNilService injectMvfCustomerDataContactVodafoneNilService(MvfCustomerDataContactVodafoneNilService instance) {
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
    // Calling getVfSessionRenewService here means each contact nil service gets its own session
    // renew service.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Accumulates the optional module. The private constructor leaves builder() as the only way to
   * get a Builder.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public CustomerDataContactVodafoneNilServiceComponent build() {
      // An unset module is replaced by a new BaseModule, so the component never holds null.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerCustomerDataContactVodafoneNilServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument fails here with a NullPointerException rather than being silently swapped
      // for a default in build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
