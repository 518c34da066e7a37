/*
 * Declares a Dagger component built on MvfSpeedBucketModule, not BaseModule, whose one method
 * returns an MvfSpeedBucketService.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.speed_bucket;

import com.brasalio.sellanor.business.dagger.mvf.module.speed_bucket.MvfSpeedBucketModule;
import com.brasalio.sellanor.mvf.speed_bucket.service.MvfSpeedBucketService;

import dagger.Component;

@Component(modules = {MvfSpeedBucketModule.class})
public interface MvfSpeedBucketServiceComponent {

    MvfSpeedBucketService getMvfSpeedBucketService();
}
