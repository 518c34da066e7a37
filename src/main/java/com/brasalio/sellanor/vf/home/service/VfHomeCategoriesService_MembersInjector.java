/*
 * Injects dependencies into an already constructed VfHomeCategoriesService, implementing Dagger's
 * MembersInjector. Eight providers are stored at construction and read only when injectMembers
 * runs, so each injection pulls values at that moment. Injection first hands the five base-service
 * providers to BaseService_MembersInjector. It then calls four setters on the service with freshly
 * obtained values. Finally it assigns three package-visible fields: the home package filter
 * stream, the booked packages service and the master config stream.
 */
package com.brasalio.sellanor.vf.home.service;

import android.content.Context;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mcy.home.model.McyHomePackageFilterModel;
import com.brasalio.sellanor.mvf.home.service.MvfBookedPackagesService;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VfHomeCategoriesService_MembersInjector implements MembersInjector<VfHomeCategoriesService> {

  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Observable<McyHomePackageFilterModel>> mcyHomePackageFilterModelObservableProvider;

  private final Provider<MvfBookedPackagesService> mvfBookedPackagesServiceProvider;

  private final Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider;

  /**
   * Only stores the providers and calls no get() here, so a provider that fails only surfaces when
   * injectMembers runs.
   */
  public VfHomeCategoriesService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Observable<McyHomePackageFilterModel>> mcyHomePackageFilterModelObservableProvider,
      Provider<MvfBookedPackagesService> mvfBookedPackagesServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.mcyHomePackageFilterModelObservableProvider = mcyHomePackageFilterModelObservableProvider;
    this.mvfBookedPackagesServiceProvider = mvfBookedPackagesServiceProvider;
    this.vfMasterConfigModelObservableProvider = vfMasterConfigModelObservableProvider;
  }

  /**
   * Static factory that passes its eight providers to the constructor in the same order. Every
   * parameter has a distinct type, including the two Observable providers with different type
   * arguments, so arguments given in the wrong order fail to compile rather than mixing up
   * dependencies.
   */
  public static MembersInjector<VfHomeCategoriesService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<Observable<McyHomePackageFilterModel>>
          mcyHomePackageFilterModelObservableProvider,
      Provider<MvfBookedPackagesService> mvfBookedPackagesServiceProvider,
      Provider<Observable<VfMasterConfigModel>> vfMasterConfigModelObservableProvider) {
    return new VfHomeCategoriesService_MembersInjector(
        contextProvider, baseCacheManagerProvider, requestManagerProvider,
        sharedPreferencesManagerProvider, trackingManagerProvider,
        mcyHomePackageFilterModelObservableProvider, mvfBookedPackagesServiceProvider,
        vfMasterConfigModelObservableProvider);
  }

  @Override
  public void injectMembers(VfHomeCategoriesService instance) {
    // Rejects null before any provider is touched, so a failed call resolves no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base helpers receive the providers themselves rather than values, so how and when they
    // call get() is decided by BaseService_MembersInjector.
    BaseService_MembersInjector.injectContext(instance, contextProvider);
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider);
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider);
    BaseService_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider);
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider);
    // Each setter makes its own get() call after the base helpers have run, so with an unscoped
    // provider the instance passed here may differ from the one the base injection obtained. The
    // tracking manager has no matching setter and is handled only by the base helper.
    instance.setSharedPreferencesManager(sharedPreferencesManagerProvider.get());
    instance.setRequestManager(requestManagerProvider.get());
    instance.setContext(contextProvider.get());
    instance.setBaseCacheManager(baseCacheManagerProvider.get());
    // These are direct field writes from another class, so the three fields must stay non-private
    // and in this package for this code to compile. They are assigned last, after all setters.
    instance.mcyHomePackageFilterModelObservable = mcyHomePackageFilterModelObservableProvider.get();
    instance.mvfBookedPackagesService = mvfBookedPackagesServiceProvider.get();
    instance.vfMasterConfigModelObservable = vfMasterConfigModelObservableProvider.get();
  }
}
