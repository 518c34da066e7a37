package com.brasalio.sellanor.view.fragment.common.shopfinder;

import android.view.View;

import butterknife.ButterKnife;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.view.core.BaseFragment$$ViewBinder;
import com.brasalio.sellanor.view.custom.view.common.shopfinder.map.VFShopFinderMapPhoneView;

public class VfShopFinderPhoneMainFragment$$ViewBinder<T extends VfShopFinderPhoneMainFragment> extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // This lookup is required: ButterKnife reports an error naming
        // shopFinderResultMapSearchPhoneView if the id is absent. castView does the same when the
        // view is not a VFShopFinderMapPhoneView.
        view = (View) finder.findRequiredView(source, R.id.vf_shopfinder_mapsearch_v, "field 'shopFinderResultMapSearchPhoneView'");
        target.shopFinderResultMapSearchPhoneView = (VFShopFinderMapPhoneView) finder.castView(view, R.id.vf_shopfinder_mapsearch_v, "field 'shopFinderResultMapSearchPhoneView'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.shopFinderResultMapSearchPhoneView = null;

    }
}
