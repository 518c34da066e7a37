/*
 * Binds a list of booked package models to quick-check rows and leaves the device-specific parts
 * to subclasses through abstract hooks. getView inflates or recycles a row, caches its views in a
 * VolumeHolder and resets the optional sections to hidden. It then calls inflateDifferentUi,
 * followed by the Red Plus, high-speed/SpeedGo, expiry, gauge and description steps for the row's
 * item. The logged-in user is read once in the constructor for the bill date and business flag,
 * and read again for each Red Plus check. The holder field is shared across calls and holds the
 * current row's views while subclass hooks run.
 */
package com.brasalio.sellanor.view.adapter.mvf.quick_check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfBusinessUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.customview.ArcGauge;
import com.ixvoza.vis.mcare.customview.CircleGauge;

import java.util.ArrayList;

public abstract class MvfQuickCheckBaseAdapter extends ArrayAdapter<MvfPackageServiceModel> {
    protected ArrayList<MvfPackageServiceModel> bookedPackages;
    protected Context context;
    protected VolumeHolder holder;
    protected VfMasterConfigModel masterConfigModel;
    protected String billDate;
    /**
     * True only when the logged user is a postpaid model that is also a business model; it then
     * suppresses all SpeedGo hint handling.
     */
    protected boolean businessUser;
    public MvfQuickCheckBaseAdapter(Context context, ArrayList<MvfPackageServiceModel> dataSet, VfMasterConfigModel masterConfigModel) {
        super(context, 0, dataSet);
        this.bookedPackages = dataSet;
        this.context = context;
        this.masterConfigModel = masterConfigModel;
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // billDate stays null and businessUser stays false for a missing or non-postpaid user.
        if(vfLoggedUserModel != null && vfLoggedUserModel instanceof VfPostpaidUserModel) {
            billDate = ((VfPostpaidUserModel) vfLoggedUserModel).getBillDate();
            if(vfLoggedUserModel instanceof VfBusinessUserModel) {
                businessUser = true;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        MvfPackageServiceModel mvfPackageServiceModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            holder = new VolumeHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.mvf_row_quickcheck_volume, parent, false);
            holder.typeDescription             = (BaseTextView) convertView.findViewById(R.id.row_quickcheck_type_tv);
            holder.description                 = (BaseTextView) convertView.findViewById(R.id.row_quickcheck_volume_description_textview);
            holder.usageDescription            = (BaseTextView) convertView.findViewById(R.id.row_quickcheck_usage_tv);
            holder.speedGoLayout               = (LinearLayout) convertView.findViewById(R.id.row_quickcheck_speedgo_layout);
            holder.speedGoClickCell            = (BaseClickCell) convertView.findViewById(R.id.row_quickcheck_speedgo_click_cell);
            holder.hintSpeedGoTextView         = (BaseTextView) convertView.findViewById(R.id.row_quickcheck_speedgo_hint_textview);
            holder.expiryDate                  = (BaseTextView) convertView.findViewById(R.id.title_details_list_TextView);
            holder.hintSpeedGoLayout           = (LinearLayout) convertView.findViewById(R.id.row_quickcheck_speedgo_hint);
            holder.redPlusOwnerViewLayout      = (LinearLayout) convertView.findViewById(R.id.quickcheck_admin_view_placeholder);
            holder.ownerBottomDivider          = convertView.findViewById(R.id.owner_bottom_divider);
            holder.quickcheckSpeedBucketButton = convertView.findViewById(R.id.row_quickcheck_speedbucket_button);
            holder.quickcheckSpeedbucketLayout = (LinearLayout) convertView.findViewById(R.id.row_quickcheck_speedbucket_layout);
            // The holder is stored as the row's tag so a recycled convertView returns the same
            // view references without further lookups.
            convertView.setTag(holder);
        } else {
            holder = (VolumeHolder) convertView.getTag();
        }

        // Only the last row hides its divider; for example with three packages, position 2 hides
        // it and positions 0 and 1 show it. Both branches are set because recycled rows may carry
        // the other state.
        if(position == getCount() - 1) {
            holder.ownerBottomDivider.setVisibility(View.GONE);
        } else {
            holder.ownerBottomDivider.setVisibility(View.VISIBLE);
        }

        // Recycled rows keep the visibility from their previous item, so these three sections are
        // hidden first and only turned back on by handleHSAndSpeedGo for the item that needs them.
        holder.quickcheckSpeedbucketLayout.setVisibility(View.GONE);
        holder.speedGoLayout.setVisibility(View.GONE);
        holder.hintSpeedGoLayout.setVisibility(View.GONE);

        // Runs on every bind, not only after inflation, and must come after holder is assigned
        // because subclasses write their extra views into the holder field.
        inflateDifferentUi(convertView);

        // A null item leaves the row's texts and gauge as they were; only the divider and the
        // three reset sections are updated.
        if (mvfPackageServiceModel != null) {
            handleRedPlusPackage(mvfPackageServiceModel, holder);
            handleHSAndSpeedGo(mvfPackageServiceModel, holder);
            showFormattedExpiryDate(holder, mvfPackageServiceModel);
            setGaugeValues(holder, mvfPackageServiceModel);
            holder.description.setText(mvfPackageServiceModel.getDescription());
            holder.typeDescription.setText(mvfPackageServiceModel.getTypeDescription());
            holder.usageDescription.setText(mvfPackageServiceModel.getUsageDescription());
            holder.description.setVisibility(View.VISIBLE);
            holder.usageDescription.setVisibility(View.VISIBLE);
            holder.typeDescription.setVisibility(View.VISIBLE);
            showDescriptionTextViews(holder, mvfPackageServiceModel);
        }

        return convertView;
    }

    /**
     * Decides the speed-bucket button and SpeedGo sections for one item, and non-high-speed items
     * only hide the button. For a high-speed item with showPlus, the button is shown and opens the
     * speed-bucket screen. Then, for non-business users with a known state, the state picks one
     * section: for example Active shows the SpeedGo cell and hides the hint, while
     * ExceededThreshold shows the hint formatted with the bill date.
     */
    protected void handleHSAndSpeedGo(final MvfPackageServiceModel item, VolumeHolder holder) {

        if(item.isHighsSpeed()) {
            if(item.isShowPlus()) {
                holder.speedGoLayout.setVisibility(View.GONE);
                holder.quickcheckSpeedbucketLayout.setVisibility(View.GONE);
                holder.quickcheckSpeedBucketButton.setVisibility(View.VISIBLE);
                holder.quickcheckSpeedBucketButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseNavigationManager.getInstance().navigateToMvfSpeedBucketBaseFragment(false);
                    }
                });
            } else {
                holder.quickcheckSpeedBucketButton.setVisibility(View.GONE);
            }

            // DisabledPermanently and any other value leave the hint hidden, as getView already
            // hid it.
            if(!businessUser && item.getSpeedGoState() != null) {
                switch (item.getSpeedGoState()) {
                    case DisabledPermanently:
                        holder.hintSpeedGoLayout.setVisibility(View.GONE);
                        break;

                    case DisabledWithinCycle:
                        holder.hintSpeedGoLayout.setVisibility(View.VISIBLE);
                        String hintsMessage = context.getString(R.string.mvf_autospeedbucket_cancel_notice);
                        holder.hintSpeedGoTextView.setText(hintsMessage);
                        break;

                    case ExceededThreshold:
                        holder.hintSpeedGoLayout.setVisibility(View.VISIBLE);
                        // Reuses hintsMessage declared in the DisabledWithinCycle case, since all
                        // cases of a Java switch share one scope.
                        hintsMessage = context.getString(R.string.mvf_quickcheck_speedgo_deactivated_label, billDate);
                        holder.hintSpeedGoTextView.setText(hintsMessage);
                        break;

                    case Active:
                        holder.quickcheckSpeedbucketLayout.setVisibility(View.GONE);
                        holder.hintSpeedGoLayout.setVisibility(View.GONE);
                        holder.speedGoLayout.setVisibility(View.VISIBLE);
                        // The listener captures this row's item and is replaced on every bind, so
                        // a recycled cell opens the SpeedGo screen for its current package.
                        holder.speedGoClickCell.setOnClickCellListener(new ClickCellClickListener() {
                            @Override
                            public void onClickCellClicked() {
                                BaseNavigationManager.getInstance().navigateToMvfSpeedGoBaseFragment(item.getSpeedGoModel());
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        } else {
            holder.quickcheckSpeedBucketButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the owner placeholder, then hands Red Plus packages to the subclass hook for the
     * user's role when the logged user is a postpaid Red Plus user. Any other user, package type
     * or role leaves the placeholder hidden. The user is read fresh here rather than taken from
     * the constructor.
     */
    private void handleRedPlusPackage(MvfPackageServiceModel mvfPackageServiceModel, VolumeHolder viewHolder) {
        VfPostpaidUserModel postpaidUserModel = null;
        if(VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) {
            postpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
        }

        if(postpaidUserModel != null && postpaidUserModel.isRedPlusUser() && mvfPackageServiceModel.getType() == MvfPackageServiceModel.PackageType.RedPlus) {
            viewHolder.redPlusOwnerViewLayout.setVisibility(View.GONE);
            // equals is called on the value returned by getRedPlusUserType, so that value must not
            // be null for a Red Plus user.
            if(postpaidUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner)) {
                handleRedPlusOwner(viewHolder, mvfPackageServiceModel);
            } else if(postpaidUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Member)) {
                handleRedPlusMember(viewHolder, mvfPackageServiceModel);
            }
        } else {
            viewHolder.redPlusOwnerViewLayout.setVisibility(View.GONE);
        }
    }

    public ArrayList<MvfPackageServiceModel> getItems() {
        return bookedPackages;
    }

    /**
     * Returning false for every position makes the rows themselves non-clickable, so interaction
     * comes only from the buttons and click cells inside them.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    public abstract void inflateDifferentUi(View inflatedLayout);

    public abstract void handleRedPlusOwner(VolumeHolder redPlusOwner, MvfPackageServiceModel mvfPackageServiceModel);

    public abstract void handleRedPlusMember(VolumeHolder redPlusMember, MvfPackageServiceModel mvfPackageServiceModel);

    public abstract void showFormattedExpiryDate(VolumeHolder holder, MvfPackageServiceModel mvfPackageServiceModel);

    public abstract void setGaugeValues(VolumeHolder holder, MvfPackageServiceModel mvfPackageServiceModel);

    public abstract void showDescriptionTextViews(VolumeHolder holder, MvfPackageServiceModel mvfPackageServiceModel);

    /**
     * Holds one row's view references. Fields not found by getView, such as the gauges and the Red
     * Plus member banner views, are left for subclasses to fill in inflateDifferentUi.
     */
    public class VolumeHolder {
        BaseTextView typeDescription;
        BaseTextView description;
        BaseTextView usageDescription, expiryDate;
        ArcGauge arcGauge;
        CircleGauge circleGauge;
        LinearLayout speedGoLayout;
        BaseClickCell speedGoClickCell;
        BaseTextView hintSpeedGoTextView;
        LinearLayout hintSpeedGoLayout;
        LinearLayout redPlusOwnerViewLayout;
        BaseTextView redPlusMemberBannerTitleTextView;
        BaseClickCell redPlusMemberBannerHelpClickCell;
        View ownerBottomDivider;
        View quickcheckSpeedBucketButton;
        LinearLayout quickcheckSpeedbucketLayout;
    }

}
