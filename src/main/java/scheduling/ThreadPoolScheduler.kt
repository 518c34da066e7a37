/*
 * Scheduler backed by a fixed pool of named threads; start() replaces the executor only once the
 * old one has been shut down. stop() shuts down gracefully and forces interruption if tasks are
 * still running after five seconds. schedule() returns a handle that cancels the Future with
 * interruption, or a no-op handle when submission throws, for example after stop().
 */
package scheduling

import app.core.IxneBexCore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class ThreadPoolScheduler : Scheduler {

    private val name: String
    private val threadCount: Int
    private var executor: ExecutorService

    constructor(
            name: String,
            threadCount: Int = Runtime.getRuntime().availableProcessors()) {
        this.name = name
        this.threadCount = threadCount
        executor = createExecutor()
    }

    private fun createExecutor(): ExecutorService {
        return Executors.newFixedThreadPool(threadCount, NamedThreadFactory(name))
    }

    override fun start() {
        if (executor.isShutdown) {
            executor = createExecutor()
        }
    }

    override fun stop() {
        shutdownExecutor()
    }

    private fun shutdownExecutor() {
        executor.shutdown()
        try {
            // Blocks the calling thread for up to five seconds; tasks that ignore interruption may
            // keep running even after shutdownNow().
            if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                executor.shutdownNow()
            }
        }
        catch (ex: InterruptedException) {
            IxneBexCore.logError(ex)
            executor.shutdownNow()
        }
    }

    override fun schedule(runnable: Runnable): ScheduledTask {
        try {
            val future = executor.submit(runnable)
            return FutureDisposable(future)
        }
        catch (ex: Exception) {
            IxneBexCore.logError(ex)
            // No-op task for work that could not be submitted.
            return ScheduledTask { }
        }
    }

    inner class FutureDisposable(private val future: Future<*>) : ScheduledTask {

        override fun cancel() {
            future.cancel(true)
        }
    }
}
