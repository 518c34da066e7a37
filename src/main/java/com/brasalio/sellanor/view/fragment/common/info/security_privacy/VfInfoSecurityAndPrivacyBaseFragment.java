/*
 * Shows the security and privacy info screen. Its settings button opens a web view screen with a
 * fixed address, titled with the vf_info string. The tap posts that navigation on a handler held
 * in a field, so onDestroyView can cancel it if the view goes away first.
 */
package com.brasalio.sellanor.view.fragment.common.info.security_privacy;

import android.os.Handler;
import android.view.View;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.common.info.VfInfoSecurityAndPrivacyBasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;

public class VfInfoSecurityAndPrivacyBaseFragment extends BaseScreenFragment<VfInfoSecurityAndPrivacyBasePresenter> {

    @Bind(R.id.info_settings_btn)
    BaseButton settingsButton;
    /**
     * Bound to the looper of the thread that constructs the fragment. The delayed navigation is
     * the only work posted to it, and onDestroyView clears it.
     */
    Handler handler = new Handler();

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {

        presenter.loadViewData();
        settingsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Navigation happens 500 ms after the tap, not at once. A new tap replaces any
                // navigation still pending, so repeated taps navigate once.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        navigationManager.navigateToVfWebViewFragment("https://www.provider.example/ussa/login/login.ftel?goto=https://www.provider.example/myaccount/service-uebersicht/sicherheit-und-privatsphaere/uebersicht.html#datenschutz-einstellungen", getString(R.string.vf_info));
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Drops any pending navigation, so a tap followed by leaving the screen before the delay
        // ends does not still navigate.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.vf_fragment_info_security;
    }

    @Override
    protected VfInfoSecurityAndPrivacyBasePresenter createPresenter() {
        return new VfInfoSecurityAndPrivacyBasePresenter();
    }
}
