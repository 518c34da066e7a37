/*
 * Builds MvfBookedPackagesService objects on request and fills their dependencies from a single
 * MvfBookedPackagesServiceModule held by the component. The Builder supplies that module, or a
 * default one, and passes it to the private constructor, which stores it once; every later
 * provision reads that field. A service request first builds a VfSessionRenewService injected with
 * the shared base members. It then injects the booked packages service with the same base members,
 * that session renew service and its two model observables. The component stores no result, so
 * repeated requests repeat the whole injection.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesMasterConfigObservableFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfBookedPackagesServiceModule;
import com.brasalio.sellanor.business.dagger.mvf.module.home.MvfBookedPackagesServiceModule_ProvidesMvfQuickCheckModelObservableFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService_Factory;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService_MembersInjector;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfBookedPackagesServiceComponent implements MvfBookedPackagesServiceComponent {
  /**
   * Set only by initialize, from the builder; build() makes sure it is non-null, so every provider
   * proxy below receives a real module.
   */
  private MvfBookedPackagesServiceModule mvfBookedPackagesServiceModule;

  /**
   * Only the Builder calls this, after it has ensured the module is set.
   */
  private DaggerMvfBookedPackagesServiceComponent(Builder builder) {  
    initialize(builder);
  }

  /**
   * Returns an empty Builder; the module may be set before build() or left for build() to default.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Equivalent to builder().build() with no module set, so the component is backed by a
   * default-constructed module.
   */
  public static MvfBookedPackagesServiceComponent create() {  
    return new Builder().build();
  }

  /**
   * Copies the module reference from the builder; the component keeps no link to the builder
   * afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mvfBookedPackagesServiceModule = builder.mvfBookedPackagesServiceModule;
  }

  /**
   * Builds the session renew service that is handed to the booked packages service; it gets the
   * same ten base members but none specific to booked packages, and nothing stores it, so each
   * call makes and injects another one.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(
        VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * The component stores no result, so every call repeats the factory call and the full injection
   * below.
   */
  @Override
  public MvfBookedPackagesService getMvfBookedPackagesService() {
    return injectMvfBookedPackagesService(
        MvfBookedPackagesService_Factory.newMvfBookedPackagesService());
  }

  /**
   * Injects the BaseService members in two passes: six field-style injectors first, then four
   * setter-style injectors that receive context, cache, request manager and preferences manager
   * again. Each provider proxy is called anew for each injection, so whether both passes see the
   * same object depends on the module's provide methods.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory
            .proxyProvidesContext(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory
            .proxyProvidesCallYaCache(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory
            .proxyProvidesRequestManager(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory
            .proxyProvidesPreferencesManager(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory
            .proxyProvidesTrackingManager(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory
            .proxySecurePreferences(mvfBookedPackagesServiceModule));
    // Second pass: setter-style injection of members already set above, with the provider invoked
    // again for each one.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory
            .proxyProvidesPreferencesManager(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory
            .proxyProvidesRequestManager(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory
            .proxyProvidesContext(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory
            .proxyProvidesCallYaCache(mvfBookedPackagesServiceModule));
    // Returns the same instance it was given, now populated.
    return instance;
  }

  /**
   * Runs the same base-member sequence as the session renew service, then the NilBaseService
   * member, then members declared on MvfBookedPackagesService itself, so superclass members are
   * set before subclass ones.
   */
  private MvfBookedPackagesService injectMvfBookedPackagesService(MvfBookedPackagesService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory
            .proxyProvidesContext(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory
            .proxyProvidesCallYaCache(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory
            .proxyProvidesRequestManager(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory
            .proxyProvidesPreferencesManager(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory
            .proxyProvidesTrackingManager(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory
            .proxySecurePreferences(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, BaseModule_ProvidesPreferencesManagerFactory
            .proxyProvidesPreferencesManager(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory
            .proxyProvidesRequestManager(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory
            .proxyProvidesContext(mvfBookedPackagesServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory
            .proxyProvidesCallYaCache(mvfBookedPackagesServiceModule));
    // A session renew service is built here for each booked packages service being injected.
    NilBaseService_MembersInjector.injectSessionRenewService(
        instance, getVfSessionRenewService());
    // The quick check observable comes from the feature module's own provider, while the master
    // config observable below comes from the shared base provider; both are called on the same
    // module instance.
    MvfBookedPackagesService_MembersInjector.injectQuickCheckModelObservableObservable(
        instance, MvfBookedPackagesServiceModule_ProvidesMvfQuickCheckModelObservableFactory
            .proxyProvidesMvfQuickCheckModelObservable(mvfBookedPackagesServiceModule));
    MvfBookedPackagesService_MembersInjector.injectMasterConfigModelObservable(
        instance, BaseModule_ProvidesMasterConfigObservableFactory
            .proxyProvidesMasterConfigObservable(mvfBookedPackagesServiceModule));
    return instance;
  }
  /**
   * Collects the optional module; build() can be called without setting it.
   */
  public static final class Builder {
    private MvfBookedPackagesServiceModule mvfBookedPackagesServiceModule;
    
    private Builder() {
    }
    
    public MvfBookedPackagesServiceComponent build() {
      // A missing module is replaced with a default-constructed one, so create() and
      // builder().build() both work without arguments.
      if (mvfBookedPackagesServiceModule == null) {
        this.mvfBookedPackagesServiceModule = new MvfBookedPackagesServiceModule();
      }
      return new DaggerMvfBookedPackagesServiceComponent(this);
    }

    public Builder mvfBookedPackagesServiceModule(
        MvfBookedPackagesServiceModule mvfBookedPackagesServiceModule) {
      // Rejects null through checkNotNull instead of letting build() substitute the default
      // module; returns this for chaining.
      this.mvfBookedPackagesServiceModule = Preconditions.checkNotNull(mvfBookedPackagesServiceModule);
      return this;
    }
  }
}
