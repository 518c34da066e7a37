package com.brasalio.sellanor.mvf.personal_agent;

import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.vf.VfInfoPushTest;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;
import com.brasalio.sellanor.view.custom.view.mvf.presonal_agent.MvfPersonalAgentFloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home (screen id "home", as the bottom bar opens it) starts the personal agent's floating head for a customer who has an agent. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.personalagenthead", shadows = VfInfoPushTest.PlayServices.class) // a fresh app process; Play services: the head starts after the location check (VfLocationService), which needs them
public class MvfPersonalAgentHeadTest {

    @Test
    public void homeStartsTheAgentsFloatingHead() throws Exception {
        StartPath app = StartPath.launch(null).login("01727654330", "agent1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        FragmentManager screens = ((FragmentActivity) app.front()).getSupportFragmentManager();
        BaseNavigationManager.getInstance().clearAllFragmentManagerStack(screens);
        app.await(() -> screens.findFragmentByTag("home") == null);
        BottomNavigationHandler.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("home").build());
        boolean[] headStarted = {false};
        assertTrue(app.await(() -> {
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                headStarted[0] |= new ComponentName(RuntimeEnvironment.getApplication(), MvfPersonalAgentFloatingService.class).equals(started.getComponent());
            }
            return app.shows("MvfHomePhoneFragment") && headStarted[0];
        }));
    }
}
