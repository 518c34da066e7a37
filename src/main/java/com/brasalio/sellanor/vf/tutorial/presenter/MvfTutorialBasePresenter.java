/*
 * Presenter for tutorial dialogs with an empty image array and a check on whether the logged-in
 * user qualifies for EnjoyMore.
 */
package com.brasalio.sellanor.vf.tutorial.presenter;

import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

public class MvfTutorialBasePresenter extends VfTutorialBasePresenter {

    public int[] getTutorialImagesResArray() {
        return new int[]{};
    }


    public boolean isEligibleForEnjoyMore() {
        // The instanceof test runs first, so the cast never fails; a null or non-mobile user
        // yields false.
        return VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel
                && ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).isEligibleToEnjoyMore();
    }


}
