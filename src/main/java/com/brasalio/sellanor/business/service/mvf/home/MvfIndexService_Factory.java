package com.brasalio.sellanor.business.service.mvf.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfIndexService_Factory implements Factory<MvfIndexService> {
  private final MembersInjector<MvfIndexService> membersInjector;

  public MvfIndexService_Factory(MembersInjector<MvfIndexService> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfIndexService get() {  
    MvfIndexService instance = new MvfIndexService();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfIndexService> create(MembersInjector<MvfIndexService> membersInjector) {  
    return new MvfIndexService_Factory(membersInjector);
  }
}
