/*
 * Supplies fully injected MvfEnjoyMoreHomeService instances to Dagger. It keeps one Provider for
 * each of the eight dependencies. get() and the static provideInstance both create the service
 * with its empty constructor and then fill it in order: the BaseService members, then the
 * NilBaseService session renew service, then the subscriber-details observable. create builds the
 * factory from the same providers. newMvfEnjoyMoreHomeService returns a bare service with nothing
 * injected.
 */
package com.brasalio.sellanor.mvf.enjoy_more.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.login.service.VfSessionRenewService;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfEnjoyMoreHomeService_Factory implements Factory<MvfEnjoyMoreHomeService> {
  /**
   * The providers are stored, not their values; get() is called on them each time a service is
   * built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<Observable<MvfNilSubscriberDetailsModel>> subscriberDetailsModelObservableProvider;

  /**
   * Only stores the providers; nothing is fetched until a service is built.
   */
  public MvfEnjoyMoreHomeService_Factory(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> subscriberDetailsModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.subscriberDetailsModelObservableProvider = subscriberDetailsModelObservableProvider;
  }

  @Override
  public MvfEnjoyMoreHomeService get() {
    // Every call builds a new service; this factory keeps no instance.
    return provideInstance(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, subscriberDetailsModelObservableProvider);
  }

  /**
   * The order of injection matters only in that later setters overwrite earlier values for the
   * same member; the observable is set last.
   */
  public static MvfEnjoyMoreHomeService provideInstance(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> subscriberDetailsModelObservableProvider) {
    // The empty constructor leaves every dependency unset, so the steps below must all run before
    // startService is used.
    MvfEnjoyMoreHomeService instance = new MvfEnjoyMoreHomeService();
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // After the six field injections, the shared preferences manager, request manager, context and
    // cache manager are set a second time through their injectSet methods. Each of these calls
    // get() on the same provider again.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // The NilBaseService member is set after all the BaseService ones.
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    // This is the observable that startService subscribes to when no soc list is passed; it must
    // be present before that path runs.
    MvfEnjoyMoreHomeService_MembersInjector.injectSubscriberDetailsModelObservable(instance, subscriberDetailsModelObservableProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers in a new factory; no service is built until get()
   * is called.
   */
  public static MvfEnjoyMoreHomeService_Factory create(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> subscriberDetailsModelObservableProvider) {
    return new MvfEnjoyMoreHomeService_Factory(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, subscriberDetailsModelObservableProvider);
  }

  /**
   * Returns a service with no members injected; requestManager and the observable stay unset until
   * something like MvfEnjoyMoreHomeService_MembersInjector fills them.
   */
  public static MvfEnjoyMoreHomeService newMvfEnjoyMoreHomeService() {
    return new MvfEnjoyMoreHomeService();
  }
}
