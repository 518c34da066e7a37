/*
 * Injects dependencies into an already constructed McyUcmTariffExtrasLandingService. injectMembers
 * asks each provider and applies the same sequence as the factory's provideInstance: base service
 * fields and setters, then the NilBaseService session renew service, then this class's two extras
 * services. The two static inject methods assign the package-private fields directly; the factory
 * calls them as well, so both paths set those fields the same way.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class McyUcmTariffExtrasLandingService_MembersInjector implements MembersInjector<McyUcmTariffExtrasLandingService> {
  /**
   * Providers are kept rather than their values, so each injectMembers call fetches fresh values
   * from them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<McyTariffExtrasService> tariffExtrasServiceProvider;

  private final Provider<McyBookableTariffExtrasService> bookableTariffExtrasServiceProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public McyUcmTariffExtrasLandingService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyTariffExtrasService> tariffExtrasServiceProvider,
      Provider<McyBookableTariffExtrasService> bookableTariffExtrasServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.tariffExtrasServiceProvider = tariffExtrasServiceProvider;
    this.bookableTariffExtrasServiceProvider = bookableTariffExtrasServiceProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<McyUcmTariffExtrasLandingService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<McyTariffExtrasService> tariffExtrasServiceProvider,
      Provider<McyBookableTariffExtrasService> bookableTariffExtrasServiceProvider) {
    return new McyUcmTariffExtrasLandingService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, tariffExtrasServiceProvider, bookableTariffExtrasServiceProvider);
  }

  /**
   * The order matches provideInstance. The context, cache manager, request manager and shared
   * preferences providers are each asked twice, for field and then setter injection. Calling this
   * again replaces the two extras service references with new provider results.
   */
  @Override
  public void injectMembers(McyUcmTariffExtrasLandingService instance) {
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    injectTariffExtrasService(instance, tariffExtrasServiceProvider.get());
    injectBookableTariffExtrasService(instance, bookableTariffExtrasServiceProvider.get());
  }

  /**
   * A plain assignment with no null check. It compiles only because the target field is
   * package-private and this class shares its package.
   */
  public static void injectTariffExtrasService(McyUcmTariffExtrasLandingService instance,
      McyTariffExtrasService tariffExtrasService) {
    instance.tariffExtrasService = tariffExtrasService;
  }

  /**
   * Same direct assignment as above, for the bookable extras service whose observable is the
   * second input to the zip.
   */
  public static void injectBookableTariffExtrasService(McyUcmTariffExtrasLandingService instance,
      McyBookableTariffExtrasService bookableTariffExtrasService) {
    instance.bookableTariffExtrasService = bookableTariffExtrasService;
  }
}
