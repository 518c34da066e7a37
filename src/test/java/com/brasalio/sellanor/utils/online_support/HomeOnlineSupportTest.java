package com.brasalio.sellanor.utils.online_support;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brasalio.sellanor.start.StartPath;
import com.brasalio.sellanor.vf.VfInfoPushTest;
import com.ixvoza.vis.onlinesupport.R;
import com.ixvoza.vis.onlinesupport.VfOnlineSupportConfig;
import com.ixvoza.vis.onlinesupport.VfOnlineSupportService;
import com.ixvoza.vis.onlinesupport.chat.GenesysService;

import localstub.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen starts the online support with the chat settings of the menu config's item "home":
 * the chat head service gets the item's topic, chat shown; a tap on the chat head opens the chat page. The roaming flag it
 * reads is set by the login's location lookup (VFLoadingBaseScreenPresenter.doHomeRequestsEarly, VfLocationService).
 * On that page the chat runs on the chat stand-in: agents available, the chat started with the app's pre-chat fields,
 * a message sent and the agent's answer shown, the chat ended and its polling of the chat server stopped. Home itself
 * shows the customer's current costs (a sheet whose header opens the charge rows) and its quick check (the data
 * package), laid out on the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.brasalio.sellanor.start.homechat", shadows = VfInfoPushTest.PlayServices.class) // a fresh app process; Play services: the location lookup needs them
public class HomeOnlineSupportTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final AtomicReference<Intent> started = new AtomicReference<>();
    private ServiceController<GenesysService> genesys;
    private ChatServer chats;

    @Before
    public void startChatServer() throws IOException {
        chats = new ChatServer();
    }

    @After
    public void stopChatServer() {
        chats.stop();
    }

    @Test
    public void homeStartsTheChatHeadServiceWithTheMenuItemsChat() throws Exception {
        ShadowSettings.setCanDrawOverlays(true); // the customer allows the chat head over other apps
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION); // and location; location is off (at home: not roaming)
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        StartPath app = StartPath.launch(null).login("01721234567", "postpaid1");
        assertTrue(app.await(() -> app.shows("VfHomeTilesFragment")));
        app.home(null);
        assertTrue(app.await(() -> runServices() && started.get() != null));
        VfOnlineSupportConfig config = (VfOnlineSupportConfig) started.get().getSerializableExtra("KEY_START");
        assertTrue(config.isChatVisible() && "Rechnung".equals(config.getSelectedTopic()));
        // the system runs the service; a tap on its chat head opens the main view with the chat page
        VfOnlineSupportService service = Robolectric.buildService(VfOnlineSupportService.class, started.get()).create().startCommand(0, 1).get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        View bubble = windows.getViews().stream().map(w -> (View) w.findViewById(R.id.vgBubble)).filter(v -> v != null).findFirst().get();
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(app.await(() -> windows.getViews().stream().anyMatch(w -> w.findViewById(R.id.chat_listView) != null)));
        // the chat tab (the last): agents are asked, the chat starts with the app's pre-chat fields, the agent greets
        View main = windows.getViews().stream().filter(w -> w.findViewById(R.id.chat_listView) != null).findFirst().get();
        ViewGroup tabs = main.findViewById(R.id.bottom_tabs);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        ListView list = main.findViewById(R.id.chat_listView);
        assertTrue(app.await(() -> runServices() && shows(list, "Hello")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.message_container).getVisibility()); // agents available: input shown
        assertEquals("Rechnung", chats.preChat().get("selectedTopic"));
        ((EditText) main.findViewById(R.id.messageText_EditText)).setText("Is my bill ready?");
        main.findViewById(R.id.sendMessage_imageView).performClick();
        assertTrue(app.await(() -> runServices() && shows(list, "You wrote \"Is my bill ready?\"")));
        // closing asks whether to end the chat; yes ends it: the chat service takes its notification down and stops
        main.findViewById(R.id.btnClose).performClick();
        windows.getViews().stream().map(w -> (View) w.findViewById(R.id.yes_textView)).filter(v -> v != null).findFirst().get().performClick();
        assertTrue(app.await(() -> runServices() && shadowOf(genesys.get()).isStoppedBySelf() && shadowOf(genesys.get()).isForegroundStopped()));
        // and its polling stops with it: past a refresh in flight, no refresh reaches the chat server for longer than its
        // period (VFChat's refresh rate, 2 s)
        Thread.sleep(500);
        int refreshes = chats.refreshes();
        Thread.sleep(2500);
        assertEquals(refreshes, chats.refreshes());
        // home's current costs: collapsed, their sheet shows its header; a tap on it opens the charge rows of the
        // stand-in's unbilled usage, with the customer's tariff and amount
        assertTrue(app.await(() -> app.showsText(com.brasalio.sellanor.R.id.bottom_sheet_actual_cost_textview, "39,99")));
        app.view(com.brasalio.sellanor.R.id.mvf_actual_cost_header_ll).performClick();
        assertTrue(app.await(() -> app.showsText(com.brasalio.sellanor.R.id.quick_check_charge_title, "Red M")
                && app.showsText(com.brasalio.sellanor.R.id.quick_check_charge_sum, "39,99")));
        // home's quick check button opens the quick check over home: the row of the customer's data package and its use
        app.view(com.brasalio.sellanor.R.id.home_quick_check_btn).performClick();
        assertTrue(app.await(() -> app.showsText(com.brasalio.sellanor.R.id.row_quickcheck_volume_description_textview, "Daten")
                && app.showsText(com.brasalio.sellanor.R.id.row_quickcheck_consumption_tv, "2 GB")));
    }

    /** Runs the services the app starts, as the system would: keeps the online support's start, runs GenesysService. */
    private boolean runServices() {
        Intent intent;
        while ((intent = shadowOf(application).getNextStartedService()) != null) {
            if (new ComponentName(application, VfOnlineSupportService.class).equals(intent.getComponent()) && intent.hasExtra("KEY_START")) {
                started.set(intent);
            } else if (new ComponentName(application, GenesysService.class).equals(intent.getComponent())) {
                genesys = genesys == null ? Robolectric.buildService(GenesysService.class, intent).create() : genesys;
                genesys.withIntent(intent).startCommand(0, 1);
            }
        }
        return true;
    }

    /** Whether a row of the chat list, as the page draws it, shows the text. */
    private static boolean shows(ListView list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.chatMessageText_textView);
            if (row != null && row.getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }
}
