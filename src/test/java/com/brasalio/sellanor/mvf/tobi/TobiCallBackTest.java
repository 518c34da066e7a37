package com.brasalio.sellanor.mvf.tobi;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.start.StartPath;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A customer opens the help tray from the dashboard and asks for a call back: the answer comes from the
 * stand-in (ChatServer.appCall), which confirms only a request that carries a number. */
@RunWith(RobolectricTestRunner.class)
public class TobiCallBackTest {

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.mvf.tobi.callback") // a fresh app process
    public void callBackRequestReachesTheServerAndIsConfirmed() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        requestCallBack(app);
        assertTrue(app.await(() -> app.text().contains("Danke, wir rufen dich bald zur\u00fcck.")));
    }

    /** A fixed-line customer has no mobile number: the request goes out without one and the app shows its error. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.mvf.tobi.nonumber")
    public void callBackWithoutNumberShowsTheError() throws Exception {
        StartPath app = StartPath.launch(null).loginFixedLine("dsl.kunde", "festnetz1");
        requestCallBack(app);
        assertTrue(app.await(() -> app.text().contains("konnte leider nicht angefordert")));
    }

    /** The phone is turned, or the process restored, on the call-back screen: the fragment manager makes the screen
     * anew through its fragment factory, from its arguments, and it comes back as the call back. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.mvf.tobi.restored")
    public void callBackScreenIsMadeAnewFromItsArguments() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment") && app.view(R.id.tobi_img) != null));
        app.view(R.id.tobi_img).performClick();
        assertTrue(app.await(() -> app.view(R.id.btn_callback) != null));
        app.view(R.id.btn_callback).performClick();
        assertTrue(app.await(() -> app.view(R.id.btn_c2c) != null));
        Fragment shown = app.fragment("TobiCallFragment");
        FragmentManager screens = shown.getParentFragmentManager();
        Fragment made = screens.getFragmentFactory().instantiate(shown.getClass().getClassLoader(), shown.getClass().getName());
        made.setArguments(shown.getArguments());
        screens.beginTransaction().replace(R.id.topiContainer, made).commitNow();
        assertTrue(app.await(() -> made.getView() != null && made.requireView().findViewById(R.id.btn_c2c).isEnabled()));
        assertEquals("R\u00fcckruf anfordern", ((TextView) made.requireView().findViewById(R.id.btn_c2c)).getText().toString());
    }

    private static void requestCallBack(StartPath app) throws InterruptedException {
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment") && app.view(R.id.tobi_img) != null));
        app.view(R.id.tobi_img).performClick();
        assertTrue(app.await(() -> app.view(R.id.btn_callback) != null));
        // the content config's texts keep their umlauts: "Rückruf", "Rückruf anfordern", "... zurück."
        assertEquals("R\u00fcckruf", ((TextView) app.view(R.id.btn_callback)).getText().toString());
        app.view(R.id.btn_callback).performClick();
        assertTrue(app.await(() -> app.view(R.id.btn_c2c) != null && app.view(R.id.btn_c2c).isEnabled()));
        assertEquals("R\u00fcckruf anfordern", ((TextView) app.view(R.id.btn_c2c)).getText().toString());
        app.view(R.id.btn_c2c).performClick();
    }
}
