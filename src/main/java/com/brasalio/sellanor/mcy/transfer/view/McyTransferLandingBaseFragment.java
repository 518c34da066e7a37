/*
 * Drives the prepaid transfer landing screen. Once the config arrives it wires two number fields,
 * and each field has a contact picker and a button that is enabled only while the field has text.
 * It then asks the presenter to load pending transfer requests. A credit request goes straight to
 * the presenter. A funds transfer, whether typed into the field or accepted from a request row,
 * first passes through an amount dialog built from the configured thresholds. Contact picking runs
 * through a permission request, an activity result and a phone-number query, and the presenter
 * calls back with list data and success messages.
 */
package com.brasalio.sellanor.mcy.transfer.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyBalanceTransferItemModel;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyTransferFundsModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.transfer.presenter.McyTransferLandingScreenPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class McyTransferLandingBaseFragment extends BaseScreenFragment<McyTransferLandingScreenPresenter> {

    /**
     * These request codes are passed to startActivityForResult, and onActivityResult and the
     * number picker use them to decide which field receives the picked number.
     */
    private static final int REQUEST_CREDIT = 1;
    private static final int TRANSFER_FUNDS = 2;
    private static final String ARG_SECTION_NUMBER = "section_number";
    @BindView(R.id.transfer_landing_request_credit_button)
    BaseButton requestCreditButton;
    @BindView(R.id.transfer_landing_transfer_funds_button)
    BaseButton transferFundsButton;
    @BindView(R.id.transfer_landing_request_credit_edittext)
    BaseEditText requestCreditEditText;
    @BindView(R.id.transfer_landing_transfer_funds_edittext)
    BaseEditText transferFundsEditText;
    @BindView(R.id.transfer_landing_transfer_requests_layout)
    LinearLayout transferRequestsLayout;
    @BindView(R.id.transfer_landing_transfer_requests_list_layout)
    LinearLayout transferRequestsListLayout;
    @BindView(R.id.transfer_landing_request_credit_contacts_imageview)
    ImageView requestCreditContactsImageView;
    @BindView(R.id.transfer_landing_transfer_funds_contacts_imageview)
    ImageView transferFundsContactsImageView;


    @Override
    protected McyTransferLandingScreenPresenter createPresenter() {

        return new McyTransferLandingScreenPresenter();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before calling the base implementation, so the tag is already in place while
        // that implementation runs.
        screenStateTag = "callya transfer";
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        // Stored first because openChooseAmountDialog reads it and returns without showing a
        // dialog while it, or any part it needs, is null.
        masterConfig = masterConfigModel;
        // Re-evaluated after every edit, so each action button is enabled exactly while its field
        // is non-empty as StringUtils.isEmpty judges it.
        requestCreditEditText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                toggleRequestCreditButtonEnablity();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        transferFundsEditText.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                toggleTransferFundsButtonEnablity();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Each contact icon passes its own request code so the picked number lands in the matching
        // field.
        requestCreditContactsImageView.setOnClickListener(v -> {
            openContacts(REQUEST_CREDIT);
        });

        transferFundsContactsImageView.setOnClickListener(v -> {
            openContacts(TRANSFER_FUNDS);
        });

        // Credit requests skip the amount dialog and send the typed number as entered.
        requestCreditButton.setOnClickListener(v -> presenter.callRequestCreditService(requestCreditEditText.getText().toString()));

        transferFundsButton.setOnClickListener(v -> {
            trackingManager.trackPageEvent("callya transfer:initiate");
            // An empty transfer id marks a transfer started from the field rather than an answer
            // to a listed request.
            openChooseAmountDialog(transferFundsEditText.getText().toString(), "");
        });

        // Listeners are wired before loading, so the fields and buttons already react when the
        // first result arrives.
        presenter.loadViewData();


    }

    /**
     * Shows the amount choices, and picking one tracks it and sends a transfer for msisdn with the
     * given transfer id. Any null in the config chain read below ends the method without a dialog.
     */
    public void openChooseAmountDialog(String msisdn, String transferId) {
        if (masterConfig == null
                || masterConfig.getMiscConfigModel() == null
                || masterConfig.getMiscConfigModel().getFeatures() == null
                || masterConfig.getMiscConfigModel().getFeatures().getTransferCosts() == null
                || masterConfig.getMiscConfigModel().getThresholds() == null) {
            return;
        }

        VfMiscConfigModel.Thresholds thresholds = masterConfig.getMiscConfigModel().getThresholds();
        // Only the slots the step count gives are written; any slots past 2 stay null.
        CharSequence options[] = new CharSequence[masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepCount()];
        // Each label is the step value followed by a space and the localized suffix, for example a
        // step value of 5 gives "5 " plus the suffix.
        if (options.length > 0) options[0] = Integer.toString(thresholds.getPrepaidTransferStepValue1()) + " " + getContext().getResources().getString(R.string.mcy_make_transfer_value_suffix);
        if (options.length > 1) options[1] = Integer.toString(thresholds.getPrepaidTransferStepValue2()) + " " + getContext().getResources().getString(R.string.mcy_make_transfer_value_suffix);
        if (options.length > 2) options[2] = Integer.toString(thresholds.getPrepaidTransferStepValue3()) + " " + getContext().getResources().getString(R.string.mcy_make_transfer_value_suffix);

        String message = "";
        // The title stays empty unless transfer costs are enabled in the config.
        if (masterConfig.getMiscConfigModel().getFeatures().getTransferCosts().isEnable()) {
            message = getContext().getString(R.string.mcy_transfer_landing_dialog_title_choose_amount);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(message).setItems(options, (dialog, which) -> {

            // The 'which' argument contains the index position
            // of the selected item
            String transferAmountString = "";
            // Maps the tapped index back to its step value. With a step count of 3 and the second
            // item tapped, which is 1 and the amount becomes the string of step value 2. An index
            // of 3 or more hits the default case and leaves the amount empty.
            for (int i =0; i < masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepCount(); i++) {
                if(i == which){
                    switch (i){
                        case 0: transferAmountString = Integer.toString(thresholds.getPrepaidTransferStepValue1());
                            break;
                        case 1: transferAmountString = Integer.toString(thresholds.getPrepaidTransferStepValue2());
                            break;
                        case 2: transferAmountString = Integer.toString(thresholds.getPrepaidTransferStepValue3());
                            break;
                        default: break;
                    }
                    break;
                }
            }

            HashMap<String, String> map = new HashMap<>();
            map.put("vf.CallYaTransferAmount", transferAmountString);

            trackingManager.trackPageEvent("callya transfer:amount selected", map);

            callTransferFundsRequest(msisdn, transferId, transferAmountString);

        });

        // Cancelling only records a tracking event, and no request is sent.
        builder.setNegativeButton(R.string.vf_modal_cancel_button, (dialog, which) -> trackingManager.trackPageEvent("callya transfer:cancel"));

        final AlertDialog alert = builder.create();
        // Touching outside cancels the dialog without calling either listener, so nothing is
        // tracked or sent.
        alert.setCanceledOnTouchOutside(true);
        alert.show();

    }

    private void callTransferFundsRequest(String msisdn, String transferId, String amount) {
        // transferId is empty for transfers typed into the field and holds the request id when a
        // listed request is accepted.
        McyTransferFundsModel mcyTransferFundsModel = new McyTransferFundsModel(msisdn, amount, transferId, "true");
        presenter.callTransferFundsService(mcyTransferFundsModel, true);
    }

    private void toggleRequestCreditButtonEnablity() {
        requestCreditButton.setEnabled(!StringUtils.isEmpty(requestCreditEditText.getText().toString()));
    }

    private void toggleTransferFundsButtonEnablity() {
        transferFundsButton.setEnabled(!StringUtils.isEmpty(transferFundsEditText.getText().toString()));
    }

    /**
     * Appends one row per item without removing earlier rows, so code that reloads must empty the
     * list layout first, as the success handlers do.
     */
    public void populateBalanceTransferList(List<McyBalanceTransferItemModel> balanceTransferItemModels) {
        if (balanceTransferItemModels == null || balanceTransferItemModels.size() == 0) {
            // The section is hidden here and shown again when a later load has requests.
            hideTransferRequestsLayout();
        } else {
            transferRequestsLayout.setVisibility(View.VISIBLE);
            // The adapter is used only to build row views, which are added directly to a plain
            // LinearLayout with null as both convertView and parent.
            McyTransferRequestsListAdapter adapter = new McyTransferRequestsListAdapter(this, getActivity(), R.layout.vf_row_item_transfer_request, balanceTransferItemModels, presenter);
            for (int i = 0; i < balanceTransferItemModels.size(); i++) {
                transferRequestsListLayout.addView(adapter.getView(i, null, null));
            }
        }
    }

    private void hideTransferRequestsLayout() {
        transferRequestsLayout.setVisibility(View.GONE);
    }

    public void handleRequestCreditSuccess(String messageResponse) {
        // The field is cleared only when the success dialog's action runs.
        showDialog(getResources().getString(R.string.vf_popup_success_title), messageResponse, false, () -> requestCreditEditText.setText(""));
    }

    public void handleTransferFundSuccess(String messageResponse, String msisdnTransferFunds) {
        // When the dialog's action runs, the field and current rows are cleared before reloading
        // so the new list does not stack on top of the old rows.
        showDialog(getResources().getString(R.string.vf_popup_success_title), messageResponse, false, () -> {
            transferFundsEditText.setText("");
            transferRequestsListLayout.removeAllViews();
            presenter.loadViewData();
        });
    }

    /**
     * Reloads and empties the rows right away without waiting for a dialog, and the success dialog
     * appears only when performNextRequest is true.
     */
    public void handleTransferDeleteSuccess(String responseMessage, boolean performNextRequest) {
        presenter.loadViewData();
        transferRequestsListLayout.removeAllViews();
        if (performNextRequest) {
            showDialog(getResources().getString(R.string.vf_popup_success_title), getResources().getString(R.string.mcy_transfer_reject_success), false, null);
        }

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mcy_fragment_transfer_landing;
    }

    /**
     * The picker intent is started only as the permission request's granted action, with fieldType
     * used as the request code.
     */
    private void openContacts(int fieldType) {
        PRunnable gotoContactSelect = new PRunnable() {
            @Override
            public void run() {
                Intent attachIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(attachIntent, fieldType);
            }
        };

        new PermissionRequestBuilder()
                .setActivity(getBaseActivity())
                .setOnGrantedPRunnable(gotoContactSelect)
                .setPermissionGroupId("PermissionGroupContacts")
                .build()
                .ask();

    }

    /**
     * Resolves a picked contact to a phone number by querying phone rows for the contact id taken
     * from the last path segment of the returned URI. It fills the field directly for exactly one
     * number, offers a picker for several, and shows a notice for none.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Without a result intent there is no contact URI to read.
        if (data == null) {
            return;
        }

        String id = data.getData().getLastPathSegment();

        if (resultCode == Activity.RESULT_OK) {

            Cursor c = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{
                            id}, null);
            if (c.getCount() == 1) {

                c.moveToFirst();

                String msisdn = StringUtils.cleanMsisdn(c.getString(c
                        .getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)));

                // The request code tells which field asked, and any other code is ignored.
                if (reqCode == REQUEST_CREDIT) {
                    requestCreditEditText.setText(msisdn);
                } else if (reqCode == TRANSFER_FUNDS) {
                    transferFundsEditText.setText(msisdn);
                }

            } else if (c.getCount() > 1) {

                // The picker reads every number into an array before it returns, so closing the
                // cursor below does not affect the dialog.
                openNumberPickerDialog(c, reqCode);
            }else{
                showDialog("", getResources().getString(R.string.mcy_transfer_landing_dialog_text_no_number),false,null);
            }
            c.close();
        }
    }

    /**
     * Each tapped entry is copied into the field that matches fieldType, as in the single-number
     * path.
     */
    private void openNumberPickerDialog(Cursor c, int fieldType) {

        String[] items = getNumbersFromCursor(c);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.mcy_transfer_landing_dialog_title_pick_number)
        .setItems(items, (dialog, which) -> {
            if (fieldType == REQUEST_CREDIT) {
                requestCreditEditText.setText(items[which].toString());
            } else if (fieldType == TRANSFER_FUNDS) {
                transferFundsEditText.setText(items[which].toString());
            }

        });
        builder.create();
        builder.show();

    }

    /**
     * Walks every row from the first one with a do-while, so it expects at least one row, and the
     * caller only uses it when the count is above one. Returns null for a null cursor.
     */
    private String[] getNumbersFromCursor(Cursor cursor){
        String[] arr = null;

        if (cursor != null) {
            arr = new String[cursor.getCount()];

            int index = 0;
            cursor.moveToFirst();
            do {
                String msisdn = StringUtils.cleanMsisdn(cursor.getString(cursor
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                arr[index] = msisdn;
                index++;

            } while (cursor.moveToNext());

        }

        return arr;
    }
}
