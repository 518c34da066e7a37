// Stand-in for the floatingactionbutton fork the chat button uses (no registry serves it): lets
// the user swipe a view sideways to dismiss it. The view follows the finger and fades; released
// past a third of its width it slides out and the callbacks hear of it, otherwise it slides back.
// Taps still reach the view's own click handling.
package com.getbase.floatingactionbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class SwipeDismissTouchListener implements View.OnTouchListener {

    public interface DismissCallbacks {
        boolean canDismiss(Object token);

        void onDismiss(View view, Object token);

        /** True while a finger is on the view, false once it is lifted. */
        void pauseTimer(boolean pause);
    }

    private final View view;
    private final Object token;
    private final DismissCallbacks callbacks;
    private final int slop;
    private final long animationTime;
    private float downX;
    private boolean swiping;

    public SwipeDismissTouchListener(View view, Object token, DismissCallbacks callbacks) {
        this.view = view;
        this.token = token;
        this.callbacks = callbacks;
        slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        animationTime = view.getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float dx = event.getRawX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                swiping = false;
                callbacks.pauseTimer(true);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && Math.abs(dx) > slop && callbacks.canDismiss(token)) {
                    swiping = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    view.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    view.setTranslationX(dx);
                    view.setAlpha(Math.max(0f, 1f - Math.abs(dx) / Math.max(1, view.getWidth())));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                callbacks.pauseTimer(false);
                if (!swiping) {
                    return false;
                }
                swiping = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > view.getWidth() / 3f) {
                    view.animate().translationX(Math.signum(dx) * view.getWidth()).alpha(0).setDuration(animationTime)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    callbacks.onDismiss(view, token);
                                }
                            });
                } else {
                    view.animate().translationX(0).alpha(1).setDuration(animationTime).setListener(null);
                }
                return true;
            default:
                return false;
        }
    }
}
