package usage

import android.provider.CallLog
import app.core.IxneBexCore
import time.DateRange

/**
 * Reads the durations of the calls in Android's call log.
 */
class CallDurationQuery {
    /** Calls action(start time, duration in seconds, outgoing) for each answered call in range. */
    fun forEachCall(range: DateRange, action: (Long, Long, Boolean) -> Unit) {
        val cursor = IxneBexCore.getAppContext().contentResolver.query(
            CallLog.Calls.CONTENT_URI,
            arrayOf(CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE),
            CallLog.Calls.DATE + " >= ? AND " + CallLog.Calls.DATE + " <= ?",
            arrayOf(range.start.toString(), range.end.toString()),
            null
        ) ?: return
        cursor.use {
            while (it.moveToNext()) {
                val type = it.getInt(2)
                if (type == CallLog.Calls.OUTGOING_TYPE || type == CallLog.Calls.INCOMING_TYPE) {
                    action(it.getLong(0), it.getLong(1), type == CallLog.Calls.OUTGOING_TYPE)
                }
            }
        }
    }
}
