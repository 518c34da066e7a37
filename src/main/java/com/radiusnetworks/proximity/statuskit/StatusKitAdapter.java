/*
 * Passes ranged beacons and upload requests on to a StatusKitManager by queuing each call as a
 * task on one single-thread executor shared by all adapters. Callers return at once and the tasks
 * run one at a time in the order they were submitted. Every call increments sCount when it is
 * queued and sCompleted when its task finishes or is dropped, so the two counters are equal once
 * the queue has drained. A null manager is accepted; its tasks log a warning and do nothing else.
 */
package com.radiusnetworks.proximity.statuskit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.radiusnetworks.proximity.ProximityKitBeacon;
import com.radiusnetworks.statuskit.StatusKitManager;

import java.util.Calendar;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Adapter for connecting Proximity Kit with Status Kit.
 *
 */
public final class StatusKitAdapter {
    private static final String TAG = "StatusKitAdapter";

    /**
     * May be null; each task checks it before use and drops its work if it is missing.
     */
    @Nullable private final StatusKitManager mStatusKitManager;
    // Executor for queuing Status Kit tasks in a serial fashion
    // without blocking the main UI thread

    public static final AtomicInteger sCompleted = new AtomicInteger(0);
    /**
     * Both counters are static, so they cover tasks from every adapter; sCount minus sCompleted is
     * the number of tasks still queued or running.
     */
    public static final AtomicInteger sCount = new AtomicInteger(0);

    /**
     * Names worker threads "StatusKitTask Thread #1", "#2" and so on, numbering from 1.
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "StatusKitTask Thread #" + mCount.getAndIncrement());
        }
    };

    /**
     * One worker thread keeps tasks strictly ordered, so an upload runs only after every ranging
     * task queued before it.
     */
    private static final Executor SERIAL_EXECUTOR =
            Executors.newSingleThreadExecutor(sThreadFactory);

    public StatusKitAdapter(@Nullable StatusKitManager statusKitManager) {
        mStatusKitManager = statusKitManager;
    }

    public void rangeAll(@NonNull final Collection<ProximityKitBeacon> rangedBeacons) {
        // Used only to identify the task in the warning log.
        final int taskNum = sCount.incrementAndGet();
        // Captured at call time, not when the task runs, so a queued batch still reports the time
        // the beacons were ranged.
        final Calendar currentTime = Calendar.getInstance();

        SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (mStatusKitManager == null) {
                    Log.w(TAG, "Status Kit Manager is null: dropping rangedAll task "+taskNum);
                    sCompleted.incrementAndGet();
                    return;
                }

                // Holds the manager's lock for the whole batch, so other code synchronizing on the
                // same manager never sees a partly reported batch.
                synchronized (mStatusKitManager) {
                    for (ProximityKitBeacon b : rangedBeacons) {
                        // Each beacon is converted to a TrackingBeacon snapshot before being
                        // handed over.
                        mStatusKitManager.rangedBeacon(TrackingBeacon.trackBeacon(b), currentTime);
                    }
                }
                sCompleted.incrementAndGet();
            }
        });
    }

    public void uploadEvents() {
        final int taskNum = sCount.incrementAndGet();

        SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                if (mStatusKitManager == null) {
                    Log.w(TAG, "Status Kit Manager is null: dropping uploadEvents task "+taskNum);
                    sCompleted.incrementAndGet();
                    return;
                }

                mStatusKitManager.uploadEvents();
                sCompleted.incrementAndGet();
            }
        });
    }
}
