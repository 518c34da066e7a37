/*
 * Splash screen base that reads deep-link extras from the launching intent and, after a short
 * delay, hands them to the load fragment. onCreate fills deepLinkData and the preferences manager,
 * which the resume path then relies on. Each onResume either shows a restart dialog, when the
 * preferences hold "pref_preferences_version", or posts delayed navigation on navigationHandler.
 * That navigation first runs the one-time version cleanup and then goes to the next fragment.
 * onPause drops any pending post. Subclasses can change the delay and override
 * navigateToNextFragment.
 */
package com.brasalio.sellanor.view.activity.splash;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.app.AlertDialog;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.network.MCareRequestManager;
import com.brasalio.sellanor.utils.LogUtility;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.settings.model.VfAppSetting;
import com.brasalio.sellanor.view.activity.launch.VfLaunchBaseActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.Calendar;

public abstract class VfSplashBaseActivity extends BaseActivity {
    /**
     * Compared with the stored update version; a mismatch triggers cleanup, after which this value
     * is stored.
     */
    public static final int VF_GDBR_VERSION = 1;
    /**
     * Delay in milliseconds before navigation runs; protected and static, so subclasses can change
     * it.
     */
    protected static int WAIT_TIME_BEFORE_NAVIGATION = 400;

    /**
     * Stays null when the intent has no extras and is passed on unchanged in that case.
     */
    protected Bundle deepLinkData;
    protected SharedPreferencesManager sharedPreferencesManager;
    /**
     * Bound to the thread that builds the activity, so the posted navigation runs on that thread.
     */
    private final Handler navigationHandler = new Handler();

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtility.infoLog("Get_Data-Create Splash Activity : ",
                "" + (Calendar.getInstance().getTimeInMillis() - MCareRequestManager.Key_TIME_INFO));
        setContentView(R.layout.vf_activity_splash);
        Intent intent = getIntent();
        createFragmentInstanceFromIntent(intent, true);
        if(intent != null && intent.getExtras() != null) {
            deepLinkData = new Bundle();
            // The nested "data" bundle is copied only when the key is present.
            if(intent.getExtras().containsKey("data")) {
                deepLinkData.putBundle("data", intent.getBundleExtra("data"));
            }
            Parcelable deepLinkUri = intent.getExtras().getParcelable("deepLinkUri");
            if(deepLinkUri != null && deepLinkUri instanceof Uri && !StringUtils.isNullEmpty(((Uri) deepLinkUri).getScheme())
                    && ((Uri) deepLinkUri).getScheme().equals("message")) {
                deepLinkUri = Uri.parse("mvf://inbox");
            }
            // Stored even when null.
            deepLinkData.putParcelable("deepLinkUri", deepLinkUri);
        }
        // Must be set here because handleMerge reads it in onResume.
        sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
    }

    private void handleDifferentAppVersion() {
        // For example, a stored 0 against 1 runs the cleanup and stores 1, so the next launch
        // skips it.
        if(VF_GDBR_VERSION != VfAppSetting.getAppSetting().getUpdateVersion()){
            cookieRemove();
            VfPushNotificationManager.removeTags();
            VfAppSetting.getAppSetting().setUpdateVersion(VF_GDBR_VERSION);
            VfAppSetting.saveAppSetting();
        }
    }

    private void cookieRemove() {
        // Any failure is only printed, and the stored version is still updated afterwards.
        try {
            VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            loggedUserModel.setTargetCookie(null);
            loggedUserModel.setTargetAudienceManagerData(null);
            VfLoggedUserModel.saveLoggedUserModel(loggedUserModel);
            BaseApplication.getApplicationInstance().getBaseCookieStore().removeAuthCookie();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume () {
        super.onResume();
        // This runs on every resume. A pending navigation is cancelled in onPause, so each
        // resume without the key posts a fresh delayed navigation.
        handleMerge();
    }

    @Override
    protected void onPause () {
        super.onPause();
        navigationHandler.removeCallbacksAndMessages(null);
    }

    private void handleMerge() {
        try {
            // The presence of this key alone decides between the restart dialog and normal
            // navigation.
            if (sharedPreferencesManager.contains("pref_preferences_version")) {
                new AlertDialog.Builder(this)
                        .setTitle("Info")
                        .setMessage("Das Update wurde erfolgreich durchgeführt. Es muss ein Neustart der App durchgeführt werden.")
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {

                            VfLoggedUserModel.getLoggedUserModel();

                            // Preferences are cleared except for the keys in MVF_EXCEPT_KEYS.
                            sharedPreferencesManager.clearSharedPreferences(BusinessConstants.MVF_EXCEPT_KEYS);
                            this.deleteDatabase("VODAFONE");
                            this.deleteDatabase("VODAFONE.db");

                            // The launch activity is scheduled about one second ahead through
                            // AlarmManager, then the process exits, so the app starts again with
                            // cleared storage.
                            Intent mStartActivity = new Intent(getApplicationContext(), VfLaunchBaseActivity.class);
                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            int mPendingIntentId = 123456;
                            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the
                            // same request code.
                            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId,    mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
                            AlarmManager mgr = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                            mgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000, mPendingIntent);
                            System.exit(0);
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            } else {
                startNavigation();
            }
        } catch (Exception e) {
        }
    }

    private void startNavigation() {
        handleDifferentAppVersionAndNavigateToNextFragment(WAIT_TIME_BEFORE_NAVIGATION);
    }

    private void handleDifferentAppVersionAndNavigateToNextFragment(int waitTime){
        // The version cleanup runs before navigation so the next screen sees its result.
        navigationHandler.postDelayed(() -> {
            handleDifferentAppVersion();
            navigateToNextFragment();
        }, waitTime);
    }

    /**
     * Hook for subclasses; by default it goes to the load fragment.
     */
    protected void navigateToNextFragment() {
        navigateToLoadFragment();
    }

    protected void navigateToLoadFragment() {
        navigationManager.navigateToVfLoadFragment(deepLinkData);
        // Zero animations give the switch no transition.
        overridePendingTransition(0, 0);
    }
}
