/*
 * Assembles MnpValidationService objects for the MnpValidationServiceComponent interface. A
 * Builder fixes one MnpValidationServiceModule for the component's lifetime and creates a default
 * module when none was given. Each getMNPValidationService call constructs a new service and
 * injects it in three stages: first the base-service dependencies, then a newly built
 * VfSessionRenewService, then the MNP-specific collaborators, all drawn from that single module.
 * Nothing is cached, so two calls return two separate services, each with its own session-renew
 * service.
 */
package com.brasalio.sellanor.business.dagger.esim.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.esim.module.MnpValidationServiceModule;
import com.brasalio.sellanor.business.dagger.esim.module.MnpValidationServiceModule_ProvidesSIMsDataServiceFactory;
import com.brasalio.sellanor.business.dagger.esim.module.MnpValidationServiceModule_ProvidesSubscriberDetailsServiceFactory;
import com.brasalio.sellanor.business.dagger.esim.module.MnpValidationServiceModule_ProvidesTariffExtrasAdjustmentPostServiceFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.eSIM.service.MnpValidationService;
import com.brasalio.sellanor.vf.eSIM.service.MnpValidationService_Factory;
import com.brasalio.sellanor.vf.eSIM.service.MnpValidationService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMnpValidationServiceComponent implements MnpValidationServiceComponent {
  /**
   * Copied from the Builder, where build() has already replaced null with a default module. It
   * serves both the shared BaseModule providers and the MNP-specific ones.
   */
  private MnpValidationServiceModule mnpValidationServiceModule;

  private DaggerMnpValidationServiceComponent(Builder builder) {
    this.mnpValidationServiceModule = builder.mnpValidationServiceModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(). It uses a default MnpValidationServiceModule, so callers need
   * to pass a module only when they want a non-default one.
   */
  public static MnpValidationServiceComponent create() {
    return new Builder().build();
  }

  /**
   * Called once per MnpValidationService injection, so each validation service gets its own
   * session-renew service, built and injected with the same module.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Constructs the service through its factory and then injects its members, so it is never handed
   * out half-wired.
   */
  @Override
  public MnpValidationService getMNPValidationService() {
    return injectMnpValidationService(MnpValidationService_Factory.newMnpValidationService());
  }

  /**
   * Fills only the base-service members. Each dependency is set twice, once through the field path
   * and once through the setter path, and each proxy call asks the module again, so the setter may
   * get a different object than the field. That depends on what BaseModule's providers return.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mnpValidationServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mnpValidationServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mnpValidationServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mnpValidationServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mnpValidationServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mnpValidationServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mnpValidationServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mnpValidationServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mnpValidationServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mnpValidationServiceModule));
    return instance;
  }

  /**
   * The base-service members come first, then the session-renew service from NilBaseService, then
   * the fields specific to MnpValidationService. The finished object leaves only after the last
   * step has run.
   */
  private MnpValidationService injectMnpValidationService(MnpValidationService instance) {
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mnpValidationServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mnpValidationServiceModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mnpValidationServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mnpValidationServiceModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(mnpValidationServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(mnpValidationServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(mnpValidationServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(mnpValidationServiceModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(mnpValidationServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(mnpValidationServiceModule));
    // Builds a fresh VfSessionRenewService through getVfSessionRenewService on every injection; no
    // instance is shared with other validation services.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    // The master-config observable comes from BaseModule, while the next three collaborators come
    // from the provider methods of MnpValidationServiceModule itself.
    MnpValidationService_MembersInjector.injectVfMasterConfigModelObservable(instance, BaseModule_ProvidesMasterConfigObservableFactory.proxyProvidesMasterConfigObservable(mnpValidationServiceModule));
    MnpValidationService_MembersInjector.injectSiMsDataService(instance, MnpValidationServiceModule_ProvidesSIMsDataServiceFactory.proxyProvidesSIMsDataService(mnpValidationServiceModule));
    MnpValidationService_MembersInjector.injectMvfTariffExtrasAdjustmentService(instance, MnpValidationServiceModule_ProvidesTariffExtrasAdjustmentPostServiceFactory.proxyProvidesTariffExtrasAdjustmentPostService(mnpValidationServiceModule));
    MnpValidationService_MembersInjector.injectMvfSubscriberDetailsObservable(instance, MnpValidationServiceModule_ProvidesSubscriberDetailsServiceFactory.proxyProvidesSubscriberDetailsService(mnpValidationServiceModule));
    return instance;
  }

  /**
   * Lets a caller supply a custom MnpValidationServiceModule before building; leaving it unset
   * gives the default module.
   */
  public static final class Builder {
    private MnpValidationServiceModule mnpValidationServiceModule;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException, so an explicit null cannot reach build() and
     * be mistaken for an unset module.
     */
    public Builder mnpValidationServiceModule(MnpValidationServiceModule mnpValidationServiceModule) {
      this.mnpValidationServiceModule = Preconditions.checkNotNull(mnpValidationServiceModule);
      return this;
    }

    public MnpValidationServiceComponent build() {
      // An unset module means the builder creates one with the no-argument constructor. Calling
      // build() twice on the same Builder shares that module between both components, because the
      // field is filled in on the first call.
      if (mnpValidationServiceModule == null) {
        this.mnpValidationServiceModule = new MnpValidationServiceModule();
      }
      return new DaggerMnpValidationServiceComponent(this);
    }
  }
}
