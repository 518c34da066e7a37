/*
 * Dagger factory that builds a GigaliveAndAngeboteManager from a Context supplied by a Provider.
 * Static helpers create the factory or build a manager straight from a Context.
 */
package com.brasalio.sellanor.vf.offers.overview.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GigaliveAndAngeboteManager_Factory implements Factory<GigaliveAndAngeboteManager> {
  private final Provider<Context> contextProvider;

  public GigaliveAndAngeboteManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GigaliveAndAngeboteManager get() {
    // Nothing is cached: each call asks the provider for a Context and returns a new manager.
    return provideInstance(contextProvider);
  }

  public static GigaliveAndAngeboteManager provideInstance(Provider<Context> contextProvider) {
    return new GigaliveAndAngeboteManager(contextProvider.get());
  }

  public static GigaliveAndAngeboteManager_Factory create(Provider<Context> contextProvider) {
    return new GigaliveAndAngeboteManager_Factory(contextProvider);
  }

  public static GigaliveAndAngeboteManager newGigaliveAndAngeboteManager(Context context) {
    return new GigaliveAndAngeboteManager(context);
  }
}
