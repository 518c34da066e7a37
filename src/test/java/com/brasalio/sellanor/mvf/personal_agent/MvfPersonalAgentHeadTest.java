package com.brasalio.sellanor.mvf.personal_agent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentDialog;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.vf.VfInfoPushTest;
import com.brasalio.sellanor.view.custom.view.mvf.presonal_agent.MvfPersonalAgentFloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Objects;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home (screen id "home", as the bottom bar opens it) starts the personal agent's floating head for a customer who has an agent;
 * a tap on the head asks the agent's availability and opens the agent's dialog with the agent's name and status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.personalagenthead", shadows = VfInfoPushTest.PlayServices.class) // a fresh app process; Play services: the head starts after the location check (VfLocationService), which needs them
public class MvfPersonalAgentHeadTest {

    @Test
    public void homeStartsTheAgentsFloatingHeadWhoseTapOpensTheAgentsDialog() throws Exception {
        ShadowSettings.setCanDrawOverlays(true); // the customer allows the head over other apps
        StartPath app = StartPath.launch(null).login("01727654330", "agent1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        app.home(null);
        Intent[] head = {null};
        assertTrue(app.await(() -> {
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (new ComponentName(RuntimeEnvironment.getApplication(), MvfPersonalAgentFloatingService.class).equals(started.getComponent())) head[0] = started;
            }
            return app.shows("MvfHomePhoneFragment") && head[0] != null;
        }));
        // the system runs the service: it puts the head over the app; a tap on it asks the agent's availability
        MvfPersonalAgentFloatingService service = Robolectric.buildService(MvfPersonalAgentFloatingService.class, head[0]).create().startCommand(0, 1).get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        View agent = windows.getViews().stream().map(w -> (View) w.findViewById(R.id.personal_agent_imageview)).filter(Objects::nonNull).findFirst().get();
        assertTrue(agent.hasOnClickListeners());
        agent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        agent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // the stand-in's agent of this customer is ready: the dialog names her and says so, with the call button
        assertTrue(app.await(() -> {
            MvfPersonalAgentDialog dialog = (MvfPersonalAgentDialog) ((FragmentActivity) app.front()).getSupportFragmentManager().findFragmentByTag("dialogTag");
            View shown = dialog == null ? null : dialog.getView();
            return MvfPersonalAgentFloatingService.isDialogShown() && shown != null
                    && "Petra Pahl".equals(((TextView) shown.findViewById(R.id.personal_agent_dialog_agent_name_tv)).getText().toString())
                    && app.front().getString(R.string.mvf_personal_agent_dialog_ready_status).equals(((TextView) shown.findViewById(R.id.personal_agent_dialog_subtitle_textview)).getText().toString())
                    && shown.findViewById(R.id.personal_agent_dialog_call_button).getVisibility() == View.VISIBLE;
        }));
    }
}
