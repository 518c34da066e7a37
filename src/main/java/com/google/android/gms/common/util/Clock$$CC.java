/*
 * Provides a static thread-time reading for a Clock that calls SystemClock.currentThreadTimeMillis
 * and reports any throwable to the exception-logging aspect before rethrowing it. The join point's
 * static part is built once, when the class initializes.
 */
package com.google.android.gms.common.util;

import android.os.SystemClock;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class Clock$$CC {
    private static JoinPoint.StaticPart currentThreadTimeMillisPart;
    static {
        Clock$$CC.ajc$preClinit();
    }
    // Builds the static join point describing currentThreadTimeMillis for the exception aspect.
    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", Clock$$CC.class);
        currentThreadTimeMillisPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "currentThreadTimeMillis", "com.google.android.gms.common.util.Clock$$CC", "com.google.android.gms.common.util.Clock", "arg0", "", "long"), 0);
    }

    public static long currentThreadTimeMillis(Clock clock) {
        // Built before the read so the catch block can log it, with clock as the only argument and
        // no this or target.
        org.aspectj.lang.JoinPoint point = Factory.makeJP(currentThreadTimeMillisPart, (Object)null, (Object)null, clock);
        long time;
        try {
            time = SystemClock.currentThreadTimeMillis();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            // The same throwable is rethrown after logging, so callers still see the failure.
            throw e;
        }
        return time;
    }
}
