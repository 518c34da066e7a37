/*
 * Turns raw MotionEvents into start, update and end callbacks for a scale gesture, and tracks
 * focus, span and timing that the listener reads back through getters. Normal mode treats all
 * pointers as a pinch: the focus is their average point, and the span is derived from their mean
 * distance from it. Mode 1 starts on a double tap, and mode 2 starts while the stylus primary
 * button is held. Both anchor a one-pointer scale at a fixed start point, and only vertical drag
 * from that point counts. Every event must pass through onTouchEvent, because the span baselines,
 * the mode and the in-progress flag are all carried from one event to the next.
 */
package ui.touch;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MultiTouchDetector {
    private final Listener listener;
    private final Context context;
    /**
     * Set to 0 in the constructor and not changed by this class, so in normal mode a gesture
     * starts once the span moves more than touchSlop from its baseline.
     */
    private int minSlop;

    /*
     * State
     */
    private float startX;
    private float startY;
    private float focusX;
    private float focusY;
    private boolean inProgress;
    private boolean upward;
    private float span;
    private float startSpan;
    private float dx;
    private float dy;
    private float lastDx;
    private float lastDy;
    private float spanBaseline;
    private long eventTime;
    private long startTime;

    private int mode = 0; // 0 = none, 1 = double tap, 2 = multi touch
    private final Handler handler;
    private GestureDetector gestureDetector;
    private int touchSlop;
    private boolean doubleTapEnabled;
    private boolean multiFingerEnabled;

    // ----------------------------------------------------------

    public MultiTouchDetector(Context context, Listener listener) {
        this(context, listener, null);
    }

    public MultiTouchDetector(Context context, Listener listener,
                              Handler handler) {
        this.context = context;
        this.listener = listener;
        // Twice the platform slop. It is the start threshold in both modes and also the smallest
        // startSpan for which one-pointer scaling returns a factor other than 1.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 2;

        minSlop = 0;
        this.handler = handler;

        // Both features depend on the app's target SDK level, not on the device's.
        int sdkVersion = context.getApplicationInfo().targetSdkVersion;
        if (sdkVersion > 18) {
            setDoubleTapEnabled(true);
        }
        if (sdkVersion > 22) {
            setMultiFingerEnabled(true);
        }
    }

    // ----------------------------------------------------------

    public interface Listener {
        boolean onStart(MultiTouchDetector detector);

        boolean onUpdate(MultiTouchDetector detector);

        void onEnd(MultiTouchDetector detector);
    }

    // ----------------------------------------------------------

    /*
     * Getters
     */

    private boolean isScaling() {
        return mode != 0;
    }

    public float getSpan() {
        return span;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    /**
     * Example in normal mode: a span of 300 against a startSpan of 200 gives 1.5, and a startSpan
     * of 0 gives 1.
     */
    public float getScaleFactor() {
        if (isScaling()) {
            boolean isScaleUp;

            // The direction of the vertical drag decides whether a change in span grows or shrinks
            // the factor.
            if (upward == true) {
                // When scaling per dragging up,
                // scale factor is reduced if drag span is getting larger
                isScaleUp = span < startSpan;
            } else {
                // When scaling per dragging down,
                // scale factor is reduced if drag span is getting smaller
                isScaleUp = span > startSpan;
            }

            // Example: startSpan 200, span 160, dragging upward, so isScaleUp is true; scale = |1
            // - 0.8| * 0.5 = 0.1 and the result is 1.1.
            float scale = Math.abs(1 - span / startSpan) * 0.5f;

            float result = 1f;
            if (startSpan > touchSlop) {
                result = isScaleUp ? 1 + scale : 1 - scale;
            }
            return result;
        } else {
            return startSpan > 0 ? span / startSpan : 1f;
        }
    }

    /**
     * startTime resets when a gesture starts and after each accepted update, so this is the time
     * since the last accepted step.
     */
    public long getTimeDelta() {
        return eventTime - startTime;
    }

    public double getTimeDeltaSeconds() {
        return getTimeDelta() / 1000.0;
    }

    // -----------------------------------------------------------

    public boolean onTouchEvent(MotionEvent event) {
        float x = 0;
        float y = 0;
        eventTime = event.getEventTime();

        final int action = event.getActionMasked();
        int count = 0;
        float sumx = 0f;
        float sumy = 0f;
        float sumdx = 0f;
        float sumdy = 0f;
        boolean configInit = false;

        // Runs before the mode checks so that a double tap on this same event has already set mode
        // 1 and the anchor.
        if (doubleTapEnabled) {
            gestureDetector.onTouchEvent(event);
        }

        count = event.getPointerCount();
        // While mode 2 is active, letting go of the stylus primary button is handled like lifting
        // the finger.
        boolean secondary = (event.getButtonState() & MotionEvent.BUTTON_STYLUS_PRIMARY) != 0;
        boolean secondaryMouse = mode == 2 && !secondary;
        boolean fin = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || secondaryMouse;

        // init
        configInit = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP || secondaryMouse;

        {

            // A new first touch ends any gesture left over; UP, CANCEL or a button release ends
            // the gesture, clears the mode and returns before any span is computed.
            if (action == MotionEvent.ACTION_DOWN || fin) {
                if (inProgress) {
                    listener.onEnd(this);
                    inProgress = false;
                    spanBaseline = 0;
                    mode = 0;
                } else if (isScaling() && fin) {
                    // Make sure we reset in case there was another pointer down/up behavior that has not emitted an event to clear it.
                    inProgress = false;
                    spanBaseline = 0;
                    mode = 0;
                }
                if (fin) {
                    return true;
                }
            }
            // Mode 2 anchors at the current pointer position, and spanBaseline 0 means it starts
            // once the vertical distance exceeds touchSlop.
            if (!inProgress && multiFingerEnabled && !isScaling() && !fin && secondary) {
                // Start dual finger
                startX = event.getX();
                startY = event.getY();
                mode = 2;
                spanBaseline = 0;
            }

            // The pointer going up is left out of the focus and span, so they reflect the pointers
            // that stay; POINTER_UP always has at least two pointers, so div is at least 1.
            int skipIndex = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;

            // Determine focal point
            sumx = 0;
            sumy = 0;
            int div = action == MotionEvent.ACTION_POINTER_UP ? count - 1 : count;
            // In a one-pointer mode the focus stays at the anchor, and upward is true when the
            // pointer is above it, that is, at a smaller y.
            if (isScaling()) {
                y = startY;
                x = startX;
                upward = y > event.getY();
            } else {
                // Get average point
                for (int i = 0; i < count; i++) {
                    if (skipIndex == i) {
                        continue;
                    }
                    x = event.getX(i);
                    y = event.getY(i);

                    sumx += x;
                    sumy += y;
                }
                y = sumy / div;
                x = sumx / div;

            }

            // Get average distance
            sumdx = 0;
            sumdy = 0;
            for (int i = 0; i < count; i++) {
                if (skipIndex == i) {
                    continue;
                }
                sumdx += Math.abs(event.getX(i) - x);
                sumdy += Math.abs(event.getY(i) - y);
            }

            // Each span is twice the mean absolute distance from the focus. Example: two pointers
            // at x 100 and 300 have focus 200, sumdx 200 and spanX 200, which is the gap between
            // them.
            float spanX = 2 * sumdx / div;
            float spanY = 2 * sumdy / div;

            // Example in a one-pointer mode: anchor y 500, pointer y 400, div 1, so spanY = 2 *
            // 100 = 200, and that is the span used.
            float curSpan = isScaling() ? spanY : (float) Math.hypot(spanX, spanY);
            boolean wasInProgress = inProgress;
            focusX = x;
            focusY = y;
            // When a pointer is added or lifted, the normal pinch ends so it can restart from a
            // fresh baseline with the new set of pointers.
            if (!isScaling() && inProgress && (curSpan < minSlop || configInit)) {
                listener.onEnd(this);
                inProgress = false;
                spanBaseline = curSpan;
            }

            // Any change in the set of pointers resets all baselines to the current span, so later
            // factors are measured from here.
            if (configInit) {
                dx = spanX;
                lastDx = spanX;
                dy = spanY;
                lastDy = spanY;
                span = curSpan;
                startSpan = curSpan;
                spanBaseline = curSpan;
            }
            // Starts when no gesture is running and the span reaches the minimum. It also needs
            // either a gesture that ended on this event, which restarts at once, or a span that
            // has moved more than touchSlop from the baseline.
            int minSpan = isScaling() ? touchSlop : minSlop;
            boolean minSpanHasChanged = !inProgress && (curSpan >= minSpan)
                    && (wasInProgress || Math.abs(curSpan - spanBaseline) > touchSlop);

            if (minSpanHasChanged) {
                dx = spanX;
                lastDx = spanX;
                dy = spanY;
                lastDy = spanY;
                span = curSpan;
                startSpan = curSpan;
                startTime = eventTime;
                // The listener can refuse the gesture by returning false, which leaves inProgress
                // false.
                inProgress = listener.onStart(this);
            }

            if (action == MotionEvent.ACTION_MOVE) {
                dx = spanX;
                dy = spanY;
                span = curSpan;

                boolean updatePrev = true;

                // If onUpdate returns false, the baseline is kept, so the next factor is measured
                // against the older span.
                if (inProgress) {
                    updatePrev = listener.onUpdate(this);
                }
                if (updatePrev) {
                    lastDx = dx;
                    lastDy = dy;
                    startSpan = span;
                    startTime = eventTime;
                }
            }

        }
        return true;
    }

    /**
     * The detector is created once and only when first enabled; disabling later just stops events
     * from reaching it.
     */
    public void setDoubleTapEnabled(boolean doubleTapEnabled) {
        this.doubleTapEnabled = doubleTapEnabled;
        if (doubleTapEnabled && gestureDetector == null) {
            GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // The double tap point becomes the anchor for one-pointer scaling.
                    startX = e.getX();
                    startY = e.getY();
                    mode = 1;
                    return true;
                }

            };
            gestureDetector = new GestureDetector(context, onGestureListener, handler);
        }
    }

    public void setMultiFingerEnabled(boolean enabled) {
        multiFingerEnabled = enabled;
    }
}
