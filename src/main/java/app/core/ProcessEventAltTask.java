package app.core;

import app.event.GraphRequest;
import app.lifecycle.Listener;

public final class ProcessEventAltTask implements Runnable {
    public final GraphRequest graphRequest;

    /**
     * The listener argument is not stored; run hands only the request to notifyStart.
     */
    public ProcessEventAltTask(Listener listener, GraphRequest graphRequest)
    {
        this.graphRequest = graphRequest;
    }

    @Override
    public final void run() {
        EventDispatcher.notifyStart(null, graphRequest);
    }
}
