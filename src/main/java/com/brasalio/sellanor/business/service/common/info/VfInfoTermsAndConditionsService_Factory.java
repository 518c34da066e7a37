/*
 * Dagger Factory for VfInfoTermsAndConditionsService: each get() builds a new instance, has the
 * MembersInjector fill its injected members, and returns it.
 */
package com.brasalio.sellanor.business.service.common.info;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfInfoTermsAndConditionsService_Factory implements Factory<VfInfoTermsAndConditionsService> {
  private final MembersInjector<VfInfoTermsAndConditionsService> membersInjector;

  public VfInfoTermsAndConditionsService_Factory(
      MembersInjector<VfInfoTermsAndConditionsService> membersInjector) {  
    // Checked only when JVM assertions are enabled; otherwise a null injector fails at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfInfoTermsAndConditionsService get() {  
    VfInfoTermsAndConditionsService instance = new VfInfoTermsAndConditionsService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfInfoTermsAndConditionsService> create(
      MembersInjector<VfInfoTermsAndConditionsService> membersInjector) {  
    return new VfInfoTermsAndConditionsService_Factory(membersInjector);
  }
}
