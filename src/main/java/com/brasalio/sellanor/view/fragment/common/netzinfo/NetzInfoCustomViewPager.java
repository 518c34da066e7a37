/*
 * Makes a ViewPager as tall as the page view last passed to measureCurrentView, raised to the set
 * minimum height when that is larger. Until a view is given, measuring uses the normal ViewPager
 * behaviour.
 */
package com.brasalio.sellanor.view.fragment.common.netzinfo;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class NetzInfoCustomViewPager extends ViewPager {
    private int minViewPagerHeight = 0;
    private View mCurrentView;
    public NetzInfoCustomViewPager(Context context) {
        super(context);
    }

    public NetzInfoCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(mCurrentView == null){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = 0;
        // Measures the page with the pager's width and unbounded height to get its natural height.
        // For example, 300 px with a minimum of 400 gives an exact height of 400.
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = mCurrentView.getMeasuredHeight();
        if (h > height) height = h;

        //enforce the minimum view pager height if one is set
        if (minViewPagerHeight > 0 && height < minViewPagerHeight)
            height = minViewPagerHeight;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        // requestLayout triggers a new measure pass that uses the new page.
        requestLayout();
    }

    public int measureFragment(View view) {
        int height = 0;
        if (view != null) {
            // A spec of 0 means unspecified mode with size 0, so this returns the view's natural
            // height without changing the pager.
            view.measure(0, 0);
            height = view.getMeasuredHeight();
        }
        return height;
    }

    /**
     * sets minimum view pager height
     */
    public void setMinViewPagerHeight(int minViewPagerHeight){
        this.minViewPagerHeight = minViewPagerHeight;
    }
}
