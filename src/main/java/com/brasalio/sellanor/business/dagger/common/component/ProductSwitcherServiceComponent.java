/*
 * Component interface backed by BaseModule whose single getter provides the
 * ProductSwitcherService.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.product_switcher.service.ProductSwitcherService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface ProductSwitcherServiceComponent {
  /**
   * Only accessor; BaseModule supplies its dependencies.
   */
  ProductSwitcherService getProductSwitcherService();
}
