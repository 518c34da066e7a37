/*
 * A ListView for use inside a scrolling parent that decides, per touch event, whether the list or
 * the parent handles a vertical drag. onInterceptTouchEvent stops claiming drag moves once the
 * last child's bottom edge sits exactly at the bottom of the visible area. onTouchEvent asks the
 * parent to stop intercepting whenever canScrollVertically reports the list is away from its top.
 * Each method logs any throwable through ExceptionHandler with its join point and then rethrows it
 * unchanged.
 */
package com.brasalio.sellanor.view.custom.view.mvf.quick_check;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BottomSheetListView extends ListView {
    /**
     * Static join-point descriptions for the three overridden methods, filled once by
     * ajc$preClinit when the class loads and reused on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    private static void ajc$preClinit() {
        Factory factory = new Factory("BottomSheetListView.java", BottomSheetListView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInterceptTouchEvent", "com.brasalio.sellanor.view.custom.view.mvf.quick_check.BottomSheetListView", "android.view.MotionEvent", "motionEvent", "", "boolean"), 17);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTouchEvent", "com.brasalio.sellanor.view.custom.view.mvf.quick_check.BottomSheetListView", "android.view.MotionEvent", "motionEvent", "", "boolean"), 31);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canScrollVertically", "com.brasalio.sellanor.view.custom.view.mvf.quick_check.BottomSheetListView", "android.widget.AbsListView", "absListView", "", "boolean"), 38);
    }

    static {
        ajc$preClinit();
    }

    public BottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With no children, childAt is null and atBottom is false, so the default interception
     * applies. Example: height 600, scrollY 0 and a last-child bottom of 600 give 600 - 600 = 0,
     * so a move returns false and the list does not take over that drag. A bottom of 640 gives 40,
     * so super decides.
     */
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, motionEvent);
        try {
            View childAt = getChildAt(getChildCount() - 1);
            // Don't intercept moves once the last child is scrolled to the bottom
            boolean atBottom = childAt != null && childAt.getBottom() - (getHeight() + getScrollY()) == 0;
            // Only drags are held back at the bottom. Down, up and other actions always use the
            // default handling.
            return (motionEvent.getAction() != MotionEvent.ACTION_MOVE || !atBottom) ? super.onInterceptTouchEvent(motionEvent) : false;
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, motionEvent);
        try {
            // Disallowing interception stops the parent from claiming the rest of this gesture, so
            // the list keeps scrolling itself while it is away from its top; at the top the parent
            // may still take the drag.
            if (canScrollVertically(this)) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.onTouchEvent(motionEvent);
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }

    /**
     * Returns true when the first visible position is not 0 or the first child's top is not 0, for
     * example -12 after a partial scroll. A null or empty list gives false.
     */
    public boolean canScrollVertically(AbsListView absListView) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, absListView);
        try {
            boolean canScroll = true;
            // The child count is checked first because getChildAt(0) below needs at least one
            // child to exist.
            if (absListView == null || absListView.getChildCount() <= 0) {
                return false;
            }
            boolean scrolledFromTop = absListView.getFirstVisiblePosition() != 0 || absListView.getChildAt(0).getTop() != 0;
            boolean reachedEnd = scrolledFromTop && getLastVisiblePosition() == absListView.getChildCount();
            if (!(scrolledFromTop || reachedEnd)) {
                canScroll = false;
            }
            return canScroll;
        } catch (Throwable throwable) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, throwable);
            throw throwable;
        }
    }
}
