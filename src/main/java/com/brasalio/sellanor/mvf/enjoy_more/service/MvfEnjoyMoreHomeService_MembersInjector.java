/*
 * Injects dependencies into an MvfEnjoyMoreHomeService that already exists. It uses the same eight
 * providers, in the same order, as MvfEnjoyMoreHomeService_Factory. The constructor and create
 * only store the providers, while injectMembers reads each one and sets the service's members. The
 * static injectSubscriberDetailsModelObservable is also the step the factory calls to set that one
 * field.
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

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class MvfEnjoyMoreHomeService_MembersInjector implements MembersInjector<MvfEnjoyMoreHomeService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  private final Provider<Observable<MvfNilSubscriberDetailsModel>> subscriberDetailsModelObservableProvider;

  /**
   * Keeps the providers as given; values are fetched only when injectMembers runs.
   */
  public MvfEnjoyMoreHomeService_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Static entry point that returns this injector typed as the plain MembersInjector interface.
   */
  public static MembersInjector<MvfEnjoyMoreHomeService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> subscriberDetailsModelObservableProvider) {
    return new MvfEnjoyMoreHomeService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, sessionRenewServiceProvider, subscriberDetailsModelObservableProvider);
  }

  /**
   * Each call fetches from the providers again and overwrites whatever the instance held before.
   */
  @Override
  public void injectMembers(MvfEnjoyMoreHomeService instance) {
    // The order matches the factory's provideInstance: the BaseService fields, then their setters,
    // then NilBaseService, then this service's own field.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // The four injectSet calls set members already set above, each with a fresh get() from the
    // same provider.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    NilBaseService_MembersInjector.injectSessionRenewService(instance, sessionRenewServiceProvider.get());
    injectSubscriberDetailsModelObservable(instance, subscriberDetailsModelObservableProvider.get());
  }

  /**
   * Writes the field directly; this works because the field has no access modifier and this class
   * is in the same package as the service.
   */
  public static void injectSubscriberDetailsModelObservable(MvfEnjoyMoreHomeService instance,
      Observable<MvfNilSubscriberDetailsModel> subscriberDetailsModelObservable) {
    instance.subscriberDetailsModelObservable = subscriberDetailsModelObservable;
  }
}
