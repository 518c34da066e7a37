/*
 * Detects main-thread stalls by polling: every pollInterval milliseconds a main-looper task posts
 * a one-shot Choreographer frame callback. Each frame compares its time with the previous frame,
 * and a gap of at least threshold milliseconds is passed to the listener. stop cancels polling and
 * clears the last frame time.
 */
package com.talmetec;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Choreographer;

public class UiHangDetector {


    private Long threshold = 250L;

    private HangListener listener;
    private Long pollInterval = 100L;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Long lastFrameTime = 0L;

    private Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {


        @Override
        public void doFrame(long frameTimeNanos) {

            // The first frame after start only records its time, since there is nothing to compare
            // with.
            if (lastFrameTime != 0L) {
                // Converts nanoseconds to whole milliseconds with truncation: frames at
                // 1,000,000,000 and 1,400,000,000 ns give 400 ms, which meets the 250 ms
                // threshold, while a 249,999,999 ns gap gives 249 and is ignored.
                Long diffMs = (frameTimeNanos - lastFrameTime) / 1_000_000;
                if (diffMs >= threshold) {

                    Log.d("TAG", "UI hang detected: " + diffMs + " ms");
                    listener.onHangDetected(diffMs);

                }
            }

            lastFrameTime = frameTimeNanos;
        }
    };

    public UiHangDetector(HangListener listener) {
        this.listener = listener;

    }

    public void start() {

        Runnable task = new Runnable() {

            @Override
            public void run() {

                Choreographer.getInstance().postFrameCallback(frameCallback);
                // A frame callback fires once per post, so the task reposts itself to keep
                // sampling; while the main thread is blocked neither runs, which widens the next
                // frame gap.
                handler.postDelayed(this, pollInterval);

            }


        };
        handler.postDelayed(task, pollInterval);

    }


    public void stop() {
        // Zeroing the last frame time keeps the idle period between stop and a later start from
        // being measured as a hang.
        lastFrameTime = 0L;
        handler.removeCallbacksAndMessages(null);
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

}
