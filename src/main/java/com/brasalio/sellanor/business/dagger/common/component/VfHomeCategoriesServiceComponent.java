/*
 * Dagger component exposing VfHomeCategoriesService, with VfHomeServiceModule listed as a
 * component dependency, not as an installed module.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfHomeServiceModule;
import com.brasalio.sellanor.vf.home.service.VfHomeCategoriesService;

import dagger.Component;

/**
 * Component for categories response.
 */
@Component(dependencies = VfHomeServiceModule.class)
public interface VfHomeCategoriesServiceComponent {
    VfHomeCategoriesService getVfHomeCategoriesService();
}
