/*
 * Shows the FAQ list. Once the config is loaded the fragment asks the presenter to load data, and
 * the resulting VfFaqServiceModel arrives through setVfFaqServiceModel, which builds the adapter
 * and sizes the list. On phones a different fragment theme is chosen before the base class creates
 * the view.
 */
package com.brasalio.sellanor.view.fragment.common.faq;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.faq.VfFaqServiceModel;
import com.brasalio.sellanor.presenter.common.faq.VfFaqBasePresenter;
import com.brasalio.sellanor.view.adapter.common.faq.VfFaqBaseAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.ScreenUtils;

public class VfFaqBaseFragment extends BaseScreenFragment<VfFaqBasePresenter> {

    @Bind(R.id.vf_faq_lv)
    ListView faqlistview;

    private VfFaqBaseAdapter vfFaqBaseAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreateView runs; on tablets the default value is kept.
        if (!getContext().getResources().getBoolean(R.bool.isTablet)) {
            fragmentTheme = 3;
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected VfFaqBasePresenter createPresenter() {
        return new VfFaqBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_faq;
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        presenter.loadViewData();
    }

    /**
     * Lists all the faq items and sizes the list to its content.
     */
    public void setVfFaqServiceModel(VfFaqServiceModel data) {
        // Each call replaces the adapter; data must not be null, since getItems() is called on it.
        vfFaqBaseAdapter = new VfFaqBaseAdapter(getActivity(), data.getItems());
        faqlistview.setAdapter(vfFaqBaseAdapter);
        // The height is recomputed after the adapter is set, because it depends on the items just
        // listed.
        ScreenUtils.setListViewHeightBasedOnItems(faqlistview);
    }
}
