/*
 * Measures Apache HttpClient.execute calls made outside the com.dalnonex.mpulse packages, using an
 * MPApiNetworkRequestBeacon for each. The around advice reads the URL from the call's arguments
 * and registers a beacon with the shared MPInterceptDelegate before the request runs. Once the
 * request returns, it gives the delegate the client and the response, then either records an error
 * code on the beacon or hands the beacon on with the response. The after-throwing advice finds the
 * beacon again by the same URL and marks it with a network error.
 */
package com.dalnonex.mpulse.android.aspects;

import com.dalnonex.mpulse.android.beacons.MPApiNetworkRequestBeacon;
import com.dalnonex.mpulse.android.intercept.MPInterceptDelegate;
import com.dalnonex.mpulse.android.network.MPNetworkErrorType;
import com.dalnonex.mpulse.core.MPLog;

import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.AroundClosure;

@Aspect
public class HttpClientAspect {

    private static String LOG_TAG = "HttpClientAspect";

    /**
     * Set once by the static initializer. It stays null if construction threw, and then aspectOf
     * throws and hasAspect returns false.
     */
    public static HttpClientAspect ajc$perSingletonInstance = null;
    private static Throwable initFailureCause;

    static {
        try {
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    public static String ajc$inlineAccessFieldGet$com_dalnonex_mpulse_android_aspects_HttpClientAspect$com_dalnonex_mpulse_android_aspects_HttpClientAspect$LOG_TAG() {
        return LOG_TAG;
    }

    public static void ajc$inlineAccessFieldSet$com_dalnonex_mpulse_android_aspects_HttpClientAspect$com_dalnonex_mpulse_android_aspects_HttpClientAspect$LOG_TAG(String value) {
        LOG_TAG = value;
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new HttpClientAspect();
    }

    public static HttpClientAspect aspectOf() {
        if (ajc$perSingletonInstance != null) {
            return ajc$perSingletonInstance;
        }
        throw new NoAspectBoundException("com_dalnonex_mpulse_android_aspects_HttpClientAspect", initFailureCause);
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Matches calls to any execute overload. Calls written inside the library's own packages are
     * excluded, so they are never wrapped.
     */
    @Pointcut(value = "(call(* org.apache.http.client.HttpClient.execute(..)) && !within(com.dalnonex.mpulse..*))", argNames = "")
    void HttpClient_execute() {
    }

    /**
     * Resumes the intercepted execute call through the closure. The array is empty because the
     * pointcut binds no arguments.
     */
    static HttpResponse proceedHttpClientExecute(final AroundClosure closure) throws Throwable {
        return (HttpResponse) closure.run(new Object[0]);
    }

    @Around(value = "HttpClient_execute()", argNames = "ajc$aroundClosure")
    public HttpResponse ajc$around$com_dalnonex_mpulse_android_aspects_HttpClientAspect$1$8ebb508a(final AroundClosure ajc$aroundClosure, final JoinPoint joinPoint) {
        try {
            MPLog.debug(LOG_TAG, "HttpClient_execute() - around() : target: "
                    + joinPoint.getTarget().toString());

            // get URL straight from argument and create beacon
            // and make sure we do this even if we fail to obtain the
            // URL values
            URL url = MPInterceptDelegate.getUrlFromHttpClientExecuteArgs(joinPoint.getArgs());

            MPApiNetworkRequestBeacon beacon = null;

            if (url != null) {
                MPLog.debug(LOG_TAG, "HttpClient_execute() - around() : URL - " + url.toExternalForm());

                // create beacon
                beacon = new MPApiNetworkRequestBeacon(url);
                // Registered under the URL before the request runs. The after-throwing advice
                // passes this same URL to obtainBeacon if execute throws.
                MPInterceptDelegate.sharedInstance().addUnfinishedBeacon(url, beacon);
            } else {
                MPLog.debug(LOG_TAG, "Unable to read URL value from HttpClient instance.");
            }

            HttpResponse response = proceedHttpClientExecute(ajc$aroundClosure);

            MPInterceptDelegate.sharedInstance().switchKeyForUnfinishedBeacon((HttpClient) joinPoint.getTarget(), response);
            final int responseCode = MPInterceptDelegate.getResponseCode(response);

            // Example: for a 404 response that the delegate counts as an error, the beacon, if
            // there is one, gets code 404 and the response's reason phrase. Any other code sends
            // the response and beacon to addBeacon instead.
            if (MPInterceptDelegate.sharedInstance().isErrorResponseCode(responseCode)) {
                // handle network errors by passing it to the beacon
                if (beacon != null) {
                    beacon.setNetworkError((short) responseCode, MPInterceptDelegate.getNetworkErrorReasonPhrase(response));
                }
            } else {
                MPInterceptDelegate.sharedInstance().addBeacon(response, beacon);
            }

            return response;
        } catch (Throwable t) {
            // Any failure from execute leaves unchanged, including checked exceptions, even though
            // this advice method declares no throws clause.
            throw rethrow(t);
        }
    }

    /**
     * Uses the same call pattern as HttpClient_execute and fires whenever such a call throws an
     * Exception. The URL is read again from the arguments, because nothing is carried over from
     * the around advice.
     */
    @AfterThrowing(pointcut = "(call(* org.apache.http.client.HttpClient.execute(..)) && !within(com.dalnonex.mpulse..*))", throwing = "ex", argNames = "ex")
    public void ajc$afterThrowing$com_dalnonex_mpulse_android_aspects_HttpClientAspect$2$542dda27(final Exception ex, final JoinPoint joinPoint) {
        MPLog.debug(LOG_TAG, "HttpClient_execute() failed on " + joinPoint.getTarget().toString()
                + ", throwing exception: " + ex + ", cause: " + ex.getCause());

        final URL url = MPInterceptDelegate.getUrlFromHttpClientExecuteArgs(joinPoint.getArgs());
        final MPApiNetworkRequestBeacon beacon = MPInterceptDelegate.sharedInstance().obtainBeacon(url);

        if (beacon != null) {
            // The cause's message chooses the error type, with an empty message used when there is
            // no cause. The beacon's code comes from that type, while its text is the exception's
            // own message.
            final MPNetworkErrorType exception = MPNetworkErrorType.getNetworkExceptionForCause((ex.getCause() != null) ? ex.getCause().getMessage() : "");
            beacon.setNetworkError((short) exception.getErrorCode(), ex.getMessage());
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
