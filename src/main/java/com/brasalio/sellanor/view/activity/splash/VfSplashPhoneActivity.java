/*
 * Phone splash screen: on creation it empties any queued failed network requests, clears the
 * application mode when no user is logged in, and sends the splash flow straight to the load
 * fragment.
 */
package com.brasalio.sellanor.view.activity.splash;

import android.os.Bundle;

import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.core.BaseApplication;

/**
 * Splash screen activity for phones.
 *
 */
public class VfSplashPhoneActivity extends VfSplashBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from this cleanup is printed and swallowed, so the splash screen still
        // continues.
        try {
            if (MCareRequestManager.getInstance(this).getFailedRequests() != null)
                MCareRequestManager.getInstance(this).getFailedRequests().clear();
            if (VfLoggedUserModel.getLoggedUserModel() == null) {
                BaseApplication.setApplicationMode(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void navigateToNextFragment() {
        navigateToLoadFragment();
    }
}
