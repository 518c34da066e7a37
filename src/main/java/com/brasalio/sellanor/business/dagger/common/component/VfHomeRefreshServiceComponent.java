/*
 * Dagger component exposing VfHomeRefreshService through getHomeRefreshService, with
 * VfHomeRefreshServiceModule declared under dependencies rather than modules.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.VfHomeRefreshServiceModule;
import com.brasalio.sellanor.vf.home.service.VfHomeRefreshService;

import dagger.Component;

/**
 * Component for refresh screen
 */
@Component(dependencies = VfHomeRefreshServiceModule.class)
public interface VfHomeRefreshServiceComponent {
    VfHomeRefreshService getHomeRefreshService();
}
