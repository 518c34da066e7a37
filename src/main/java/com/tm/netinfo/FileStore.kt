package com.tm.netinfo

import android.content.Context
import app.core.IxneBexCore
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException

/**
 * Files of the SDK in the app's private files folder and its assets. Record files (ro_logs.dat,
 * ro_metadata.dat) hold length-prefixed key/data records appended one after another.
 */
object FileStore {
    private fun context(): Context = IxneBexCore.getAppContext()

    /** The asset's bytes, or null when the app has no such asset. */
    @JvmStatic
    @Throws(IOException::class)
    fun readAsset(context: Context, name: String): ByteArray? =
        try {
            context.assets.open(name).use { it.readBytes() }
        } catch (e: java.io.FileNotFoundException) {
            null
        }

    @JvmStatic
    fun readFile(context: Context, name: String): ByteArray? {
        val file = File(context.filesDir, name)
        return if (file.exists()) file.readBytes() else null
    }

    @JvmStatic
    fun deleteFile(context: Context, name: String): Boolean = context.deleteFile(name)

    /** Writes with an openFileOutput mode: 0 replaces the file, Context.MODE_APPEND appends. */
    @JvmStatic
    fun writeFile(data: ByteArray, name: String, mode: Int) {
        context().openFileOutput(name, mode).use { it.write(data) }
    }

    @JvmStatic
    fun exists(name: String): Boolean = File(context().filesDir, name).exists()

    @JvmStatic
    fun readBytes(name: String): ByteArray? = readFile(context(), name)

    /** One record holding key and data, as appended to a record file. */
    @JvmStatic
    fun encodeRecord(key: ByteArray, data: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        DataOutputStream(out).use {
            it.writeInt(key.size); it.write(key)
            it.writeInt(data.size); it.write(data)
        }
        return out.toByteArray()
    }

    /** The records of a record file, the data of equal keys joined in file order. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <V> parseMap(bytes: ByteArray): HashMap<String, V> {
        val map = HashMap<String, Any>()
        val input = DataInputStream(bytes.inputStream())
        while (input.available() >= 4) {
            val key = ByteArray(input.readInt()).also { input.readFully(it) }
            val data = ByteArray(input.readInt()).also { input.readFully(it) }
            (map.getOrPut(String(key)) { ByteArrayOutputStream() } as ByteArrayOutputStream).write(data)
        }
        return map as HashMap<String, V>
    }
}
