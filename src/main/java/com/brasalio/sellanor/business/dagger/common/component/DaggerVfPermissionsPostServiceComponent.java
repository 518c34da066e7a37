/*
 * Builds VfPermissionsPostService objects behind the VfPermissionsPostServiceComponent interface,
 * with all dependencies coming from one VfPermissionsPostServiceModule. On top of the base-service
 * members, the permissions service needs a VfSessionRenewService. The component builds that
 * service itself, gives it the same base members, and only then hands it over. The permissions
 * service also receives a terms-and-conditions service observable and an info post service from
 * module provider methods. build() fills in a default module when none was set, and each
 * getVfPermissionsPostService call wires a new permissions service together with a new renew
 * service.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfPermissionsPostServiceModule;
import com.brasalio.sellanor.business.dagger.common.module.VfPermissionsPostServiceModule_ProvidesInfoPostServiceFactory;
import com.brasalio.sellanor.business.dagger.common.module.VfPermissionsPostServiceModule_ProvidesVfTermsAndConditionsServiceObservableFactory;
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
import com.brasalio.sellanor.vf.onboard.service.VfPermissionsPostService;
import com.brasalio.sellanor.vf.onboard.service.VfPermissionsPostService_Factory;
import com.brasalio.sellanor.vf.onboard.service.VfPermissionsPostService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfPermissionsPostServiceComponent implements VfPermissionsPostServiceComponent {
  /**
   * Every provider proxy below reads this field. It is assigned once in initialize, after build()
   * has made sure it is not null.
   */
  private VfPermissionsPostServiceModule vfPermissionsPostServiceModule;

  private DaggerVfPermissionsPostServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfPermissionsPostServiceComponent create() {
    return builder().build();
  }

  private void initialize(final Builder builder) {

    this.vfPermissionsPostServiceModule = builder.vfPermissionsPostServiceModule;
  }

  /**
   * Not exposed through the interface: it only feeds the renew service into
   * injectVfPermissionsPostService, taking a fresh instance from its factory and injecting it on
   * every call.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public VfPermissionsPostService getVfPermissionsPostService() {
    // The renew service is created inside this injection, so a caller never sees it directly and
    // two permissions services never share one.
    return injectVfPermissionsPostService(VfPermissionsPostService_Factory.newVfPermissionsPostService());
  }

  /**
   * Gives the renew service only the base-service members: six plain inject calls followed by four
   * injectSet calls, all sourced from the permissions module.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            vfPermissionsPostServiceModule));
    return instance;
  }

  /**
   * Runs the same ten base-service injections as for the renew service, then three members
   * specific to this service.
   */
  private VfPermissionsPostService injectVfPermissionsPostService(
      VfPermissionsPostService instance) {
    BaseService_MembersInjector.injectContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance,
        BaseModule_ProvidesContextFactory.proxyProvidesContext(
            vfPermissionsPostServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(
            vfPermissionsPostServiceModule));
    // getVfSessionRenewService returns a fully injected renew service, so the NilBaseService part
    // of this service receives a ready object rather than an empty one.
    NilBaseService_MembersInjector.injectSessionRenewService(
        instance, getVfSessionRenewService());
    // The terms-and-conditions observable and the info post service both come from provider
    // methods on the permissions module itself, not from the base providers used above.
    VfPermissionsPostService_MembersInjector.injectVfTermsAndConditionsService(
        instance,
        VfPermissionsPostServiceModule_ProvidesVfTermsAndConditionsServiceObservableFactory.proxyProvidesVfTermsAndConditionsServiceObservable(
            vfPermissionsPostServiceModule));
    VfPermissionsPostService_MembersInjector.injectVfInfoPostService(
        instance,
        VfPermissionsPostServiceModule_ProvidesInfoPostServiceFactory.proxyProvidesInfoPostService(
            vfPermissionsPostServiceModule));
    return instance;
  }

  public static final class Builder {
    private VfPermissionsPostServiceModule vfPermissionsPostServiceModule;

    private Builder() {
    }

    public VfPermissionsPostServiceComponent build() {
      // Without an explicit module, a default VfPermissionsPostServiceModule is created so that
      // every provider proxy gets a non-null argument.
      if (vfPermissionsPostServiceModule == null) {
        this.vfPermissionsPostServiceModule = new VfPermissionsPostServiceModule();
      }
      return new DaggerVfPermissionsPostServiceComponent(this);
    }

    public Builder vfPermissionsPostServiceModule(
        VfPermissionsPostServiceModule vfPermissionsPostServiceModule) {
      // Null fails immediately through the Dagger precondition check, and the last module passed
      // before build() is the one used.
      this.vfPermissionsPostServiceModule =
          Preconditions.checkNotNull(vfPermissionsPostServiceModule);
      return this;
    }
  }
}
