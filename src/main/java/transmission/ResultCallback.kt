package transmission

/** Hears about message transmissions; override the steps of interest. */
abstract class ResultCallback {
    open fun onStarted(event: EventInfo) {}

    open fun onSuccess(event: EventInfo) {}

    open fun onFailure(event: EventInfo) {}

    /** A transmission ended, successfully or not. */
    open fun onEvent(info: EventInfo) {}
}
