/*
 * Phone variant of the quick-check adapter: it fills the circle gauge, sets up the Red Plus member
 * banner for member users and opens a configured help page from that banner. It looks up its extra
 * views into the shared holder on each bind. It leaves owner handling and description visibility
 * to the base class defaults.
 */
package com.brasalio.sellanor.view.adapter.mvf.quick_check;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.clickcell.ClickCellClickListener;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.navigation.BaseNavigationManager;
import com.ixvoza.vis.mcare.customview.CircleGauge;

import java.util.ArrayList;
import java.util.HashMap;

public class MvfQuickCheckPhoneAdapter extends MvfQuickCheckBaseAdapter {

    public MvfQuickCheckPhoneAdapter(Context context, ArrayList<MvfPackageServiceModel> dataSet, VfMasterConfigModel masterConfigModel) {
        super(context, dataSet, masterConfigModel);
    }

    /**
     * A positive max is passed through with the item's progress; otherwise the gauge gets progress
     * 0 over max 1, so it draws as empty instead of having no range.
     */
    public void setGaugeValues(VolumeHolder holder, MvfPackageServiceModel mvfPackageServiceModel) {
        if(mvfPackageServiceModel.getMax() > 0) {
            holder.circleGauge.setMax(mvfPackageServiceModel.getMax());
            holder.circleGauge.setProgress(mvfPackageServiceModel.getProgress());
        } else {
            // The service does not have yet Max or Progress values set, so we consider it as 0. We need to put at least a Max value to draw it on the gauge view.
            holder.circleGauge.setProgress(0);
            holder.circleGauge.setMax(1);
        }

        // The usage colour is set on every bind, so it overrides whatever a recycled row carried.
        holder.usageDescription.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
    }

    public void inflateDifferentUi(View inflatedLayout) {
        // Writes into the holder field that getView has just assigned, so this must only run from
        // getView after that assignment.
        holder.circleGauge                          = (CircleGauge) inflatedLayout.findViewById(R.id.row_quickcheck_circle_gauge);
        holder.redPlusMemberBannerTitleTextView     = (BaseTextView) inflatedLayout.findViewById(R.id.red_member_banner_text_view);
        holder.redPlusMemberBannerHelpClickCell     = (BaseClickCell) inflatedLayout.findViewById(R.id.member_help_clickCell);

        // The layout must contain the member help click cell; without it every bind throws, even
        // for rows that never show the banner.
        if(holder.redPlusMemberBannerHelpClickCell == null) {
            throw new RuntimeException("== NULL !!!");
        }



        // Maps two PointF keys, (0, 10) and (10.01, 100), to two colours on the gauge; a new map
        // is built on every bind.
        if (holder.circleGauge != null) {
            HashMap<PointF, Integer> strongArray = new HashMap<>();
            strongArray.put(new PointF(0.0f, 10.0f), Color.parseColor("#e60000"));
            strongArray.put(new PointF(10.01f, 100.0f), Color.parseColor("#ffffff"));
            holder.circleGauge.setRangeColor(strongArray);
        }

    }

    /**
     * Left empty, so Red Plus owner rows keep the placeholder hidden as handleRedPlusPackage left
     * it.
     */
    public void handleRedPlusOwner(VolumeHolder redPlusOwner, MvfPackageServiceModel mvfPackageServiceModel) {
    }

    /**
     * Repeats the caller's user and package checks, then shows at most one banner. The title
     * string and a subtitle are joined with a space, and the owner's formatted number fills the
     * subtitle in the ZeroUsageNotice and MemberUsage256 cases. Each case also needs its matching
     * flag on the package; for example NoOwner with isShowNoOwnerNotice true shows the no-owner
     * text, while NoOwner with the flag false hides both views.
     */
    public void handleRedPlusMember(VolumeHolder holder, MvfPackageServiceModel mvfPackageServiceModel) {
        // Both views start hidden so a recycled row shows no banner unless a case below turns it
        // on.
        holder.redPlusOwnerViewLayout.setVisibility(View.GONE);
        holder.redPlusMemberBannerTitleTextView.setVisibility(View.GONE);
        if(VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel
                && ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isRedPlusUser()
                && ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getRedPlusUserType() == VfPostpaidUserModel.RedPlusUserType.Member
                && mvfPackageServiceModel != null && mvfPackageServiceModel.getType() == MvfPackageServiceModel.PackageType.RedPlus) {

            VfPostpaidUserModel vfPostpaidUserModel = ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel());
            VfPostpaidUserModel.RedPlusBannerType bannerType = ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getRedPlusBannerType();

            if(bannerType == VfPostpaidUserModel.RedPlusBannerType.ZeroUsageNotice && mvfPackageServiceModel.isShowZeroUsageNotice()) {
                holder.redPlusMemberBannerTitleTextView.setText(context.getResources().getString(R.string.mvf_quickcheck_redplus_throttled_notice_title) + " " +
                        context.getResources().getString(R.string.mvf_quickcheck_redplus_throttled_notice_subtitle, vfPostpaidUserModel.getRedOwnerFormattedMsisdn()));
                holder.redPlusMemberBannerTitleTextView.setVisibility(View.VISIBLE);
                holder.redPlusOwnerViewLayout.setVisibility(View.VISIBLE);
            } else if(bannerType == VfPostpaidUserModel.RedPlusBannerType.MemberUsage256 && mvfPackageServiceModel.isShowMemberUsageNotice()) {
                holder.redPlusMemberBannerTitleTextView.setText(context.getResources().getString(R.string.mvf_quickcheck_redplus_remainingbelowthreshold_notice_title) + " " +
                        context.getResources().getString(R.string.mvf_quickcheck_redplus_remainingbelowthreshold_notice_subtitle, vfPostpaidUserModel.getRedOwnerFormattedMsisdn()));
                holder.redPlusMemberBannerTitleTextView.setVisibility(View.VISIBLE);
                holder.redPlusOwnerViewLayout.setVisibility(View.VISIBLE);
            } else if(bannerType == VfPostpaidUserModel.RedPlusBannerType.NoOwner && mvfPackageServiceModel.isShowNoOwnerNotice()) {
                holder.redPlusMemberBannerTitleTextView.setText(context.getResources().getString(R.string.mvf_quickcheck_redplus_noowner_notice_title) + " " +
                        context.getResources().getString(R.string.mvf_quickcheck_redplus_noowner_notice_subtitle));
                holder.redPlusMemberBannerTitleTextView.setVisibility(View.VISIBLE);
                holder.redPlusOwnerViewLayout.setVisibility(View.VISIBLE);
            } else {
                holder.redPlusOwnerViewLayout.setVisibility(View.GONE);
                holder.redPlusMemberBannerTitleTextView.setVisibility(View.GONE);
            }


            // The help listener is attached only when a banner is visible.
            if(holder.redPlusOwnerViewLayout.getVisibility() == View.VISIBLE) {
                holder.redPlusMemberBannerHelpClickCell.setOnClickCellListener(new ClickCellClickListener() {
                    @Override
                    public void onClickCellClicked() {
                        goToUrl();
                    }
                });
            }
        } else {
            holder.redPlusOwnerViewLayout.setVisibility(View.GONE);
            holder.redPlusMemberBannerTitleTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Scans the help config for items with id 1008; with no break, the last matching item's URL
     * wins, even if it is null. Nothing happens when the config, its items or a URL is missing.
     */
    private void goToUrl() {
        String url = null;
        if(masterConfigModel != null && masterConfigModel.getHelpConfigModel() != null && masterConfigModel.getHelpConfigModel().getItems() != null && masterConfigModel.getHelpConfigModel().getItems().size() > 0) {
            ArrayList<VfHelpConfigModel.HelpConfigItem> items = masterConfigModel.getHelpConfigModel().getItems();
            for(int i = 0; i < items.size(); i++) {
                if(items.get(i) != null && items.get(i).getId() == 1008) {
                    url = items.get(i).getUrl();
                }
            }
            if(url != null) {
                BaseNavigationManager.getInstance().navigateToVfWebViewFragment(url, null);
            }
        }
    }

    @Override
    public void showFormattedExpiryDate(VolumeHolder holder, MvfPackageServiceModel mvfPackageServiceModel) {
        // The date view is shown only for items with remaining days, and hidden again on recycled
        // rows that had one.
        holder.expiryDate.setVisibility(mvfPackageServiceModel.hasRemainingDays()? View.VISIBLE : View.GONE);
        if(mvfPackageServiceModel.hasRemainingDays()) {
            holder.expiryDate.setText(mvfPackageServiceModel.getFormattedExpiryDate());
        }
    }

    /**
     * Nothing to do, because getView already made all three description views visible.
     */
    @Override
    public void showDescriptionTextViews(VolumeHolder holder, MvfPackageServiceModel mvfPackageServiceModel) {
        // In Phone view The description text view are always shown
    }
}
