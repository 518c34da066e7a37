package com.tm.netinfo

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

object DataCodec {
    /** Gzip of the bytes (crash traces are sent compressed). */
    @JvmStatic
    fun compress(data: ByteArray): ByteArray =
        ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(data) } }.toByteArray()
}
