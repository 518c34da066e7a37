/*
 * Runs a Callable on the computation scheduler and hands its outcome to an observer on the main
 * scheduler; the returned handle cancels the scheduled computation. A null result is not passed to
 * onValue. The observer then gets onError if the call threw, and otherwise gets no callback.
 */
package scheduling

import app.core.IxneBexCore
import zalratix.RequestHandle
import java.util.concurrent.Callable

class ObservableTask<T>(private val work: Callable<T>) {

    fun subscribe(observer: ResultObserver<T>): RequestHandle {
        val callback = CallbackRunnable(observer, work)

        // Run the work on the computation scheduler rather than on the calling thread.
        val scheduledTask = Schedulers.computation().schedule(callback)
        return TaskDisposable(scheduledTask)
    }

    inner class CallbackRunnable(private val observer: ResultObserver<T>, private val task: Callable<T>) :
            Runnable {

        private var error: Throwable? = null

        private fun postResult(resultValue: T?) {
            // Deliver the result, or the error if there is none, on the main scheduler.
            val postToMain = Runnable {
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
            var result = null as T?

            try {
                result = task.call()
            }
            catch (ex: Exception) {
                IxneBexCore.logError(ex)
                error = ex
            }

            postResult(result)
        }
    }

    interface ResultObserver<T> {

        fun onValue(value: T)

        fun onError(error: Throwable);
    }
}
