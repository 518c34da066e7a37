/*
 * Supplies PrepaidCreditEligibilityService objects through PrepaidEligibilityServiceComponent and
 * wires them from one BaseModule. Builder.build supplies a default BaseModule when none was given.
 * Each getPrepaidCreditEligibilityService call creates a new service and fills only the base
 * service members, with no extra step for this service.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.vf.tiles.services.PrepaidCreditEligibilityService;
import com.brasalio.sellanor.vf.tiles.services.PrepaidCreditEligibilityService_Factory;

import dagger.internal.Preconditions;

public final class DaggerPrepaidEligibilityServiceComponent implements PrepaidEligibilityServiceComponent {
  /**
   * Taken from the builder in initialize and non-null after build. Every provider call below reads
   * from it.
   */
  private BaseModule baseModule;

  private DaggerPrepaidEligibilityServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PrepaidEligibilityServiceComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.baseModule = builder.baseModule;
  }

  @Override
  public PrepaidCreditEligibilityService getPrepaidCreditEligibilityService() {
    // Each call creates and injects a new service; nothing is kept between calls.
    return injectPrepaidCreditEligibilityService(
        PrepaidCreditEligibilityService_Factory.newPrepaidCreditEligibilityService());
  }

  /**
   * Each base dependency is set twice: first through the field-style injectors, then through the
   * injectSet ones. Each injection makes its own call on the module.
   */
  private PrepaidCreditEligibilityService injectPrepaidCreditEligibilityService(
      PrepaidCreditEligibilityService instance) {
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
        instance,
        BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(
        instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));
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

    public PrepaidEligibilityServiceComponent build() {
      // Falls back to a default module, which is always the case for create(), since it sets none.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerPrepaidEligibilityServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Null is rejected at once, and the latest module given replaces any earlier one.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
