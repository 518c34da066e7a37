// Stand-in for the StickyHeaderGrid library (no registry serves it): lays a
// StickyHeaderGridAdapter out as a grid in which each section header takes a whole row.
// Headers scroll with the list; they are not pinned to the top.
package com.codewaves.stickyheadergrid;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderGridLayoutManager extends GridLayoutManager {

    private RecyclerView.Adapter<?> adapter;

    public StickyHeaderGridLayoutManager(int spanCount) {
        // GridLayoutManager keeps no reference to the context.
        super(null, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter instanceof StickyHeaderGridAdapter && position < adapter.getItemCount()
                        && ((StickyHeaderGridAdapter) adapter).locate(position)[1] < 0 ? getSpanCount() : 1;
            }
        });
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        adapter = newAdapter;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        adapter = view.getAdapter();
    }
}
