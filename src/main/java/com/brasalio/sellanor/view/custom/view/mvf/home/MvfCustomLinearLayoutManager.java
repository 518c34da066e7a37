package com.brasalio.sellanor.view.custom.view.mvf.home;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list layout whose list is at most as high as maxVisibleItems rows (the first row's
 * height); longer lists scroll inside that height.
 */
public class MvfCustomLinearLayoutManager extends LinearLayoutManager {

    private final int maxVisibleItems;

    public MvfCustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int maxVisibleItems) {
        super(context, orientation, reverseLayout);
        this.maxVisibleItems = maxVisibleItems;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int count = state.getItemCount();
        if (count == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        View row = recycler.getViewForPosition(0);
        measureChildWithMargins(row, 0, 0);
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = getDecoratedMeasuredHeight(row) * Math.min(count, maxVisibleItems);
        recycler.recycleView(row);
        setMeasuredDimension(width, height);
    }
}
