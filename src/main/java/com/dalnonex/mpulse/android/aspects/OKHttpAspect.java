/*
 * Measures connections opened through com.squareup.okhttp.OkHttpClient.open(URL) from outside the
 * library's packages. The around advice creates a beacon for the URL and registers it with the
 * shared MPInterceptDelegate before opening. It then gives the delegate the URL and the resulting
 * HttpURLConnection, and has it process the beacon against that connection. If open throws, the
 * after-throwing advice finds the beacon from the call's URL argument and records a network error
 * on it.
 */
package com.dalnonex.mpulse.android.aspects;

import com.dalnonex.mpulse.android.beacons.MPApiNetworkRequestBeacon;
import com.dalnonex.mpulse.android.intercept.MPInterceptDelegate;
import com.dalnonex.mpulse.android.network.MPNetworkErrorType;
import com.dalnonex.mpulse.core.MPLog;

import java.net.HttpURLConnection;
import java.net.URL;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.AroundClosure;

@Aspect
public class OKHttpAspect {

    private static String LOG_TAG = "OKHttpAspect";

    /**
     * Set once by the static initializer. It stays null if construction threw, and then aspectOf
     * throws with the saved cause.
     */
    public static OKHttpAspect ajc$perSingletonInstance = null;
    private static Throwable initFailureCause;

    static {
        try {
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    public static String ajc$inlineAccessFieldGet$com_dalnonex_mpulse_android_aspects_OKHttpAspect$com_dalnonex_mpulse_android_aspects_OKHttpAspect$LOG_TAG() {
        return LOG_TAG;
    }

    public static void ajc$inlineAccessFieldSet$com_dalnonex_mpulse_android_aspects_OKHttpAspect$com_dalnonex_mpulse_android_aspects_OKHttpAspect$LOG_TAG(String value) {
        LOG_TAG = value;
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new OKHttpAspect();
    }

    public static OKHttpAspect aspectOf() {
        if (ajc$perSingletonInstance != null) {
            return ajc$perSingletonInstance;
        }
        throw new NoAspectBoundException("com_dalnonex_mpulse_android_aspects_OKHttpAspect", initFailureCause);
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * args(url) binds the single URL argument, so the around advice receives it directly as a
     * parameter.
     */
    @Pointcut(value = "(call(* com.squareup.okhttp.OkHttpClient.open(java.net.URL)) && (args(url) && !within(com.dalnonex.mpulse..*)))", argNames = "url")
    void OkHttpClient_open(final URL url) {
    }

    /**
     * The URL goes back in the array so the original open call proceeds with the argument the
     * pointcut bound.
     */
    static HttpURLConnection proceedOkHttpClientOpen(final URL url, final AroundClosure closure) throws Throwable {
        return (HttpURLConnection) closure.run(new Object[]{url});
    }

    @Around(value = "OkHttpClient_open(url)", argNames = "url,ajc$aroundClosure")
    public HttpURLConnection ajc$around$com_dalnonex_mpulse_android_aspects_OKHttpAspect$1$f01a5e08(final URL url, final AroundClosure ajc$aroundClosure,
                                                             final JoinPoint joinPoint) {
        try {
            MPLog.debug(LOG_TAG, "OkHttpClient_open - around() : " + joinPoint.getTarget().getClass()
                    + " - target: " + url.toExternalForm());

            // A beacon is built for every matched call, before the connection exists. It is
            // registered under its URL so the after-throwing advice can look it up.
            final MPApiNetworkRequestBeacon beacon = new MPApiNetworkRequestBeacon(url);
            MPInterceptDelegate.sharedInstance().addUnfinishedBeacon(url, beacon);

            final HttpURLConnection connection = proceedOkHttpClientOpen(url, ajc$aroundClosure);
            // Both delegate calls need the connection, so they come after proceeding. If open
            // throws, neither of them runs.
            MPInterceptDelegate.sharedInstance().switchKeyForUnfinishedBeacon(url, connection);

            // Process Beacon
            MPInterceptDelegate.sharedInstance().processBeacon(beacon, connection);

            return connection;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same call pattern but without the args binding, so the URL is extracted from the raw
     * argument array through the delegate helper.
     */
    @AfterThrowing(pointcut = "(call(* com.squareup.okhttp.OkHttpClient.open(java.net.URL)) && !within(com.dalnonex.mpulse..*))", throwing = "ex", argNames = "ex")
    public void ajc$afterThrowing$com_dalnonex_mpulse_android_aspects_OKHttpAspect$2$5cc0478c(final Exception ex, final JoinPoint joinPoint) {
        final MPApiNetworkRequestBeacon beacon = MPInterceptDelegate.sharedInstance().obtainBeacon(MPInterceptDelegate.getUrlFromOkHttpClientOpenArgs(joinPoint.getArgs()));
        if (beacon != null) {
            // Falls back to the exception itself when there is no cause. The error type chosen
            // from that message supplies the code, cast to short, while the beacon's text is the
            // exception's message.
            final MPNetworkErrorType exception = MPNetworkErrorType.getNetworkExceptionForCause((ex.getCause() != null ? ex.getCause() : ex).getMessage());
            beacon.setNetworkError((short) exception.getErrorCode(), ex.getMessage());
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
