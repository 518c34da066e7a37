/*
 * Supplies the sales-order fragments with their dependencies. The interface lists the fragments it
 * can fill. The nested module builds a vertical LinearLayoutManager from a fragment's context.
 * Initializer keeps one shared component in a static field: get returns null until initialize has
 * run, and destroy clears the field so the next initialize builds a new component.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.sales_order;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brasalio.sellanor.business.dagger.common.qualifier.Orientation;
import com.brasalio.sellanor.business.dagger.common.qualifier.OrientationQualifier;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfOrderFragment;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfOrdersFragment;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfSalesOrdersFragment;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfSearchOrdersFragment;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

@Component(modules = {
        ComponentSalesOrders.ModuleSalesOrders.class
})
public interface ComponentSalesOrders {

    void inject(MvfSalesOrdersFragment fragment);

    void inject(MvfSearchOrdersFragment fragment);

    void inject(MvfOrdersFragment fragment);

    void inject(MvfOrderFragment fragment);

    @Module
    class ModuleSalesOrders {

        /**
         * Fragment whose context backs every layout manager this module creates; the module holds
         * it for as long as the component lives.
         */
        private MvfSalesOrdersFragment fragment;

        public ModuleSalesOrders(MvfSalesOrdersFragment fragment) {
            this.fragment = fragment;
        }

        @OrientationQualifier(Orientation.VERTICAL)
        @Provides
        public LinearLayoutManager linearLayoutManager() {
            // Each call makes a new manager that scrolls vertically and is not reversed, so no two
            // injected fragments share one.
            return new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false);
        }
    }

    class Initializer {

        /**
         * Null before the first initialize and again after destroy.
         */
        private static ComponentSalesOrders component;

        public static ComponentSalesOrders initialize(MvfSalesOrdersFragment fragment) {
            // Only the first call builds the component. Later calls return the cached one and
            // ignore the fragment they pass, so layout managers keep using the first fragment's
            // context until destroy runs.
            if (component == null) {
                component = DaggerComponentSalesOrders.builder()
                        .moduleSalesOrders(new ModuleSalesOrders(fragment))
                        .build();
            }
            return component;
        }

        public static ComponentSalesOrders get() {
            return component;
        }

        public static void destroy() {
            component = null;
        }
    }

}
