package com.ixvoza.vis.onlinesupport;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Polls whether the app's process is in the foreground and tells its listener when that changes.
 */
public class VfBackgroundChecker implements Runnable {

    private static final long INTERVAL_MS = 1000;

    public interface BackgroundCheckerListener {
        void onAppStateChanged(boolean isInForeGround);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BackgroundCheckerListener listener;
    private Boolean inForeground;

    public VfBackgroundChecker(Context context) {
    }

    public void setListener(BackgroundCheckerListener listener) {
        this.listener = listener;
    }

    public void start() {
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
        inForeground = null;
    }

    @Override
    public void run() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        boolean foreground = info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
        if (inForeground == null || inForeground != foreground) {
            inForeground = foreground;
            if (listener != null) {
                listener.onAppStateChanged(foreground);
            }
        }
        handler.postDelayed(this, INTERVAL_MS);
    }
}
