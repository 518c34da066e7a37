/*
 * Drains the listener registry's timer queues, once on session start and at most once per 30
 * seconds on periodic checks.
 */
package app.core;

import app.network.SystemInfo;

class ThrottledCheck {
    private long lastTime = 0;

    synchronized void onSessionStart() {
        IxneBexCore.getListenerRegistry().drainTimerQueue();
    }

    /** Runs at most once every 30 seconds. */
    synchronized void onPeriodicCheck() {
        long now = SystemInfo.getRealtimeMs();
        if (Math.abs(now - lastTime) > 30000L) {
            lastTime = now;
            IxneBexCore.getListenerRegistry().drainTimerQueueAlt();
        }
    }
}
