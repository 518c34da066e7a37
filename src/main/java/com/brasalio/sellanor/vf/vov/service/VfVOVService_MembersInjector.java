/*
 * Fills the dependency members of an existing VfVOVService from twelve javax.inject Providers held
 * by this injector. The Providers are captured once, through the constructor or the static create
 * factory, and each injectMembers call pulls values from them at that moment. Members shared with
 * the base service go through BaseService_MembersInjector helpers first, then the six VfVOVService
 * fields are assigned through the static inject methods below. Those helpers write straight to the
 * fields, so the fields must stay visible from this package.
 */
package com.brasalio.sellanor.vf.vov.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.service.Mcy4GSatisfactionService;
import com.brasalio.sellanor.mcy.home.service.McyBookedPackagesService;
import com.brasalio.sellanor.mcy.home.service.McyPontisService;
import com.brasalio.sellanor.mvf.home.api_model.MvfNilSubscriberDetailsModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so a caller that already holds a VfVOVService can have its
 * members filled by passing it to injectMembers.
 */
public final class VfVOVService_MembersInjector implements MembersInjector<VfVOVService> {
  /**
   * Each Provider field is final and set only in the constructor; get() is deferred until
   * injectMembers, so one injector can serve many instances and each injection asks the Provider
   * again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<McyPontisService> mcyPontisServiceProvider;

  private final Provider<Mcy4GSatisfactionService> mcy4GSatisfactionServiceProvider;

  private final Provider<McyBookedPackagesService> mcyBookedPackagesServiceProvider;

  /**
   * The three Observable providers yield stream objects; nothing in this class subscribes to them,
   * so injection only stores the stream reference on the service.
   */
  private final Provider<Observable<MvfRoamingConfigServiceModel>> mvfRoamingConfigServiceModelObservableProvider;

  private final Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider;

  private final Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider;

  /**
   * Stores the providers without null checks, so a null provider is only noticed when
   * injectMembers calls get() on it and throws NullPointerException.
   */
  public VfVOVService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyPontisService> mcyPontisServiceProvider,
      Provider<Mcy4GSatisfactionService> mcy4GSatisfactionServiceProvider,
      Provider<McyBookedPackagesService> mcyBookedPackagesServiceProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>> mvfRoamingConfigServiceModelObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.mcyPontisServiceProvider = mcyPontisServiceProvider;
    this.mcy4GSatisfactionServiceProvider = mcy4GSatisfactionServiceProvider;
    this.mcyBookedPackagesServiceProvider = mcyBookedPackagesServiceProvider;
    this.mvfRoamingConfigServiceModelObservableProvider = mvfRoamingConfigServiceModelObservableProvider;
    this.mvfNilSubscriberDetailsModelObservableProvider = mvfNilSubscriberDetailsModelObservableProvider;
    this.masterConfigModelObservableProvider = masterConfigModelObservableProvider;
  }

  /**
   * Returns the MembersInjector interface type so callers need not depend on this concrete class;
   * the twelve providers are forwarded in the same order the constructor expects.
   */
  public static MembersInjector<VfVOVService> create(
      Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<McyPontisService> mcyPontisServiceProvider,
      Provider<Mcy4GSatisfactionService> mcy4GSatisfactionServiceProvider,
      Provider<McyBookedPackagesService> mcyBookedPackagesServiceProvider,
      Provider<Observable<MvfRoamingConfigServiceModel>> mvfRoamingConfigServiceModelObservableProvider,
      Provider<Observable<MvfNilSubscriberDetailsModel>> mvfNilSubscriberDetailsModelObservableProvider,
      Provider<Observable<VfMasterConfigModel>> masterConfigModelObservableProvider) {
    return new VfVOVService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, mcyPontisServiceProvider, mcy4GSatisfactionServiceProvider, mcyBookedPackagesServiceProvider, mvfRoamingConfigServiceModelObservableProvider, mvfNilSubscriberDetailsModelObservableProvider, masterConfigModelObservableProvider);
  }

  @Override
  public void injectMembers(VfVOVService instance) {
    // Base service members are injected before the subclass fields, and the context, cache
    // manager, request manager and shared preferences providers are each read twice in this
    // method, once here and once in the setter-style calls below.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // These four calls make separate get() calls on providers already used above; a Provider that
    // is not scoped may return a new object on each get(), so the field-style and setter-style
    // targets receive whatever each call returns.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    // Subclass members follow the base ones, each provider here read exactly once per
    // injectMembers call, in the same order as the fields are declared.
    injectMcyPontisService(instance, mcyPontisServiceProvider.get());
    injectMcy4GSatisfactionService(instance, mcy4GSatisfactionServiceProvider.get());
    injectMcyBookedPackagesService(instance, mcyBookedPackagesServiceProvider.get());
    // The stream is assigned as an object; its values are not requested during injection.
    injectMvfRoamingConfigServiceModelObservable(instance, mvfRoamingConfigServiceModelObservableProvider.get());
    injectMvfNilSubscriberDetailsModelObservable(instance, mvfNilSubscriberDetailsModelObservableProvider.get());
    injectMasterConfigModelObservable(instance, masterConfigModelObservableProvider.get());
  }

  /**
   * Public and static so a caller can set this one member without building the whole injector; it
   * assigns directly, so passing null leaves the field null.
   */
  public static void injectMcyPontisService(VfVOVService instance,
      McyPontisService mcyPontisService) {
    instance.mcyPontisService = mcyPontisService;
  }

  public static void injectMcy4GSatisfactionService(VfVOVService instance,
      Mcy4GSatisfactionService mcy4GSatisfactionService) {
    instance.mcy4GSatisfactionService = mcy4GSatisfactionService;
  }

  public static void injectMcyBookedPackagesService(VfVOVService instance,
      McyBookedPackagesService mcyBookedPackagesService) {
    instance.mcyBookedPackagesService = mcyBookedPackagesService;
  }

  public static void injectMvfRoamingConfigServiceModelObservable(VfVOVService instance,
      Observable<MvfRoamingConfigServiceModel> mvfRoamingConfigServiceModelObservable) {
    instance.mvfRoamingConfigServiceModelObservable = mvfRoamingConfigServiceModelObservable;
  }

  public static void injectMvfNilSubscriberDetailsModelObservable(VfVOVService instance,
      Observable<MvfNilSubscriberDetailsModel> mvfNilSubscriberDetailsModelObservable) {
    instance.mvfNilSubscriberDetailsModelObservable = mvfNilSubscriberDetailsModelObservable;
  }

  /**
   * Like the other helpers, it replaces any earlier value, so calling injectMembers again on the
   * same service overwrites the stored config stream with whatever the provider now returns.
   */
  public static void injectMasterConfigModelObservable(VfVOVService instance,
      Observable<VfMasterConfigModel> masterConfigModelObservable) {
    instance.masterConfigModelObservable = masterConfigModelObservable;
  }
}
