/*
 * Tutorial presenter with an empty image resource array and a check of the logged-in user's Enjoy
 * More eligibility.
 */
package com.brasalio.sellanor.vf.tutorial.presenter;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

public class MvfTutorialBaseScreenPresenter extends VfTutorialBaseScreenPresenter {

    public boolean isEligibleForEnjoyMore() {
        // instanceof is false for null, so a missing or non-mobile user yields false.
        return (VfLoggedUserManager.getLoggedUserModel() instanceof VfMobileUserModel) && ((VfMobileUserModel) VfLoggedUserManager.getLoggedUserModel()).isEligibleToEnjoyMore();
    }

    @Override
    public int[] getTutorialImagesResArray() {
        return new int[0];
    }
}
