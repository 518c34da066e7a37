/*
 * An ArrayAdapter that draws one quick check row per booked package from a shared row layout,
 * keeping the row's views in a VolumeHolder stored as the view's tag. The constructor reads the
 * flat-bundle feature flag and the logged user once. Each getView call then hides the speed bucket
 * and SpeedGo sections, lets the subclass adjust the layout, and calls the Red+ and speed logic
 * and the subclass hooks for expiry date and gauges. After that it sets the texts and the
 * consumption line and finishes with the description hook. Subclasses supply the gauge, expiry,
 * description and Red+ owner and member rendering.
 */
package com.brasalio.sellanor.mvf.home.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckBaseView;
import com.ixvoza.vis.mcare.customview.ArcGauge;
import com.ixvoza.vis.mcare.customview.CircleGauge;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;

/**
 * Abstract class that helps inflating different Quick Check Gauges depending on the subscription type.
 * Subclasses MUST extend abstract class inflateDifferentUi and make it show different gauges.
 * */
public abstract class MvfQuickCheckBaseAdapter extends ArrayAdapter<MvfPackageServiceModel> {

    /**
     * The same list reference is handed to the ArrayAdapter super constructor, and getItems
     * returns it.
     */
    protected ArrayList<MvfPackageServiceModel> bookedPackages;
    /**
     * This is overwritten on every getView call, so it holds the holder of the row bound most
     * recently, not one per position.
     */
    protected VolumeHolder holder;
    /**
     * This stays false unless every level of the config chain is present and the flat flag is
     * enabled; it controls whether consumption is shown for flat bundles.
     */
    private boolean quickCheckFlatEnabled=false;

    protected VfMasterConfigModel masterConfigModel;
    /**
     * These are set only for postpaid users, and billDate stays null otherwise; billDate is
     * formatted into the ExceededThreshold SpeedGo hint.
     */
    protected String billDate;
    protected boolean businessUser;
    protected boolean isRedPlusOwner;

    protected Context context;
    protected MvfQuickCheckBaseView.QuickCheckListener quickCheckListener;


    /**
     * @param bookedPackages - the list of packages that will be displayed
     * */
    public MvfQuickCheckBaseAdapter(Context context, ArrayList<MvfPackageServiceModel> bookedPackages, VfMasterConfigModel masterConfigModel, MvfQuickCheckBaseView.QuickCheckListener quickCheckListener) {
        // Resource 0 is passed because getView is overridden and inflates its own row layout.
        super(context, 0, bookedPackages);
        this.bookedPackages = bookedPackages;
        this.context = context;
        this.masterConfigModel=masterConfigModel;
        // Each level is null-checked, so a missing misc config, features or quick check flat entry
        // leaves the flag at false.
        if(masterConfigModel!=null){
            if(masterConfigModel.getMiscConfigModel()!=null){
               if(masterConfigModel.getMiscConfigModel().getFeatures()!=null){
                   if(masterConfigModel.getMiscConfigModel().getFeatures().getQuickCheckFlat()!=null){
                       quickCheckFlatEnabled=masterConfigModel.getMiscConfigModel().getFeatures().getQuickCheckFlat().isEnable();
                   }
               }
            }
        }

        // The logged user is read once here, so billDate, businessUser and isRedPlusOwner are not
        // updated if the logged user changes later.
        VfLoggedUserModel loggedUserModel=VfLoggedUserModel.getLoggedUserModel();
        if(loggedUserModel!=null){
            if(loggedUserModel instanceof VfPostpaidUserModel){
                billDate=((VfPostpaidUserModel)loggedUserModel).getBillDate();
                // This check sits inside the postpaid check, so businessUser becomes true only for
                // a user who is both postpaid and a business model.
                if(loggedUserModel instanceof VfBusinessUserModel){
                    businessUser=true;
                }
            }
        }

        isRedPlusOwner=false;
        if(loggedUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel)loggedUserModel).isRedPlusUser()) {
            if (((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner)) {
                isRedPlusOwner = true;
            }
        }
        this.quickCheckListener = quickCheckListener;
    }

    /**
     * getView calls this for every row, including recycled ones, after resetting the optional
     * sections and before any item-based hook. The gauge fields of the holder are not looked up in
     * this class, so filling them is left to the subclass.
     */
    public abstract void inflateDifferentUi(View inflatedLayout);
    public abstract void setGaugeValues(VolumeHolder holder, MvfPackageServiceModel model);
    public abstract void handleRedPlusOwner(VolumeHolder holder, MvfPackageServiceModel item);
    public abstract void handleRedPlusMember(VolumeHolder holder, MvfPackageServiceModel item);
    public abstract void showFormattedExpiryDate(VolumeHolder holder, MvfPackageServiceModel item);
    public abstract void showDescriptionTextViews(VolumeHolder holder, MvfPackageServiceModel item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The item may be null; then only the divider, the section resets and inflateDifferentUi
        // run.
        MvfPackageServiceModel item = getItem(position);
        // A new view is inflated and its children looked up only when no recycled view is given;
        // recycled views get their holder back from the tag.
        if (convertView == null) {
            holder=new VolumeHolder();

            convertView= LayoutInflater.from(context).inflate(R.layout.mvf_row_quickcheck_volume, parent, false);
            // look up all basic views first
            holder.typeDescription = (BaseTextView) convertView.findViewById(R.id.row_quickcheck_type_tv);
            holder.description = (BaseTextView) convertView.findViewById(R.id.row_quickcheck_volume_description_textview);
            holder.usageDescription = (BaseTextView) convertView.findViewById(R.id.row_quickcheck_usage_tv);
            holder.consumption = (BaseTextView) convertView.findViewById(R.id.row_quickcheck_consumption_tv);
            holder.hintSpeedGoTextView = (BaseTextView) convertView.findViewById(R.id.row_quickcheck_speedgo_hint_textview);
            holder.speedGoLayout = (LinearLayout) convertView.findViewById(R.id.row_quickcheck_speedgo_layout);
            holder.speedGoClickCell = (BaseClickCell) convertView.findViewById(R.id.row_quickcheck_speedgo_click_cell);
            holder.expiryDate = (BaseTextView) convertView.findViewById(R.id.title_details_list_TextView);
            holder.hintSpeedGoLayout = (LinearLayout) convertView.findViewById(R.id.row_quickcheck_speedgo_hint);
            holder.redPlusOwnerViewLayout = (LinearLayout) convertView.findViewById(R.id.quickcheck_admin_view_placeholder);
            holder.ownerBottomDivider=(convertView.findViewById(R.id.owner_bottom_divider));
            holder.quickcheckSpeedBucketButton=convertView.findViewById(R.id.row_quickcheck_speedbucket_button);
            holder.quickcheckSpeedbucketLayout=(LinearLayout)convertView.findViewById(R.id.row_quickcheck_speedbucket_layout);

            convertView.setTag(holder);
        } else {
            holder = (VolumeHolder) convertView.getTag();
        }
        // Only the last row hides its divider: with 3 items, positions 0 and 1 show it and
        // position 2 hides it. The else branch is needed because a recycled view may still carry
        // GONE.
        if(position==(getCount()-1)){
            holder.ownerBottomDivider.setVisibility(View.GONE);
        } else {
            holder.ownerBottomDivider.setVisibility(View.VISIBLE);
        }

        // These sections are hidden on every bind so that a recycled row does not keep sections
        // from its old item; handleHSAndSpeedGo shows them again where they apply.
        holder.quickcheckSpeedbucketLayout.setVisibility(View.GONE);
        holder.speedGoLayout.setVisibility(View.GONE);
        holder.hintSpeedGoLayout.setVisibility(View.GONE);

        inflateDifferentUi(convertView);

        if(item!=null) {

            // Red+ handling runs first, then speed, expiry and gauges, and the plain texts are set
            // after the hooks.
            handleRedPlusPackage(item,holder);
            handleHSAndSpeedGo(item,holder);
            showFormattedExpiryDate(holder,item);
            setGaugeValues(holder,item);

            holder.description.setText(item.getDescription());
            holder.typeDescription.setText(item.getTypeDescription());
            holder.usageDescription.setText(item.getUsageDescription());
            // The consumption line is touched only when the used text is non-empty and the layout
            // has the view. Unlimited items always show it. A limited item shows it unless it is
            // flat and either the flag is off or the item asks to hide it. For example, a flat
            // item with the flag on and hiding off shows the line, and the same item with the flag
            // off does not.
            if(!StringUtils.isEmpty(item.getUsedFormatted()) && holder.consumption!=null) {
                if(item.isUnlimited()) {
                    holder.consumption.setVisibility(View.VISIBLE);
                    holder.consumption.setText(item.getUsedFormatted() + " " + getContext().getString(R.string.vf_consumed));
                } else {
                    holder.consumption.setVisibility(View.GONE);

                    // The business and non-business branches apply the same flat-bundle condition.
                    if(VfLoggedUserModel.getLoggedUserModel() instanceof  VfBusinessUserModel){
                        VfBusinessUserModel vfBusinessUserModel=(VfBusinessUserModel)VfLoggedUserModel.getLoggedUserModel();
                        //consumption should not be shown for flat bundles if flag is false
                        if(!item.isFlat() || ((item.isFlat() && quickCheckFlatEnabled)&&!item.isShouldHideConsumptionForFlat())){
                            holder.consumption.setVisibility(View.VISIBLE);
                            holder.consumption.setText(item.getUsedFormatted() + " " + getContext().getString(R.string.vf_consumed));
                        }

                    } else {
                        //consumption should not be shown for flat bundles if flag is false
                        if(!item.isFlat() || ((item.isFlat() && quickCheckFlatEnabled)&&!item.isShouldHideConsumptionForFlat())) {
                            holder.consumption.setVisibility(View.VISIBLE);
                            holder.consumption.setText(item.getUsedFormatted() + " " + getContext().getString(R.string.vf_consumed));
                        }
                    }

                }
            }

            // The three texts are made visible before showDescriptionTextViews runs, so the
            // subclass can still hide or change them.
            holder.description.setVisibility(View.VISIBLE);
            holder.usageDescription.setVisibility(View.VISIBLE);
            holder.typeDescription.setVisibility(View.VISIBLE);

            showDescriptionTextViews(holder,item);
        }

        return convertView;
    }

    /**
     * Speed handling applies only to high-speed packages that are not rollover packages. Any other
     * package just hides the speed bucket button.
     */
    protected void handleHSAndSpeedGo(final MvfPackageServiceModel item, VolumeHolder holder) {

        if(item.isHighsSpeed()&&!item.isRolloverPackage()) {
            // The button's click listener is set again on each bind and opens the speed bucket
            // screen with false as its argument.
            if(item.isShowPlusForTablet()) {
                holder.speedGoLayout.setVisibility(View.GONE);
                holder.quickcheckSpeedbucketLayout.setVisibility(View.GONE);
                holder.quickcheckSpeedBucketButton.setVisibility(View.VISIBLE);
                holder.quickcheckSpeedBucketButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BaseNavigationManager.getInstance().navigateToMvfSpeedBucketBaseFragment(false);
                    }
                });
            } else{
                holder.quickcheckSpeedBucketButton.setVisibility(View.GONE);
            }
            // businessUser comes from the constructor snapshot; business users never get SpeedGo
            // sections, and a null state leaves them hidden.
            if(!businessUser) {
                if (item.getSpeedGoState() != null) {
                    switch (item.getSpeedGoState()) {
                        // Active shows the SpeedGo cell. On click it first asks the listener to
                        // hide the quick check, then navigates to the SpeedGo screen with the
                        // item's SpeedGo model serialized under the key "speedgo".
                        case Active:
                            holder.quickcheckSpeedbucketLayout.setVisibility(View.GONE);
                            holder.hintSpeedGoLayout.setVisibility(View.GONE);
                            holder.speedGoLayout.setVisibility(View.VISIBLE);
                            holder.speedGoClickCell.setOnClickCellListener(new ClickCellClickListener() {
                                @Override
                                public void onClickCellClicked(View clickCell) {
                                    quickCheckListener.hideQuickCheck();
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("speedgo", item.getSpeedGoModel());
                                    AppNavigationManager.getInstance().navigateWithID(new NavigationModel.Builder().setScreenId("mvf_speed_go").setTitle(context.getString(R.string.mvf_title_page_speed_go)).setParameters(bundle).build());

                                }
                            });
                            break;
                        // ExceededThreshold shows the hint with billDate formatted into the string
                        // resource.
                        case ExceededThreshold:
                            holder.hintSpeedGoLayout.setVisibility(View.VISIBLE);
                            String hint = context.getString(R.string.mvf_quickcheck_speedgo_deactivated_label,billDate);
                            holder.hintSpeedGoTextView.setText(hint);
                            break;
                        // DisabledPermanently shows nothing; DisabledWithinCycle shows the cancel
                        // notice as the hint.
                        case DisabledPermanently:
                            holder.hintSpeedGoLayout.setVisibility(View.GONE);
                            break;
                        case DisabledWithinCycle:
                            holder.hintSpeedGoLayout.setVisibility(View.VISIBLE);
                            String hint2 = context.getString(R.string.mvf_autospeedbucket_cancel_notice);
                            holder.hintSpeedGoTextView.setText(hint2);
                            break;
                    }
                }
            }
        } else{
            holder.quickcheckSpeedBucketButton.setVisibility(View.GONE);
        }
    }

    /**
     * The owner placeholder is hidden in both branches. The hooks run only for a postpaid Red+
     * user viewing a package of type RedPlus: owners go to handleRedPlusOwner and members to
     * handleRedPlusMember. The user type is read again here on every bind rather than taken from
     * isRedPlusOwner.
     */
    private void handleRedPlusPackage(MvfPackageServiceModel item, VolumeHolder holder) {

        VfPostpaidUserModel vfPostpaidUserModel=null;
        if(VfLoggedUserModel.getLoggedUserModel()!=null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel){
            vfPostpaidUserModel=(VfPostpaidUserModel)VfLoggedUserModel.getLoggedUserModel();
        }

        if(vfPostpaidUserModel!=null && vfPostpaidUserModel.isRedPlusUser() && item.getType()==MvfPackageServiceModel.PackageType.RedPlus) {
            holder.redPlusOwnerViewLayout.setVisibility(View.GONE);
            if (vfPostpaidUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Owner)) {
                handleRedPlusOwner(holder, item);
            } else if (vfPostpaidUserModel.getRedPlusUserType().equals(VfPostpaidUserModel.RedPlusUserType.Member)) {
                handleRedPlusMember(holder, item);
            }
        } else {
            holder.redPlusOwnerViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Views cached per row view. The Red+ member banner fields and both gauges are not set in
     * getView, so only subclass hooks can fill them.
     */
    public class VolumeHolder{

        BaseTextView redPlusMemberBannerTitleTextView;
        BaseClickCell redPlusMemberBannerHelpClickCell;

        BaseTextView description;
        BaseTextView consumption;
        BaseTextView typeDescription;

        BaseTextView usageDescription;
        BaseClickCell speedGoClickCell;
        BaseTextView expiryDate;
        LinearLayout speedGoLayout;
        LinearLayout redPlusOwnerViewLayout;

        BaseTextView hintSpeedGoTextView;
        LinearLayout hintSpeedGoLayout;

        View ownerBottomDivider;
        View quickcheckSpeedBucketButton;
        LinearLayout quickcheckSpeedbucketLayout;

        CircleGauge circleGauge;
        ArcGauge arcGauge;

    }

    /**
     * Returns the list reference passed to the constructor.
     */
    public ArrayList<MvfPackageServiceModel> getItems() {
        return bookedPackages;
    }

    /**
     * Every row reports as disabled, so the list does not treat whole rows as clickable; the
     * SpeedGo cell and speed bucket button keep their own listeners.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

}
