/*
 * An error screen for the toppings flow. Its refresh button asks the presenter to start the opt-in
 * check again. The presenter can then close the screen or go on to the intro or main toppings
 * screens through the three public methods.
 */
package com.brasalio.sellanor.view.fragment.mcy.toppings;

import android.view.View;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.mcy.toppings.McyToppingsErrorBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;

public class McyToppingsErrorBaseFragment extends BaseScreenFragment<McyToppingsErrorBasePresenter> {

    @Bind(R.id.toppings_error_refresh_button)
    BaseButton refreshButton;

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // The click listener is attached before loadViewData, so the button already works when the
        // data load starts.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startToppingsCheckOptInService();
            }
        });

        presenter.loadViewData();
    }

    @Override
    protected McyToppingsErrorBasePresenter createPresenter() {
        return new McyToppingsErrorBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_toppings_error;
    }

    public void closeErrorFragment() {
        // Only the top entry of the host activity's fragment back stack is popped.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public void loadToppingsIntroFragment() {
        // This and loadToppingsMainFragment hand navigation to navigationManager and keep no state
        // of their own.
        navigationManager.navigateToMcyToppingsIntroBaseFragment();
    }

    public void loadToppingsMainFragment() {
        navigationManager.navigateToMcyToppingsMainBaseFragment();
    }

}
