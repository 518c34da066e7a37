package com.ixvoza.vis.mchat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.ixvoza.vis.mchat.lmlisteners.AgentAvailabilityListener;
import com.ixvoza.vis.mchat.lmlisteners.ChatHeadStatusListener;
import com.ixvoza.vis.mchat.lmlisteners.ChatMessagesListener;
import com.ixvoza.vis.mchat.lmlisteners.ChatSessionListener;
import com.ixvoza.vis.mchat.lmlisteners.ClickToCallListener;
import com.ixvoza.vis.mchat.lmlisteners.PostChatListener;
import com.ixvoza.vis.mchat.network.HttpMethod;
import com.ixvoza.vis.mchat.network.RequestManager;
import com.ixvoza.vis.mchat.network.RequestType;
import com.ixvoza.vis.mchat.network.VFChatError;
import com.ixvoza.vis.mchat.prechat.PreChatBoolParameter;
import com.ixvoza.vis.mchat.prechat.PreChatListParameter;
import com.ixvoza.vis.mchat.prechat.PreChatParameter;
import com.ixvoza.vis.mchat.prechat.PreChatStringParameter;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Central class for VFChat. 
 * 
 */
public final class VFChat {
	/**
	 * The log tag
	 */
	private final String vfChatTag = "vfChat";
	/**
	 * The VFChat instance
	 */
	private static VFChat vfChat;
	/**
	 * Flag that indicate chat initialization
	 */
	private boolean chatInitialized;
	/**
	 * Flag that indicate chat disconnection
	 */
	private boolean chatDisconnected;
	/**
	 * Application context
	 */
	private Context context;
	/**
	 * Application language
	 */
	private String language;
	/**
	 * Client pre-chat information
	 */
	private PreChat preChat;
	/**
	 * Master config
	 */
	private MasterConfig masterConfig;
	/**
	 * Post chat URL
	 */
	private String postChatURL;
	
	/**
	 * Requests timeout
	 */
	private int timeout = -1;

	/**
	 * Messages refresh rate
	 */
	private int refreshRate = 2000;
	/**
	 * Enable/disable Post chat
	 */
	private boolean postChatEnabled = false;
	/**
	 * Indicate the needed for skipping or showing pre chat screen
	 */
	private boolean skipPreChat = true;

	/**
	 * Indicate the needed for view the chat head
	 */
	private boolean chatHeadStarted;

	/**
	 * The chat head service intent
	 */
	private Intent chatHeadIntent;

	/**
	 * The genesys intent
	 */
	private Intent genesysIntent;

	/**
	 * The sent client message
	 */
	private String clientMessage;
	
	
	/**
	 * Indicate the typing status to send
	 */
	private boolean isStartedTyping;
	/**
	 * Post chat listener
	 */
	private HashSet<PostChatListener> postChatListeners;
	/**
	 * The VFChat listener
	 */
	private HashSet<VFChatListener> chatListeners;

	/**
	 * The selected chat topic index of available chat topics
	 */
	private int selectedChatTopicIndex = -1;

	/**
	 * The chat topics configs
	 */
	private ArrayList<Integer> chatTopicsConfigs;
	/**
	 * The pre chat visibility config
	 */
	private int preChatVisibiltiyConfig;
	/**
	 * The url configs from server side
	 */
	private int urlConfig;
	/**
	 * Flag indicate user defined preChatVisibiltiyConfig
	 */
	private boolean visibiltiyConfigSetted;
	/**
	 * Flag indicate user defined urlConfig
	 */
	private boolean urlConfigSetted;

	/**
	 * The profanity configs
	 */
	private ArrayList<Integer> profanityConfigs;

	/**
	 * The message configs
	 */
	private ArrayList<Integer> messageConfigs;

	/**
	 * The localization configs
	 */
	private ArrayList<Integer> localizationConfigs;

	/**
	 * The validator of input and config values
	 */
	private VFChatValidation chatValidation;

	/**
	 * Flag indicate skipping pre chat screen for validation
	 */
	private boolean skipValidation = true;

	/**
	 * HashMap those stand for chat start parameters
	 */
	private HashMap<String,String> chatStartParameters;

	/**
	 * pre-chat parameters those specified from user
	 */
	private ArrayList<PreChatParameter> preChatParameters;

	/**
	 * The width of textFields on prechat/postchat screens
	 */
	private int controlWidth;

	/**
	 * The disconnection message on chat window 
	 */
	private String disconnectionMessage;

	/**
	 * The chat session listener those get notified with corresponding event
	 */
	private HashSet<ChatSessionListener> chatSessionListeners;

	/**
	 * The chat messages listener to notify with new messages from Agent 
	 */
	private HashSet<ChatMessagesListener> chatMessagesListeners;

	/**
	 * The chat messages listener to notify with new external messages(PUSH Notification) 
	 */
	private HashSet<NotificationListener> notificationListeners;

	/**
	 * The event listener listening to some events of Chat Head
	 */
	private ChatHeadStatusListener chatHeadListener;

	/**
	 * Every listener set and the start-parameter map are created here and never replaced in this
	 * class, so the add and notify methods need no null checks.
	 */
	private VFChat() {
		preChat = new PreChat();
		masterConfig = new MasterConfig();
		postChatListeners = new HashSet<PostChatListener>();
		chatStartParameters = new HashMap<String, String>();
		chatSessionListeners = new HashSet<ChatSessionListener>();
		chatMessagesListeners = new HashSet<ChatMessagesListener>();
		notificationListeners = new HashSet<NotificationListener>();
		chatListeners = new HashSet<VFChatListener>();
	}

	/**
	 * Init VFChat which include validating LM Dev Code input   
	 * @throws VFChatException Error on validating the input
	 */
	public void initChat() throws VFChatException {
		// A second call is rejected with code 900. The flag is only set at the end, so if
		// validation or the config fetch throws, initChat can be called again.
		if(chatInitialized) {
			throw new VFChatException(900, "Multiple initialization for VFChat. Please initialize the VFChat once.");
		}
		// The validator must exist before startConfigService runs, because that method uses it to
		// check the fetched config values.
		chatValidation = new VFChatValidation();	
		chatValidation.validateLMDevCodeInput();
		startConfigService();

		// This is set last so a failed init leaves the instance uninitialized.
		chatInitialized = true;
	}

	/**
	 * Convert the chat start parameter list into string parameters
	 */
	private void initChatStartParameters() {
		// Entries with a null key or null value are skipped. A repeated key overwrites the earlier
		// value. The map is never cleared, so keys from earlier calls remain. Boolean values are
		// stored as "true" or "false", and list parameters store their selected key.
		if(preChatParameters != null){
			for (int i = 0; i < preChatParameters.size(); i++) {
				PreChatParameter preChatParameter = preChatParameters.get(i);
				if(preChatParameter != null){
					if(preChatParameter instanceof PreChatStringParameter){
						PreChatStringParameter stringParameter = (PreChatStringParameter) preChatParameter;
						if(stringParameter.getKey() != null && stringParameter.getValue() != null){
							chatStartParameters.put(stringParameter.getKey(), stringParameter.getValue());
						}
					}else if(preChatParameter instanceof PreChatBoolParameter){
						PreChatBoolParameter boolParameter = (PreChatBoolParameter) preChatParameter;
						if(boolParameter.getKey() != null && boolParameter.getValue() != null){
							chatStartParameters.put(boolParameter.getKey(), boolParameter.getValue().toString());
						}
					}else if(preChatParameter instanceof PreChatListParameter){
						PreChatListParameter listParameter = (PreChatListParameter) preChatParameter;
						if(listParameter.getKey() != null && listParameter.getSelectedKey() != null){
							chatStartParameters.put(listParameter.getKey(), listParameter.getSelectedKey());
						}
					}
				}
			}
		}
	}

	/**
	 * Start fetching configs to use them later
	 * @throws VFChatException Error on config content
	 */
	private void startConfigService() throws VFChatException {
		ConfigService configService = new ConfigService();
		// The config is fetched before validation so the validator sees the new values.
		// setLanguage repeats both steps after init.
		configService.startService();
		chatValidation.validateConfigValues();
	}

	/**
	 * Sending the selected parameters of start chat request through genesys web-session
	 */
	void startChat() {

		// Only a non-negative index within the configured topics selects a topic. The
		// default of -1 leaves the pre-chat topic unchanged.
		if(selectedChatTopicIndex >= 0 && masterConfig.getChatTopicsConfig() != null
				&& masterConfig.getChatTopicsConfig().getTopics().length > selectedChatTopicIndex){
			preChat.setSelectedChatTopic(masterConfig.getChatTopicsConfig().getTopics()[selectedChatTopicIndex].getKey());
		}

		genesysIntent = new Intent(context,GenesysService.class);
		genesysIntent.putExtra(VFChatConstants.GENESYS_SERVICE, true);

		// run() is called directly below, so the services start on the calling thread before this
		// method returns.
		Runnable runnable = new Runnable() {
			@Override
			public void run() {

				context.startService(genesysIntent);

				// When the pre-chat screen is shown, the chat head service gets another start
				// request after the Genesys service. When pre-chat is skipped, viewChatHead has
				// already started it.
				if(!skipPreChat){
					context.startService(new Intent(context, ChatHeadService.class));
				}
			}
		};
		runnable.run();
	}

	/**
	 * Send client message through genesys web-session
	 */
	void sendMessage(String message) {
		// The message is kept in a field that the Runnable reads. Each call overwrites the
		// previous message.
		clientMessage = message;

		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				Intent sendIntent = new Intent(context,GenesysService.class);
				sendIntent.putExtra(VFChatConstants.GENESYS_SERVICE_SEND_MESSAGE, clientMessage);
				context.startService(sendIntent);
			}
		};
		runnable.run();
	}

	/**
	 * Send typing status through genesys web-session
	 */
	void typingStatus(boolean start) {
		// Kept in a field for the Runnable. The latest call wins.
		isStartedTyping = start;

		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				Intent typingIntent = new Intent(context,GenesysService.class);
				typingIntent.putExtra(VFChatConstants.GENESYS_SERVICE_TYPING_STATUS, isStartedTyping);
				context.startService(typingIntent);
			}
		};
		runnable.run();
	}

	/**
	 * Clear session and messages listeners
	 */
	private void clearAllListeners() {
		if(postChatListeners != null){
			postChatListeners.clear();
		}
		if(chatSessionListeners != null){
			chatSessionListeners.clear();
		}
		if(notificationListeners != null){
			notificationListeners.clear();
		}
		if(chatListeners != null){
			chatListeners.clear();
		}
		if(chatMessagesListeners != null){
			chatMessagesListeners.clear();
		}
	}

	/**
	 * Disconnect the chat session
	 */
	public void disconnectChat(){
		// Before init this does nothing. The flag is set before the request so that later session
		// errors are suppressed by notifyListenersOnSessionError.
		if(chatInitialized){
			chatDisconnected = true;
			Intent disconnectIntent = new Intent(context, GenesysService.class);
			disconnectIntent.putExtra(VFChatConstants.GENESYS_SERVICE_DISCONNECT, true);
			context.startService(disconnectIntent);
		}
	}

	/**
	 * Destroy chat service and its all elements
	 */
	public void destroyChat(){
		// Any exception from stopping the chat head is caught, so the listeners are still cleared
		// and the singleton is still dropped.
		try {
			stopChatHead();
		} catch (Exception e) {
			e.printStackTrace();
		}
		vfChat.clearAllListeners();
		// The next getVFChat call builds a fresh instance with default settings and
		// chatInitialized false. Callers still holding this instance keep it, but it has no
		// listeners.
		vfChat = null;
		Log.d(vfChatTag, "chat destroyed");
	}


	/**
	 * Try to send and receive custom request with 
	 * with the option of choose http method 
	 * 
	 * @param type The type of event that give the parser a reference of converting the JSON response into object
	 * @param headrs The added parameters to the request
	 * @param httpMethod The type of HTTP methods enum
	 * @param modelClass The class of response model type
	 */
	public <T> void customizeRequest(RequestType type, HashMap<String, String> headrs, HttpMethod httpMethod, Class<T> modelClass){		
		RequestManager<T> networkManager = new RequestManager<T>();		

		// If any input or the URL config is null, nothing is sent and nothing is notified.
		if(type != null && httpMethod != null && masterConfig != null && masterConfig.getUrlConfig() != null) {
			String baseURL;
			String endPath;

			if(type.equals(RequestType.AgentAvalabiliy) && masterConfig.getUrlConfig().getUiApiUrl() != null){
				try {
					URL url = new URL(masterConfig.getUrlConfig().getUiApiUrl());
					baseURL = url.getProtocol() + "://" + url.getAuthority();
					endPath = url.getFile();
					if(endPath.startsWith("/")){
						endPath =  endPath.replaceFirst("/", "");
					}
					networkManager.customizeRequest(type, baseURL, endPath, headrs, httpMethod, modelClass);
				} catch (MalformedURLException exception) {
					// A malformed URL ends the call silently, with no request and no callback.
					return;
				}
			}
			// Separate check from the one above. For ClickToCall the configured base URL and path
			// are passed unchanged.
			if(type.equals(RequestType.ClickToCall) && masterConfig.getUrlConfig().getGenesysBaseUrl() != null && masterConfig.getUrlConfig().getGenesysClickToCall() != null){
				baseURL = masterConfig.getUrlConfig().getGenesysBaseUrl();
				endPath = masterConfig.getUrlConfig().getGenesysClickToCall();
				networkManager.customizeRequest(type, baseURL, endPath, headrs, httpMethod, modelClass);
			}

		}
	}

	/**
	 * Set the list of chat start parameters needed for genesys start parameters step.
	 * 
	 * @param type The type of event that give the parser a reference of converting the JSON response into object
	 * @param chatStartParameters The list of chat start parameters
	 */
	public void customizeRequest(RequestType type, ArrayList<PreChatParameter> chatStartParameters){		
		// The list must be stored before the conversion, because initChatStartParameters reads the
		// stored field. The result is merged into the existing map.
		setPreChatParameters(chatStartParameters);
		initChatStartParameters();
	}


	/**
	 * Check the availability of Agent on server side.
	 * The response is parsed and returned as an object to the caller
	 * 
	 * @param listener The agent availability listener to notify on receiving response
	 */
	public <T> void checkAgentAvailability( AgentAvailabilityListener<T> listener) throws VFChatException {
		// Code 901 means no context has been set. Code 910 below means the URL config is missing,
		// which happens before initChat has loaded it.
		if(context == null){
			throw new VFChatException(901, 
					"Starting request before setting context. Please set the context first.");
		}

		if(masterConfig.getUrlConfig() == null){
			throw new VFChatException(910, "Starting request before initializing VFChat.");
		}

		RequestManager<T> networkManager = new RequestManager<T>();
		networkManager.startAgentAvailabiltyRequest(listener);
	}

	/**
	 * Click to call service.
	 * The response is parsed and returned as an object to the caller
	 * 
	 * @param listener The click to call listener to be notified on receiving response
	 */
	public <T> void clickToCall(ClickToCallListener<T> listener) throws VFChatException{
		// Same preconditions and error codes as checkAgentAvailability.
		if(context == null){
			throw new VFChatException(901, 
					"Starting request before setting context. Please set the context first.");
		}

		if(masterConfig.getUrlConfig() == null){
			throw new VFChatException(910, "Starting request before initializing VFChat.");
		}

		RequestManager<T> networkManager = new RequestManager<T>();
		networkManager.startClickToCallRequest(listener);
	}


	/**
	 * View chat head, or maximize it when already started
	 */
	public void viewChatHead() {
		// Only the first call after init starts the chat head service. chatHeadStarted is never
		// reset here, so later calls, and any call before init, only maximize.
		if(chatInitialized && !chatHeadStarted){
			chatHeadIntent =  new Intent(context, ChatHeadService.class);
			chatHeadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			chatHeadIntent.addCategory(Intent.CATEGORY_HOME);
			// Tells the chat head service whether the pre-chat screen is skipped.
			chatHeadIntent.putExtra(VFChatConstants.CHAT_HEAD, skipPreChat);
			context.startService(chatHeadIntent);
			// With pre-chat skipped, the chat starts at once. Otherwise it starts from the
			// pre-chat flow.
			if(skipPreChat){
				startChat();
			}
			chatHeadStarted = true;
		}else{
			maximizeChatHead();
		}
	}

	/**
	 * Maximize chat window
	 */
	public void maximizeChatHead(){
		Intent maximizeChatHead = new Intent(context, ChatHeadService.class);
		maximizeChatHead.putExtra(VFChatConstants.CHAT_HEAD_MAXIMIZE, true);
		context.startService(maximizeChatHead);
	}

	/**
	 * Minimize chat window
	 */
	public void minimizeChatHead(){
		Intent miniChatHead = new Intent(context, ChatHeadService.class);
		miniChatHead.putExtra(VFChatConstants.CHAT_HEAD_MINIMIZE, true);
		context.startService(miniChatHead);
	}
	
	/**
	 * Stop the chat head
	 */
	private void stopChatHead() {
		// Stopping uses the intent from viewChatHead. destroyChat catches any failure here.
		context.stopService(chatHeadIntent);
	}

	/**
	 * Hold the reference for chat session listener
	 * @param chatSessionListener The chat session listener to be notified with new session event
	 */
	public void addChatSessionListener(ChatSessionListener chatSessionListener){
		chatSessionListeners.add(chatSessionListener);

	}

	/**
	 * Notifying chat session listeners
	 * @param chatEvent The chat event indicating session status
	 */
	void notifySessionListener(final int chatEvent, final VFChatError chatError){
		// Listeners are called on the main looper. If the handler cannot be created, the error is
		// printed and no listener is notified.
		try {
			Handler mainHandler = new Handler(context.getMainLooper());
			mainHandler.post(new Runnable() {

				@Override
				public void run() {
					// Events 0 (expired), 1 (error) and 2 (closed) end with one disconnectChat
					// after all listeners run, even when there are no listeners. Events 3
					// (background) and 4 (disconnected) do not disconnect. Any other code notifies
					// nobody but still disconnects.
					boolean disConnectFlag = chatEvent != 3 && chatEvent != 4;
					for (Iterator<ChatSessionListener> iterator = chatSessionListeners.iterator(); iterator
							.hasNext();) {
						ChatSessionListener chatSessionListener = iterator.next();
						if(chatSessionListener != null){
							if(chatEvent == 0){
								chatSessionListener.onChatSessionExpired();
							}else if(chatEvent == 1){
								chatSessionListener.onChatSessionError(chatError);
							}else if(chatEvent == 2){
								chatSessionListener.onChatSessionClosed();
							}else if(chatEvent == 3){
								disConnectFlag = false;
								chatSessionListener.onChatSessionBackgroundTerminated();
							}else if(chatEvent == 4){
								disConnectFlag = false;
								chatSessionListener.onChatDisconnected();
							}
						}
					}
					if(disConnectFlag){
						disconnectChat();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Notify chat listeners with expiry chat session event
	 */
	void notifyListenersOnSessionExpired(){
		notifySessionListener(0, null);
	}

	/**
	 * Notify chat listeners with session error, unless the chat is disconnected
	 */
	public void notifyListenersOnSessionError(VFChatError chatError){
		// Errors that arrive after a disconnection are dropped.
		if(!chatDisconnected){
			notifySessionListener(1, chatError);
		}
	}

	/**
	 * Notify chat listeners with close chat session event
	 */
	void notifyListenersOnSessionClosed(){
		notifySessionListener(2, null);
	}

	/**
	 * Notify chat disconnection listeners
	 */
	void notifyListenersOnSessionDisconnected(){
		notifySessionListener(4, null);
	}
	

	/**
	 * Notify chat listeners with background termination event
	 */
	void notifyListenersOnSessionBackground(){
		notifySessionListener(3, null);
	}

	/**
	 * Adding the list of post chat listeners
	 * @param postListener The post chat listener
	 */
	public void setPostChatListener(PostChatListener postListener){
		// This adds to the set rather than replacing it. Adding the same listener twice registers
		// it once.
		postChatListeners.add(postListener);
	}

	/**
	 * Notify the post chat listeners with the post chat result and error while loading
	 * @param postPage The post chat url
	 * @param postChatError The post chat loading error
	 */
	void notifyPostChatListeners(String postPage, VFChatError postChatError){
		// Runs on the caller's thread. A null listener in the set would throw here, since there is
		// no null check.
		for (Iterator<PostChatListener> iterator = postChatListeners.iterator(); iterator.hasNext();) {
			PostChatListener postChatListener = iterator.next();
			postChatListener.onPostChatFinished(postPage, postChatError);
		}
	}
	
	/**
	 * Adding the chat messages listener
	 * 
	 * @param messagesListener The chat messages listener. 
	 */
	public void addChatMessagesListeners(ChatMessagesListener messagesListener) {
		chatMessagesListeners.add(messagesListener);
	}

	/**
	 * Notify the messages listeners with new messages from Agent
	 * @param eventType The type of chat event for new message
	 * @param userType The type of the user (External, internal, Agent, client)
	 * @param message The new message from Agent
	 */
	void notifyChatMessagesListeners(String eventType, String userType, String message) {
		// eventType and userType are not forwarded. Each listener receives only the message text.
		for (Iterator<ChatMessagesListener> iterator = chatMessagesListeners.iterator(); iterator.hasNext();) {
			ChatMessagesListener messagesListener = iterator.next();
			messagesListener.onNewAgentMessage(message);
		}
	}

	/**
	 * Get the VFChat instance (Singliton)
	 * 
	 * @return the VFChat instance
	 */
	public static VFChat getVFChat(){
		// Created lazily on the first call, and again after destroyChat clears the field.
		if(vfChat == null){
			vfChat = new VFChat();
		}
		return vfChat;
	}

	/**
	 * @return the masterConfig
	 */
	MasterConfig getMasterConfig() {
		return masterConfig;
	}

	/**
	 * @return the pre defiened chat screen parameters
	 */
	PreChat getPreChat() {
		return preChat;
	}

	/**
	 * @return is needed to skip pre chat
	 */
	public boolean isSkipPreChat() {
		return skipPreChat;
	}

	/**
	 * @param skipPreChat: set/unset the skip pre-chat
	 */
	public void setSkipPreChat(boolean skipPreChat) {
		this.skipPreChat = skipPreChat;
	}

	/**
	 * @return the chatListener
	 */
	HashSet<VFChatListener> getChatListeners() {
		return chatListeners;
	}

	/**
	 * @param chatListener: The chat listener to add
	 */
	void addChatListener(VFChatListener chatListener) {
		this.chatListeners.add(chatListener);
	}

	/**
	 * @return the context
	 */
	Context getContext() {
		return context;
	}

	/**
	 * @param contextLM: The application context
	 * value
	 */
	public void setContext(Context contextLM) {
		this.context = contextLM;
	}

	/**
	 * @return the language
	 */
	String getLanguage() {
		return language;
	}

	/**
	 * @param language : Change the application language
	 */
	public void setLanguage(String language) throws VFChatException {
		// Before init the language is only stored. After init the config is fetched and validated
		// again, and a validation error is thrown to the caller.
		this.language = language;
		if(chatInitialized){
			startConfigService();
		}
	}


	/**
	 * @return the postChatURL
	 */
	public String getPostChatURL() {
		return postChatURL;
	}

	/**
	 * @return the timeout
	 */
	int getTimeout() {
		return timeout;
	}

	/**
	 * @param timeout: Setting the timeout of http request. By default it's -1
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/**
	 * @param vodafoneCustomer: Setting if the client is a customer or not
	 */
	public void setVodafoneCustomer(boolean vodafoneCustomer) {
		preChat.setVodafoneCustomer(vodafoneCustomer);
	}

	/**
	 * @param name: Setting the client name of chat session
	 */
	public void setName(String name) {
		preChat.setFirstName(name);
	}

	/**
	 * @param msisdn : The client msisdn value
	 */
	public void setMsisdn(String msisdn) {
		preChat.setMsisdn(msisdn);
	}

	/**
	 * @param email : the client email address
	 */
	public void setEmail(String email) {
		preChat.setEmail(email);
	}

	/**
	 * @param sendChatTrascript
	 */
	public void setSendChatTrascript(boolean sendChatTrascript) {
		preChat.setSendChatTrascript(sendChatTrascript);
	}

	/**
	 * @return the selectedChatTopicIndex
	 */
	int getSelectedChatTopicIndex() {
		return selectedChatTopicIndex;
	}

	/**
	 * @param selectedChatTopicIndex the selectedChatTopicIndex to set
	 */
	public void setSelectedChatTopicIndex(int selectedChatTopicIndex) {
		this.selectedChatTopicIndex = selectedChatTopicIndex;
	}

	/**
	 * @param message: The client query
	 */
	public void setMessage(String message) {
		preChat.setMessage(message);
	}

	/**
	 * @return the urlConfig
	 */
	int getUrlConfigs() {
		return urlConfig;
	}

	/**
	 * @return the preChatVisibiltiyConfig
	 */
	int getPreChatVisibiltiyConfig() {
		return preChatVisibiltiyConfig;
	}

	/**
	 * @return the chatTopicsConfigs
	 */
	ArrayList<Integer> getChatTopicsConfigs() {
		return chatTopicsConfigs;
	}

	/**
	 * @return the profanityConfigs
	 */
	ArrayList<Integer> getProfanityConfigs() {
		return profanityConfigs;
	}

	/**
	 * @return the messageConfigs
	 */
	ArrayList<Integer> getMessagesConfigs() {
		return messageConfigs;
	}

	/**
	 * @return the localizationConfigs
	 */
	ArrayList<Integer> getLocalizationConfigs() {
		return localizationConfigs;
	}

	/**
	 * @param urlConfig: Set url configs
	 */
	public void setUrlConfig(int urlConfig) {
		// The flag records that the caller chose a value, which the default of 0 cannot show.
		this.urlConfig = urlConfig;
		this.urlConfigSetted = true;
	}

	/**
	 * @param preChatVisibiltiyConfig: Set pre chat visibility config
	 */
	public void setPreChatVisibiltiyConfig(int preChatVisibiltiyConfig) {
		// The flag marks the value as caller-defined, as opposed to the default of 0.
		this.preChatVisibiltiyConfig = preChatVisibiltiyConfig;
		this.visibiltiyConfigSetted = true;
	}

	/**
	 * @param chatTopicsConfigs: Set chat topic configs
	 */
	public void setChatTopicsConfigs(ArrayList<Integer> chatTopicsConfigs) {
		this.chatTopicsConfigs = chatTopicsConfigs;
	}

	/**
	 * @param messageConfigs: Set message configs
	 */
	public void setMessagesConfigs(ArrayList<Integer> messageConfigs) {
		this.messageConfigs = messageConfigs;
	}

	/**
	 * @param profanityConfigs: Set profanity configs
	 */
	public void setProfanityConfigs(ArrayList<Integer> profanityConfigs) {
		this.profanityConfigs = profanityConfigs;
	}

	/**
	 * @param localizationConfigs: Set localization configs
	 */
	public void setLocalizationConfigs(ArrayList<Integer> localizationConfigs) {
		this.localizationConfigs = localizationConfigs;
	}

	/**
	 * @return the visibiltiyConfigSetted
	 */
	boolean isPreChatVisibiltiyConfigSetted() {
		return visibiltiyConfigSetted;
	}

	/**
	 * @return the urlConfigSetted
	 */
	boolean isUrlConfigSetted() {
		return urlConfigSetted;
	}


	/**
	 * @return the refreshRate
	 */
	public int getRefreshRate() {
		return refreshRate;
	}

	/**
	 * @param refreshRate the refreshRate to set, ignored below 1000
	 */
	public void setRefreshRate(int refreshRate) {
		// Values below 1000 are ignored and the previous value stays. For example, setting 500
		// keeps the default of 2000.
		if(refreshRate >= 1000){
			this.refreshRate = refreshRate;
		}
	}

	/**
	 * @return the skipValidation
	 */
	public boolean isSkipValidation() {
		return skipValidation;
	}

	/**
	 * @param skipValidation the skipValidation to set
	 */
	public void setSkipValidation(boolean skipValidation) {
		this.skipValidation = skipValidation;
	}

	/**
	 * @return the postChatEnabled
	 */
	public boolean isPostChatEnabled() {
		return postChatEnabled;
	}

	/**
	 * @param postChatEnabled the postChatEnabled to set
	 */
	public void setPostChatEnabled(boolean postChatEnabled) {
		this.postChatEnabled = postChatEnabled;
	}

	/**
	 * 
	 * @return list of user defined chat start parameters in String format
	 */
	HashMap<String, String> getChatStartParameters() {
		return chatStartParameters;
	}

	/**
	 * 
	 * @return list of user defined chat start parameters
	 */
	ArrayList<PreChatParameter> getPreChatParameters() {
		return preChatParameters;
	}

	/**
	 * @param chatStartParameters : list of user defined chat start parameters
	 */
	void setPreChatParameters(ArrayList<PreChatParameter> chatStartParameters) {
		this.preChatParameters = chatStartParameters;
	}

	/**
	 * @return the controlWidth
	 */
	public int getControlWidth() {
		return controlWidth;
	}

	/**
	 * @param controlWidth the controlWidth to set
	 */
	public void setControlWidth(int controlWidth) {
		this.controlWidth = controlWidth;
	}

	/**
	 * @return the disconnectionMessage
	 */
	public String getDisconnectionMessage() {
		return disconnectionMessage;
	}

	/**
	 * @param disconnectionMessage the disconnectionMessage to set
	 */
	public void setDisconnectionMessage(String disconnectionMessage) {
		this.disconnectionMessage = disconnectionMessage;
	}



	/**
	 * @param notificationListener: Adding the notification listener listen to any PUSH message from
	 * external user
	 */
	public void addOnNotificationListener(NotificationListener notificationListener){
		this.notificationListeners.add(notificationListener);
	}

	/**
	 * @return the chatInitialized
	 */
	public boolean isChatInitialized() {
		return chatInitialized;
	}

	/**
	 * Notify the notification listeners with a new notification
	 */
	void incrementNotification() {
		// Notifies on the caller's thread. Does nothing when no listener is registered.
		if(notificationListeners != null && !notificationListeners.isEmpty()){
			for (Iterator<NotificationListener> iterator = notificationListeners.iterator(); iterator.hasNext();) {
				NotificationListener notificationListener = iterator.next();
				notificationListener.onNewNotification();
			}
		}
	}

	/**
	 * @param chatDisconnected the chatDisconnected to set
	 */
	public void setChatDisconnected(boolean chatDisconnected) {
		this.chatDisconnected = chatDisconnected;
	}

	/**
	 * @param chatHeadListener the chatHeadListener to set
	 */
	public void setChatHeadStatusListener(ChatHeadStatusListener chatHeadListener) {
		this.chatHeadListener = chatHeadListener;
	}
	
	/**
	 * Does nothing when no chat head listener is set.
	 */
	protected void chatMaximized(){
		if(chatHeadListener != null){
			chatHeadListener.onChatHeadMaximized();
		}
	}
	
	protected void chatMinimized(){
		if(chatHeadListener != null){
			chatHeadListener.onChatHeadMinimized();
		}
	}


}
