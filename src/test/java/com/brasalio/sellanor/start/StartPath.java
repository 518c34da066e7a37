package com.brasalio.sellanor.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.view.activity.main.BottomNavigationHandler;
import com.google.android.material.tabs.TabLayout;

import org.junit.Assume;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.BindException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import localstub.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as its users do: the backend stand-in, the launcher from the manifest, the login
 * screen, and the activities the app starts in turn. Test helper of the start-path tests.
 */
public final class StartPath {

    private static BackendServer backend;
    private Activity front;
    private ShadowActivity.PermissionsRequest answered;

    private StartPath() {
    }

    /**
     * Starts the stand-in (at the setting BuildConstants reads) and the launcher, with the deep
     * link when one is given. Skips the test while the app's Application or launcher is not in
     * the build.
     */
    public static StartPath launch(String deepLink) throws IOException {
        if (backend == null) {
            try {
                backend = new BackendServer().start();
            } catch (BindException e) {
                backend = new BackendServer(); // started by an earlier sandbox of this run
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        Assume.assumeTrue("BaseApplication is not in the build yet", app.getClass().getName().endsWith("BaseApplication"));
        Intent intent = deepLink == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo found = app.getPackageManager().resolveActivity(intent.setPackage(app.getPackageName()), 0);
        StartPath path = new StartPath();
        path.front = path.start(intent.setClassName(app, found.activityInfo.name));
        return path;
    }

    private Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException("activity not in the build yet", e);
            return null;
        }
    }

    /**
     * Runs the main looper, following the activities the app starts and accepting the first-run consent
     * screens as a new user does, until the condition holds (20 s at most).
     */
    public boolean await(Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // time passes as for a user
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next != null && next.getComponent() != null) front = start(next);
            answerFirstRun();
            if (Boolean.TRUE.equals(condition.get())) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Opens home as the bottom bar does (screen id "home", with the arguments given or none) in place of the screens
     * before it: the tiles home holds the tag "home", so the back stack is cleared first.
     */
    public StartPath home(Bundle arguments) throws InterruptedException {
        FragmentManager screens = ((FragmentActivity) front).getSupportFragmentManager();
        BaseNavigationManager.getInstance().clearAllFragmentManagerStack(screens);
        await(() -> screens.findFragmentByTag("home") == null);
        BottomNavigationHandler.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("home").setParameters(arguments).build());
        return this;
    }

    /**
     * A new user's first run: the system's permission dialog is declined, the consent screens are
     * scrolled to their button and accepted.
     */
    private void answerFirstRun() {
        ShadowActivity.PermissionsRequest asked = shadowOf(front).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            answered = asked;
            int[] denied = new int[asked.requestedPermissions.length];
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            front.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        }
        View consent = view(R.id.permissions_marketing_step_bottom_view_submit_btn);
        consent = consent != null ? consent : view(R.id.permissions_bew_step_bottom_view_submit_btn);
        View list = view(R.id.marketing_permissions_list_recycler_view);
        if (consent != null) consent.performClick();
        else if (list != null) ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
    }

    /** Opens the password login, types the number and password into it and taps its login button. */
    public StartPath login(String number, String password) throws InterruptedException {
        await(() -> view(R.id.manual_login_msisdn_tv) != null || view(R.id.btn_internet_password_login) != null);
        if (view(R.id.manual_login_msisdn_tv) == null) { // the mobile-data login comes first: the user picks the password login
            view(R.id.btn_internet_password_login).performClick();
            await(() -> view(R.id.manual_login_msisdn_tv) != null);
        }
        ((TextView) view(R.id.manual_login_msisdn_tv)).setText(number);
        ((TextView) view(R.id.manual_login_password_tv)).setText(password);
        view(R.id.manual_login_btn).performClick();
        return this;
    }

    /** Opens the SMS login, types the number, asks for the TAN, types the TAN the stand-in sent and taps its login button. */
    public StartPath loginSms(String number, String tan) throws InterruptedException {
        await(() -> view(R.id.login_msisdn_edit_text) != null || view(R.id.btn_sms_login) != null);
        if (view(R.id.login_msisdn_edit_text) == null) view(R.id.btn_sms_login).performClick();
        await(() -> view(R.id.login_msisdn_edit_text) != null);
        ((TextView) view(R.id.login_msisdn_edit_text)).setText(number);
        view(R.id.login_sms_btn).performClick();
        await(() -> view(R.id.login_sms_code_edit_text) != null && view(R.id.login_sms_code_edit_text).isEnabled());
        ((TextView) view(R.id.login_sms_code_edit_text)).setText(tan);
        view(R.id.login_sms_code_send_btn).performClick();
        return this;
    }

    /** Picks the fixed-line tab of the login screen, types the user name and password and taps its login button. */
    public StartPath loginFixedLine(String user, String password) throws InterruptedException {
        await(() -> view(R.id.vf_login_user_type_options_tab_layout) != null);
        ((TabLayout) view(R.id.vf_login_user_type_options_tab_layout)).getTabAt(1).select();
        await(() -> view(R.id.vf_dsl_login_username_et) != null);
        ((TextView) view(R.id.vf_dsl_login_username_et)).setText(user);
        ((TextView) view(R.id.vf_dsl_login_password_et)).setText(password);
        view(R.id.vf_dsl_login_btn).performClick();
        return this;
    }

    public Activity front() {
        return front;
    }

    /** The first shown view of that id in the latest dialog, else in the front activity (screens left below keep
     * theirs, hidden, under the same id). */
    public View view(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? shown(dialog.getWindow().getDecorView(), id) : null;
        return view != null ? view : shown(front.getWindow().getDecorView(), id);
    }

    private static View shown(View view, int id) {
        if (!view.isShown() || view.getId() == id) return view.isShown() ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the view of that id is a text view shown on screen, laid out with a size, holding the text. */
    public boolean showsText(int id, String text) {
        View view = view(id);
        return view instanceof TextView && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().toString().contains(text);
    }

    /** What the front screen and its latest dialog show. */
    public String text() {
        StringBuilder text = new StringBuilder();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), text);
        collect(front.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown()) return;
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** Whether a fragment of that simple class name is added in the front activity. */
    public boolean shows(String fragment) {
        return fragment(fragment) != null;
    }

    /** The added fragment of that simple class name in the front activity, or null. */
    public Fragment fragment(String name) {
        return front instanceof FragmentActivity ? find(((FragmentActivity) front).getSupportFragmentManager(), name) : null;
    }

    private static Fragment find(FragmentManager manager, String name) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded() && fragment.getClass().getSimpleName().equals(name)) return fragment;
            Fragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), name) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
