/*
 * Dagger component whose getVfHomeCategoriesSaveService supplies
 * VfHomeSaveSelectedCategoriesService, declaring BaseModule as a component dependency rather than
 * an installed module.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedCategoriesService;

import dagger.Component;

/**
 * Component for save selected categories service.
 */
@Component(dependencies = {BaseModule.class})
public interface VfHomeSaveSelectedCategoriesServiceComponent {
    VfHomeSaveSelectedCategoriesService getVfHomeCategoriesSaveService();
}
