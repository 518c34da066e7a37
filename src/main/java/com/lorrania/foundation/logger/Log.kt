package com.lorrania.foundation.logger

/**
 * Receives every line logged through [Log] once registered with [Log.LogConfig.registerListener].
 */
interface LogListener {
    fun onLog(level: LogLevel, tag: String, message: String, throwable: Throwable?)
}

/**
 * The kit's logger: writes to logcat from [LogConfig.minLevel] up and hands every line to the
 * registered listeners.
 */
object Log {

    object LogConfig {
        var minLevel: LogLevel = LogLevel.VERBOSE
        internal val listeners = mutableSetOf<LogListener>()

        fun registerListener(listener: LogListener) {
            listeners.add(listener)
        }

        fun unregisterListener(listener: LogListener) {
            listeners.remove(listener)
        }
    }

    @JvmStatic @JvmOverloads
    fun v(tag: String, message: String, throwable: Throwable? = null) = log(LogLevel.VERBOSE, tag, message, throwable)

    @JvmStatic @JvmOverloads
    fun d(tag: String, message: String, throwable: Throwable? = null) = log(LogLevel.DEBUG, tag, message, throwable)

    @JvmStatic @JvmOverloads
    fun i(tag: String, message: String, throwable: Throwable? = null) = log(LogLevel.INFO, tag, message, throwable)

    @JvmStatic @JvmOverloads
    fun w(tag: String, message: String, throwable: Throwable? = null) = log(LogLevel.WARN, tag, message, throwable)

    @JvmStatic @JvmOverloads
    fun e(tag: String, message: String, throwable: Throwable? = null) = log(LogLevel.ERROR, tag, message, throwable)

    private fun log(level: LogLevel, tag: String, message: String, throwable: Throwable?) {
        if (level >= LogConfig.minLevel) {
            android.util.Log.println(level.priority, tag,
                if (throwable == null) message else message + '\n' + android.util.Log.getStackTraceString(throwable))
        }
        LogConfig.listeners.toList().forEach { it.onLog(level, tag, message, throwable) }
    }
}
