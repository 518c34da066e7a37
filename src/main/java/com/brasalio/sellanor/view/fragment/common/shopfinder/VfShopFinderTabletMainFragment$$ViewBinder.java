package com.brasalio.sellanor.view.fragment.common.shopfinder;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchBaseView;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapTabletView;

public class VfShopFinderTabletMainFragment$$ViewBinder<T extends VfShopFinderTabletMainFragment> extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // Each lookup is required: a missing id or a wrong view type makes ButterKnife fail with a
        // message naming the field.
        view = (View) finder.findRequiredView(source, R.id.vf_shopfinder_manualsearch_v, "field 'shopFinderManualSearchView'");
        target.shopFinderManualSearchView = (VFShopFinderManualSearchBaseView) finder.castView(view, R.id.vf_shopfinder_manualsearch_v, "field 'shopFinderManualSearchView'");
        // The map view is looked up in the same source as the search view, and both must be
        // present for binding to finish.
        view = (View) finder.findRequiredView(source, R.id.vf_shopfinder_mapsearch_v, "field 'shopFinderMapSearchView'");
        target.shopFinderMapSearchView = (VFShopFinderMapTabletView) finder.castView(view, R.id.vf_shopfinder_mapsearch_v, "field 'shopFinderMapSearchView'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.shopFinderManualSearchView = null;
        target.shopFinderMapSearchView = null;

    }
}
