/*
 * Component implementation for the pass-switching dialog. It gives each injected dialog a new
 * SpacingItemDecorationGrid, keeps no state, and leaves an injected PassViewHolder untouched. The
 * builder needs nothing, so create and builder().build() produce equivalent components.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more;

import com.brasalio.sellanor.mvf.enjoy_more.view.AdapterPasses;
import com.brasalio.sellanor.mvf.enjoy_more.view.MVfEnjoymorePassSwitchingDialog;
import com.brasalio.sellanor.mvf.enjoy_more.view.MVfEnjoymorePassSwitchingDialog_MembersInjector;
import com.brasalio.sellanor.view.adapter.common.recyclerview.SpacingItemDecorationGrid;

import dagger.internal.Preconditions;

public final class DaggerMvfEnjoyMoreSwitchingPassComponent implements MvfEnjoyMoreSwitchingPassComponent {
    private DaggerMvfEnjoyMoreSwitchingPassComponent(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Equivalent to builder().build(), since no module is required.
     */
    public static MvfEnjoyMoreSwitchingPassComponent create() {
        return new Builder().build();
    }

    @Override
    public void inject(MVfEnjoymorePassSwitchingDialog dialog) {
        injectMVfEnjoymorePassSwitchingDialog(dialog);
    }

    @Override
    public void inject(AdapterPasses.PassViewHolder holder) {
    }

    private MVfEnjoymorePassSwitchingDialog injectMVfEnjoymorePassSwitchingDialog(MVfEnjoymorePassSwitchingDialog instance) {
        // Creates a new grid decoration on each injection, so separate dialogs never share one
        // decoration instance.
        MVfEnjoymorePassSwitchingDialog_MembersInjector.injectSpacingItemDecorationGrid(instance, new SpacingItemDecorationGrid());
        return instance;
    }

    public static final class Builder {
        private Builder() {
        }

        public MvfEnjoyMoreSwitchingPassComponent build() {
            return new DaggerMvfEnjoyMoreSwitchingPassComponent(this);
        }

        /**
         * Accepts a module and throws on null, but does not store it, because this component reads
         * nothing from the module.
         */
        @Deprecated
        public Builder moduleEnjoyMoreSwitchingPass(MvfEnjoyMoreSwitchingPassComponent.ModuleEnjoyMoreSwitchingPass moduleEnjoyMoreSwitchingPass) {
            Preconditions.checkNotNull(moduleEnjoyMoreSwitchingPass);
            return this;
        }
    }
}
