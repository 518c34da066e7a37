package com.brasalio.sellanor.vf;

import android.app.Activity;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.vf.onboard.presenter.VfDataProtectionLandingScreenPresenter;
import com.brasalio.sellanor.vf.onboard.presenter.VfDataProtectionLandingScreenScreenPresenter;
import com.brasalio.sellanor.vf.onboard.view.VfDataProtectionLandingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** Data protection landing: an accept whose consent post returns after the user has left the landing still moves
 * on to the next onboarding screen. */
@RunWith(RobolectricTestRunner.class)
public class VfDataProtectionLandingTest {

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.vflandingleft") // a fresh app process
    public void acceptMovesOnAfterTheUserHasLeft() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        Activity home = app.front();
        VfDataProtectionLandingScreenScreenPresenter presenter = new VfDataProtectionLandingScreenScreenPresenter();
        presenter.attachView(new VfDataProtectionLandingFragment());
        presenter.startFCAPIPOSTService();
        presenter.detachView(); // the user leaves before the post returns
        assertTrue(app.await(() -> app.front() != home)); // the next onboarding screen has started
    }

    /** The same with the landing's other presenter, the one no screen creates today. */
    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.vflandingleft2")
    public void acceptMovesOnAfterTheUserHasLeftOtherPresenter() throws Exception {
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        Activity home = app.front();
        VfDataProtectionLandingScreenPresenter presenter = new VfDataProtectionLandingScreenPresenter();
        presenter.attachView(new VfDataProtectionLandingFragment());
        presenter.startFCAPIPOSTService();
        presenter.detachView();
        assertTrue(app.await(() -> app.front() != home)); // the next onboarding screen has started
    }
}
