/*
 * Component implementation that fills four fields of the landing fragment: a horizontal layout
 * manager taken from the stored module, plus new SpacingItemDecoration, AdapterPasses and
 * FocusPagerSnapper instances. The builder must receive a module before build, and the component
 * keeps that module for every later injection. Injecting a PassViewHolder does nothing.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more;

import com.brasalio.sellanor.mvf.enjoy_more.view.AdapterPasses;
import com.brasalio.sellanor.mvf.tariff.view.bookable.tabs.MVfEnjoyMoreLandingBaseFragment;
import com.brasalio.sellanor.mvf.tariff.view.bookable.tabs.MVfEnjoyMoreLandingBaseFragment_MembersInjector;
import com.brasalio.sellanor.view.adapter.common.recyclerview.FocusPagerSnapper;
import com.brasalio.sellanor.view.adapter.common.recyclerview.SpacingItemDecoration;

import dagger.internal.Preconditions;

public final class DaggerComponentTarrifEnjoyMore implements ComponentTarrifEnjoyMore {

    /**
     * Set once from the builder and read on each fragment injection to create that fragment's
     * layout manager.
     */
    private ModuleTarrifEnjoyMore moduleTarrifEnjoyMore;

    private DaggerComponentTarrifEnjoyMore(Builder builder) {
        this.moduleTarrifEnjoyMore = builder.moduleTarrifEnjoyMore;

    }

    public static Builder builder() {
        return new Builder();
    }


    @Override
    public void inject(MVfEnjoyMoreLandingBaseFragment fragment) {
        injectMVfEnjoyMoreLandingBaseFragment(fragment);
    }

    @Override
    public void inject(AdapterPasses.PassViewHolder viewHolder) {

    }

    private MVfEnjoyMoreLandingBaseFragment injectMVfEnjoyMoreLandingBaseFragment(MVfEnjoyMoreLandingBaseFragment instance) {


        // Goes through the factory's static proxy, so a null from the module fails here instead of
        // reaching the fragment.
        MVfEnjoyMoreLandingBaseFragment_MembersInjector.injectLinearLayoutManagerHorizontal(instance,
                ComponentTarrifEnjoyMore_ModuleTarrifEnjoyMore_LinearLayoutManagerFactory.proxyLinearLayoutManager(moduleTarrifEnjoyMore));
        // Each of these three objects is created anew on every injection, so fragments do not
        // share decorations, adapters or snappers.
        MVfEnjoyMoreLandingBaseFragment_MembersInjector.injectSpacingItemDecoration(instance, new SpacingItemDecoration());
        MVfEnjoyMoreLandingBaseFragment_MembersInjector.injectAdapterPasses(instance, new AdapterPasses());
        MVfEnjoyMoreLandingBaseFragment_MembersInjector.injectFocusPagerSnapper(instance, new FocusPagerSnapper());

        return instance;
    }

    public static final class Builder {
        private ModuleTarrifEnjoyMore moduleTarrifEnjoyMore;

        private Builder() {
        }

        public ComponentTarrifEnjoyMore build() {
            // Fails when moduleTarrifEnjoyMore was never called, because the layout manager needs
            // the module's Context.
            Preconditions.checkBuilderRequirement(moduleTarrifEnjoyMore, ModuleTarrifEnjoyMore.class);
            return new DaggerComponentTarrifEnjoyMore(this);
        }

        public Builder moduleTarrifEnjoyMore(ModuleTarrifEnjoyMore moduleTarrifEnjoyMore) {
            // Rejects null immediately, so the requirement check in build only catches a call that
            // was never made.
            this.moduleTarrifEnjoyMore = Preconditions.checkNotNull(moduleTarrifEnjoyMore);
            return this;
        }
    }
}
