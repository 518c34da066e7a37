package com.ixvoza.vis.onlinesupport.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brasalio.sellanor.utils.genesys.KillNotificationsService;
import com.ixvoza.vis.onlinesupport.R;
import com.ixvoza.vis.onlinesupport.VfOnlineSupport;
import com.ixvoza.vis.onlinesupport.VfOnlineSupportConfig;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailability;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailabilityListener;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailabilityModule;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailabilityService;
import com.ixvoza.vis.onlinesupport.chat.prechat.PreChatStringParameter;
import com.ixvoza.vis.onlinesupport.click_to_call.ClickToCall;
import com.ixvoza.vis.onlinesupport.click_to_call.VfClickToCallService;
import com.ixvoza.vis.onlinesupport.click_to_call.VfClickToCallView;
import com.ixvoza.vis.onlinesupport.network.HttpMethod;
import com.ixvoza.vis.onlinesupport.network.Request;
import com.ixvoza.vis.onlinesupport.network.RequestFactory;
import com.ixvoza.vis.onlinesupport.network.RequestType;
import com.ixvoza.vis.onlinesupport.network.VFChatError;
import com.ixvoza.vis.onlinesupport.online_support_floating_views.VfOnlineSupportBasePageView;
import com.ixvoza.vis.onlinesupport.online_support_floating_views.VfOnlineSupportDialogView;
import com.ixvoza.vis.onlinesupport.online_support_floating_views.VfOnlineSupportHeaderView;
import com.ixvoza.vis.onlinesupport.utils.ScreenUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import localstub.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The chat kit's jobs on the chat stand-in (localstub.ChatServer at the host of res/raw/url_config):
 * set up as the app's VfOnlineSupportManager does, then driven through the kit's chat page, its
 * click-to-call service and its Genesys service.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ChatServer server;
    private VFChat chat;
    private ServiceController<GenesysService> genesys;

    @Before
    public void setUp() throws Exception {
        server = new ChatServer();
        chat = VfOnlineSupport.getInstance().getVfChat();
        chat.setUrlConfig(R.raw.url_config);
        chat.setPreChatVisibiltiyConfig(R.raw.prechat_visibility_config);
        chat.setChatTopicsConfigs(Arrays.asList(R.raw.chat_topic_config_gre));
        chat.setProfanityConfigs(Arrays.asList(R.raw.profanity_config_gre));
        chat.initChat(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Agent availability for the chat topic, as the chat page asks it. */
    @Test
    public void agentAvailability() {
        AtomicReference<AgentAvailability> result = new AtomicReference<>();
        new AgentAvailabilityService().start(AgentAvailabilityModule.CHAT, new VfOnlineSupportConfig.Builder().selectedTopic("Rechnung").build(),
                (AgentAvailabilityListener<AgentAvailability>) (availability, error) -> result.set(availability));
        waitFor(() -> result.get() != null);
        assertTrue(result.get().isAvailable());
        assertEquals(2, result.get().getNumberofAvailableAgents());
    }

    /** The chat page checks availability, starts the chat with the pre-chat fields, sends, receives, ends. */
    @Test
    public void chatStartSendReceiveEnd() {
        chat.customizeRequestChatStart(Arrays.asList(new PreChatStringParameter("firstName", "Max")));
        VfChatView page = new VfChatView(app, 2, new Pages("Rechnung"));
        page.onPageChange(true);
        ListView list = page.findViewById(R.id.chat_listView);
        waitFor(() -> lastText(list).contains("Hello Max"));
        assertEquals("Max", server.preChat().get("firstName"));
        assertNotNull(shadowOf(genesys.get()).getLastForegroundNotification());

        EditText input = page.findViewById(R.id.messageText_EditText);
        input.setText("Is my bill ready?");
        page.findViewById(R.id.sendMessage_imageView).performClick();
        waitFor(() -> lastText(list).contains("You wrote \"Is my bill ready?\""));
        input.setText("See you (Monday);"); // a ");" inside the reply's text is kept
        page.findViewById(R.id.sendMessage_imageView).performClick();
        waitFor(() -> lastText(list).contains("You wrote \"See you (Monday);\""));

        page.destroy();
        waitFor(() -> !server.chatOpen() && shadowOf(genesys.get()).isStoppedBySelf());
        assertTrue(shadowOf(genesys.get()).isForegroundStopped());
    }

    /** A call back is requested with the customer's number; an empty number gets the kit's error result. */
    @Test
    public void callBackRequest() {
        AtomicReference<ClickToCall> result = new AtomicReference<>();
        new VfClickToCallService().start(new VfOnlineSupportConfig.Builder().selectedTopic("Rechnung").msisdn("0172 1234567").build(), result::set);
        waitFor(() -> result.get() != null);
        assertFalse(result.get().isError());
        assertEquals(ChatServer.HOTLINE, result.get().getHotlineNumber());
        assertEquals(1, server.callBacks().size());

        result.set(null);
        new VfClickToCallService().start(new VfOnlineSupportConfig.Builder().selectedTopic("Rechnung").msisdn("").build(), result::set);
        waitFor(() -> result.get() != null);
        assertTrue(result.get().isError());
        assertEquals(1, server.callBacks().size());
    }

    /** A call request that fails after an available status shows the click-to-call page unavailable, not a call button that dials nothing. */
    @Test
    public void failedCallRequestShowsThePageUnavailable() {
        VfClickToCallView page = new VfClickToCallView(app, 1, new Pages(new VfOnlineSupportConfig.Builder().selectedTopic("Rechnung").msisdn("").build()));
        page.findViewById(R.id.vf_click_to_call_btn).performClick();
        waitFor(() -> page.getHeaderView().getCurrentState() != VfOnlineSupportHeaderView.State.LOADING);
        assertEquals(VfOnlineSupportHeaderView.State.REFRESH, page.getHeaderView().getCurrentState());
        assertFalse(page.findViewById(R.id.vf_click_to_call_btn).isEnabled());
    }

    /** A header style with opaque white text (-1) colours the title white. */
    @Test
    public void headerStyleAppliesWhiteText() {
        VfOnlineSupportHeaderView header = new VfOnlineSupportHeaderView(app);
        header.setTitleStyle(new VfOnlineSupportHeaderView.VfHeaderTextViewStyle.Builder().textColor(Color.BLACK).build());
        header.setTitleStyle(new VfOnlineSupportHeaderView.VfHeaderTextViewStyle.Builder().textColor(Color.WHITE).build());
        assertEquals(Color.WHITE, ((TextView) header.findViewById(R.id.tvTitle)).getCurrentTextColor());
    }

    /** A request without a base URL reports a failure instead of never answering. */
    @Test
    public void requestWithoutBaseUrlReportsFailure() {
        AtomicReference<VFChatError> result = new AtomicReference<>();
        new RequestFactory<String>(new Request<>(RequestType.postChat, "", "postchat", String.class, HttpMethod.Get, new HashMap<>())) {
            @Override public void failure(VFChatError error) { result.set(error); }
        }.executeRequest();
        assertNotNull(result.get());
    }

    /** The chat service's notification, posted under the app's chat id, is cleared by KillNotificationsService. */
    @Test
    public void killNotificationsServiceClearsTheChatNotification() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(KillNotificationsService.NOTIFICATION_IDS[0], ScreenUtils.buildNotification(app));
        assertEquals(1, shadowOf(manager).size());
        Robolectric.buildService(KillNotificationsService.class).create();
        assertEquals(0, shadowOf(manager).size());
    }

    private static String lastText(ListView list) {
        ChatListViewAdapter adapter = (ChatListViewAdapter) list.getAdapter();
        String text = "";
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).getMessageText() != null) {
                text = adapter.getItem(i).getMessageText();
            }
        }
        return text;
    }

    /** Runs the main looper and the intents sent to GenesysService until the condition holds (10 s at most). */
    private void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                if (GenesysService.class.getName().equals(intent.getComponent().getClassName())) {
                    if (genesys == null) {
                        genesys = Robolectric.buildService(GenesysService.class, intent).create();
                    }
                    genesys.withIntent(intent).startCommand(0, 1);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The page's host, as the kit's main view gives it. */
    private static final class Pages implements VfOnlineSupportBasePageView.VfPageViewListener {
        private final VfOnlineSupportConfig config;

        Pages(String topic) {
            config = new VfOnlineSupportConfig.Builder().selectedTopic(topic).build();
        }

        Pages(VfOnlineSupportConfig config) {
            this.config = config;
        }

        @Override public void minimizeParentView() { }
        @Override public void maximizeParentView() { }
        @Override public void closeParentView() { }
        @Override public void showDialog(String errMsg, String requestId, VfOnlineSupportDialogView.VfDialogViewListener buttonsListener) { }
        @Override public VFChat getVfChat() { return VfOnlineSupport.getInstance().getVfChat(); }
        @Override public VfOnlineSupportConfig getVfOnlineSupportConfig() { return config; }
        @Override public void showTabBadge(int pageIndex, String text) { }
        @Override public void hideTabBadge(int pageIndex) { }
    }
}
