/*
 * Runs the customer data details screen inside a tablet layer, with one action button that
 * switches between edit and save. updateMenu sets the button's label from readOnlyMode, and
 * onActionButton either enters edit mode or saves. Once config has loaded, the fragment subscribes
 * to the activity's layering view. It records the index of the first layer opened, and when that
 * layer closes it closes it, asks before discarding edits, or returns to read-only mode. The
 * listener is unsubscribed before the fragment closes its own layer or shows the discard dialog,
 * and it is resubscribed if the dialog's other action runs.
 */
package com.brasalio.sellanor.view.fragment.mvf.customer_data;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data_details.MvfCustomerDataDetailsBaseFragment;
import com.brasalio.sellanor.view.activity.main.VfTabletMainActivity;
import com.brasalio.sellanor.view.custom.view.common.layering.VfLayeringListener;
import com.brasalio.sellanor.view.custom.view.common.layering.VfLayeringView;

public class MvfCustomerDataDetailsTabletFragment extends MvfCustomerDataDetailsBaseFragment implements VfLayeringListener {

    @Bind(R.id.customer_data_action_btn)
    protected Button actionButton;
    /**
     * A value of -1 means no layer has been seen yet; onLayerOpened fills it once and
     * onLayerClosed compares against it.
     */
    private int index = -1;

    @Override
    public void onResume() {
        super.onResume();
        // Types 3 and 4 are the house and subscriber address details. Both show the address note,
        // and the house type also swaps in its own description.
        if (this.detailsType == 4 || this.detailsType == 3) {
            this.rootView.findViewById(R.id.customer_data_details_subscriber_address_note).setVisibility(View.VISIBLE);
            if (this.detailsType == 3) {
                ((TextView) this.rootView.findViewById(R.id.mvf_customer_data_description_notice)).setText(R.string.mvf_customer_data_house_address_description);
            }
        }
    }

    @Override
    public void hideEditButton() {
        // View.INVISIBLE keeps the button's space in the layout, unlike the View.GONE used by
        // hideSaveButton.
        this.actionButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEditButton(boolean isEnabled) {
        // Edit and save share this one button and only its label differs, so onActionButton has to
        // tell the modes apart through readOnlyMode.
        this.actionButton.setVisibility(View.VISIBLE);
        this.actionButton.setText(getResources().getString(R.string.mvf_customer_data_edit_action_button));
    }

    @Override
    public void showSaveButton() {
        this.actionButton.setVisibility(View.VISIBLE);
        this.actionButton.setText(getResources().getString(R.string.mvf_customer_data_save_action_button_tablet));
    }

    @Override
    public void hideSaveButton() {
        this.actionButton.setVisibility(View.GONE);
    }

    @Override
    public void updateMenu() {
        // Both branches hide the button and then show it again, so it ends up visible with the new
        // label. For example, with readOnlyMode true, hideSaveButton sets it to GONE and
        // showEditButton then makes it VISIBLE with the edit text.
        if (this.readOnlyMode) {
            hideSaveButton();
            showEditButton(true);
            return;
        }
        hideEditButton();
        showSaveButton();
    }

    @OnClick({R.id.customer_data_action_btn})
    public void onActionButton() {
        if (this.readOnlyMode) {
            // Edit mode starts as on the phone screen's edit item.
            setReadOnlyMode(false);
            // Clearing the changed flag when editing starts means onLayerClosed asks for
            // confirmation only if something was altered during this edit.
            this.itemsListView.setChanged(false);
        } else {
            saveChanges();
        }
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel masterConfigModel) {
        super.onConfigLoaded(masterConfigModel);
        // Subscribing waits for the config, so until then the fragment gets no layer events and
        // index stays -1.
        subscribeLayerListener(true);
    }

    protected void subscribeLayerListener(boolean subscribe) {
        VfLayeringView layerView = getLayerView();
        if (layerView != null) {
            if (subscribe) {
                layerView.subscribeListener(this);
            } else {
                layerView.unSubscribeListener(this);
            }
        }
    }

    protected VfLayeringView getLayerView() {
        // The cast requires the host activity to be VfTabletMainActivity; any other host throws
        // ClassCastException.
        return ((VfTabletMainActivity) getActivity()).getVfLayeringView();
    }

    protected void showConfirmationDialog() {
        // The OK action drops the edits by closing the layer without resubscribing. The other
        // action subscribes again so that later closes are still handled.
        showDialog("", getContext().getString(R.string.mvf_customerdata_edit_cancel_notice), true, "OK", new Runnable() {

            public void run() {
                MvfCustomerDataDetailsTabletFragment.this.subscribeLayerListener(false);
                MvfCustomerDataDetailsTabletFragment.this.getLayerView().closeCurrentLayer(true);
            }
        }, new Runnable() {

            public void run() {
                MvfCustomerDataDetailsTabletFragment.this.subscribeLayerListener(true);
            }
        });
    }

    @Override
    public void onLayerClosed(int closedLayerIndex) {
        // Only the layer recorded in index counts. Read-only closes it at once, edited content
        // asks first, and an unedited edit mode switches back to read-only without closing the
        // layer here.
        if (closedLayerIndex == this.index) {
            if (this.readOnlyMode) {
                subscribeLayerListener(false);
                getLayerView().closeCurrentLayer(true);
            } else if (this.itemsListView.isChanged()) {
                subscribeLayerListener(false);
                showConfirmationDialog();
            } else {
                setReadOnlyMode(true);
            }
        }
    }

    // Remembers the first layer opened, which is the one holding this fragment.
    @Override
    public void onLayerOpened(int openedLayerIndex) {
        if (this.index == -1) {
            this.index = openedLayerIndex;
        }
    }

    @Override
    public boolean shouldOverrideBackButton() {
        // Returning false leaves back presses to the host, and handleBackButtonPressed below is
        // empty.
        return false;
    }

    @Override
    public void handleBackButtonPressed() {
    }
}
