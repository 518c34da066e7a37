/*
 * Bubble hint that inflates its layout into itself and reports touches to a listener, while
 * inheriting background and minimize handling from VfBaseFloatingView.
 */
package com.ixvoza.vis.onlinesupport.online_support_floating_views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

import com.ixvoza.vis.onlinesupport.R;

// floating hint view that notifies its listener when touched
public class VfOnlineSupportBubbleHintView extends VfBaseFloatingView {

    private VfBubbleHintViewListener hintViewListener;

    public VfOnlineSupportBubbleHintView(@NonNull Context context, VfBubbleHintViewListener hintViewListener) {
        super(context);
        this.hintViewListener = hintViewListener;
        initUI();
    }

    private void initUI() {
        inflate(getContext(), R.layout.vf_online_support_bubble_view_hint, this);
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Called for every MotionEvent this listener receives, so one gesture can notify
                // more than once; with a null listener touches do nothing.
                if (hintViewListener != null) hintViewListener.onHintTouched();
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs after the listener.
                return false;
            }
        });
    }

    public interface VfBubbleHintViewListener {
        void onHintTouched();
        // when user touched the hint view
    }
}
