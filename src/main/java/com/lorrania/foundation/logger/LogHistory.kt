/*
 * Appends each message the registered log listener receives to log.txt in the app's files
 * directory, and lets callers fetch, delete or mail that file. start must run first: it records
 * the directory that writeLog reads and registers the listener. Writing and clearing are
 * synchronized on the object, so lines from several threads don't interleave.
 */
package com.lorrania.foundation.logger

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Process
import androidx.core.content.FileProvider
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogHistory {
    private const val logHistoryTag = "LogHistory"
    private const val logHistoryFileName = "log.txt"
    private lateinit var logHistoryFilePath: File

    /**
     * Created lazily once, so every start call registers the same listener instance.
     */
    private val logListener by lazy {
        object : LogListener {
            override fun onLog(level: LogLevel, tag: String, message: String, throwable: Throwable?) {
                val pid = Process.myPid()
                // A fixed locale keeps the timestamp format independent of the device language.
                val stringTime = SimpleDateFormat("yyyy:MM:dd HH:mm:ss.SSS", Locale.UK).format(Date(System.currentTimeMillis()))
                val errorMessage = throwable?.message ?: ""
                // A line holds timestamp, process id, the first character of the level's string
                // form, tag, message and the throwable's message, so a level printed as ERROR
                // gives E/.
                writeLog("$stringTime $pid ${level.toString()[0]}/$tag: $message $errorMessage")
            }
        }
    }

    fun start(app: Application) {
        logHistoryFilePath = app.applicationContext.filesDir
        Log.LogConfig.registerListener(logListener)
    }

    fun clear(context: Context) {
        clearLog(context)
    }

    fun getFile(context: Context): File? {
        val filePath = File(context.filesDir, logHistoryFileName)
        // Returns null when nothing has been logged yet or the log was cleared.
        return if (!filePath.exists()) null else filePath
    }

    fun shareByMail(context: Context) {
        val filePath = File(context.filesDir, logHistoryFileName)
        if (filePath.exists()) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "vnd.android.cursor.dir/email"
                // The authority must match a FileProvider declared in the manifest with a path
                // covering filesDir, else getUriForFile throws.
                putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.lorrania.foundation.stage.provider", filePath))
                // NEW_TASK lets this start from a non-activity context such as the Application.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    @Synchronized
    private fun writeLog(text: String) {
        val logFile = File(logHistoryFilePath, logHistoryFileName)
        // A failed creation is only logged; the FileWriter below still attempts the write.
        if (!logFile.exists()) {
            try {
                logFile.createNewFile()
            } catch (e: IOException) {
                android.util.Log.e(logHistoryTag, "File creation failed: $e")
            }
        }

        try {
            // Append mode keeps earlier lines; use closes the writer even when writing throws.
            BufferedWriter(FileWriter(logFile, true)).use { buf ->
                buf.append(text)
                buf.newLine()
            }
        } catch (e: IOException) {
            android.util.Log.e(logHistoryTag, "File writing failed: $e")
        }
    }


    @Synchronized
    private fun clearLog(context: Context) {
        val logFile = File(context.filesDir, logHistoryFileName)
        if (logFile.exists()) {
            try {
                logFile.delete()
            } catch (e: IOException) {
                android.util.Log.e(logHistoryTag, "File deletion failed: $e")
            }
        }
    }
}
