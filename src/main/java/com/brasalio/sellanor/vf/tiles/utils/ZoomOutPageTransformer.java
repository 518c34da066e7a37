package com.brasalio.sellanor.vf.tiles.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * {@link ViewPager.PageTransformer} that shrinks and fades pages as they move
 * away from the center position.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.7f;
    private static final float MIN_ALPHA = 0.3f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // The scale never drops below 0.7, so it is clamped from |position| 0.3 onward.
            // Position 0.2 gives scale 0.8. On a 1000x1200 page that gives horzMargin 100 and
            // vertMargin 120, so the translation is -100 + 60 = -40 for positive positions.
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            if (position < 0) {
                //for swipe left (moving items to the right) as current page will be pushed out of the screen.
                //current item is animate to the right and its left most part is kept static on the screen (pivot point from which animation bound)
                //new center point (X) of scaled item = pivot point from which animation bound + horzMargin - (vertMargin / 2)
                view.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                //for swipe right (moving items to the left) as current page will be pushed out of the screen.
                //current item is animate to the left and its right most part is kept static on the screen (pivot point from which animation bound)
                //new center point (X) of scaled item = pivot point from which animation bound - horzMargin + (vertMargin / 2)
                view.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            // Alpha maps scale 0.7 to 1 onto 0.3 to 1. For example, scale 0.8 gives 0.3 + 0.1 /
            // 0.3 * 0.7 ≈ 0.53.
            view.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            view.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA));

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
