/*
 * Dagger component that exposes VfAppRatingService and lists BaseModule under dependencies rather
 * than modules.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.vf.apprating.service.VfAppRatingService;

import dagger.Component;

/**
 * Component for app rating service
 */
@Component(dependencies = BaseModule.class)
public interface VfAppRatingServiceComponent {
    VfAppRatingService getVfAppRatingService();
}
