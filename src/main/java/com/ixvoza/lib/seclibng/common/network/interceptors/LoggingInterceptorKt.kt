/*
 * Renders a request body as UTF-8 text through an Okio buffer; a null receiver writes nothing, and
 * any failure returns a fixed marker string.
 */
@file:JvmName("LoggingInterceptorKt")

package com.ixvoza.lib.seclibng.common.network.interceptors

import okhttp3.RequestBody
import okio.Buffer

internal fun RequestBody?.format(): String = try {
    var buffer = Buffer()
    this?.writeTo(buffer)
    buffer.readUtf8()
} catch (e: Exception) {
    "DID NOT WORK"
}
