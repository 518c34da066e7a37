/*
 * Implements the sales-orders component by passing values to each fragment through that fragment's
 * members injector. The builder must receive a ModuleSalesOrders before build, and that module is
 * the only state the component keeps. Each inject call asks the module for a new vertical layout
 * manager and constructs new adapter objects, so fragments filled by this component never share an
 * adapter or a manager instance.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.sales_order;

import com.brasalio.sellanor.mvf.sales_orders.view.AdapterOrders;
import com.brasalio.sellanor.mvf.sales_orders.view.AdapterPhases;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfOrderFragment;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfOrderFragment_MembersInjector;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfOrdersFragment;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfOrdersFragment_MembersInjector;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfSalesOrdersFragment;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfSearchOrdersFragment;
import com.brasalio.sellanor.mvf.sales_orders.view.MvfSearchOrdersFragment_MembersInjector;
import com.brasalio.sellanor.view.custom.view.common.avatar.helper.ReactiveHelper;

import dagger.internal.Preconditions;

public final class DaggerComponentSalesOrders implements ComponentSalesOrders {

    /**
     * Set once from the builder and never replaced. It supplies the layout managers for
     * MvfOrdersFragment and MvfOrderFragment.
     */
    private ComponentSalesOrders.ModuleSalesOrders moduleSalesOrders;

    private DaggerComponentSalesOrders(Builder builder) {
        moduleSalesOrders = builder.moduleSalesOrders;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(final MvfSalesOrdersFragment fragment) {
    }

    @Override
    public void inject(final MvfSearchOrdersFragment fragment) {
        injectMvfSearchOrdersFragment(fragment);
    }

    @Override
    public void inject(final MvfOrdersFragment fragment) {
        injectMvfOrdersFragment(fragment);
    }

    @Override
    public void inject(final MvfOrderFragment fragment) {
        injectMvfOrderFragment(fragment);
    }

    private MvfSearchOrdersFragment injectMvfSearchOrdersFragment(
            final MvfSearchOrdersFragment instance) {
        // Only this fragment receives a ReactiveHelper. It is constructed directly with new,
        // because no module method provides it.
        MvfSearchOrdersFragment_MembersInjector.injectMOrderReactiveHelper(instance, new ReactiveHelper());
        return instance;
    }

    private MvfOrdersFragment injectMvfOrdersFragment(
            final MvfOrdersFragment instance) {
        // Going through the factory's static proxy means a null layout manager throws here, before
        // the fragment can store it.
        MvfOrdersFragment_MembersInjector.injectLinearLayoutManager(
                instance,
                ComponentSalesOrders_ModuleSalesOrders_LinearLayoutManagerFactory.proxyLinearLayoutManager(moduleSalesOrders));
        // A new AdapterOrders is built for each injection, independent of any adapter an earlier
        // fragment received.
        MvfOrdersFragment_MembersInjector.injectAdapterOrders(instance, new AdapterOrders());
        return instance;
    }

    private MvfOrderFragment injectMvfOrderFragment(
            final MvfOrderFragment instance) {
        MvfOrderFragment_MembersInjector.injectLinearLayoutManager(
                instance,
                ComponentSalesOrders_ModuleSalesOrders_LinearLayoutManagerFactory.proxyLinearLayoutManager(moduleSalesOrders));
        // Same pattern as the orders fragment: a fresh layout manager and a new AdapterPhases for
        // each call.
        MvfOrderFragment_MembersInjector.injectAdapterPhases(instance, new AdapterPhases());
        return instance;
    }

    public static final class Builder {
        private ComponentSalesOrders.ModuleSalesOrders moduleSalesOrders;

        private Builder() {
        }

        public Builder moduleSalesOrders(
                ComponentSalesOrders.ModuleSalesOrders moduleSalesOrders) {
            // Null is rejected at once, at the setter call rather than at build time.
            this.moduleSalesOrders = Preconditions.checkNotNull(moduleSalesOrders);
            return this;
        }

        public ComponentSalesOrders build() {
            // Throws if moduleSalesOrders was never set. The module's only constructor needs a
            // fragment, so there is no default the builder could create instead.
            Preconditions.checkBuilderRequirement(moduleSalesOrders, ComponentSalesOrders.ModuleSalesOrders.class);
            return new DaggerComponentSalesOrders(this);
        }
    }
}
