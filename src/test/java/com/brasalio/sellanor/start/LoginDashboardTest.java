package com.brasalio.sellanor.start;

import android.view.View;
import android.widget.TextView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.error_manager.BaseErrorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * From the launcher, a postpaid, a prepaid (its own user model and tariff calls) and a fixed-line test customer
 * (the fixed-line login, account hashing) log in and reach the dashboard; each in a fresh app process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.logindashboard") // a fresh app process: a sandbox of its own
public class LoginDashboardTest {

    @Test
    public void postpaidCustomerReachesTheDashboard() throws Exception {
        StartPath app = StartPath.launch(null);
        // the login screen's ways in carry words and take room on the screen
        assertTrue(app.await(() -> app.view(R.id.btn_internet_password_login) != null
                && app.view(R.id.btn_internet_password_login).getHeight() > 0));
        assertTrue(((TextView) app.view(R.id.btn_internet_password_login)).getText().length() > 0);
        // before a login Crashlytics is on: an error path reports through it (FirebaseApp started by the manifest's provider) and goes on
        assertEquals(300, BaseErrorManager.manageExceptionCrash(new IllegalStateException("test")).getErrorType());
        app.login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(app.front().getClass().getSimpleName().equals("VfPhoneMainActivity"));
        assertTilesShownInTheScreensContent(app);
    }

    /** The dashboard's tiles stand in its screen's content (the shell shows and hides that) and take room on the screen. */
    private static void assertTilesShownInTheScreensContent(StartPath app) throws InterruptedException {
        assertTrue(app.await(() -> app.view(R.id.collectionView) != null && app.view(R.id.collectionView).getHeight() > 0));
        View parent = app.view(R.id.collectionView);
        while (parent != null && parent.getId() != R.id.base_main_content) {
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        assertTrue(parent != null && parent.getHeight() > 0);
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.prepaid")
    public void prepaidCustomerReachesTheDashboard() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTilesShownInTheScreensContent(app);
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.fixedline")
    public void fixedLineCustomerReachesTheDashboard() throws Exception {
        StartPath app = StartPath.launch(null).loginFixedLine("dsl.kunde", "festnetz1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTilesShownInTheScreensContent(app);
    }
}
