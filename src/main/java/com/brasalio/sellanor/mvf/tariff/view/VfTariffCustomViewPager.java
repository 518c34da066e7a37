/*
 * Sizes a ViewPager to fit the page it is given rather than its tallest child. measureCurrentView
 * stores a page and requests layout. onMeasure then combines that page's height with the tab
 * layout height and the minimum set beforehand. With no page stored, it measures as a plain
 * ViewPager.
 */
package com.brasalio.sellanor.mvf.tariff.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.brasalio.sellanor.R;

public class VfTariffCustomViewPager extends ViewPager {

    private View mCurrentView;
    private int minViewPagerHeight = 0;
    private int tabLayoutHeight;

    public VfTariffCustomViewPager(Context context) {
        super(context);
    }

    public VfTariffCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // A first pass at the minimum height (zero when unset) lays out the pager, then the
            // page is measured with unbounded height. For example, tab 100 + page 600 − margin 20
            // gives 680, which beats a minimum of 400.
            int height = minViewPagerHeight > 0 ? minViewPagerHeight : 0;
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int fragmentHeight = mCurrentView.getMeasuredHeight();
            int viewPagerHeight = tabLayoutHeight + fragmentHeight - (int)(getResources().getDimension(R.dimen.activity_vertical_margin));
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewPagerHeight > height ? viewPagerHeight : height, MeasureSpec.EXACTLY));
        }
    }

    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        requestLayout();
    }

    public int measureFragment(View view) {
        if (view == null) {
            return 0;
        }
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }

    public void setMinViewPagerHeight(int minViewPagerHeight) {
        this.minViewPagerHeight = minViewPagerHeight;
    }

    public void setTabLayoutHeight(int tabLayoutHeight) {
        this.tabLayoutHeight = tabLayoutHeight;
    }
}
