/*
 * Error screen of the toppings flow with a single refresh button. onConfigLoaded points the button
 * at the presenter's opt-in check and then loads the view data. The three public methods let a
 * caller pop this fragment off the back stack or move on to the intro or main toppings screen.
 */
package com.brasalio.sellanor.mcy.toppings.view;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.toppings.presenter.McyToppingsErrorBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;

public class McyToppingsErrorBaseFragment extends BaseScreenFragment<McyToppingsErrorBaseScreenPresenter> {

    @BindView(R.id.toppings_error_refresh_button)
    BaseButton refreshButton;

    @Override
    protected McyToppingsErrorBaseScreenPresenter createPresenter() {
        return new McyToppingsErrorBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_toppings_error;
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        refreshButton.setOnClickListener(v -> presenter.startToppingsCheckOptInService());

        presenter.loadViewData();
    }


    public void closeErrorFragment(){
        // Pops the top entry of the activity's fragment back stack rather than finishing the
        // activity.
        getActivity().getSupportFragmentManager().popBackStack();
    }


    public void loadToppingsIntroFragment(){
        navigationManager.navigateToMcyToppingsIntroBaseFragment();
    }


    public void loadToppingsMainFragment(){
        navigationManager.navigateToMcyToppingsMainBaseFragment();
    }
}
