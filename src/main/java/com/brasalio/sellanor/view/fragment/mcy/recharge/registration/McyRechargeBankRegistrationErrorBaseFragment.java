/*
 * Shows the error screen for the recharge bank registration once the master config has loaded. The
 * fragment arguments choose which set of title, description, alert and button texts to show. The
 * call button then dials a fixed hotline. The presenter does nothing, so all screen state comes
 * from the arguments in initUi.
 */
package com.brasalio.sellanor.view.fragment.mcy.recharge.registration;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class McyRechargeBankRegistrationErrorBaseFragment extends BaseScreenFragment {
	@Bind(R.id.komfort_registration_error_call_button)
	BaseButton callButton;

	@Bind(R.id.recharge_error_alert_rl)
	View rechargeAlertView;
	@Bind(R.id.recharge_error_alert_tv)
	TextView rechargeAlertTextView;
	@Bind(R.id.recharge_error_title_tv)
	TextView rechargeErrorTitleTextView;
	@Bind(R.id.recharge_error_description_tv)
	TextView rechargeErrorDescriptionTextView;
	/**
	 * Holds the type read from the arguments; it stays null when the arguments lack the key.
	 */
	RechargeErrorType rechargeErrorType;

	/**
	 * The only number the call button dials; no argument or config changes it.
	 */
	private String hotline = "01700000000";

	@Override
	protected int getLayoutRes() {
		return R.layout.mcy_fragment_recharge_bank_registration_error;
	}

	@Override
	protected BasePresenter createPresenter() {
		return new BasePresenter() {
			@Override
			public void loadViewData() {
			}
		};
	}

	@Override
	public void onConfigLoaded(VfMasterConfigModel masterConfig) {
		// Content is shown before the texts are set, so the views are visible while initUi fills
		// them.
		showContent();
		initUi();
	}

	private void initUi() {
		Bundle bundle = getArguments();
		// Without the argument, the layout's own texts stay in place, but the dial listener below
		// is still attached.
		if (bundle != null && bundle.containsKey("rechargeErrorType")) {
			rechargeErrorType = (RechargeErrorType) bundle.get("rechargeErrorType");
			// Komfort matches neither branch, so for that type the layout defaults remain, just as
			// with a missing argument.
			if (rechargeErrorType.equals(RechargeErrorType.AlphaError)) {
				rechargeErrorTitleTextView.setText(getString(R.string.mcy_alphacomm_orderstatus_error_title_label));
				rechargeErrorDescriptionTextView.setText(getString(R.string.mcy_alphacomm_orderstatus_error_subtitle_label));
				rechargeAlertTextView.setText(getString(R.string.mcy_alphacomm_orderstatus_error_notice_label));
				callButton.setText(getString(R.string.mcy_alphacomm_orderstatus_error_hotline_button));
			} else if (rechargeErrorType.equals(RechargeErrorType.AlphaWait)) {
				rechargeErrorTitleTextView.setText(getString(R.string.mcy_alphacomm_orderstatus_inprogress_title_label));
				rechargeErrorDescriptionTextView.setText(getString(R.string.mcy_alphacomm_orderstatus_inprogress_subtitle_label));
				rechargeAlertTextView.setText(getString(R.string.mcy_alphacomm_orderstatus_inprogress_notice_label));
				callButton.setText(getString(R.string.mcy_alphacomm_orderstatus_inprogress_hotline_button));
				try {
					// Only the in-progress state recolours the alert box; the error state keeps
					// the layout's background.
					rechargeAlertView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue4a93e0));
				} catch (Exception e) {
				}
			}

			// An empty alert text, for example from an empty string resource, hides the whole
			// alert box rather than leaving an empty frame.
			if (TextUtils.isEmpty(rechargeAlertTextView.getText())) {
				rechargeAlertView.setVisibility(View.GONE);
			}
		}
		callButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openDialer();
			}
		});
	}

	private void openDialer() {
		PhoneUtils.callNumber(getContext(), hotline);
	}

	/**
	 * Selects the texts in initUi and is passed in the arguments under "rechargeErrorType".
	 */
	public enum RechargeErrorType {
		AlphaWait,
		AlphaError,
		Komfort
	}
}
