/*
 * Builds MvfNilSubscriberDetailsService objects whose dependencies all come from the one
 * MvfNilSubscriberDetailsServiceModule that the component holds. The Builder accepts that module
 * or creates a default one in build(), and the constructor copies it into the field that every
 * provider call reads. The BaseModule provider proxies are invoked with this module, so the
 * objects they return come from it. Each service request constructs a new service and injects, in
 * order, the base-service members, a newly built VfSessionRenewService that receives the same base
 * members, and finally the master config observable.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfNilSubscriberDetailsServiceModule;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService_Factory;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfNilSubscriberDetailsServiceComponent implements MvfNilSubscriberDetailsServiceComponent {
  /**
   * This module is passed to every BaseModule provider proxy in this class. It is not null once
   * the constructor has run, because build() guarantees a value.
   */
  private MvfNilSubscriberDetailsServiceModule mvfNilSubscriberDetailsServiceModule;

  private DaggerMvfNilSubscriberDetailsServiceComponent(Builder builder) {
    this.mvfNilSubscriberDetailsServiceModule = builder.mvfNilSubscriberDetailsServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), which means a default MvfNilSubscriberDetailsServiceModule is used.
   */
  public static MvfNilSubscriberDetailsServiceComponent create() {
    return builder().build();
  }

  @Override
  public MvfNilSubscriberDetailsService getMvfNilSubscriberDetailsService() {
    // The service starts with no constructor arguments; everything it needs is set afterwards by
    // the inject method.
    return injectMvfNilSubscriberDetailsService(MvfNilSubscriberDetailsService_Factory.newMvfNilSubscriberDetailsService());
  }

  /**
   * Called once per service injection, so each subscriber details service gets its own renew
   * service rather than a shared one.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Fills the renew service's base-service members from the component's module. Each dependency is
   * requested twice, once for the field injector and once for the setter injector, so whether the
   * two get the same object depends on the provider.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfNilSubscriberDetailsServiceModule));
    return instance;
  }

  /**
   * Injection follows the order of the calls: base members, then the renew service through the
   * NilBaseService injector, then the master config observable. The method returns the same object
   * it received.
   */
  private MvfNilSubscriberDetailsService injectMvfNilSubscriberDetailsService(
      MvfNilSubscriberDetailsService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mvfNilSubscriberDetailsServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mvfNilSubscriberDetailsServiceModule));
    // The renew service is completely injected before it is set here, since
    // getVfSessionRenewService returns it only after its own injections have run.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    // The observable is taken from the same module as the base members, through the BaseModule
    // master config proxy.
    MvfNilSubscriberDetailsService_MembersInjector.injectMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(mvfNilSubscriberDetailsServiceModule));
    return instance;
  }

  public static final class Builder {
    private MvfNilSubscriberDetailsServiceModule mvfNilSubscriberDetailsServiceModule;

    private Builder() {
    }

    public Builder mvfNilSubscriberDetailsServiceModule(
        MvfNilSubscriberDetailsServiceModule mvfNilSubscriberDetailsServiceModule) {
      // Rejects null with a NullPointerException, so a default module is substituted only when
      // this setter is never called.
      this.mvfNilSubscriberDetailsServiceModule = Preconditions.checkNotNull(mvfNilSubscriberDetailsServiceModule);
      return this;
    }

    public MvfNilSubscriberDetailsServiceComponent build() {
      // A Builder built more than once keeps the module created on the first build, so those
      // components share one module instance.
      if (mvfNilSubscriberDetailsServiceModule == null) {
        this.mvfNilSubscriberDetailsServiceModule = new MvfNilSubscriberDetailsServiceModule();
      }
      return new DaggerMvfNilSubscriberDetailsServiceComponent(this);
    }
  }
}
