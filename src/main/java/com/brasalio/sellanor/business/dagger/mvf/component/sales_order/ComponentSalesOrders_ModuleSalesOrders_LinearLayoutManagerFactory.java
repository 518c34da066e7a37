/*
 * Creates LinearLayoutManager instances from a ModuleSalesOrders. get passes through
 * provideInstance to proxyLinearLayoutManager, which calls the module method and rejects a null
 * result. Because the proxy is static, a component can obtain a manager without holding a factory
 * object.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.sales_order;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentSalesOrders_ModuleSalesOrders_LinearLayoutManagerFactory
        implements Factory<LinearLayoutManager> {
    /**
     * Module whose linearLayoutManager method does the actual construction.
     */
    private final ComponentSalesOrders.ModuleSalesOrders module;

    public ComponentSalesOrders_ModuleSalesOrders_LinearLayoutManagerFactory(
            ComponentSalesOrders.ModuleSalesOrders module) {
        this.module = module;
    }

    @Override
    public LinearLayoutManager get() {
        return provideInstance(module);
    }

    public static LinearLayoutManager provideInstance(
            ComponentSalesOrders.ModuleSalesOrders module) {
        return proxyLinearLayoutManager(module);
    }

    public static ComponentSalesOrders_ModuleSalesOrders_LinearLayoutManagerFactory create(
            ComponentSalesOrders.ModuleSalesOrders module) {
        return new ComponentSalesOrders_ModuleSalesOrders_LinearLayoutManagerFactory(module);
    }

    public static LinearLayoutManager proxyLinearLayoutManager(
            ComponentSalesOrders.ModuleSalesOrders instance) {
        // A null from the module throws here with this message, so it never reaches an injection
        // target.
        return Preconditions.checkNotNull(
                instance.linearLayoutManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
