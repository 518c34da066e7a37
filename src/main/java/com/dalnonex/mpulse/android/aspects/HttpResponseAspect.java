/*
 * Intercepts HttpResponse.getEntity calls made outside the library's packages. Each response and
 * the entity it returned are reported to the shared MPInterceptDelegate through
 * switchKeyForBeacon. The entity is returned unchanged, so callers see no difference. In the
 * Apache flow, this sits between HttpClientAspect, which gives the delegate the response, and
 * HttpEntityAspect, which wraps the entity's content stream.
 */
package com.dalnonex.mpulse.android.aspects;

import com.dalnonex.mpulse.android.intercept.MPInterceptDelegate;
import com.dalnonex.mpulse.core.MPLog;

import org.apache.http.HttpEntity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.AroundClosure;

@Aspect
public class HttpResponseAspect {

    private static String LOG_TAG = "HttpResponseAspect";

    /**
     * Set once by the static initializer. It stays null if construction threw, in which case
     * aspectOf throws and hasAspect returns false.
     */
    public static HttpResponseAspect ajc$perSingletonInstance = null;
    private static Throwable initFailureCause;

    static {
        try {
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    public static String ajc$inlineAccessFieldGet$com_dalnonex_mpulse_android_aspects_HttpResponseAspect$com_dalnonex_mpulse_android_aspects_HttpResponseAspect$LOG_TAG() {
        return LOG_TAG;
    }

    public static void ajc$inlineAccessFieldSet$com_dalnonex_mpulse_android_aspects_HttpResponseAspect$com_dalnonex_mpulse_android_aspects_HttpResponseAspect$LOG_TAG(String value) {
        LOG_TAG = value;
    }

    private static void postClinit()
    {
        ajc$perSingletonInstance = new HttpResponseAspect();
    }

    public static HttpResponseAspect aspectOf() {
        if (ajc$perSingletonInstance != null) {
            return ajc$perSingletonInstance;
        }
        throw new NoAspectBoundException("com_dalnonex_mpulse_android_aspects_HttpResponseAspect", initFailureCause);
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Matches calls to the no-argument getEntity on any HttpResponse, except calls made from
     * inside com.dalnonex.mpulse.
     */
    @Pointcut(value = "(call(* org.apache.http.HttpResponse.getEntity()) && !within(com.dalnonex.mpulse..*))", argNames = "")
    void HttpResponse_getEntity() {
    }

    static HttpEntity proceedHttpResponseGetEntity(final AroundClosure closure) throws Throwable {
        return (HttpEntity) closure.run(new Object[0]);
    }

    @Around(value="HttpResponse_getEntity()", argNames="ajc$aroundClosure")
    public HttpEntity ajc$around$com_dalnonex_mpulse_android_aspects_HttpResponseAspect$1$b8ab9f64(final AroundClosure ajc$aroundClosure,
                                                           final JoinPoint joinPoint) {
        try {
            MPLog.debug(LOG_TAG, "HttpResponse_getEntity() - around() : target: "
                    + joinPoint.getTarget().toString());

            // The call proceeds first because the delegate needs the entity it returns. If
            // getEntity throws, switchKeyForBeacon is skipped and the throwable is rethrown
            // unchanged.
            final HttpEntity entity = proceedHttpResponseGetEntity(ajc$aroundClosure);
            MPInterceptDelegate.sharedInstance().switchKeyForBeacon(joinPoint.getTarget(), entity);

            return entity;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
