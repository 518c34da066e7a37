/*
 * Builds a VfPermissionsGetService with its dependencies filled in, using direct constructor calls
 * and static injector helpers. The single module held by the component supplies the base members
 * that all services here share: context, cache manager, request manager, preferences manager,
 * tracking manager and secure preferences. A call to getVfPermissionsService creates the service
 * and fills its base members. It then gives the service its own session renew service, and wires
 * in a freshly built config service and a BEW permissions check service, each assembled the same
 * way. Nothing is cached, so every call yields a new object graph.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfPermissionsServiceModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.config.VfConfigService_Factory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.bew.service.VfCheckBEWPermissionsService;
import com.brasalio.sellanor.vf.bew.service.VfCheckBEWPermissionsService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;
import com.brasalio.sellanor.vf.onboard.service.VfPermissionsGetService;
import com.brasalio.sellanor.vf.onboard.service.VfPermissionsGetService_Factory;
import com.brasalio.sellanor.vf.onboard.service.VfPermissionsGetService_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements the component interface by building each object on demand. It holds no state but the
 * module, so one component can serve many requests, and each request gets an independent graph.
 */
public final class DaggerVfPermissionsServiceComponent implements VfPermissionsServiceComponent {
  /**
   * Never null once the constructor runs. The constructor is private and only build() calls it,
   * after build() has filled in a default module if none was given.
   */
  private VfPermissionsServiceModule vfPermissionsServiceModule;

  private DaggerVfPermissionsServiceComponent(Builder builder) {
    this.vfPermissionsServiceModule = builder.vfPermissionsServiceModule;
  }

  /**
   * Use this when a caller needs to supply its own module; otherwise create() is enough.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as a builder with no module set, so build() creates a default VfPermissionsServiceModule.
   */
  public static VfPermissionsServiceComponent create() {
    return builder().build();
  }

  /**
   * Returns a new, fully injected session renew service on every call. It is called once for the
   * permissions service and once more inside the BEW check service, so those two never share an
   * instance.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  /**
   * Builds a new config service with only the base members. The permissions service receives it
   * through injectMasterConfigModelObservable.
   */
  private VfConfigService getVfConfigService() {
    return injectVfConfigService(VfConfigService_Factory.newVfConfigService());
  }

  /**
   * Builds a BEW permissions check service, which needs the base members plus a session renew
   * service of its own.
   */
  private VfCheckBEWPermissionsService getVfCheckBEWPermissionsService() {
    return injectVfCheckBEWPermissionsService(
        VfCheckBEWPermissionsService_Factory.newVfCheckBEWPermissionsService());
  }

  /**
   * One call constructs five objects: the permissions service, its config service, its BEW check
   * service, and two separate session renew services, one for the permissions service and one for
   * the check service.
   */
  @Override
  public VfPermissionsGetService getVfPermissionsService() {
    return injectVfPermissionsGetService(VfPermissionsGetService_Factory.newVfPermissionsGetService());
  }

  /**
   * Fills the base members only. Each proxy call runs the module's provider again and no instance
   * is reused here; whether two calls give the same object depends on the module.
   */
  private VfSessionRenewService injectVfSessionRenewService(VfSessionRenewService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfPermissionsServiceModule));
    // The setter-style injections set four of the members above a second time, each with a fresh
    // provider call. The tracking manager and secure preferences are set only once.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfPermissionsServiceModule));
    return instance;
  }

  /**
   * Uses the same base-member sequence as the session renew service. The config service receives
   * nothing beyond the base members.
   */
  private VfConfigService injectVfConfigService(VfConfigService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfPermissionsServiceModule));
    return instance;
  }

  /**
   * Base members go in first, then the session renew service through the NilBaseService injector.
   * The permissions service below uses the same order before adding its own members.
   */
  private VfCheckBEWPermissionsService injectVfCheckBEWPermissionsService(
      VfCheckBEWPermissionsService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfPermissionsServiceModule));
    // The renew service is fully injected before it is handed over, because
    // getVfSessionRenewService completes its own injection first.
    NilBaseService_MembersInjector.injectSessionRenewService(
        instance, getVfSessionRenewService());
    return instance;
  }

  /**
   * Injection runs in three layers: the base service members, then the session renew member, then
   * the two members specific to the permissions service.
   */
  private VfPermissionsGetService injectVfPermissionsGetService(VfPermissionsGetService instance) {
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance,
        BaseModule_SecurePreferencesFactory.proxySecurePreferences(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance,
        BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(vfPermissionsServiceModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance,
        BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(vfPermissionsServiceModule));
    NilBaseService_MembersInjector.injectSessionRenewService(
        instance, getVfSessionRenewService());
    // The config service is passed in as the master config observable. It is built fresh here
    // rather than reused from elsewhere.
    VfPermissionsGetService_MembersInjector.injectMasterConfigModelObservable(
        instance, getVfConfigService());
    // The check service arrives already carrying its own base members and session renew service.
    VfPermissionsGetService_MembersInjector.injectVfCheckBEWPermissionsService(
        instance, getVfCheckBEWPermissionsService());
    return instance;
  }

  /**
   * Collects an optional module before the component is created. Each build() call returns a new
   * component.
   */
  public static final class Builder {
    private VfPermissionsServiceModule vfPermissionsServiceModule;

    private Builder() {}

    /**
     * A missing module is replaced with a new default one, which is stored in the builder. Calling
     * build() twice therefore gives two components that share the same module object.
     */
    public VfPermissionsServiceComponent build() {
      if (vfPermissionsServiceModule == null) {
        this.vfPermissionsServiceModule = new VfPermissionsServiceModule();
      }
      return new DaggerVfPermissionsServiceComponent(this);
    }

    /**
     * Rejects null through Preconditions.checkNotNull, which throws NullPointerException. A later
     * call replaces any earlier module.
     */
    public Builder vfPermissionsServiceModule(VfPermissionsServiceModule vfPermissionsServiceModule) {
      this.vfPermissionsServiceModule = Preconditions.checkNotNull(vfPermissionsServiceModule);
      return this;
    }
  }
}
