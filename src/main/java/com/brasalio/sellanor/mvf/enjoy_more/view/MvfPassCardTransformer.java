package com.brasalio.sellanor.mvf.enjoy_more.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pass cards pager transformer: the centred card is shown at full size and raised, its neighbours
 * shrink towards minScale and move in by the pager margin so that their edges stay in view.
 */
public class MvfPassCardTransformer implements ViewPager.PageTransformer {
    private final float minScale;
    private final int pagerMargin;
    private final int baseElevation;
    private final int raisingElevation;

    public MvfPassCardTransformer(float minScale, int pagerMargin, int baseElevation, int raisingElevation) {
        this.minScale = minScale;
        this.pagerMargin = pagerMargin;
        this.baseElevation = baseElevation;
        this.raisingElevation = raisingElevation;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setTranslationX(-Math.signum(position) * pagerMargin * distance);
        page.setElevation(baseElevation + raisingElevation * (1f - distance));
    }
}
