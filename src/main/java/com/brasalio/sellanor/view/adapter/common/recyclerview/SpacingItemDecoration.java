/*
 * Adds spacing around each item of a RecyclerView as its child views are laid out. Only the item
 * at adapter position 0 gets left spacing, and every item gets right spacing, so two neighbouring
 * items are separated by a single gap. Each item also gets the vertical spacing above and below
 * it. Items for which skipLookup answers true keep the offsets they already had.
 */
package com.brasalio.sellanor.view.adapter.common.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    protected int verticalSpacing = 1;
    protected int horizontalSpacing = 1;
    /**
     * By default no position is skipped; only subclasses or classes in the same package can
     * replace this lookup.
     */
    protected SkipLookup skipLookup = position -> false;


    @Inject
    public SpacingItemDecoration() {
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!skipLookup.shouldSkip(position)) {
            // getChildAdapterPosition returns NO_POSITION (-1) for a view with no adapter
            // position, and -1 < 1, so such a view also gets left spacing.
            if (position < 1) {
                outRect.left = horizontalSpacing;
            }
            // With horizontalSpacing 8, item 0 gets 8 on the left and 8 on the right, and each
            // later item gets only 8 on the right, so every gap is 8 rather than 16.
            outRect.right = horizontalSpacing;
            outRect.bottom = outRect.top = verticalSpacing;
        }
    }


    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }


    interface SkipLookup {
        boolean shouldSkip(int position);
    }

}
