/*
 * An intro screen for toppings whose only action is a button that moves on to the register screen.
 * Once the configuration has loaded, it sets the button's click handler and then asks the
 * presenter to load the view data.
 */
package com.brasalio.sellanor.view.fragment.mcy.toppings;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.mcy.toppings.McyToppingsIntroBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

public class McyToppingsIntroBaseFragment extends BaseScreenFragment<McyToppingsIntroBasePresenter> {

    @Bind(R.id.toppings_intro_button)
    ImageButton introButton;

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        introButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The register screen is opened with false as its flag; this screen has no other
                // way to leave.
                navigationManager.navigateToMcyToppingsRegisterBaseFragment(false);
            }
        });

        presenter.loadViewData();
    }

    @Override
    protected McyToppingsIntroBasePresenter createPresenter() {
        return new McyToppingsIntroBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_toppings_intro;
    }

}
