package com.ixvoza.vis.onlinesupport.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.MainThread;
import android.util.Log;

import com.brasalio.sellanor.business.model.service.common.genesys.GenesysStatus;
import com.ixvoza.vis.onlinesupport.agent_availability.AgentAvailabilityListener;
import com.ixvoza.vis.onlinesupport.chat.prechat.PreChatBoolParameter;
import com.ixvoza.vis.onlinesupport.chat.prechat.PreChatListParameter;
import com.ixvoza.vis.onlinesupport.chat.prechat.PreChatParameter;
import com.ixvoza.vis.onlinesupport.chat.prechat.PreChatStringParameter;
import com.ixvoza.vis.onlinesupport.lmlisteners.ChatSessionListener;
import com.ixvoza.vis.onlinesupport.lmlisteners.ClickToCallListener;
import com.ixvoza.vis.onlinesupport.lmlisteners.PostChatListener;
import com.ixvoza.vis.onlinesupport.network.HttpMethod;
import com.ixvoza.vis.onlinesupport.network.RequestManager;
import com.ixvoza.vis.onlinesupport.network.RequestType;
import com.ixvoza.vis.onlinesupport.network.VFChatError;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Holds the chat settings, pre-chat data and listener sets. Chat actions are forwarded to
 * GenesysService as intents with "... Mchat" extras, and the service reports back through the
 * notify methods.
 */
public final class VFChat {
    private final String vfChatTag = "vfChat";

    private Context context;
    private PreChat preChat = new PreChat();
    private String language;
    /**
     * A timeout of -1 is the default. refreshRate starts at 2000 and setRefreshRate only accepts
     * 1000 or more.
     */
    private int timeout = -1, refreshRate = 2000;
    private boolean postChatEnabled = false, skipPreChat = true, skipValidation = true;
    private int urlConfig, preChatVisibiltiyConfig;
    private List<Integer> chatTopicsConfigs;
    private List<Integer> profanityConfigs;
    private List<PreChatParameter> preChatParameters;
    private int selectedChatTopicIndex = -1;
    private String clientMessage;
    private MasterConfig masterConfig = new MasterConfig();
    private boolean chatInitialized, chatDisconnected;
    private boolean visibiltiyConfigSetted, urlConfigSetted;
    private boolean isStartedTyping, isSessionActive;
    private boolean hasChatMissedNotification;
    private VFChatValidation chatValidation;


    /**
     * Listener sets are HashSets. Adding the same listener twice registers it once, and the order
     * of notification is unspecified. Adding or removing a listener from inside a callback of the
     * same set throws ConcurrentModificationException during the loop.
     */
    private HashSet<PostChatListener> postChatListeners = new HashSet<>();
    private HashMap<String, String> chatStartParameters = new HashMap<>();
    private HashSet<ChatSessionListener> chatSessionListeners = new HashSet<>();
    private HashSet<VfChatMissedNotificationListener> chatMissedNotificationListeners = new HashSet<>();
    private HashSet<VfChatAvailabilityListener> chatAvailabilityListeners = new HashSet<>();
    private HashSet<VFChatListener> chatListeners = new HashSet<>();

    /**
     * VFChat full initialization
     *
     * @param context context used by the chat
     */
    public void initChat(Context context) {
        this.setContext(context);
        try {
            // A second call is ignored here. Any VFChatException from validation or config loading
            // is only printed, never rethrown. chatInitialized then stays false, so a later call
            // tries again.
            if (!isChatInitialized()) {
                initChat();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * VFChat full initialization
     *
     * @throws VFChatException if VFChat is already initialized or validation fails
     */
    private void initChat() throws VFChatException {
        if(chatInitialized) {
            throw new VFChatException(900,
                    "Multiple initialization for VFChat. Please initialize the VFChat once.");
        }

        // The validator must exist before startConfigService, because validateConfigValues is
        // called on it there.
        chatValidation = new VFChatValidation(this);
        // validate required values on dev
        chatValidation.validateLMDevCodeInput();

        // first call will start the config service
        startConfigService();

        // This is set only after the configs loaded and passed validation, so a failure leaves the
        // chat uninitialized.
        chatInitialized = true;
    }

    /**
     * Creates a HashMap with Key and Value pairs from parameter list
     */
    private void initChatStartParameters() {
        // A null list leaves the map unchanged. Entries are only added, never removed, so keys
        // from earlier calls stay and a repeated key takes the later value. Null entries, entries
        // with a null key or value, and other PreChatParameter subtypes are skipped.
        if (preChatParameters != null) {
            for (int i = 0; i < preChatParameters.size(); i++) {
                PreChatParameter parameter = preChatParameters.get(i);
                if (parameter != null) {
                    if (parameter instanceof PreChatStringParameter) {
                        PreChatStringParameter stringParameter = (PreChatStringParameter) parameter;
                        if (stringParameter.getKey() != null && stringParameter.getValue() != null) {
                            chatStartParameters.put(stringParameter.getKey(), stringParameter.getValue());
                        }
                    } else if (parameter instanceof PreChatBoolParameter) {
                        PreChatBoolParameter boolParameter = (PreChatBoolParameter) parameter;
                        if (boolParameter.getKey() != null && boolParameter.getValue() != null) {
                            // Booleans are stored as "true" or "false".
                            chatStartParameters.put(boolParameter.getKey(), boolParameter.getValue().toString());
                        }
                    } else if (parameter instanceof PreChatListParameter) {
                        PreChatListParameter listParameter = (PreChatListParameter) parameter;
                        if (listParameter.getKey() != null && listParameter.getSelectedKey() != null) {
                            // For list parameters the value stored is the selected key, not a
                            // display text.
                            chatStartParameters.put(listParameter.getKey(), listParameter.getSelectedKey());
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the required configs and validates them
     *
     * @throws VFChatException if the config values are invalid
     */
    private void startConfigService() throws VFChatException {
        // load configs
        (new ConfigService()).startService();
        // validate configs
        chatValidation.validateConfigValues();
    }

    /**
     * Start Chat
     */
    void startChat() {
        // This is cleared first so a disconnect after this start is sent again, and so session
        // errors are reported again.
        chatDisconnected = false;
        // A selectedChatTopicIndex of -1 means no topic was chosen, and the topic in preChat stays
        // as it was. Otherwise the index must be below the number of topics, or the array access
        // throws.
        if (selectedChatTopicIndex >= 0 && masterConfig.getChatTopicsConfig() != null
                && masterConfig.getChatTopicsConfig().getTopics().length >= 1) {
            preChat.setSelectedChatTopic(masterConfig.getChatTopicsConfig().getTopics()[selectedChatTopicIndex].getKey());
        }
        final Intent genesysService = new Intent(context, GenesysService.class);
        genesysService.putExtra("service Mchat", true);
        // run() is called directly, so the service is started synchronously on the calling thread.
        // No thread or Handler is involved.
        new Runnable() {
            @Override
            public void run() {
                context.startService(genesysService);
            }
        }.run();
    }

    /**
     * Send Message
     */
    void sendMessage(String clientMessage) {
        // The message is kept in the field. The intent carries the parameter and is sent
        // synchronously.
        this.clientMessage = clientMessage;
        new Runnable() {
            @Override
            public void run() {
                Intent tp = new Intent(context, GenesysService.class);
                tp.putExtra("sendMessage Mchat", clientMessage);
                context.startService(tp);
            }
        }.run();
    }

    /**
     * Notify service about typing status
     */
    void typingStatus(boolean isStarted) {
        this.isStartedTyping = isStarted;
        new Runnable() {
            @Override
            public void run() {
                Intent tp = new Intent(context, GenesysService.class);
                // The field is read when run() executes. Since run() is called in place, this is
                // the value just assigned.
                tp.putExtra("typingStatus Mchat", isStartedTyping);
                context.startService(tp);
            }
        }.run();
    }

    /**
     * Clear listeners
     */
    public void clearAllListeners() {
        // This only empties the listener sets. It neither disconnects the chat nor resets the
        // initialization or disconnect flags.
        if (postChatListeners != null) {
            postChatListeners.clear();
        }
        if (chatSessionListeners != null) {
            chatSessionListeners.clear();
        }
        if (chatAvailabilityListeners != null) {
            chatAvailabilityListeners.clear();
        }
        if (chatMissedNotificationListeners != null) {
            chatMissedNotificationListeners.clear();
        }
        if (chatListeners != null) {
            chatListeners.clear();
        }
        Log.d(vfChatTag, "chat destroyed");
    }

    /**
     * Asks the Genesys service to disconnect the chat if it is initialized and still connected.
     */
    public void disconnectChat() {
        // chatDisconnected is set before the intent is sent, so a second call, including the one
        // made after an end event, sends nothing. startChat and setChatDisconnected(false) clear
        // it again.
        if(chatInitialized && !chatDisconnected) {
            chatDisconnected = true;
            Intent tp = new Intent(context, GenesysService.class);
            tp.putExtra("disconnect Mchat", true);
            // From Android O on, startService throws IllegalStateException while the app is in the
            // background, so the disconnect goes through startForegroundService there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(tp);
            } else {
                context.startService(tp);
            }
        }
    }

    /**
     * Custom request for start chat call
     */
    public void customizeRequestChatStart(List<PreChatParameter> parametersList) {
        customizeRequest(RequestType.ChatStart, parametersList);
    }

    public <T> void customizeRequest(RequestType requestType, HashMap<String, String> parameters,
                                     HttpMethod httpMethod, Class<T> clazz) {
        RequestManager requestManager = new RequestManager<T>();
        // Nothing is sent unless the request type, the HTTP method and the URL config are all
        // present. The URL config only exists once the config service has run.
        if(requestType != null && httpMethod != null && masterConfig != null &&
                masterConfig.getUrlConfig() != null) {
            if (requestType.equals(RequestType.AgentAvalabiliy) && masterConfig.getUrlConfig().getUiApiUrl() != null) {
                try {
                    URL url = new URL(masterConfig.getUrlConfig().getUiApiUrl());
                    String baseUrl = url.getProtocol() + "://" + url.getAuthority();
                    String urlFile = url.getFile();
                    if (urlFile.startsWith("/")) {
                        urlFile = urlFile.replaceFirst("/","");
                    }
                    requestManager.customizeRequest(requestType,
                            baseUrl, urlFile,
                            parameters,httpMethod, clazz);
                } catch (MalformedURLException e) {
                    // If the URL is malformed, nothing is sent and the caller is not told.
                    return;
                }
            }

            // Click-to-call needs both the Genesys base URL and the click-to-call path. If either
            // is null, nothing is sent. Request types other than AgentAvalabiliy and ClickToCall
            // are ignored.
            if (requestType.equals(RequestType.ClickToCall) &&
                    masterConfig.getUrlConfig().getGenesysBaseUrl() != null &&
                    masterConfig.getUrlConfig().getGenesysClickToCall() != null) {
                requestManager.customizeRequest(requestType,
                        masterConfig.getUrlConfig().getGenesysBaseUrl(),
                        masterConfig.getUrlConfig().getGenesysClickToCall(),
                        parameters, httpMethod, clazz);
            }
        }
    }

    /**
     * Custom request with pre chat options
     *
     * @see RequestType
     */
    private void customizeRequest(RequestType requestType, List<PreChatParameter> parametersList) {
         // The parameters are stored first, because initChatStartParameters reads them from the
         // field.
         setPreChatParameters(parametersList);
         initChatStartParameters();
    }

    /**
     * Make call to check if there is at least one agent available to handle incoming chat.
     * The result is delivered to the given listener.
     * @param agentAvailabilityListener listener for response
     *
     * @throws VFChatException if the context is null or is trying to start the request before
     * calling initChat()
     */
    public <T> void checkAgentAvailability(AgentAvailabilityListener<T> agentAvailabilityListener)
            throws VFChatException {
        // Context is checked before config, so a caller with neither set gets 901, not 910.
        if (context == null) {
            throw new VFChatException(901,
                    "Starting request before setting context. Please set the context first.");
        }
        // The URL config is filled by the config service, so a null value here means initChat has
        // not completed.
        if (masterConfig.getUrlConfig() == null) {
            throw new VFChatException(910,
                    "Starting request before initializing VFChat.");
        }

        RequestManager requestManager = new RequestManager<T>();
        requestManager.startAgentAvailabiltyRequest(agentAvailabilityListener);
    }

    /**
     * Start a click to call request
     * outcome will be in the callback
     *
     * @param clickToCallListener ClickToCallListener
     */
    public <T> void clickToCall(ClickToCallListener<T> clickToCallListener) throws VFChatException {
        // Same preconditions and error codes as checkAgentAvailability.
        if (context == null) {
            throw new VFChatException(901,
                    "Starting request before setting context. Please set the context first.");
        }
        if (masterConfig.getUrlConfig() == null) {
            throw new VFChatException(910,
                    "Starting request before initializing VFChat.");
        }

        RequestManager requestManager = new RequestManager<T>();
        requestManager.startClickToCallRequest(clickToCallListener);
    }

    /**
     * Add a new availability listeners
     *
     * @param chatAvailabilityListener is captured when call chatAvailabilityListener.trackAvailability(availableForAgent, message);
     */
    public void addChatAvailabilityListeners(VfChatAvailabilityListener chatAvailabilityListener) {
        this.chatAvailabilityListeners.add(chatAvailabilityListener);
    }

    /**
     * Remove availability listeners
     *
     * @param chatAvailabilityListener is captured when call chatAvailabilityListener.trackAvailability(availableForAgent, message);
     */
    public void removeChatAvailabilityListeners(VfChatAvailabilityListener chatAvailabilityListener) {
        this.chatAvailabilityListeners.remove(chatAvailabilityListener);
    }

    /**
     * Notifies the availability listeners about the current chat mode
     */
    public void notifyTrackAvailability(GenesysStatus.ChatMode availableForAgent, String message) {
        if (chatAvailabilityListeners != null && !chatAvailabilityListeners.isEmpty()) {
            for (VfChatAvailabilityListener chatAvailabilityListener : chatAvailabilityListeners) {
                chatAvailabilityListener.trackAvailability(availableForAgent, message);
            }
        }
    }

    /**
     * Add a new session listener.
     * Listeners are notified when the session expires, fails, is closed, goes to background
     * or is disconnected.
     *
     * @param chatSessionListener listener for session events
     */
    public void addChatSessionListener(ChatSessionListener chatSessionListener) {
        this.chatSessionListeners.add(chatSessionListener);
    }

    /**
     * Remove session listener
     */
    public void removeChatSessionListener(ChatSessionListener chatSessionListener) {
        this.chatSessionListeners.remove(chatSessionListener);
    }

    /**
     * Reports the session event given by type to all session listeners on the main thread.
     * After expired, error and closed events the chat is disconnected.
     * @param type 0 expired, 1 error, 2 closed, 3 background, 4 disconnected
     * @param error error passed to listeners for type 1
     */
    void notifySessionListener(final int type, final VFChatError error) {
        try {
            // Listeners always run later on the main looper, never inside this call. A null
            // context throws before anything is posted; the catch prints it, so no listener hears
            // the event and no disconnect is sent.
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    boolean notifyDisconnect = type == 0 || type == 1 || type == 2;
                    for (ChatSessionListener chatSessionListener : chatSessionListeners) {
                        if (chatSessionListener != null) {
                            if (type == 0) {
                                notifyDisconnect = true;
                                chatSessionListener.onChatSessionExpired();
                            } else if (type == 1) {
                                notifyDisconnect = true;
                                chatSessionListener.onChatSessionError(error);
                            } else if (type == 2) {
                                notifyDisconnect = true;
                                chatSessionListener.onChatSessionClosed();
                            } else if (type == 3) {
                                notifyDisconnect = false;
                                chatSessionListener.onChatSessionBackground();
                            } else if (type == 4) {
                                notifyDisconnect = false;
                                chatSessionListener.onChatDisconnected();
                            }
                        }
                    }
                    // Types 0, 1 and 2 end with a disconnect request; 3 and 4 only inform.
                    // disconnectChat is a no-op once chatDisconnected is set, so repeated end
                    // events send a single disconnect intent.
                    if (notifyDisconnect) {
                        disconnectChat();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Service will notify session listeners if session is expired
     */
    void notifyListenersOnSessionExpired() {
        notifySessionListener(0, null);
    }

    /**
     * Service will notify session listeners if an error occurred while initialize chat
     * or start a chat
     */
    public void notifyListenersOnSessionError(VFChatError error) {
        // Errors that arrive after the chat was marked disconnected are dropped, so listeners do
        // not get an error for a session already ended.
        if(!chatDisconnected) {
            notifySessionListener(1, error);
        }
    }

    /**
     * Service will notify session listeners if the session is closed
     */
    void notifyListenersOnSessionClosed() {
        notifySessionListener(2, null);
    }

    /**
     * Service will notify this method if session is disconnected
     */
    void notifyListenersOnSessionDisconnected() {
        notifySessionListener(4, null);
    }

    /**
     * Service will notify this method if chat session is running in background
     */
    void notifyListenersOnSessionBackground() {
        notifySessionListener(3, null);
    }

    /**
     * Add a new postChat listeners
     *
     * @param postChatListener is captured when adding PostChatListener(PostChatListener postChatListener)
     */
    public void setPostChatListener(PostChatListener postChatListener) {
        this.postChatListeners.add(postChatListener);
    }

    /**
     * Notifies post chat listeners
     * Executed on UI-Thread
     */
    @MainThread
    void notifyPostChatListeners(String url, VFChatError error) {
        // Callers must be on the main thread. Unlike session events, this loop is not posted to
        // the main looper here.
        for (PostChatListener postChatListener : postChatListeners) {
            postChatListener.onPostChatFinished(url, error);
        }
    }

    /**
     * Add missed notification chat session listener
     *
     * @param vfChatMissedNotificationListener is captured when adding VfChatMissedNotificationListener(VfChatMissedNotificationListener vfChatMissedNotificationListener)
     */
    public void addChatMissedNotificationListener(VfChatMissedNotificationListener vfChatMissedNotificationListener) {
        this.chatMissedNotificationListeners.add(vfChatMissedNotificationListener);
    }

    /**
     * Remove missed notification chat session listener
     */
    public void removeChatMissedNotificationListener(VfChatMissedNotificationListener vfChatMissedNotificationListener) {
        this.chatMissedNotificationListeners.remove(vfChatMissedNotificationListener);
    }

    /**
     * by catching this method in Application side caller can be able to set any needed behaviour
     * when new missed notification received.
     *
     * @param allChatMissedNotifications is the list involves all existing missed notifications
     * @see VfChatMissedNotificationListener
     */
    void notifyNewChatMissedNotification(List<String> allChatMissedNotifications) {
        if (chatMissedNotificationListeners != null && !chatMissedNotificationListeners.isEmpty()) {
            for (VfChatMissedNotificationListener chatMissedNotificationListener : chatMissedNotificationListeners) {
                chatMissedNotificationListener.onNewChatMissedNotification(allChatMissedNotifications);
            }
        }
    }

    /**
     * Service will notify this method if missed notifications are cleared
     */
    void notifyClearChatMissedNotifications() {
        if (chatMissedNotificationListeners != null && !chatMissedNotificationListeners.isEmpty()) {
            for (VfChatMissedNotificationListener chatMissedNotificationListener : chatMissedNotificationListeners) {
                chatMissedNotificationListener.onClearChatMissedNotifications();
            }
        }
    }

    /**
     * Returns whether the chat is disconnected
     */
    public boolean isChatDisconnected() {
        return chatDisconnected;
    }

    /**
     * Get master config file
     *
     * @return masterConfig
     * @see MasterConfig
     */
    MasterConfig getMasterConfig() {
        return masterConfig;
    }

    /**
     * Get prechat fields
     *
     * @return PreChat
     * @see PreChat
     */
    PreChat getPreChat() {
        return preChat;
    }

    /**
     * Sets whether the pre-chat step is skipped
     *
     * @param skipPreChat true to skip the pre-chat step
     */
    public void setSkipPreChat(boolean skipPreChat) {
        this.skipPreChat = skipPreChat;
    }

    /**
     * Get all chat listeners
     *
     * @return chatListeners
     * @see VFChatListener
     */
    HashSet<VFChatListener> getChatListeners() {
        return chatListeners;
    }

    /**
     * Add new chat listeners
     *
     * @param chatListener listener to add
     * @see VFChatListener
     */
    void addChatListener(VFChatListener chatListener) {
        this.chatListeners.add(chatListener);
    }

    /**
     * Remove a chat listeners
     *
     * @param chatListener listener to remove
     * @see VFChatListener
     */
    void removeChatListener(VFChatListener chatListener) {
        this.chatListeners.remove(chatListener);
    }

    /**
     * Get context
     *
     * @return context
     */
    Context getContext() {
        return context;
    }

    /**
     * Set context
     *
     * @param contextLM context used to start the chat service
     */
    public void setContext(Context contextLM) {
        this.context = contextLM;
    }

    /**
     * Get language
     *
     * @return language
     */
    String getLanguage() {
        return language;
    }

    /**
     * Set language
     *
     * @param language optionally you want to set the language to send genesys' requests in desired language
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Updates the language and reloads the configs if the chat is already initialized
     *
     * @param language new language
     */
    private void updateLanguage(String language) throws VFChatException {
        setLanguage(language);
        // Configs are reloaded only after initialization. Before that, initChat loads them with
        // whatever language is set by then.
        if(chatInitialized) {
            startConfigService();
        }
    }

    /**
     * Get timeout value
     *
     * @return timeout
     */
    int getTimeout() {
        return timeout;
    }

    /**
     * Set new timeout. Default timeout value is -1
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Set customer name
     */
    public void setName(String name) {
        preChat.setFirstName(name);
    }

    /**
     * Get selected chat topic index
     * @return selectedChatTopicIndex
     */
    int getSelectedChatTopicIndex() {
        return selectedChatTopicIndex;
    }

    /**
     * Set message on prechat variable
     */
    public void setMessage(String message) {
        this.preChat.setMessage(message);
    }

    /**
     * Get value of UrlConfig
     * @return urlConfig
     */
    int getUrlConfigs() {
        return urlConfig;
    }

    /**
     * Get value of PreChatVisibiltiyConfig
     * @return preChatVisibiltiyConfig
     */
    int getPreChatVisibiltiyConfig() {
        return preChatVisibiltiyConfig;
    }

    /**
     * Get value of ChatTopicConfig
     * @return chatTopicsConfigs
     */
    List<Integer> getChatTopicsConfigs() {
        return chatTopicsConfigs;
    }

    /**
     * Get value of profanity configs
     * @return profanityConfigs
     */
    List<Integer> getProfanityConfigs() {
        return profanityConfigs;
    }

    /**
     * Set value of UrlConfig
     */
    public void setUrlConfig(int urlConfig) {
        // The flag records that a value was given explicitly. An unset int reads as 0, so the
        // number alone cannot show that.
        this.urlConfig = urlConfig;
        urlConfigSetted = true;
    }

    /**
     * Set value of PreChatVisibiltiyConfig
     */
    public void setPreChatVisibiltiyConfig(int preChatVisibiltiyConfig) {
        // As with the URL config, the flag separates an explicit value from the default 0.
        this.preChatVisibiltiyConfig = preChatVisibiltiyConfig;
        visibiltiyConfigSetted = true;
    }

    /**
     * Set value of ChatTopicConfigs
     */
    public void setChatTopicsConfigs(List<Integer> chatTopicsConfigs) {
        this.chatTopicsConfigs = chatTopicsConfigs;
    }

    /**
     * Set value of setProfanityConfigs
     */
    public void setProfanityConfigs(List<Integer> profanityConfigs) {
        this.profanityConfigs = profanityConfigs;
    }

    /**
     * Get value of isVisibiltiyConfigSetted
     */
    boolean isPreChatVisibiltiyConfigSetted() {
        return visibiltiyConfigSetted;
    }

    /**
     * Get value of isUrlConfigSetted
     */
    boolean isUrlConfigSetted() {
        return urlConfigSetted;
    }

    /**
     * Get value of refresh rate
     * @return refreshRate
     */
    public int getRefreshRate() {
        return refreshRate;
    }

    /**
     * Set refresh rate
     * @param refreshRate new refresh rate; values below 1000 are ignored
     */
    public void setRefreshRate(int refreshRate) {
        // Values below 1000 are ignored and the previous rate is kept. For example,
        // setRefreshRate(500) leaves the default of 2000.
        if (refreshRate >= 1000) {
            this.refreshRate = refreshRate;
        }
    }

    /**
     * Get value of skipValidation
     * @return skipValidation
     */
    public boolean isSkipValidation() {
        return skipValidation;
    }

    /**
     * set value of skipValidation
     */
    public void setSkipValidation(boolean skipValidation) {
        this.skipValidation = skipValidation;
    }

    public boolean isPostChatEnabled() {
        return postChatEnabled;
    }


    /**
     * Get value of chatStartParameters
     * @return chatStartParameters
     */
    HashMap<String, String> getChatStartParameters() {
        return chatStartParameters;
    }

    /**
     * set the preChatParameters with the parameters set by user
     */
    void setPreChatParameters(List<PreChatParameter> preChatParameters) {
        this.preChatParameters = preChatParameters;
    }

    /**
     * Get variable that holds state of the chat initialization
     * @return chatInitialized
     */
    public boolean isChatInitialized() {
        return chatInitialized;
    }

    /**
     * Set whether the chat is disconnected
     */
    public void setChatDisconnected(boolean chatDisconnected) {
        // Setting this to false lets disconnectChat send a disconnect intent again.
        this.chatDisconnected = chatDisconnected;
    }

    /**
     * Set is session active
     * @param sessionActive true if the session is active
     */
    public void setSessionActive(boolean sessionActive) {
        this.isSessionActive = sessionActive;
    }

    /**
     * Get value of session active
     * @return isSessionActive
     */
    public boolean isSessionActive() {
        return isSessionActive;
    }

    /**
     * Returns if chat session has a missed notification or not
     *
     * @return has missed notification
     */
    public boolean hasChatMissedNotification() {
        return hasChatMissedNotification;
    }

    /**
     * Set if there is a missed notification for the chat session
     *
     * @param exists true if there is a missed notification
     */
    public void setHasChatMissedNotification(boolean exists) {
        this.hasChatMissedNotification = exists;
    }
}
