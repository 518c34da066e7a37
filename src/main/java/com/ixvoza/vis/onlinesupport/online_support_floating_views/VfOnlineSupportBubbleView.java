/*
 * Turns touches on a floating support bubble into listener callbacks and shows a notification
 * badge on it. Each MOVE event reports the step since the previous event, so the listener can drag
 * the bubble. On release the gesture is classified by how far it moved from the down point and how
 * long it lasted. The result is a click, a rightward dismiss swipe, or nothing. The minimize,
 * maximize and destroy overrides, and the end of the dismiss animation, notify the listener after
 * the base class call.
 */
package com.ixvoza.vis.onlinesupport.online_support_floating_views;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.ixvoza.vis.onlinesupport.R;

import java.util.Calendar;

public class VfOnlineSupportBubbleView extends VfBaseFloatingView implements View.OnTouchListener {

    /**
     * Upper limit in milliseconds, exclusive, for a press to count as a tap; it is measured with
     * wall-clock time from Calendar.
     */
    private static final int MAX_CLICK_DURATION = 300;
    /**
     * Static, so every bubble shares it and each initUI overwrites it; it is both the tap
     * tolerance and the swipe threshold.
     */
    private static int MIN_SWIPE_DISTANCE;
    private ViewGroup vgBubble;

    private TextView tvNotificationCounter;

    /**
     * Last raw position seen, so each ACTION_MOVE reports only the step since the previous event.
     */
    private float prevX;
    private float prevY;
    /**
     * Raw position at ACTION_DOWN, used to measure the whole gesture's displacement on release.
     */
    private float startX, startY;
    private long startClickTime;

    private VfBubbleViewListener vfBubbleViewListener;

    public VfOnlineSupportBubbleView(@NonNull Context context, VfBubbleViewListener vfBubbleViewListener) {
        super(context);
        this.vfBubbleViewListener = vfBubbleViewListener;
        initUI();
    }

    /**
     * Callbacks the bubble raises; every call site checks for a null listener first.
     */
    public interface VfBubbleViewListener {

        void onBubbleClicked();

        void onBubbleMoved(float dX, float dY);

        void onBubbleTouched();

        void onBubbleSwipedForDismiss();

        void onBubbleMinimized();

        void onBubbleMaximized();

        void onBubbleClosed();
    }

    private ViewGroup bubbleContainer;

    private void initUI() {
        inflate(getContext(), R.layout.vf_online_support_bubble_view, this);

        // The cast applies to getDimension before the division, so a fractional size is truncated
        // and then integer-divided: 82.5 px becomes 82, and 82 / 4 gives 20.
        MIN_SWIPE_DISTANCE = (int) getResources().getDimension(R.dimen.inner_bubble_view_size) / 4;

        bubbleContainer = (ViewGroup) findViewById(R.id.bubbleContainer);
        vgBubble = (ViewGroup) findViewById(R.id.vgBubble);
        tvNotificationCounter = (TextView) findViewById(R.id.tvNotificationCounter);

        // Only the inner bubble receives touches, not the container that dismissWithAnimation
        // slides.
        vgBubble.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raised for every event of the gesture, before any classification.
        if (vfBubbleViewListener != null) vfBubbleViewListener.onBubbleTouched();
        switch (event.getAction()) {
            // Down resets both the gesture origin and the move reference; without it the first
            // MOVE delta would be measured from where the previous gesture ended.
            case MotionEvent.ACTION_DOWN:
                startClickTime = Calendar.getInstance().getTimeInMillis();
                startX = event.getRawX();
                startY = event.getRawY();
                prevX = event.getRawX();
                prevY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            // Cancel is classified exactly like a release. With a 20 px threshold, a 10 px, 200 ms
            // press is a click; a 50 px move to the right with at most 20 px vertical is a dismiss
            // swipe of any duration; a 50 px move to the left raises nothing.
            case MotionEvent.ACTION_CANCEL:
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                float diffX = currentX - startX;
                float diffY = currentY - startY;
                // a vertical drag beyond the swipe distance is neither a click nor a dismiss swipe
                if (Math.abs(diffY) <= MIN_SWIPE_DISTANCE) {
                    if (Math.abs(diffX) > MIN_SWIPE_DISTANCE) {
                        if (currentX > startX) {
                            if (vfBubbleViewListener != null) {
                                vfBubbleViewListener.onBubbleSwipedForDismiss();
                            }
                        }
                    } else {
                        if (clickDuration < MAX_CLICK_DURATION) {
                            if (vfBubbleViewListener != null) {
                                vfBubbleViewListener.onBubbleClicked();
                            }
                        }
                    }
                }

                return true;
            case MotionEvent.ACTION_MOVE:
                // The deltas are relative, so the listener must add them to its own position;
                // prevX and prevY advance only while a listener is set.
                if (vfBubbleViewListener != null) {
                    float currX = event.getRawX();
                    float currY = event.getRawY();
                    float dx = currX - prevX;
                    float dy = currY - prevY;
                    prevX = currX;
                    prevY = currY;
                    vfBubbleViewListener.onBubbleMoved(dx, dy);
                }

                break;
        }
        // Returning true for ACTION_DOWN is what makes the view keep receiving the MOVE and UP
        // events of the same gesture.
        return true;
    }


    public void dismissWithAnimation(final Runnable runnable) {
        // Slides the container right by its own width while fading it out over 700 ms,
        // overshooting slightly before it settles.
        bubbleContainer.animate()
                .translationX(bubbleContainer.getWidth())
                .alpha(0)
                .setDuration(700)
                .setInterpolator(new OvershootInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // minimize also raises onBubbleMinimized, which therefore fires before the
                        // caller's runnable.
                        minimize();
                        runnable.run();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                }).start();
    }

    /**
     * Each of minimize, maximize and destroy runs the base implementation first and notifies the
     * listener only after it returns.
     */
    @Override
    public void minimize() {
        super.minimize();
        if (vfBubbleViewListener != null) vfBubbleViewListener.onBubbleMinimized();
    }

    @Override
    public void maximize() {
        super.maximize();
        if (vfBubbleViewListener != null) vfBubbleViewListener.onBubbleMaximized();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (vfBubbleViewListener != null) vfBubbleViewListener.onBubbleClosed();
    }

    /**
     * Makes the counter visible before setting its text; hideBadge uses GONE, so the hidden badge
     * frees its layout space.
     */
    public void showBadge(String text) {
        tvNotificationCounter.setVisibility(View.VISIBLE);
        tvNotificationCounter.setText(text);
    }

    public void hideBadge() {
        tvNotificationCounter.setVisibility(View.GONE);
    }

}
