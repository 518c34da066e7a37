/*
 * Shows and edits one group of customer details, either a bank account or one address kind, chosen
 * by the KEY_CUSTOMER_DATA_TYPE argument. onCreateView reads the type and sets the title, and
 * onConfigLoaded hands the type to the presenter and loads data. setData stores the model, keeps a
 * JSON-copied snapshot in revertData and enters read-only mode. serviceSuccess picks the next mode
 * from the kind of object it gets. onResume applies any IBAN and BIC left in the inbox by the
 * bank-convert screen. Subclasses supply the edit and save controls and the menu refresh.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.service.mvf.customer_data.MvfCustomerDataDetailsServiceModel;
import com.brasalio.sellanor.business.service.mvf.customer_data.MvfCustomerDataDetailsService;
import com.brasalio.sellanor.business.service.mvf.customer_data.MvfCustomerDataUpdateAddressService;
import com.brasalio.sellanor.presenter.mvf.customer_data.MvfCustomerDataDetailsPresenter;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.view.mvf.customer_data.MvfCustomerDataDetailRowView;
import com.brasalio.sellanor.view.custom.view.mvf.customer_data.MvfCustomerDataDetailsList;

public abstract class MvfCustomerDataDetailsBaseFragment extends BaseScreenFragment<MvfCustomerDataDetailsPresenter> implements MvfCustomerDataDetailRowView.ChangeListener {

    /**
     * The model being shown and edited. The list, onResume and serviceSuccess change its entries
     * in place.
     */
    protected MvfCustomerDataDetailsServiceModel data;
    /**
     * Baseline restored each time read-only mode is entered. It is a separate copy, so edits to
     * data leave it untouched until a successful save replaces it.
     */
    protected MvfCustomerDataDetailsServiceModel revertData;
    protected boolean readOnlyMode = true;
    /**
     * Read by subclass back handling; the phone subclass sets it false just before leaving the
     * screen.
     */
    protected boolean overrideBack = true;
    /**
     * The arguments must hold the type, because comparisons such as detailsType == 5 unbox it and
     * so need a non-null value.
     */
    protected Integer detailsType;
    /**
     * Set by onChange and setChanged; saveChanges and back handling consult the list's own changed
     * flag instead.
     */
    protected boolean changed;

    @Bind(R.id.customer_data_details_entries_lv)
    protected MvfCustomerDataDetailsList itemsListView;
    @Bind(R.id.customer_data_details_bank_convert_btn)
    protected Button convertButton;
    @Bind(R.id.customer_data_details_title_tv)
    protected TextView titleTextView;

    @Override
    protected int getLayoutRes() {
        return R.layout.mvf_fragment_customer_data_details;
    }

    @Override
    protected MvfCustomerDataDetailsPresenter createPresenter() {
        return new MvfCustomerDataDetailsPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super builds rootView and binds the views, so titleTextView exists before the title is
        // set below.
        super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 when the key is absent, and 0 matches no branch below, so the title
            // keeps its layout text.
            detailsType = bundle.getInt("KEY_CUSTOMER_DATA_TYPE");
        }

        // 5 = bank, 2 = billing, 1 = customer, 4 = participant, 3 = home address
        if (detailsType == 5) {
            titleTextView.setText(getResources().getString(R.string.mvf_customer_data_bank_account));
        } else {
            if (detailsType == 2) {
                titleTextView.setText(getResources().getString(R.string.mvf_customer_data_billing_address));
            } else if (detailsType == 1) {
                titleTextView.setText(getResources().getString(R.string.mvf_customer_data_customer_address));
            } else if (detailsType == 4) {
                titleTextView.setText(getResources().getString(R.string.mvf_customer_data_subscriber_address));
            } else if (detailsType == 3) {
                titleTextView.setText(getResources().getString(R.string.mvf_customer_data_house_address));
            }
        }

        return rootView;
    }

    @OnClick(R.id.customer_data_details_bank_convert_btn)
    public void startConvertFragment() {
        // The convert screen sends its IBAN and BIC back through the inbox, and onResume applies
        // them here.
        navigationManager.navigateToMvfCustomerDataBankConvertFragment();
    }

    /**
     * Builds the analytics screen tag from the type and mode; for example, type 4 in edit mode
     * gives "personal data:participant address:edit". For address types in edit mode it also sets
     * the static CURRENT_MODULE_TAG, which is shared by every user of that service. Type 2 sets no
     * tag and keeps the previous value.
     */
    protected void updateTag() {

        if(detailsType == 5) {
            if(readOnlyMode) {
                screenStateTag = "personal data:bank details";
            } else {
                screenStateTag = "personal data:bank details:edit";
            }
        } else {
            if(detailsType == 1) {
                if(readOnlyMode) {
                    screenStateTag = "personal data:customer address";
                } else {
                    screenStateTag = "personal data:customer address:edit";
                    MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG = "customer address";
                }
            } else if(detailsType == 4) {
                if(readOnlyMode) {
                    screenStateTag = "personal data:participant address";
                } else {
                    screenStateTag = "personal data:participant address:edit";
                    MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG = "participant address";
                }
            } else if(detailsType == 3) {
                if(readOnlyMode) {
                    screenStateTag = "personal data:home address";
                } else {
                    screenStateTag = "personal data:home address:edit";
                    MvfCustomerDataUpdateAddressService.CURRENT_MODULE_TAG = "home address";
                }
            }
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel config) {
        // The type has to reach the presenter before loadViewData, since the load depends on which
        // detail group to fetch.
        presenter.setDetailsType(detailsType);
        presenter.loadViewData();
    }

    @Override
    public void onResume() {
        super.onResume();

        ((TextView)rootView.findViewById(R.id.customer_data_details_mandatory_note_tv)).setText(fixMandatoryString(getString(R.string.mvf_customerdata_requiredfield)));


        String iban = null;
        String bic = null;

        // Messages are read here because the convert screen stores its bundle in the inbox just
        // before navigating back to this one.
        Bundle bundle = getMessageFromInbox();
        if (bundle != null) {
            //IBAN & BIC

            iban = bundle.getString("KEY_CUSTOMER_DATA_BANK_IBAN");
            bic = bundle.getString("KEY_CUSTOMER_DATA_BANK_BIC");

            // data must already be set by setData at this point. Only a non-empty IBAN or BIC
            // replaces an entry's value, so a bundle with an IBAN and an empty BIC changes only
            // the IBAN entry.
            for (MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry entry : data.getDetails()) {
                if((iban != null && !iban.isEmpty()) && entry.title.equals(MvfCustomerDataDetailsService.TITLE_IBAN)) {
                    entry.value = iban;
                } else if((bic != null && !bic.isEmpty()) && entry.title.equals(MvfCustomerDataDetailsService.TITLE_BIC)) {
                    entry.value = bic;
                }
            }

            // Removing the message keeps a later resume from applying the same values again.
            removeInboxMessage();
        }

        // itemsListView is null once the views are unbound, so redrawing is skipped then.
        if (itemsListView != null) {
            itemsListView.updateViews();
            // updateViews redraws every entry, so in bank edit mode the bank entry is hidden again
            // afterwards.
            if (detailsType == 5 && !readOnlyMode) {
                itemsListView.itemVisibility(MvfCustomerDataDetailsService.TITLE_BANK, false);
            }
        }
    }

    protected abstract void showEditButton();
    protected abstract void showSaveButton();
    protected abstract void hideEditButton();
    protected abstract void hideSaveButton();

    protected abstract void updateMenu();

    /**
     * A fresh copy is used so that later edits to data never reach revertData. The list keeps its
     * old instance until setData is called on it, as setReadOnlyMode(true) does.
     */
    public void revertValues() {
        data = copyOf(revertData);
    }

    /** A deep copy of the model, through a JSON round trip. */
    private static MvfCustomerDataDetailsServiceModel copyOf(MvfCustomerDataDetailsServiceModel model) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(model, MvfCustomerDataDetailsServiceModel.class), MvfCustomerDataDetailsServiceModel.class);
    }

    /**
     * Entering read-only discards unsaved edits: it clears the changed flags, restores data from
     * revertData and gives the list that copy. The tag is updated before trackView in both
     * branches, so the tracked view carries the new mode's tag.
     */
    protected void setReadOnlyMode(boolean readOnlyMode) {
        this.readOnlyMode = readOnlyMode;

        if (readOnlyMode) {
            updateMenu();
            updateTag();
            trackView();
            convertButton.setVisibility(View.GONE);
            itemsListView.setReadOnlyMode(true);
            setChanged(false);
            revertValues();
            itemsListView.setData(data);

        } else {
            updateTag();
            trackView();
            updateMenu();

            itemsListView.setReadOnlyMode(false);
            itemsListView.requestFocus();
        }
    }

    protected void saveChanges() {
        if(verifyMandatoryFields()) {
            // If the list reports no change, the screen leaves edit mode without calling any
            // service.
            if (!itemsListView.isChanged()) {
                setReadOnlyMode(true);
            } else {
                // Bank details (type 5) use the bank update, and every other type goes to the
                // address update together with its type.
                showLoading();

                if (detailsType == 5) {
                    presenter.startUpdateBankService(data);
                } else {
                    presenter.startUpdateAddressService(detailsType, data);
                }
            }
        }
    }

    /**
     * Keeps the fragment's flag and the list's flag in step.
     */
    protected void setChanged(boolean changed) {
        this.changed = changed;
        itemsListView.setChanged(changed);
    }

    private boolean verifyMandatoryFields() {
        boolean verified = true;

        return verified;
    }

    /**
     * revertData is copied at load time and after a successful update, and is the baseline for
     * later reverts.
     * setReadOnlyMode(true) then replaces data with a copy, so data is no longer the passed
     * instance.
     */
    public void setData(MvfCustomerDataDetailsServiceModel data) {
        this.data = data;

        // The snapshot is taken before setReadOnlyMode(true), which then replaces data with a copy
        // of this snapshot.
        revertData = copyOf(data);

        itemsListView.setData(data);
        setReadOnlyMode(true);
    }

    @Override
    public void onChange() {
        // Only the fragment's flag is set here; saveChanges and back handling read the list's
        // isChanged instead.
        changed = true;
    }

    /**
     * Picks the outcome by the runtime type of the object. A Boolean ends editing, and true also
     * makes data the new baseline and shows a success dialog. A details model merges its values
     * into data and opens edit mode. An MvfBaseModel ends editing, with a new baseline and dialog
     * when it is not an error. A String opens edit mode. The details model is tested before
     * MvfBaseModel, so it takes that branch even if it is also one.
     */
    public void serviceSuccess(Object object) {
        showContent();

        if (object instanceof Boolean)
        {
            if ((Boolean) object == true) {
                // The baseline must be refreshed before setReadOnlyMode(true), which restores data
                // from revertData and would otherwise undo the saved edits.
                revertData = copyOf(data);
            }
            setReadOnlyMode(true);

            if ((Boolean) object == true) {
                showDialog("", getContext().getString(R.string.mvf_customerdata_edit_success), false, null);
            }
        }
        else  if (object instanceof MvfCustomerDataDetailsServiceModel)
        {
            // Values are matched by title. Incoming entries whose title is not in data are
            // dropped, and every old entry with a matching title is updated.
            for (MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry entryNew : ((MvfCustomerDataDetailsServiceModel)object).getDetails()) {
                for (MvfCustomerDataDetailsServiceModel.CustomerDataDetailEntry entryOld : data.getDetails()) {
                    if (entryNew.title.equals(entryOld.title)) {
                        entryOld.value = entryNew.value;
                    }
                }
            }
            setReadOnlyMode(false);
            itemsListView.updateViews();

            // For bank details, edit mode shows the convert button and hides the bank entry.
            if (detailsType == 5) {
                convertButton.setVisibility(View.VISIBLE);
                itemsListView.itemVisibility(MvfCustomerDataDetailsService.TITLE_BANK, false);
            }

        }
        else if (object instanceof MvfBaseModel)
        {
            if (((MvfBaseModel) object).isError() == false) {
                // As in the Boolean case, the snapshot comes before setReadOnlyMode(true), so the
                // saved values survive the revert.
                revertData = copyOf(data);
                showDialog("", getContext().getString(R.string.mvf_customerdata_edit_success), false, null);
            }
            setReadOnlyMode(true);
        }
        else if (object instanceof String)
        {
            setReadOnlyMode(false);
        }
    }

    /**
     * Same rule as the convert screen: null gives "pflichtfield", otherwise the text after the
     * first '*', for example "* required" becomes " required".
     */
    protected String fixMandatoryString(String string) {
        if (string == null) {
            string = "pflichtfield";
        } else {
            int askIndex = string.indexOf("*");

            if (askIndex != -1) {
                string = string.substring(askIndex + 1);
            }
        }
        return string;
    }
}
