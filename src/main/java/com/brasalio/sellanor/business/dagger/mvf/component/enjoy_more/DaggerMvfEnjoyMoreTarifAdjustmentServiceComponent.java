/*
 * Builds MvfEnjoyMoreTarifAdjustmentService objects and fills their dependencies from the single
 * BaseModule that the component holds. The Builder supplies that module, or a default one if none
 * is given, and the constructor copies it into the field that every provider call reads. Each call
 * to getMvfEnjoyMoreTarifAdjustmentService creates a new service and injects it in order: the
 * shared base-service members, then a freshly built and injected VfSessionRenewService, then the
 * master config observable. Nothing is cached in the component, so repeated calls return distinct
 * service objects.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.enjoy_more.service.MvfEnjoyMoreTarifAdjustmentService;
import com.brasalio.sellanor.mvf.enjoy_more.service.MvfEnjoyMoreTarifAdjustmentService_Factory;
import com.brasalio.sellanor.mvf.enjoy_more.service.MvfEnjoyMoreTarifAdjustmentService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfEnjoyMoreTarifAdjustmentServiceComponent implements MvfEnjoyMoreTarifAdjustmentServiceComponent {
  /**
   * This is the module that every provider proxy is invoked on. It is set once in the constructor
   * and is not null there, because build() supplies a default before the constructor runs.
   */
  private BaseModule baseModule;

  private DaggerMvfEnjoyMoreTarifAdjustmentServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), so the component uses a new default BaseModule.
   */
  public static MvfEnjoyMoreTarifAdjustmentServiceComponent create() {
    return builder().build();
  }

  @Override
  public MvfEnjoyMoreTarifAdjustmentService getMvfEnjoyMoreTarifAdjustmentService() {
    // The service is constructed with no arguments, so all of its dependencies arrive afterwards
    // through member injection.
    return injectMvfEnjoyMoreTarifAdjustmentService(MvfEnjoyMoreTarifAdjustmentService_Factory.newMvfEnjoyMoreTarifAdjustmentService());
  }

  /**
   * Builds the session renew service that goes into each tariff adjustment service. A new one is
   * made per call, so two services built here do not share it.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Sets the base-service dependencies on the renew service the same way as for the main service.
   * Each dependency is requested from the module twice, once for the field injector and once for
   * the setter-style injector. Whether both receive the same object depends on what the BaseModule
   * provider method returns.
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
   * Injects the base-service members first, then the session renew service, then the master config
   * observable, and returns the same instance it was given.
   */
  private MvfEnjoyMoreTarifAdjustmentService injectMvfEnjoyMoreTarifAdjustmentService(MvfEnjoyMoreTarifAdjustmentService instance) {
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
    // getVfSessionRenewService is called here, so each injection builds its own fully injected
    // renew service before handing it over.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    MvfEnjoyMoreTarifAdjustmentService_MembersInjector.injectMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    /**
     * Passing null fails in Preconditions.checkNotNull with a NullPointerException, rather than
     * leaving the default module to be used.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    /**
     * Creates a default BaseModule only when none was given. Building twice from the same Builder
     * reuses the module stored by the first build, so both components share it.
     */
    public MvfEnjoyMoreTarifAdjustmentServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfEnjoyMoreTarifAdjustmentServiceComponent(this);
    }
  }
}
