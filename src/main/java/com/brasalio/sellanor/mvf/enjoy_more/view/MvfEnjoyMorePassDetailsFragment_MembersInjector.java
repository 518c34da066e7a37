/*
 * Injects the SpacingItemDecorationGrid field of MvfEnjoyMorePassDetailsFragment from a provider.
 * create wraps the provider, and injectMembers takes an instance from it and assigns that through
 * the static helper.
 */
package com.brasalio.sellanor.mvf.enjoy_more.view;

import com.brasalio.sellanor.view.adapter.common.recyclerview.SpacingItemDecorationGrid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvfEnjoyMorePassDetailsFragment_MembersInjector implements MembersInjector<MvfEnjoyMorePassDetailsFragment> {
    /**
     * The provider is queried on every injectMembers call, so whether fragments share one grid
     * depends on the provider's scope.
     */
    private final Provider<SpacingItemDecorationGrid> spacingItemDecorationGridProvider;

    public MvfEnjoyMorePassDetailsFragment_MembersInjector(Provider<SpacingItemDecorationGrid> spacingItemDecorationGridProvider) {
        this.spacingItemDecorationGridProvider = spacingItemDecorationGridProvider;
    }

    public static MembersInjector<MvfEnjoyMorePassDetailsFragment> create(Provider<SpacingItemDecorationGrid> spacingItemDecorationGridProvider) {
        return new MvfEnjoyMorePassDetailsFragment_MembersInjector(spacingItemDecorationGridProvider);
    }

    @Override
    public void injectMembers(MvfEnjoyMorePassDetailsFragment instance) {
        injectSpacingItemDecorationGrid(instance, spacingItemDecorationGridProvider.get());
    }

    public static void injectSpacingItemDecorationGrid(MvfEnjoyMorePassDetailsFragment instance, SpacingItemDecorationGrid spacingItemDecorationGrid) {
        // A direct field write, which works because the field is protected and this class is in
        // the fragment's package.
        instance.spacingItemDecorationGrid = spacingItemDecorationGrid;
    }
}
