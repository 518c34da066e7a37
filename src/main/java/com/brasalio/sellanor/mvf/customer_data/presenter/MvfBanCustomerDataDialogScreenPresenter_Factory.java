/*
 * Dagger-style factory that hands out new presenter instances. It keeps no state, so one shared
 * instance serves every type argument.
 */
package com.brasalio.sellanor.mvf.customer_data.presenter;

import com.brasalio.sellanor.view.custom.dialog.mvf.customer_password.MvfCustomerPasswordBaseDialog;

import dagger.internal.Factory;

public final class MvfBanCustomerDataDialogScreenPresenter_Factory<V extends MvfCustomerPasswordBaseDialog> implements Factory<MvfBanCustomerDataDialogScreenPresenter<V>> {
  /**
   * A raw-typed single instance. create() casts it to the requested V, which works because nothing
   * in the factory depends on V.
   */
  private static final MvfBanCustomerDataDialogScreenPresenter_Factory INSTANCE = new MvfBanCustomerDataDialogScreenPresenter_Factory();

  @Override
  public MvfBanCustomerDataDialogScreenPresenter<V> get() {
    // Builds a new presenter on each call rather than caching one.
    return provideInstance();
  }

  public static <V extends MvfCustomerPasswordBaseDialog> MvfBanCustomerDataDialogScreenPresenter<V> provideInstance() {
    return new MvfBanCustomerDataDialogScreenPresenter<V>();
  }

  public static <V extends MvfCustomerPasswordBaseDialog> MvfBanCustomerDataDialogScreenPresenter_Factory<V> create() {
    return (MvfBanCustomerDataDialogScreenPresenter_Factory<V>) INSTANCE;
  }

  public static <V extends MvfCustomerPasswordBaseDialog> MvfBanCustomerDataDialogScreenPresenter<V> newMvfBanCustomerDataDialogScreenPresenter() {
    return new MvfBanCustomerDataDialogScreenPresenter<V>();
  }
}
