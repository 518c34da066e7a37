/*
 * Sets the inherited static navigation wait to 2000 when this class is first loaded.
 */
package com.brasalio.sellanor.view.activity.splash;

public class VfSplashTabletActivity extends VfSplashBaseActivity {
    static {
        WAIT_TIME_BEFORE_NAVIGATION = 2000;
    }
}
