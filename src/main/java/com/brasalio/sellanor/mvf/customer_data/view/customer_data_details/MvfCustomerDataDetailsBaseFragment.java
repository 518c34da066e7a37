/*
 * Base screen that shows one category of customer details as a list of rows, chosen by an integer
 * type from the arguments, and switches between read-only and edit mode. The presenter starts
 * loading once config arrives, and the loaded data comes in through setData, which also keeps a
 * deep copy in revertData; returning to read-only restores data from that copy. saveChanges
 * validates the entries and calls the presenter service that matches the type. serviceSuccess
 * decides from the runtime class of the reply whether to switch modes and refresh the list. On
 * resume, a bundle left by the bank convert screen can overwrite the IBAN and BIC entries.
 */
package com.brasalio.sellanor.mvf.customer_data.view.customer_data_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.customer_data.model.CustomerDataDetailsServiceModel;
import com.brasalio.sellanor.mvf.customer_data.presenter.MvfCustomerDataDetailsScreenPresenter;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataUpdateAddressService;
import com.brasalio.sellanor.utils.constants.CustomerDataConstants;
import com.brasalio.sellanor.utils.parsing.GsonProvider;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.customer_data.MvfCustomerDataDetailRowView;
import com.brasalio.sellanor.view.custom.view.mvf.customer_data.MvfCustomerDataDetailsList;

import org.jetbrains.annotations.NotNull;

public abstract class MvfCustomerDataDetailsBaseFragment extends BaseScreenFragment<MvfCustomerDataDetailsScreenPresenter>
        implements MvfCustomerDataDetailRowView.ChangeListener {
    @BindView(R.id.customer_data_details_entries_lv) protected MvfCustomerDataDetailsList itemsListView;
    @BindView(R.id.customer_data_details_bank_convert_btn)
    protected Button convertButton;
    @BindView(R.id.customer_data_details_title_tv)
    protected TextView titleTextView;

    /**
     * Category read from the KEY_CUSTOMER_DATA_TYPE argument; values 1 to 6 select the title,
     * analytics tag and save service. It stays 0 when no arguments are set.
     */
    protected int detailsType;

    /**
     * Set by onChange and setChanged; saveChanges checks the list's own changed flag rather than
     * this one.
     */
    protected boolean changed;
    /**
     * The screen starts read-only; setReadOnlyMode switches it.
     */
    protected boolean readOnlyMode = true;
    public boolean EditButtonVisibility = false;
    protected boolean overrideBack = true;

    /**
     * Working copy shown in the list; revertData is the snapshot restored whenever editing ends.
     */
    protected CustomerDataDetailsServiceModel data;
    protected CustomerDataDetailsServiceModel revertData;
    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_customer_data_details;
    }



    @Override
    protected MvfCustomerDataDetailsScreenPresenter createPresenter() {
        return new MvfCustomerDataDetailsScreenPresenter();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass call comes first because titleTextView and rootView are used below.
        super.onCreateView(inflater, container, savedInstanceState);

        Bundle args = this.getArguments();
        if (args != null)
            detailsType = args.getInt("KEY_CUSTOMER_DATA_TYPE");

        // A type outside 1 to 6 leaves the title as the layout defines it.
        if (detailsType == 6) {
            titleTextView.setText(getResources().getString(R.string.mvf_customer_data_contact));
        } else if (detailsType == 5) {
            titleTextView.setText(getResources().getString(R.string.mvf_customer_data_bank_account));
        } else if (detailsType == 2) {
            titleTextView.setText(getResources().getString(R.string.mvf_customer_data_billing_address));
        } else if (detailsType == 1) {
            titleTextView.setText(getResources().getString(R.string.mvf_customer_data_customer_address));
        } else if (detailsType == 4) {
            titleTextView.setText(getResources().getString(R.string.mvf_customer_data_subscriber_address));
        } else if (detailsType == 3) {
            titleTextView.setText(getResources().getString(R.string.mvf_customer_data_house_address));
        }

        // With readOnlyMode at its initial value of true, this sets the read-only tag.
        updateScreenStateTag();
        return rootView;
    }

    @OnClick(R.id.customer_data_details_bank_convert_btn)
    public void startConvertFragment() {
        navigationManager.navigateToMvfCustomerDataBankConvertFragment();
    }

    /**
     * Sets the validated flag on the first entry whose title matches, ignoring case;
     * verifyFieldRegex reads this flag on save. A title with no matching entry is ignored.
     */
    private MvfCustomerDataDetailRowView.FieldInputValidationListener fieldInputValidationListener =
            (isValid, fieldTitle) -> {
                for (CustomerDataDetailsServiceModel.CustomerDataDetailEntry entry : data.getDetails()) {
                    if (entry.getTitle().equalsIgnoreCase(fieldTitle)) {
                        entry.setValidated(isValid);
                        break;
                    }
                }
            };

    private void updateScreenStateTag() {
        // Edit mode also writes the static module tag on the address update service, which is
        // shared across instances; an unknown type changes neither tag.
        switch (detailsType) {
            case 1:
                if (readOnlyMode) {
                    screenStateTag = "personal data:customer address";
                } else {
                    screenStateTag = "personal data:customer address:edit";
                    MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG = "customer address";
                }
                break;
            case 2:
                if (readOnlyMode) {
                    screenStateTag = "personal data:billing address";
                } else {
                    screenStateTag = "personal data:billing address:edit";
                    MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG = "billing address";
                }
                break;
            case 3:
                if (readOnlyMode) {
                    screenStateTag = "personal data:home address";
                } else {
                    screenStateTag = "personal data:home address:edit";
                    MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG = "home address";
                }
                break;
            case 4:
                if (readOnlyMode) {
                    screenStateTag = "personal data:participant address";
                } else {
                    screenStateTag = "personal data:participant address:edit";
                    MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG = "participant address";
                }
                break;
            case 5:
                if (readOnlyMode) {
                    screenStateTag = "personal data:bank details";
                } else {
                    screenStateTag = "personal data:bank details:edit";
                    MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG = "bank details";
                }
                break;
            case 6:
                if (readOnlyMode) {
                    screenStateTag = "personal data:contact to VF";
                } else {
                    screenStateTag = "personal data:contact to VF:edit";
                    MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG = "contact to VF";
                }
                break;
        }
    }

    /**
     * The tag is recomputed before tracking so the tracked view reflects the current mode.
     */
    protected void updateTagWithTrack() {
        updateScreenStateTag();
        trackView();
    }

    public abstract void hideEditButton();

    public abstract void showEditButton(boolean isEditVisible);

    public abstract void showSaveButton();

    public abstract void hideSaveButton();

    public abstract void updateMenu();

    /**
     * Going read-only hides the convert button, clears the changed flag, restores data from
     * revertData and reloads the list, so unsaved edits are discarded. Going editable only unlocks
     * the list and focuses it. Both branches update the tag and the menu.
     */
    protected void setReadOnlyMode(boolean readonly) {
        readOnlyMode = readonly;
        if (readonly) {
            updateMenu();
            updateTagWithTrack();
            convertButton.setVisibility(View.GONE);
            itemsListView.setReadOnlyMode(true);
            setChanged(false);
            revertValues();
            itemsListView.setData(data);
        } else {
            updateTagWithTrack();
            updateMenu();
            itemsListView.setReadOnlyMode(false);
            itemsListView.requestFocus();
        }

    }

    /**
     * The list's edited model is taken only when the list reports changes; after validation
     * passes, an unchanged list simply returns to read-only. Otherwise the edit and save buttons
     * are hidden while the service for this type runs.
     */
    protected void saveChanges() {
        if(itemsListView.isChanged()) {
            data = itemsListView.getDataModel();
        }
        // Validation runs before the no-change check, so an invalid field blocks even leaving edit
        // mode.
        if (!verifyFieldRegex()) return;


        if (!itemsListView.isChanged()) {
            setReadOnlyMode(true);
            return;
        }

        showLoading();
        hideEditButton();
        hideSaveButton();
        if (detailsType == 5)
            presenter.startBankDetailsNilService(2, data);
        else if (detailsType == 1)
            presenter.startCustomerDetailsAddressNilService(2, data, CustomerDataConstants.AddressType.CUSTOMER);
        else if (detailsType == 6)
            presenter.startVodafoneContactService(2, data);
        else if (detailsType == 2)
            presenter.startCustomerDetailsAddressNilService(2, data, CustomerDataConstants.AddressType.BILLING);
    }


    protected void setChanged(boolean isChanged) {
        changed = isChanged;
        itemsListView.setChanged(isChanged);
    }

    /**
     * An editable entry is checked when it is mandatory, or when it is optional and its trimmed
     * value is non-blank; each such entry not marked validated gets an error message. Every
     * failing entry is reported, not just the first. Example: an empty optional field is skipped,
     * but the same field holding "x" and unvalidated fails.
     */
    private boolean verifyFieldRegex() {
        boolean isAllValid = true;
        for (CustomerDataDetailsServiceModel.CustomerDataDetailEntry e : data.getDetails()) {
            if (((e.getMandatory() && e.getEditable()) || (!e.getMandatory() && !e.getValue().trim().isEmpty())) && !e.getValidated() && e.getEditable()) {
                itemsListView.showOnSaveValidationErrorMessage(e.getTitle());
                isAllValid = false;
            }
        }
        return isAllValid;
    }

    /**
     * Deep copy through a JSON round trip, so later edits to data never reach revertData.
     */
    public void revertValues() {
        data = GsonProvider.Companion.getGSON().fromJson(GsonProvider.Companion.getGSON().
                toJson(revertData, CustomerDataDetailsServiceModel.class), CustomerDataDetailsServiceModel.class);
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel vfMasterConfigModel) {
        // The type is passed before loading so the presenter fetches the matching category.
        presenter.setDetailsType(detailsType);
        presenter.loadViewData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resize mode with the keyboard kept hidden while this screen is shown; onPause switches
        // back to pan.
        if (getActivity() != null && getActivity().getWindow() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        TextView mandatoryNoteTextView = rootView.findViewById(R.id.customer_data_details_mandatory_note_tv);
        mandatoryNoteTextView.setText(getString(R.string.vf_customerdata_requiredfield));

        // A non-null, non-empty IBAN or BIC from the convert screen replaces the value of the
        // entry with the matching title. The message is removed afterwards so it is applied only
        // once.
        Bundle msg = getMessageFromInbox();
        if (msg != null) {
            String iban = msg.getString("KEY_CUSTOMER_DATA_BANK_IBAN");
            String bicCode = msg.getString("KEY_CUSTOMER_DATA_BANK_BIC");

            for (CustomerDataDetailsServiceModel.CustomerDataDetailEntry e : data.getDetails()) {
                if (iban != null && !iban.isEmpty() && e.getTitle().equals(CustomerDataConstants.TITLE_IBAN))
                    e.setValue(iban);
                else if (bicCode != null && !bicCode.isEmpty() && e.getTitle().equals(CustomerDataConstants.TITLE_BIC))
                    e.setValue(bicCode);
            }
            removeInboxMessage();
        }

        // The listener is set again on each resume so that validation results keep reaching data.
        itemsListView.setFieldInputValidationListener(fieldInputValidationListener);

        if (itemsListView != null) {
            itemsListView.updateViews();
            // In bank edit mode the row titled TITLE_BANK is kept hidden.
            if (detailsType == 5 && !readOnlyMode) {
                itemsListView.itemVisibility(CustomerDataConstants.TITLE_BANK, false);
            }
        }
    }

    /**
     * Takes a deep copy as the new revert snapshot, so a later revert returns to exactly this
     * data.
     */
    public void setData(CustomerDataDetailsServiceModel new_data) {
        data = new_data;
        revertData = GsonProvider.Companion.getGSON().fromJson(GsonProvider.Companion.getGSON().
                toJson(data, CustomerDataDetailsServiceModel.class), CustomerDataDetailsServiceModel.class);
        itemsListView.setData(data);
    }

    @Override
    public void onChange() {
        changed = true;
    }

    public void serviceSuccess(Object result) {
        showContent();
        // Boolean true takes the current data as the new revert point, returns to read-only and
        // shows a success dialog. False returns to read-only and so restores the previous
        // snapshot.
        if (result instanceof Boolean) {
            if ((Boolean) result) setData(data);
            setReadOnlyMode(true);
            if ((Boolean) result) {
                showDialog("", getContext().getString(R.string.mvf_customerdata_edit_success), false, null);
            }
        }else if (result instanceof CustomerDataDetailsServiceModel) {
            // A details model copies trimmed values onto the local entries with equal titles and
            // then opens edit mode; local entries missing from the reply keep their values.
            for (CustomerDataDetailsServiceModel.CustomerDataDetailEntry e : ((CustomerDataDetailsServiceModel)result).getDetails()) {
                for (CustomerDataDetailsServiceModel.CustomerDataDetailEntry eServer : data.getDetails())
                {
                    if (e.getTitle().equals(eServer.getTitle())) {
                        //Trim the value again before saving to local
                        eServer.setValue(e.getValue().trim());
                    }
                }
            }

            setReadOnlyMode(false);
            itemsListView.updateViews();
            // For bank details, edit mode shows the convert button and hides the bank row.
            if (detailsType == 5) {
                convertButton.setVisibility(View.VISIBLE);
                itemsListView.itemVisibility(CustomerDataConstants.TITLE_BANK, false);
            }
        } else if (result instanceof MvfBaseModel) {
            // An MvfBaseModel without an error becomes the new snapshot and is confirmed; with an
            // error, read-only mode restores the old snapshot.
            if (!((MvfBaseModel) result).isError()) {
                setData(data);
                showDialog("", getContext().getString(R.string.mvf_customerdata_edit_success), false, null);
            }
            setReadOnlyMode(true);
        } else if (result instanceof String) {
            setReadOnlyMode(true);
        } else if (result instanceof Integer) {
            setReadOnlyMode(true);
        }
    }

    public void navigateBack() {
        navigationManager.navigateBack();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pan mode is restored for whichever screen comes next.
        if (getActivity() != null && getActivity().getWindow() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
