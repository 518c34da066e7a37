package com.brasalio.sellanor.start;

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
        // before a login Crashlytics is on: an error path reports through it (FirebaseApp started by the manifest's provider) and goes on
        assertEquals(300, BaseErrorManager.manageExceptionCrash(new IllegalStateException("test")).getErrorType());
        app.login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        assertTrue(app.front().getClass().getSimpleName().equals("VfPhoneMainActivity"));
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.prepaid")
    public void prepaidCustomerReachesTheDashboard() throws Exception {
        StartPath app = StartPath.launch(null).login("01521234567", "prepaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
    }

    @Test
    @Config(instrumentedPackages = "com.brasalio.sellanor.start.fixedline")
    public void fixedLineCustomerReachesTheDashboard() throws Exception {
        StartPath app = StartPath.launch(null).loginFixedLine("dsl.kunde", "festnetz1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
    }
}
