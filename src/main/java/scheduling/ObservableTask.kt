package scheduling

import app.core.SdkCore
import zalratix.RequestHandle
import java.util.concurrent.Callable

class ObservableTask(private val work: Callable<Any?>) {

    fun subscribe(observer: ResultObserver): RequestHandle {
        val callback = CallbackRunnable(observer, work)

        // Run the work on the computation scheduler rather than on the calling thread.
        val scheduledTask = Schedulers.computation().schedule(callback)
        // Cancelling the handle cancels the scheduled run on the computation scheduler; a result
        // already posted to main is still delivered.
        return TaskDisposable(scheduledTask)
    }

    inner class CallbackRunnable(private val observer: ResultObserver, private val task: Callable<Any?>) :
            Runnable {

        private var error: Throwable? = null

        private fun postResult(resultValue: Any?) {
            // Deliver the result, or the error if there is none, on the main scheduler.
            val postToMain = Runnable {
                // A null result counts as no value: onError gets the stored error, and a task that
                // returns null without throwing notifies no one.
                if (resultValue != null) {
                    observer.onValue(resultValue)
                }
                else {
                    error?.let {
                        observer.onError(it)
                    }
                }
            }
            Schedulers.main().schedule(postToMain)
        }

        override fun run() {
            var result = null as Any?

            try {
                // Exceptions are logged and stored rather than rethrown, so they reach the
                // observer only through onError.
                result = task.call()
            }
            catch (ex: Exception) {
                SdkCore.logError(ex)
                error = ex
            }

            postResult(result)
        }
    }

    interface ResultObserver {

        fun onValue(value: Any)

        fun onError(error: Throwable);
    }
}
