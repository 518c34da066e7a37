/*
 * Declares a component with one accessor that returns a fully injected MvfSalesOrderService built
 * from BaseModule bindings.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.sales_order;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.sales_orders.service.MvfSalesOrderService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface MvfSalesOrderServiceComponent {
    MvfSalesOrderService getMvfSalesOrderService();
}
