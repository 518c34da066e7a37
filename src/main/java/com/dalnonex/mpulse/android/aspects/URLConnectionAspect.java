package com.dalnonex.mpulse.android.aspects;

import com.dalnonex.mpulse.android.beacons.MPApiNetworkRequestBeacon;
import com.dalnonex.mpulse.android.intercept.MPInterceptDelegate;
import com.dalnonex.mpulse.android.intercept.MPInterceptInputStream;
import com.dalnonex.mpulse.core.MPLog;

import java.io.InputStream;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Aspect for URL Connection
 */
@Aspect
public class URLConnectionAspect {

    /**
     * Simple class name, so every log line from this aspect carries the same tag.
     */
    private static final String LOG_TAG = URLConnectionAspect.class.getSimpleName();

    // Unhandled
    //	HttpURLConnection.usingProxy
    //	HttpURLConnection.setFixedLengthStreamingMode
    //	HttpURLConnection.setFixedLengthStreamingMode
    //	HttpURLConnection.setChunkedStreamingMode
    //	HttpURLConnection.getPermission

    // Both set and get
    //	URLConnection.setIfModifiedSince
    //	URLConnection.setDoOutput
    //	URLConnection.setDoInput
    //	URLConnection.setDefaultUseCaches
    //URLConnection.setUseCaches

    /**
     * around() Advice for URLConnection's Stream getters
     * <p>
     * Going to add a wrapper stream, which will update the beacon according to what's
     * actually got read
     * <p>
     * @return the stream, wrapped when the connection has a beacon; getContent()'s other objects as they came
     */
    @Around("URLConnection_streams()")
    public Object aroundStreams(final AroundClosure in_aroundClosure, final JoinPoint.StaticPart in_staticPart, final JoinPoint in_joinPoint) {
        // Each advice below looks up the beacon for the connection, runs the call, and processes
        // the beacon only if one was found.
        URLConnection connection;
        MPApiNetworkRequestBeacon beacon;
        Object inputStream;

        connection = (URLConnection)in_joinPoint.getTarget();
        // Looked up before proceeding, so a beacon exists even when this call is the first touch
        // on the connection after openConnection().
        beacon = MPInterceptDelegate.sharedInstance().obtainBeacon(connection);

        MPLog.debug(LOG_TAG, "URLConnection Stream accessed: " + in_staticPart.getSignature().getName());

        // Proceed normally (get the stream from the OS (or wherever)), continue in calling code
        try {
            inputStream = proceedStreams(in_aroundClosure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        // A null beacon means the delegate tracks nothing for this connection; the stream is then
        // returned unwrapped.
        if (beacon != null) {

            // A null stream, or content that is no stream, leaves nothing to wrap; in that case the
            // beacon is handed to the delegate for processing at once.
            if (inputStream instanceof InputStream) {
                // wrap our input stream, which will handle beacon interaction

                // remove the "unfinished" beacon, as we have its companion.
                MPInterceptDelegate.sharedInstance().removeUnfinishedBeacon(connection);

                // The wrapper takes over the beacon from here, which is why the unfinished entry
                // was removed first.
                inputStream = new MPInterceptInputStream((InputStream) inputStream, beacon);
            } else {
                // no stream to wrap, so the beacon is processed right away
                MPInterceptDelegate.sharedInstance().processBeacon(beacon, connection);
            }
        }

        return inputStream;

    }

    /**
     * around() advice for URLConnection's connect()
     * <p>
     * Makes sure the connection has a beacon before it connects.
     */
    @Around("URLConnection_connect()")
    public void aroundConnect(final AroundClosure in_aroundClosure, final JoinPoint in_joinPoint) {
        URLConnection connection;

        MPLog.debug(LOG_TAG, "URLConnection_connect() : call(void java.net.URLConnection.connect())");

        // obtain the beacon for this connection before connecting
        connection = (URLConnection)in_joinPoint.getTarget();
        // Only the lookup's side effect matters here; the returned beacon is not kept.
        MPInterceptDelegate.sharedInstance().obtainBeacon(connection);

        try {
            // connect() transfers no body, so nothing is ended here; a later getter or stream read
            // completes the beacon.
            proceedConnect(in_aroundClosure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        // Wait for another call to actually start the transfer...
    }

    // ---------------------------------------------------------------------------------------------------------------
    /**
     * around() advice for URLConnection's (int getters)
     * <p>
     * Includes situations of:
     * <p>
     * HttpURLConnection.getResponseCode()
     * <p>
     * URLConnection.getContentLength(),
     * <p>
     */
    @Around("URLConnection_IntGetters()")
    public int aroundIntGetters(final AroundClosure in_aroundClosure, final JoinPoint.StaticPart in_staticPart, final JoinPoint in_joinPoint) {
        URLConnection connection;
        MPApiNetworkRequestBeacon beacon;
        int returnValue;

        connection = (URLConnection)in_joinPoint.getTarget();
        // getResponseCode() and getContentLength() force the response headers to be read, so the
        // beacon can be processed once the call returns.
        beacon = MPInterceptDelegate.sharedInstance().obtainBeacon(connection);

        MPLog.debug(LOG_TAG, "URLConnection int Getters: " + in_staticPart.getSignature().getName());

        // Proceed normally, ignore what just happened
        try {
            // A call that throws never reaches processBeacon, so the beacon is left as it was
            // before the call.
            returnValue = proceedIntGetters(in_aroundClosure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        if (beacon != null) {
            // Runs on every matching getter call, not only the first one, for the same connection.
            MPInterceptDelegate.sharedInstance().processBeacon(beacon, connection);
        }

        return returnValue;
    }

    // ---------------------------------------------------------------------------------------------------------------
    /**
     * around() advice for URLConnection's (long getters)
     * <p>
     * Includes getDate(), getExpiration(), getLastModified() and getHeaderFieldDate().
     */
    @Around("URLConnection_LongGetters()")
    public long aroundLongGetters(final AroundClosure in_aroundClosure, final JoinPoint.StaticPart in_staticPart, final JoinPoint in_joinPoint) {
        URLConnection connection;
        MPApiNetworkRequestBeacon beacon;
        long returnedValue;

        connection = (URLConnection)in_joinPoint.getTarget();
        // Date and expiry getters also depend on the response headers, hence the same
        // look-up-then-process pattern.
        beacon = MPInterceptDelegate.sharedInstance().obtainBeacon(connection);

        MPLog.debug(LOG_TAG, "URLConnection Long Getters: " + in_staticPart.getSignature().getName());

        // Proceed normally, ignore what just happened
        try {
            returnedValue = proceedLongGetters(in_aroundClosure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        if (beacon != null) {
            MPInterceptDelegate.sharedInstance().processBeacon(beacon, connection);
        }

        return returnedValue;
    }

    // ---------------------------------------------------------------------------------------------------------------
    /**
     * around() advice for URLConnection's (String getters)
     * <p>
     * Includes getHeaderField(), getContentType(), getContentEncoding(), getHeaderFieldKey()
     * and HttpURLConnection.getResponseMessage().
     */
    @Around("URLConnection_StringGetters()")
    public String aroundStringGetters(final AroundClosure in_aroundClosure, final JoinPoint.StaticPart in_staticPart, final JoinPoint in_joinPoint) {
        URLConnection connection;
        MPApiNetworkRequestBeacon beacon;
        String resultingString;

        connection = (URLConnection)in_joinPoint.getTarget();
        // Header and content-type getters read the response headers as well, so the beacon is
        // processed after them too.
        beacon = MPInterceptDelegate.sharedInstance().obtainBeacon(connection);

        MPLog.debug(LOG_TAG, "URLConnection String Getters: " + in_staticPart.getSignature().getName());

        // Proceed normally, ignore what just happened
        try {
            resultingString = proceedStringGetters(in_aroundClosure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        if (beacon != null) {
            MPInterceptDelegate.sharedInstance().processBeacon(beacon, connection);
        }

        return resultingString;
    }

    // ---------------------------------------------------------------------------------------------------------------
    /**
     * around() advice for URLConnection getHeaderFields()
     */
    @Around("URLConnection_getHeaderFields()")
    public Map<String, List<String>> aroundGetHeaderFields(final AroundClosure in_aroundClosure, final JoinPoint.StaticPart in_staticPart,
            final JoinPoint in_joinPoint) {
        URLConnection connection;
        MPApiNetworkRequestBeacon beacon;
        Map<String, List<String>> map;

        connection = (URLConnection)in_joinPoint.getTarget();
        // A null map passes through unchanged; the beacon is processed either way.
        beacon = MPInterceptDelegate.sharedInstance().obtainBeacon(connection);

        MPLog.debug(LOG_TAG, "URLConnection Map requested: " + in_staticPart.getSignature().getName());

        // Proceed normally, ignore what just happened
        try {
            map = proceedGetHeaderFields(in_aroundClosure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        if (beacon != null) {
            MPInterceptDelegate.sharedInstance().processBeacon(beacon, connection);
        }

        return map;
    }

    // Aspect performance area ---------------------------------------------------------------------------------------------------------------

    // Careful not to capture calls from within ourselves

    // Pointcut: URLConnection subclass {Stream getters}
    @Pointcut("((call(java.io.InputStream java.net.HttpURLConnection.getErrorStream(..)) || " +
            "(call(java.io.InputStream java.net.URLConnection.getInputStream()) || " +
            "call(java.lang.Object java.net.URLConnection.getContent()))) && " +
            "!within(com.dalnonex.mpulse.android.*))")
    void URLConnection_streams() {
    }

    // Runs the intercepted call
    static Object proceedStreams(AroundClosure c) throws Throwable {
        return c.run(new Object[]{});
    }


    // Pointcut: URLConnection base connect
    @Pointcut("(call(void java.net.URLConnection.connect(..)) && !within(com.dalnonex.mpulse..*))")
    void URLConnection_connect() {
    }

    // Runs the intercepted call
    static void proceedConnect(AroundClosure c) throws Throwable {
        c.run(new Object[]{});
    }



    // Pointcut: URLConnection subclass {int getters}
    @Pointcut("((call(int java.net.URLConnection.getContentLength(..)) || " +
            "call(int java.net.HttpURLConnection.getResponseCode(..))) &&" +
            " !within(com.dalnonex.mpulse..*))")
    void URLConnection_IntGetters() {
    }

    // Runs the intercepted call
    static int proceedIntGetters(AroundClosure c) throws Throwable {
        // Conversions.intValue unboxes the closure's boxed result back to the primitive the
        // intercepted method returns.
        return Conversions.intValue(c.run(new Object[]{}));
    }

    // Pointcut: URLConnection subclass {long getters}
    @Pointcut("((call(long java.net.URLConnection.getDate(..)) || " +
            "(call(long java.net.URLConnection.getExpiration(..)) || " +
            "(call(long java.net.URLConnection.getLastModified(..)) || " +
            "call(long java.net.URLConnection.getHeaderFieldDate(..)))))" +
            " && !within(com.dalnonex.mpulse..*))")
    void URLConnection_LongGetters() {
    }

    // Runs the intercepted call
    static long proceedLongGetters(AroundClosure c) throws Throwable {
        // Same unboxing as for the int getters, here to a long.
        return Conversions.longValue(c.run(new Object[]{}));
    }

    // Pointcut: URLConnection subclass {String getters}
    @Pointcut("((call(java.lang.String java.net.URLConnection.getHeaderField(..)) || " +
            "(call(java.lang.String java.net.URLConnection.getContentType(..)) || " +
            "(call(java.lang.String java.net.URLConnection.getContentEncoding(..)) || " +
            "(call(java.lang.String java.net.URLConnection.getHeaderFieldKey(..)) || " +
            "call(java.lang.String java.net.HttpURLConnection.getResponseMessage(..)))))) && " +
            "!within(com.dalnonex.mpulse..*))")
    void URLConnection_StringGetters() {
    }

    // Runs the intercepted call
    static String proceedStringGetters(AroundClosure c) throws Throwable {
        return ((String) (c.run(new Object[]{})));
    }

    // Pointcut: Map calls (on URLConnection)
    @Pointcut("(call(java.util.Map<java.lang.String,java.util.List<java.lang.String>> java.net.URLConnection.getHeaderFields(..)) && !within(com.dalnonex.mpulse..*))")
    void URLConnection_getHeaderFields() {
    }

    // Runs the intercepted call
    static Map proceedGetHeaderFields(AroundClosure c) throws Throwable {
        return ((Map) (c.run(new Object[]{})));
    }

    // Rethrows whatever the intercepted call threw, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The same undeclared rethrow as in URLAspect, so the intercepted method's own exceptions
        // reach the caller unchanged.
        throw (T) thrown;
    }
}// class URLConnectionAspect
