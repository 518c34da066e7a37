/*
 * Declares the component whose sole binding is MvfRedPlusTasksService, taking BaseModule as a
 * component dependency; DaggerMvfRedPlusTasksServiceComponent implements it.
 */
package com.brasalio.sellanor.business.dagger.mvf.component.red_plus.tasks;

import com.brasalio.sellanor.business.dagger.core.BaseModule;
import com.brasalio.sellanor.business.service.mvf.red_plus.tasks.MvfRedPlusTasksService;

import dagger.Component;

@Component(
        dependencies = BaseModule.class
)
public interface MvfRedPlusTasksServiceComponent{

    MvfRedPlusTasksService getMvfRedPlusTasksService();
}
