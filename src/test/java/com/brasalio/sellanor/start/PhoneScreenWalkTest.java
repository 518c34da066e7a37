package com.brasalio.sellanor.start;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brasalio.sellanor.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/**
 * Walks the app by touch from its first screen on a phone of 360x740 dp, drawn with native graphics: the login's tabs
 * and ways in, the password login, the dashboard and its current costs tile, the TOBi tray, each bottom-bar screen, an
 * entry of the settings list and the product switcher. On each screen every control and text takes room, lies on the
 * screen (or in a part that scrolls), and every tap lands on the control it is meant for.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.phonewalk", qualifiers = "w360dp-h740dp") // an app process of its own
public class PhoneScreenWalkTest {

    @Test
    public void theScreensWithinThreeTouchesOfTheStartAreUsable() throws Exception {
        StartPath app = StartPath.launch(null);
        assertTrue(app.await(() -> app.view(R.id.btn_internet_password_login) != null));
        assertUsable(app, "login");
        TabLayout userTypes = (TabLayout) app.view(R.id.vf_login_user_type_options_tab_layout);
        tap(userTypes.getTabAt(1).view);
        assertTrue(app.await(() -> app.view(R.id.vf_dsl_login_username_et) != null));
        assertUsable(app, "fixed-line login");
        tap(userTypes.getTabAt(0).view);
        assertTrue(app.await(() -> app.view(R.id.btn_internet_password_login) != null));
        tap(app.view(R.id.btn_internet_password_login));
        assertTrue(app.await(() -> app.view(R.id.manual_login_msisdn_tv) != null));
        assertUsable(app, "password login");
        ((TextView) app.view(R.id.manual_login_msisdn_tv)).setText("01721234567");
        ((TextView) app.view(R.id.manual_login_password_tv)).setText("postpaid1");
        tap(app.view(R.id.manual_login_btn));

        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment") && app.view(R.id.cost_mount_tv) != null
                && ((TextView) app.view(R.id.cost_mount_tv)).getText().toString().startsWith("39,99")));
        assertUsable(app, "dashboard");
        tap((View) app.view(R.id.cost_mount_tv).getParent().getParent()); // the current costs tile, once loaded
        assertTrue(app.await(() -> app.view(R.id.actual_cost_tv) != null));
        assertUsable(app, "current costs");
        app.front().onBackPressed();
        assertTrue(app.await(() -> app.view(R.id.collectionView) != null));
        tap(app.view(R.id.tobi_img));
        assertTrue(app.await(() -> app.view(R.id.btn_dismiss) != null && app.view(R.id.btn_callback) != null));
        assertUsable("TOBi tray", app.view(R.id.bottom_sheet)); // the screen below it is covered, as meant
        tap(app.view(R.id.btn_dismiss));
        assertTrue(app.await(() -> BottomSheetBehavior.from(app.front().findViewById(R.id.bottom_sheet)).getState()
                == BottomSheetBehavior.STATE_COLLAPSED)); // the bar's items show again once the tray is down

        tapBottomBar(app, "Posteingang");
        assertTrue(app.await(() -> app.shows("VfInboxBaseFragment")));
        assertUsable(app, "inbox");
        tapBottomBar(app, "Mehr");
        assertTrue(app.await(() -> app.view(R.id.clickcell_info_impressum) != null));
        assertUsable(app, "settings");
        tap(app.view(R.id.clickcell_info_impressum).findViewById(R.id.clickcell_main_rl));
        assertTrue(app.await(() -> app.view(R.id.clickcell_info_impressum) == null));
        assertUsable(app, "imprint");
        app.front().onBackPressed();
        assertTrue(app.await(() -> app.view(R.id.clickcell_info_impressum) != null));
        tapBottomBar(app, "Produkte");
        assertTrue(app.await(() -> app.view(R.id.product_switcher_close_btn) != null));
        assertUsable(app, "product switcher");
        tap(app.view(R.id.product_switcher_close_btn));
        assertTrue(app.await(() -> app.view(R.id.product_switcher_close_btn) == null));
    }

    /** Taps the bottom bar's item of that word, a second after the last tap (the bar drops taps closer than that). */
    private static void tapBottomBar(StartPath app, String word) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ViewGroup items = (ViewGroup) ((ViewGroup) app.view(R.id.layoutTobiPrimaryNavView)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            items.getChildAt(i).findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                tap(items.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no bottom-bar item " + word);
    }

    /** A finger's tap on the control's centre, through its window: it must land on that control. */
    private static void tap(View control) {
        int[] at = new int[2];
        control.getLocationOnScreen(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        View window = control.getRootView();
        View reached = touched(window, (int) x, (int) y);
        assertTrue(name(control) + " is not reached by a touch: " + (reached == null ? "nothing" : name(reached)) + " takes it",
                control.getWidth() > 0 && control.getHeight() > 0 && reached != null && related(reached, control));
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Each shown control (an enabled clickable view) and text of the front window takes room, lies on it and is not covered. */
    private static void assertUsable(StartPath app, String screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertUsable(screen, dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : app.front().getWindow().getDecorView());
    }

    /** The same for one part of the front window. */
    private static void assertUsable(String screen, View part) {
        List<String> faults = new ArrayList<>();
        check(part.getRootView(), part, faults);
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    private static void check(View window, View view, List<String> faults) {
        if (!view.isShown()) return;
        boolean control = view.isClickable() && view.isEnabled();
        if (control || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            int x = at[0] + view.getWidth() / 2;
            int y = at[1] + view.getHeight() / 2;
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + " is 0 px");
            } else if ((at[0] < 0 || at[0] + view.getWidth() > window.getWidth()) && !scrolls(view, true)
                    || (at[1] < 0 || at[1] + view.getHeight() > window.getHeight()) && !scrolls(view, false)) {
                faults.add(name(view) + " is off the screen");
            } else if (control && x < window.getWidth() && y < window.getHeight()) {
                View reached = touched(window, x, y);
                if (!related(reached, view)) faults.add(name(view) + " is covered by " + name(reached));
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(window, ((ViewGroup) view).getChildAt(i), faults);
        }
    }

    /** Whether a parent of the view scrolls it onto the screen (lists, pagers, scroll views). */
    private static boolean scrolls(View view, boolean across) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof RecyclerView || parent instanceof AbsListView
                    || (across ? parent instanceof HorizontalScrollView || parent instanceof ViewPager || parent instanceof TabLayout
                    : parent instanceof ScrollView || parent instanceof NestedScrollView)) return true;
        }
        return false;
    }

    /** The clickable view that a touch at that point reaches: the last drawn, deepest one there. */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = touched(((ViewGroup) view).getChildAt(i), x, y);
            if (child != null) return child;
        }
        return view.isClickable() ? view : null;
    }

    /** Whether one of the views holds the other (a tap on a control's child or parent is a tap on the control). */
    private static boolean related(View one, View other) {
        return one != null && (holds(one, other) || holds(other, one));
    }

    private static boolean holds(View parent, View view) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (at == parent) return true;
        }
        return false;
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId()) + text;
        } catch (RuntimeException noName) { // no id, or one made at run time
            return view.getClass().getSimpleName() + text;
        }
    }
}
