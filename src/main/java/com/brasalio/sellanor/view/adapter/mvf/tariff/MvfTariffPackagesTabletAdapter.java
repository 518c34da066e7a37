package com.brasalio.sellanor.view.adapter.mvf.tariff;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;

import java.util.ArrayList;

/**
 * Pager of the packages on the tablet high-speed details screen: one page per package with its
 * title. showCenterView marks the current page; the pages beside it are dimmed.
 */
public class MvfTariffPackagesTabletAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<MvfPackageServiceModel> items;
    private final SparseArray<View> pages = new SparseArray<>();

    public MvfTariffPackagesTabletAdapter(Context context, ArrayList<MvfPackageServiceModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setText(items.get(position).getTitle());
        container.addView(page);
        pages.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        pages.remove(position);
    }

    public void showCenterView(int position) {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setAlpha(pages.keyAt(i) == position ? 1f : 0.5f);
        }
    }
}
