/*
 * Screen for writing an email to a personal agent, whose id comes from the fragment arguments. The
 * send item in the options menu is enabled only while the text view holds text. Both the text
 * watcher and menu preparation call updateMenuItemState, which acts on the item cached in
 * onPrepareOptionsMenu. Choosing send shows loading and passes the agent id and text to the
 * presenter. showOperationResult reports the outcome in a dialog whose callbacks navigate back,
 * and the keyboard is opened on resume and closed on stop.
 */
package com.brasalio.sellanor.view.fragment.mvf.personal_agent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.constant.BundleConstants;
import com.brasalio.sellanor.presenter.mvf.personal_agent.MVfPersonalAgentSendMailPresenter;
import com.brasalio.sellanor.view.activity.common.VfCommonPhoneActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class MvfPersonalAgentSendEmailFragment extends BaseScreenFragment<MVfPersonalAgentSendMailPresenter> {

    @Bind(R.id.personal_agent_email_content_tv)
    TextView emailContentTextView;

    /**
     * Cached in onPrepareOptionsMenu and null until the menu has been prepared.
     */
    MenuItem sendMenuItem;

    /**
     * Stays null when the fragment has no arguments or the key is missing, and is passed to
     * sendMail unchanged.
     */
    protected String agentId;

    public MvfPersonalAgentSendEmailFragment () {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called,
        // so the send item would never appear.
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        if(arguments != null){
            agentId = arguments.getString(BundleConstants.KEY_PERSONAL_AGENT_ID);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailContentTextView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: deleting the last character leaves length 0 and disables send, and
                // typing one character enables it again.
                updateMenuItemState(s != null && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        BaseActivity activity = getBaseActivity();
        // Only a VfCommonPhoneActivity host has its title centred; other hosts are left unchanged.
        if (activity != null && activity instanceof VfCommonPhoneActivity) {
            ((VfCommonPhoneActivity)activity).centerTitle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PhoneUtils.openKeyboard(getBaseActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.mvf_menu_send_mail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        // A null item falls through to the superclass.
        if(item != null && item.getItemId() == R.id.email_send){

            handleSendOperation();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        if(menu != null) {
            sendMenuItem = menu.findItem(R.id.email_send);
        }

        // Sets the state right after caching the item, because text may have been entered before
        // the menu was prepared, when the watcher's calls found no item to update.
        if(emailContentTextView.length() > 0){
            updateMenuItemState(true);
        } else {
            updateMenuItemState(false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    private void handleSendOperation() {
        showLoading();
        // The text is sent as typed, without trimming. Whitespace-only text counts as non-empty,
        // so send stays enabled for it.
        presenter.sendMail(agentId, emailContentTextView.getText().toString());
    }

    @Override
    protected MVfPersonalAgentSendMailPresenter createPresenter() {
        return new MVfPersonalAgentSendMailPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_personal_agent_send_email;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        presenter.loadViewData();
    }

    @Override
    public void onStop() {
        PhoneUtils.closeKeyboard(getBaseActivity());
        super.onStop();
    }

    public void showOperationResult(boolean result){
        String title = "";
        String message = "";

        // On failure the title stays an empty string and only the error message is shown.
        if(result){
            title = getString(R.string.dialog_success_title);
            message = getString(R.string.mvf_personal_agent_email_send_success);
        } else {
            message = getString(R.string.vf_personalagent_error_message);
        }

        // Both Runnables navigate back, so the screen is left whichever one the dialog runs.
        showDialog(title, message, false, null, new Runnable() {
            @Override
            public void run() {
                navigationManager.navigateBack();
            }
        },new Runnable() {
            @Override
            public void run() {
                navigationManager.navigateBack();
            }
        });
    }

    /**
     * Does nothing until onPrepareOptionsMenu has stored sendMenuItem, which then sets the state
     * itself. The Boolean is unboxed for setEnabled, so it must not be null.
     */
    protected void updateMenuItemState(Boolean enable) {
        if (sendMenuItem != null) {
            sendMenuItem.setEnabled(enable);
        }
    }

}
