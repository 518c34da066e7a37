/*
 * Base for views that float over the app, hiding themselves while the app is in the background and
 * restoring them on return. onAppStateChanged keeps the background flag, minimize and maximize
 * switch the enabled state and visibility, and wasMaximizedWhenSentToBackground remembers what to
 * restore. isVisible depends only on window attachment and destroy(), not on minimizing.
 */
package com.ixvoza.vis.onlinesupport.online_support_floating_views;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * this class the base class for any view that will be used as a floating view
 */

public abstract class VfBaseFloatingView extends RelativeLayout {

    private boolean isInBackground;
    private boolean isMinimized;
    private boolean wasMaximizedWhenSentToBackground;
    private boolean isDestroying;
    private boolean isAttached = true;

    public VfBaseFloatingView(Context context) {
        super(context);
        isAttached = false;
        isDestroying = false;
        isMinimized = false;
        wasMaximizedWhenSentToBackground = true;
        if (isInBackground) {
            minimize();
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
    }

    /**
     * app state changed listener
     */
    public void onAppStateChanged(boolean isInForeGround) {
        // Set before maximize() runs below, because maximize only shows the view when not in the
        // background; e.g. a view that was shown, then backgrounded, then foregrounded is
        // maximized again.
        isInBackground = !isInForeGround;
        if (isInForeGround) {
            if (wasMaximizedWhenSentToBackground) {
                maximize();
            }
        } else {
            // A view already minimized before backgrounding records false here, so returning to
            // the foreground leaves it hidden.
            wasMaximizedWhenSentToBackground = !isMinimized;
            if (!isMinimized) {
                minimize();
            }
        }
    }

    public void destroy() {
        isDestroying = true;
    }

    public void maximize() {
        if (!isInBackground) {
            setEnabled(true);
            setVisibility(VISIBLE);
            isMinimized = false;
        } else {
            // While backgrounded, maximize only records the wish, so the next foreground event
            // shows the view.
            wasMaximizedWhenSentToBackground = true;
        }
    }

    public void minimize() {
        setEnabled(false);
        setVisibility(GONE);
        isMinimized = true;
    }

    public boolean isMinimized() {
        return isMinimized;
    }

    public boolean isInBackground() {
        return isInBackground;
    }

    public boolean isDestroying() {
        return isDestroying;
    }

    public boolean isAttached() {
        return isAttached;
    }



    public boolean isVisible() {
        return (isAttached() && !isDestroying());
    }
}
