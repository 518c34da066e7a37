/*
 * Builds MvfOtherTariffDetailService objects whose base-service fields come from providers that
 * read a single BaseModule. The Builder either takes a caller's BaseModule or makes a default one
 * in build, and that module is the component's only state. Each call to
 * getMvfOtherTariffDetailService asks the factory for an instance and then injects it. No
 * session-renew service or other extra field is injected here.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.tariff;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.tariff.service.details.MvfOtherTariffDetailService;
import com.brasalio.sellanor.mvf.tariff.service.details.MvfOtherTariffDetailService_Factory;

import dagger.internal.Preconditions;

public final class DaggerMvfOtherTariffDetailServiceComponent
    implements MvfOtherTariffDetailServiceComponent {
  /**
   * Copied from the builder in initialize and never null after that, because build has already put
   * in a default module.
   */
  private BaseModule baseModule;

  private DaggerMvfOtherTariffDetailServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() when the default BaseModule is enough.
   */
  public static MvfOtherTariffDetailServiceComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.baseModule = builder.baseModule;
  }

  @Override
  public MvfOtherTariffDetailService getMvfOtherTariffDetailService() {
    return injectMvfOtherTariffDetailService(
        MvfOtherTariffDetailService_Factory.newMvfOtherTariffDetailService());
  }

  /**
   * Runs ten injections in a fixed order. The first six use the plain injectors, and the last four
   * repeat the preferences manager, request manager, context and cache manager through their Set
   * variants. Each injection calls its provider again, and the component keeps nothing between
   * calls.
   */
  private MvfOtherTariffDetailService injectMvfOtherTariffDetailService(
      MvfOtherTariffDetailService instance) {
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

    public MvfOtherTariffDetailServiceComponent build() {
      // A builder with no module set still yields a working component; a BaseModule set earlier is
      // kept and reused on any later build.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMvfOtherTariffDetailServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null argument fails here with NullPointerException, not later in build, so null can
      // never stand for "use the default".
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
