/*
 * Gives every item half the spacing as a margin on each side and pads the RecyclerView by the same
 * half. Neighbouring items therefore end up one full spacing apart, and edge items are a full
 * spacing from the list border.
 */
package com.brasalio.sellanor.vf.home.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StaggeredGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int halfHorizontalSpacing;
    private int halfVerticalSpacing;

    /**
     * Sets decorator for <b>staggered layout</b>
     *
     * @param vSpace   vertical spacing in pixels
     * @param hSpace   horizontal spacing in pixels
     */
    StaggeredGridSpacingItemDecoration(int vSpace, int hSpace) {
        // Integer division drops a remainder: hSpace 5 gives 2 per side, so items are 4 pixels
        // apart.
        halfHorizontalSpacing = hSpace / 2;
        halfVerticalSpacing = vSpace / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The check keeps setPadding from running again for every item once the padding is set;
        // with clipping off, items still draw while scrolling through the padding.
        if (parent.getPaddingLeft() != halfHorizontalSpacing) {
            parent.setPadding(halfHorizontalSpacing, halfVerticalSpacing, halfHorizontalSpacing, halfVerticalSpacing);
            parent.setClipToPadding(false);
        }
        outRect.bottom = outRect.top = halfVerticalSpacing;
        outRect.right = outRect.left = halfHorizontalSpacing;
    }

}
