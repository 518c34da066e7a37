package com.brasalio.sellanor.mvf.red_plus;

import android.content.Intent;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.custom.view.mvf.red_plus.MvfDataUsageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Red+ data sharing with the stand-in's group: its owner (01727654321) and its member (01727654322). */
@RunWith(RobolectricTestRunner.class)
public class MvfRedPlusTest {

    /** The owner's Red+ screen (screen id "redplus") shows her member's usage and limit; a limit set on its bar shows on the next read. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.redplusowner") // a fresh app process: a sandbox of its own
    public void ownerSeesHerMemberAndChangesItsLimit() throws Exception {
        StartPath app = StartPath.launch(null).login("01727654321", "redplus1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("redplus").build());
        String used = "1,5 GB " + app.front().getString(R.string.mvf_redplus_from) + " ";
        assertTrue(app.await(() -> app.shows("MvfRedPlusFragment") && app.text().contains(used)));
        int gb = app.text().contains(used + "7 GB") ? 6 : 7; // another of the limit than the member has
        ((MvfDataUsageView) app.view(R.id.limitBar_seekBar)).getSeekBar().setProgress(gb * 4); // a quarter GB a step
        app.view(R.id.save_button).performClick();
        assertTrue(app.await(() -> app.text().contains(used + gb + " GB")));
    }

    /** The member's data request (screen id "redplus_data_request", as the quick check opens it) writes an SMS to the owner. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.redplusmember")
    public void memberAsksTheOwnerForData() throws Exception {
        StartPath app = StartPath.launch(null).login("01727654322", "redplus2");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("redplus_data_request").build());
        assertTrue(app.await(() -> app.shows("MvfRedPlusDataRequestFragment") && app.view(R.id.btn_red_plus_send_request) != null));
        app.view(R.id.btn_red_plus_send_request).performClick();
        Intent sms = shadowOf(app.front()).getNextStartedActivity();
        assertTrue(sms != null && sms.getStringExtra("address").endsWith("1727654321")
                && app.front().getString(R.string.mvf_red_plus_member_data_request_sms_message).equals(sms.getStringExtra("sms_body")));
    }
}
