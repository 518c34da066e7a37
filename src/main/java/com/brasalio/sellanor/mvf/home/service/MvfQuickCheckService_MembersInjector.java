/*
 * Injects dependencies into an MvfQuickCheckService that already exists. injectMembers pulls one
 * value from each stored Provider and writes it into the service: first the base service members,
 * then the session renew service, then the service's own two observable fields. The static
 * injectConfigObservable and injectMvfNilSubscriberObservable helpers each set a single field, and
 * the factory calls them for those two fields, while injectMembers assigns the fields directly.
 * The providers are resolved at injection time, not when the injector is created.
 */
package com.brasalio.sellanor.mvf.home.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService_MembersInjector;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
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

public final class MvfQuickCheckService_MembersInjector
    implements MembersInjector<MvfQuickCheckService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<VfSessionRenewService> sessionRenewServiceProvider;

  /**
   * Read on each injectMembers call and assigned straight to the configObservable field of the
   * target.
   */
  private final Provider<Observable<VfMasterConfigModel>> configObservableProvider;

  private final Provider<Observable<MvfNilSubscriberDetailsModel>>
      mvfNilSubscriberObservableProvider;

  /**
   * Keeps the providers only; nothing is fetched until injectMembers runs, so one injector can
   * populate many instances.
   */
  public MvfQuickCheckService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.sessionRenewServiceProvider = sessionRenewServiceProvider;
    this.configObservableProvider = configObservableProvider;
    this.mvfNilSubscriberObservableProvider = mvfNilSubscriberObservableProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, for places where only member
   * injection of an already created service is needed.
   */
  public static MembersInjector<MvfQuickCheckService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<VfSessionRenewService> sessionRenewServiceProvider,
      Provider<Observable<VfMasterConfigModel>> configObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberObservableProvider) {
    return new MvfQuickCheckService_MembersInjector(
        contextProvider,
        baseCacheManagerProvider,
        requestManagerProvider,
        sharedPreferencesManagerProvider,
        trackingManagerProvider,
        securePreferencesProvider,
        sessionRenewServiceProvider,
        configObservableProvider,
        mvfNilSubscriberObservableProvider);
  }

  @Override
  public void injectMembers(MvfQuickCheckService instance) {
    // Runs the same sequence of injections as the factory's provideInstance, minus the
    // construction step; the instance must be non-null, since every line writes into it.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // Shared preferences, request manager, context and cache manager are requested a second time
    // for the setter-style members, so each of those providers is called twice per injection.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    NilBaseService_MembersInjector.injectSessionRenewService(
        instance, sessionRenewServiceProvider.get());
    // The service's own fields are assigned directly here, which needs them to be visible within
    // this package.
    instance.configObservable = configObservableProvider.get();
    instance.mvfNilSubscriberObservable = mvfNilSubscriberObservableProvider.get();
  }

  /**
   * Overwrites the field unconditionally, null included; the factory uses this single-field path.
   */
  public static void injectConfigObservable(
      MvfQuickCheckService instance, Observable<VfMasterConfigModel> configObservable) {
    instance.configObservable = configObservable;
  }

  /**
   * Same pattern for the subscriber details stream: a plain field assignment with no check of the
   * argument.
   */
  public static void injectMvfNilSubscriberObservable(
      MvfQuickCheckService instance,
      Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberObservable) {
    instance.mvfNilSubscriberObservable = mvfNilSubscriberObservable;
  }
}
