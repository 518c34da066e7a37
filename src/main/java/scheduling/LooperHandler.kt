package scheduling

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import java.util.concurrent.Semaphore

// Handler bound to the looper of its own, newly started HandlerThread.
class LooperHandler @JvmOverloads constructor(
        threadName: String,
        threadPriority: Int = android.os.Process.THREAD_PRIORITY_DEFAULT) :
        Handler(createLooper(threadName, threadPriority)) {

    companion object {

        /**
         * Handler's constructor needs the looper before the instance exists, so it is built in the
         * companion.
         */
        private fun createLooper(threadName: String, threadPriority: Int): Looper {
            // Zero permits, so acquire blocks until the new thread releases one.
            val semaphore = Semaphore(0)
            val handlerThread = SyncHandlerThread(
                    threadName, threadPriority, semaphore)
            handlerThread.start()

            // Only return once the looper has been prepared, so the handler can take messages right away.
            semaphore.acquireUninterruptibly()
            return handlerThread.looper
        }

        // Releases the semaphore once its looper is ready.
        class SyncHandlerThread internal constructor(name: String, threadPriority: Int, private val semaphore: Semaphore) : HandlerThread(name, threadPriority) {

            override fun onLooperPrepared() {
                // Runs on the new thread after its looper is prepared; one release matches the
                // single acquire.
                semaphore.release()
            }
        }
    }
}
