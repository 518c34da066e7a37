/*
 * Holds one process-wide Android Context behind a weak reference, so it can be fetched later
 * without keeping it from being collected. initializeWithContext must run before sharedInstance,
 * which otherwise throws MPulseException; later calls replace the held context. All reads and
 * writes go through the single static lock.
 */
package com.dalnonex.mpulse.android;

import android.content.Context;

import com.dalnonex.mpulse.core.MPulseException;

import java.lang.ref.WeakReference;

public class MPContext {

    private static Object s_lock = new Object();
    private static MPContext s_instance;

    private WeakReference<Context> _context;

    public static MPContext sharedInstance() {
        synchronized (s_lock) {
            if (s_instance == null)
                throw new MPulseException("MPulseException.MPContextNotInitialized");

            return s_instance;
        }
    }

    public static MPContext initializeWithContext(Context context) {
        synchronized (s_lock) {
            if (s_instance == null)
                s_instance = new MPContext(context);
            else
                s_instance.setContext(context);
        }

        return s_instance;
    }

    private MPContext(Context context) {
        setContext(context);
    }

    public void setContext(Context context) {
        synchronized (s_lock) {
            _context = new WeakReference<>(context);
        }
    }

    public Context getContext() {
        synchronized (s_lock) {
            // Yields null once the referenced Context has been garbage-collected, so callers must
            // handle null even after initialization.
            return _context == null ? null : _context.get();
        }
    }
}
