/*
 * Tracks one request beacon per intercepted HTTP request, keyed by the connection, request or URL
 * object, across three maps shared by a single instance under one static lock. obtainBeacon finds
 * or creates a beacon in _unfinishedBeacons. processBeacon then sends error responses off at once
 * and marks their key as sent, while successful ones are parked in _beacons for
 * MPInterceptInputStream to pick up. When the beacon collector reports a network beacon,
 * beaconAdded drops it from both maps and sweeps the unfinished map, finishing beacons older than
 * the timeout. It also prunes sent keys older than the timeout, so _sentBeacons keeps recently
 * finished keys only for that long. The static helpers pull URLs, status codes and reason phrases
 * out of Apache HttpClient and HttpURLConnection objects.
 */
package com.dalnonex.mpulse.android.intercept;

import com.dalnonex.mpulse.android.beacons.MPApiNetworkRequestBeacon;
import com.dalnonex.mpulse.core.MPLog;
import com.dalnonex.mpulse.core.collection.MPBeaconCollector;
import com.dalnonex.mpulse.core.collection.events.MPBeaconCollectorEventListener;
import com.dalnonex.mpulse.core.collection.events.MPBeaconCollectorEventObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;

public class MPInterceptDelegate implements MPBeaconCollectorEventListener
{
    private static final String                              LOG_TAG                    = "MPInterceptDelegate";
    private static MPInterceptDelegate                       httpConnectionDelegateInstance = null;
    private static Object                                    sharedLockObject           = new Object();
    /**
     * Beacons whose response was not an error and that now wait for their body stream to be
     * consumed.
     */
    private Map<Object, MPApiNetworkRequestBeacon>           _beacons                   = new ConcurrentHashMap<Object, MPApiNetworkRequestBeacon>();
    /**
     * Beacons created by obtainBeacon that no response or collector event has resolved yet.
     */
    private Map<Object, MPApiNetworkRequestBeacon>           _unfinishedBeacons         = new ConcurrentHashMap<Object, MPApiNetworkRequestBeacon>();
    /**
     * Keys that were finished, each mapped to the System.currentTimeMillis value at removal. As a
     * WeakHashMap, an entry goes away once its key object is otherwise unreachable.
     */
    private WeakHashMap<Object, Long>                        _sentBeacons 			   = new WeakHashMap<Object, Long>();
    /**
     * 120000 ms, which is two minutes. The same age limit applies to stale unfinished beacons and
     * to sent-key entries.
     */
    private long                                             _connectionConsumedTimeout = 120 * 1000;

    private MPInterceptDelegate()
    {
        // Registering here means the single instance receives every collector beaconAdded callback
        // for as long as it exists.
        MPBeaconCollector.sharedInstance().addEventListener(this);
    }

    /**
     * Clears all three maps but keeps the listener registration and the current timeout.
     */
    public void reset()
    {
        synchronized (sharedLockObject)
        {
            _beacons.clear();
            _unfinishedBeacons.clear();
            _sentBeacons.clear();
        }
    }

    public static MPInterceptDelegate sharedInstance()
    {
        synchronized (sharedLockObject)
        {
            if (httpConnectionDelegateInstance == null)
            {
                httpConnectionDelegateInstance = new MPInterceptDelegate();
            }

            return httpConnectionDelegateInstance;
        }
    }

    public void addBeacon(Object key, MPApiNetworkRequestBeacon beacon)
    {
        synchronized (sharedLockObject)
        {
            _beacons.put(key, beacon);
        }
    }

    public void addUnfinishedBeacon(Object key, MPApiNetworkRequestBeacon beacon)
    {
        synchronized (sharedLockObject)
        {
            _unfinishedBeacons.put(key, beacon);
        }
    }

    public MPApiNetworkRequestBeacon getBeaconForKey(Object key)
    {
        synchronized (sharedLockObject)
        {
            return _beacons.get(key);
        }
    }

    // Getters & Setters
    public long getConnectionConsumedTimeout()
    {
        synchronized (sharedLockObject)
        {
            return _connectionConsumedTimeout;
        }
    }

    public void setConnectionConsumedTimeout(long timeout)
    {
        synchronized (sharedLockObject)
        {
            _connectionConsumedTimeout = timeout;
        }
    }
    
    public boolean beaconHasBeenSent(Object key)
    {
        synchronized (sharedLockObject)
        {
            return _sentBeacons.containsKey(key);
        }
    }

    public MPApiNetworkRequestBeacon getUnfinishedBeaconForKey(Object key)
    {
        synchronized (sharedLockObject)
        {
            return _unfinishedBeacons.get(key);
        }
    }

    /**
     * Does nothing when oldKey has no beacon; otherwise the beacon moves to newKey and overwrites
     * any beacon already stored under newKey.
     */
    public void switchKeyForBeacon(Object oldKey, Object newKey)
    {
        synchronized (sharedLockObject)
        {
            if (_beacons.containsKey(oldKey))
            {
                MPLog.debug(LOG_TAG, "SwitchKey["+oldKey.getClass()+"->"+newKey.getClass()+"] on beacon");
                _beacons.put(newKey, _beacons.remove(oldKey));
            }
        }
    }

    public void switchKeyForUnfinishedBeacon(Object oldKey, Object newKey)
    {
        synchronized (sharedLockObject)
        {
            if (_unfinishedBeacons.containsKey(oldKey))
            {
                MPLog.debug(LOG_TAG, "SwitchKey["+oldKey.getClass()+"->"+newKey.getClass()+"] on unfinished Beacon");
                _unfinishedBeacons.put(newKey, _unfinishedBeacons.remove(oldKey));
            }
        }
    }

    /**
     * Returns a URL only when the first argument is already a java.net.URL; every other shape
     * gives null.
     */
    public static URL getUrlFromOkHttpClientOpenArgs(Object[] args)
    {
        URL requestUrl = null;
        
        // Current setup only supports the URL being provided as an argument.
        if (args != null && args.length > 0 && args[0] instanceof URL)
        {
            MPLog.debug(LOG_TAG, "Found URL: " + args[0] + "as first and only argument.");
            requestUrl = (URL) args[0];
        }
        else
        {
            MPLog.debug(LOG_TAG, "Returns null if the open call was done with no args even if the signature was java.net.URL. This should not happen!");
        }
        
        return requestUrl;
    }

    public static URL getUrlFromHttpClientExecuteArgs(Object[] execArgs)
    {
        URL requestUrl = null;

        if (execArgs != null && execArgs.length > 0)
        {
            if (execArgs[0] instanceof HttpUriRequest)
            {
                try
                {
                    requestUrl = ((HttpUriRequest) execArgs[0]).getURI().toURL();
                }
                catch (MalformedURLException e)
                {
                    MPLog.debug(LOG_TAG, "Unable to extract the URL from HttpUriRequest", e);
                }
            }
            else if (execArgs.length > 1 && execArgs[0] instanceof HttpHost && execArgs[1] instanceof HttpRequest)
            {
                HttpHost httpHost = (HttpHost) execArgs[0];
                HttpRequest httpRequest = (HttpRequest) execArgs[1];

                try
                {
                    requestUrl = new URL(httpHost.getSchemeName().toLowerCase(), httpHost.getHostName(), httpHost.getPort(),
                            httpRequest.getRequestLine().getUri());
                }
                catch (MalformedURLException e)
                {
                    MPLog.debug(LOG_TAG, "Unable to extract the URL from HttpHost/HttpRequest", e);
                }
            }
            else
            {
                // Unrecognized execute() signature
                MPLog.debug(LOG_TAG, "Unable to extract the URL, execute's arguments not recognized : " + execArgs);
            }
        }

        return requestUrl;
    }

    /**
     * Always returns true without looking at its arguments.
     */
    public static boolean processNetworkErrors(Object result, MPApiNetworkRequestBeacon beacon)
    {
        // Network errors are not inspected here; the result is always reported as handled.
        return true;
    }

    /**
     * Returns the HTTP status for an HttpResponse or HttpURLConnection, a small code below 100 for
     * recognized connection exceptions, and 0 for anything else. All of these are below 100, so
     * isErrorResponseCode treats them as errors. For example, an IOException whose message
     * contains "ECONNREFUSED" gives 2, which counts as an error.
     */
    public static int getResponseCode(Object result)
    {
        int responseCode = 0;

        if (result instanceof HttpResponse && ((HttpResponse) result).getStatusLine() != null)
        {
            responseCode = ((HttpResponse) result).getStatusLine().getStatusCode();
        }
        else if (result instanceof HttpURLConnection)
        {
            try
            {
            	// HttpURLConnection.getResponseCode can start the request itself, and it returns
            	// -1 when the response is not valid HTTP.
            	responseCode = ((HttpURLConnection) result).getResponseCode();
            }
            catch (UnknownHostException unhe)
        	{
            	unhe.printStackTrace();
				responseCode = 4;
        	}
            catch (SocketTimeoutException e)
            {
            	MPLog.debug(LOG_TAG, "Host did not respond in time. Socket timed out");
                e.printStackTrace();
				responseCode = 1;
            }
            catch (IOException e)
            {
                MPLog.debug(LOG_TAG, "Unable to read HTTP code (this exception should not happen)");
                e.printStackTrace();
                String errorMessage = e.getMessage();
			
                // Map known socket errors to network error codes
                if (errorMessage != null)
                {
                    if (errorMessage.contains("ECONNREFUSED"))
                    {
                        responseCode = 2;
                    }
                    else if (errorMessage.contains("ETIMEDOUT"))
                    {
                        responseCode = 3;
                    }
                    else if (errorMessage.contains("EHOSTUNREACH"))
                    {
                        responseCode = 4;
                    }
                }
            }
        }

        return responseCode;
    }

    /**
     * Returns "" for objects of any other type. HttpURLConnection.getResponseMessage can return
     * null, which callers check for.
     */
    public static String getNetworkErrorReasonPhrase(Object result)
    {
        String errorMessage = "";

        if (result instanceof HttpResponse && ((HttpResponse) result).getStatusLine() != null)
        {
            errorMessage = ((HttpResponse) result).getStatusLine().getReasonPhrase();
        }

        if (result instanceof HttpURLConnection)
        {
            try
            {
                errorMessage = ((HttpURLConnection) result).getResponseMessage();
            }
            catch (IOException e)
            {
                MPLog.debug(LOG_TAG, "Unable to read HTTP Response message (this exception shoud not happen)", e);
            }
        }

        return errorMessage;
    }

    // Receive Beacons
    @Override
    public void beaconAdded(MPBeaconCollectorEventObject event)
    {
        MPLog.debug(LOG_TAG, "Collector sent beacon, removing beacon from internal records. " + event.getBeacon());

        // Only network-request beacons are tracked here; other beacon types pass through
        // untouched.
        if(event != null && event.getBeacon() != null && event.getBeacon() instanceof MPApiNetworkRequestBeacon)
        {
            final MPApiNetworkRequestBeacon networkBeacon = (MPApiNetworkRequestBeacon) event.getBeacon();

            // Inside this class a beacon argument resolves to the private overloads, which match
            // entries by identity rather than by key.
            this.removeBeacon(networkBeacon);
            this.removeUnfinishedBeacon(networkBeacon);
        }
    }

    // Remove Unconsumed Connections
    public void removeBeacon(Object key)
    {
        synchronized (sharedLockObject)
        {
            _beacons.remove(key);
            // store the time the beacon was sent
            _sentBeacons.put(key, System.currentTimeMillis());
        }
    }

    /**
     * Matches values by reference. ConcurrentHashMap iteration tolerates the removal done inside
     * the loop, and each matching key is also marked as sent.
     */
    private void removeBeacon(MPApiNetworkRequestBeacon beacon)
    {
        for (Map.Entry<Object, MPApiNetworkRequestBeacon> entry : _beacons.entrySet())
        {
            if (entry.getValue() == beacon)
            {
                MPLog.debug(LOG_TAG, "Found beacon list of beacons, removing...");

                // Removing from BEACONS
                this.removeBeacon(entry.getKey());
            }
        }
    }

    public void removeUnfinishedBeacon(Object key)
    {
        synchronized (sharedLockObject)
        {
            _unfinishedBeacons.remove(key);
        }
    }

    /**
     * Drops the given beacon and finishes every other unfinished beacon that is older than the
     * timeout and not yet added to the collector. For example, with the default 120000 ms, a
     * beacon stamped 130000 ms ago with a URL as its key gets response code 0, which counts as an
     * error. It then gets setNetworkError(0, "") because a URL has no reason phrase.
     */
    private void removeUnfinishedBeacon(MPApiNetworkRequestBeacon beacon)
    {
        MPLog.debug(LOG_TAG, "Current size of unfinished Beacons collection: " + _unfinishedBeacons.size());

        for (Map.Entry<Object, MPApiNetworkRequestBeacon> entry : _unfinishedBeacons.entrySet())
        {
            MPApiNetworkRequestBeacon currentBeacon = entry.getValue();
            // The beacon's age in milliseconds, measured from its timestamp to now.
            long beaconTimeDelta = System.currentTimeMillis() - currentBeacon.getTimestamp().getTime();

            MPLog.debug(LOG_TAG, "Time delta since timestamp for current beacon: " + beaconTimeDelta);

            if (currentBeacon == beacon)
            {
                MPLog.debug(LOG_TAG, "Removing recently added beacon from unfinished beacon list: " + beacon);
                _unfinishedBeacons.remove(entry.getKey());
            }
            else if (beaconTimeDelta > getConnectionConsumedTimeout() && !currentBeacon.addedToCollector())
            {
                MPLog.debug(LOG_TAG, "Found beacon that has not been added to the collector but is beyond the timer: " + beacon);

                _unfinishedBeacons.remove(entry.getKey());

                // The key itself is queried, so only HttpResponse or HttpURLConnection keys yield
                // a real status here.
                int responseCode = getResponseCode(entry.getKey());
                MPLog.debug(LOG_TAG, "Found following for the responseCode in the unconsumed connection: " + responseCode);
                if(isErrorResponseCode(responseCode))
                {
                    String reasonPhrase = getNetworkErrorReasonPhrase(entry.getKey());
                    if (reasonPhrase == null)
                    {
                        reasonPhrase = "";
                    }
                    currentBeacon.setNetworkError((short) responseCode, reasonPhrase);
                }
                else
                {
                	currentBeacon.resetTimestamp();
					currentBeacon.endRequestWithBytes(0);
                }
            }
        }

        // Now lets cleanup SENT Connections

        synchronized (sharedLockObject)
        {
            Iterator<Map.Entry<Object, Long>> iter = _sentBeacons.entrySet().iterator();
            while (iter.hasNext())
            {
                Map.Entry<Object, Long> entry = iter.next();
                long beaconTimeDelta = System.currentTimeMillis() - entry.getValue();

                // getConnectionConsumedTimeout takes the same lock again, which is allowed because
                // Java monitors are reentrant.
                if (beaconTimeDelta > getConnectionConsumedTimeout())
                {
                    iter.remove();
                }
            }
        }
    }

    /**
     * Returns null for a key already marked as sent. Otherwise it reuses an unfinished beacon for
     * the key after resetting its timestamp, or creates a new one and registers it as unfinished.
     */
    public MPApiNetworkRequestBeacon obtainBeacon(Object beaconKey)
    {
        synchronized (sharedLockObject)
        {
            MPApiNetworkRequestBeacon    beacon = null;

            if (MPInterceptDelegate.sharedInstance().beaconHasBeenSent(beaconKey))
            {
                // if this connection has been sent, then don't create or return an additional beacon
                return null;
            }
            
            beacon = MPInterceptDelegate.sharedInstance().getUnfinishedBeaconForKey(beaconKey);
            try
            {
                if (beacon != null)
                {
                    beacon.resetTimestamp();
                }
                else
                {
                    MPLog.debug(LOG_TAG, "Could not find an unfinished beacon for connection: " + beaconKey);

                    // The placeholder URL is used only when the key is neither a URLConnection nor
                    // a URL.
                    URL url = new URL("http://"); // start with a default URL and detect actual URL.
                    if (beaconKey instanceof URLConnection)
                    {
                        url = ((URLConnection) beaconKey).getURL();
                    }
                    else if (beaconKey instanceof URL)
                    {
                        url = (URL) beaconKey;
                    }
                    beacon = new MPApiNetworkRequestBeacon(url);

                    addUnfinishedBeacon(beaconKey, beacon);
                }
            }
            catch(Exception ex)
            {
                // If construction throws, beacon is still null, so the caller gets null and
                // nothing is registered.
                MPLog.debug(LOG_TAG, "An exception occured while obtaining a beacon. This should never happen!");
                ex.printStackTrace();
            }
            return beacon;
        }
    }

    /**
     * Acts only when no beacon is already parked for this connection, so a repeat call for the
     * same connection changes nothing. A 404 sends the error at once and marks the connection as
     * sent, while a 200 parks the beacon until MPInterceptInputStream's key constructor takes it.
     */
    public void processBeacon(MPApiNetworkRequestBeacon beacon, URLConnection connection)
    {
        if (beacon != null)
        {
        	int responseCode = 0;
			try
			{
				responseCode = getResponseCode(connection);
			}
			catch(Exception ex)
			{
				MPLog.debug(LOG_TAG, "MPInterceptDelegate.processBeacon(): Error occured when getting responseCode:", ex);
			}

            if (getBeaconForKey(connection) == null)
            {
                MPLog.debug(LOG_TAG, "MPInterceptDelegate.processBeacon(): MPInterceptDelegate.getResponseCode(connection), responseCode: " + responseCode + " beacon: " + beacon);
                if (isErrorResponseCode(responseCode))
                {
                    // No longer waiting for server to respond.
                    removeBeacon(connection);
                    // Send the network error beacon right away
                    beacon.setNetworkError((short) responseCode, getNetworkErrorReasonPhrase(connection));
                }
                else
                {
                    // We'll hold off and associate the data in our registered listener
                    addBeacon(connection, beacon);
                }
            }
        }
    }

    /**
     * Same decision as the connection overload but with a code and message the caller already has.
     * A non-error code changes nothing here.
     */
    public void processBeacon(MPApiNetworkRequestBeacon beacon, Object key, int responseCode, String message)
	{
		if (beacon != null && getBeaconForKey(key) == null)
		{
			MPLog.debug(LOG_TAG, "MPInterceptDelegate.processBeacon(): Checking if response was error or not responseCode: " + responseCode + " beacon: " + beacon);
			if (isErrorResponseCode(responseCode))
			{
				// No longer waiting for server to respond. Send the network error beacon right away
				removeBeacon(key);
				beacon.setNetworkError((short) responseCode, message);
			}
			// else nothing to do, will consume the request in input stream
		}
	}

    /**
     * Returns false only for 100 through 399. Every other value, including 0, -1, the small
     * connection codes and 4xx or 5xx, counts as an error.
     */
    public boolean isErrorResponseCode(int responseCode)
    {
        if(responseCode >= 100 && responseCode < 400)
        {
            return false;
        }
        else if(responseCode < 400 && responseCode >= 100)
        {
            MPLog.debug(LOG_TAG, "Response Code was not in any of our ranges this should never Happen!: " + responseCode);
        }
        return true;
    }
}
