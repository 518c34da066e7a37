/*
 * Builds MvfEnjoyMoreTarifOptionService objects and fills their fields from providers that all
 * read the one MvfEnjoyMoreTarifOptionServiceModule. The Builder supplies that module, or a new
 * default one, and initialize copies it into the component, which keeps no other state. Each call
 * to getMvfEnjoyMoreTarifOptionService asks the factory for an instance and runs the base-service
 * injections on it. It then builds and injects a VfSessionRenewService from the same module and
 * hands it to the outer service. None of these objects is stored, so every call repeats all of the
 * provider calls.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfEnjoyMoreTarifOptionServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfEnjoyMoreTarifOptionService;
import com.brasalio.sellanor.mvf.tariff.service.enjoy_more.MvfEnjoyMoreTarifOptionService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfEnjoyMoreTarifOptionServiceComponent implements MvfEnjoyMoreTarifOptionServiceComponent {
  /**
   * Set once in initialize and never null after that, because build puts in a default module when
   * none was given; every provider call below reads it.
   */
  private MvfEnjoyMoreTarifOptionServiceModule mvfEnjoyMoreTarifOptionServiceModule;

  /**
   * Private, so a component comes only from Builder.build, which has already settled which module
   * to use.
   */
  private DaggerMvfEnjoyMoreTarifOptionServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with no module set, so the component works from a newly made default
   * module.
   */
  public static MvfEnjoyMoreTarifOptionServiceComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.mvfEnjoyMoreTarifOptionServiceModule = builder.mvfEnjoyMoreTarifOptionServiceModule;
  }

  /**
   * Not cached: each call goes through the factory and the full injection again, and each outer
   * service built triggers one such call of its own.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public MvfEnjoyMoreTarifOptionService getMvfEnjoyMoreTarifOptionService() {
    return injectMvfEnjoyMoreTarifOptionService(
        MvfEnjoyMoreTarifOptionService_Factory.newMvfEnjoyMoreTarifOptionService());
  }

  /**
   * Applies the same ten base-service injections as the outer service but skips the session-renew
   * step, so the renew service gets no renew service of its own. The context, cache manager,
   * request manager and preferences manager are each injected twice, once through the plain
   * injector and once through its Set variant, and each injection makes its own provider call.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            mvfEnjoyMoreTarifOptionServiceModule));

    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfEnjoyMoreTarifOptionServiceModule));
    return instance;
  }

  private MvfEnjoyMoreTarifOptionService injectMvfEnjoyMoreTarifOptionService(
      MvfEnjoyMoreTarifOptionService instance) {
    // Each injection calls its provider anew. Whether the context given here and the one given to
    // injectSetContext further down are the same object therefore depends on the module's provides
    // methods.
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            mvfEnjoyMoreTarifOptionServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            mvfEnjoyMoreTarifOptionServiceModule));

    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            mvfEnjoyMoreTarifOptionServiceModule));
    // Runs after all base fields are set; getVfSessionRenewService builds and fully injects the
    // renew service before it is handed over.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private MvfEnjoyMoreTarifOptionServiceModule mvfEnjoyMoreTarifOptionServiceModule;

    private Builder() {}

    /**
     * Fills in a default module only when none was set. The module stays in the builder, so
     * calling build twice gives two components that share one module object.
     */
    public MvfEnjoyMoreTarifOptionServiceComponent build() {
      if (mvfEnjoyMoreTarifOptionServiceModule == null) {
        this.mvfEnjoyMoreTarifOptionServiceModule = new MvfEnjoyMoreTarifOptionServiceModule();
      }
      return new DaggerMvfEnjoyMoreTarifOptionServiceComponent(this);
    }

    public Builder mvfEnjoyMoreTarifOptionServiceModule(
        MvfEnjoyMoreTarifOptionServiceModule mvfEnjoyMoreTarifOptionServiceModule) {
      // Rejects null at once through checkNotNull, which throws NullPointerException, rather than
      // letting build quietly put a default module in its place.
      this.mvfEnjoyMoreTarifOptionServiceModule =
          Preconditions.checkNotNull(mvfEnjoyMoreTarifOptionServiceModule);
      return this;
    }
  }
}
