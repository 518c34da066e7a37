/*
 * Hosts the tablet actual-cost custom view in a screen fragment. The view is injected from the
 * fragment's layout, and once configuration arrives it gets a reference to this fragment and the
 * content is shown.
 */
package com.brasalio.sellanor.view.fragment.mvf.actual_cost;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.actual_cost.MvfActualCostTabletCustomView;

public class MvfActualCostBaseFragment extends BaseScreenFragment{

    @Bind(R.id.actualCost_customview)
    MvfActualCostTabletCustomView mvfActualCostTabletCustomView;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_actual_cost;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        mvfActualCostTabletCustomView.setFragment(this);
        showContent();
    }


    @Override
    protected BasePresenter createPresenter() {
        // loadViewData is empty, so this screen's presenter fetches nothing.
        return new BasePresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }
}
