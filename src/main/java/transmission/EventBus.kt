package transmission

import java.util.concurrent.CopyOnWriteArrayList

/** Spreads the outcome of message transmissions to the subscribers. */
object EventBus {
    private val callbacks = CopyOnWriteArrayList<ResultCallback>()
    private val consumers = CopyOnWriteArrayList<ConsentCallback>()

    @JvmStatic
    fun subscribe(callback: ResultCallback) {
        callbacks.addIfAbsent(callback)
    }

    @JvmStatic
    fun subscribe(consumer: ConsentCallback) {
        consumers.addIfAbsent(consumer)
    }

    @JvmStatic
    fun register(consumer: ConsentCallback) = subscribe(consumer)

    @JvmStatic
    fun unregister(consumer: ConsentCallback) {
        consumers.remove(consumer)
    }

    @JvmStatic
    fun started(info: EventInfo) = callbacks.forEach { it.onStarted(info) }

    @JvmStatic
    fun finished(info: EventInfo, success: Boolean) {
        callbacks.forEach {
            if (success) it.onSuccess(info) else it.onFailure(info)
            it.onEvent(info)
        }
        consumers.forEach {
            if (success) it.onTaskDone(info) else it.onTaskFailed(info)
            it.onEvent(info)
        }
    }
}
