/*
 * Runs the prepaid transfer screen. Once configuration arrives, it wires two phone-number inputs,
 * their contact icons and their action buttons, then asks the presenter to load pending transfer
 * requests. A credit request sends the typed number straight to the presenter. A fund transfer
 * first shows an amount dialog built from configured thresholds, then sends a
 * McyTransferFundsModel. Each contact icon asks for the contacts permission and launches the
 * system picker with a request code. onActivityResult uses that code to fill the matching input.
 * Presenter callbacks show success dialogs, clear inputs and rebuild the pending-request list.
 */
package com.brasalio.sellanor.view.fragment.mcy.transfer;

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
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyBalanceTransferItemModel;
import com.brasalio.sellanor.business.model.api.mcy.transfer.McyTransferFundsModel;
import com.brasalio.sellanor.presenter.mcy.transfer.McyTransferLandingPresenter;
import com.brasalio.sellanor.view.adapter.mcy.transfer.McyTransferRequestsListAdapter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.core.permission.PRunnable;
import com.brasalio.sellanor.view.core.permission.PermissionRequest;
import com.brasalio.sellanor.view.core.permission.PermissionRequestBuilder;
import com.brasalio.sellanor.view.custom.button.BaseButton;
import com.brasalio.sellanor.view.custom.edit_text.BaseEditText;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.List;

public class McyTransferLandingBaseFragment extends BaseScreenFragment<McyTransferLandingPresenter> {

 private static final String ARG_SECTION_NUMBER = "section_number";
 /**
  * These two values are passed as startActivityForResult request codes. They come back in
  * onActivityResult and in the number picker to decide which input receives the chosen number.
  */
 private static final int REQUEST_CREDIT = 1;
 private static final int TRANSFER_FUNDS = 2;

 @Bind(R.id.transfer_landing_request_credit_button)
 BaseButton requestCreditButton;

 @Bind(R.id.transfer_landing_transfer_funds_button)
 BaseButton transferFundsButton;

 @Bind(R.id.transfer_landing_request_credit_edittext)
 BaseEditText requestCreditEditText;

 @Bind(R.id.transfer_landing_transfer_funds_edittext)
 BaseEditText transferFundsEditText;

 @Bind(R.id.transfer_landing_transfer_requests_layout)
 LinearLayout transferRequestsLayout;

 @Bind(R.id.transfer_landing_transfer_requests_list_layout)
 LinearLayout transferRequestsListLayout;

 @Bind(R.id.transfer_landing_request_credit_contacts_imageview)
 ImageView requestCreditContactsImageView;

 @Bind(R.id.transfer_landing_transfer_funds_contacts_imageview)
 ImageView transferFundsContactsImageView;




 @Override
 protected McyTransferLandingPresenter createPresenter() {
  return new McyTransferLandingPresenter();
 }


 @Override
 public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
  // The theme number and tracking tag are assigned before delegating to the base class's view
  // creation.
  fragmentTheme = 3;
  screenStateTag = "callya transfer";
  return super.onCreateView(inflater, container, savedInstanceState);
 }

 @Override
 protected int getLayoutRes() {
  return R.layout.mcy_fragment_transfer_landing;
 }

 /**
  * The config is stored because openChooseAmountDialog reads its thresholds later. All listeners
  * are attached here, not in onCreateView, so the screen only reacts once config has been loaded.
  */
 @Override
 public void onConfigLoaded(VfMasterConfigModel masterConfig) {
  this.masterConfig = masterConfig;
  // Each button's enabled state follows its own input: after every edit, the button is enabled
  // only if the text is non-empty.
  requestCreditEditText.addTextChangedListener(new TextWatcher() {
   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

   }

   @Override
   public void afterTextChanged(Editable editable) {
    toggleRequestCreditButtonEnablity();
   }
  });

  transferFundsEditText.addTextChangedListener(new TextWatcher() {
   @Override
   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

   }

   @Override
   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

   }

   @Override
   public void afterTextChanged(Editable editable) {
    toggleTransferFundsButtonEnablity();
   }
  });

  requestCreditContactsImageView.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    openContacts(REQUEST_CREDIT);
   }
  });

  transferFundsContactsImageView.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    openContacts(TRANSFER_FUNDS);
   }
  });

  requestCreditButton.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    presenter.callRequestCreditService(requestCreditEditText.getText().toString());
   }
  });

  // Tapping this button sends no request yet; it opens the amount dialog with an empty requestId,
  // which marks a new transfer rather than an answer to a pending request.
  transferFundsButton.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {
    trackingManager.trackPageEvent("callya transfer:initiate");
    openChooseAmountDialog(transferFundsEditText.getText().toString(), "");
   }
  });




  // Loading starts only after the listeners are in place, so the data that arrives can be acted
  // on.
  presenter.loadViewData();
 }

 /**
  * Shows nothing at all unless the config, its misc model, its features, its transfer costs and
  * its thresholds are all present. The requestId is passed through unchanged to the transfer call
  * and later to handleTransferFundSuccess.
  */
 public void openChooseAmountDialog(final String msisdn, final String requestId) {

  if (masterConfig != null && masterConfig.getMiscConfigModel() != null
   && masterConfig.getMiscConfigModel().getFeatures() != null
   && masterConfig.getMiscConfigModel().getFeatures().getTransferCosts() != null
   && masterConfig.getMiscConfigModel().getThresholds() != null) {

   final VfMiscConfigModel.Thresholds thresholds = masterConfig.getMiscConfigModel().getThresholds();
   // The step count sets the number of dialog entries, and only the first three slots get labels.
   // Example: with a count of 2 and step values 5 and 10, the labels are "5 " and "10 ", each
   // followed by the suffix string.
   CharSequence[] costsArrayList = new CharSequence[masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepCount()];
   if (costsArrayList.length > 0) costsArrayList[0] = Integer.toString(thresholds.getPrepaidTransferStepValue1()) + " " + getContext().getResources().getString(R.string.mcy_make_transfer_value_suffix);
   if (costsArrayList.length > 1) costsArrayList[1] = Integer.toString(thresholds.getPrepaidTransferStepValue2()) + " " + getContext().getResources().getString(R.string.mcy_make_transfer_value_suffix);
   if (costsArrayList.length > 2) costsArrayList[2] = Integer.toString(thresholds.getPrepaidTransferStepValue3()) + " " + getContext().getResources().getString(R.string.mcy_make_transfer_value_suffix);

   String title = "";

   // When transfer costs are disabled, the dialog keeps an empty title but still lists the
   // amounts.
   if (masterConfig.getMiscConfigModel().getFeatures().getTransferCosts().isEnable()) {
    title = getContext().getString(R.string.mcy_transfer_landing_dialog_title_choose_amount);
   }
   AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
   builder.setTitle(title)
    .setItems(costsArrayList, new DialogInterface.OnClickListener() {
     // which is the tapped row index, and it maps to the step value with the same position.
     // Example: which = 1 gives step value 2. The loop stops at the first match, and amount stays
     // "" if the index is beyond the third step.
     public void onClick(DialogInterface dialog, int which) {
      String amount = "";
      for (int i = 0; i < masterConfig.getMiscConfigModel().getThresholds().getPrepaidTransferStepCount(); i++) {
       if (i == which) {
        switch (i) {
         case 0:
          amount = Integer.toString(thresholds.getPrepaidTransferStepValue1());
          break;
         case 1:
          amount = Integer.toString(thresholds.getPrepaidTransferStepValue2());
          break;
         case 2:
          amount = Integer.toString(thresholds.getPrepaidTransferStepValue3());
          break;
        }
        break;
       }
      }
      HashMap<String,Object> stringObjectHashMap = new HashMap<>();
      stringObjectHashMap.put("vf.CallYaTransferAmount", amount);
      trackingManager.trackPageEvent("callya transfer:amount selected", stringObjectHashMap);
      // The chosen amount is tracked first and then sent together with the same msisdn and
      // requestId the dialog was opened with.
      callTransferFundsRequest(msisdn, requestId, amount);
     }
    });
   builder.setNegativeButton(R.string.vf_modal_cancel_button, new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
     trackingManager.trackPageEvent("callya transfer:cancel");
    }
   });
   final AlertDialog alert = builder.create();
   alert.setCanceledOnTouchOutside(true);
   alert.show();
  }
 }

 private void callTransferFundsRequest(String msisdn, String requestId, String amountVal) {
  // The model is built from the number, amount and requestId, plus a fixed "true" string, and is
  // then passed to the presenter.
  McyTransferFundsModel transferFundsModel = new McyTransferFundsModel(msisdn, amountVal, requestId, "true");
  presenter.callTransferFundsService(transferFundsModel, true);
 }

 private void toggleRequestCreditButtonEnablity() {
  requestCreditButton.setEnabled(!StringUtils.isEmpty(requestCreditEditText.getText().toString()));
 }

 private void toggleTransferFundsButtonEnablity() {
  transferFundsButton.setEnabled(!StringUtils.isEmpty(transferFundsEditText.getText().toString()));
 }

 /**
  * New rows are appended to transferRequestsListLayout, never replacing what is there, so callers
  * clear the layout with removeAllViews when reloading. On a null or empty list, the section is
  * hidden but keeps its space, because INVISIBLE is used rather than GONE.
  */
 public void populateBalanceTransferList(List<McyBalanceTransferItemModel> list) {
  if (list == null || list.size() == 0) {
   hideTransferRequestsLayout();
   return;
  }
  transferRequestsLayout.setVisibility(View.VISIBLE);

  // The adapter serves only as a row factory. Each row is inflated with getView and a null
  // convertView and added to a plain LinearLayout, so no views are recycled.
  McyTransferRequestsListAdapter transferRequestsListAdapter = new McyTransferRequestsListAdapter(this, getActivity(), R.layout.vf_row_item_transfer_request, list, presenter);

  for (int position = 0; position < list.size(); position++) {
   View item;
   item = transferRequestsListAdapter.getView(position, null, null);
   transferRequestsListLayout.addView(item);
  }
 }

 /**
  * Hide list of transfer requests, since there aren't any.
  */
 private void hideTransferRequestsLayout() {
  transferRequestsLayout.setVisibility(View.INVISIBLE);
 }

 public void handleRequestCreditSuccess(String response) {
  showDialog(getResources().getString(R.string.vf_popup_success_title), response, false, new Runnable() {
   @Override
   public void run() {
    requestCreditEditText.setText("");
   }
  });
 }

 public void handleTransferFundSuccess(String response, final String requestId) {
  showDialog(getResources().getString(R.string.vf_popup_success_title), response, false, new Runnable() {
   @Override
   public void run() {
    // A non-empty requestId means the transfer answered a pending request, so that request is
    // deleted through the presenter. An empty one means a new transfer, so the input is cleared
    // and the list is rebuilt.
    if (!requestId.equals("")) {
     presenter.callDeleteRequestService(requestId, false);
    } else {
     transferFundsEditText.setText("");
     transferRequestsListLayout.removeAllViews();
     presenter.loadViewData();
    }
   }
  });
 }

 /**
  * Always reloads the data and empties the list container. A success dialog follows only when
  * showDialogAfterDelete is true.
  */
 public void handleTransferDeleteSuccess(String response, boolean showDialogAfterDelete) {
  presenter.loadViewData();
  transferRequestsListLayout.removeAllViews();
  if (showDialogAfterDelete) {
   showDialog(getResources().getString(R.string.vf_popup_success_title), getResources().getString(R.string.mcy_transfer_reject_success), false, null);
  }
 }

 /**
  * The picker is launched only from the permission-granted callback. The action value becomes the
  * request code, which later routes the result to the right input.
  */
 private void openContacts(final int action) {

  PRunnable runnable = new PRunnable() {
   @Override
   public void run() {
    final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
    startActivityForResult(intent, action);
   }
  };

  final PermissionRequest permissionRequest = new PermissionRequestBuilder()
   .setActivity(getBaseActivity())
   .setOnGrantedPRunnable(runnable)
   .setPermissionGroupId("PermissionGroupContacts")
   .build();

  permissionRequest.ask();
 }

 /**
  * The picked contact's URI ends with the contact id, which is used to query the phone table for
  * that contact's numbers. Exactly one number fills the input directly. More than one opens a
  * picker, and none shows a message. Nothing happens when no intent data is returned or the result
  * is not RESULT_OK.
  */
 @Override
 public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
  super.onActivityResult(requestCode, resultCode, data);

  if (data != null) {
   final Uri result = data.getData();

   final String id = result.getLastPathSegment();

   if (resultCode == Activity.RESULT_OK) {


    final Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
    if (cursor.getCount() == 1) {
     cursor.moveToFirst();
     int phoneNumIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
     String msisdn = StringUtils.cleanMsisdn(cursor.getString(phoneNumIndex));
     if (requestCode == REQUEST_CREDIT) {
      requestCreditEditText.setText(msisdn);
     } else if (requestCode == TRANSFER_FUNDS) {
      transferFundsEditText.setText(msisdn);
     }
    } else if (cursor.getCount() > 1) {
     openNumberPickerDialog(cursor, requestCode);
    } else {
     showDialog("", getResources().getString(R.string.mcy_transfer_landing_dialog_text_no_number), false, null);
    }
    // The picker dialog has already copied the numbers into an array, so the cursor can be closed
    // right after the dialog opens.
    cursor.close();
   }
  }

 }


 /**
  * Numbers are read from the cursor before the dialog is shown, so the item listener indexes the
  * array and never touches the cursor. The requestCode decides whether the credit input or the
  * transfer input is filled.
  */
 private void openNumberPickerDialog(final Cursor cursor, final int requestCode) {

  final String[] numbers = getNumbersFromCursor(cursor);

  AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
  builder.setTitle(R.string.mcy_transfer_landing_dialog_title_pick_number)
   .setItems(numbers, new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int which) {
     if (requestCode == REQUEST_CREDIT) {
      requestCreditEditText.setText(numbers[which].toString());
     } else if (requestCode == TRANSFER_FUNDS) {
      transferFundsEditText.setText(numbers[which].toString());
     }
    }
   });
  builder.create();
  builder.show();
 }

 /**
  * The array size equals the cursor's row count, and each number passes through
  * StringUtils.cleanMsisdn. The do/while reads the first row before testing moveToNext, which
  * assumes at least one row. The only caller here uses it when the count is above one. A null
  * cursor yields null.
  */
 private String[] getNumbersFromCursor(final Cursor cursor) {
  String[] nums = null;

  if (cursor != null) {
   nums = new String[cursor.getCount()];
   cursor.moveToFirst();
   int i = 0;
   do {
    String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
    phoneNumber = StringUtils.cleanMsisdn(phoneNumber);
    nums[i] = phoneNumber;
    i++;

   } while (cursor.moveToNext());
  }
  return nums;
 }

}
