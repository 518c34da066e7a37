package com.ixvoza.lib.seclibng;

import android.util.Log;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;

/**
 * Logs every exception that leaves a woven method, as an error under the library's "SecLib:" tag
 * prefix (like utilities/managers/LoggerImp). The woven body rethrows the exception after this
 * advice returns, so logging never changes the program's flow.
 */
@Aspect
public class ExceptionHandler {

    private static final String TAG = "SecLib:ExceptionHandler";

    public static ExceptionHandler ajc$perSingletonInstance;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable th) {
            ajc$initFailureCause = th;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ExceptionHandler();
    }

    public static ExceptionHandler aspectOf() {
        if (ajc$perSingletonInstance != null) {
            return ajc$perSingletonInstance;
        }
        throw new NoAspectBoundException("com.ixvoza.lib.seclibng.ExceptionHandler", ajc$initFailureCause);
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    @AfterThrowing(pointcut = "execution(* *(..)) && !within(com.ixvoza.lib.seclibng..*)", throwing = "throwable")
    public void ExceptionLogging(JoinPoint joinPoint, Throwable throwable) {
        // Runs inside the woven catch block: anything thrown here would replace the original
        // exception, so a failure while logging is dropped.
        try {
            String where = joinPoint != null && joinPoint.getSignature() != null
                    ? joinPoint.getSignature().toLongString() : "unknown";
            Log.e(TAG, "Exception in " + where, throwable);
        } catch (Throwable ignored) {
        }
    }
}
