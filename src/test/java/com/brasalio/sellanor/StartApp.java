package com.brasalio.sellanor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.brasalio.sellanor.start.StartPath;

import java.util.List;

import localstub.BackendServer;

/**
 * The README's start command: Robolectric creates the Application that the manifest names; this starts the backend
 * stand-in and the launcher activity, prints the first screen, logs in as the postpaid test customer and prints
 * what the dashboard shows. Not a test (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        String name = found.isEmpty() ? null : found.get(0).activityInfo.name;
        System.out.println("Launcher activity: " + name);
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher activity is not in the build yet (see out-of-build.txt).");
            return;
        }
        if (!app.getClass().getName().endsWith("BaseApplication")) { // the manifest's, or the test host's around it
            System.out.println("The Application is not in the build yet (see out-of-build.txt).");
            return;
        }
        StartPath start = StartPath.launch(null);
        System.out.println("First screen: " + start.front().getClass().getName());
        print(start.front().getWindow().getDecorView(), "");
        System.out.println("Log in as the postpaid test customer 01721234567 (backend stand-in " + BackendServer.url() + ")");
        start.login("01721234567", "postpaid1").await(() -> start.shows("VfHomeTilesFragment"));
        System.out.println("Dashboard: " + start.front().getClass().getName());
        print(start.front().getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
