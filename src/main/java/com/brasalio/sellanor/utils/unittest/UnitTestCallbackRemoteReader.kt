/*
 * Downloads JSON from a URL and maps it to the requested class. It returns a default instance when
 * the address is empty or malformed, or when the download or mapping fails. The download runs on a
 * separate thread that the caller joins, so the call still blocks, and any error caught there is
 * handed back through a shared variable.
 */
package com.brasalio.sellanor.utils.unittest

import com.ixvoza.vis.mcare.utils.datatypes.StringUtils
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class UnitTestCallbackRemoteReader : UnitTestCallback() {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun getJsonFile(fileNameOrPath: String, requiredClass: Class<out Any>): Any {
        if (!StringUtils.isNullEmpty(fileNameOrPath)) {
            if (isValidUrl(fileNameOrPath)) {
                try {
                    val stream = ByteArrayOutputStream()
                    var failure: Exception? = null
                    // Running the request on a worker thread keeps network I/O off the calling
                    // thread, such as Android's main thread, where it is not allowed.
                    val thread = Thread(Runnable {
                        try {
                            val websiteUrl = URL(fileNameOrPath)
                            val urlConnection = websiteUrl.openConnection()
                            try {
                                urlConnection.connect()
                                val `in`: InputStream = BufferedInputStream(websiteUrl.openStream(), 8192)
                                try {
                                    val buffer = ByteArray(1024)
                                    var bufferLength = 0
                                    // The first pass writes zero bytes because bufferLength starts
                                    // at 0. After that, each chunk read is written until read
                                    // returns -1 at the end of the stream.
                                    while (bufferLength != -1) {
                                        stream.write(buffer, 0, bufferLength)
                                        bufferLength = `in`.read(buffer)
                                    }
                                } finally {
                                    `in`.close()
                                }
                            } finally {
                                (urlConnection as? HttpURLConnection)?.disconnect()
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    })
                    thread.start()
                    thread.join()
                    // join makes the worker's write to failure visible here, and rethrowing it
                    // lands in the catch below.
                    failure?.let { throw it }
                    return mapStringToSpecificObject(stream.toString().trim(), requiredClass)
                } catch (e: Exception) {
                    return requiredClass.newInstance()
                }
            }
        }
        return requiredClass.newInstance()
    }

    private fun isValidUrl(url: String): Boolean {
        return kotlin.runCatching {
            URL(url)
        }.isSuccess
    }

}
