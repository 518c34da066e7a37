/*
 * Schedules calls to the manager's triggerActiveGeofenceCampaigns at two kinds of times. One call
 * fires at the start time of each unexpired campaign that is not active yet. A repeating call
 * fires at the shortest recurrence among unexpired campaigns, but never more often than every two
 * minutes. Each schedule call cancels the previous Timer first. The manager is held weakly, and
 * once it has been collected, the next task to fire stops the timer. The Timer and the interval
 * are guarded by this instance's lock.
 */
package com.radiusnetworks.campaignkit;

import android.support.annotation.GuardedBy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

class GeofenceCampaignTimer {
    private static final long MIN_INTERVAL_SECS = TimeUnit.MINUTES.toSeconds(2);

    @NonNull
    private final WeakReference<CampaignKitManager> managerWeakReference;

    /**
     * Long.MAX_VALUE means no repeating trigger is needed.
     */
    @GuardedBy("this")
    private long interval = Long.MAX_VALUE;

    @GuardedBy("this")
    @Nullable
    private Timer taskTimer;

    GeofenceCampaignTimer(@NonNull final CampaignKitManager manager) {
        managerWeakReference = new WeakReference<>(manager);
    }

    void schedule(@NonNull final Collection<Campaign> campaigns) {
        synchronized (this) {
            stop();

            if (campaigns.isEmpty()) {
                return;
            }

            Collection<Campaign> timers = processCampaigns(campaigns);

            // Nothing is due to start and nothing recurs, so no Timer thread is created.
            if (timers.isEmpty() && (interval == Long.MAX_VALUE)) {
                return;
            }

            taskTimer = new Timer("GeofenceCampaignTimer");

            // One trigger at the start of each campaign that is not yet active
            for(Campaign timer : timers) {
                taskTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        final CampaignKitManager manager = managerWeakReference.get();

                        if (manager == null) {
                            // Cancelling from inside a task ends this timer's thread, since with
                            // the manager gone, later triggers would have nothing to call.
                            stop();
                        } else {
                            manager.triggerActiveGeofenceCampaigns();
                        }
                    }
                }, timer.getStartAt());
            }

            // Repeating trigger at the shortest recurrence interval
            if (Long.MAX_VALUE != interval) {
                taskTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        final CampaignKitManager manager = managerWeakReference.get();

                        if (manager == null) {
                            stop();
                        } else {
                            manager.triggerActiveGeofenceCampaigns();
                        }
                    }
                }, interval, interval);
            }
        }
    }

    synchronized void stop() {
        if (taskTimer != null) {
            taskTimer.cancel();
            taskTimer = null;
        }
    }

    private Collection<Campaign> processCampaigns(@NonNull final Collection<Campaign> campaigns) {
        final Collection<Campaign> returnList = new ArrayList<>();
        long newInterval = Long.MAX_VALUE;

        for (Campaign camp : campaigns) {
            if (camp.isExpired()) {
                continue;
            }

            Long reccurecy = camp.getMinRecurSecs();

            // -1 is treated as no recurrence, and the smallest remaining value wins.
            if (reccurecy != null && -1 != reccurecy && reccurecy < newInterval) {
                newInterval = reccurecy;
            }

            if (!camp.isActive() && null != camp.getStartAt()) {
                returnList.add(camp);
            }
        }

        // With no recurrence, toMillis(Long.MAX_VALUE) saturates at Long.MAX_VALUE. This keeps the
        // "no repeat" marker that schedule checks.
        setInterval(TimeUnit.SECONDS.toMillis(newInterval));

        return returnList;
    }

    private synchronized void setInterval(long millis) {
        final long minMillis = TimeUnit.SECONDS.toMillis(MIN_INTERVAL_SECS);
        // Clamps the interval to at least 120000 ms; for example, a 30-second recurrence gives
        // 30000 ms, which becomes 120000.
        interval = ((millis) < minMillis) ? minMillis : millis;
    }
}
