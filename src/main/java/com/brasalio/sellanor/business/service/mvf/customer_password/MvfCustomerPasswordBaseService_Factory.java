/*
 * Dagger factory that builds MvfCustomerPasswordBaseService with its no-argument constructor and
 * runs the members injector on it, so each get() returns a new, injected instance.
 */
package com.brasalio.sellanor.business.service.mvf.customer_password;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MvfCustomerPasswordBaseService_Factory implements Factory<MvfCustomerPasswordBaseService> {
  private final MembersInjector<MvfCustomerPasswordBaseService> membersInjector;

  public MvfCustomerPasswordBaseService_Factory(MembersInjector<MvfCustomerPasswordBaseService> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MvfCustomerPasswordBaseService get() {  
    MvfCustomerPasswordBaseService instance = new MvfCustomerPasswordBaseService();
    // Injection runs right after construction, so inherited injected fields are set before the
    // instance is handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MvfCustomerPasswordBaseService> create(MembersInjector<MvfCustomerPasswordBaseService> membersInjector) {  
    return new MvfCustomerPasswordBaseService_Factory(membersInjector);
  }
}
