/*
 * Replaces the InputStream returned by HttpEntity.getContent calls made outside the library's
 * packages with an MPInterceptInputStream, so callers read the body through that wrapper. The
 * entity is taken from the join point's target and given to the wrapper along with the stream. The
 * singleton and rethrow plumbing follows the same pattern as the other aspects.
 */
package com.dalnonex.mpulse.android.aspects;

import com.dalnonex.mpulse.android.intercept.MPInterceptInputStream;
import com.dalnonex.mpulse.core.MPLog;

import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.AroundClosure;

@Aspect
public class HttpEntityAspect {

    private static String LOG_TAG = "HTTPEntityAspect";

    /**
     * Set once by the static initializer. It stays null if construction threw, and then aspectOf
     * throws with the saved cause.
     */
    public static HttpEntityAspect ajc$perSingletonInstance = null;
    private static Throwable initFailureCause;

    static {
        try {
            postClinit();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    public static String ajc$inlineAccessFieldGet$com_dalnonex_mpulse_android_aspects_HttpEntityAspect$com_dalnonex_mpulse_android_aspects_HttpEntityAspect$LOG_TAG() {
        return LOG_TAG;
    }

    public static void ajc$inlineAccessFieldSet$com_dalnonex_mpulse_android_aspects_HttpEntityAspect$com_dalnonex_mpulse_android_aspects_HttpEntityAspect$LOG_TAG(String value) {
        LOG_TAG = value;
    }

    private static void postClinit()
    {
        ajc$perSingletonInstance = new HttpEntityAspect();
    }

    public static HttpEntityAspect aspectOf() {
        if (ajc$perSingletonInstance != null) {
            return ajc$perSingletonInstance;
        }
        throw new NoAspectBoundException("com_dalnonex_mpulse_android_aspects_HttpEntityAspect", initFailureCause);
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Only getContent calls whose declared return type is InputStream match. Calls made inside the
     * library's own packages are excluded.
     */
    @Pointcut(value="(call(java.io.InputStream org.apache.http.HttpEntity.getContent(..)) && !within(com.dalnonex.mpulse..*))", argNames="")
    void HttpEntity_getContent() {}

    /**
     * Resumes the original getContent call. No arguments are bound, hence the empty array.
     */
    static InputStream proceedHttpEntityGetContent(final AroundClosure closure) throws Throwable {
        return (InputStream)closure.run(new Object[0]);
    }

    @Around(value="HttpEntity_getContent()", argNames="ajc$aroundClosure")
    public InputStream ajc$around$com_dalnonex_mpulse_android_aspects_HttpEntityAspect$1$b91a1998(final AroundClosure ajc$aroundClosure, final JoinPoint joinPoint) {
        try {
            MPLog.debug(LOG_TAG, "HttpEntity_getContent() - around() : target: " + joinPoint.getTarget().toString());

            // Read before proceeding; the target is the entity whose content is being requested.
            final HttpEntity entity = (HttpEntity) joinPoint.getTarget();
            final InputStream inputStream = proceedHttpEntityGetContent(ajc$aroundClosure);

            // Callers get the wrapper instead of the raw stream. If getContent threw, no wrapper
            // is built and the throwable propagates unchanged.
            return new MPInterceptInputStream(inputStream, entity);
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
