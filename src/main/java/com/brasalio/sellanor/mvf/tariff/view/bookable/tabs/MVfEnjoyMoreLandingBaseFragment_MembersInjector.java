/*
 * Fills the four injected fields of MVfEnjoyMoreLandingBaseFragment from Dagger providers. The
 * constructor, or create(), stores one provider per field. injectMembers() then takes a value from
 * each provider and hands it to the static inject methods, which assign the fields directly; that
 * works because the fields are protected and this class is in the same package.
 */
package com.brasalio.sellanor.mvf.tariff.view.bookable.tabs;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brasalio.sellanor.mvf.enjoy_more.view.AdapterPasses;
import com.brasalio.sellanor.view.adapter.common.recyclerview.FocusPagerSnapper;
import com.brasalio.sellanor.view.adapter.common.recyclerview.SpacingItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MVfEnjoyMoreLandingBaseFragment_MembersInjector implements MembersInjector<MVfEnjoyMoreLandingBaseFragment> {
  private final Provider<LinearLayoutManager> linearLayoutManagerHorizontalProvider;

  private final Provider<SpacingItemDecoration> spacingItemDecorationProvider;

  private final Provider<AdapterPasses> adapterPassesProvider;

  private final Provider<FocusPagerSnapper> focusPagerSnapperProvider;

  public MVfEnjoyMoreLandingBaseFragment_MembersInjector(
      Provider<LinearLayoutManager> linearLayoutManagerHorizontalProvider,
      Provider<SpacingItemDecoration> spacingItemDecorationProvider,
      Provider<AdapterPasses> adapterPassesProvider,
      Provider<FocusPagerSnapper> focusPagerSnapperProvider) {
    this.linearLayoutManagerHorizontalProvider = linearLayoutManagerHorizontalProvider;
    this.spacingItemDecorationProvider = spacingItemDecorationProvider;
    this.adapterPassesProvider = adapterPassesProvider;
    this.focusPagerSnapperProvider = focusPagerSnapperProvider;
  }

  /**
   * Does the same as calling the constructor; it exists as a static factory form.
   */
  public static MembersInjector<MVfEnjoyMoreLandingBaseFragment> create(
      Provider<LinearLayoutManager> linearLayoutManagerHorizontalProvider,
      Provider<SpacingItemDecoration> spacingItemDecorationProvider,
      Provider<AdapterPasses> adapterPassesProvider,
      Provider<FocusPagerSnapper> focusPagerSnapperProvider) {
    return new MVfEnjoyMoreLandingBaseFragment_MembersInjector(linearLayoutManagerHorizontalProvider, spacingItemDecorationProvider, adapterPassesProvider, focusPagerSnapperProvider);
  }

  @Override
  public void injectMembers(MVfEnjoyMoreLandingBaseFragment instance) {
    // Each get() may return a new or a shared instance depending on how the binding is scoped; the
    // fields are assigned in this fixed order.
    injectLinearLayoutManagerHorizontal(instance, linearLayoutManagerHorizontalProvider.get());
    injectSpacingItemDecoration(instance, spacingItemDecorationProvider.get());
    injectAdapterPasses(instance, adapterPassesProvider.get());
    injectFocusPagerSnapper(instance, focusPagerSnapperProvider.get());
  }

  /**
   * Static, so a value can be assigned to any fragment instance without going through a provider.
   */
  public static void injectLinearLayoutManagerHorizontal(
      MVfEnjoyMoreLandingBaseFragment instance,
      LinearLayoutManager linearLayoutManagerHorizontal) {
    instance.linearLayoutManagerHorizontal = linearLayoutManagerHorizontal;
  }

  public static void injectSpacingItemDecoration(
      MVfEnjoyMoreLandingBaseFragment instance, SpacingItemDecoration spacingItemDecoration) {
    instance.spacingItemDecoration = spacingItemDecoration;
  }

  public static void injectAdapterPasses(MVfEnjoyMoreLandingBaseFragment instance,
      AdapterPasses adapterPasses) {
    instance.adapterPasses = adapterPasses;
  }

  public static void injectFocusPagerSnapper(MVfEnjoyMoreLandingBaseFragment instance,
      FocusPagerSnapper focusPagerSnapper) {
    instance.focusPagerSnapper = focusPagerSnapper;
  }
}
