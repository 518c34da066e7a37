/*
 * A ViewPager that tells a listener when the user drags leftward on the last page, while still
 * passing every touch event to normal paging. The drag start x is kept between events and reset to
 * zero off the last page or after a rightward release.
 */
package com.brasalio.sellanor.view.custom.view_pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BounceListenerViewPager extends ViewPager {

    float mStartDragX;
    /**
     * Optional; while null, a swipe out is still detected but not reported.
     */
    OnSwipeOutListener mListener;

    public BounceListenerViewPager(Context context) {
        super(context);
    }

    public BounceListenerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeOutListener(OnSwipeOutListener listener) {
        mListener = listener;
    }

    public interface OnSwipeOutListener {
        void onSwipeOutAtEnd();
    }

    // On the last page, a leftward drag that ends in ACTION_UP notifies the listener.
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Requires an adapter to be set. Tracking only happens on the last page, for example index
        // 4 when there are 5 items.
        if (getCurrentItem() == getAdapter().getCount() - 1) {
            float x = ev.getX();
            switch(ev.getAction() & MotionEvent.ACTION_MASK){
                case MotionEvent.ACTION_DOWN:
                    mStartDragX = x;
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    // A release left of the down point, such as down at 300 and up at 120, counts
                    // as a swipe out; the start value is not reset in that case.
                    if (x < mStartDragX) {
                        if (mListener != null)
                            mListener.onSwipeOutAtEnd();
                    } else
                        mStartDragX = 0;
                    break;
            }
        } else {
            mStartDragX = 0;
        }

        // Paging runs for every event, so the listener is notified in addition to the normal
        // swipe, not instead of it.
        return super.onTouchEvent(ev);
    }

}
