/*
 * Creates MvfRedPlusDateSharingService objects and wires in everything they need from one
 * BaseModule. First the service gets the shared base dependencies. Next it receives a freshly
 * built VfSessionRenewService, which has been given the same base dependencies from the same
 * module. Last it gets a master config observable. The nested Builder supplies the module,
 * defaulting to a new BaseModule, and that module reference is the only state the component keeps
 * between calls.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.red_plus;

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
import com.brasalio.sellanor.mvf.red_plus.service.MvfRedPlusDateSharingService;
import com.brasalio.sellanor.mvf.red_plus.service.MvfRedPlusDateSharingService_Factory;
import com.brasalio.sellanor.mvf.red_plus.service.MvfRedPlusDateSharingService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMvfRedPlusDataSharingServiceComponent implements MvfRedPlusDataSharingServiceComponent {
  /**
   * Assigned once from the builder. It is non-null because build() supplies a default before the
   * constructor runs.
   */
  private BaseModule baseModule;

  private DaggerMvfRedPlusDataSharingServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so a default BaseModule is used.
   */
  public static MvfRedPlusDataSharingServiceComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.baseModule = builder.baseModule;
  }

  @Override
  public MvfRedPlusDateSharingService getMvfRedPlusDateSharingService() {
    return injectMvfRedPlusDateSharingService(
        MvfRedPlusDateSharingService_Factory.newMvfRedPlusDateSharingService());
  }

  /**
   * Builds a new VfSessionRenewService on every call, so each date sharing service gets its own
   * instance rather than a shared one.
   */
  private com.brasalio.sellanor.vf.login.service.VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(
        com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Gives the session renew service the same six base dependencies as the outer service. Each is
   * set through both the field-style and setter-style injectors, with a separate proxy call to the
   * module for every injection.
   */
  private com.brasalio.sellanor.vf.login.service.VfSessionRenewService injectVfSessionRenewService(
      com.brasalio.sellanor.vf.login.service.VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  /**
   * The order is fixed: base dependencies first, then the session renew service, then the master
   * config observable. The session renew service is fully injected before it is handed over.
   */
  private MvfRedPlusDateSharingService injectMvfRedPlusDateSharingService(
      MvfRedPlusDateSharingService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    // getVfSessionRenewService runs inside this call, so its whole injection chain finishes before
    // the master config observable is set.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    // Of the services built in these components, only this one receives the master config
    // observable, and it comes from the same BaseModule as the rest.
    MvfRedPlusDateSharingService_MembersInjector.injectMasterConfigModelObservable(
        instance,
        BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    /**
     * A missing module defaults to new BaseModule(). Repeated build calls on one Builder share
     * that module object.
     */
    public MvfRedPlusDataSharingServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfRedPlusDataSharingServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Rejects null at once through checkNotNull, which throws NullPointerException.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
