/*
 * Dagger component supplying VfHomeSaveSelectedPackagePerCategoryService through its single
 * provision method, and declaring BaseModule as a component dependency instead of an installed
 * module.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService;

import dagger.Component;

/**
 * Component for save selected package per category service
 */
@Component(dependencies = {BaseModule.class})
public  interface VfHomeSaveSelectedPackagePerCategoryServiceComponent {
    VfHomeSaveSelectedPackagePerCategoryService getVfHomeSaveSelectedPackagePerCategoryService();
}
