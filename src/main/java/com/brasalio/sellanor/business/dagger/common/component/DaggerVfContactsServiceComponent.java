/*
 * Builds VfContactsService objects whose dependencies all come from one BaseModule, chosen by the
 * Builder or created by default. Each getVfContactsService call creates a fresh service and passes
 * it to injectVfContactsService, which fills the base service members as fields and then through
 * setters. Every injection calls the module's provider method again, so object sharing between
 * services depends on the module.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.common.contacts.VfContactsService;
import com.brasalio.sellanor.business.service.common.contacts.VfContactsService_Factory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerVfContactsServiceComponent implements VfContactsServiceComponent {
  /**
   * The only dependency source here; it is copied from the builder at construction and not
   * reassigned.
   */
  private BaseModule baseModule;

  private DaggerVfContactsServiceComponent(Builder builder) {
    this.baseModule = builder.baseModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static VfContactsServiceComponent create() {
    // Same as builder().build() with no module set, which makes build() supply a new BaseModule.
    return new Builder().build();
  }

  @Override
  public VfContactsService getVfContactsService() {
    // A new, fully injected service is returned on every call; the component holds no reference to
    // it.
    return injectVfContactsService(VfContactsService_Factory.newVfContactsService());
  }

  private VfContactsService injectVfContactsService(VfContactsService instance) {
    // Field injection of the six base members comes first, one provider call per member.
    BaseService_MembersInjector.injectContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));
    BaseService_MembersInjector.injectRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectTrackingManager(instance, BaseModule_ProvidesTrackingManagerFactory.proxyProvidesTrackingManager(baseModule));
    BaseService_MembersInjector.injectSecurePreferences(instance, BaseModule_SecurePreferencesFactory.proxySecurePreferences(baseModule));

    // The four setters run after the fields and each triggers another provider call, so a setter
    // and its matching field receive the same object only if the module hands out the same one.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, BaseModule_ProvidesPreferencesManagerFactory.proxyProvidesPreferencesManager(baseModule));
    BaseService_MembersInjector.injectSetRequestManager(instance, BaseModule_ProvidesRequestManagerFactory.proxyProvidesRequestManager(baseModule));
    BaseService_MembersInjector.injectSetContext(instance, BaseModule_ProvidesContextFactory.proxyProvidesContext(baseModule));
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, BaseModule_ProvidesCallYaCacheFactory.proxyProvidesCallYaCache(baseModule));

    return instance;
  }

  public static final class Builder {
    private BaseModule baseModule;

    private Builder() {
    }

    public VfContactsServiceComponent build() {
      // Defaulting writes into the builder field, so repeated build() calls on one builder share
      // the module.
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerVfContactsServiceComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // A null module fails here through checkNotNull instead of being replaced later.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
