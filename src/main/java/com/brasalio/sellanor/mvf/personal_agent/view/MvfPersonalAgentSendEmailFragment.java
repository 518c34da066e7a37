/*
 * Lets the user write a mail body and send it to a personal agent whose id comes from the fragment
 * arguments. A text watcher and onPrepareOptionsMenu keep the send menu item enabled only while
 * the body has text. Choosing send shows loading and passes the agent id and body text to the
 * presenter's sendMail. showOperationResult shows a success or error dialog whose callbacks both
 * navigate back. The keyboard is opened in onResume and closed in onStop.
 */
package com.brasalio.sellanor.mvf.personal_agent.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.personal_agent.presenter.MVfPersonalAgentSendMailPresenter;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.view.activity.common.VfCommonPhoneActivity;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.ixvoza.vis.mcare.utils.PhoneUtils;

public class MvfPersonalAgentSendEmailFragment extends BaseScreenFragment<MVfPersonalAgentSendMailPresenter> {

    @BindView(R.id.personal_agent_email_content_tv)
    TextView emailContentTextView;
    /**
     * Null until onPrepareOptionsMenu runs; updateMenuItemState does nothing while it is null.
     */
    MenuItem sendMenuItem;
    /**
     * Read once in onCreate and passed unchanged to sendMail; it stays null when there are no
     * arguments or the key is absent.
     */
    protected String agentId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the menu callbacks below are not invoked for this fragment, so the send
        // item would never be inflated or captured.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            agentId = args.getString(BundleConstants.KEY_PERSONAL_AGENT_ID);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every edit, but until onPrepareOptionsMenu has stored sendMenuItem these calls
        // change nothing, which is why that method re-applies the state from the current text.
        emailContentTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Send is only enabled while the mail body has text
                updateMenuItemState(s != null && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        BaseActivity baseActivity = getBaseActivity();
        // Title centering is applied only when the host is the common phone activity; any other
        // host keeps its default title layout.
        if(baseActivity!=null && baseActivity instanceof  VfCommonPhoneActivity){
            ((VfCommonPhoneActivity)baseActivity).centerTitle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PhoneUtils.openKeyboard(getBaseActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu that holds the email_send item looked up later in onPrepareOptionsMenu
        // and onOptionsItemSelected.
        inflater.inflate(R.menu.mvf_menu_send_mail, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the send item is consumed here; every other item falls through to the base class.
        if (item != null && item.getItemId() == R.id.email_send) {
            handleSendOperation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (menu != null) {
            sendMenuItem = menu.findItem(R.id.email_send);
        }
        // Sets the state from the text already present, e.g. an empty body on first display leaves
        // send disabled, while restored text of length 12 enables it at once.
        if (emailContentTextView.length() > 0) {
            updateMenuItemState(true);
        } else {
            updateMenuItemState(false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    private void handleSendOperation() {
        // Loading is shown before the request so the user sees progress while the presenter
        // handles the send.
        showLoading();
        // The body is read at tap time, so whatever is in the view when send is chosen is what
        // gets sent.
        presenter.sendMail(this.agentId,emailContentTextView.getText().toString());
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
        // View data is requested only once the master config has arrived.
        presenter.loadViewData();

    }

    @Override
    public void onStop() {
        // Closed before super.onStop so the keyboard does not stay open over the next screen.
        PhoneUtils.closeKeyboard(getBaseActivity());
        super.onStop();
    }

    public void showOperationResult(boolean result) {
        String dialogTitle;
        String dialogMessage;
        if (result) {
            dialogTitle = getString(R.string.dialog_success_title);
            dialogMessage = getString(R.string.mvf_personal_agent_email_send_success);
        } else {
            // The error dialog has an empty title and shows only the message.
            dialogTitle = "";
            dialogMessage = getString(R.string.vf_personalagent_error_message);
        }
        // Both callbacks navigate back, so the screen closes whichever dialog action the user
        // takes, whether the send succeeded or failed.
        showDialog(dialogTitle, dialogMessage, false, null, () -> {
            navigationManager.navigateBack();
        }, () -> {
            navigationManager.navigateBack();
        });
    }

    protected void updateMenuItemState(Boolean buttonState) {
        if (sendMenuItem != null) {
            sendMenuItem.setEnabled(buttonState);
        }
    }
}
