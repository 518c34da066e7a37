/*
 * Builds terms-and-conditions put service objects by wiring each dependency by hand from one
 * BaseModule held by the component. A caller gets a component from create() or the Builder, then
 * calls getVfBewTermsAndConditionsPutService(). That call constructs a new service and fills its
 * base dependencies through BaseService_MembersInjector. It then attaches a freshly built and
 * wired VfSessionRenewService. The component caches nothing, so every call returns distinct
 * service and session renew objects, all drawing from the same BaseModule.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.bew.service.VfBewTermsAndConditionsPutService;
import com.brasalio.sellanor.vf.bew.service.VfBewTermsAndConditionsPutService_Factory;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService_Factory;

import dagger.internal.Preconditions;

public final class DaggerVfBewTermsAndConditionsPutServiceComponent implements VfBewTermsAndConditionsPutServiceComponent {
  /**
   * The single source of every dependency; it is set once in the constructor from the Builder and
   * is never null afterwards, because build() supplies a default.
   */
  private BaseModule baseModule;

  private DaggerVfBewTermsAndConditionsPutServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() with no module given, so the component runs on a new BaseModule
   * made by its no-argument constructor.
   */
  public static VfBewTermsAndConditionsPutServiceComponent create() {
    return builder().build();
  }

  /**
   * Used only while wiring a put service; each call yields a new session renew service, so two put
   * services never share one.
   */
  private VfSessionRenewService getVfSessionRenewService() {
    return injectVfSessionRenewService(VfSessionRenewService_Factory.newVfSessionRenewService());
  }

  @Override
  public VfBewTermsAndConditionsPutService getVfBewTermsAndConditionsPutService() {
    return injectVfBewTermsAndConditionsPutService(VfBewTermsAndConditionsPutService_Factory.newVfBewTermsAndConditionsPutService());
  }

  /**
   * Gives the session renew service the same base dependencies the put service receives, but no
   * session renew service of its own. Context, cache, request manager and preferences manager are
   * each requested from baseModule twice, once for the plain inject call and once for the matching
   * injectSet call; whether both receive the same object is up to BaseModule.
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

  private VfBewTermsAndConditionsPutService injectVfBewTermsAndConditionsPutService(VfBewTermsAndConditionsPutService instance) {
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
    // Runs after all base injections and builds the nested session renew service at this point, so
    // the put service is complete only once this call returns.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, getVfSessionRenewService());
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    /**
     * When no module was passed in, one is created and stored in the builder, so a second build()
     * on the same builder reuses that module instead of making another.
     */
    public VfBewTermsAndConditionsPutServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfBewTermsAndConditionsPutServiceComponent(this);
    }

    /**
     * Null is rejected by Dagger's checkNotNull, which throws NullPointerException. The value only
     * affects later build() calls, because each component copies the reference once in its
     * constructor.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
