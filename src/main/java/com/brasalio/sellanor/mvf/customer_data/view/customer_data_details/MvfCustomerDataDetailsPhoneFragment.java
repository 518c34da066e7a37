/*
 * Drives an editable customer-data details screen built on MvfCustomerDataDetailsBaseFragment,
 * using an options menu with edit and save items. onCreateView picks a subtitle from detailsType.
 * onPrepareOptionsMenu looks up the menu items and shows or hides them according to readOnlyMode,
 * and updateMenu makes that preparation run again. Choosing edit leaves read-only mode and clears
 * the list's changed flag, and choosing save calls saveChanges. Back-press handling asks for
 * confirmation only when edits are pending. A switch, shown in edit mode only for detailsType 1,
 * writes its state into the shared data object and marks the fragment changed.
 */
package com.brasalio.sellanor.mvf.customer_data.view.customer_data_details;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.ixvoza.lib.seclibng.MetricsAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

public class MvfCustomerDataDetailsPhoneFragment extends MvfCustomerDataDetailsBaseFragment {
    // Static join point used to report onOptionsItemSelected calls to the metrics aspect
    private static JoinPoint.StaticPart onOptionsItemSelectedStaticPart;
    @BindView(R.id.customer_data_details_sub_title_tv)
    protected TextView subTitleTextView;
    /**
     * Assigned only in onPrepareOptionsMenu in this class; hideEditButton, showEditButton and
     * onOptionsItemSelected dereference it, so they rely on the menu having been prepared first.
     */
    protected MenuItem editMenuItem;
    /**
     * Assigned in onPrepareOptionsMenu like editMenuItem; the save show/hide methods and
     * onOptionsItemSelected need it set before they run.
     */
    protected MenuItem saveMenuItem;
    /**
     * The row holding the copy-to-billing switch; setReadOnlyMode hides it in read-only mode and
     * shows it in edit mode only when detailsType is 1.
     */
    @BindView(R.id.customer_data_details_toggle_view)
    RelativeLayout toggleViewRelativeLayout;
    @BindView(R.id.customer_data_details_toggle_switch)
    SwitchCompat copyDataToBillingAddressSwitch;

    static {
        // Runs once at class load, so the static part exists before any onOptionsItemSelected call
        // builds a join point from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MvfCustomerDataDetailsPhoneFragment.java",
                MvfCustomerDataDetailsPhoneFragment.class);
        // Describes onOptionsItemSelected by kind, name, owning class, parameter type and name,
        // and boolean return; the metrics aspect receives this description with every reported
        // call.
        onOptionsItemSelectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onOptionsItemSelected",
                "com.brasalio.sellanor.mvf.customer_data.view.customer_data_details.MvfCustomerDataDetailsPhoneFragment",
                "android.view.MenuItem", "item", "", "boolean"), 112);
    }


    public MvfCustomerDataDetailsPhoneFragment() {

    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This method never assigns rootView or binds views itself, so the base call must run
        // first, before the switch and subtitle view are used.
        super.onCreateView(inflater, container, savedInstanceState);
        // Without this the fragment gets no menu callbacks, so the edit and save items never
        // appear and both menu fields stay null.
        setHasOptionsMenu(true);
        // Each flip stores the new state on data and calls setChanged(true), so switching the
        // toggle counts as an edit.
        copyDataToBillingAddressSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            data.setCopyLegalToBillingAddressToggleState(isChecked);
            setChanged(true);
        });
        // Each known detailsType picks its own subtitle: 6 contact, 5 bank account, 2 billing
        // address, 1 customer; any other value leaves the subtitle text unchanged.
        if (detailsType == 6) {
            subTitleTextView.setText(getResources().getString(R.string.mvf_customer_data_contact_subline));
        } else if (detailsType == 5) {
            subTitleTextView.setText(getResources().getString(R.string.mvf_customer_data_bank_account_subline));
        } else if (detailsType == 2) {
            subTitleTextView.setText(getResources().getString(R.string.mvf_customer_data_billing_address_subline));
        } else if (detailsType == 1) {
            subTitleTextView.setText(getResources().getString(R.string.mvf_customer_data_customer_subline));
        }

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The edit/save menu is inflated before the base class adds to the same menu.
        inflater.inflate(R.menu.mvf_menu_edit_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        editMenuItem = menu.findItem(R.id.menu_edit);
        saveMenuItem = menu.findItem(R.id.menu_save);
        saveMenuItem = menu.findItem(R.id.menu_save);
        // Spans the whole save title, from 0 to its length, with a black foreground colour, so the
        // save item's text is drawn black.
        SpannableString spanString = new SpannableString(saveMenuItem.getTitle().toString());
        spanString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spanString.length(), 0);
        saveMenuItem.setTitle(spanString);

        // Read-only shows edit according to EditButtonVisibility and hides save; edit mode hides
        // edit and shows save, so at most one of the two is visible.
        if (readOnlyMode) {
            hideSaveButton();
            showEditButton(EditButtonVisibility);
        } else {
            hideEditButton();
            showSaveButton();
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void hideEditButton() {
        editMenuItem.setVisible(false);
        editMenuItem.setEnabled(false);
        Log.i("Kundendaten", "hideEditButton");
    }

    @Override
    public void showEditButton(boolean isEnabled) {
        // One flag drives both enabled and visible, so passing false hides the item just as
        // hideEditButton does.
        editMenuItem.setEnabled(isEnabled);
        editMenuItem.setVisible(isEnabled);
        Log.i("Kundendaten", "showEditButton");
    }

    @Override
    public void showSaveButton() {
        Log.i("Kundendaten", "showSaveButton");
        saveMenuItem.setVisible(true);
        saveMenuItem.setEnabled(true);
    }

    @Override
    public void hideSaveButton() {
        Log.i("Kundendaten", "hideSaveButton");
        saveMenuItem.setEnabled(false);
        saveMenuItem.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The call is reported to MetricsAspect before any branch, so edit, save and unhandled
        // items are all logged.
        JoinPoint joinPoint = Factory.makeJP(onOptionsItemSelectedStaticPart, this, this, item);
        MetricsAspect.aspectOf().logMetricsOnOptionsItemSelected(joinPoint);
        hideKeyboard();
        // Item ids are compared with the items found in onPrepareOptionsMenu, so this depends on
        // the menu having been prepared.
        if (item.getItemId() == editMenuItem.getItemId()) {
            setReadOnlyMode(false);
            // Resets the list's changed flag on entering edit mode, so a back press before any new
            // edit navigates away without the confirmation dialog.
            itemsListView.setChanged(false);
            if (detailsType == 1) {
                toggleViewRelativeLayout.setVisibility(View.VISIBLE);
            }
            // Returning true marks the item as handled, so the base class never sees edit or save
            // selections.
            return true;
        } else if (item.getItemId() == saveMenuItem.getItemId()) {
            saveChanges();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateMenu() {
        // Invalidating the menu makes the system call onPrepareOptionsMenu again, which re-reads
        // readOnlyMode and re-applies the edit/save visibility.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public boolean shouldOverrideBackButton() {
        // Reflects overrideBack, which handleBackButtonPressed clears just before navigating back.
        return this.overrideBack;
    }

    /**
     * The positive answer reverts the values, returns to read-only and re-runs back handling,
     * which then navigates. The negative answer stays in edit mode with the edits kept.
     */
    protected void showConfirmationDialog() {
        screenStateTag = null;
        showDialog("", getString(R.string.mvf_customerdata_edit_cancel_notice), true, null, () -> {
            revertValues();
            setReadOnlyMode(true);
            handleBackButtonPressed();
        }, () -> {
            setReadOnlyMode(false);
        });
        showContent();
    }


    @Override
    public void handleBackButtonPressed() {
        // Prompts only when the list reports changes and the screen is in edit mode; a changed
        // list in read-only mode, for example, skips the dialog and navigates at once.
        if (itemsListView.isChanged() && !readOnlyMode) {
            showConfirmationDialog();

        } else {
            // Cleared before navigating, so shouldOverrideBackButton then reports false and the
            // back press is no longer intercepted.
            this.overrideBack = false;
            navigationManager.navigateBack();
        }
    }

    @Override
    protected void setReadOnlyMode(boolean readOnlyMode) {
        // The base class updates its read-only state first; only the toggle row's visibility is
        // adjusted here.
        super.setReadOnlyMode(readOnlyMode);
        if (readOnlyMode) {
            toggleViewRelativeLayout.setVisibility(View.GONE);
        } else {
            // In edit mode only detailsType 1 shows the row; for other types it keeps whatever
            // visibility it already had.
            if (detailsType == 1) {
                toggleViewRelativeLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
