/*
 * Hands the module's Context to Dagger: get() goes through provideInstance() to proxyContext(),
 * which calls ModuleMain.context() and rejects a null result.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentMain_ModuleMain_ContextFactory implements Factory<Context> {
  private final ComponentMain.ModuleMain module;

  public ComponentMain_ModuleMain_ContextFactory(ComponentMain.ModuleMain module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ComponentMain.ModuleMain module) {
    return proxyContext(module);
  }

  public static ComponentMain_ModuleMain_ContextFactory create(ComponentMain.ModuleMain module) {
    return new ComponentMain_ModuleMain_ContextFactory(module);
  }

  /**
   * A ModuleMain built with a null Context is accepted by its constructor and by the builder, and
   * fails only here with a NullPointerException on the first lookup of the Context.
   */
  public static Context proxyContext(ComponentMain.ModuleMain instance) {
    return Preconditions.checkNotNull(
        instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
