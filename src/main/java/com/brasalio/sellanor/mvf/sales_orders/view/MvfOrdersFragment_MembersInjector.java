/*
 * Fills the LinearLayoutManager and AdapterOrders fields of an MvfOrdersFragment from two
 * providers, each read once per injectMembers call, layout manager first. The public static
 * setters assign the fields directly, so they work without providers and need the fields reachable
 * from this package.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvfOrdersFragment_MembersInjector implements MembersInjector<MvfOrdersFragment> {
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<AdapterOrders> adapterOrdersProvider;

  public MvfOrdersFragment_MembersInjector(Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AdapterOrders> adapterOrdersProvider) {
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.adapterOrdersProvider = adapterOrdersProvider;
  }

  public static MembersInjector<MvfOrdersFragment> create(
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AdapterOrders> adapterOrdersProvider) {
    return new MvfOrdersFragment_MembersInjector(linearLayoutManagerProvider, adapterOrdersProvider);
  }

  @Override
  public void injectMembers(MvfOrdersFragment instance) {
    // Both values must be in place before onViewCreated, which attaches them to the RecyclerView
    // without null checks.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectAdapterOrders(instance, adapterOrdersProvider.get());
  }

  public static void injectLinearLayoutManager(MvfOrdersFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectAdapterOrders(MvfOrdersFragment instance,
      AdapterOrders adapterOrders) {
    instance.adapterOrders = adapterOrders;
  }
}
