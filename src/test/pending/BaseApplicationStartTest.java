package com.brasalio.sellanor.view.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.brasalio.sellanor.libmodule.LibrariesConstants;
import com.brasalio.sellanor.utils.ApplicationTraceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric creates the manifest's Application; its onCreate runs the app's start steps.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationStartTest {

    @Test
    public void onCreateSetsUpTheApp() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getApplicationInstance());
        assertNotNull(app.getBaseCookieStore());
        assertSame(app, LibrariesConstants.INSTANCE.getContext());
        assertSame(ApplicationTraceManager.Companion.getInstance().getNumberOfActivities(), app.getNumberOfActivities());
    }
}
