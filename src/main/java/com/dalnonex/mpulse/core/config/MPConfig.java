/*
 * Holds the process-wide mPulse configuration. It builds a request URL from the server URL, API
 * key, library name and any started session, fetches JSON over HTTP on a helper thread, and parses
 * it into a beacon URL, beacon interval, session expiry, page parameters and URL patterns. refresh
 * drives the cycle: initWithURL fetches the body and hands it to initWithResponse, and then a
 * single-thread scheduler re-runs refresh after the static configRefreshInterval. That interval is
 * rewritten by success, by failure and by the response's Cache-Control max-age. Other components
 * learn of results through the default notification center: one notice when a request finishes,
 * and one carrying the new session ID after a good parse.
 */
package com.dalnonex.mpulse.core.config;

import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.MPNotificationCenter;
import com.dalnonex.mpulse.core.session.MPSession;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Used to read mPulse configuration values.
 *<p> 
 * GET request to: [server URL]?key=[api key]&v=2.2.0&l=java
 *<p>
 * Sample JSON response
 *<pre>
 * {
 * "session_id": "0D1D68180981453B9A75703E9496C5D6.NY5RSFA1",
 * "h.cr": "416e63d6317572e6c7820a2abae7e4ea",
 * "beacon_url": "[beacon host]/beacon/api/v1/000100/1/",
 * "beacon_interval": 30,
 * "RT":{
 * 	"session_exp":1800
 * 	},
 * "PageParams":{ 
 * "brStId":"js000100",
 * "brVarId":"1",
 * "beaconUrl":"//[beacon host]/beacon/api/v1/000100/1/",
 * "unbounce":0.00,
 * "dnsEntries":[],
 * "htmlBasedRevenue":{
 * 	"enabled":false}
 * 	},
 * "navselector":"link",
 * "urlPatterns":[],
 * "tag":"0D1D68180981453B9A75703E9496C5D6",
 * "lt":1280345475967,
 * "errorParameterWaitInterval":400,
 * "site_domain": "[site domain]",
 * "t_lm":15000
 * }
 * </pre>
 *<p>
 * MPConfig is a singleton which can be optionally refreshed because configuration information from the mPulse server can change.
 */
public class MPConfig {
	public static final String SESSION_ID_KEY = "SESSION_ID";
	public static final String BOOMERANG_CONFIG_REFRESHED = "BoomerangConfigRefreshed";
	public static final String CONFIG_GET_REQUEST_COMPLETE = "ConfigGetRequestComplete";
	/**
	 * Created lazily by sharedInstance under sharedLockObject, so every caller shares this one
	 * instance.
	 */
	private static MPConfig configInstance = null;
	private static Object sharedLockObject = new Object();
	private static final String LOG_TAG = MPConfig.class.getSimpleName();
	private static final int HTTP_TIMEOUT = 10 * 1000; // 10 seconds
	private static final int ASYNC_TASK_TIMEOUT = 30; // 30 seconds
	/**
	 * Static and mutable: markBeaconsEnabled resets it to 300, markBeaconsDisabled drops it to
	 * CONFIG_NOT_READY_INTERVAL, and a Cache-Control max-age on the config response overwrites it.
	 * refresh reads it when it queues the next run.
	 */
	private static int configRefreshInterval = 300; // in seconds (default value is 5 minutes)
	private static int CONFIG_NOT_READY_INTERVAL = 60; // in seconds
	private static int DEFAULT_BEACON_INTERVAL = 60;
	private URL _serverURL;
	private String _apiKey;
	private URL _configURL;
	private List<String> _urlPatterns;
	private URL _beaconURL;
	private double _beaconInterval;
	private double _sessionExpirationTime; 
	/**
	 * User switch checked by initWithURL and beaconsEnabled; when false, no fetch happens and
	 * beaconsEnabled reports false whatever the server said.
	 */
	private boolean _userEnabledBeacons;
	private boolean _refreshDisabled; 
	/**
	 * Server-side switch, set true only when a response parses all the way through
	 * initWithResponse.
	 */
	private boolean _beaconsEnabled;
	private MPConfigPageParams _config;
	private String _libraryName;
	private String _currentSignature;
	
	/**
	 * Runs the delayed refresh calls queued by enqueueRefreshTask; shutdown stops it.
	 */
	private ScheduledExecutorService _executor;
	
	/**
	 * _serverURL and _apiKey are only assigned by their setters, so they are still null here and
	 * initialize takes its disabled branch; a new instance makes no request.
	 */
	private MPConfig() throws Exception {
		_beaconsEnabled = false;
		_executor = Executors.newSingleThreadScheduledExecutor();
		initialize();
	}

	/**
	 * The shared MPConfig instance is returned.
	 * <p>
	 * A new instance is created if necessary.
	 *
	 * @return MPConfig singleton
	 * @throws Exception
	 */
	public static MPConfig sharedInstance() throws Exception {
		// Locking on a static object makes concurrent first calls create a single instance. If the
		// constructor throws, configInstance stays null and the next call tries again.
		synchronized (sharedLockObject)	{
			if (configInstance == null) {
				configInstance = new MPConfig();
			}
			return configInstance;
		}
	}

	/**
	 * Sets defaults (user beacons on, 60 second interval, library "java"). It fetches only when
	 * both a server URL and a non-empty API key are present; otherwise beacons stay disabled.
	 */
	private void initialize() throws Exception {
		_userEnabledBeacons = true;
		_beaconInterval = DEFAULT_BEACON_INTERVAL;
		_libraryName = "java";
		
		// Only refresh if we have a server url and an api key
		if( null != _serverURL &&
			null != _apiKey &&
			_apiKey.length() != 0 ) {
			buildConfigRequestURL();
			refresh();
		} else {
			_beaconsEnabled = false;
		}
	}
	
	public void setRefreshDisabled(boolean value) {
		_refreshDisabled = value;
	}
	
	/**
	 * The fetch uses _configURL, so buildConfigRequestURL must have run; with no URL the fetch
	 * fails and beacons are disabled. The next run is queued in finally, so the cycle continues
	 * even when parsing throws. With refresh disabled, nothing is fetched or queued, which ends
	 * the cycle.
	 */
	public void refresh() throws Exception {
		if(!_refreshDisabled) {
			try {
				initWithURL();
			} finally {
				enqueueRefreshTask(configRefreshInterval);
			}
		}
	}
	
	private void initWithURL() throws Exception {
		String responseContent = null;
		if(_userEnabledBeacons) {
			// A fresh one-thread executor per fetch keeps the wait bounded: the caller blocks up
			// to ASYNC_TASK_TIMEOUT (30) seconds, and on timeout or error it continues with a null
			// body.
			ExecutorService es = Executors.newSingleThreadExecutor();
			ConfigFetcherCallable callable = new ConfigFetcherCallable(_configURL);
			Future<String> result = es.submit(callable);
			try {
				responseContent = result.get(ASYNC_TASK_TIMEOUT, TimeUnit.SECONDS);
			} catch (Exception e) {
				// timed out or an execution error occurred
				MPLog.warn(LOG_TAG, "Fetching config failed", e);
			}
			
			// Shutting down, waiting up to 10 more seconds and then forcing shutdownNow keeps a
			// stalled request from leaving a live thread behind after each refresh.
			es.shutdown();
			try {
				es.awaitTermination(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				MPLog.warn(LOG_TAG, "Waiting for executor termination interrupted.", e);
			}
			if (!es.isTerminated()) {
				es.shutdownNow();
			}
			// Posted before parsing, so listeners hear of every finished attempt, including
			// timeouts and bad responses.
			sendConfigRequestCompleteNotification();
			MPLog.debug(LOG_TAG, "Response received: " + responseContent);
			// A null body from a failed or timed-out fetch reaches the empty-response branch there
			// and disables beacons.
			initWithResponse(responseContent);
		}		
	}
	
	/**
	 * Failure also shortens the next refresh delay to 60 seconds, instead of the normal 300.
	 */
	private void markBeaconsDisabled() {
		_beaconsEnabled = false;
		configRefreshInterval = CONFIG_NOT_READY_INTERVAL;
	}
	
	private void markBeaconsEnabled() {
		_beaconsEnabled = true;
		configRefreshInterval = 300; // reset configRefreshInterval to default
	}
	
	/**
	 * initWithResponse - parse the response JSON content and update the
	 * configuration. Beacons are disabled if the response is empty or invalid.
	 * @throws Exception 
	 */
	public void initWithResponse(String responseContent) throws Exception {
		JSONObject response;

		// Empty or unparseable bodies disable beacons and return before any field is touched, so
		// the previous beacon URL, interval and page parameters stay in place.
		if(responseContent != null && responseContent.length() > 0) {
			// verify a valid response
			try {
				response = new JSONObject(responseContent);
				// if no beacon url was received, we have an invalid config
				if(response.get("beacon_url") == null) {
					MPLog.error(LOG_TAG, "Invalid Config JSON received: " + responseContent);
					markBeaconsDisabled();
					return;
				}
			} catch(Exception ex) {
				MPLog.warn(LOG_TAG, "Error parsing Config JSON: " + responseContent, ex);
				markBeaconsDisabled();
				return;
			}
		} else  {
			MPLog.error(LOG_TAG, "Empty Config JSON received: " + responseContent);
			markBeaconsDisabled();
			return;
		}
		
		// From here on, a missing h.cr, RT, session_exp or PageParams entry makes org.json throw
		// out of this method before markBeaconsEnabled, so _beaconsEnabled keeps its previous
		// value.
		_currentSignature = response.get("h.cr").toString();

		try {
			// A missing key falls back to 60, and a value getInt cannot read also lands on 60
			// through the catch.
			_beaconInterval = response.has("beacon_interval") ? (double)response.getInt("beacon_interval") : DEFAULT_BEACON_INTERVAL;
		} catch (Exception ex) {
			MPLog.warn(LOG_TAG, "Error parsing Config beacon interval: " + responseContent, ex);
			_beaconInterval = DEFAULT_BEACON_INTERVAL;
		}
		// Values below one second, such as 0 or a negative number, are replaced by the 60 second
		// default.
		if(_beaconInterval < 1.0) {
			_beaconInterval = DEFAULT_BEACON_INTERVAL;
		}
		
		// session_exp is the session expiry
		_sessionExpirationTime = response.getJSONObject("RT").getDouble("session_exp");
		
		if( _beaconURL == null ) {
			String beaconURLString = response.get("beacon_url").toString();
			if (_configURL != null) {
				int protocolIndex = _configURL.toString().indexOf("//");
				String protocol = _configURL.toString().substring(0, protocolIndex);
				_beaconURL = new URL(protocol + beaconURLString.replace("\"", "") + "batch");
			}
			MPLog.debug(LOG_TAG, "Beacon URL: " + _beaconURL);
		}

		JSONObject paramNode = response.getJSONObject("PageParams");
		
		// PageParams is re-serialized so that MPConfigPageParams parses its own copy.
		_config = new MPConfigPageParams(paramNode.toString());
		MPLog.debug(LOG_TAG, "Config: " + _config);
		
		// A new list replaces the old one on each parse that gets this far, so a list handed out
		// earlier keeps the earlier patterns.
		_urlPatterns = new ArrayList<String>();
		
		// Patterns inside PageParams win. The top-level urlPatterns array is used only when
		// PageParams has none, and getJSONArray throws if neither has it.
		JSONArray urlNode = paramNode.has("urlPatterns") ? paramNode.getJSONArray("urlPatterns") : response.getJSONArray("urlPatterns");
		for (int i = 0; i < urlNode.length(); i++) {
			final String url = urlNode.getString(i);
			_urlPatterns.add(url);
       }
		
		// If we've made it this far, beacons are enabled
		markBeaconsEnabled();

		// Create and send a notification giving the new session id
		String sessionID = response.get("session_id").toString();
		sendConfigRefreshNotification(sessionID);
		
		// The first URL may lack a session ID because the session had not started. Rebuilding here
		// adds &si= once the session exists, and the rebuilding stops once the URL carries it.
		if (_configURL != null && !_configURL.toString().contains("&si=")) {
			buildConfigRequestURL();
		}
	}
	
	/**
	 * True only when both the user switch and the server-side flag are on.
	 */
	public boolean beaconsEnabled() {
		if(_userEnabledBeacons == false)
			return false;
		return _beaconsEnabled;
	}
	
	/**
	 * sets the library name in the request URL
	 * 
	 * @param libraryName
	 */
	public void setLibraryName(String libraryName) {
		_libraryName = libraryName;
	}
	
	private void sendConfigRefreshNotification(String sessionID) {
		Map<String, String> userInfo = new HashMap<String, String>();
		userInfo.put(SESSION_ID_KEY, sessionID);
		MPNotificationCenter.defaultCenter().postNotificationName(
				BOOMERANG_CONFIG_REFRESHED, null, userInfo);
	}
	
	private void sendConfigRequestCompleteNotification() {
		MPNotificationCenter.defaultCenter().postNotificationName(
				CONFIG_GET_REQUEST_COMPLETE, null, null);
	}
			
	/**
	 * Builds the config request URL.
	 * <p>
	 * Implementation notes: Builds a URL to:
	 * <pre>
	 * [server URL]?key=[api key]&v=[version]&l=[library name]&si=[sessionId]
	 * </pre>
	 * The v represents the library version and si represents the session ID.
	 * @throws MalformedURLException 
	 */
	public void buildConfigRequestURL() throws MalformedURLException {
		StringBuilder urlString = new StringBuilder();
		urlString.append(_serverURL);
		// The check runs after the server URL is appended. A server URL that already has a
		// "?delay=" query gets the key joined with "&"; otherwise the key starts the query. For
		// example, ".../config?delay=5" gives ".../config?delay=5&key=K&v=2.2.0&l=java".
		urlString.append(urlString.toString().contains("?delay=") ? "&key=" : "?key=");
		urlString.append(_apiKey);
		urlString.append("&v=");
		urlString.append("2.2.0");
		urlString.append("&l=");
		urlString.append(_libraryName);
		// The session ID is appended only once MPSession reports that the session has started.
		MPSession session = MPSession.sharedInstance();
		if(session.isStarted()) {
			urlString.append("&si=");
			urlString.append(session.getID());
		}
		_configURL = new URL(urlString.toString());
		MPLog.debug(LOG_TAG, "Config URL: " + urlString);
	}
	
	private void enqueueRefreshTask(int delaySeconds)  {
		// A shut-down executor would reject the task, so after shutdown no further refresh is
		// queued.
		if(!_executor.isShutdown() && !_executor.isTerminated()) {
			_executor.schedule(new Callable<Void>(){
				public Void call() throws Exception {
					refresh();
					return null;
				}
			}, delaySeconds, TimeUnit.SECONDS);	
		}
	}
	
	public MPConfigPageParams getConfig() {
		return _config;
	}
	
	public URL getConfigURL() {
		return _configURL;
	}
	
	public URL getBeaconURL() {
		return _beaconURL;
	}
	
	public double getBeaconInterval() {
		return _beaconInterval;
	}
	
	public double getSessionExpirationTime() {
		return _sessionExpirationTime;
	}
	
	public boolean isUserEnabledBeacons() {
		return _userEnabledBeacons;
	}
	
	public void setUserEnabledBeacons(boolean userEnabledBeacons) {
		_userEnabledBeacons = userEnabledBeacons;
	}
	
	public String getAPIKey() {
		return _apiKey;
	}

	public void setAPIKey(String apiKey) {
		_apiKey = apiKey;
	}
	
	public List<String> getUrlPatterns() {
		return _urlPatterns;
	}
	
	public String getCurrentSignature() {
		return _currentSignature;
	}
	
	public URL getMPulseServerURL() {
		return _serverURL;
	}
	
	public void setMPulseServerURL(URL serverURL) {
		_serverURL = serverURL;
	}

	public void shutdown() {
		_executor.shutdownNow();
	}
	
	/**
	 * Runs on the helper executor from initWithURL and returns the response body, or null on any
	 * failure.
	 */
	private class ConfigFetcherCallable implements Callable<String> {
		private URL _configURL;
		public ConfigFetcherCallable(URL configURL) {
			_configURL = configURL;
		}
		
		public String call() {
			String result = null;

			HttpParams httpParameters = new BasicHttpParams();
			// Both connect and socket read are limited to HTTP_TIMEOUT (10 seconds), which falls
			// inside the 30 second wait in initWithURL.
			httpParameters.setIntParameter(HttpConnectionParams.CONNECTION_TIMEOUT, HTTP_TIMEOUT);
			httpParameters.setIntParameter(HttpConnectionParams.SO_TIMEOUT, HTTP_TIMEOUT);
			HttpConnectionParams.setConnectionTimeout(httpParameters, HTTP_TIMEOUT);

			HttpClient httpClient = new DefaultHttpClient(httpParameters);
			try {
				HttpGet httpget = new HttpGet(_configURL.toURI());
				MPLog.debug(LOG_TAG, "Sending request for config: " + _configURL);
				HttpResponse response = httpClient.execute(httpget);
				result = EntityUtils.toString(response.getEntity());
				Header[] cacheHeaders = response.getHeaders("Cache-Control");
				// Header.toString includes the header name. The text after "max-age=" up to the
				// next comma is parsed as seconds into configRefreshInterval; a value that is not
				// an integer throws into the catch below.
				for (Header h : cacheHeaders) {
				    if (h.getName().equals("Cache-Control") && h.toString().contains("max-age=")) {
					    // example header: Cache-Control: public, max-age=300, must-revalidate
				    	MPConfig.configRefreshInterval = Integer.parseInt(h.toString().split("max-age=")[1].split(",")[0]);
				    }
				}
			} catch (Exception ex) {
				// Any failure, including a null config URL or an unreadable max-age, makes the
				// body null and disables beacons on the shared instance.
				MPLog.error(LOG_TAG, "Unable to get config.js from the server.", ex);
				result = null;
				try {
					MPConfig.sharedInstance().markBeaconsDisabled();
				} catch (Exception ex2) {
					MPLog.error(LOG_TAG, "Unable to disable beacons.", ex2);
				}
			} finally {
				// Releases the client's connections whether or not the request succeeded.
				httpClient.getConnectionManager().shutdown();
			}

			return result;
		}
	}
}
