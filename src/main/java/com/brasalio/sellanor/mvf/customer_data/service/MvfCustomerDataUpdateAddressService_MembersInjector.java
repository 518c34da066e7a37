/*
 * Injects dependencies into an existing MvfCustomerDataUpdateAddressService, for objects not built
 * by the factory. injectMembers resolves the seven providers, fills the BaseService fields and
 * calls its four setter-style injection methods. Last, it sets modelObservable. The factory uses
 * the static injectModelObservable too, so both paths set that field the same way.
 */
package com.brasalio.sellanor.mvf.customer_data.service;

import android.content.Context;

import com.brasalio.sellanor.business.service.core.BaseService_MembersInjector;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfCustomerDataModel;
import com.brasalio.sellanor.network.MCareBaseRequestManager;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.utils.storage.SecurePreferences;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import dagger.MembersInjector;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Providers are kept unresolved, so each injectMembers call reads current values and may receive
 * new instances from unscoped bindings.
 */
public final class MvfCustomerDataUpdateAddressService_MembersInjector implements MembersInjector<MvfCustomerDataUpdateAddressService> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseCacheManager> baseCacheManagerProvider;

  private final Provider<MCareBaseRequestManager> requestManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<SecurePreferences> securePreferencesProvider;

  /**
   * Supplies the Observable of MvfCustomerDataModel that is written to the service's protected
   * modelObservable field.
   */
  private final Provider<Observable<MvfCustomerDataModel>> modelObservableProvider;

  /**
   * No null checks here; a null provider fails only when injectMembers calls get() on it.
   */
  public MvfCustomerDataUpdateAddressService_MembersInjector(Provider<Context> contextProvider,
      Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfCustomerDataModel>> modelObservableProvider) {
    this.contextProvider = contextProvider;
    this.baseCacheManagerProvider = baseCacheManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.securePreferencesProvider = securePreferencesProvider;
    this.modelObservableProvider = modelObservableProvider;
  }

  /**
   * Static entry point that returns the interface type rather than this concrete class.
   */
  public static MembersInjector<MvfCustomerDataUpdateAddressService> create(
      Provider<Context> contextProvider, Provider<BaseCacheManager> baseCacheManagerProvider,
      Provider<MCareBaseRequestManager> requestManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<Observable<MvfCustomerDataModel>> modelObservableProvider) {
    return new MvfCustomerDataUpdateAddressService_MembersInjector(contextProvider, baseCacheManagerProvider, requestManagerProvider, sharedPreferencesManagerProvider, trackingManagerProvider, securePreferencesProvider, modelObservableProvider);
  }

  @Override
  public void injectMembers(MvfCustomerDataUpdateAddressService instance) {
    // The order follows javax.inject: supertype fields, then supertype setter methods, then this
    // type's field. It matches the sequence in the factory's provideInstance.
    BaseService_MembersInjector.injectContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectBaseCacheManager(instance, baseCacheManagerProvider.get());
    BaseService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseService_MembersInjector.injectSecurePreferences(instance, securePreferencesProvider.get());
    // A second get() on four providers. With an unscoped binding, the setter and the field can end
    // up holding different objects.
    BaseService_MembersInjector.injectSetSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseService_MembersInjector.injectSetRequestManager(instance, requestManagerProvider.get());
    BaseService_MembersInjector.injectSetContext(instance, contextProvider.get());
    BaseService_MembersInjector.injectSetBaseCacheManager(instance, baseCacheManagerProvider.get());
    injectModelObservable(instance, modelObservableProvider.get());
  }

  /**
   * Static so the factory can reuse it without an injector instance. It assigns the protected
   * field directly and overwrites any earlier value.
   */
  public static void injectModelObservable(MvfCustomerDataUpdateAddressService instance,
      Observable<MvfCustomerDataModel> modelObservable) {
    instance.modelObservable = modelObservable;
  }
}
