package com.brasalio.sellanor.view.fragment.common.shopfinder;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.manual_search.VFShopFinderManualSearchBaseView;

public class VfShopFinderManualSearchBaseFragment$$ViewBinder<T extends VfShopFinderManualSearchBaseFragment> extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The view is required: if the layout has no view with this id, ButterKnife throws an
        // error naming shopFinderManualSearchView. castView fails the same way for a view of the
        // wrong type.
        view = (View) finder.findRequiredView(source, R.id.vf_shopfinder_manualsearch_v, "field 'shopFinderManualSearchView'");
        target.shopFinderManualSearchView = (VFShopFinderManualSearchBaseView) finder.castView(view, R.id.vf_shopfinder_manualsearch_v, "field 'shopFinderManualSearchView'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.shopFinderManualSearchView = null;

    }
}
