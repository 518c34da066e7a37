/*
 * Runs one customer chat session against a remote chat server as an Android service, driven by
 * start intents whose extras name an action. A session starts with a session-ID request, then a
 * chat-start request, then a refresh poll on a Timer and a session-timeout timer. Each refresh
 * posts any pending client message and hands the returned transcript and chat state to the VFChat
 * listeners. The session ID is substituted into every later resource path, and the pending message
 * is shared between the intent thread and the timer thread under messageLock. When the first agent
 * appears, an optional post-chat lookup runs, and its URL or error is reported to post-chat
 * listeners when the service shuts down after a disconnect request.
 */
package com.ixvoza.vis.onlinesupport.chat;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.ixvoza.vis.onlinesupport.R;
import com.ixvoza.vis.onlinesupport.VfOnlineSupport;
import com.ixvoza.vis.onlinesupport.network.HttpMethod;
import com.ixvoza.vis.onlinesupport.network.Request;
import com.ixvoza.vis.onlinesupport.network.RequestFactory;
import com.ixvoza.vis.onlinesupport.network.RequestType;
import com.ixvoza.vis.onlinesupport.network.VFChatError;
import com.ixvoza.vis.onlinesupport.utils.ScreenUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

public class GenesysService extends Service {

    private final String tag = "chat";
    private final String protocolSeperator = "://";


    /**
     * Response of the chat-start request, stored when that request succeeds.
     */
    private GenesysStart genesysStart;
    private MasterConfig config;
    private UrlConfig urlConfig;
    private VFChat vfChat;

    private HashSet<VFChatListener> chatListeners;

    /**
     * Path template for the session request; stays null if the URL configuration could not be
     * read, which disables startSessionIDRequest.
     */
    private String sessionIDResource;
    /**
     * Set by the session response and substituted for "{session-ID}" in every later resource path.
     */
    private String sessionID;
    /**
     * Latest text from a "sendMessage Mchat" intent, waiting to be posted with the next refresh; a
     * newer message before that tick replaces it.
     */
    private String clientMessage;
    /**
     * Guards clientMessage, which is written from onStartCommand and read and cleared on the
     * refresh timer thread.
     */
    private final Object messageLock = new Object();

    /**
     * Post-chat path template; {language}, {chat-topic-id} and {agent-name} are filled in before
     * the lookup.
     */
    private String postChatResourceURL;
    private String postChatBaseURL;
    /**
     * Stays empty unless the post-chat lookup succeeds; passed to post-chat listeners in
     * destroyService.
     */
    private String postChatURL;

    /**
     * Ensures the agent name is captured, and the post-chat lookup started, only once per service
     * instance.
     */
    private boolean agentNameChecked;
    private String agentName;

    /**
     * 800 when the lookup answer is not a URL, 700 when the lookup fails, otherwise null.
     */
    private VFChatError postChatError;

    private String genesysBaseURL;

    /**
     * Must be non-null for the post-chat lookup; a "_mobile" suffix is removed before use.
     */
    private String selectedTopic;

    private Timer refreshRequestTimer;
    private Timer sessionTimeoutTimer;

    @Override
    public void onCreate() {

        super.onCreate();
        // On API 26 and later the service is promoted to foreground with notification id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1, ScreenUtils.buildNotification(getApplicationContext()));
        }
        // Empty strings rather than null, so a post-chat report sent before any lookup carries an
        // empty URL.
        agentName = "";
        postChatURL = "";
        genesysBaseURL = "";
        // The VFChat configuration must already be set on the VfOnlineSupport singleton when the
        // service is created.
        vfChat = VfOnlineSupport.getInstance().getVfChat();
        config = vfChat.getMasterConfig();
        urlConfig = config.getUrlConfig();
        setGenesysAdapter();

    }

    /**
     * Copies the base URL and session resource only when a base URL is configured; any exception
     * leaves the base URL "" and the session resource null.
     */
    private void setGenesysAdapter() {
        try {
            if (urlConfig != null && config.getUrlConfig().getGenesysBaseUrl() != null) {
                genesysBaseURL = urlConfig.getGenesysBaseUrl();
                sessionIDResource = urlConfig.getGenesysGetSession();
            }
        } catch (Exception e) {
            // incomplete URL configuration keeps the defaults
        }
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Extras are checked in this order and only the first matching key is handled.
        Bundle bundle = intent.getExtras();
        // Stops polling and the service directly, without sending a disconnect request or
        // notifying post-chat listeners.
        if (bundle.containsKey("disconnect-genesys")) {
            destroyTimers();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stopForeground(true);
                stopSelf();
            } else {
                stopSelf();
            }
        } else if (bundle.containsKey("disconnect Mchat")) {
            // Below API 26 only this call is made; on later versions the disconnect request also
            // runs and stops the service when it finishes.
            VfOnlineSupport.getInstance().disconnectChat(getApplicationContext());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startChatDisconnectRequest();
            }
        } else if (bundle.containsKey("service Mchat")) {
            // Clears any pending text so a message typed earlier is not posted into the new chat.
            clientMessage = null;
            startSessionIDRequest();
        } else if (bundle.containsKey("sendMessage Mchat")) {
            synchronized (messageLock) {
                clientMessage = bundle.getString("sendMessage Mchat");
            }
        } else if (bundle.containsKey("typingStatus Mchat") && sessionID != null) {
            if (bundle.getBoolean("typingStatus Mchat"))
                startTypingStartRequest();
            else startTypingStopRequest();
        }
        // The system does not recreate the service with a null intent after killing it.
        return Service.START_NOT_STICKY;
    }


    /**
     * Posts without parameters; on success it stores the session ID and chains the chat-start
     * request, so chat start always runs after the ID is known.
     */
    private void startSessionIDRequest() {
        if (sessionIDResource != null) {
            Log.d(tag, "launchSessionIDRequest");
            new RequestFactory<GenesysSession>(new Request<GenesysSession>(RequestType.GetSession, genesysBaseURL, formatResource(sessionIDResource), GenesysSession.class, HttpMethod.Post, null)) {
                @Override
                public void success(GenesysSession response) {
                    sessionID = response.getId();
                    startChatStartRequest();
                }
            }.executeRequest();
        }
    }

    /**
     * Strips one leading slash unless the string is just "/", then fills in the session ID; e.g.
     * "/chat/{session-ID}/refresh" with ID "abc" gives "chat/abc/refresh". The ID must be set
     * whenever the placeholder is present.
     */
    private String formatResource(String resource) {
        if (resource != null) {
            if (resource.length() > 1) {
                if (resource.charAt(0) == '/') {
                    resource = resource.replaceFirst("/", "");
                }
            }
            if (resource.contains("{session-ID}")) {
                resource = resource.replace("{session-ID}", sessionID);
            }

        }
        return resource;
    }


    private void startChatStartRequest() {

        // Posts the start parameters supplied by VFChat; on success the timeout timer is started
        // first, then the refresh timer, whose first tick runs at once.
        if (urlConfig != null && urlConfig.getGenesysChatStart() != null) {
            Log.d(tag, "launchChatStartRequest");
            new RequestFactory<GenesysStart>(new Request<GenesysStart>(RequestType.ChatStart, genesysBaseURL, formatResource(urlConfig.getGenesysChatStart()), GenesysStart.class, HttpMethod.Post, vfChat.getChatStartParameters())) {
                @Override
                public void success(GenesysStart response) {
                    genesysStart = response;
                    startSessionTimeoutTimer();
                    startRefreshRequestTimer();
                }

                @Override
                public void failure(VFChatError error) {
                    super.failure(error);
                }
            }.executeRequest();
        }
    }

    /**
     * Enables the retrieval of any information sent by the customer or agent after the chat
     * interaction has started.
     */
    synchronized private void startRefreshRequest() {

        // The method is synchronized, so overlapping timer ticks run one at a time.
        if (urlConfig != null && urlConfig.getGenesysRefresh() != null) {
            Log.d(tag, "launchRefreshRequest");

            // The message is read once under the lock, so text arriving while the request is built
            // waits for the next tick instead of being half-handled.
            final String pendingMessage;
            synchronized (messageLock) {
                pendingMessage = clientMessage;
            }
            HashMap<String, String> getParameters = new HashMap<>();
            // The "message" key is always present; its value is null when nothing is pending.
            getParameters.put("message", pendingMessage);

            new RequestFactory<GenesysRefresh>(new Request<GenesysRefresh>(RequestType.Refresh, genesysBaseURL, formatResource(urlConfig.getGenesysRefresh()), GenesysRefresh.class, HttpMethod.Post, getParameters)) {
                @Override
                public void success(GenesysRefresh response) {
                    // Listeners are fetched on every response, so ones registered after the chat
                    // started also receive messages.
                    chatListeners = vfChat.getChatListeners();
                    // Each transcript row is a list of strings; this code reads column 0 as the
                    // type, 1 as a name, 2 as the text and 4 as the sender kind.
                    ArrayList<ArrayList<String>> mChatmessages = new ArrayList<>();
                    if (response.getTranscriptToShow() != null)
                        mChatmessages = response.getTranscriptToShow();

                    setNameofFirstAgent(mChatmessages);
                    // Polling stops on DISCONNECTED even when no listener is registered.
                    if ("DISCONNECTED".equals(response.getChatIxnState()))
                        destroyTimers();
                    if (chatListeners != null && !chatListeners.isEmpty()) {
                        // Appends a synthetic five-column row with the localized disconnect text
                        // and sender "EXTERNAL", so listeners can show it like any other message.
                        if (response.getChatIxnState().equals("DISCONNECTED")) {
                            Log.d(tag, "Diconnet");
                            vfChat.setChatDisconnected(true);

                            destroyTimers();
                            ArrayList<String> disconnectedChatData = new ArrayList<String>();
                            disconnectedChatData.add("Message.Text");
                            disconnectedChatData.add("");
                            disconnectedChatData.add(getString(R.string.vf_online_support_chat_disconnect));
                            disconnectedChatData.add("");
                            disconnectedChatData.add("EXTERNAL");
                            mChatmessages.add(disconnectedChatData);
                        }
                        // Each listener gets the same list, including the appended disconnect row,
                        // together with the chat state.
                        for (VFChatListener vfChatListener : chatListeners) {
                            vfChatListener.onMessagesReceived(mChatmessages, response.getChatIxnState());

                           for (int i = 0; i < mChatmessages.size(); i++) {
                                if (mChatmessages.get(i).size() >= 5) {
                                    String text_type = mChatmessages.get(i).get(0);
                                    String from = mChatmessages.get(i).get(4);
                                    String message = mChatmessages.get(i).get(2);
                                    message = Utils.unescapeJavaString(message);
                                    if (text_type.equals("Message.Text") || text_type.equals("Notice.PushUrl")) {
                                        if (from.equals("AGENT")) {
                                        }
                                    } else if (text_type.equals("Notice.Jo ined")) {

                                    } else if (text_type.equals("Notice.TypingStarted")) {
                                        if (from.equals("AGENT")) {

                                        }

                                    }
                                }
                            }
                        }

                        // Logs the raw transcript; the catch covers a response without a
                        // transcript.
                        try {
                            Log.d(tag, response.getChatIxnState());
                            for (int i = 0; i < response.getTranscriptToShow().size(); i++) {
                                for (int j = 0; j < response.getTranscriptToShow().get(i).size(); j++) {
                                    Log.d(tag, (response.getTranscriptToShow().get(i).get(j)));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void failure(VFChatError error) {
                    super.failure(error);

                    // Server errors (500 to 599) keep polling so the next tick retries; any other
                    // code, e.g. 404, stops both timers.
                    if (!(error.getCode() < 600 && error.getCode() >= 500))
                        destroyTimers();
                }
            }.executeRequest();

            // Posting a message restarts the session timeout, so the timeout counts from the last
            // message the customer sent.
            if (pendingMessage != null) {
                stopSessionTimeoutTimer();
                startSessionTimeoutTimer();
            }

            // The message taken by this tick is cleared afterwards, so each stored message is sent
            // at most once, whatever the request outcome; one stored meanwhile waits for the next tick.
            synchronized (messageLock) {
                // Compared by reference, so a new message with the same text as the one just taken
                // is still kept for the next tick.
                if (clientMessage == pendingMessage)
                    clientMessage = null;
            }
        }
    }

    /**
     * Enables customers to notify agents that they are typing in real time during the chat
     * interaction.
     */
    private void startTypingStartRequest() {
        // Posts an empty parameter map; the response is not inspected.
        if (urlConfig != null && urlConfig.getGenesysStartTyping() != null) {
            Log.d(tag, "launchTypingStartRequest");

            HashMap<String, String> getParameters = new HashMap<>();

            new RequestFactory<>(new Request<>(RequestType.TypingStart, genesysBaseURL, formatResource(urlConfig.getGenesysStartTyping()), GenesysTypingStart.class, HttpMethod.Post, getParameters)).executeRequest();
        }
    }

    /**
     * Enables customers to notify agents that they have stopped typing in real time during the
     * chat interaction.
     */
    private void startTypingStopRequest() {

        if (urlConfig != null && urlConfig.getGenesysStopTyping() != null) {
            Log.d(tag, "launchTypingStopRequest");

            HashMap<String, String> getParameters = new HashMap<>();
            // Same shape as the typing-start request, with the stop-typing resource.
            new RequestFactory<>(new Request<>(RequestType.TypingStop, genesysBaseURL, formatResource(urlConfig.getGenesysStopTyping()), GenesysTypingStop.class, HttpMethod.Post, getParameters)).executeRequest();
        }
    }

    /**
     * Enables customers to disconnect from the chat interaction.
     */
    private void startChatDisconnectRequest() {

        // Timers stop first, so no refresh tick runs while the disconnect is in flight.
        destroyTimers();

        // Success, failure and an exception while building the request all end in destroyService;
        // if no disconnect resource is configured, the service keeps running.
        try {
            if (urlConfig != null && urlConfig.getGenesysDisconnect() != null) {
                Log.d(tag, "launchChatDisconnectRequest");
                HashMap<String, String> getParameters = new HashMap<>();
                new RequestFactory<GenesysDisconnect>(new Request<GenesysDisconnect>(RequestType.Disconnect, genesysBaseURL, formatResource(urlConfig.getGenesysDisconnect()), GenesysDisconnect.class, HttpMethod.Post, getParameters)) {
                    @Override
                    public void success(GenesysDisconnect response) {
                        super.success(response);
                        destroyService();
                    }

                    @Override
                    public void failure(VFChatError error) {
                        super.failure(error);

                        destroyService();
                    }
                }.executeRequest();
            }
        } catch (Exception e) {
            destroyService();
        }
    }


    private void startPostChatRequest() {
        Log.d(tag, "launchPostChatRequest");

        if (config.getUrlConfig() != null && config.getUrlConfig().getPostChatUrl() != null) {

            try {
                URL url = new URL(config.getUrlConfig().getPostChatUrl());
                postChatBaseURL = url.getProtocol() + protocolSeperator + url.getAuthority();
                postChatResourceURL = url.getFile().replaceFirst("/", "");

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        // Language, path template and topic are all needed; a topic such as "billing_mobile"
        // becomes "billing".
        if (vfChat != null && vfChat.getLanguage() != null) {
            if (postChatResourceURL != null && selectedTopic != null)
            {
                String postChatResource = postChatResourceURL.replace("{language}", vfChat.getLanguage());

            postChatResource = postChatResource.replace("{chat-topic-id}", selectedTopic.replace("_mobile", ""));

            postChatResource = postChatResource.replace("{agent-name}", agentName);

                // A GET with no parameters whose body is expected to be a URL; success keeps only
                // that URL's path and query, rooted on postChatBaseURL.
                new RequestFactory<String>(new Request<String>(RequestType.postChat, postChatBaseURL, postChatResource, String.class, HttpMethod.Get, new HashMap<String, String>())) {
                    @Override
                    public void success(String response) {
                        super.success(response);

                        try {
                            URL url = new URL(response);
                            postChatURL = postChatBaseURL + url.getFile();
                            Log.d(tag, postChatURL);

                        } catch (MalformedURLException e) {
                            Log.d(tag, "launchPostChatError " + response);
                            postChatError = new VFChatError(800, response);
                        }
                    }

                    @Override
                    public void failure(VFChatError error) {
                        // Records code 700 with an empty message; the result is only reported
                        // later, in destroyService.
                        postChatError = new VFChatError(700, "");
                    }
                }.executeRequest();
            }

        }
    }

    private void startRefreshRequestTimer() {
        // A cancelled Timer cannot be rescheduled, so any old timer is cancelled and a new one
        // created; only one refresh timer runs at a time.
        stopRefreshRequestTimer();
        refreshRequestTimer = new Timer();
        // First tick at once, then every getRefreshRate milliseconds.
        refreshRequestTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                startRefreshRequest();
            }
        }, 0, vfChat.getRefreshRate());
    }

    private void stopRefreshRequestTimer() {
        if (refreshRequestTimer != null) {
            refreshRequestTimer.cancel();
            refreshRequestTimer.purge();
        }
    }

    private void startSessionTimeoutTimer() {
        stopSessionTimeoutTimer();
        // A timeout of zero or less disables expiry; otherwise it fires once after that many
        // milliseconds, stopping all polling and notifying listeners.
        if (vfChat.getTimeout() > 0) {
            sessionTimeoutTimer = new Timer();
            sessionTimeoutTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    destroyTimers();
                    vfChat.notifyListenersOnSessionExpired();
                }
            }, vfChat.getTimeout());
        }
    }

    private void stopSessionTimeoutTimer() {
        // Cancelling only stops the pending expiry; a new Timer is created on the next start.
        if (sessionTimeoutTimer != null) {
            sessionTimeoutTimer.cancel();
        }
    }

    /**
     * Also called from timer threads, e.g. by the timeout task and refresh callbacks.
     */
    private void destroyTimers() {
        stopRefreshRequestTimer();
        stopSessionTimeoutTimer();
    }

    private void destroyService() {
        // Reports the post-chat URL, empty if none was found, and any lookup error before the
        // service stops.
        vfChat.notifyPostChatListeners(postChatURL,postChatError);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
        stopSelf();
    }

    private void setNameofFirstAgent(ArrayList<ArrayList<String>> mChatmessages) {
        // Takes column 1 of the first row with exactly five columns whose sender is "AGENT"; later
        // refreshes skip this once a name is found, and the post-chat lookup waits for the name
        // because its path needs {agent-name}.
        if (!agentNameChecked && mChatmessages.size() > 0) {
            for (int i = 0; i < mChatmessages.size(); i++) {
                if (mChatmessages.get(i).size() == 5 && mChatmessages.get(i).get(4).equals("AGENT")) {
                    agentName = mChatmessages.get(i).get(1);
                    agentNameChecked = true;
                    if (vfChat.isPostChatEnabled())
                        startPostChatRequest();
                    break;
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Removes the foreground notification on API 26 and later before the service is torn
            // down.
            stopForeground(true);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only by start intents.
        return null;
    }

}
