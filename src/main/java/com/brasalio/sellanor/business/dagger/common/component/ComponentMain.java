/*
 * Sets up a Dagger graph that injects view members from one Context given by the caller.
 * ModuleMain carries that Context into the graph, and ScopeMain ties it to a single component
 * instance. Initializer keeps the last built component in a static field, so views can fetch it
 * with get() once initialize() has run.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import android.content.Context;

import com.brasalio.sellanor.view.bottomsheet.HomeBottomSheet;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserSelectableImage;

import dagger.Component;
import dagger.Provides;

import javax.inject.Scope;

@ComponentMain.ScopeMain
@Component(
        modules = {ComponentMain.ModuleMain.class}
)

public interface ComponentMain {
    void inject(VfUserSelectableImage avatarView);

    void inject(HomeBottomSheet homeBottomSheet);

    @Scope
    @interface ScopeMain {
    }

    @dagger.Module
    class ModuleMain {

        private Context context;

        public ModuleMain(Context context) {
            this.context = context;
        }

        @Provides
        @ScopeMain
        public Context context() {
            return context;
        }

    }

    class Initializer {
        /**
         * Stays null until initialize() is called, so get() returns null before then. Each
         * initialize() call replaces the stored component.
         */
        private static ComponentMain componentMain;

        public static ComponentMain initialize(Context context) {
            componentMain = DaggerComponentMain.builder()
                    .moduleMain(new ModuleMain(context))
                    .build();
            return componentMain;
        }

        public static ComponentMain get() {
            return componentMain;
        }
    }
}
