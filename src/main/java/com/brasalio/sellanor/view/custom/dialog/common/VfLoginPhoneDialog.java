/*
 * Drives the SMS login step of the login dialog. The user types a phone number, the presenter is
 * asked to send a code, and the dialog then either waits about ten seconds for that SMS through a
 * broadcast receiver or shows a field for typing the code. onCreateView creates and attaches the
 * presenter, then initUi sets the starting visibility and listeners. The public handleSMS methods
 * react to send and login results by re-enabling buttons, switching to the result layout or
 * dismissing. The static waitCounter, set by the permission request, chooses between the timed
 * wait and manual entry.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.common.login.VfLoginPhonePresenter;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.core.permission.conditions.AlwaysAskCondition;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class VfLoginPhoneDialog extends VfLoginDialog {
	VfMasterConfigModel configModel;
	VfLoginPhonePresenter vfLoginPhonePresenter;
	
	@Bind(R.id.layout_sms_login)
	View smsLoginLayout;
	@Bind(R.id.login_sms_btn)
	Button navigateToSMSLoginLayout;
	@Bind(R.id.sms_login_btn)
	Button smsLoginButton;
	@Bind(R.id.sms_login_msisdn_tv)
	EditText msisdnSMSEditText;
	@Bind(R.id.sms_login_manual_code_tv)
	EditText smsCodeEditText;
	@Bind(R.id.sms_login_manual_send_btn)
	Button sendCodeButton;
	@Bind(R.id.sms_login_timer_tv)
	BaseTextView timerSMSTextView;
	@Bind(R.id.sms_login_result_msisdn_tv)
	BaseTextView msisdnSMSResultTextView;
	@Bind(R.id.layout_sms_login_result)
	View smsLoginResultLayout;
	@Bind(R.id.sms_login_result_manual_code_ll)
	LinearLayout manualCodeSMSLinearLayout;
	@Bind(R.id.sms_login_not_your_phone_tv)
	BaseTextView notYourPhoneBaseTextView;
	@Bind(R.id.sms_login_not_receive_sms_tv)
	BaseTextView notReceiveSMSBaseTextView;
	@Bind(R.id.sms_login_progress_ll)
	LinearLayout progressLinearLayout;
	@Bind(R.id.sms_login_result_progressbar)
	ProgressBar smsWaitProgressBar;
	
	private CountDownTimer smsWaitCountDownTimer;
	
	private static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
	
	/**
	 * A single receiver instance is kept so the object unregistered is the same one registered in
	 * sendSMS.
	 */
	private SmsBroadcastReceiver vfSmsReceiver = new SmsBroadcastReceiver();
	private IntentFilter vfSmsFilter = new IntentFilter(SMS_RECEIVED_ACTION);

	// true while the SMS permission is granted, so the code is awaited automatically instead of typed in
	private static boolean waitCounter;

	static {
		// Starts true, so before any permission answer the result view uses the timed wait rather
		// than manual entry. Because it is static, the value is shared by every instance of the
		// dialog.
		waitCounter = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, null, savedInstanceState);

		// The presenter is attached and loads its data before initUi runs, and initUi needs the
		// bound views.
		vfLoginPhonePresenter = new VfLoginPhonePresenter();
		vfLoginPhonePresenter.attachView(this);
		vfLoginPhonePresenter.loadViewData();
		initUi();

		return rootView;
	}
	
	/**
	 * Must be called before onCreateView for the config to show or hide the SMS login entry. If
	 * set later, it has no effect until setSMSLoginVisibility runs again.
	 */
	public void setConfigModel(VfMasterConfigModel configModel) {
		this.configModel = configModel;
	}

	private void initUi() {
		setSMSLoginVisibility();
		setLoginSMSButtonEnablity(true);
		setSendCodeButtonEnablity(true);
		smsLoginResultLayout.setVisibility(View.GONE);
		smsLoginLayout.setVisibility(View.GONE);
		
		// setOnClickListener replaces any listener already on this button. If the binder ran
		// first, its call to handleSMSLoginClicked is replaced by this one, which also clears the
		// number and asks for the SMS permission.
		navigateToSMSLoginLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				navigateToSMSLogin();
				resetSendSMSView();
				requestPermission();
			}
		});
		
		msisdnSMSEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Re-evaluates the button on each edit. Passing true lets the text alone decide,
				// so typing re-enables a button that an earlier send had locked.
				setLoginSMSButtonEnablity(true);
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		
		smsCodeEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				setSendCodeButtonEnablity(true);
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		
		// Going back from the result view keeps the typed number so it can be sent again. The
		// not-your-phone link below clears it first.
		notReceiveSMSBaseTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				navigateToSMSLogin();
			}
		});
		
		notYourPhoneBaseTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				resetSendSMSView();
				navigateToSMSLogin();
			}
		});
	}
	
	public void resetSendSMSView(){
		msisdnSMSEditText.setText("");
	}
	
	/**
	 * Copies the typed number into the result screen and clears any old code. With waitCounter
	 * true the ten-second countdown starts; otherwise the manual code field is shown straight
	 * away.
	 */
	private void resetSMSResultView(){
		msisdnSMSResultTextView.setText(msisdnSMSEditText.getText());
		
		resetSMSSendCodeField();
		
		hideManualView();
		if(waitCounter){
			hideManualView();
			startCountDown();
		}else{
			showManualView();
		}
		PhoneUtils.closeKeyboard(getContext(), msisdnSMSEditText);
	}
	
	public void resetSMSSendCodeField(){
		smsCodeEditText.setText("");
	}
	
	/**
	 * AlwaysAskCondition asks on every entry to SMS login. The granted and denied callbacks only
	 * set waitCounter, which resetSMSResultView reads later to choose the timed wait or manual
	 * entry.
	 */
	private void requestPermission() {
		PermissionRequest request = new PermissionRequestBuilder().setReAskCondition(new AlwaysAskCondition())
				.setActivity(BaseActivity.class.cast(getActivity()))
				.setPermissionGroupId("PermissionGroupSMS")
				.setOnGrantedPRunnable(new PRunnable() {
					@Override
					public void run() {
						waitCounter = true;
					}
				})
				.setOnDeniedPRunnable(new PRunnable() {
					@Override
					public void run() {
						waitCounter = false;
					}
				})
				.setPath("login/sms_login").build();
		request.ask();
	}
	
	public void startCountDown(){
		// Cancels any running timer so only one countdown updates the views at a time.
		stopCountDown();
		
		smsWaitProgressBar.setProgress(0);
		final int toSeconds = 10;
		
		smsWaitProgressBar.setMax(toSeconds);
		smsWaitProgressBar.setProgress(0);
		// Runs for (1 + 10) * 1000 = 11000 ms with a tick every 1000 ms, so the label counts down
		// from 10. A tick with 5000 ms left shows 5000 / 1000 - 1 = 4 and adds one step to the
		// bar, whose max is 10.
		smsWaitCountDownTimer = new CountDownTimer((1 + toSeconds) * 1000,1000) {
			
			public void onTick(long millisUntilFinished) {
				// Skips updates once the fragment is detached, since getString needs an attached
				// context.
				if(isAdded()) {
					String waitText = getString(R.string.vf_login_sms_send_code_wait_description,String.valueOf((millisUntilFinished / 1000) - 1));
					timerSMSTextView.setText(waitText);
					smsWaitProgressBar.setProgress(smsWaitProgressBar.getProgress() + 1);
				}
			}
			
			// On timeout the bar is filled and the receiver is removed so a late SMS is ignored.
			// The manual code field is then shown.
			public void onFinish() {
				String waitText = getString(R.string.vf_login_sms_send_code_wait_description,String.valueOf(0));
				timerSMSTextView.setText(waitText);
				smsWaitProgressBar.setProgress(smsWaitProgressBar.getMax());
				unregisterSmsReceiver();
				showManualView();
			}
		}.start();
	}
	
	public void stopCountDown(){
		if(smsWaitCountDownTimer != null){
			smsWaitCountDownTimer.cancel();
		}
	}
	
	public void setSMSLoginVisibility(){
		// If any link of the config chain is null, the button keeps its current visibility.
		if (configModel != null && configModel.getMiscConfigModel() != null && configModel.getMiscConfigModel().getFeatures() != null && configModel.getMiscConfigModel().getFeatures().getSmsLogin() != null) {
			if(configModel.getMiscConfigModel().getFeatures().getSmsLogin().isEnable()){
				navigateToSMSLoginLayout.setVisibility(View.VISIBLE);
			}else{
				navigateToSMSLoginLayout.setVisibility(View.GONE);
			}
		}
	}

	public void setLoginSMSButtonEnablity(boolean enable) {
		// The button is enabled only when enable is true and the number field holds text. Callers
		// pass false to lock it while a request is pending.
		smsLoginButton.setEnabled(enable && msisdnSMSEditText != null && !TextUtils.isEmpty(msisdnSMSEditText.getText()) && msisdnSMSEditText.getText().toString().length() > 0);
	}
	
	public void setSendCodeButtonEnablity(boolean enable) {
		sendCodeButton.setEnabled(enable && smsCodeEditText != null && !TextUtils.isEmpty(smsCodeEditText.getText()) && smsCodeEditText.getText().toString().length() > 0);
	}

	@OnClick(R.id.login_sms_btn)
	void handleSMSLoginClicked() {
		navigateToSMSLogin();
	}

	public void navigateToSMSLoginResult() {
		// Animates from the number-entry layout only when it is showing. The result view is reset
		// in either case.
		if (smsLoginLayout.getVisibility() == View.VISIBLE) {
			animateLoginDialog(smsLoginResultLayout, smsLoginLayout);
		}
		resetSMSResultView();
	}

	@OnClick(R.id.sms_login_btn)
	void handleSMSLoginButtonClicked() {
		// Locks the button before sending so repeated taps cannot start a second request.
		// handleSMSRequestError and handleSMSRequestSucces re-enable it.
		setLoginSMSButtonEnablity(false);
		sendSMS();
	}

	void sendSMS(){
		// The receiver is registered before the request starts, so a code SMS that arrives quickly
		// is still caught. The code argument is null here, while the manual path below passes the
		// typed code.
		getActivity().registerReceiver(vfSmsReceiver, vfSmsFilter);

		vfLoginPhonePresenter.startSMSService(msisdnSMSEditText.getText().toString(), null);
	}
	
	@OnClick(R.id.sms_login_manual_send_btn)
	void handleSMSLoginManualSendButtonClicked() {
		setSendCodeButtonEnablity(false);
		vfLoginPhonePresenter.startSMSService(msisdnSMSEditText.getText().toString(), smsCodeEditText.getText().toString());
	}
	
	private void showManualView(){
		manualCodeSMSLinearLayout.setVisibility(View.VISIBLE);
		timerSMSTextView.setVisibility(View.GONE);
		progressLinearLayout.setVisibility(View.GONE);
		notReceiveSMSBaseTextView.setEnabled(true);
		notYourPhoneBaseTextView.setEnabled(true);
	}
	
	private void hideManualView(){
		progressLinearLayout.setVisibility(View.VISIBLE);
		manualCodeSMSLinearLayout.setVisibility(View.GONE);
		timerSMSTextView.setVisibility(View.VISIBLE);
		// Both links are disabled during the wait, so the user cannot leave the result view until
		// manual entry is shown.
		notReceiveSMSBaseTextView.setEnabled(false);
		notYourPhoneBaseTextView.setEnabled(false);
	}

	private void navigateToSMSLogin() {
		trackingManager.trackState("login:sms");
		animateLoginDialog(smsLoginLayout, seamlessLoginLayout);
	}

	private void handleSmsReceived(Intent intent){
		// Unregisters first, so only the first matching broadcast after a send is passed to the
		// presenter, together with the number it was sent to.
		unregisterSmsReceiver();

		vfLoginPhonePresenter.handleSmsReceived(msisdnSMSEditText.getText().toString(), getSmsArrayFromIntent(intent));
	}

	private void unregisterSmsReceiver() {
		// unregisterReceiver throws when the receiver is not registered. The exception is
		// swallowed so this can run on every exit path, whether or not sendSMS ran.
		try {
			getActivity().unregisterReceiver(vfSmsReceiver);
		} catch (Exception ignore){}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		stopCountDown();
		unregisterSmsReceiver();
	}

	private SmsMessage[] getSmsArrayFromIntent(Intent intent) {
		final Bundle bundle = intent.getExtras();
		// The SMS_RECEIVED broadcast carries its messages as an array of raw PDUs under the pdus
		// extra. Each one is decoded into one SmsMessage in the same order.
		final Object[] pdus = (Object[]) bundle.get("pdus");

		final SmsMessage[] smsArray = new SmsMessage[pdus.length];
		for (int i = 0; i < smsArray.length; i++){
			smsArray[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
		}

		return smsArray;
	}

	private void handleBackButton() {
		// Back exits the app from the first layout and returns to it from manual or number entry.
		// From the result layout, it stops waiting for the SMS and goes back to number entry.
		if (seamlessLoginLayout.getVisibility() == View.VISIBLE) {
			BaseNavigationManager.getInstance().exitApp();
		} else if (manualLoginLayout.getVisibility() == View.VISIBLE || smsLoginLayout.getVisibility() == View.VISIBLE){
			navigateToSeamLessLogin();
		} else {
			unregisterSmsReceiver();
			vfLoginPhonePresenter.stopSMSService();

			navigateToSMSLogin();
		}
	}

	@Override
	public void onResume() {
		super.onResume();


	}

	public void handleSMSRequestError() {
		setLoginSMSButtonEnablity(true);
		resetSendSMSView();
	}

	public void handleSMSRequestSucces() {
		navigateToSMSLoginResult();
		setLoginSMSButtonEnablity(true);
	}

	public void handleSMSLoginError() {
		setSendCodeButtonEnablity(true);
		resetSMSSendCodeField();
	}

	public void handleSMSLoginSucces() {
		// The countdown is cancelled before dismissing, so onFinish cannot later touch the views
		// or show manual entry.
		stopCountDown();
		dismissLogin();

		setSendCodeButtonEnablity(true);
	}

	/**
	 * An inner, non-static class, so onReceive can reach the dialog's handleSmsReceived.
	 */
	private class SmsBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, final Intent intent) {
			// Handles only intents whose action is SMS_RECEIVED.
			if (SMS_RECEIVED_ACTION.equals(intent.getAction())) {
				handleSmsReceived(intent);
			}
		}
	}

}
