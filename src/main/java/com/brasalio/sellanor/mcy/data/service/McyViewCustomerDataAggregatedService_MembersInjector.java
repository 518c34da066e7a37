/*
 * Injects dependencies into a McyViewCustomerDataAggregatedService that already exists, for cases
 * where the object is constructed outside Dagger. create captures eight providers, and
 * injectMembers resolves them and writes them into the instance in a fixed order: inherited
 * base-service members first through BaseService_MembersInjector, then the two fields declared on
 * the service itself. McyViewCustomerDataAggregatedService_Factory also reuses the static inject
 * methods, so changing how a field is set here changes both injection paths.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McyViewCustomerDataAggregatedService_MembersInjector implements MembersInjector<McyViewCustomerDataAggregatedService> {
  /**
   * Providers for the inherited base-service members. injectMembers reads context, cache manager,
   * request manager and shared preferences twice each.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Providers for the two fields the service declares itself, each read once at the end of
   * injectMembers.
   */
  private final Provider<CustomerDataAddressAccountLevelNilService> customerAddressAccountLevelServiceProvider;

  private final Provider<McyCustomerContactDataNilService> customerContactDataNilServiceProvider;

  public McyViewCustomerDataAggregatedService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<CustomerDataAddressAccountLevelNilService> customerAddressAccountLevelServiceProvider,
      Provider<McyCustomerContactDataNilService> customerContactDataNilServiceProvider) {
    // Stores the providers only; no dependency is resolved or checked here.
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.customerAddressAccountLevelServiceProvider = customerAddressAccountLevelServiceProvider;
    this.customerContactDataNilServiceProvider = customerContactDataNilServiceProvider;
  }

  public static MembersInjector<McyViewCustomerDataAggregatedService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<CustomerDataAddressAccountLevelNilService> customerAddressAccountLevelServiceProvider,
      Provider<McyCustomerContactDataNilService> customerContactDataNilServiceProvider) {
    // Same as calling the constructor, but returned as the MembersInjector interface so callers do
    // not depend on this concrete class.
    return new McyViewCustomerDataAggregatedService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, customerAddressAccountLevelServiceProvider, customerContactDataNilServiceProvider);
  }

  @Override
  public void injectMembers(McyViewCustomerDataAggregatedService instance) {
    // Providers are queried on every call, so injecting the same instance twice replaces its
    // members with whatever the providers return the second time.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The setter-style base injections follow the field-style ones, so whatever those setters do
    // sees the inherited fields already set.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Subclass fields come last, after all inherited members.
    injectCustomerAddressAccountLevelService(instance, customerAddressAccountLevelServiceProvider.get());
    injectCustomerContactDataNilService(instance, customerContactDataNilServiceProvider.get());
  }

  public static void injectCustomerAddressAccountLevelService(
      McyViewCustomerDataAggregatedService instance,
      CustomerDataAddressAccountLevelNilService customerAddressAccountLevelService) {
    // Writes the field directly, so the field must be visible from this package, and any value,
    // including null, is stored without a check.
    instance.customerAddressAccountLevelService = customerAddressAccountLevelService;
  }

  public static void injectCustomerContactDataNilService(
      McyViewCustomerDataAggregatedService instance,
      McyCustomerContactDataNilService customerContactDataNilService) {
    // Same direct, unchecked field write for the contact-data service.
    instance.customerContactDataNilService = customerContactDataNilService;
  }
}
