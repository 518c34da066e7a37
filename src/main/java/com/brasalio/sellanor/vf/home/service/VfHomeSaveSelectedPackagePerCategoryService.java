/*
 * Saves the package a user chose for each category into the logged-in user's home category
 * preference, then reports whether anything was saved. startService accepts its input as an Object
 * and keeps it only when it is a non-empty HashMap. It writes that map through
 * saveSelectedPackagesPerCategory and reports true through onSuccess; any other input reports
 * false. The save reads the current VfLoggedUserModel, updates or creates its
 * VfHomeCategoryPreference, attaches it and saves the model back, in that order.
 */
package com.brasalio.sellanor.vf.home.service;

import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.vf.home.model.VfHomeCategoryPreference;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.HashMap;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class VfHomeSaveSelectedPackagePerCategoryService extends BaseService<Boolean> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private VfLoggedUserModel loggedUserModel;
    /**
     * Holds the last map accepted. The field persists across calls, so a later call with
     * non-HashMap data leaves the old map here but still reports false.
     */
    private HashMap<VfPackageCategoryType, String> selectedPackagesPerCategory;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("VfHomeSaveSelectedPackagePerCategoryService.java", VfHomeSaveSelectedPackagePerCategoryService.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startService", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService", "java.lang.Object:boolean", "data:getCached", "", "void"), 29);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveSelectedPackagesPerCategory", "com.brasalio.sellanor.vf.home.service.VfHomeSaveSelectedPackagePerCategoryService", "java.util.HashMap", "vfPackageCategoryTypeStringHashMap", "", "void"), 45);
    }

    @Inject
    public VfHomeSaveSelectedPackagePerCategoryService() {
    }

    /**
     * super.startService runs first with the same arguments, and getCached has no other use here.
     * Example: a map with one entry is saved and reported as onSuccess(true). Null, a non-map
     * object or an empty map reports onSuccess(false) and saves nothing.
     */
    public void startService(Object data, boolean getCached) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, data, Conversions.booleanObject(getCached));
        try {
            super.startService(data, getCached);
            if (data != null && (data instanceof HashMap)) {
                try {
                    // The cast does not check key or value types, so the map is stored exactly as
                    // it was passed in.
                    this.selectedPackagesPerCategory = (HashMap) data;
                } catch (Exception e) {
                }
                if (this.selectedPackagesPerCategory != null) {
                    if (!this.selectedPackagesPerCategory.isEmpty()) {
                        saveSelectedPackagesPerCategory(this.selectedPackagesPerCategory);
                        // Returning here skips the false report below, so a call that completes
                        // normally calls onSuccess once.
                        onSuccess(Boolean.valueOf(true));
                        return;
                    }
                }
            }
            onSuccess(Boolean.valueOf(false));
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    private void saveSelectedPackagesPerCategory(HashMap<VfPackageCategoryType, String> vfPackageCategoryTypeStringHashMap) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, vfPackageCategoryTypeStringHashMap);
        try {
            // The user model is fetched anew on every save and overwrites the field; no earlier
            // model is reused.
            this.loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            VfHomeCategoryPreference vfHomeCategoryPreference = this.loggedUserModel.getHomeCategoryPreference();
            // A user with no stored preference gets a new one, so the first save also creates the
            // preference.
            if (vfHomeCategoryPreference == null) {
                vfHomeCategoryPreference = new VfHomeCategoryPreference();
            }
            // Only a VfMobileUserModel whose isPostPaidUser returns true gets setSelectedCategory,
            // called once per key. HashMap iteration order is unspecified, so when there are
            // several keys, which one is set last is not fixed.
            if ((this.loggedUserModel instanceof VfMobileUserModel) && ((VfMobileUserModel) this.loggedUserModel).isPostPaidUser()) {
                for (VfPackageCategoryType category : vfPackageCategoryTypeStringHashMap.keySet()) {
                    vfHomeCategoryPreference.setSelectedCategory(category);
                }
            }
            // The whole map is handed to the preference for every user type, after the category
            // step.
            vfHomeCategoryPreference.setSelectedPackagesInCategories(vfPackageCategoryTypeStringHashMap);
            this.loggedUserModel.setHomeCategoryPreference(vfHomeCategoryPreference);
            // Saving comes last, after the updated preference has been attached to the model.
            VfLoggedUserModel.saveLoggedUserModel(this.loggedUserModel);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
