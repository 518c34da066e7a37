// Stand-in for the InfiniteViewPager library (no registry serves it): wraps a PagerAdapter so
// that its pages repeat, which lets the pager run round from the last page to the first.
package com.antonyt.infiniteviewpager;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class InfinitePagerAdapter extends PagerAdapter {

    /** How many times the real pages are repeated; far more than anyone swipes. */
    static final int LOOPS = 1000;

    private final PagerAdapter adapter;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    private int real(int position) {
        return position % getRealCount();
    }

    @Override
    public int getCount() {
        return getRealCount() * LOOPS;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return adapter.instantiateItem(container, real(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.destroyItem(container, real(position), object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public float getPageWidth(int position) {
        return adapter.getPageWidth(real(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return adapter.getPageTitle(real(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return adapter.getItemPosition(object);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.setPrimaryItem(container, real(position), object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }
}
