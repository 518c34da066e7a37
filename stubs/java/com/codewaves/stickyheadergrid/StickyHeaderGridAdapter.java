// Stand-in for the StickyHeaderGrid library (no registry serves it): a RecyclerView adapter made
// of sections, each a header followed by its items. Subclasses answer in sections and offsets;
// this class maps them to the flat adapter positions.
package com.codewaves.stickyheadergrid;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyHeaderGridAdapter extends RecyclerView.Adapter<StickyHeaderGridAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public boolean isHeader() {
            return false;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return true;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getSectionCount();

    public abstract int getSectionItemCount(int section);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset);

    public int getSectionHeaderViewType(int section) {
        return 0;
    }

    public int getSectionItemViewType(int section, int offset) {
        return 0;
    }

    /**
     * Finds the section of a flat position: {section, offset}, offset -1 for the header.
     * Walks the sections each time, which is cheap for the short lists this adapter holds.
     */
    int[] locate(int position) {
        int start = 0;
        for (int section = 0, n = getSectionCount(); section < n; section++) {
            int end = start + 1 + getSectionItemCount(section);
            if (position < end) {
                return new int[] {section, position - start - 1};
            }
            start = end;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int section = 0, n = getSectionCount(); section < n; section++) {
            count += 1 + getSectionItemCount(section);
        }
        return count;
    }

    /** Even view types are headers, odd ones items, so both kinds keep their own type numbers. */
    @Override
    public final int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? getSectionHeaderViewType(at[0]) * 2 : getSectionItemViewType(at[0], at[1]) * 2 + 1;
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (viewType & 1) == 0
                ? onCreateHeaderViewHolder(parent, viewType >> 1)
                : onCreateItemViewHolder(parent, viewType >> 1);
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, at[0]);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1]);
        }
    }

    /** The list is laid out again in full, since the removed section's size is no longer known. */
    public void notifySectionInserted(int section) {
        notifyDataSetChanged();
    }

    public void notifySectionRemoved(int section) {
        notifyDataSetChanged();
    }
}
