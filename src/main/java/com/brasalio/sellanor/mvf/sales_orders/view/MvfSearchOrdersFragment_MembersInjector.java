/*
 * Supplies the fragment's ReactiveHelper from a Provider. injectMembers fetches one instance per
 * call and writes it directly into mOrderReactiveHelper, which therefore cannot be private. create
 * and the constructor only store the Provider.
 */
package com.brasalio.sellanor.mvf.sales_orders.view;

import com.brasalio.sellanor.view.custom.view.common.avatar.helper.ReactiveHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final  class MvfSearchOrdersFragment_MembersInjector implements MembersInjector<MvfSearchOrdersFragment> {
  private final Provider<ReactiveHelper> mOrderReactiveHelperProvider;

  public MvfSearchOrdersFragment_MembersInjector(Provider<ReactiveHelper> mOrderReactiveHelperProvider) {
    this.mOrderReactiveHelperProvider = mOrderReactiveHelperProvider;
  }

  public static MembersInjector<MvfSearchOrdersFragment> create(Provider<ReactiveHelper> mOrderReactiveHelperProvider) {
    return new MvfSearchOrdersFragment_MembersInjector(mOrderReactiveHelperProvider);
  }

  @Override
  public void injectMembers(MvfSearchOrdersFragment instance) {
    // get() runs on each injection, so whether instances are shared depends on the Provider.
    injectMOrderReactiveHelper(instance, mOrderReactiveHelperProvider.get());
  }

  public static void injectMOrderReactiveHelper(MvfSearchOrdersFragment instance, ReactiveHelper mOrderReactiveHelper) {
    instance.mOrderReactiveHelper = mOrderReactiveHelper;
  }
}
