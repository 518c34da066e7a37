/*
 * Stores the category a user picked on the home screen in the logged-in user's home category
 * preference and saves that user model. When the data is a VfPackageCategoryType, startService
 * loads the current user model and creates a preference object if none exists. It then sets the
 * category, persists the model and reports true through onSuccess. Any other input produces no
 * callback.
 */
package com.brasalio.sellanor.vf.home.service;

import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.home.model.VfHomeCategoryPreference;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VfHomeSaveSelectedCategoriesService extends BaseService<Boolean> {
  private static JoinPoint.StaticPart ajc$tjp_0;

  /**
   * Holds the user model loaded during the most recent successful startService call.
   */
  private VfLoggedUserModel loggedUserModel;

  @Inject
  public VfHomeSaveSelectedCategoriesService() {
  }

  @Override
  public void startService(Object data, boolean getCached) {
    // Conversions.booleanObject boxes getCached so it can be passed as an Object argument to the
    // join point.
    JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, data, Conversions.booleanObject(getCached));

    try {
      // The base service's setup runs before any category handling, and it runs even when the data
      // is later ignored.
      super.startService(data, getCached);
      // Null or any other type skips the whole block, so no preference is changed and onSuccess is
      // never called.
      if (data != null && data instanceof VfPackageCategoryType) {
        this.loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        VfHomeCategoryPreference homeCategoryPreference = this.loggedUserModel.getHomeCategoryPreference();
        // When the user has no preference yet, a new one is attached to the model before use, so
        // the save below includes it.
        if (homeCategoryPreference == null) {
          homeCategoryPreference = new VfHomeCategoryPreference();
          this.loggedUserModel.setHomeCategoryPreference(homeCategoryPreference);
        }

        homeCategoryPreference.setSelectedCategory((VfPackageCategoryType) data);
        // Saving after setSelectedCategory makes the stored model carry the new category.
        VfLoggedUserModel.saveLoggedUserModel(this.loggedUserModel);
        this.onSuccess(true);
      }

    } catch (Throwable e) {
      ExceptionHandler.aspectOf().ExceptionLogging(point, e);
      throw e;
    }
  }

  static {
    Factory factory = new Factory("VfHomeSaveSelectedCategoriesService.java", VfHomeSaveSelectedCategoriesService.class);
    // "1" is the public modifier; the parameter lists match startService(Object data, boolean
    // getCached).
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startService", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedCategoriesService", "java.lang.Object:boolean", "data:getCached", "", "void"), 26);
  }
}
