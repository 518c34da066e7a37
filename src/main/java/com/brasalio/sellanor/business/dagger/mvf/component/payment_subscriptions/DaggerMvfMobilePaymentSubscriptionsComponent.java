/*
 * Builds a fully wired MvfMobilePaymentSubscriptionsService from a single BaseModule. The builder
 * fixes the module and the component keeps it. Each call to getMobilePaymentSubscriptionsService
 * constructs a new service, fills its base dependencies from the module's provider methods, then
 * attaches a newly built and likewise filled VfSessionRenewService. Nothing is cached here, so two
 * calls yield two distinct services, each with its own session renew service. Whether the managers
 * inside them are shared depends only on what BaseModule's providers return.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.payment_subscriptions;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.service.MvfMobilePaymentSubscriptionsService;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_view.service.MvfMobilePaymentSubscriptionsService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfMobilePaymentSubscriptionsComponent implements MvfMobilePaymentSubscriptionsComponent {
  /**
   * Set once in the constructor and never null, since Builder.build substitutes a default module;
   * every injected dependency is read from it.
   */
  private BaseModule baseModule;

  private DaggerMvfMobilePaymentSubscriptionsComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static MvfMobilePaymentSubscriptionsComponent create() {
    return new Builder().build();
  }

  @Override
  public MvfMobilePaymentSubscriptionsService getMobilePaymentSubscriptionsService() {
    // Creates a new service per call, so callers that need one shared instance must keep the
    // result themselves.
    return injectMvfMobilePaymentSubscriptionsService(MvfMobilePaymentSubscriptionsService_Factory.newMvfMobilePaymentSubscriptionsService());
  }

  /**
   * Fills the base-service dependencies of a session renew service; it receives no session renew
   * service of its own, so the wiring stops one level down instead of recursing.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // Context, cache manager, request manager and preferences manager are each requested from the
    // module a second time here for the setter-style injectors, so a provider that builds a new
    // object per call would hand the field and the setter different instances.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  /**
   * Each call yields a new, fully injected session renew service; it is used only while wiring the
   * subscriptions service.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Applies the same ten base injections as injectVfSessionRenewService, in the same order, then
   * adds the session renew dependency that only this service receives.
   */
  private MvfMobilePaymentSubscriptionsService injectMvfMobilePaymentSubscriptionsService(MvfMobilePaymentSubscriptionsService instance) {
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
    // getVfSessionRenewService runs here, so each payment subscriptions service gets its own renew
    // service rather than sharing one.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Collects the optional module before construction; its private constructor means instances come
   * only from the component's static builder().
   */
  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public MvfMobilePaymentSubscriptionsComponent build() {
      // Without an explicit module a default BaseModule is built, so create() and
      // builder().build() behave the same.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfMobilePaymentSubscriptionsComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument fails at once through checkNotNull instead of surfacing later as a missing
      // dependency; calling this twice keeps the last module.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
