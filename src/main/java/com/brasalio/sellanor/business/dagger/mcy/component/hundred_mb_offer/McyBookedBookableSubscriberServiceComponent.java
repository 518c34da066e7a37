/*
 * Declares a Dagger component backed by BaseModule whose one method provides a
 * McyBookedBookableSubscriberService with its BaseService members injected.
 */
package com.brasalio.sellanor.business.dagger.mcy.component.hundred_mb_offer;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.mcy.home.service.McyBookedBookableSubscriberService;

import dagger.Component;

@Component(modules = BaseModule.class)
public interface McyBookedBookableSubscriberServiceComponent {

    McyBookedBookableSubscriberService getMcyBookedBookableSubscriberService();
}
