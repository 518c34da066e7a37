/*
 * Declares a Dagger scope annotation that components and bindings can carry.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.sales_order;

import javax.inject.Scope;

@Scope
public @interface ScopeSalesOrders {
}
