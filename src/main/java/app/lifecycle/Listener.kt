package app.lifecycle

import app.event.GraphRequest

/** Hears measurement requests starting and stopping. */
interface Listener {
    fun onStart(request: GraphRequest)

    fun onStop(request: GraphRequest)
}
