/*
 * Declares a Dagger component using BaseModule whose single method supplies
 * MvfSpeedBucketBookingService, implemented by DaggerMvfSpeedBucketBookingServiceComponent.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.speed_bucket;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mvf.speed_bucket.service.MvfSpeedBucketBookingService;

import dagger.Component;

@Component(modules = {BaseModule.class})
public interface MvfSpeedBucketBookingServiceComponent {

    MvfSpeedBucketBookingService getMvfSpeedBucketBookingService();
}
