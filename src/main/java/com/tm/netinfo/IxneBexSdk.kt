package com.tm.netinfo

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream

/**
 * Byte-level helpers of the SDK: HTTP downloads and gzip.
 *
 * The seeded scrambling of the SDK's encoded config, registry keys and task files is not part of
 * this build (the encoded assets are not decoded here), so [scramble] and [descramble] refuse.
 */
object IxneBexSdk {
    @JvmStatic
    fun scramble(data: ByteArray, seed: Long): Unit =
        throw UnsupportedOperationException("config scrambling is not part of this build")

    @JvmStatic
    fun descramble(data: ByteArray, offset: Int, length: Int, seed: Long): Unit =
        throw UnsupportedOperationException("config scrambling is not part of this build")

    @JvmStatic
    fun gzip_uncompress(data: ByteArray): ByteArray = GZIPInputStream(data.inputStream()).use { it.readBytes() }

    /** GETs the URL; null on an empty URL, a non-2xx answer or an I/O error. */
    @JvmStatic
    @JvmOverloads
    fun downloadBytes(url: String, timeoutMs: Int = 10000): ByteArray? {
        if (url.isBlank()) return null
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = timeoutMs
            connection.readTimeout = timeoutMs
            if (connection.responseCode !in 200..299) null
            else connection.inputStream.use { input ->
                ByteArrayOutputStream().also { input.copyTo(it) }.toByteArray()
            }
        } catch (e: Exception) {
            NetLog.error("IxneBex.Http", e)
            null
        } finally {
            connection?.disconnect()
        }
    }

    /** Like [downloadBytes], with an empty array for no answer. */
    @JvmStatic
    fun requestBytes(url: String, timeoutMs: Int): ByteArray = downloadBytes(url, timeoutMs) ?: ByteArray(0)
}
