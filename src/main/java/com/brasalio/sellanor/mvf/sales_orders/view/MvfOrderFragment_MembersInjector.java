/*
 * Sets the two injected fields of an MvfOrderFragment, a LinearLayoutManager and an AdapterPhases,
 * from a pair of Dagger providers. injectMembers asks each provider for one value per call, layout
 * manager first, and hands it to a public static setter that writes the field directly, so the
 * same assignment can also be made without any provider.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvfOrderFragment_MembersInjector implements MembersInjector<MvfOrderFragment> {
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<AdapterPhases> adapterPhasesProvider;

  public MvfOrderFragment_MembersInjector(Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AdapterPhases> adapterPhasesProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.adapterPhasesProvider = adapterPhasesProvider;
  }

  public static MembersInjector<MvfOrderFragment> create(
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AdapterPhases> adapterPhasesProvider) {
    return new com.brasalio.sellanor.mvf.sales_orders.view.MvfOrderFragment_MembersInjector(
        linearLayoutManagerProvider, adapterPhasesProvider);
  }

  @Override
  public void injectMembers(MvfOrderFragment instance) {
    // Each call reads the providers again, so whether two fragments get the same layout manager
    // depends on the provider's scope, not on this class.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectAdapterPhases(instance, adapterPhasesProvider.get());
  }

  public static void injectLinearLayoutManager(MvfOrderFragment instance,
      LinearLayoutManager linearLayoutManager) {
    // Writes the field directly, so the field must stay non-private and visible from this package.
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectAdapterPhases(MvfOrderFragment instance, AdapterPhases adapterPhases) {
    instance.adapterPhases = adapterPhases;
  }
}
