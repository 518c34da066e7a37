package com.brasalio.sellanor.mvf.tobi;

import android.content.Intent;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.vf.VfInfoPushTest;

import localstub.ChatServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Click-to-call from the help tray: the agent availability enables the call button, the inbound-call request
 * reaches the stand-in (ChatServer.appCall) and the app opens the dialer with the hotline it answered. */
@RunWith(RobolectricTestRunner.class)
public class TobiClickToCallTest {

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.mvf.tobi.clicktocall", shadows = VfInfoPushTest.PlayServices.class) // Play services: the location check that offers click-to-call (isInDE) needs them
    public void clickToCallDialsTheHotlineTheServerGave() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment") && app.view(R.id.tobi_img) != null));
        app.view(R.id.tobi_img).performClick();
        assertTrue(app.await(() -> app.view(R.id.btn_clicktocall) != null && app.view(R.id.btn_clicktocall).hasOnClickListeners())); // set once the agent lookup answered
        app.view(R.id.btn_clicktocall).performClick();
        assertTrue(app.await(() -> app.view(R.id.btn_c2c) != null && app.view(R.id.btn_c2c).isEnabled()));
        app.view(R.id.btn_c2c).performClick();
        Intent dial = null; // await would follow (and drop) the dialer intent, so the looper runs here
        for (int i = 0; i < 200 && dial == null; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            dial = shadowOf(app.front()).getNextStartedActivity();
        }
        assertEquals("tel:" + ChatServer.HOTLINE, dial.getDataString());
    }
}
