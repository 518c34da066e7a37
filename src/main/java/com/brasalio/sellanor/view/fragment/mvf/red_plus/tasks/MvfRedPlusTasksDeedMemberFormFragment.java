/*
 * Lets a member answer a received task with a text message and an optional picture. The fragment's
 * arguments supply a list of task parameters and the inbox message ID. The text in the message
 * field decides whether the send menu item is enabled. Sending reads the parameters, disables the
 * item and hands everything to the presenter, which reports back through handleServiceResponse. On
 * success a dialog's action opens the inbox and deletes the message; on failure sending is enabled
 * again.
 */
package com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.mvf.red_plus.tasks.MvfRedPlusTasksDeedMemberFormPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.brasalio.sellanor.view.custom.view.common.avatar.VfUserSelectableImage;
import com.ixvoza.vis.mcare.image.ImageManager;

import java.util.ArrayList;

public class MvfRedPlusTasksDeedMemberFormFragment extends BaseScreenFragment<MvfRedPlusTasksDeedMemberFormPresenter>
        implements VfUserSelectableImage.IUserSelectableImageOperationListener {

    @Bind(R.id.message_imageView) VfUserSelectableImage mUserSelectableImage;
    @Bind(R.id.message_editText) BaseEditText mMessageEditText;

    /**
     * Null until the options menu is created, so every use checks it first.
     */
    private MenuItem mSendMenuItem;

    /**
     * Expected to hold, in order, the template ID, the task ID, the caller number and an HTML task
     * title, as read in sendButtonClicked.
     */
    private ArrayList<String> mData;

    /**
     * Bytes of the cropped picture, or null when none was chosen or it was deleted; passed as is
     * to the presenter.
     */
    byte[] mImageByteArray;

    private String messageId;
    private String callerMsisdn;

    /**
     * True until the first back press, so that press is routed to handleBackButtonPressed and the
     * one it triggers goes through.
     */
    private boolean backTagEnabled = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Panning instead of resizing keeps the focused message field visible above the keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            mData = bundle.getStringArrayList("params");
            messageId = bundle.getString("messageId");
        }
    }

    @Override
    protected MvfRedPlusTasksDeedMemberFormPresenter createPresenter() {
        return new MvfRedPlusTasksDeedMemberFormPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_layout_deed_member_form;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        initUI();
        showContent();
    }

    private void initUI() {
        mUserSelectableImage.setMode(VfUserSelectableImage.SelectableImageOperatingMode.Temporary);
        mUserSelectableImage.setFragment(this);
        // With this fragment as the operation listener, crop and delete results arrive in
        // onCropped and onDelete below.
        mUserSelectableImage.setOperationListener(this);

        mMessageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // The menu may not exist yet when the text changes. An empty field disables
                // sending and any text enables it.
                if (mSendMenuItem != null) {
                    if (TextUtils.isEmpty(text)) {
                        showSendMenuItem(false);
                    } else {
                        showSendMenuItem(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.mvf_menu_deed, menu);
        mSendMenuItem = menu.findItem(R.id.action_send_message);
        if (mSendMenuItem != null) {
            // Sending starts disabled here whatever the field holds; the next text change
            // evaluates it again.
            showSendMenuItem(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_send_message:
                sendButtonClicked();
                break;
        }
        // The parent still receives the selection after the send has started.
        return super.onOptionsItemSelected(item);
    }

    private void sendButtonClicked() {
        // Any exception is swallowed. If it comes from missing arguments or fewer than four
        // parameters, it happens before the item is disabled, so nothing is sent and the item
        // stays as it was.
        try {
            String templateId = mData.get(0);
            String taskId = mData.get(1);
            // Kept in a field because handleServiceResponse puts it into its dialog texts.
            callerMsisdn = mData.get(2);
            // The title parameter is HTML; converting it and taking toString drops the markup, so
            // "<b>Run</b>" becomes "Run".
            String title = Html.fromHtml(mData.get(3)).toString();
            String message = mMessageEditText.getText().toString();
            if (mSendMenuItem != null) {
                // Disabled before the call so that a second tap cannot start another request;
                // handleServiceResponse enables it again on failure.
                mSendMenuItem.setEnabled(false);
            }
            presenter.startRedPlusTasksMemberService(callerMsisdn, taskId, templateId, title, message, mImageByteArray);
        } catch (Exception ignored) {

        }
    }

    @Override
    public boolean shouldOverrideBackButton() {
        return backTagEnabled;
    }

    @Override
    public void handleBackButtonPressed() {
        // Cleared before calling the activity, so shouldOverrideBackButton returns false from then
        // on and this back press goes through.
        backTagEnabled = false;
        getActivity().onBackPressed();
    }

    @Override
    public void onCropped(Uri imageUri) {
        // Replaces any earlier picture with the bytes read from the cropped image's URI.
        mImageByteArray = ImageManager.convertImageToByteArray(getContext(), imageUri);
    }

    @Override
    public void onDelete() {
        mImageByteArray = null;
    }

    private void showSendMenuItem(boolean show) {
        if (mSendMenuItem != null) {
            mSendMenuItem.setEnabled(show);
            if(show) {
                // Alpha 255 is fully opaque, while 130 of 255 dims the icon to mark it disabled.
                mSendMenuItem.getIcon().setAlpha(255);
            } else {
                mSendMenuItem.getIcon().setAlpha(130);
            }
        }
    }

    public void handleServiceResponse(boolean success) {

        if (success) {
            String title = getContext().getResources().getString(R.string.vf_daten_fur_taten_tasks_success_title);
            String message = getContext().getResources().getString(R.string.vf_daten_fur_taten_tasks_member_accept_task_success, callerMsisdn);
            Runnable backRunnable = new Runnable() {
                @Override
                public void run() {
                    // Handed to the success dialog as its action: it opens the inbox and deletes
                    // the message whose ID came from the arguments.
                    navigationManager.navigateToVfInboxFragment();
                    presenter.deleteMessage(messageId);

                }
            };
            showDialog(title, message, false, false, backRunnable);
        } else {
            // Enables sending again only if the field still has text, undoing the disable from
            // sendButtonClicked.
            showSendMenuItem(!TextUtils.isEmpty(mMessageEditText.getText()));
            // The error dialog is shown only when a caller number was read during the send.
            if (callerMsisdn != null) {
                String message = getContext().getResources().getString(R.string.vf_daten_fur_taten_tasks_error_description, callerMsisdn);
                showDialog("", message, false, false, null);
            }
        }
    }
}
