/*
 * Lays out spacing for a grid with a fixed number of columns. The horizontal space is cut into
 * equal steps of horizontalSpacing / columns, so the gaps between columns and the outer margins
 * all match. Only the first row gets top spacing, and every row gets bottom spacing. setColumns
 * must be called before layout, because columns starts at 0 and position % 0 throws
 * ArithmeticException.
 */
package com.brasalio.sellanor.view.adapter.common.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

public class SpacingItemDecorationGrid extends SpacingItemDecoration {

    protected int columns;


    @Inject
    public SpacingItemDecorationGrid() {
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!skipLookup.shouldSkip(position)) {
            // The column is found from the adapter position, so every row is assumed to hold
            // exactly columns items.
            int column = position % columns;
            // With spacing 12 and 3 columns the step is 4, giving left/right offsets of 12/4, 8/8
            // and 4/12; each inner gap is then 4 + 8 = 12. Integer division drops any remainder:
            // with spacing 10 and 3 columns the step is 3.
            outRect.left = horizontalSpacing - column * (horizontalSpacing / columns);
            outRect.right = (column + 1) * (horizontalSpacing / columns);
            // Positions 0 to columns - 1 make up the first row, which alone gets top spacing;
            // bottom spacing below every row then separates the rows.
            if (position < columns) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        }
    }


    public void setColumns(int columns) {
        this.columns = columns;
    }

}
