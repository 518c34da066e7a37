/*
 * Builds the end-chat confirmation dialog, filling its message and button labels from the VFChat
 * master configuration. Both buttons report to the given ChatEndListener, and only No also hides
 * the dialog itself.
 */
package com.ixvoza.vis.mchat;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class LayoutEndChatDialog extends LinearLayout {

	Context context;
	ChatEndListener chatEndListener;
	View rootView;

	public LayoutEndChatDialog(Context context, ChatEndListener chatEndListener) {
		super(context);
		rootView = inflate(context, R.layout.mchat_layout_endchatdialog, this);
		this.context = context;
		this.chatEndListener = chatEndListener;
		initUI();
	}

	/**
	 * Initialize UI components
	 */
	private void initUI() {
		// Any failure, for example in reading the config, is logged and leaves the dialog with
		// whatever labels and listeners were set before it.
		try {
			MasterConfig mc = VFChat.getVFChat().getMasterConfig();
			TextView logoutMsg = (TextView) findViewById(R.id.logout_msg_textView);
			logoutMsg.setText(mc.getMessagesConfig().getChatLogout());
			TextView noTextView = (TextView) findViewById(R.id.no_textView);
			noTextView.setText(mc.getLocalizationConfig().getChatLogoutNo());
			noTextView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					chatEndListener.onEndChatNoClicked();
					// The listener removes this dialog's window; hiding it here as well keeps it
					// out of sight even if that removal does not happen.
					setVisibility(View.GONE);
				}
			});
			TextView yesTextView = (TextView) findViewById(R.id.yes_textView);
			yesTextView.setText(mc.getLocalizationConfig().getChatLogoutYes());
			yesTextView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Yes leaves the dialog visible and lets the listener end the session.
					chatEndListener.onEndChatYesClicked();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
