package com.brasalio.sellanor.view.custom.dialog.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.view.core.BaseDialog;
import com.brasalio.sellanor.view.core.BaseFragment;

/**
 * The Class VfMaintenanceScreenDialog.
 */
public class VfMaintenanceScreenDialog extends BaseDialog implements View.OnClickListener {

	// request code of google play store app flexible update
	public static final int PLAY_STORE_FLEXIBLE_REQUEST_CODE = 2002;

	// request code of google play store app immediate update
	public static final int PLAY_STORE_IMMEDIATE_REQUEST_CODE = 2001;


	/**
	 * The mUnbinder.
	 */
	private Unbinder mUnbinder;


	/**
	 * The root view.
	 */
	private View rootView;

	/**
	 * The dismissal button.
	 */
	@BindView(value = R.id.blocking_dismissal_btn)
	Button dismissalButton;

	/**
	 * The title text view.
	 */
	@BindView(value = R.id.blocking_title_tv)
	TextView titleTextView;

	/**
	 * The text text view.
	 */
	@BindView(value = R.id.blocking_text_tv)
	TextView textTextView;

	/**
	 * The update button.
	 */
	@BindView(value = R.id.blocking_update_update_btn)
	Button updateButton;

	/**
	 * The abort button.
	 */
	@BindView(value = R.id.blocking_update_abort_btn)
	Button abortButton;

	/**
	 * The maintenace buttons layout.
	 */
	@BindView(value = R.id.blocking_maintenance_button_layout)
	View maintenanceButtonsLayout;

	/**
	 * The update buttons layout.
	 */
	@BindView(value = R.id.blocking_update_button_layout)
	View updateButtonsLayout;

	/**
	 * The listener.
	 */
	protected DialogInterface.OnDismissListener listener;

	/**
	 * The title.
	 */
	protected String title = "";

	/**
	 * The message.
	 */
	protected String message = "";

	/**
	 * The update.
	 */
	protected boolean update = false;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.Vodafone_Dialog_FullScreen);
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.vf_dialog_maintenance_screen, container);
		mUnbinder = ButterKnife.bind(this, rootView);
		// Reads the fields filled by the setters, so setTitle, setMessage, setUpdate and the
		// dismiss listener must be set before the view is created.
		setViewsData();
		return rootView;
	}

	private void setViewsData() {
		// Any exception is only printed. Views after the failing step keep their layout defaults.
		try {
			if (!TextUtils.isEmpty(title)) {
				String tempTitle;

				// re-decode a title that arrived as Windows-1252 bytes holding UTF-8 text
				tempTitle = new String(title.getBytes("Windows-1252"), "UTF-8");
				titleTextView.setText(tempTitle);
			}
			if (!TextUtils.isEmpty(message)) {
				textTextView.setText(message);
			}

			// In update mode, the abort button is shown only when a dismiss listener exists. The
			// update button is always wired.
			if (update) {
				switchLayoutVisibility(updateButtonsLayout);
				if (listener != null) {
					setOnDismissListener(listener);
					abortButton.setVisibility(View.VISIBLE);
					abortButton.setOnClickListener(this);
				}
				updateButton.setOnClickListener(this);
			} else {
				switchLayoutVisibility(maintenanceButtonsLayout);
				// A non-cancelable maintenance screen hides its dismissal button, so the back key
				// is the only way out.
				if (!isCancelable()) {
					dismissalButton.setVisibility(View.GONE);
				} else {
					dismissalButton.setVisibility(View.VISIBLE);
					dismissalButton.setOnClickListener(this);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		if (mUnbinder != null) {
			mUnbinder.unbind();
			mUnbinder = null;
		}
		super.onDestroy();
	}


	/**
	 * Switch layout visibility.
	 *
	 * @param layout
	 *            the layout
	 */
	private void switchLayoutVisibility(View layout) {
		// Hides both button rows before showing the given one, so exactly one row is visible.
		updateButtonsLayout.setVisibility(View.GONE);
		maintenanceButtonsLayout.setVisibility(View.GONE);
		layout.setVisibility(View.VISIBLE);
	}

	/**
	 * Only stores the listener. It is invoked from the overridden dismiss().
	 */
	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		this.listener = listener;
	}

	/**
	 * Sets the title.
	 *
	 * @param title
	 *            the new title
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Sets the message.
	 *
	 * @param message
	 *            the new message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Sets the update.
	 *
	 * @param isUpdate
	 *            the new update
	 */
	public void setUpdate(boolean isUpdate) {
		this.update = isUpdate;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Set in onResume, after the dialog exists. On the back key's non-down event the dialog is
		// dismissed. Then a non-cancelable dialog exits the app, while a cancelable one sets
		// doNotShowMaintenanceDialog.
		getDialog().setOnKeyListener((dialog, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_DOWN) { //Handle the back-button event
				dismiss();
				if (!isCancelable()) {
					BaseNavigationManager.getInstance().exitApp();
					BaseFragment.doNotShowMaintenanceDialog = false;
				}else{
					BaseFragment.doNotShowMaintenanceDialog = true;
				}
				return true;
			}
			return false; // pass on to be processed as normal
		});
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.blocking_update_abort_btn:
				dismiss();
				break;
			case R.id.blocking_dismissal_btn:
				setOnDismissListener(listener);
				dismiss();
				break;
			case R.id.blocking_update_update_btn:
				// Tries the store app's market URI first. If it cannot be started, the web store
				// URL is opened with the same request code.
				try
				{
					Uri uri = Uri.parse("market://details?id=com.appseleration.android.selfcare");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivityForResult(intent, PLAY_STORE_IMMEDIATE_REQUEST_CODE);
				}
				catch (Exception e) // google play app not found
				{
					Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.appseleration.android.selfcare");
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					startActivityForResult(intent, PLAY_STORE_IMMEDIATE_REQUEST_CODE);
				}

			default:
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On return from the store, only a cancelable dialog closes. A non-cancelable one stays
		// up.
		if (requestCode == PLAY_STORE_IMMEDIATE_REQUEST_CODE && isCancelable()) {
			dismiss();
		}
	}

	@Override
	public void dismiss() {
		// Every dismissal here, including abort, back and the store result, notifies the listener.
		// It passes null as the dialog, so the listener must not use its argument.
		super.dismiss();
		if (listener != null) {
			listener.onDismiss(null);
		}
	}
}
