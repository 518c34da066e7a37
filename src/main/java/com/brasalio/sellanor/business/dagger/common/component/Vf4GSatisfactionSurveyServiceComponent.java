/*
 * Component interface that exposes a Vf4GSatisfactionSurveyService whose dependencies come from
 * Vf4GSatisfactionSurveyServiceModule.
 */
package com.brasalio.sellanor.business.dagger.common.component;

import com.brasalio.sellanor.business.dagger.common.module.Vf4GSatisfactionSurveyServiceModule;
import com.brasalio.sellanor.vf.satisfaction.service.Vf4GSatisfactionSurveyService;

import dagger.Component;

/**
 * The module list is an array literal with one entry, so further modules can be added inside the
 * braces.
 */
@Component(modules = {Vf4GSatisfactionSurveyServiceModule.class})
public interface Vf4GSatisfactionSurveyServiceComponent {
    Vf4GSatisfactionSurveyService get4GSatisfactionSurveyService();
}
