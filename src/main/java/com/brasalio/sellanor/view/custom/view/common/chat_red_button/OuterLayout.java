/*
 * Lets the user drag a floating actions menu up and down by its expand button, using
 * ViewDragHelper. A touch is intercepted only when it lands inside the button's on-screen bounds
 * while the menu is collapsed. The callback then captures the menu view, pins it to the right
 * edge, clamps its top by expand state and direction, and records each top, so that coming to rest
 * at 0 or at the range sets the open flag. onFinishInflate must have run so the button and menu
 * are found, and computeScroll drives settling frame by frame.
 */
package com.brasalio.sellanor.view.custom.view.common.chat_red_button;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.brasalio.sellanor.R;

public class OuterLayout extends RelativeLayout {


    private ViewDragHelper mDragHelper;

    private FloatingActionsMenu mFloatingActionsMenu;
    private View mDraggingButton;

    /**
     * Last top of the dragged view, compared with 0 and mVerticalRange when dragging stops.
     */
    private int mDraggingBorder;
    private int mVerticalRange;

    /**
     * Mirrors the helper's drag state; 0 is ViewDragHelper.STATE_IDLE.
     */
    private int mDraggingState = 0;
    private final double AUTO_OPEN_SPEED_LIMIT = 800.0;

    private boolean mIsOpen = false;

    private int STATUS_BAR_HEIGHT;

    public OuterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        mDraggingButton = findViewById(R.id.fab_expand_menu_button);
        mFloatingActionsMenu = (FloatingActionsMenu) findViewById(R.id.floating_layout);

        mDragHelper = ViewDragHelper.create(this, 1f, new DragHelperCallback());

        mIsOpen = false;
        STATUS_BAR_HEIGHT = (int) getResources().getDimension(R.dimen.toolbar_status_bar_padding);
        super.onFinishInflate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Two thirds of the height, e.g. 1000 px gives 660.
        mVerticalRange = (int) (h * 0.66);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private boolean isChatTeaserTarget(MotionEvent ev) {
        boolean result = false;

        try {
            int[] location = new int[2];
            // Both the button location and the raw event coordinates are in screen space, so the
            // layout's own offset does not matter; the strict comparisons exclude the edges.
            mDraggingButton.getLocationOnScreen(location);
            int dragHandleBottom = location[1] + mDraggingButton.getMeasuredHeight();
            int dragHandleTop = location[1];
            int eventY = (int) ev.getRawY();
            int dragHandleRight = location[0] + mDraggingButton.getMeasuredWidth();
            int dragHandleLeft = location[0];
            int eventX = (int) ev.getRawX();
            result = (
                    (eventY > dragHandleTop && eventY < dragHandleBottom) &&
                            (eventX > dragHandleLeft && eventX < dragHandleRight)
            )
            ;
        } catch (Exception e) {
            // Any exception, such as a missing button view, counts as a miss.
            result = false;
        }

        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Covers touches that arrive before onFinishInflate created the helper.
        if (mDragHelper == null) {
            mDragHelper = ViewDragHelper.create(this, 1f, new DragHelperCallback());
        }

        // The helper only sees events that hit the button, and it sees them before the expanded
        // check runs.
        return (
                ev != null
                        && isChatTeaserTarget(ev)
                        && mDragHelper.shouldInterceptTouchEvent(ev)
                        && !mFloatingActionsMenu.isExpanded()
        );
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Once a drag or settle is underway, events keep going to the helper even if the finger
        // leaves the button.
        if (isChatTeaserTarget(ev) || isMoving()) {
            mDragHelper.processTouchEvent(ev);
            return true;
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // true means settling is still running, so another frame is requested.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public boolean isMoving() {
        return (mDraggingState == ViewDragHelper.STATE_DRAGGING || mDraggingState == ViewDragHelper.STATE_SETTLING);
    }

    public boolean isOpen() {
        return mIsOpen;
    }


    private void onStartDragging() {
    }

    private void onStopDraggingToClosed() {
    }

    public class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the menu itself is captured, though the touch must start on its button.
            return child.getId() == R.id.floating_layout;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == mDraggingState) { // no change
                return;
            }

            // On coming to rest, a top of neither 0 nor the range leaves mIsOpen unchanged.
            if ((mDraggingState == ViewDragHelper.STATE_DRAGGING || mDraggingState == ViewDragHelper.STATE_SETTLING)
                    && state == ViewDragHelper.STATE_IDLE) {

                // mIsOpen is set when the view comes to rest exactly at the range, and cleared
                // when it comes to rest at zero.
                if (mDraggingBorder == 0) {
                    mIsOpen = false;
                    onStopDraggingToClosed();
                } else if (mDraggingBorder == mVerticalRange) {
                    mIsOpen = true;
                }
            }

            if (state == ViewDragHelper.STATE_DRAGGING) {
                onStartDragging();
            }

            mDraggingState = state;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mDraggingBorder = top;

        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return mVerticalRange;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // The horizontal position ignores the drag and keeps the menu on the right edge, e.g.
            // 1080 - 200 = 880.
            return getWidth() - child.getWidth();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            final int topBound;
            final int bottomBound;

            final int paddingTop = getPaddingTop();

            final int measuredHeight = getMeasuredHeight();
            final int childHeight = child.getMeasuredHeight();


            // Expanded: the whole menu stays inside the layout.
            if (mFloatingActionsMenu.isExpanded()) {
                topBound = getPaddingTop();
                bottomBound = getMeasuredHeight() - child.getMeasuredHeight();
            } else if (mFloatingActionsMenu.getExpandDirection() == FloatingActionsMenu.EXPAND_DOWN) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    topBound = getTop();
                } else {
                    topBound = getTop() + STATUS_BAR_HEIGHT;
                }
                bottomBound = getMeasuredHeight() - mDraggingButton.getMeasuredHeight();

            } else {
                // Expanding upwards: the menu may rise above the layout, e.g. child 600, button
                // 150, padding 72 gives a top bound of -378.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    topBound = -child.getMeasuredHeight() + mDraggingButton.getMeasuredHeight();
                } else {
                    topBound = -child.getMeasuredHeight() + mDraggingButton.getMeasuredHeight() + STATUS_BAR_HEIGHT;
                }
                bottomBound = getMeasuredHeight() - child.getMeasuredHeight();
            }


            // If the bounds cross, min wins and bottomBound is used.
            return Math.min(Math.max(top, topBound), bottomBound);
        }
    }
}
