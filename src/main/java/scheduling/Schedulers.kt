/*
 * Process-wide holder of four schedulers, each created on first access: main and event are
 * Handler-backed, while computation and io are thread pools. start() and stop() touch only the
 * event, io and computation schedulers, never main.
 */
package scheduling

import android.os.Looper

object Schedulers {

    @JvmStatic
    fun io(): Scheduler {
        return ioScheduler
    }

    @JvmStatic
    fun computation(): Scheduler {
        return computationScheduler
    }

    @JvmStatic
    fun event(): BaseScheduler {
        return eventScheduler
    }

    @JvmStatic
    fun main(): BaseScheduler {
        return mainScheduler
    }

    @JvmStatic @Synchronized fun stop() {
        event().stop()
        io().stop()
        computation().stop()
    }

    @JvmStatic @Synchronized fun start() {
        event().start()
        io().start()
        computation().start()
    }

    var mainScheduler: BaseScheduler by SynchronizedLazy<BaseScheduler> { HandlerScheduler(Looper.getMainLooper()) }
        private set

    var computationScheduler: Scheduler by SynchronizedLazy<Scheduler> { ThreadPoolScheduler("NPComputationThread") }
        private set

    /**
     * io uses a fixed pool of eight threads, while computation defaults to one thread per
     * available processor.
     */
    var ioScheduler: Scheduler by SynchronizedLazy<Scheduler> { ThreadPoolScheduler("NPIOThread", 8) }
        private set

    var eventScheduler: BaseScheduler by SynchronizedLazy<BaseScheduler> {
        HandlerScheduler(LooperHandler("NPEventThread"))
    }
        private set
}
