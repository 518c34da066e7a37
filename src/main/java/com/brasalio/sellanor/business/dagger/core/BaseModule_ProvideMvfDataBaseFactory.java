/*
 * Builds MVFDatabase for injection. It fetches a Context from its provider at each get() and
 * passes it to BaseModule.provideMvfDataBase, and a null result becomes a NullPointerException.
 */
package com.brasalio.sellanor.business.dagger.core;

import android.content.Context;

import com.brasalio.sellanor.room_db.MVFDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideMvfDataBaseFactory implements Factory<MVFDatabase> {
  private final BaseModule module;

  /**
   * Resolved lazily: the Context is looked up on every get(), not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  public BaseModule_ProvideMvfDataBaseFactory(BaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MVFDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static MVFDatabase provideInstance(BaseModule module, Provider<Context> contextProvider) {
    return proxyProvideMvfDataBase(module, contextProvider.get());
  }

  public static BaseModule_ProvideMvfDataBaseFactory create(BaseModule module, Provider<Context> contextProvider) {
    return new BaseModule_ProvideMvfDataBaseFactory(module, contextProvider);
  }

  public static MVFDatabase proxyProvideMvfDataBase(BaseModule instance, Context context) {
    // Passing an explicit Context lets callers skip the provider entirely.
    return Preconditions.checkNotNull(instance.provideMvfDataBase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
