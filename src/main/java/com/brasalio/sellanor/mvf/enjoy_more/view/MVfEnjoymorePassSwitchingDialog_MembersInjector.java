/*
 * Puts the provided SpacingItemDecorationGrid into the injected field of a
 * MVfEnjoymorePassSwitchingDialog. injectMembers asks the provider for a value on each call and
 * stores it through the static injector. That injector writes the protected field directly, which
 * works because this class is in the same package as the dialog.
 */
package com.brasalio.sellanor.mvf.enjoy_more.view;

import com.brasalio.sellanor.view.adapter.common.recyclerview.SpacingItemDecorationGrid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MVfEnjoymorePassSwitchingDialog_MembersInjector
    implements MembersInjector<MVfEnjoymorePassSwitchingDialog> {
  private final Provider<SpacingItemDecorationGrid> spacingItemDecorationGridProvider;

  public MVfEnjoymorePassSwitchingDialog_MembersInjector(
      Provider<SpacingItemDecorationGrid> spacingItemDecorationGridProvider) {
    this.spacingItemDecorationGridProvider = spacingItemDecorationGridProvider;
  }

  public static MembersInjector<MVfEnjoymorePassSwitchingDialog> create(
      Provider<SpacingItemDecorationGrid> spacingItemDecorationGridProvider) {
    return new MVfEnjoymorePassSwitchingDialog_MembersInjector(spacingItemDecorationGridProvider);
  }

  @Override
  public void injectMembers(MVfEnjoymorePassSwitchingDialog instance) {
    // The provider is asked again for every dialog that is injected.
    injectSpacingItemDecorationGrid(instance, spacingItemDecorationGridProvider.get());
  }

  public static void injectSpacingItemDecorationGrid(MVfEnjoymorePassSwitchingDialog instance,
      SpacingItemDecorationGrid spacingItemDecorationGrid) {
    instance.spacingItemDecorationGrid = spacingItemDecorationGrid;
  }
}
