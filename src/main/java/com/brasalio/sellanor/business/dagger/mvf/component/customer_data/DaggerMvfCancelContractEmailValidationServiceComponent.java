/*
 * Builds MvfCancelContractEmailValidationService objects for the
 * MvfCancelContractEmailValidationServiceComponent interface, with Dagger member injection drawing
 * every dependency from one BaseModule. A caller gets the component from builder() or create().
 * Each getCancelContractEmailVaildationService call then constructs a new service and fills its
 * base-service members from the module. It also builds and injects a separate
 * VfSessionRenewService and hands it over as the session renew service. The component caches
 * nothing, so the only state kept between calls is the module reference fixed at construction.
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
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.service.MvfCancelContractEmailValidationService;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.service.MvfCancelContractEmailValidationService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfCancelContractEmailValidationServiceComponent implements MvfCancelContractEmailValidationServiceComponent {
  /**
   * Source of every injected dependency. It is assigned once from the builder, which makes sure it
   * is non-null before the component exists.
   */
  private BaseModule baseModule;

  /**
   * Private, so instances come only from Builder.build(), which has already replaced a missing
   * module with a default one.
   */
  private DaggerMvfCancelContractEmailValidationServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so the component runs on a newly constructed
   * default BaseModule.
   */
  public static MvfCancelContractEmailValidationServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Returns a new, fully injected service on every call; two calls yield two distinct services,
   * each with its own session renew service.
   */
  @Override
  public MvfCancelContractEmailValidationService getCancelContractEmailVaildationService() {
    return injectMvfCancelContractEmailValidationService(MvfCancelContractEmailValidationService_Factory.newMvfCancelContractEmailValidationService());
  }

  /**
   * Builds a new session renew service for each request, so no two cancel-contract services share
   * one.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Injects the six field-style members first and then the four setter-style ones. Each line calls
   * the module provider again, so if a provider returns a new object per call, a field and its
   * matching setter receive different objects.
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
   * Applies the same base-service sequence, then the session renew service last. That nested
   * service is fully injected before it is passed in.
   */
  private MvfCancelContractEmailValidationService injectMvfCancelContractEmailValidationService(MvfCancelContractEmailValidationService instance) {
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
   * Holds the optional module until build(). Each build() yields an independent component that
   * keeps whatever module was set at that moment.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public MvfCancelContractEmailValidationServiceComponent build() {
      // With no explicit module, a default is created and stored on the builder, so later build()
      // calls on the same builder reuse that same default.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfCancelContractEmailValidationServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Preconditions.checkNotNull throws NullPointerException here for a null module, rather than
      // letting the failure surface later inside a provider call.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
