/*
 * Supplies MvfCustomerDataBankDetailsNilService instances through the
 * MvfCustomerDataBankDetailsNilServiceComponent interface, taking all dependencies from a single
 * BaseModule. The flow is builder() or create(), then getMvfCustomerDataBankDetailsNilService.
 * That getter constructs the service, injects the common base-service members, and finally
 * attaches a newly built and injected VfSessionRenewService. The component holds no instances
 * between calls; only the module reference persists.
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
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataBankDetailsNilService;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataBankDetailsNilService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfCustomerDataBankDetailsNilServiceComponent implements MvfCustomerDataBankDetailsNilServiceComponent {
  /**
   * Module shared by every injection step of this component; the builder guarantees it is
   * non-null.
   */
  private BaseModule baseModule;

  /**
   * Reachable only from Builder.build(), so the module copied here has already been checked or
   * defaulted.
   */
  private DaggerMvfCustomerDataBankDetailsNilServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut that builds with a default BaseModule, because no module is set on the new builder.
   */
  public static MvfCustomerDataBankDetailsNilServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Each call produces a separate bank-details service with its own session renew service; callers
   * that need one shared instance must keep the returned object themselves.
   */
  @Override
  public MvfCustomerDataBankDetailsNilService getMvfCustomerDataBankDetailsNilService() {
    return injectMvfCustomerDataBankDetailsNilService(MvfCustomerDataBankDetailsNilService_Factory.newMvfCustomerDataBankDetailsNilService());
  }

  /**
   * Constructs and injects the session renew service on demand; it is called once per bank-details
   * service that is built.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Fills the base-service members in a fixed order, fields before setters. Every line asks the
   * module provider afresh, so whether field and setter share an object depends on that provider.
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
   * Runs the same ten base injections as above and sets the session renew service as the final
   * step. The renew service passed in has already had its own members injected.
   */
  private MvfCustomerDataBankDetailsNilService injectMvfCustomerDataBankDetailsNilService(MvfCustomerDataBankDetailsNilService instance) {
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
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Gathers the optional module. Setting a module after one build() affects only components built
   * afterwards.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public MvfCustomerDataBankDetailsNilServiceComponent build() {
      // Falls back to a default BaseModule and keeps it on the builder, so repeated build() calls
      // share that default.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfCustomerDataBankDetailsNilServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Fails at once with NullPointerException on a null module, through
      // Preconditions.checkNotNull.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
