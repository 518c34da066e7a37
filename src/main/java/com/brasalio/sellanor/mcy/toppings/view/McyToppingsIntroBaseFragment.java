/*
 * Intro screen of the toppings flow. Once the configuration is loaded, its image button is set to
 * open the register screen, passing false to the navigation call. The presenter then loads the
 * view data, after the listener is already in place.
 */
package com.brasalio.sellanor.mcy.toppings.view;

import android.widget.ImageButton;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.toppings.presenter.McyToppingsIntroBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public class McyToppingsIntroBaseFragment extends BaseScreenFragment<McyToppingsIntroBaseScreenPresenter> {

    @BindView(R.id.toppings_intro_button)
    ImageButton introButton;


    @Override
    protected McyToppingsIntroBaseScreenPresenter createPresenter() {
        return new McyToppingsIntroBaseScreenPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_toppings_intro;
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        introButton.setOnClickListener(v -> {
                navigationManager.navigateToMcyToppingsRegisterBaseFragment(false);
        });
        presenter.loadViewData();
    }
}
