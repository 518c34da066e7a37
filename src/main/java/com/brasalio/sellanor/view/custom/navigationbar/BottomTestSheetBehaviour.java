/*
 * A bottom sheet behaviour whose two touch callbacks return false without calling the parent
 * class. The dragging logic of the parent therefore never receives touch events, so the sheet can
 * only move through state changes made in code.
 */
package com.brasalio.sellanor.view.custom.navigationbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomTestSheetBehaviour<V extends View> extends BottomSheetBehavior<V> {
        public BottomTestSheetBehaviour() {
        }

        /**
         * Used when the behaviour is declared in an XML layout.
         */
        public BottomTestSheetBehaviour(Context context, AttributeSet attrs) {
            super(context, attrs);
        }


        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
            return false;
        }
    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return false;
    }
}
