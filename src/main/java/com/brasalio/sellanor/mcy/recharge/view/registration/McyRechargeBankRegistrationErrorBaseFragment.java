/*
 * Shows a result screen for a failed or pending top-up registration and a button that dials a
 * fixed hotline number; the texts are picked by the RechargeErrorType passed in the arguments. The
 * screen has no data to load: the presenter is an anonymous BaseScreenPresenter whose loadViewData
 * does nothing, and onConfigLoaded shows the content before filling it in.
 */
package com.brasalio.sellanor.mcy.recharge.view.registration;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class McyRechargeBankRegistrationErrorBaseFragment extends BaseScreenFragment<BaseScreenPresenter> {

    /**
     * Only AlphaError and AlphaWait change the texts; Komfort, like a missing argument, leaves the
     * layout's own texts.
     */
    public enum RechargeErrorType {
        AlphaWait,
        AlphaError,
        Komfort
    }

    @BindView(R.id.komfort_registration_error_call_button)
    BaseButton callButton;

    @BindView(R.id.recharge_error_alert_rl)
    View rechargeAlertView;

    @BindView(R.id.recharge_error_alert_tv)
    TextView rechargeAlertTextView;

    @BindView(R.id.recharge_error_title_tv)
    TextView rechargeErrorTitleTextView;

    @BindView(R.id.recharge_error_description_tv)
    TextView rechargeErrorDescriptionTextView;

    RechargeErrorType rechargeErrorType;

    @Override
    public void onConfigLoaded(VfMasterConfigModel configuration) {
        showContent();
        initUi();
    }

    private void initUi() {
        Bundle args = getArguments();
        // Without this argument no text changes and the alert box is never hidden, but the call
        // button is still wired below.
        if (args != null && args.containsKey("rechargeErrorType")) {
            rechargeErrorType = (RechargeErrorType) args.get("rechargeErrorType");
            if (rechargeErrorType.equals(RechargeErrorType.AlphaError)) {
                rechargeErrorTitleTextView.setText(getString(R.string.mcy_topup_orderstatus_error_title_label));
                rechargeErrorDescriptionTextView.setText(getString(R.string.mcy_alphacomm_orderstatus_error_subtitle_label));
                rechargeAlertTextView.setText(getString(R.string.mcy_topup_orderstatus_error_notice_label));
                callButton.setText(getString(R.string.mcy_alphacomm_orderstatus_error_hotline_button));
            } else if (rechargeErrorType.equals(RechargeErrorType.AlphaWait)) {
                rechargeErrorTitleTextView.setText(getString(R.string.mcy_topup_orderstatus_inprogress_title_label));
                rechargeErrorDescriptionTextView.setText(getString(R.string.mcy_topup_orderstatus_inprogress_subtitle_label));
                rechargeAlertTextView.setText(getString(R.string.mcy_topup_orderstatus_inprogress_notice_label));
                callButton.setText(getString(R.string.mcy_alphacomm_orderstatus_inprogress_hotline_button));
                // getColor needs a Context; a failure here is reported and printed, and the screen
                // goes on with the layout's background.
                try {
                    rechargeAlertView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue4a93e0));
                } catch (Exception e) {
                    Util.sendExceptionToCrashlytics(e);
                    e.printStackTrace();
                }
            }
            // The alert box is hidden when its text ends up empty, e.g. when the string resource
            // chosen above is empty.
            if (TextUtils.isEmpty(rechargeAlertTextView.getText())) {
                rechargeAlertView.setVisibility(View.GONE);
            }
        }
        // The dialled number is the same for every error type.
        callButton.setOnClickListener(view -> openDialer());
    }

    private void openDialer() {
        PhoneUtils.callNumber(getContext(), "01700000000");
    }

    @Override
    protected BaseScreenPresenter createPresenter() {
        return new BaseScreenPresenter() {
            @Override
            public void loadViewData() {
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_recharge_bank_registration_error;
    }
}
