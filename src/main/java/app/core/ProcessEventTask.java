package app.core;

import app.event.GraphRequest;
import app.lifecycle.Listener;

public final class ProcessEventTask implements Runnable {
    public final GraphRequest graphRequest;

    /**
     * The listener argument is not stored; run forwards only the request.
     */
    public ProcessEventTask(Listener listener, GraphRequest graphRequest)
    {
        this.graphRequest = graphRequest;
    }

    @Override
    public final void run() {
        EventDispatcher.notifyStop(null, graphRequest);
    }
}
