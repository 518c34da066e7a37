/*
 * Dagger Factory that makes VfHomeSaveSelectedCategoriesService objects. get() calls the service's
 * no-argument constructor, runs the stored MembersInjector on it and returns that same object, so
 * every call yields a new, filled service. create is a static shortcut for the constructor. Both
 * methods build an AspectJ join point and pass any Throwable to the ExceptionHandler aspect before
 * rethrowing it unchanged.
 */
package com.brasalio.sellanor.vf.home.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class VfHomeSaveSelectedCategoriesService_Factory implements Factory<VfHomeSaveSelectedCategoriesService> {
  private static JoinPoint.StaticPart ajc$tjp_0;

  private static JoinPoint.StaticPart ajc$tjp_1;

  /**
   * Injector applied to each service this factory builds; it is set once and never replaced.
   */
  private final MembersInjector<VfHomeSaveSelectedCategoriesService> vfHomeSaveSelectedCategoriesServiceMembersInjector;

  public VfHomeSaveSelectedCategoriesService_Factory(MembersInjector<VfHomeSaveSelectedCategoriesService> vfHomeSaveSelectedCategoriesServiceMembersInjector) {
    // The injector is stored without a null check, so a null one fails only when get() runs.
    this.vfHomeSaveSelectedCategoriesServiceMembersInjector = vfHomeSaveSelectedCategoriesServiceMembersInjector;
  }

  @Override
  public VfHomeSaveSelectedCategoriesService get() {
    JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
    try {
      // MembersInjectors.injectMembers returns the instance it was given, so the object returned
      // here is the one just constructed.
      return MembersInjectors.injectMembers(this.vfHomeSaveSelectedCategoriesServiceMembersInjector, new VfHomeSaveSelectedCategoriesService());
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      // Rethrowing after logging means a failed injection still reaches the caller.
      throw e;
    }
  }

  /**
   * Does no injection itself; it only wraps the injector in a new factory.
   */
  public static Factory<VfHomeSaveSelectedCategoriesService> create(MembersInjector<VfHomeSaveSelectedCategoriesService> vfHomeSaveSelectedCategoriesServiceMembersInjector) {
    JoinPoint point = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, (Object)null, (Object)null, vfHomeSaveSelectedCategoriesServiceMembersInjector);
    try {
      // Each create call makes a separate factory, and each factory still makes a new service on
      // every get().
      return new VfHomeSaveSelectedCategoriesService_Factory(vfHomeSaveSelectedCategoriesServiceMembersInjector);
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  static {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfHomeSaveSelectedCategoriesService_Factory.java", VfHomeSaveSelectedCategoriesService_Factory.class);
    // "1" marks get as public; the empty lists reflect that get takes no parameters.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedCategoriesService_Factory", "", "", "", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedCategoriesService"), 23);
    // "9" is public plus static for create, which takes one MembersInjector parameter.
    ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedCategoriesService_Factory", "dagger.MembersInjector", "vfHomeSaveSelectedCategoriesServiceMembersInjector", "", "dagger.internal.Factory"), 31);
  }
}
