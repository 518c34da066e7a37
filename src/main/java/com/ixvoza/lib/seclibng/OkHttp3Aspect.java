package com.ixvoza.lib.seclibng;

import com.ixvoza.lib.seclibng.analytics.aspects.network.Okhttp3Aspect;

import org.aspectj.lang.JoinPoint;

/**
 * The older name of the OkHttp aspect, as the app's interceptors call it; its advice is the
 * library's Okhttp3Aspect.
 */
public class OkHttp3Aspect {
    private static final OkHttp3Aspect perSingletonInstance = new OkHttp3Aspect();

    public static OkHttp3Aspect aspectOf() {
        return perSingletonInstance;
    }

    public static boolean hasAspect() {
        return true;
    }

    public void afterOkHttp3Builderbuild(JoinPoint joinPoint) {
        Okhttp3Aspect.aspectOf().afterOkHttp3Builderbuild(joinPoint);
    }
}
