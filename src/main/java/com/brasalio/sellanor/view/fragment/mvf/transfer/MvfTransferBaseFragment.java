/*
 * Shows a screen for sending prepaid credit to a phone number and for answering pending transfer
 * requests. A number is typed or picked from contacts, and the send button opens an amount dialog
 * built from the configured step values. The chosen amount goes to the presenter either as a new
 * fund or, when a pending request is approved, as a response fund that carries the request id.
 * lastReqMsisdn and lastReqAmount hold the latest choice for the success message. Loading the
 * config, and each later success, runs a contacts permission request that then has the presenter
 * load the view data.
 */
package com.brasalio.sellanor.view.fragment.mvf.transfer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.transfer.MvfTransferBaseModel;
import com.brasalio.sellanor.business.model.api.mvf.transfer.MvfTransferRequestsListModel;
import com.brasalio.sellanor.business.service.mvf.transfer.MvfTransferService;
import com.brasalio.sellanor.presenter.mvf.transfer.MvfTransferBasePresenter;
import com.brasalio.sellanor.view.adapter.mvf.transfer.MvfTransferPendingRequestsAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

public class MvfTransferBaseFragment extends BaseScreenFragment<MvfTransferBasePresenter> implements MvfTransferPendingRequestsAdapter.MvfPendingRequestItemActionListener {

    @Bind(R.id.transfer_send_fund_btn)
    protected Button sendFundBaseButton;

    @Bind(R.id.transfer_msisdn_et)
    protected EditText fundPhoneNumberBaseEditText;

    @Bind(R.id.transfer_contacts_iv)
    protected ImageView contactsImageView;

    @Bind(R.id.mvf_transfer_requests_layout)
    protected LinearLayout pendingRequestsLayout;

    @Bind(R.id.mvf_transfer_requests_lv)
    protected ListView pendingRequestsListView;

    private TextWatcher msisdnTextWatcher;
    /**
     * Request code used to start the contact picker and matched in onActivityResult to recognise
     * its result.
     */
    private static final int CONTACTS_ACTION = 88;

    /**
     * Set in the amount dialog's click handler and read by handleTransferFundSuccess for its
     * message. Both are reset to empty after the success dialog is dismissed.
     */
    String lastReqMsisdn = "";
    String lastReqAmount = "";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentTheme = 3;

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        screenStateTag = "callya transfer";

        // Ties the send button to the number field: any non-empty text enables it, and deleting
        // the last character (length 0) disables it. Only onTextChanged does any work.
        msisdnTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    sendFundBaseButton.setEnabled(true);
                } else {
                    sendFundBaseButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        fundPhoneNumberBaseEditText.addTextChangedListener(msisdnTextWatcher);

        // The watcher reacts only to later edits, so the starting state is set here to match an
        // empty field.
        sendFundBaseButton.setEnabled(false);
    }

    @OnClick(R.id.transfer_send_fund_btn)
    protected void handleSendFundButton() {
        trackingManager.trackPageEvent("callya transfer:initiate");
        // The raw field text is passed as the dialog's data object, so the dialog's String branch
        // uses it as the number and leaves the request id empty.
        openChooseAmountDialog(fundPhoneNumberBaseEditText.getText().toString(), MvfTransferService.FundType.NewFund);
    }

    /**
     * Has no body and runs straight after handleSendFundButton from the same listener. Because it
     * is protected, a subclass can override it to add click behaviour.
     */
    @OnClick(R.id.transfer_send_fund_btn)
    protected void handleSendFundClick() {}

    @Override
    protected MvfTransferBasePresenter createPresenter() {
        return new MvfTransferBasePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_transfer;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfig) {
        // refreshView starts the permission flow and the presenter load before the new config is
        // stored. The amount dialog reads masterConfig later, when the user taps send or approve.
        refreshView();
        this.masterConfig = masterConfig;
    }

    /**
     * Also called from the success dialogs after a transfer or a delete, to reload the view data.
     */
    private void refreshView() {
        PRunnable pRunnable = new PRunnable() {
            @Override
            public void run() {
                presenter.loadViewData();
            }
        };

        // data is loaded whether or not the contacts permission is granted
        final PermissionRequest permissionRequest = new PermissionRequestBuilder()
                .setActivity(getBaseActivity())
                .setOnDeniedPRunnable(pRunnable)
                .setOnGrantedPRunnable(pRunnable)
                .setPermissionGroupId("PermissionGroupContacts").build();
        permissionRequest.ask();
    }

    @OnClick(R.id.transfer_contacts_iv)
    protected void handleContactsClick() {
        openContacts();
    }

    private void openContacts() {
        // No denied runnable is given here, unlike in refreshView, so the contact picker is
        // launched only through the granted path.
        PRunnable pRunnable = new PRunnable() {
            @Override
            public void run() {
                // ACTION_PICK on the contacts URI returns the chosen contact's URI, which
                // onActivityResult turns into phone numbers.
                Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, CONTACTS_ACTION);
            }
        };

        final PermissionRequest permissionRequest = new PermissionRequestBuilder()
                .setActivity(getBaseActivity())
                .setOnGrantedPRunnable(pRunnable)
                .setPermissionGroupId("PermissionGroupContacts").build();
        permissionRequest.ask();
    }

    /**
     * Accepts either a String, taken as the number, or a PendingRequest, which supplies its
     * national number and id. Null or any other type leaves both empty. The dialog is built and
     * shown only when the thresholds config is present and the step count is positive.
     */
    private void openChooseAmountDialog(Object dataObj, MvfTransferService.FundType fundType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String msisdn = "";
        String id = "";
        if (dataObj != null) {
            if (dataObj instanceof String) {
                msisdn = (String) dataObj;
            } else if (dataObj instanceof MvfTransferRequestsListModel.PendingRequest) {
                msisdn = ((MvfTransferRequestsListModel.PendingRequest) dataObj).getMsisdn().getNationalNumber();
                id = ((MvfTransferRequestsListModel.PendingRequest) dataObj).getId();
            }
        }
        final String finalMsisdn = msisdn;
        final String finalId = id;

        if (this.masterConfig != null && masterConfig != null &&
                masterConfig.getMiscConfigModel() != null &&
                masterConfig.getMiscConfigModel().getThresholds() != null) {

            final int steps = masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepCount();

            if (steps > 0) {
                // Items are filled from step values 1 to 3 for at most the first three steps, each
                // followed by the suffix string. For example, 2 steps with values 5 and 10 give
                // two items: "5 <suffix>" and "10 <suffix>".
                final CharSequence[] costs = new CharSequence[steps];

                costs[0] = Integer.toString(masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepValue1()) + " " + getContext().getResources().getString(R.string.mcy_make_transfer_value_suffix);

                if (steps > 1) {
                    costs[1] = Integer.toString(masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepValue2()) + " " + getContext().getResources().getString(R.string.mcy_make_transfer_value_suffix);
                }
                if (steps > 2) {
                    costs[2] = Integer.toString(masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepValue3()) + " " + getContext().getResources().getString(R.string.mcy_make_transfer_value_suffix);
                }

                String transferCost = "";
                // The title is the choose-amount string only when the transfer-costs feature is
                // enabled; otherwise it is empty.
                if (masterConfig.getMiscConfigModel().getFeatures().getTransferCosts().isEnable()) {
                    transferCost = getContext().getString(R.string.mcy_transfer_landing_dialog_title_choose_amount);
                }

                builder.setTitle(transferCost)
                        .setItems(costs, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Loading is shown before the request; the success and failure
                                // handlers call showContent.
                                showLoading();

                                lastReqMsisdn = finalMsisdn;

                                // The loop finds the tapped index among 0..steps-1 and maps it to
                                // step value 1, 2 or 3. For example, if which is 1 and value 2 is
                                // 10, lastReqAmount becomes "10".
                                for (int i = 0; i < steps; i++) {
                                    if (i == which) {
                                        switch (which) {
                                            case 0:
                                                lastReqAmount = Integer.toString(masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepValue1());
                                                break;
                                            case 1:
                                                lastReqAmount = Integer.toString(masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepValue2());
                                                break;
                                            case 2:
                                                lastReqAmount = Integer.toString(masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepValue3());
                                                break;
                                        }
                                        break;
                                    }
                                }
                                HashMap<String, Object> properties = new HashMap<>();
                                // The amount is recorded without the cents suffix, as chosen in
                                // the dialog.
                                properties.put("vf.CallYaTransferAmount", lastReqAmount);

                                trackingManager.trackPageEvent("callya transfer:amount selected", properties);

                                // amounts are sent in cents
                                if (fundType == MvfTransferService.FundType.NewFund) {
                                    // Appending "00" turns an amount of "10" into "1000". A new
                                    // fund sends only the number; a response fund also sends the
                                    // pending request id.
                                    presenter.sendInitialFund(finalMsisdn, lastReqAmount + "00");
                                } else {
                                    presenter.sendResponseFund(finalId, finalMsisdn, lastReqAmount + "00");
                                }
                            }
                        });
                // Cancel records a tracking event and sends no request.
                builder.setNegativeButton(R.string.vf_modal_cancel_button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        trackingManager.trackPageEvent("callya transfer:cancel");
                    }
                });

                final AlertDialog alert = builder.create();
                // Touching outside dismisses the dialog without running the cancel listener, so no
                // cancel event is tracked in that case.
                alert.setCanceledOnTouchOutside(true);

                alert.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (data != null) {
                switch (requestCode) {
                    case CONTACTS_ACTION:
                        Uri contactData = data.getData();
                        final String id = contactData.getLastPathSegment();
                        Cursor c = null;
                        if (getActivity() != null)
                            getActivity();
                        // Only a successful pick is looked up.
                        if (resultCode == Activity.RESULT_OK) {
                            c = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                            try {
                                // One number fills the field directly, several open a picker, and
                                // zero shows a "no number" message. For example, a contact with a
                                // mobile and a work number has a count of 2 and goes to the
                                // picker.
                                if (c.getCount() == 1) {
                                    c.moveToFirst();
                                    String phoneNum = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    phoneNum = StringUtils.cleanMsisdn(phoneNum);
                                    // Setting the text fires the watcher, which enables the send
                                    // button for a non-empty number.
                                    fundPhoneNumberBaseEditText.setText(phoneNum);
                                } else if (c.getCount() > 1) {
                                    openNumberPickerDialog(c);
                                } else {
                                    showDialog("", getResources().getString(R.string.mcy_transfer_landing_dialog_text_no_number), false, null);
                                }
                            } finally {
                                if (c != null) {
                                    c.close();
                                }
                            }
                        }
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The dialog lists numbers copied out of the cursor in advance, so it no longer needs the
     * cursor once shown. Tapping an entry copies that number into the field.
     */
    private void openNumberPickerDialog(Cursor cursor) {
        final String numbers[] = getNumbersFromCursor(cursor);
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(R.string.mcy_transfer_landing_dialog_title_pick_number).setItems(numbers, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                fundPhoneNumberBaseEditText.setText(numbers[which].toString());
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Sizes the array by the row count, then walks from the first row with do/while so a single
     * pass reads each row's number. A null cursor yields null. It is called here only when the
     * count is above 1.
     */
    private String[] getNumbersFromCursor(Cursor cursor) {
        String[] nums = null;
        if (cursor != null) {
            String phoneNumber;
            nums = new String[cursor.getCount()];
            cursor.moveToFirst();
            int i = 0;
            do {
                phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                phoneNumber = StringUtils.cleanMsisdn(phoneNumber);
                nums[i++] = phoneNumber;
            } while (cursor.moveToNext());
        }

        return nums;
    }

    protected void setRequestListLayoutVisible(boolean visible) {
        // GONE also removes the section's layout space, not just its drawing.
        pendingRequestsLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the pending-requests section for a null model, a null list or an empty list. Otherwise
     * it builds a fresh adapter with this fragment as the action listener, then resizes the list
     * view to its items' total height.
     */
    public void populateBalanceTransferList(MvfTransferRequestsListModel mvfTransferRequestsListModel) {
        if (mvfTransferRequestsListModel == null || mvfTransferRequestsListModel.pendingRequests == null || mvfTransferRequestsListModel.pendingRequests.size() == 0) {
            setRequestListLayoutVisible(false);
        } else {
            setRequestListLayoutVisible(true);
            MvfTransferPendingRequestsAdapter adapter = new MvfTransferPendingRequestsAdapter(mvfTransferRequestsListModel, this);
            pendingRequestsListView.setAdapter(adapter);
            ScreenUtils.setListViewHeightBasedOnItems(pendingRequestsListView);
        }
    }

    @Override
    public void onDelete(final MvfTransferRequestsListModel.PendingRequest pendingRequest) {
        showDialog("", getView().getResources().getString(R.string.mcy_transfer_landing_dialog_text_delete_request), true,
                new Runnable() {
                    @Override
                    public void run() {
                        showLoading();
                        trackingManager.trackPageEvent("callya transfer:decline request");
                        presenter.deleteRequest(pendingRequest.getId());
                    }
                });
    }

    @Override
    public void onApprove(MvfTransferRequestsListModel.PendingRequest pendingRequest) {
        trackingManager.trackPageEvent("callya transfer:accept request");
        openChooseAmountDialog(pendingRequest, MvfTransferService.FundType.ResponseFund);
    }

    /**
     * The message uses the number and amount stored when the amount was picked. After dismissal,
     * the field is cleared (which disables send through the watcher), the stored values are reset,
     * and the data is reloaded through refreshView.
     */
    public void handleTransferFundSuccess(MvfTransferBaseModel model, MvfTransferService.FundType fundType) {
        showContent();
        String successMsg = getString(R.string.mvf_transfer_success_message, lastReqMsisdn, lastReqAmount);
        showDialog(getResources().getString(R.string.vf_popup_success_title), successMsg, false, new Runnable() {
            @Override
            public void run() {
                fundPhoneNumberBaseEditText.setText("");
                lastReqAmount = "";
                lastReqMsisdn = "";
                showLoading();
                refreshView();
            }
        });
    }

    /**
     * After the rejection message is dismissed, the data is reloaded so the removed request drops
     * off the list.
     */
    public void handleDeleteRequestSuccess(MvfTransferBaseModel model) {
        showContent();
        showDialog(getResources().getString(R.string.vf_popup_success_title), getString(R.string.mcy_transfer_reject_success), false, new Runnable() {
            @Override
            public void run() {
                showLoading();
                refreshView();
            }
        });
    }

    /**
     * Restores the content and shows an error. The stored number and amount stay until a later
     * selection overwrites them.
     */
    public void handleTransferFundFail() {
        showContent();
        showDialog(null, getString(R.string.mvf_transfer_error_message), false, null);
    }
}
