package com.brasalio.sellanor.view.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.brasalio.sellanor.libmodule.LibrariesConstants;
import com.brasalio.sellanor.utils.ApplicationTraceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Robolectric creates the manifest's Application (with the host's provider step, HostBaseApplication); its onCreate
 * runs the app's start steps. A sandbox of its own (instrumentedPackages), since the analytics library it sets up is
 * set up once per process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostBaseApplication.class, instrumentedPackages = "com.brasalio.sellanor.view.core.host")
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
