/*
 * Component implementation that injects the pass-details fragment by giving it a new
 * SpacingItemDecorationGrid. It holds no state and reads nothing from the module. Injecting a
 * PassViewHolder does nothing.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more;

import com.brasalio.sellanor.mvf.enjoy_more.view.AdapterPasses;
import com.brasalio.sellanor.mvf.enjoy_more.view.MvfEnjoyMorePassDetailsFragment;
import com.brasalio.sellanor.mvf.enjoy_more.view.MvfEnjoyMorePassDetailsFragment_MembersInjector;
import com.brasalio.sellanor.view.adapter.common.recyclerview.SpacingItemDecorationGrid;

import dagger.internal.Preconditions;

public final class DaggerComponentEnjoyMorePassDetails implements ComponentEnjoyMorePassDetails {
    private DaggerComponentEnjoyMorePassDetails(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Equivalent to builder().build(), since the builder needs no module.
     */
    public static ComponentEnjoyMorePassDetails create() {
        return new Builder().build();
    }

    @Override
    public void inject(MvfEnjoyMorePassDetailsFragment fragment) {
        injectMvfEnjoyMorePassDetailsFragment(fragment);
    }

    @Override
    public void inject(AdapterPasses.PassViewHolder holder) {
    }

    private MvfEnjoyMorePassDetailsFragment injectMvfEnjoyMorePassDetailsFragment(MvfEnjoyMorePassDetailsFragment instance) {
        // Creates a new decoration on each injection, so two fragments never share one instance.
        MvfEnjoyMorePassDetailsFragment_MembersInjector.injectSpacingItemDecorationGrid(instance, new SpacingItemDecorationGrid());
        return instance;
    }

    public static final class Builder {
        private Builder() {
        }

        public ComponentEnjoyMorePassDetails build() {
            return new DaggerComponentEnjoyMorePassDetails(this);
        }

        /**
         * Takes a module only to check that it is non-null. The argument is not stored, so
         * building without calling this gives the same component.
         */
        @Deprecated
        public Builder moduleEnjoyMorePassDetails(ModuleEnjoyMorePassDetails moduleEnjoyMorePassDetails) {
            Preconditions.checkNotNull(moduleEnjoyMorePassDetails);
            return this;
        }
    }
}
