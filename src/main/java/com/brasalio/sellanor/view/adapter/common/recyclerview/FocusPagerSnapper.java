/*
 * Snaps a RecyclerView one page at a time and animates the snapped item: on each scroll callback,
 * the view that was scaled up before plays a scale-out animation, and the view that is snapped now
 * plays a scale-in. Focus changes go to an optional listener, and only when the snapped adapter
 * position is valid and differs from the last one reported. The elevation of the first focused
 * view becomes the default for every item: scaled-down views go back to it, and the focused view
 * is raised to twice that value. attachToRecyclerView must be called first, because it resets this
 * state and installs the scroll listener that drives the updates.
 */
package com.brasalio.sellanor.view.adapter.common.recyclerview;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brasalio.sellanor.R;

import javax.inject.Inject;

/**
 * Pager snap helper that scales up the snapped item and reports focus changes.
 */

public class FocusPagerSnapper extends PagerSnapHelper {

    private RecyclerView recyclerView;

    private FocusChangeListener focusChangeListener;
    /**
     * The last position sent to the listener; it starts as NO_POSITION, so the first valid snap is
     * always reported.
     */
    private int lastIndex;
    private View lastScaledView;
    /**
     * Holds -1 until the first reported focus change reads the real elevation from the snapped
     * view.
     */
    private float defaultElevation;
    private boolean defaultElevationObtained;

    public interface FocusChangeListener {
        void onChange(int position);
    }


    @Inject
    public FocusPagerSnapper() {
    }


    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Resets the focus and elevation tracking on each attach, so the next snap is reported
        // again and its elevation is read again.
        lastIndex = RecyclerView.NO_POSITION;
        defaultElevation = -1f;
        defaultElevationObtained = false;
        // A null RecyclerView detaches the helper, and no scroll listener is added in that case.
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateItem();
                }
            });
        }
    }


    private void updateItem() {
        if (recyclerView != null) {
            if (lastScaledView != null) {
                // The view is captured in a final local so that the end callback restores the view
                // that was scaled down, even after lastScaledView points to a newer view.
                final View scaledDownView = lastScaledView;
                Animation animationScaleDown = AnimationUtils.loadAnimation(recyclerView.getContext(), R.anim.scale_out);
                // fillAfter keeps the scaled-down size after the animation ends instead of jumping
                // back to full size.
                animationScaleDown.setFillAfter(true);
                animationScaleDown.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ViewCompat.setElevation(scaledDownView, defaultElevation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                lastScaledView.startAnimation(animationScaleDown);
            }
            // findSnapView returns the view that PagerSnapHelper would settle on, or null when no
            // such view is found, for example in an empty list.
            lastScaledView = findSnapView(recyclerView.getLayoutManager());
            if (lastScaledView != null) {
                Animation animationScaleUp = AnimationUtils.loadAnimation(recyclerView.getContext(), R.anim.scale_in);
                animationScaleUp.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Doubles the default elevation so the focused item draws above its
                        // neighbours, for example 4 becomes 8.
                        ViewCompat.setElevation(lastScaledView, defaultElevation*2.0f);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                animationScaleUp.setFillAfter(true);
                lastScaledView.startAnimation(animationScaleUp);
                // updatePosition runs right after the scale-in starts, so defaultElevation is
                // already read before either end callback runs.
                updatePosition(recyclerView.getLayoutManager().getPosition(lastScaledView));
            }
        }
    }


    private void updatePosition(int newPosition) {
        // With lastIndex at 2, more scrolling inside item 2 sends nothing; once item 3 becomes the
        // snap view, onChange(3) is called and lastIndex becomes 3.
        if (newPosition != RecyclerView.NO_POSITION && newPosition != lastIndex) {
            if (!defaultElevationObtained) {
                // Read only once, from the first focused view, and then reused for every item.
                defaultElevation = ViewCompat.getElevation(lastScaledView);
                defaultElevationObtained = true;
            }
            if (focusChangeListener != null) {
                focusChangeListener.onChange(newPosition);
            }
            lastIndex = newPosition;

        }
    }


    /**
     * Pass null to stop the notifications; a listener set later hears only changes that happen
     * after it is set.
     */
    public void setFocusChangeListener(FocusChangeListener l) {
        focusChangeListener = l;
    }

}
