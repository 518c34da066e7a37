/*
 * Receives press, raw touch and drag callbacks with screen coordinates for touch targets.
 */
package ui.touch;

import android.view.MotionEvent;

public interface TouchListener {
    void onPress(TouchTarget target);

    void onTouch(TouchTarget target, MotionEvent event);

    void onDrag(TouchTarget target, int screenX, int screenY);
}
