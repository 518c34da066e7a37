package alarm

import android.os.Handler
import android.os.Looper

/**
 * Fires the SDK's alarms (heartbeat, delayed start) on the main thread while the process runs.
 */
class AlarmScheduler private constructor() {
    interface AlarmListener {
        fun onAlarm(type: Int)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val alarms = HashMap<Int, Runnable>()
    private var listener: AlarmListener? = null

    fun setListener(listener: AlarmListener?) {
        this.listener = listener
    }

    /** Fires type every intervalMs, first after intervalMs; replaces an alarm of the same type. */
    @Synchronized
    fun scheduleRecurring(type: Int, intervalMs: Long) {
        schedule(type, intervalMs, true)
    }

    @Synchronized
    fun scheduleOnce(type: Int, delayMs: Long) {
        schedule(type, delayMs, false)
    }

    private fun schedule(type: Int, delayMs: Long, repeat: Boolean) {
        alarms.remove(type)?.let { handler.removeCallbacks(it) }
        val alarm = object : Runnable {
            override fun run() {
                synchronized(this@AlarmScheduler) {
                    if (alarms[type] !== this) return
                    if (repeat) handler.postDelayed(this, delayMs) else alarms.remove(type)
                }
                listener?.onAlarm(type)
            }
        }
        alarms[type] = alarm
        handler.postDelayed(alarm, delayMs)
    }

    /** Cancels every alarm. */
    @Synchronized
    fun cancel() {
        alarms.values.forEach { handler.removeCallbacks(it) }
        alarms.clear()
    }

    companion object {
        private val shared by lazy { AlarmScheduler() }

        @JvmStatic
        fun getInstance(): AlarmScheduler = shared
    }
}
