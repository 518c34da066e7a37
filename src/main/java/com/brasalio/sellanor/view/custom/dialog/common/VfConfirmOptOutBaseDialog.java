/*
 * Shows a full-screen confirmation dialog whose title, HTML description, two button actions and
 * back-key callback are handed in through setters before the view is created. onCreateView
 * inflates and binds the layout, copies the stored text into the views, installs a back-key
 * handler and attaches the stored click listeners. onDestroy releases the bindings.
 */
package com.brasalio.sellanor.view.custom.dialog.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;

/**
 * The Base class of the confirm dialogs (right now just in opt out)
 */
public class VfConfirmOptOutBaseDialog extends BaseDialog {


	View rootView;

	@BindView(value = R.id.optout_confirm_dialog_title)
	BaseTextView dialogTitleTV;

	@BindView(value = R.id.optout_confirm_dialog_description)
	BaseTextView dialogDescriptionTV;

	@BindView(value = R.id.confirm_cancel_btn)
	BaseButton cancelButt;

	@BindView(value = R.id.confirm_proceed_btn)
	BaseButton proceedButt;

	/**
	 * The mUnbinder.
	 */
	private Unbinder mUnbinder;


	/**
	 * The master config which we will use
	 */

	protected VfMasterConfigModel masterConfig;

	private String title, description;

	private View.OnClickListener onProceed, onCancel;

	private Runnable onDialogDismissRunnable;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle has to run before the dialog is built, which happens after onCreate.
		setStyle(STYLE_NO_FRAME, R.style.Vodafone_Dialog_FullScreen);

	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, null, savedInstanceState);


		rootView = inflater.inflate(getLayout(), container, false);
		mUnbinder = ButterKnife.bind(this, rootView);
		initUi();
		// The back key is consumed on both its down and up events, so the dialog is not cancelled
		// the default way. The dismiss runnable and dismiss run once, on the up event.
		getDialog().setOnKeyListener((dialog, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_BACK) { //Handle the back-button event
				if (event.getAction() != KeyEvent.ACTION_DOWN) {
					onDialogDismissRunnable.run();
					dismiss();
				}
				return true;
			}
			return false; // pass on to be processed as normal
		});

		// The listeners are read only here, so setProceedButtAction and setCancelButtAction must
		// be called before the view is created. The dialog does not dismiss itself on these
		// clicks.
		proceedButt.setOnClickListener(onProceed);
		cancelButt.setOnClickListener(onCancel);

		return rootView;
	}

	private void initUi() {
		// Text is applied only when both title and description are set. If either is missing, both
		// views keep the layout's text.
		if (title != null && description != null) {
			dialogTitleTV.setText(title);
			dialogDescriptionTV.setText(Html.fromHtml(description));
		}
	}

	public void setMasterConfig(VfMasterConfigModel masterConfig) {
		this.masterConfig = masterConfig;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setProceedButtAction(View.OnClickListener onProceed) {
		this.onProceed = onProceed;
	}

	public void setCancelButtAction(View.OnClickListener onCancel) {
		this.onCancel = onCancel;
	}

	public void setOnDialogDismissRunnable(Runnable onDialogDismissRunnable) {
		this.onDialogDismissRunnable = onDialogDismissRunnable;
	}

	@Override
	public void onDestroy() {

		if (mUnbinder != null) {
			mUnbinder.unbind();
		}
		super.onDestroy();
	}

	private int getLayout() {
		return R.layout.vf_dialog_confirm_opt_out;
	}
}
