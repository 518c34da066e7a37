package com.brasalio.sellanor.mvf.inactivity_campaign;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.work.WorkManager;

import com.brasalio.sellanor.mvf.inactivity_campaign.view.MvfInactiveCampaignActivity;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.view.activity.main.VfPhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The inactivity reminder (android_config.json enables it): the app's start schedules it for a logged-in user; the app
 * left in the background for the config's interval, WorkManager runs its worker, which opens MvfInactiveCampaignActivity with the
 * latest bill of the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
// a fresh app process (a sandbox of its own); WorkManager instrumented, so that its clock is the looper's fake one
@Config(instrumentedPackages = {"com.brasalio.sellanor.start.inactivityreminder", "androidx.work"})
public class MvfInactivityReminderTest {

    @Test
    public void reminderOpensAfterTheIntervalInTheBackground() throws Exception {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        info.processName = info.packageName; // as on a device (Robolectric leaves it null: WorkManager's in-process scheduler then ignores the app as a secondary process)
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        StartPath again = StartPath.launch(null); // the user opens the app again: its start schedules the reminder
        assertTrue(again.await(() -> again.front() instanceof VfPhoneMainActivity && again.shows("VfHomeTilesFragment") && scheduled(again.front())
                && shadowOf(again.front()).peekNextStartedActivity() == null)); // settled: its second start of the main activity followed too
        for (Activity shown : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(shown); // and leaves it (StartPath pauses none)
        }
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = again.front().getComponentName(); // the app's own task on top (DialogManager reads it; Robolectric lists none)
        shadowOf((ActivityManager) again.front().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS); // the config's inactivityPopupTimeInterval
        assertTrue(again.await(() -> again.front() instanceof MvfInactiveCampaignActivity && again.text().contains("41,50 \u20AC")));
    }

    private static boolean scheduled(Context context) {
        try {
            return !WorkManager.getInstance(context).getWorkInfosByTag("INACTIVE_CAMPAIGN").get().isEmpty();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
