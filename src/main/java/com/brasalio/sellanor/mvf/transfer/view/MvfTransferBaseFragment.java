/*
 * Drives the prepaid balance transfer screen: a number typed or picked from contacts, or a pending
 * request from the list, leads to an amount dialog whose choice is sent through the presenter as a
 * new or response fund. When config arrives, a contacts-permission prompt is shown, and the
 * presenter loads view data whether it is granted or denied. The public list and result methods
 * are where results come back to the screen. The fields lastReqMsisdn and lastReqAmount are set
 * when an amount is chosen, read by the success message, then cleared. Contact picking returns
 * through onActivityResult, which fills the number field directly or through a second picker
 * dialog.
 */
package com.brasalio.sellanor.mvf.transfer.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferBaseModel;
import com.brasalio.sellanor.mvf.transfer.api_model.MvfTransferRequestsListModel;
import com.brasalio.sellanor.mvf.transfer.presenter.MvfTransferBaseScreenPresenter;
import com.brasalio.sellanor.mvf.transfer.service.MvfTransferService;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.ixvoza.vis.mcare.utils.ScreenUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

public class MvfTransferBaseFragment extends BaseScreenFragment<MvfTransferBaseScreenPresenter> implements MvfTransferPendingRequestsAdapter.MvfPendingRequestItemActionListener {

    /**
     * Request code that ties the contact picker started in openContacts to its branch in
     * onActivityResult.
     */
    private static final int CONTACTS_ACTION = 0x58;
    /**
     * Number and amount of the last chosen transfer. They are set in the amount dialog's click
     * handler, read to build the success message and cleared once that dialog is dismissed; they
     * start empty, so a success arriving before any choice formats with empty values.
     */
    String lastReqMsisdn = "";
    String lastReqAmount = "";
    @BindView(R.id.transfer_send_fund_btn)
    protected Button sendFundBaseButton;
    @BindView(R.id.transfer_msisdn_et)
    protected EditText fundPhoneNumberBaseEditText;
    @BindView(R.id.transfer_contacts_iv)
    protected ImageView contactsImageView;
    @BindView(R.id.mvf_transfer_requests_layout)
    protected LinearLayout pendingRequestsLayout;
    @BindView(R.id.mvf_transfer_requests_lv)
    protected ListView pendingRequestsListView;
    private TextWatcher msisdnTextWatcher;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        screenStateTag = "callya transfer";

        // Keeps the send button enabled only while the number field holds at least one character;
        // deleting the last digit disables it again.
        msisdnTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0) {
                    sendFundBaseButton.setEnabled(true);
                } else {
                    sendFundBaseButton.setEnabled(false);
                }
            }
        };

        fundPhoneNumberBaseEditText.addTextChangedListener(msisdnTextWatcher);
        // The field starts empty, so the button starts disabled; the watcher reacts only to later
        // edits.
        sendFundBaseButton.setEnabled(false);
    }

    @OnClick(R.id.transfer_send_fund_btn)
    protected void handleSendFundClick() {

    }

    @OnClick(R.id.transfer_send_fund_btn)
    protected void handleSendFundButton() {
        // The field text is passed as a String, so the dialog uses it as the number and leaves the
        // request id empty.
        trackingManager.trackPageEvent("callya transfer:initiate");
        openChooseAmountDialog(fundPhoneNumberBaseEditText.getText().toString(), MvfTransferService.FundType.NewFund);
    }


    @Override
    protected MvfTransferBaseScreenPresenter createPresenter() {
        return new MvfTransferBaseScreenPresenter();
    }


    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // refreshView is started before masterConfig is stored; the stored config is what
        // openChooseAmountDialog later reads for step values and the title.
        refreshView();
        this.masterConfig = masterConfigModel;
    }

    private void refreshView() {
        // The same runnable is set for both outcomes, so view data loads whether or not the
        // contacts permission is granted.
        PRunnable refreshRunnable = new PRunnable() {
            @Override
            public void run() {
                presenter.loadViewData();
            }
        };
        new PermissionRequestBuilder()
                .setActivity(getBaseActivity())
                .setOnDeniedPRunnable(refreshRunnable)
                .setOnGrantedPRunnable(refreshRunnable)
                .setPermissionGroupId("PermissionGroupContacts")
                .build()
                .ask();
    }

    @OnClick(R.id.transfer_contacts_iv)
    protected void handleContactsClick() {
        openContacts();
    }

    private void openContacts() {
        // The picker is launched only from the granted branch; no denied action is set here.
        PRunnable onGranted = new PRunnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, CONTACTS_ACTION);
            }
        };

        new PermissionRequestBuilder()
                .setActivity(getBaseActivity())
                .setOnGrantedPRunnable(onGranted)
                .setPermissionGroupId("PermissionGroupContacts")
                .build()
                .ask();
    }

    /**
     * Resolves the number and request id from obj, builds one list entry per configured step (up
     * to three), and on a pick stores the amount and sends it. A String gives that number with an
     * empty id, a PendingRequest gives its national number and id, and null or any other type
     * gives empty strings for both.
     */
    private void openChooseAmountDialog(final Object obj, final MvfTransferService.FundType fundType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String msisdn;
        final String id;
        if (obj != null) {
            if (obj instanceof String) {
                msisdn = (String) obj;
                id = "";
            } else if (obj instanceof MvfTransferRequestsListModel.PendingRequest) {
                MvfTransferRequestsListModel.PendingRequest pendingRequest = (MvfTransferRequestsListModel.PendingRequest) obj;
                msisdn = pendingRequest.getMsisdn().getNationalNumber();
                id = pendingRequest.getId();
            } else {
                msisdn = "";
                id = "";
            }
        } else {
            msisdn = "";
            id = "";
        }
        // Without this config chain, or with a step count of zero or less, no dialog appears and
        // the click has no visible effect.
        if (masterConfig != null && masterConfig != null && masterConfig.getMiscConfigModel() != null && masterConfig.getMiscConfigModel().getThresholds() != null) {
            int stepCount = masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepCount();
            if (stepCount > 0) {

                // Each entry is the step value, a space and the value-suffix string; a step value
                // of 10 shows as 10 followed by the suffix.
                CharSequence[] items = new CharSequence[stepCount];

                items[0] = Integer.toString(masterConfig.getMiscConfigModel().getThresholds().
                        getPrepaidTransferStepValue1()) + " " +
                        getContext().getResources().getString(R.string.mcy_make_transfer_value_suffix);
                if (stepCount > 1) {
                    items[1] = Integer.toString(masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepValue2()) + " " + getContext().getResources().getString(R.string.mcy_make_transfer_value_suffix);
                }
                if (stepCount > 2) {
                    items[2] = Integer.toString(masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepValue3()) + " " + getContext().getResources().getString(R.string.mcy_make_transfer_value_suffix);
                }

                // The title stays empty unless the transfer costs feature is enabled in the
                // config.
                String dialogTitle = "";
                if (masterConfig.getMiscConfigModel().getFeatures().getTransferCosts().isEnable()) {
                    dialogTitle = getContext().getString(R.string.mcy_transfer_landing_dialog_title_choose_amount);
                }

                builder.setTitle(dialogTitle)
                        .setItems(items, (dialog, which) -> {
                            showLoading();
                            lastReqMsisdn = msisdn;
                            // Only the index equal to which reaches the switch, so which 1 sets
                            // lastReqAmount to step value 2; an index above 2 leaves lastReqAmount
                            // at its previous value.
                            for (int i = 0; i < stepCount; i++) {
                                if (i != which) {
                                    continue;
                                }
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
                            HashMap<String, String> map = new HashMap<>();
                            map.put("vf.CallYaTransferAmount", lastReqAmount);
                            trackingManager.trackPageEvent("callya transfer:amount selected", map);
                            // Two zeros are appended before sending, so a chosen value of 15 is
                            // sent as "1500"; a response fund also carries the pending request id.
                            if (fundType == MvfTransferService.FundType.NewFund) {
                                presenter.sendInitialFund(msisdn, lastReqAmount + "00");
                            } else {
                                presenter.sendResponseFund(id, msisdn, lastReqAmount + "00");
                            }
                        });
                // Cancel only records a tracking event; touching outside the dialog also dismisses
                // it.
                builder.setNegativeButton(R.string.vf_modal_cancel_button, (dialog, id1) -> {
                    trackingManager.trackPageEvent("callya transfer:cancel");
                });

                final AlertDialog alert = builder.create();
                alert.setCanceledOnTouchOutside(true);
                alert.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent is ignored for every request code.
        if (data != null) {
            switch (requestCode) {
                case CONTACTS_ACTION:
                    try {
                        // The picked contact URI ends in the contact id, which selects that
                        // contact's rows in the phone table.
                        Uri result = data.getData();
                        String id = result.getLastPathSegment();
                        if (resultCode == Activity.RESULT_OK) {

                            Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);

                            try {
                                int numResults = cursor.getCount();

                                // One number is cleaned and written to the field; several open a
                                // picker; none shows a no-number dialog.
                                if (numResults == 1) {
                                    cursor.moveToFirst();
                                    int numberIdx = cursor.getColumnIndexOrThrow(
                                            ContactsContract.CommonDataKinds.Phone.NUMBER);
                                    String number = cursor.getString(numberIdx);

                                    String cleanMsisdn = StringUtils.cleanMsisdn(number);
                                    fundPhoneNumberBaseEditText.setText(cleanMsisdn);
                                } else if (numResults > 1) {
                                    // The picker copies every number out of the cursor before it
                                    // returns, so the finally block below can close the cursor
                                    // while the dialog is still open.
                                    openNumberPickerDialog(cursor);
                                } else {
                                    showDialog("", getResources().getString(R.string.mcy_transfer_landing_dialog_text_no_number), false, null);
                                }
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure in this branch, such as a null URI or cursor, is reported
                        // and printed instead of propagated.
                        Util.sendExceptionToCrashlytics(e);
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Lists the contact's cleaned numbers; choosing one writes it into the number field, which
     * then enables the send button through the watcher.
     */
    private void openNumberPickerDialog(Cursor cursor) {
        final String[] values = getNumbersFromCursor(cursor);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.mcy_transfer_landing_dialog_title_pick_number)
                .setItems(values, (dialog, which) -> {
                    fundPhoneNumberBaseEditText.setText(values[which].toString());
                });
        builder.create();
        builder.show();
    }

    /**
     * Reads the NUMBER column of every row, cleaned, into an array sized to the row count. The
     * do-while reads the first row without checking that it exists, so at least one row is
     * expected; the caller only reaches here with more than one. A null cursor yields null.
     */
    private String[] getNumbersFromCursor(Cursor cursor) {
        String[] values = null;
        if (cursor != null) {
            values = new String[cursor.getCount()];
            cursor.moveToFirst();
            int number = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int i = 0;
            do {
                String cleanedNumber = StringUtils.cleanMsisdn(cursor.getString(number));
                values[i] = cleanedNumber;
                ++i;
            } while (cursor.moveToNext());
        }
        return values;
    }

    protected void setRequestListLayoutVisible(boolean visible) {
        pendingRequestsLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void populateBalanceTransferList(MvfTransferRequestsListModel pendingRequestModel) {
        // Hides the request section when the model is null, its list is null or the list is empty.
        if (pendingRequestModel == null || pendingRequestModel.pendingRequests == null || pendingRequestModel.pendingRequests.size() == 0) {
            setRequestListLayoutVisible(false);
        } else {
            setRequestListLayoutVisible(true);
            // A new adapter is built on every call, with this fragment as its row action listener,
            // and the list height is then set from its items.
            MvfTransferPendingRequestsAdapter adapter = new MvfTransferPendingRequestsAdapter(pendingRequestModel, this);
            pendingRequestsListView.setAdapter(adapter);
            ScreenUtils.setListViewHeightBasedOnItems(pendingRequestsListView);
        }
    }

    @Override
    public void onDelete(MvfTransferRequestsListModel.PendingRequest pendingRequest) {
        // Deletion runs only after the user confirms the dialog; the request id goes to the
        // presenter.
        showDialog("", getView().getResources().getString(R.string.mcy_transfer_landing_dialog_text_delete_request), true, () -> {
            showLoading();
            trackingManager.trackPageEvent("callya transfer:decline request");
            presenter.deleteRequest(pendingRequest.getId());

        });
    }

    @Override
    public void onApprove(MvfTransferRequestsListModel.PendingRequest pendingRequest) {
        trackingManager.trackPageEvent("callya transfer:accept request");
        // Passing the request itself makes the amount dialog use its national number and id and
        // send a response fund.
        openChooseAmountDialog(pendingRequest, MvfTransferService.FundType.ResponseFund);
    }

    public void handleTransferFundSuccess(MvfTransferBaseModel baseModel, MvfTransferService.FundType fundType) {
        showContent();
        // The message is formatted from the last chosen number and amount, which are cleared only
        // in the dismiss action below.
        String message = getString(R.string.mvf_transfer_success_message, lastReqMsisdn, lastReqAmount);
        showDialog(getResources().getString(R.string.vf_popup_success_title), message, false, () -> {
            // On dismiss the field and stored values are reset and the data reloads through the
            // permission flow.
            fundPhoneNumberBaseEditText.setText("");
            lastReqAmount = "";
            lastReqMsisdn = "";
            showLoading();
            refreshView();
        });
    }

    public void handleDeleteRequestSuccess(MvfTransferBaseModel baseModel) {
        showContent();
        showDialog(getResources().getString(R.string.vf_popup_success_title), getString(R.string.mcy_transfer_reject_success), false, () -> {
            showLoading();
            refreshView();
        });
    }

    public void handleTransferFundFail() {
        showContent();
        // The field and stored values are left as they were.
        showDialog(null, getString(R.string.mvf_transfer_error_message), false, null);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_transfer;
    }

}
