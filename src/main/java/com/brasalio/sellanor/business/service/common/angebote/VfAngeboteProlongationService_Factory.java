/*
 * Dagger factory for VfAngeboteProlongationService. get() creates a new instance with the
 * no-argument constructor each time and then runs member injection on it, so injected fields are
 * set before the instance is returned.
 */
package com.brasalio.sellanor.business.service.common.angebote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VfAngeboteProlongationService_Factory implements Factory<VfAngeboteProlongationService> {
  private final MembersInjector<VfAngeboteProlongationService> membersInjector;

  public VfAngeboteProlongationService_Factory(MembersInjector<VfAngeboteProlongationService> membersInjector) {  
    // The assert only runs when assertions are enabled. Otherwise a null injector fails later, in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfAngeboteProlongationService get() {  
    VfAngeboteProlongationService instance = new VfAngeboteProlongationService();
    // Member injection runs after construction, so injected fields are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfAngeboteProlongationService> create(MembersInjector<VfAngeboteProlongationService> membersInjector) {
    return new VfAngeboteProlongationService_Factory(membersInjector);
  }
}
