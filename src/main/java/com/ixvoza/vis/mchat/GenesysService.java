/*
 * Runs one chat session against a remote chat server as a started Android service, driven by
 * intents whose extras carry one of four keys. A start intent chains three steps: a session
 * request stores sessionID, its success fires the chat start request, and that success starts a
 * one-shot inactivity timer plus a repeating refresh poll. The poll carries any pending
 * clientMessage, hands the returned transcript to the registered listeners and stops the timers
 * once the state reads DISCONNECTED. The first agent entry seen can trigger a post chat URL
 * lookup, whose result or error is reported when a disconnect ends the service.
 */
package com.ixvoza.vis.mchat;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.ixvoza.vis.mchat.network.HttpMethod;
import com.ixvoza.vis.mchat.network.Request;
import com.ixvoza.vis.mchat.network.RequestFactory;
import com.ixvoza.vis.mchat.network.RequestType;
import com.ixvoza.vis.mchat.network.VFChatError;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

public class GenesysService extends Service {

	/**
	 * Re-read from vfChat on every successful refresh rather than held from creation.
	 */
	private HashSet<VFChatListener> chatListeners;
	private UrlConfig urlConfig;
	private VFChat vfChat;
	private MasterConfig config;
	private String genesysBaseURL;

	/**
	 * Stays null unless a base URL is configured, and in that case a start intent does nothing.
	 */
	private String sessionIDResource;
	private Timer refreshRequestTimer;
	private Timer sessionTimeoutTimer;

	/**
	 * Set only by the session request's success; every later resource substitutes it for
	 * {session-ID}, so chat start, refresh, typing and disconnect requests rely on it being set
	 * first.
	 */
	private String sessionID;
	/**
	 * Text waiting to go out with the next refresh poll; written under the service lock by
	 * onStartCommand, then read and cleared by the synchronized startRefreshRequest, so each
	 * stored message rides on a single poll.
	 */
	private String clientMessage;

	private GenesysStart genesysStart;
	private final String tag = "chat";
	private final String protocolSeperator = "://";
	private String postChatBaseURL;
	private String postChatResourceURL;
	private String postChatURL;
	private String agentName;
	/**
	 * Becomes true at the first agent entry and is never reset, so the agent name and the post
	 * chat lookup are taken once per service instance.
	 */
	private boolean agentNameChecked;
	/**
	 * Stays null unless the post chat lookup fails, and is passed as it stands to the post chat
	 * listeners.
	 */
	private VFChatError postChatError;
	private String selectedTopic;

	public GenesysService() {
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Empty defaults so URL substitution and the final notification see strings even when no
		// agent joins or no post chat URL arrives.
		agentName = "";
		postChatURL = "";
		genesysBaseURL = "";
		vfChat = VFChat.getVFChat();
		config = vfChat.getMasterConfig();
		urlConfig = config.getUrlConfig();
		setGenesysAdapter();
	}

	private void setGenesysAdapter() {
		// Copies the base URL and session resource only when the URL config and its base URL both
		// exist; otherwise genesysBaseURL stays empty and sessionIDResource stays null.
		try {
			if (urlConfig != null
					&& config.getUrlConfig().getGenesysBaseUrl() != null) {
				genesysBaseURL = urlConfig.getGenesysBaseUrl();
				sessionIDResource = urlConfig.getGenesysGetSession();

			}
		} catch (Exception e) {

		}

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);
		Bundle bundle = intent.getExtras();
		// Keys are checked in this order and only the first match is acted on.
		if (bundle.containsKey("service Mchat")) {
			clientMessage = null;
			// The topic picked in the pre-chat survey ("" when none), sent with the post chat request.
			selectedTopic = vfChat.getPreChat().getSelectedChatTopic();
			startSessionIDRequest();
		} else if (bundle.containsKey("sendMessage Mchat")) {
			synchronized (this) {
				clientMessage = bundle.getString("sendMessage Mchat");
			}
		} else if (bundle.containsKey("typingStatus Mchat") && sessionID != null) {
			// Reached only once a session ID exists, since the typing resources need it for
			// substitution.
			if (bundle.getBoolean("typingStatus Mchat")) {
				startTypingStartRequest();
			} else {
				startTypingStopRequest();
			}
		} else if (bundle.containsKey("disconnect Mchat")) {
			startChatDisconnectRequest();
		}
		// Not sticky: if the process is killed the system does not recreate the service, so no
		// session is resumed.
		return START_NOT_STICKY;
	}

	private void startSessionIDRequest() {
		if (sessionIDResource != null) {
			Log.d(tag, "launchSessionIDRequest");

			// The session POST has no parameters; its success stores the ID and at once chains the
			// chat start request.
			RequestFactory<GenesysSession> requestFactory = new RequestFactory<GenesysSession>(
					new Request<GenesysSession>(RequestType.GetSession,
							genesysBaseURL, formatResource(sessionIDResource),
							GenesysSession.class, HttpMethod.Post, null)) {

				@Override
				public void success(GenesysSession response) {
					sessionID = response.getId();
					startChatStartRequest();
				}

			};
			requestFactory.executeRequest();
		}
	}

	/**
	 * Strips one leading slash and fills in the session ID, e.g. "/chat/{session-ID}/refresh" with
	 * ID "42" becomes "chat/42/refresh", while a lone "/" is kept because of the length check.
	 */
	private String formatResource(String resource) {
		if (resource != null) {
			if (resource.length() > 1 && resource.charAt(0) == '/') {
				resource = resource.replaceFirst("/", "");
			}
			if (resource.contains("{session-ID}")) {
				resource = resource.replace("{session-ID}", sessionID);
			}
		}
		return resource;
	}

	private void startChatStartRequest() {
		if (urlConfig != null && urlConfig.getGenesysChatStart() != null) {
			Log.d(tag, "launchChatStartRequest");

			// Sends the parameters vfChat builds for chat start; on success both timers start and
			// the first refresh poll fires immediately.
			RequestFactory<GenesysStart> requestFactory = new RequestFactory<GenesysStart>(
					new Request<GenesysStart>(RequestType.ChatStart,
							genesysBaseURL,
							formatResource(urlConfig.getGenesysChatStart()),
							GenesysStart.class, HttpMethod.Post, vfChat
									.getChatStartParameters())) {

				@Override
				public void success(GenesysStart response) {
					genesysStart = response;
					startSessionTimeoutTimer();
					startRefreshRequestTimer();
				}
			};
			requestFactory.executeRequest();
		}
	}

	/**
	 * Synchronized with the write in onStartCommand, so a new message cannot slip in between being
	 * copied into the parameters and being cleared.
	 */
	private synchronized void startRefreshRequest() {
		if (urlConfig != null && urlConfig.getGenesysRefresh() != null) {
			Log.d(tag, "launchRefreshRequest");

			HashMap<String, String> parameters = new HashMap<String, String>();
			// The key is put even when nothing is pending, with a null value.
			parameters.put("message", clientMessage);

			RequestFactory<GenesysRefresh> requestFactory = new RequestFactory<GenesysRefresh>(
					new Request<GenesysRefresh>(RequestType.Refresh,
							genesysBaseURL,
							formatResource(urlConfig.getGenesysRefresh()),
							GenesysRefresh.class, HttpMethod.Post, parameters)) {

				@Override
				public void failure(VFChatError error) {
					super.failure(error);
					// Server errors 500 to 599 keep the poll running, e.g. 503 simply retries on
					// the next tick; any other code, such as 404, stops both timers.
					if (!(error.getCode() < 600 && error.getCode() >= 500))
						destroyTimers();
				}

				@Override
				public void success(GenesysRefresh response) {

					chatListeners = vfChat.getChatListeners();
					ArrayList<ArrayList<String>> transcript = response
							.getTranscriptToShow();

					if (transcript == null) {
						transcript = new ArrayList<ArrayList<String>>();
					}

					// Runs on every poll but only does work until the first agent entry has been
					// found.
					setNameofFirstAgent(transcript);
					// Timers stop on DISCONNECTED even when no listener is registered.
					if ("DISCONNECTED".equals(response.getChatIxnState()))
						destroyTimers();

					if (chatListeners != null && !chatListeners.isEmpty()) {

						if (response.getChatIxnState().equals("DISCONNECTED")) {
							Log.d(tag, "Diconnet");
							vfChat.setChatDisconnected(true);
							destroyTimers();
							// Appends a five-field entry shaped like server entries (type, name,
							// text, empty index 3, user type) that carries the configured
							// disconnection message as EXTERNAL, so it reaches listeners like any
							// other external line.
							ArrayList<String> transcriptItem = new ArrayList<String>();
							transcriptItem.add("Message.Text");
							transcriptItem.add("");
							transcriptItem.add(vfChat
									.getDisconnectionMessage());
							transcriptItem.add("");
							transcriptItem.add("EXTERNAL");
							transcript.add(transcriptItem);
						}

						// Each listener gets the transcript, then each agent message reaches
						// notifyChatMessagesListeners once.
						for (VFChatListener chatListener : chatListeners) {
							chatListener.onMessagesReceived(transcript,
									response.getChatIxnState());
						}

							// Only AGENT entries of type Message.Text or Notice.PushUrl are
							// forwarded, with their text at index 2 unescaped first.
							for (int i = 0; i < transcript.size(); i++) {
								if (transcript.get(i).size() >= 5) {
									String eventType = transcript.get(i).get(0);
									String userType = transcript.get(i).get(4);
									String message = Utils
											.unescapeJavaString(transcript.get(
													i).get(2));
									if (eventType.equals("Message.Text")
											|| eventType
													.equals("Notice.PushUrl")) {
										if (userType.equals("AGENT")
												&& !eventType
														.equals("Notice.TypingStarted")) {
											vfChat.notifyChatMessagesListeners(
													eventType, userType,
													message);
										}
									}
								}

							}

						// Logs the state and every field of every raw entry; any exception while
						// logging is only printed.
						try {
							Log.d(tag, response.getChatIxnState());
							for (int i = 0; i < response.getTranscriptToShow()
									.size(); i++) {
								for (int j = 0; j < response
										.getTranscriptToShow().get(i).size(); j++) {
									Log.d(tag, response.getTranscriptToShow()
											.get(i).get(j));
								}
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			};

			requestFactory.executeRequest();
			// A message just went out, so the inactivity timeout restarts from now; polls without
			// a message leave it running.
			if (clientMessage != null) {
				stopSessionTimeoutTimer();
				startSessionTimeoutTimer();
			}
			// Safe to clear here because the parameters map already holds the value.
			clientMessage = null;
		}
	}

	private void startTypingStartRequest() {
		if (urlConfig != null && urlConfig.getGenesysStartTyping() != null) {
			Log.d(tag, "launchTypingStartRequest");
			// Empty-body POST with no callbacks overridden, so its outcome only reaches the
			// factory's default handlers.
			RequestFactory<GenesysTypingStart> requestFactory = new RequestFactory<GenesysTypingStart>(
					new Request<GenesysTypingStart>(RequestType.TypingStart,
							genesysBaseURL,
							formatResource(urlConfig.getGenesysStartTyping()),
							GenesysTypingStart.class, HttpMethod.Post,
							new HashMap<String, String>()));
			requestFactory.executeRequest();
		}
	}

	private void startTypingStopRequest() {
		if (urlConfig != null && urlConfig.getGenesysStopTyping() != null) {
			Log.d(tag, "launchTypingStopRequest");
			RequestFactory<GenesysTypingStop> requestFactory = new RequestFactory<GenesysTypingStop>(
					new Request<GenesysTypingStop>(RequestType.TypingStop,
							genesysBaseURL,
							formatResource(urlConfig.getGenesysStopTyping()),
							GenesysTypingStop.class, HttpMethod.Post,
							new HashMap<String, String>()));
			requestFactory.executeRequest();
		}
	}

	private void startChatDisconnectRequest() {

		// Timers stop first so no further poll or timeout runs while the session is being closed.
		destroyTimers();

		try {
			if (urlConfig != null && urlConfig.getGenesysDisconnect() != null) {

				Log.d(tag, "launchChatDisconnectRequest");
				RequestFactory<GenesysDisconnect> requestFactory = new RequestFactory<GenesysDisconnect>(
						new Request<GenesysDisconnect>(
								RequestType.Disconnect,
								genesysBaseURL,
								formatResource(urlConfig.getGenesysDisconnect()),
								GenesysDisconnect.class, HttpMethod.Post,
								new HashMap<String, String>())) {

					// Success and failure both end the service, so a failed disconnect still tears
					// the chat down.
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
				};

				requestFactory.executeRequest();

			}
		} catch (Exception e) {
			// An exception while building the request also ends the service.
			destroyService();
		}
	}

	private void startPostChatRequest() {
		Log.d(tag, "launchPostChatRequest");
		URL url;
		if (config.getUrlConfig() != null) {
			if (config.getUrlConfig().getPostChatUrl() != null) {

				try {
					url = new URL(config.getUrlConfig().getPostChatUrl());
					postChatBaseURL = url.getProtocol() + protocolSeperator
							+ url.getAuthority();
					postChatResourceURL = url.getFile().replaceFirst("/", "");

				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
			}
		}
		if (vfChat != null) {
			if (vfChat.getLanguage() != null) {
				if (postChatResourceURL != null) {
					if (selectedTopic != null) {
						String resource = postChatResourceURL.replace(
								"{language}", vfChat.getLanguage());
						// Every "_mobile" is removed from the topic, e.g. "billing_mobile" becomes
						// "billing"; the agent name is the one recorded from the first agent
						// entry.
						resource = resource.replace(
								"{chat-topic-id}",
								selectedTopic.replace("_mobile", ""));
						resource = resource.replace(
								"{agent-name}", agentName);

						RequestFactory<String> requestFactory = new RequestFactory<String>(
								new Request<String>(RequestType.postChat,
										postChatBaseURL, resource,
										String.class, HttpMethod.Get,
										new HashMap<String, String>())) {

							@Override
							public void success(String response) {
								super.success(response);
								URL urlPost;
								try {
									// The response body is itself a URL; only its path and query
									// are kept and joined to the configured base, so the host in
									// the response is dropped.
									urlPost = new URL(response);
									postChatURL = postChatBaseURL
											+ urlPost.getFile();
									Log.d(tag, postChatURL);
								} catch (MalformedURLException e) {
									Log.d(tag, "launchPostChatError " + response);
									// 800 marks a body that is not a URL and keeps the body as its
									// text, while 700 below replaces whatever error the request
									// reported.
									postChatError = new VFChatError(800,
											response);
								}

							}

							@Override
							public void failure(VFChatError error) {
								postChatError = new VFChatError(700, "");
							}
						};

						requestFactory.executeRequest();
					}
				}
			}
		}
	}

	private void startRefreshRequestTimer() {
		// A cancelled Timer cannot be rescheduled, so each start cancels the old one and builds a
		// new one; the first poll runs at once, then every refresh rate milliseconds.
		stopRefreshRequestTimer();
		refreshRequestTimer = new Timer();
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
		// One-shot and only when the timeout is positive; when it fires it stops both timers and
		// tells listeners the session expired, without sending a disconnect request.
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
		if (sessionTimeoutTimer != null) {
			sessionTimeoutTimer.cancel();
		}
	}

	private void destroyTimers() {
		stopRefreshRequestTimer();
		stopSessionTimeoutTimer();
	}

	private void destroyService() {
		// Reports postChatURL (empty if none was resolved) and postChatError (null if none) before
		// tearing down the chat and stopping the service.
		vfChat.notifyPostChatListeners(postChatURL, postChatError);
		vfChat.destroyChat();
		this.stopSelf();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not offered; the service is driven only by start intents.
		return null;
	}

	// Remembers the name of the first agent and, if enabled, requests the post chat URL
	private void setNameofFirstAgent(ArrayList<ArrayList<String>> transcript) {
		if (!agentNameChecked) {
			if (transcript.size() > 0) {
				for (int i = 0; i < transcript.size(); i++) {
					// Only entries of exactly five fields count; the name comes from index 1 of
					// the first one whose index 4 is AGENT.
					if (transcript.get(i).size() == 5) {
						if (transcript.get(i).get(4).equals("AGENT")) {
							agentName = transcript.get(i).get(1);
							agentNameChecked = true;
							if (vfChat.isPostChatEnabled()) {
								startPostChatRequest();
							}
							break;
						}
					}
				}
			}
		}

	}
}
