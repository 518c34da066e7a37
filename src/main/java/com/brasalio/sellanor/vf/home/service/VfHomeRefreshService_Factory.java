/*
 * Dagger Factory that makes VfHomeRefreshService objects by calling its no-argument constructor
 * and then running the stored MembersInjector on the result. Every get() builds a new service.
 * Like the injectors, get and create log any Throwable through the ExceptionHandler aspect and
 * rethrow it.
 */
package com.brasalio.sellanor.vf.home.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class VfHomeRefreshService_Factory implements Factory<VfHomeRefreshService> {
  private static JoinPoint.StaticPart ajc$tjp_0;

  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * Injector applied to every service this factory makes; it is fixed at construction.
   */
  private final MembersInjector<VfHomeRefreshService> vfHomeRefreshServiceMembersInjector;

  public VfHomeRefreshService_Factory(MembersInjector<VfHomeRefreshService> vfHomeRefreshServiceMembersInjector) {
    this.vfHomeRefreshServiceMembersInjector = vfHomeRefreshServiceMembersInjector;
  }

  @Override
  public VfHomeRefreshService get() {
    JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
    try {
      // MembersInjectors.injectMembers runs the injector on the new service and returns that same
      // object, so callers get a fully filled service.
      return MembersInjectors.injectMembers(this.vfHomeRefreshServiceMembersInjector, new VfHomeRefreshService());
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  /**
   * Static entry point that only wraps the injector; it does no injection itself.
   */
  public static Factory<VfHomeRefreshService> create(MembersInjector<VfHomeRefreshService> vfHomeRefreshServiceMembersInjector) {
    JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, vfHomeRefreshServiceMembersInjector);
    try {
      return new VfHomeRefreshService_Factory(vfHomeRefreshServiceMembersInjector);
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  static {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfHomeRefreshService_Factory.java", VfHomeRefreshService_Factory.class);
    // "1" is the public modifier for get; "9" on the next call is public plus static for create.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.vf.home.service.VfHomeRefreshService_Factory", "", "", "", "com.brasalio.sellanor.vf.home.service.VfHomeRefreshService"), 19);
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.vf.home.service.VfHomeRefreshService_Factory", "dagger.MembersInjector", "vfHomeRefreshServiceMembersInjector", "", "dagger.internal.Factory"), 25);
  }
}
