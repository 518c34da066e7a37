/*
 * Dagger factory for VfHomeCategoriesService: each get builds a new service with its no-arg
 * constructor and passes it through the members injector, which fills its @Inject fields. Both get
 * and create first record a join point. If anything throws, they hand the join point and exception
 * to ExceptionHandler's logging and then rethrow.
 */
package com.brasalio.sellanor.vf.home.service;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import org.aspectj.lang.JoinPoint;

public final class VfHomeCategoriesService_Factory implements Factory<VfHomeCategoriesService> {
  /**
   * Fills the injected fields on each new instance.
   */
  private final MembersInjector<VfHomeCategoriesService> vfHomeCategoriesServiceMembersInjector;
  /**
   * Static join point descriptors for get and create, built once when the class loads.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  private static JoinPoint.StaticPart ajc$tjp_1;

private static void ajc$preClinit() {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfHomeCategoriesService_Factory.java", VfHomeCategoriesService_Factory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.brasalio.sellanor.vf.home.service.VfHomeCategoriesService_Factory", "", "", "", "com.brasalio.sellanor.vf.home.service.VfHomeCategoriesService"), 19);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "create", "com.brasalio.sellanor.vf.home.service.VfHomeCategoriesService_Factory", "dagger.MembersInjector", "vfHomeCategoriesServiceMembersInjector", "", "dagger.internal.Factory"), 25);
  }

  static {
    // Runs in the static initializer so the descriptors exist before either method records a join
    // point.
    ajc$preClinit();
  }

  public VfHomeCategoriesService_Factory(
      MembersInjector<VfHomeCategoriesService> vfHomeCategoriesServiceMembersInjector) {
    this.vfHomeCategoriesServiceMembersInjector = vfHomeCategoriesServiceMembersInjector;
  }

  @Override
  public VfHomeCategoriesService get() {
    JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this);
    try {
      // Every call yields a fresh service; nothing is cached here.
      return MembersInjectors.injectMembers(
                vfHomeCategoriesServiceMembersInjector, new VfHomeCategoriesService());
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
      // Rethrows the same exception after logging, so callers still see the failure.
      throw e;
    }
  }

  /**
   * Static entry that wraps the injector in a new factory without invoking it.
   */
  public static Factory<VfHomeCategoriesService> create(
      MembersInjector<VfHomeCategoriesService> vfHomeCategoriesServiceMembersInjector) {
    JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, null, null, vfHomeCategoriesServiceMembersInjector);
    try {
      return new VfHomeCategoriesService_Factory(vfHomeCategoriesServiceMembersInjector);
    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, e);
      throw e;
    }
  }
}
