package com.dalnonex.mpulse.android.aspects;

import com.dalnonex.mpulse.android.beacons.MPApiNetworkRequestBeacon;
import com.dalnonex.mpulse.android.intercept.MPInterceptDelegate;
import com.dalnonex.mpulse.android.intercept.MPInterceptInputStream;
import com.dalnonex.mpulse.android.network.MPNetworkErrorType;
import com.dalnonex.mpulse.core.MPLog;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Each advice keys its beacon on the call's target, the URL, and moves it through the delegate's
 * unfinished and finished tables as the call succeeds or throws.
 */
@Aspect
public class URLAspect {

    private static final String LOG_TAG = URLAspect.class.getSimpleName();

    /**
     * Aspect that targets URL.getContent() calls and creates a beacon around this access.
     * @param in_aroundClosure closure that runs the intercepted call
     * @param in_joinPoint the join point, whose target is the URL
     * @return Object the content; InputStreams are returned wrapped in an MPInterceptInputStream
     */
    @Around("URL_getContent()")
    public Object aroundGetContent(final AroundClosure in_aroundClosure, final JoinPoint in_joinPoint) {
        final Object returnObject;
        MPApiNetworkRequestBeacon beacon;

        MPLog.debug(LOG_TAG, "URL_getContent() - around() : target: " + in_joinPoint.getTarget().toString());

        // build the beacon, and immediately insert it in to the delegate, marked "not done"
        beacon = new MPApiNetworkRequestBeacon((URL)in_joinPoint.getTarget());
        // Registered before proceeding so that, if getContent() throws, afterThrowingGetContent
        // can find this beacon under the same URL key.
        MPInterceptDelegate.sharedInstance().addUnfinishedBeacon((URL)in_joinPoint.getTarget(), beacon);

        // get the object
        try {
            returnObject = proceedGetContent(in_aroundClosure);
        } catch (Throwable thrown) {
            // rethrow returns a RuntimeException only so this can be written as a throw; the
            // compiler then knows returnObject is assigned on every path that continues. Checked
            // exceptions such as IOException reach the caller unchanged.
            throw rethrow(thrown);
        }

        // remove the "unfinished" beacon, as we have its companion.
        MPInterceptDelegate.sharedInstance().removeUnfinishedBeacon((URL) in_joinPoint.getTarget());
        // adds URL as key
        MPInterceptDelegate.sharedInstance().addBeacon((URL) in_joinPoint.getTarget(), beacon);

        // content that is a stream gets wrapped in our stream
        if (returnObject instanceof InputStream) {

            // The stream wrapper is handed the URL, not the beacon, so any later lookup it makes
            // goes through the URL key registered just above.
            MPInterceptDelegate.sharedInstance().removeUnfinishedBeacon((URL)in_joinPoint.getTarget());

            // Wrap the stream, handing it the target of the call rather than the beacon.
            MPInterceptInputStream inputStream = new MPInterceptInputStream((InputStream)returnObject,
                    in_joinPoint.getTarget());

            return inputStream;

        } else {

            // A String result is already fully loaded, so the beacon can be ended at once with its
            // size.
            if(returnObject instanceof String){

                String dataLoaded;
                dataLoaded = (String) returnObject;
                // This counts bytes in the platform default charset, not characters; "héllo" is 5
                // chars but 6 bytes in UTF-8.
                beacon.endRequestWithBytes(dataLoaded.getBytes().length);

            } else {

                // Null and other result types end no request on the beacon; they are only logged.
                if(returnObject == null) {
                    MPLog.debug(LOG_TAG, "URL_getContent() - around() : returned Object is NULL");
                } else {
                    MPLog.debug(LOG_TAG, "URL_getContent() - around() : Unknown object type received: " + returnObject.toString());
                }

            }

            // Every non-stream result leaves the delegate with no beacon for this URL.
            MPInterceptDelegate.sharedInstance().removeBeacon((URL)in_joinPoint.getTarget());

        }

        return returnObject;
    }

    // Records the failure on the pending beacon and drops it from the delegate.
    @AfterThrowing(pointcut = "(call(* java.net.URL.getContent(..)) && !within(com.dalnonex.mpulse..*))", throwing = "ex")
    public void afterThrowingGetContent(final Exception ex, final JoinPoint in_joinPoint) {
        // Binding the parameter as Exception means this advice matches only Exceptions; an Error
        // from getContent() passes by it.
        MPLog.debug(LOG_TAG, "URL_getContent() failed, throwing exception: " + ex + ", cause: " + ex.getCause());

        // This is the beacon the around advice registered under the same target before proceeding.
        MPApiNetworkRequestBeacon beacon = MPInterceptDelegate.sharedInstance().getUnfinishedBeaconForKey(in_joinPoint.getTarget());

        MPNetworkErrorType exType;
        // The cause's message selects the error type; with no cause an empty string is passed
        // instead.
        exType = MPNetworkErrorType.getNetworkExceptionForCause(ex.getCause() != null ? ex.getCause().getMessage() : "");
        beacon.setNetworkError((short) exType.getErrorCode(), ex.getMessage());

        // The failed request is dropped from the unfinished table, so a later call on the same URL
        // starts clean.
        MPInterceptDelegate.sharedInstance().removeUnfinishedBeacon(in_joinPoint.getTarget());
    }



    /**
     * Aspect that targets URL.openStream() calls and creates a beacon around this access.
     * <p>
     * The InputStream is then wrapped in our stream, which will actually do the beacon interacting with MPDelegate
     * @param in_aroundClosure closure that runs the intercepted call
     * @param in_joinPoint the join point, whose target is the URL
     * @return InputStream - the wrapped stream
     */
    @Around("URL_openStream()")
    public InputStream aroundOpenStream(final AroundClosure in_aroundClosure, final JoinPoint in_joinPoint) {
        InputStream inputStream;
        MPApiNetworkRequestBeacon beacon;

        MPLog.debug(LOG_TAG, "URL_openStream() - around() : target: " + in_joinPoint.getTarget().toString());

        // Same protocol as getContent: register as unfinished under the URL first, so the failure
        // advice can find it.
        beacon = new MPApiNetworkRequestBeacon((URL)in_joinPoint.getTarget());

        // immediately insert it in to the delegate, marked "not done"
        MPInterceptDelegate.sharedInstance().addUnfinishedBeacon((URL)in_joinPoint.getTarget(), beacon);

        // Proceed normally (get the stream from the OS (or wherever)), continue in calling code
        try {
            inputStream = proceedOpenStream(in_aroundClosure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        // remove the "unfinished" beacon, as we have its companion.
        MPInterceptDelegate.sharedInstance().removeUnfinishedBeacon(in_joinPoint.getTarget());

        // wrap our input stream, which will handle beacon interaction
        MPInterceptInputStream iStream = new MPInterceptInputStream(inputStream, beacon);

        // The wrapper holds the beacon directly; the caller must read or close this stream for the
        // beacon to be completed by it.
        return iStream;
    }

    // Records the failure on the pending beacon and drops it from the delegate.
    @AfterThrowing(pointcut = "URL_openStream()", throwing = "ex")
    public void afterThrowingOpenStream(final Exception ex, final JoinPoint in_joinPoint) {
        MPLog.debug(LOG_TAG, "URL_openStream() failed, throwing exception: " + ex + ", cause: " + ex.getCause());

        MPApiNetworkRequestBeacon beacon = MPInterceptDelegate.sharedInstance().getUnfinishedBeaconForKey((URL)in_joinPoint.getTarget());
        MPNetworkErrorType exType;
        exType = MPNetworkErrorType.getNetworkExceptionForCause(ex.getCause() != null ? ex.getCause().getMessage() : "");
        beacon.setNetworkError((short) exType.getErrorCode(), ex.getMessage());

        MPInterceptDelegate.sharedInstance().removeUnfinishedBeacon((URL)in_joinPoint.getTarget());
    }


    /**
     * Aspect that targets URL.openConnection() calls and creates a beacon for the connection.
     * @param in_aroundClosure closure that runs the intercepted call
     * @param in_joinPoint the join point, whose target is the URL
     * @return the opened connection
     */
    @Around("URL_openConnection()")
    public URLConnection aroundOpenConnection(final AroundClosure in_aroundClosure, final JoinPoint in_joinPoint) {
        URLConnection connection;
        MPApiNetworkRequestBeacon beacon;

        MPLog.debug(LOG_TAG, "URL_openConnection() - around() : target: " + in_joinPoint.getTarget().toString());

        beacon = new MPApiNetworkRequestBeacon((URL) in_joinPoint.getTarget());

        // immediately insert it in to the delegate, marked "not done"
        MPInterceptDelegate.sharedInstance().addUnfinishedBeacon((URL) in_joinPoint.getTarget(), beacon);

        // URL.openConnection() just sets up a connection,
        // it doesn't actually connect to the remote host

        // Proceed normally (get the connection from the OS (or wherever)), continue in calling code
        try {
            // URL.openConnection() only sets up a connection, so reaching here says nothing about
            // the remote host.
            connection = proceedOpenConnection(in_aroundClosure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        // associate the connection with the beacon for future use by calling code
        MPInterceptDelegate.sharedInstance().switchKeyForUnfinishedBeacon((URL)in_joinPoint.getTarget(), connection);

        // The beacon stays unfinished; from here on it is keyed by the connection, the key
        // URLConnectionAspect passes to the delegate.
        return connection;

    }

    // Records the failure on the pending beacon and drops it from the delegate.
    @AfterThrowing(pointcut = "URL_openConnection()", throwing = "ex")
    public void afterThrowingOpenConnection(final Exception ex, final JoinPoint in_joinPoint) {
        MPLog.debug(LOG_TAG, "URL_openConnection() failed, throwing exception: " + ex + ", cause: " + ex.getCause());

        MPApiNetworkRequestBeacon beacon = MPInterceptDelegate.sharedInstance().getUnfinishedBeaconForKey(in_joinPoint.getTarget());
        MPNetworkErrorType exType;
        exType = MPNetworkErrorType.getNetworkExceptionForCause(ex.getCause() != null ? ex.getCause().getMessage() : "");
        beacon.setNetworkError((short)exType.getErrorCode(), ex.getMessage());

        MPInterceptDelegate.sharedInstance().removeUnfinishedBeacon((URL)in_joinPoint.getTarget());

    }

    // Aspect declaration and setup functions (pointcuts, etc..) section
    // ---------------------------------------------------------------------------------------------------------------

    // ---------------------------------------------------------------------------------------------------------------
    // Pointcut: call to URL.getContent()
    @Pointcut("(call(java.lang.Object java.net.URL.getContent(..)) && !within(com.dalnonex.mpulse..*))")
    void URL_getContent() {
    }

    // Runs the intercepted call
    static Object proceedGetContent(AroundClosure c) throws Throwable {
        // The closure runs the original call with the original target; the empty array passes no
        // extra arguments to it.
        return c.run(new Object[]{});
    }


    // ---------------------------------------------------------------------------------------------------------------
    // Pointcut: call to URL.openStream()
    @Pointcut("(call(* java.net.URL.openStream(..)) && !within(com.dalnonex.mpulse..*))")
    void URL_openStream() {
    }

    // Runs the intercepted call
    static InputStream proceedOpenStream(AroundClosure c) throws Throwable {
        return ((InputStream) (c.run(new Object[]{})));
    }

    // ---------------------------------------------------------------------------------------------------------------
    // Pointcut: call to URL.openConnection()
    @Pointcut("(call(* java.net.URL.openConnection(..)) && !within(com.dalnonex.mpulse..*))")
    void URL_openConnection() {
    }

    // Runs the intercepted call
    static URLConnection proceedOpenConnection(AroundClosure c) throws Throwable {
        // The closure returns a plain Object, so the result is cast back to the intercepted
        // method's return type.
        return ((URLConnection) (c.run(new Object[]{})));
    }

    // Rethrows whatever the intercepted call threw, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so any Throwable leaves without being
        // declared or wrapped.
        throw (T) thrown;
    }

}
