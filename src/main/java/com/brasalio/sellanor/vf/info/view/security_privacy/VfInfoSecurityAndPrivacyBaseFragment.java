/*
 * Shows the security-and-privacy info screen. It fills its title, description and button text from
 * the CMS config and opens a web view when the button is tapped. Taps are debounced through one
 * Handler: each tap cancels any pending navigation and schedules a new one 500 ms later.
 * onDestroyView clears the same Handler, so no navigation fires after the view is gone.
 */
package com.brasalio.sellanor.vf.info.view.security_privacy;

import android.os.Handler;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.info.presenter.VfInfoSecurityAndPrivacyBaseScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

public class VfInfoSecurityAndPrivacyBaseFragment extends BaseScreenFragment<VfInfoSecurityAndPrivacyBaseScreenPresenter> {

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment. The
     * delayed navigation runs on that thread.
     */
    Handler handler = new Handler();

    @BindView(R.id.vf_Security_And_Privacy_Title_Label)
    BaseTextView securityAndPrivacyTitleLabel;

    @BindView(R.id.vf_Security_And_Privacy_Description_Label)
    BaseTextView securityAndPrivacyDescriptionLabel;

    @BindView(R.id.info_settings_btn)
    BaseButton settingsButton;



    @Override
    protected VfInfoSecurityAndPrivacyBaseScreenPresenter createPresenter() {
        return new VfInfoSecurityAndPrivacyBaseScreenPresenter();
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        securityAndPrivacyTitleLabel.setText(StringUtils.getStringFromCMS("vf_Security_And_Privacy_Title_Label", masterConfigModel));
        securityAndPrivacyDescriptionLabel.setText(StringUtils.getStringFromCMS("vf_Security_And_Privacy_Description_Label", masterConfigModel));

        settingsButton.setText(StringUtils.getStringFromCMS("vf_Security_And_Privacy_Action_Button_Title", masterConfigModel));

        // View data is requested from the presenter after the texts are set.
        presenter.loadViewData();

        settingsButton.setOnClickListener(v -> {
            // Navigation runs 500 ms after the tap. A new tap replaces any navigation still
            // pending, so repeated taps navigate once.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(() -> {
                // The web view title comes from the CMS key "vf_info", converted to a String, and
                // the current screen id is passed along.
                navigationManager.navigateToVfWebViewFragment("https://www.telco.example/ussa/login/login.ftel?goto=https://www.telco.example/service-uebersicht/sicherheit-und-privatsphaere/uebersicht.html#datenschutz-einstellungen", StringUtils.getStringFromCMS("vf_info", masterConfigModel).toString(), getScreenId());
            }, 500);
        });

    }

    @Override
    public void onDestroyView() {
        // Drops any navigation still waiting on the 500 ms delay before the view is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_security;
    }

}
