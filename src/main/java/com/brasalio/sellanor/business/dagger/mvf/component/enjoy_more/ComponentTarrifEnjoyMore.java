/*
 * Dagger component for the enjoy-more landing fragment. Its module holds a Context and supplies a
 * horizontal LinearLayoutManager under the HORIZONTAL orientation qualifier. The static
 * Initializer keeps a single component: initialize builds it once, get returns it (null before
 * initialize or after destroy), and destroy drops it so the next initialize builds a new one with
 * a new Context.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brasalio.sellanor.business.dagger.common.qualifier.Orientation;
import com.brasalio.sellanor.business.dagger.common.qualifier.OrientationQualifier;
import com.brasalio.sellanor.mvf.enjoy_more.view.AdapterPasses;
import com.brasalio.sellanor.mvf.tariff.view.bookable.tabs.MVfEnjoyMoreLandingBaseFragment;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

@Component(modules = {ComponentTarrifEnjoyMore.ModuleTarrifEnjoyMore.class})
public interface ComponentTarrifEnjoyMore {


    void inject(MVfEnjoyMoreLandingBaseFragment fragment);
    void inject(AdapterPasses.PassViewHolder holder);

    class Initializer {

        private static ComponentTarrifEnjoyMore component;

        public static ComponentTarrifEnjoyMore initialize(
                Context fragment) {

            // Only the first call's Context is used. Later calls return the cached component
            // unchanged until destroy resets it.
            if (component == null) {
                component = DaggerComponentTarrifEnjoyMore
                        .builder()
                        .moduleTarrifEnjoyMore(new ModuleTarrifEnjoyMore(fragment))
                        .build();
            }
            return component;
        }

        public static ComponentTarrifEnjoyMore get() {
            return component;
        }

        public static void destroy() {
            component = null;
        }
    }

    @Module
    class ModuleTarrifEnjoyMore {

        private Context fragment;

        public ModuleTarrifEnjoyMore(Context fragment) {
            this.fragment = fragment;
        }

        /**
         * The qualifier means this binding matches only injection points that carry the same
         * HORIZONTAL orientation qualifier.
         */
        @Provides
        @OrientationQualifier(Orientation.HORIZONTAL)
        public LinearLayoutManager linearLayoutManager() {
            // Makes a new manager on each call, laid out horizontally and not reversed (false), so
            // two injections never share one instance.
            return new LinearLayoutManager(fragment, LinearLayoutManager.HORIZONTAL, false);
        }

    }


}
