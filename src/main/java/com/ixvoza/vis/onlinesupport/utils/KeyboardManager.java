/*
 * Detects whether the soft keyboard is shown by comparing a root view's height with the display
 * height on every global layout pass, and shows or hides the keyboard on request. Each registered
 * listener gets its own instance, stored in a static map keyed by that listener, so the listener
 * object is also the handle used to remove it. Adding attaches the instance to the view tree
 * observer, and removing detaches it and clears its callback. The static visibility helpers go
 * through the input method service and print and swallow any exception.
 */
package com.ixvoza.vis.onlinesupport.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

public class KeyboardManager implements ViewTreeObserver.OnGlobalLayoutListener {
    private View mRootView;
    private float mScreenDensity = 1f;
    private SoftKeyboardToggleListener mCallback;
    /**
     * Holds each instance, and through it its root view, until that listener is removed.
     */
    private static HashMap<SoftKeyboardToggleListener, KeyboardManager> sListenerMap = new HashMap<SoftKeyboardToggleListener, KeyboardManager>();

    private KeyboardManager(View rootView, SoftKeyboardToggleListener callback) {
        super();
        this.mCallback = callback;
        this.mRootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Density turns the pixel gap into dp, so the 200 dp threshold means the same on every
        // screen.
        mScreenDensity = rootView.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        WindowManager wm =
                (WindowManager) mRootView.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRectSize(r);

        // This runs on every layout pass, so the callback can report the same state many times.
        // Example: a 1920 px display, a 1200 px root view and density 3 give 720 px, which is 240
        // dp and is reported as visible.
        float heightDiff = (r.bottom - r.top) - mRootView.getHeight();
        heightDiff = heightDiff / mScreenDensity;
        if (mCallback != null) {
            // keyboard is treated as visible when it covers more than 200dp
            mCallback.onToggleSoftKeyboard(heightDiff > 200);
        }
    }

    private void removeListener() {
        // Cleared first, so any later onGlobalLayout call on this instance reports nothing.
        mCallback = null;
        // removeOnGlobalLayoutListener exists only from API 16. Older versions need the deprecated
        // name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            mRootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    public static void addKeyboardToggleListener(View rootView, SoftKeyboardToggleListener listener) {
        // Dropping any earlier registration keeps one instance per listener. Re-adding the same
        // listener therefore leaves no second observer calling it.
        removeKeyboardToggleListener(listener);
        sListenerMap.put(listener, new KeyboardManager(rootView, listener));
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        // The first child of the content frame is the view set through setContentView, so this
        // must run after a content view is set.
        View content = viewGroup.getChildAt(0);
        addKeyboardToggleListener(content, listener);
    }


    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        if (sListenerMap.containsKey(listener)) {
            KeyboardManager l = sListenerMap.get(listener);
            l.removeListener();
            sListenerMap.remove(listener);
        }
    }

    public static void removeAllKeyboardToggleListeners() {
        for (SoftKeyboardToggleListener l : sListenerMap.keySet())
            sListenerMap.get(l).removeListener();

        // The map is cleared after the loop rather than during it, because removing keys while
        // iterating the key set would throw ConcurrentModificationException.
        sListenerMap.clear();
    }


    public static void setKeyboardVisibility(View currentFocusedView, final boolean show) {
        if (null == currentFocusedView) {
            return;
        }
        if (show == false) {
            try {
                InputMethodManager imm = (InputMethodManager) currentFocusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hiding needs only the window token, so any view attached to that window works.
                imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                InputMethodManager imm = (InputMethodManager) currentFocusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // showSoftInput keeps the keyboard shown; toggleSoftInput flips the current state,
                // so it is used only when no active input view has focus.
                View focusedView = currentFocusedView.findFocus();
                if (focusedView != null && imm.isActive(focusedView)) {
                    imm.showSoftInput(focusedView, InputMethodManager.SHOW_FORCED);
                } else {
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void setKeyboardVisibility(Activity activity, boolean show) {
        if (null == activity) {
            return;
        }
        if (show == false) {
            try {
                // getCurrentFocus can return null. The view overload then returns without hiding
                // anything.
                View currentFocusedView = activity.getCurrentFocus();
                setKeyboardVisibility(currentFocusedView, false);//call the
                // other method instead
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // The decor view is the window's root, so findFocus in the view overload searches
                // the whole window.
                View decView = activity.getWindow().getDecorView();
                setKeyboardVisibility(decView, true);//call the other method instead
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }
}
