/*
 * Schedules the one-time job that runs MvfInactivityCampaignWorkManager, through a single shared
 * instance. Both start methods first cancel all work tagged INACTIVE_CAMPAIGN and then enqueue a
 * new request with that tag, so a new schedule replaces earlier ones instead of adding to them.
 * The config path is delayed, and scheduleInactivityCampaign gates it on config and login state.
 * The push-notification path has no delay and carries two flags as input data.
 */
package com.brasalio.sellanor.mvf.inactivity_campaign.manager;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;

import java.util.concurrent.TimeUnit;

public class MvfInactivityCampaignWorkScheduler {
    private static final MvfInactivityCampaignWorkScheduler ourInstance = new MvfInactivityCampaignWorkScheduler();

    public static MvfInactivityCampaignWorkScheduler getInstance() {
        return ourInstance;
    }

    private MvfInactivityCampaignWorkScheduler() {
    }

    public void startWorkManager(VfMasterConfigModel vfMasterConfigModel) {
        WorkManager instance = WorkManager.getInstance();
        instance.cancelAllWorkByTag("INACTIVE_CAMPAIGN");
        // The threshold is used as seconds and cast to int, so a value of 3600 gives a one-hour
        // initial delay. getMiscConfigModel() and getThresholds() must both be non-null here.
        int rescheduleSeconds = (int) vfMasterConfigModel.getMiscConfigModel().getThresholds().getinactivityPopupTimeInterval();
        OneTimeWorkRequest myworkRequest = new OneTimeWorkRequest.Builder(MvfInactivityCampaignWorkManager.class)
                .setInitialDelay(rescheduleSeconds, TimeUnit.SECONDS)
                .addTag("INACTIVE_CAMPAIGN")
                .build();
        instance.enqueue(myworkRequest);
    }

    public void startWorkManagerFromPushNotification(boolean jobScheduleEnabled, boolean popupEnabled) {
        WorkManager instance = WorkManager.getInstance();
        instance.cancelAllWorkByTag("INACTIVE_CAMPAIGN");

        // The keys jobScheduleEnabled and popupEnabled reach the worker through getInputData(). No
        // initial delay is set, so the job can run as soon as WorkManager allows.
        Data data = new Data.Builder()
                .putBoolean("jobScheduleEnabled", jobScheduleEnabled)
                .putBoolean("popupEnabled", popupEnabled)
                .build();

        OneTimeWorkRequest myworkRequest = new OneTimeWorkRequest.Builder(MvfInactivityCampaignWorkManager.class)
                .setInputData(data)
                .addTag("INACTIVE_CAMPAIGN")
                .build();
        instance.enqueue(myworkRequest);
    }

    public void scheduleInactivityCampaign(VfMasterConfigModel masterConfigModel) {
        // When the check fails, nothing is cancelled or enqueued, so any job already pending keeps
        // its schedule.
        if (schedulingEnabled(masterConfigModel)) {
            startWorkManager(masterConfigModel);
        }
    }

    /**
     * Returns true only when the inactivity popup feature is enabled and the logged-in user is
     * onboarded. Each link in the chain is null-checked before it is used, and the first missing
     * one short-circuits to false.
     */
    private boolean schedulingEnabled(VfMasterConfigModel masterConfigModel) {
        return masterConfigModel != null &&
                masterConfigModel.getMiscConfigModel() != null &&
                masterConfigModel.getMiscConfigModel().getFeatures() != null &&
                masterConfigModel.getMiscConfigModel().getFeatures().getInactivityPopup() != null &&
                masterConfigModel.getMiscConfigModel().getFeatures().getInactivityPopup().isEnable() &&
                VfLoggedUserManager.getLoggedUserModel() != null &&
                VfLoggedUserManager.getLoggedUserModel().isUserOnBoarded();
    }
}
