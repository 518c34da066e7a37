/*
 * Supplies VfNetzInfoService instances for Dagger: each get() builds a new service with the
 * no-argument constructor and then runs the members injector, so the injected fields of its base
 * class are set before the service is returned.
 */
package com.brasalio.sellanor.business.service.mvf.netz_info;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VfNetzInfoService_Factory implements Factory<VfNetzInfoService> {
  private final MembersInjector<VfNetzInfoService> membersInjector;

  public VfNetzInfoService_Factory(MembersInjector<VfNetzInfoService> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public VfNetzInfoService get() {  
    VfNetzInfoService instance = new VfNetzInfoService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VfNetzInfoService> create(MembersInjector<VfNetzInfoService> membersInjector) {
    return new VfNetzInfoService_Factory(membersInjector);
  }
}
