/*
 * Keeps a list of items and binds each one to a view holder, passing bind, click and recycle
 * events to hooks that subclasses override. show swaps in the caller's list object and redraws
 * every row, while append adds to whichever list is held and reports only the new range. Each
 * holder remembers the item it last bound, so recycle can hand that item to onRecycle.
 */
package com.brasalio.sellanor.view.adapter.common.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewAdapter.BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    private List<T> items = new ArrayList<>();


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public final void onViewRecycled(VH holder) {
        holder.recycle();
    }

    public final void show(List<T> list) {
        // The passed list itself is kept, not a copy, so a later append adds into that same list
        // object.
        items = list;
        notifyDataSetChanged();
    }

    public final void append(List<T> list) {
        items.addAll(list);
        // This must run after addAll: with 3 items and 2 appended, the size is 5 and the inserted
        // range starts at 5 - 2 = 3 with a count of 2.
        notifyItemRangeInserted(items.size() - list.size(), list.size());
    }

    public List<T> getItems() {
        return items;
    }

    public static abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

        // Item currently bound, handed to onRecycle when the holder is recycled
        private T t;


        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public final void bind(T o) {
            t = o;
            onBind(o);
            // The listener is replaced on every bind so that a click reports the item bound now,
            // not one from an earlier position.
            itemView.setOnClickListener(view -> onClicked(o));
        }

        public void onBind(T o) {
        }

        public void onClicked(T o) {
        }

        public final void recycle() {
            // Passes the item from the last bind, or null if this holder was never bound.
            onRecycle(t);
        }

        public void onRecycle(T o) {
        }

    }


}
