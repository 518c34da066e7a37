/*
 * Holds one shared Okhttp3Aspect instance, created when the companion is first initialized and
 * returned by aspectOf; hasAspect reports whether that creation succeeded. Most advice methods
 * only write a verbose log line or do nothing. afterOkHttp3RequestBuilderbuild is the one that
 * acts: it adds a new OkHTTP3Interceptor to the join point's target when that target is an
 * OkHttpClient.Builder.
 */
package com.ixvoza.lib.seclibng.analytics.aspects.network

import com.ixvoza.lib.seclibng.analytics.aspects.BaseAspect
import com.ixvoza.lib.seclibng.analytics.aspects.network.intercetpors.OkHTTP3Interceptor
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.NoAspectBoundException
import okhttp3.OkHttpClient

/**
 * Aspect class for OKHttp3 interception
 */
class Okhttp3Aspect : BaseAspect() {

    companion object {

        private const val LOG_TAG = "OkHttp3Aspect"

        @JvmField
        var `ajc$perSingletonInstance`: Okhttp3Aspect? = null

        /**
         * Set only when the constructor throws, so aspectOf can pass the cause on inside
         * NoAspectBoundException.
         */
        private var `ajc$initFailureCause`: Throwable? = null

        init {
            // Create the singleton instance, remembering why it failed if it does
            try {
                `ajc$perSingletonInstance` = Okhttp3Aspect()
            } catch (e: Throwable) {
                `ajc$initFailureCause` = e
            }
        }

        @JvmStatic
        fun aspectOf(): Okhttp3Aspect {
            // When creation failed, this throws rather than returning null, and the stored failure
            // becomes the exception's cause.
            return `ajc$perSingletonInstance`
                ?: throw NoAspectBoundException("com.ixvoza.lib.seclibng.analytics.aspects.network.Okhttp3Aspect",
                        `ajc$initFailureCause`)
        }

        @JvmStatic
        fun hasAspect(): Boolean {
            return `ajc$perSingletonInstance` != null
        }
    }

    fun afterOkHttp3Builderbuild(unused: JoinPoint?) {
        logVerbose(LOG_TAG, "okHttp3Builderbuild")
    }

    fun okHttp3Builderbuild(unused: JoinPoint?) {
    }

    /**
     * Each call appends a fresh interceptor, so a builder that reaches this advice twice ends up
     * with two of them. Catching Exception means an error here is logged instead of propagating
     * into the advised code.
     */
    fun afterOkHttp3RequestBuilderbuild(joinPoint: JoinPoint) {
        try {
            logVerbose(LOG_TAG, "okHttp3RequestBuilderbuild")

            // Attach the tracking interceptor to every OkHttpClient builder
            if (joinPoint.target is OkHttpClient.Builder) {
                (joinPoint.target as OkHttpClient.Builder).addInterceptor(OkHTTP3Interceptor())
            }
        } catch (e: Exception) {
            logException(LOG_TAG, "Exception in okHttp3RequestBuilderbuild:" + e.message)
        }
    }

    fun okHttp3RequestBuilderbuild(unused: JoinPoint?) {
    }

    fun afterokHttp3BuilderbuildNewCall(unused: JoinPoint?) {
        logVerbose(LOG_TAG, "okHttp3BuilderbuildNewCall")

    }

    fun okHttp3BuilderbuildNewCall(unused: JoinPoint?) {

    }


    fun sdkPackages(unused: JoinPoint?) {
    }
}
