/*
 * Builds McySubscriberService objects using only a BaseModule. Builder.build(), reached through
 * create() or builder(), makes a default BaseModule when none was set, and the component keeps it
 * as its only state. getMcyHomeService takes an instance from McySubscriberService_Factory and
 * fills only the BaseService members, with no service-specific injections.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.home;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesCallYaCacheFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesContextFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesPreferencesManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesRequestManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_ProvidesTrackingManagerFactory;
import com.brasalio.sellanor.business.dagger.core.BaseModule_SecurePreferencesFactory;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McySubscriberService;
import com.brasalio.sellanor.mcy.home.service.McySubscriberService_Factory;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerMcySubscriberServiceComponent implements McySubscriberServiceComponent {
  /**
   * Unlike the other home components, this one holds a plain BaseModule rather than a
   * service-specific module, so only the base providers are used.
   */
  private BaseModule baseModule;

  private DaggerMcySubscriberServiceComponent(Builder builder) {  
      initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static McySubscriberServiceComponent create() {  
      return builder().build();
  }

  private void initialize(final Builder builder) {
    this.baseModule = builder.baseModule;
  }

  /**
   * Returns a McySubscriberService. Each call gets an instance from the factory and injects it,
   * and the component keeps no reference to it.
   */
  @Override
  public McySubscriberService getMcyHomeService() {
    return injectMcySubscriberService(McySubscriberService_Factory.newMcySubscriberService());
  }

  /**
   * Only BaseService members are set here, ten calls in all. The context, cache, request manager
   * and preferences manager are each asked of the module twice: once for the field and once for
   * the setter.
   */
  private McySubscriberService injectMcySubscriberService(McySubscriberService instance) {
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

  public static final class Builder {
    private BaseModule baseModule;
  
    private Builder() {
      
    }

    /**
     * A default BaseModule is created only if none was set. It stays in the builder, so repeated
     * build() calls on one builder share it.
     */
    public McySubscriberServiceComponent build() {
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerMcySubscriberServiceComponent(this);
    }
  
    /**
     * Null is rejected by Preconditions.checkNotNull with a NullPointerException. The builder is
     * returned for chaining.
     */
    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
