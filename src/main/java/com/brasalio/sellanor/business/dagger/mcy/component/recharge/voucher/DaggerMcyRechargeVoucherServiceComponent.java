/*
 * Builds McyRechargeVoucherService objects wired with the base dependencies of a single BaseModule
 * that the component holds. The Builder supplies that module, or creates a default one at build
 * time. Each getMcyVoucherService call constructs a new service. It then injects the context,
 * cache manager, request manager, preferences managers, tracking manager and secure preferences,
 * first through fields and then through setters.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.recharge.voucher;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.recharge.service.voucher.McyRechargeVoucherService;
import com.brasalio.sellanor.mcy.recharge.service.voucher.McyRechargeVoucherService_Factory;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMcyRechargeVoucherServiceComponent
    implements McyRechargeVoucherServiceComponent {
  // The only state the component holds. Each injection step calls into it, so any sharing of
  // objects between services is decided by BaseModule.
  private BaseModule baseModule;

  private DaggerMcyRechargeVoucherServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  // Equivalent to builder().build() without a module, which makes build create a default
  // BaseModule.
  public static McyRechargeVoucherServiceComponent create() {
    return new Builder().build();
  }

  @Override
  public McyRechargeVoucherService getMcyVoucherService() {
    // A fresh service is created and injected on every call, and nothing is remembered between
    // calls.
    return injectMcyRechargeVoucherService(
        McyRechargeVoucherService_Factory.newMcyRechargeVoucherService());
  }

  private McyRechargeVoucherService injectMcyRechargeVoucherService(
      McyRechargeVoucherService instance) {
    // Order matters only in that the field injections all happen before the setter injections
    // below. A setter that reads other members will find the fields populated.
    BaseService_MembersInjector.injectContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(
        instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
    // These setter injections repeat the preferences, request, context and cache dependencies with
    // new proxy calls to the module. Tracking manager and secure preferences are injected only
    // once, above.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance,
        BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(
        instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(
        instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(
        instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {}

    /**
     * The default module is created at build time, not when the Builder is made, so a module set
     * any time before build wins.
     */
    public McyRechargeVoucherServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcyRechargeVoucherServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Rejects null immediately through Preconditions.checkNotNull, which throws
      // NullPointerException and leaves the Builder unchanged.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
