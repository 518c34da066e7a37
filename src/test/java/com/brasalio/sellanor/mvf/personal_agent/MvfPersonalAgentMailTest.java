package com.brasalio.sellanor.mvf.personal_agent;

import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mail to the personal agent (opened as the agent's dialog opens it): written, sent, confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.personalagent") // a fresh app process: a sandbox of its own
public class MvfPersonalAgentMailTest {

    @Test
    public void aMailToTheAgentIsSentAndConfirmed() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        BaseNavigationManager.getInstance().navigateToMvfSendMailFragment("PA1"); // as the agent's dialog opens it
        assertTrue(app.await(() -> app.shows("MvfPersonalAgentSendEmailFragment") && app.view(R.id.personal_agent_email_content_tv) != null));
        ((TextView) app.view(R.id.personal_agent_email_content_tv)).setText("Bitte rufen Sie mich an.");
        shadowOf(app.front()).clickMenuItem(R.id.email_send);
        assertTrue(app.await(() -> app.text().contains(app.front().getString(R.string.mvf_personal_agent_email_send_success))));
    }
}
