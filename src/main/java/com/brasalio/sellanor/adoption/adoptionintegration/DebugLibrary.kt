/*
 * Companion-level entry point for Chucker network logging and other debug tooling. As written,
 * each method does nothing or returns null or false, and no field is ever reassigned, so callers
 * always see the tooling as disabled.
 */
package com.brasalio.sellanor.adoption.adoptionintegration

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.OkHttpClient

interface DebugLibrary {
    companion object {
        const val OFF = 0
        /**
         * Starts as OFF and is never reassigned in this code, so it stays 0.
         */
        private var initializedLibraryType = OFF

        private const val ZoomXLibrary = 1
        private const val ChuckerLibrary = 2

        fun init(libraryType: Int) {}


        private fun initializeZoomx(context: Context) {}

        /**
         * Returns null whatever context is passed, so callers must treat the interceptor as
         * absent.
         */
        fun getChuckerInterceptor(context: Context): ChuckerInterceptor? {
            return null
        }

        private var chuckerInterceptor: ChuckerInterceptor? = null
        private var chuckerCollector: ChuckerCollector? = null

        private fun getChuckerCollector(context: Context): ChuckerCollector? {
            return null
        }

        fun isChuckerEnabled(): Boolean {
            return false
        }

        fun isZoomxEnabled(): Boolean {
            return false
        }

        fun hideZoomX() {}

        fun showZoomX(libraryType: Int, context: Context) {}

        /**
         * Leaves the builder untouched, so the resulting OkHttpClient gets no Chucker interceptor
         * from this call.
         */
        fun addNetworkLogInterceptor(builder: OkHttpClient.Builder, context: Context) {}

        fun logException(context: Context, tag: String, ex: Throwable) {
        }

        fun logTracking(tag: String, contextDataJson: String) {
        }

    }
}
