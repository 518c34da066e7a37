/*
 * Abstract scheduler whose plain schedule() calls scheduleDelayed with a zero millisecond delay;
 * subclasses supply the handler and the delayed and repeating posting.
 */
package scheduling

import android.os.Handler
import java.util.concurrent.TimeUnit

abstract class BaseScheduler : Scheduler {

    abstract fun scheduleDelayed(delay: Long, timeUnit: TimeUnit, runnable: Runnable):
            ScheduledTask
    abstract val handler: Handler
    abstract fun scheduleRepeating(
            delay: Long, timeUnit: TimeUnit, runnable: Runnable): ScheduledTask

    override fun schedule(runnable: Runnable): ScheduledTask {
        return scheduleDelayed(0, TimeUnit.MILLISECONDS, runnable)
    }
}
