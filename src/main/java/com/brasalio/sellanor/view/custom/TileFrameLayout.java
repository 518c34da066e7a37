/*
 * FrameLayout that tells one optional listener when it leaves its window, passing itself so the
 * receiver can tell which item view was detached.
 */
package com.brasalio.sellanor.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TileFrameLayout extends FrameLayout {

    private OnItemViewDetachedListener onItemViewDetachedListener;

    /**
     * Only one listener is held: a new call replaces it, and null stops notifications.
     */
    public void setOnItemViewDetachedListener(OnItemViewDetachedListener onItemViewDetachedListener) {
        this.onItemViewDetachedListener = onItemViewDetachedListener;
    }

    public interface OnItemViewDetachedListener {
        void onItemViewDetached(View view);
    }

    public TileFrameLayout(Context context) {
        super(context);
    }

    public TileFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TileFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener runs before super.onDetachedFromWindow, so it sees the view before the
        // framework's own detach handling has run.
        if (onItemViewDetachedListener != null)
            onItemViewDetachedListener.onItemViewDetached(this);

        super.onDetachedFromWindow();
    }
}
