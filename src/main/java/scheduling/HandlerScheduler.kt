/*
 * Runs one-shot, delayed and repeating work on one Android Handler, wrapping each runnable in a
 * cancellable task that logs any throwable it raises. A paused flag blocks posting of new tasks. A
 * start counter lets stop(), once its posted runnable reaches the queue, check whether start() was
 * called after it.
 */
package scheduling

import android.os.Handler
import android.os.Looper
import app.core.IxneBexCore
import java.util.concurrent.TimeUnit

// Scheduler that posts its work to the given Handler. stop() clears the handler's queue
// and new work is dropped until start() is called again.
class HandlerScheduler : BaseScheduler {

    override val handler: Handler
    @Volatile
    private var paused = false
    private var startCount = 0

    constructor(looper: Looper) : this(Handler(looper))

    constructor(handler: Handler) {
        this.handler = handler
    }

    override fun start() {
        synchronized(this) {
            startCount++
            paused = false
        }
    }

    override fun stop() {
        // Snapshot of the start count; if start() runs before the posted runnable does, the counts
        // differ and the stop is skipped. Example: count 2 is captured, start() makes it 3, so the
        // queue is kept.
        val count = synchronized(this) { startCount }
        handler.post({
            synchronized(this@HandlerScheduler) {
                if (count == startCount) {
                    paused = true
                    // The null token clears every pending callback and message on this handler.
                    handler.removeCallbacksAndMessages(null)
                }
            }
        })
    }

    override fun scheduleDelayed(delay: Long, timeUnit: TimeUnit, runnable: Runnable):
            ScheduledTask {
        val task = HandlerTask(handler, runnable)
        postIfRunning(task, timeUnit.toMillis(delay))
        return task
    }

    override fun scheduleRepeating(delay: Long, timeUnit: TimeUnit,
                                   runnable: Runnable): ScheduledTask {
        val task = object : HandlerTask(handler, runnable) {

            public override fun run() {
                super.run()

                // reschedule the next run
                if (!cancelled) {
                    // Reposts directly on the handler rather than through postIfRunning, so the
                    // paused flag does not end the repeat; cancel() or stop() clearing the queue
                    // does.
                    handler.postDelayed(this, timeUnit.toMillis(delay))
                }
            }
        }

        this.postIfRunning(task, timeUnit.toMillis(delay))
        return task
    }

    private fun postIfRunning(runnable: Runnable, delay: Long) {
        if (paused) {
            return
        }

        handler.postDelayed(runnable, delay)
    }

    private open class HandlerTask(val handler: Handler, private val delegate: Runnable) :
            Runnable, ScheduledTask {

        @Volatile
        protected var cancelled: Boolean = false

        override fun cancel() {
            cancelled = true
            handler.removeCallbacks(this)
        }

        override fun run() {
            if (cancelled) {
                return
            }

            try {
                delegate.run()
            }
            catch (throwable: Throwable) {
                IxneBexCore.logThrowable(throwable)
            }
        }
    }
}
