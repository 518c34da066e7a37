/*
 * Accumulates UI hang milliseconds reported by its own UiHangDetector. start and stop toggle both
 * the detector and whether getHangDuration reports the total, and reset clears the total; hangs of
 * 300 and 420 ms give 720 until reset.
 */
package com.talmetec;

import android.util.Log;

public class HangTracker {

    Long duration = 0L;
    UiHangDetector detector;
    Boolean enabled = false;

    public HangTracker() {

        HangListener listener = new HangListener() {
            @Override
            public void onHangDetected(Long value) {

                Log.d("Hang duration", String.valueOf(value));
                duration += value;

            }
        };
        detector = new UiHangDetector(listener);

    }

    public Long getHangDuration() {

        // Stopping hides the total but keeps it, so a restart continues from it unless reset is
        // called.
        if (enabled && (duration != 0)) {
            return duration;
        }
        return null;
    }

    public void reset() {
        duration = 0L;
    }

    public void start() {

        enabled = true;
        detector.start();
    }

    public void stop() {
        enabled = false;
        detector.stop();
    }
}
