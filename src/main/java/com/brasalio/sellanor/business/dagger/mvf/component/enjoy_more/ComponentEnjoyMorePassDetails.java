/*
 * Dagger component that injects the pass-details fragment and the pass view holder. A static
 * holder builds one shared instance on first use and returns it until destroy clears it. The
 * module keeps the fragment it was given and declares no provider methods.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more;

import com.brasalio.sellanor.mvf.enjoy_more.view.AdapterPasses;
import com.brasalio.sellanor.mvf.enjoy_more.view.MvfEnjoyMorePassDetailsFragment;

import dagger.Component;
import dagger.Module;

@Component(modules = {ComponentEnjoyMorePassDetails.ModuleEnjoyMorePassDetails.class})
public interface ComponentEnjoyMorePassDetails {

    void inject(MvfEnjoyMorePassDetailsFragment fragment);

    void inject(AdapterPasses.PassViewHolder holder);

    class Initializer {

        private static ComponentEnjoyMorePassDetails component;

        /**
         * Builds the component only when none exists. A later call with a different fragment gets
         * the first instance back and its argument is ignored until destroy is called.
         */
        public static ComponentEnjoyMorePassDetails initialize(
                MvfEnjoyMorePassDetailsFragment fragment) {

            if (component == null) {
                component = DaggerComponentEnjoyMorePassDetails
                        .builder()
                        .moduleEnjoyMorePassDetails(new ModuleEnjoyMorePassDetails(fragment))
                        .build();
            }
            return component;
        }

        /**
         * Returns null before initialize has run or after destroy.
         */
        public static ComponentEnjoyMorePassDetails get() {
            return component;
        }

        public static void destroy() {
            component = null;
        }
    }

    @Module
    class ModuleEnjoyMorePassDetails {

        private MvfEnjoyMorePassDetailsFragment fragment;

        public ModuleEnjoyMorePassDetails(MvfEnjoyMorePassDetailsFragment fragment) {
            this.fragment = fragment;
        }


    }
}
