/*
 * Declares a component that injects the pass switching dialog and the pass view holders, plus a
 * static holder that keeps one component instance. Initializer.initialize creates the component on
 * first use, get returns it, and destroy clears it so that the next initialize builds a fresh one.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more;

import com.brasalio.sellanor.mvf.enjoy_more.view.AdapterPasses;
import com.brasalio.sellanor.mvf.enjoy_more.view.MVfEnjoymorePassSwitchingDialog;

import dagger.Component;
import dagger.Module;

@Component(modules = MvfEnjoyMoreSwitchingPassComponent.ModuleEnjoyMoreSwitchingPass.class)
public interface MvfEnjoyMoreSwitchingPassComponent {
    void inject(MVfEnjoymorePassSwitchingDialog mVfEnjoymorePassSwitchingDialog);

    void inject(AdapterPasses.PassViewHolder passViewHolder);
	@Module
	class ModuleEnjoyMoreSwitchingPass{
        private MVfEnjoymorePassSwitchingDialog mVfEnjoymorePassSwitchingDialog;

        public ModuleEnjoyMoreSwitchingPass(MVfEnjoymorePassSwitchingDialog mVfEnjoymorePassSwitchingDialog) {
            this.mVfEnjoymorePassSwitchingDialog = mVfEnjoymorePassSwitchingDialog;

        }
    }

	/**
	 * This is a static cache. Only the first initialize after startup or after destroy uses its
	 * dialog argument; later calls return the existing component, which stays bound to the earlier
	 * dialog.
	 */
	class Initializer {

		private static MvfEnjoyMoreSwitchingPassComponent component;

		public static MvfEnjoyMoreSwitchingPassComponent initialize(MVfEnjoymorePassSwitchingDialog mVfEnjoymorePassSwitchingDialog) {
            if (component == null) {
                component = DaggerMvfEnjoyMoreSwitchingPassComponent.builder()
                        .moduleEnjoyMoreSwitchingPass(new ModuleEnjoyMoreSwitchingPass(mVfEnjoymorePassSwitchingDialog))
                        .build();
            }

			return component;
		}

		/**
		 * Returns null before initialize has run or after destroy.
		 */
		public static MvfEnjoyMoreSwitchingPassComponent get() {
			return component;
		}

		public static void destroy() {
            component = null;
		}
	}
}
