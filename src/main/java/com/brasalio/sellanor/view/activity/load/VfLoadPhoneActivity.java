/*
 * Phone variant of the launch screen: it supplies VfLoadPhoneFragment as its default fragment and
 * gives fragments the animation start time. It suppresses the transition animation on resume and
 * clears the application mode on destroy unless the user is a mobile or account-level user.
 */
package com.brasalio.sellanor.view.activity.load;

import androidx.annotation.NonNull;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.vf.load.view.VfLoadBaseFragment;
import com.brasalio.sellanor.vf.load.view.VfLoadPhoneFragment;
import com.brasalio.sellanor.vf.login.model.VfAccountLevelUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;

public class VfLoadPhoneActivity extends VfLoadBaseActivity implements VfLoadBaseFragment.VfLoadBaseFragmentListener {
    /**
     * Starts at 0 and is returned by getAnimationStartTime; nothing in this class assigns it.
     */
    public long animStartMillis = 0;

    @Override
    @NonNull
    protected Class getDefaultFragmentClass() {
        return VfLoadPhoneFragment.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        overridePendingTransition(0,0);
    }


    @Override
    public long getAnimationStartTime() {
        return animStartMillis;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetAppMode();
    }

    private void resetAppMode(){
        VfLoggedUserModel userModel = VfLoggedUserModel.getInstance();
        // A null user model matches neither type, so the mode is cleared then too.
        if (!(userModel instanceof VfMobileUserModel) && !(userModel instanceof VfAccountLevelUserModel)) {
            VfLoggedUserManager.setApplicationMode(this, null);
        }
    }


}
