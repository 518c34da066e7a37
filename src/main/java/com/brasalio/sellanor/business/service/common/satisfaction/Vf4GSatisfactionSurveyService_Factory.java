/*
 * Supplies Vf4GSatisfactionSurveyService instances for dependency injection: get() builds one
 * through the no-argument constructor and then passes it to the stored members injector, so
 * inherited injected fields are set before it is returned.
 */
package com.brasalio.sellanor.business.service.common.satisfaction;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class Vf4GSatisfactionSurveyService_Factory implements Factory<Vf4GSatisfactionSurveyService> {
  private final MembersInjector<Vf4GSatisfactionSurveyService> membersInjector;

  public Vf4GSatisfactionSurveyService_Factory(MembersInjector<Vf4GSatisfactionSurveyService> membersInjector) {  
    // The assert only runs when assertions are enabled; otherwise a null injector fails later, in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Vf4GSatisfactionSurveyService get() {  
    Vf4GSatisfactionSurveyService instance = new Vf4GSatisfactionSurveyService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Vf4GSatisfactionSurveyService> create(MembersInjector<Vf4GSatisfactionSurveyService> membersInjector) {
    return new Vf4GSatisfactionSurveyService_Factory(membersInjector);
  }
}
