/*
 * Fills the injectable fields of an already constructed RedPlusTileEligibilityService from eight
 * Dagger providers. The constructor or the static create method stores the providers.
 * injectMembers then pulls a value from each one and writes the inherited BaseService members
 * through BaseService_MembersInjector, before setting the two fields this class adds. The two
 * static helpers write those fields directly, so the fields must stay non-private and in this
 * package.
 */
package com.brasalio.sellanor.vf.tiles.services;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.home.service.MvfNilSubscriberDetailsService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class RedPlusTileEligibilityService_MembersInjector implements MembersInjector<RedPlusTileEligibilityService> {
  /**
   * Each provider is held unread until injectMembers runs; nothing is resolved at construction
   * time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider;

  /**
   * Supplies the master-config stream; the Observable itself is injected, not a value taken from
   * it.
   */
  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  public RedPlusTileEligibilityService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mvfNilSubscriberDetailsServiceProvider = mvfNilSubscriberDetailsServiceProvider;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector under its
   * MembersInjector interface so callers need not name this class.
   */
  public static MembersInjector<RedPlusTileEligibilityService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<MvfNilSubscriberDetailsService> mvfNilSubscriberDetailsServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    return new RedPlusTileEligibilityService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mvfNilSubscriberDetailsServiceProvider, vfMasterConfigModelObservableProvider);
  }

  @Override
  public void injectMembers(RedPlusTileEligibilityService instance) {
    // Inherited members are set first, so the base service already holds its context, cache,
    // request and storage managers by the time the two subclass fields are written.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Context, cache manager, request manager and shared preferences are each written twice, once
    // by field and once through an injectSet call, with a separate get() each time; unless the
    // binding is scoped, the two writes may receive different instances.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Subclass fields come last; if a provider throws here, the base members above stay set while
    // the remaining field is left unset.
    injectMvfNilSubscriberDetailsService(instance, mvfNilSubscriberDetailsServiceProvider.get());
    injectVfMasterConfigModelObservable(instance, vfMasterConfigModelObservableProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null leaves the service without a
   * details service.
   */
  public static void injectMvfNilSubscriberDetailsService(RedPlusTileEligibilityService instance,
      MvfNilSubscriberDetailsService mvfNilSubscriberDetailsService) {
    instance.mvfNilSubscriberDetailsService = mvfNilSubscriberDetailsService;
  }

  /**
   * Stores the Observable reference as given, without subscribing to it or checking it for null.
   */
  public static void injectVfMasterConfigModelObservable(RedPlusTileEligibilityService instance,
      Observable<VfMasterConfigModel> vfMasterConfigModelObservable) {
    instance.vfMasterConfigModelObservable = vfMasterConfigModelObservable;
  }
}
