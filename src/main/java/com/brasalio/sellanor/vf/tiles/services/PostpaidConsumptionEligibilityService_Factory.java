/*
 * Builds PostpaidConsumptionEligibilityService objects for dependency injection from seven
 * providers held in final fields. get() hands those providers to the static provideInstance.
 * provideInstance runs the no-argument constructor and fills the inherited BaseService
 * dependencies through BaseService_MembersInjector. Only after that does it set the
 * postpaid-specific unbilled-usage service, through the class's own members injector. create() is
 * the static entry point for building the factory, and newPostpaidConsumptionEligibilityService
 * returns a bare instance with none of these members set.
 */
package com.brasalio.sellanor.vf.tiles.services;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.inactivity_campaign.service.MvfUnbilledUsageNilService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostpaidConsumptionEligibilityService_Factory implements Factory<PostpaidConsumptionEligibilityService> {
  /**
   * Every provider is kept as given and read only when get() runs, so each built service draws its
   * dependencies at that moment rather than when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Feeds the one member declared on the postpaid service itself; the other six providers serve
   * fields inherited from BaseService.
   */
  private final Provider<MvfUnbilledUsageNilService> mvfNilUnbilledUsageNilServiceProvider;

  public PostpaidConsumptionEligibilityService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfUnbilledUsageNilService> mvfNilUnbilledUsageNilServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mvfNilUnbilledUsageNilServiceProvider = mvfNilUnbilledUsageNilServiceProvider;
  }

  @Override
  public PostpaidConsumptionEligibilityService get() {
    // Delegates to provideInstance, so each call constructs and injects a new service instance;
    // the factory keeps no cached instance.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfNilUnbilledUsageNilServiceProvider);
  }

  public static PostpaidConsumptionEligibilityService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfUnbilledUsageNilService> mvfNilUnbilledUsageNilServiceProvider) {
    PostpaidConsumptionEligibilityService instance = new PostpaidConsumptionEligibilityService();
    // Inherited members are written first, in this fixed order; the postpaid-specific field
    // follows once the BaseService part is complete.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These four setter-style injections call get() a second time on the same providers used
    // above. Whether the field and the setter receive one shared object or two therefore depends
    // on how each provider's binding is scoped.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Sets the unbilled-usage service last, through the postpaid members injector's static helper,
    // so the same assignment code serves both construction paths.
    PostpaidConsumptionEligibilityService_MembersInjector.injectMvfNilUnbilledUsageNilService(instance, mvfNilUnbilledUsageNilServiceProvider.get());
    return instance;
  }

  /**
   * Wraps the seven providers in a new factory without calling any of them.
   */
  public static PostpaidConsumptionEligibilityService_Factory create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfUnbilledUsageNilService> mvfNilUnbilledUsageNilServiceProvider) {
    return new PostpaidConsumptionEligibilityService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfNilUnbilledUsageNilServiceProvider);
  }

  /**
   * Only runs the constructor and consults no provider; members can be filled afterwards with
   * PostpaidConsumptionEligibilityService_MembersInjector.injectMembers.
   */
  public static PostpaidConsumptionEligibilityService newPostpaidConsumptionEligibilityService() {
    return new PostpaidConsumptionEligibilityService();
  }
}
