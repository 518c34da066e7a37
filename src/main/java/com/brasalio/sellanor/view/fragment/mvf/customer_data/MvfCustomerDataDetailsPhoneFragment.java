/*
 * Phone variant of the details screen, with edit and save as options-menu items. updateMenu
 * invalidates the menu, and onPrepareOptionsMenu then looks up both items again and shows only the
 * one that fits readOnlyMode. Edit starts a bank or address index request through the presenter,
 * and save goes through saveChanges. Back leaves the screen when read-only. While editing it asks
 * for confirmation if the list changed, and otherwise just returns to read-only mode.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.brasalio.sellanor.R;

public class MvfCustomerDataDetailsPhoneFragment extends MvfCustomerDataDetailsBaseFragment {

    protected MenuItem editMenuItem;
    protected MenuItem saveMenuItem;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Without this the fragment gets no options-menu callbacks, so the edit and save items
        // would never appear.
        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.mvf_menu_edit_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The items are fetched again on every prepare because invalidation rebuilds the menu. The
        // show and hide methods use these fields, so they work only after a prepare has run.
        editMenuItem = menu.findItem(R.id.menu_edit);
        saveMenuItem = menu.findItem(R.id.menu_save);

        //update view after re-entering the fragment
        if (readOnlyMode) {
            hideSaveButton();
            showEditButton();
        } else {
            hideEditButton();
            showSaveButton();
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void hideEditButton() {
        editMenuItem.setVisible(false);
        editMenuItem.setEnabled(false);
        Log.i("Kundendaten", "hideEditButton");
    }

    @Override
    protected void showEditButton() {
        editMenuItem.setEnabled(true);
        editMenuItem.setVisible(true);

        Log.i("Kundendaten", "showEditButton");
    }

    @Override
    protected void showSaveButton() {
        Log.i("Kundendaten", "showSaveButton");
        saveMenuItem.setVisible(true);
        saveMenuItem.setEnabled(true);
    }

    @Override
    protected void hideSaveButton() {
        Log.i("Kundendaten", "hideSaveButton");

        saveMenuItem.setEnabled(false);
        saveMenuItem.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Edit only starts a presenter request; this method does not switch the screen into edit
        // mode.
        if(item.getItemId() == editMenuItem.getItemId()) {
            // 5 = bank details
            if (detailsType == 5) {
                presenter.startBankIndexRequest(data);
            } else {
                presenter.startAddressIndexRequest(detailsType, data);
            }

            result = true;
        } else if (item.getItemId() == saveMenuItem.getItemId()) {
            saveChanges();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void updateMenu() {
        // Invalidating makes the activity prepare the menu again, which is where the items'
        // visibility is set.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public boolean shouldOverrideBackButton() {
        // Stays true until a read-only back press sets it false, which lets the next back press
        // through.
        return overrideBack;
    }

    protected void showConfirmationDialog() {
        // The runnable restores the baseline values and returns to read-only mode.
        showDialog("", getContext().getString(R.string.mvf_customerdata_edit_cancel_notice), true, new Runnable() {
            public void run() {
                revertValues();
                setReadOnlyMode(true);
            }
        });
    }

    @Override
    public void handleBackButtonPressed() {
        if(readOnlyMode) {
            // Cleared before navigating, so shouldOverrideBackButton returns false and this back
            // step is not intercepted again.
            overrideBack = false;
            navigationManager.navigateBack();
        } else {
            // Unsaved list changes need confirmation before being discarded. An unchanged list
            // just returns to read-only mode, which also restores the baseline.
            if (itemsListView.isChanged()) {
                showConfirmationDialog();
            } else {
                setReadOnlyMode(true);
            }
        }
    }
}
