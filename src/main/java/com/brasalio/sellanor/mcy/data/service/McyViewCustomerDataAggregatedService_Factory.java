/*
 * Builds a fully wired McyViewCustomerDataAggregatedService for Dagger from eight providers.
 * create stores the providers without calling them. get hands them to provideInstance, which
 * constructs an empty service, pushes the shared base-service dependencies into it through
 * BaseService_MembersInjector, and then sets the service's two own fields.
 * McyViewCustomerDataAggregatedService_MembersInjector.injectMembers follows the same wiring
 * sequence, so a new dependency has to be added to both classes, in the same position of every
 * parameter list.
 */
package com.brasalio.sellanor.mcy.data.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.customer_data.service.CustomerDataAddressAccountLevelNilService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McyViewCustomerDataAggregatedService_Factory implements Factory<McyViewCustomerDataAggregatedService> {
  /**
   * Each provider is kept unresolved, and nothing is looked up until get runs, so a dependency
   * that cannot be built fails at that point rather than when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<CustomerDataAddressAccountLevelNilService> customerAddressAccountLevelServiceProvider;

  private final Provider<McyCustomerContactDataNilService> customerContactDataNilServiceProvider;

  public McyViewCustomerDataAggregatedService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<CustomerDataAddressAccountLevelNilService> customerAddressAccountLevelServiceProvider,
      Provider<McyCustomerContactDataNilService> customerContactDataNilServiceProvider) {
    // The constructor only assigns in parameter order and does no null checks, so a null provider
    // shows up as an exception on the first get.
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.customerAddressAccountLevelServiceProvider = customerAddressAccountLevelServiceProvider;
    this.customerContactDataNilServiceProvider = customerContactDataNilServiceProvider;
  }

  @Override
  public McyViewCustomerDataAggregatedService get() {
    // Every call builds and injects a new service, and this factory keeps no instance, so sharing
    // one service needs caching outside this class.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, customerAddressAccountLevelServiceProvider, customerContactDataNilServiceProvider);
  }

  public static McyViewCustomerDataAggregatedService provideInstance(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<CustomerDataAddressAccountLevelNilService> customerAddressAccountLevelServiceProvider,
      Provider<McyCustomerContactDataNilService> customerContactDataNilServiceProvider) {
    // The no-argument constructor is used and every dependency is set afterwards, so the object
    // must not be handed out before the injections below finish.
    McyViewCustomerDataAggregatedService instance = new McyViewCustomerDataAggregatedService();
    // Base-class members go in before the subclass ones, following the javax.inject rule of
    // supertype first, and the field-style injections come before the setter-style ones.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Shared preferences, request manager, context and cache manager are injected a second time
    // through setters, so each of those four providers is queried twice per service. For an
    // unscoped provider, the setter may receive a different object than the field did.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The two subclass dependencies are set last, once all inherited members are in place.
    McyViewCustomerDataAggregatedService_MembersInjector.injectCustomerAddressAccountLevelService(instance, customerAddressAccountLevelServiceProvider.get());
    McyViewCustomerDataAggregatedService_MembersInjector.injectCustomerContactDataNilService(instance, customerContactDataNilServiceProvider.get());
    return instance;
  }

  public static McyViewCustomerDataAggregatedService_Factory create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<CustomerDataAddressAccountLevelNilService> customerAddressAccountLevelServiceProvider,
      Provider<McyCustomerContactDataNilService> customerContactDataNilServiceProvider) {
    // Only wraps the providers; no provider is called until get.
    return new McyViewCustomerDataAggregatedService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, customerAddressAccountLevelServiceProvider, customerContactDataNilServiceProvider);
  }

  /**
   * Returns a service with no dependencies set at all, so a caller using it must run the members
   * injector, or equivalent, before calling into the service.
   */
  public static McyViewCustomerDataAggregatedService newMcyViewCustomerDataAggregatedService() {
    return new McyViewCustomerDataAggregatedService();
  }
}
