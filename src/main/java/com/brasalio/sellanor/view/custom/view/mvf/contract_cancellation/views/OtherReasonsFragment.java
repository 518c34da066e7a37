/*
 * Shows five checkable cancellation reasons and keeps the proceed button enabled only while at
 * least one of them is checked. On proceed, it joins the titles of the checked cells into a
 * comma-separated string, puts that string in a `Bundle` under `OTHER_REASON` and hands it to the
 * presenter's `checkPermissionsStatus`. It also sends a click event whose value joins fixed
 * English labels picked by the same index as the checked cells. The order of the bound cells and
 * the order of the tracking labels must therefore match.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.presenters.OtherReasonsScreenPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OtherReasonsFragment extends BaseScreenFragment<OtherReasonsScreenPresenter> {

    /**
     * The order of these ids fixes the index used by the click listeners and by the tracking-label
     * lookup. Reordering the ids means reordering `getOtherReasonTrackingStringArray` too.
     */
    @BindViews({R.id.cc_not_suitable_anymore, R.id.cc_phone_too_expensive, R.id.cc_constant_network_issues,
            R.id.cc_dissatisfied, R.id.cc_dont_get_enough_extras})
    List<BaseClickCell> otherReasonsClickCells;

    @BindView(R.id.btn_proceed)
    Button btnProceed;

    /**
     * This is the `Bundle` key that carries the comma-joined titles of the checked reasons to the
     * presenter.
     */
    public static final String OTHER_REASON = "other_reason";

    @Override
    protected OtherReasonsScreenPresenter createPresenter() {
        return new OtherReasonsScreenPresenter();
    }

    @Override
    public boolean shouldHandleTobiPadding() {
        return false;
    }

    @Override
    public void onConfigLoaded(VfMasterConfigModel configModel) {
        // The presenter loads its view data only after the master config has arrived.
        presenter.loadViewData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.other_contract_cancellation_reasons_fragment;
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // `super.onCreateView` inflates the layout and binds the fields, so `assignViews` must
        // come after it or the cells and button are still null.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        assignViews();
        screenStateTag = "tariff:cancel contract:other reasons";
        return v;
    }

    private void assignViews() {
        // The map is created once per view and reused by every proceed click. Each click
        // overwrites its single key, so no value from an earlier click remains.
        HashMap<String, String> trackingDataMap = new HashMap<>();
        // The button starts disabled because no reason is checked yet.
        btnProceed.setEnabled(false);

        setClickListeners();

        // Example: if the cells at index 0 and 2 are checked, the bundle gets "title0, title2" and
        // the tracking value is "contract no longer fits me, often network issues".
        btnProceed.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            StringBuilder selectedReason = new StringBuilder();
            StringBuilder trackingSelectedReason = new StringBuilder();

            for(int i=0; i<otherReasonsClickCells.size(); i++) {
                if(otherReasonsClickCells.get(i).isCheckBoxChecked()) {
                    // The separator is added only before the second and later entries, so the
                    // result never starts with a comma.
                    if(selectedReason.toString().isEmpty())
                        selectedReason.append(otherReasonsClickCells.get(i).getTitle());
                    else
                        selectedReason.append(", " + otherReasonsClickCells.get(i).getTitle());

                    // The tracking label comes from the same index `i`, so the label list needs at
                    // least as many entries as there are cells. Both have five now.
                    if(trackingSelectedReason.toString().isEmpty())
                        trackingSelectedReason.append(getOtherReasonTrackingStringArray().get(i));
                    else
                        trackingSelectedReason.append(", " + getOtherReasonTrackingStringArray().get(i));
                }
            }
            // With nothing checked both strings would be empty, but the disabled button keeps that
            // click from happening.
            trackingDataMap.put("vf.CancelContractReasons", trackingSelectedReason.toString());
            bundle.putString(OTHER_REASON, selectedReason.toString());
            getPresenter().checkPermissionsStatus(bundle);
            TrackingManager.getInstance().trackButtonClick("cancel contract:other reasons", trackingDataMap);
        });
    }

    private void setClickListeners() {
        // The five listeners are identical except for their index. Checking a cell enables the
        // button, and unchecking one disables it only if the scan finds no other checked cell.
        // Fewer than five bound cells would make `get` throw here.
        otherReasonsClickCells.get(0).setOnClickCellListener(v -> {
            if(otherReasonsClickCells.get(0).isCheckBoxChecked()) {
                btnProceed.setEnabled(true);
            }
            else {
                if(!switchProceedButtonStatus())
                    btnProceed.setEnabled(false);
            }
        });

        otherReasonsClickCells.get(1).setOnClickCellListener(v -> {
            if(otherReasonsClickCells.get(1).isCheckBoxChecked()) {
                btnProceed.setEnabled(true);
            }
            else {
                if(!switchProceedButtonStatus())
                    btnProceed.setEnabled(false);
            }
        });

        otherReasonsClickCells.get(2).setOnClickCellListener(v -> {
            if(otherReasonsClickCells.get(2).isCheckBoxChecked()) {
                btnProceed.setEnabled(true);
            }
            else {
                if(!switchProceedButtonStatus())
                    btnProceed.setEnabled(false);
            }
        });

        otherReasonsClickCells.get(3).setOnClickCellListener(v -> {
            if(otherReasonsClickCells.get(3).isCheckBoxChecked()) {
                btnProceed.setEnabled(true);
            }
            else {
                if(!switchProceedButtonStatus())
                    btnProceed.setEnabled(false);
            }
        });

        otherReasonsClickCells.get(4).setOnClickCellListener(v -> {
            if(otherReasonsClickCells.get(4).isCheckBoxChecked()) {
                btnProceed.setEnabled(true);
            }
            else {
                if(!switchProceedButtonStatus())
                    btnProceed.setEnabled(false);
            }
        });
    }

    // True while at least one reason is checked
    private boolean switchProceedButtonStatus() {
        // The scan stops at the first checked cell. An empty list yields false.
        for(int i=0; i<otherReasonsClickCells.size(); i++) {
            if(otherReasonsClickCells.get(i).isCheckBoxChecked())
                return true;
        }
        return false;
    }

    private ArrayList<String> getOtherReasonTrackingStringArray() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("contract no longer fits me");
        arrayList.add("device is too expensive");
        arrayList.add("often network issues");
        arrayList.add("dissatisfied over customer service");
        arrayList.add("not enough extras");
        return arrayList;
    }
}
