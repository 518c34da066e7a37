/*
 * Adapter for phone quick-check rows that overrides hooks of MvfQuickCheckBaseAdapter to fill the
 * circle gauge, the Red Plus member banner and the expiry date of each MvfPackageServiceModel. The
 * views are bound once in inflateDifferentUi and then filled per item through the holder. The
 * member banner reads the logged user from VfLoggedUserModel, and its help cell calls goToUrl,
 * which looks up a help URL in the master config and navigates to a web view screen.
 */
package com.brasalio.sellanor.mvf.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.custom.clickcell.BaseClickCell;
import com.brasalio.sellanor.view.custom.text_view.BaseTextView;
import com.brasalio.sellanor.view.custom.view.mvf.quick_check.MvfQuickCheckBaseView;
import com.ixvoza.vis.mcare.customview.CircleGauge;

import java.util.ArrayList;
import java.util.HashMap;

public class MvfQuickCheckPhoneAdapter extends MvfQuickCheckBaseAdapter {

    /**
     * Only passes its arguments up; the context, masterConfigModel, quickCheckListener and holder
     * fields read later are held by the base class.
     */
    public MvfQuickCheckPhoneAdapter(Context c, ArrayList<MvfPackageServiceModel> resultList, VfMasterConfigModel masterConfigModel, MvfQuickCheckBaseView.QuickCheckListener quickCheckListener) {
        super(c, resultList, masterConfigModel, quickCheckListener);
    }

    @Override
    public void setGaugeValues(VolumeHolder holder, MvfPackageServiceModel item) {
        // A positive max is used as is, e.g. max 20 with progress 4 fills a fifth of the gauge; a
        // max of zero or below shows progress 0 of 1, an empty gauge.
        if (item.getMax() > 0) {
            holder.circleGauge.setMax(item.getMax());
            holder.circleGauge.setProgress(item.getProgress());
        } else {
            holder.circleGauge.setProgress(0f);
            holder.circleGauge.setMax(1.0f);
        }
        // The usage description is set to white in both branches, whatever the gauge values.
        holder.usageDescription.setTextColor(ContextCompat.getColor(getContext(), R.color.whiteFFFFFF));
    }

    @Override
    public void inflateDifferentUi(View v) {
        // Views are stored on the adapter's holder field, not on a parameter, so later per-item
        // calls read these same references.
        holder.circleGauge = (CircleGauge) v.findViewById(R.id.row_quickcheck_circle_gauge);
        holder.redPlusMemberBannerTitleTextView = (BaseTextView) v.findViewById(R.id.red_member_banner_text_view);
        holder.redPlusMemberBannerHelpClickCell = (BaseClickCell) v.findViewById(R.id.member_help_clickCell);

        // The layout must contain the help click cell; the Red Plus member banner depends on it,
        // so a layout without it fails here at inflation.
        if (holder.redPlusMemberBannerHelpClickCell == null) throw new RuntimeException("== NULL !!!");

        // A layout without a gauge skips the colour ranges and is still accepted.
        if (holder.circleGauge != null) {
            // Lower than 10% of the remaining value of the product is shown in red
            HashMap<PointF, Integer> clrThreashold = new HashMap<>();
            // Each key is a PointF whose x and y bound one range, mapped to the colour drawn for
            // values in that range.
            clrThreashold.put(new PointF(0, 10), Color.parseColor("#e60000"));
            clrThreashold.put(new PointF(10.01f, 100), Color.parseColor("#ffffff"));
            holder.circleGauge.setRangeColor(clrThreashold);
        }
    }

    @Override
    public void handleRedPlusOwner(VolumeHolder holder, MvfPackageServiceModel item) {
        // No owner handling in this adapter
    }

    @Override
    public void handleRedPlusMember(VolumeHolder holder, MvfPackageServiceModel item) {
        // Both banner views are hidden first, so a user who is not a postpaid Red Plus user never
        // sees the banner on a reused row.
        holder.redPlusOwnerViewLayout.setVisibility(View.GONE);
        holder.redPlusMemberBannerTitleTextView.setVisibility(View.GONE);
        if (VfLoggedUserModel.getLoggedUserModel() != null && VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel &&
                ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isRedPlusUser()) {

            // The banner is considered only for members, not owners, and only on an item of type
            // RedPlus.
            if (((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getRedPlusUserType() == VfPostpaidUserModel.RedPlusUserType.Member &&
                    item != null && item.getType() == MvfPackageServiceModel.PackageType.RedPlus) {
                VfPostpaidUserModel postpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
                VfPostpaidUserModel.RedPlusBannerType bannerType = ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).getRedPlusBannerType();

                // Each banner type is shown only when the item's matching flag is also set; a type
                // without its flag falls to the final else.
                if (bannerType == VfPostpaidUserModel.RedPlusBannerType.ZeroUsageNotice && item.isShowZeroUsageNotice()) {

                    // The text is the title, a space, then the subtitle filled with the owner's
                    // formatted number.
                    holder.redPlusMemberBannerTitleTextView.setText(context.getResources().getString(R.string.mvf_quickcheck_redplus_throttled_notice_title) + " " + context.getResources().getString(R.string.mvf_quickcheck_redplus_throttled_notice_subtitle, postpaidUserModel.getRedOwnerFormattedMsisdn()));
                    holder.redPlusMemberBannerTitleTextView.setVisibility(View.VISIBLE);
                    holder.redPlusOwnerViewLayout.setVisibility(View.VISIBLE);

                } else if (bannerType == VfPostpaidUserModel.RedPlusBannerType.MemberUsage256 && item.isShowMemberUsageNotice()) {

                    holder.redPlusMemberBannerTitleTextView.setText(context.getResources().getString(R.string.mvf_quickcheck_redplus_remainingbelowthreshold_notice_title) + " " + context.getResources().getString(R.string.mvf_quickcheck_redplus_remainingbelowthreshold_notice_subtitle, postpaidUserModel.getRedOwnerFormattedMsisdn()));
                    holder.redPlusMemberBannerTitleTextView.setVisibility(View.VISIBLE);
                    holder.redPlusOwnerViewLayout.setVisibility(View.VISIBLE);

                } else if (bannerType == VfPostpaidUserModel.RedPlusBannerType.NoOwner && item.isShowNoOwnerNotice()) {

                    // Unlike the other two, this subtitle takes no number, since the member has no
                    // owner.
                    holder.redPlusMemberBannerTitleTextView.setText(context.getResources().getString(R.string.mvf_quickcheck_redplus_noowner_notice_title) + " " + context.getResources().getString(R.string.mvf_quickcheck_redplus_noowner_notice_subtitle));
                    holder.redPlusMemberBannerTitleTextView.setVisibility(View.VISIBLE);
                    holder.redPlusOwnerViewLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.redPlusOwnerViewLayout.setVisibility(View.GONE);
                    holder.redPlusMemberBannerTitleTextView.setVisibility(View.GONE);
                }

                // The help listener is attached only when a banner is shown, so a tap goes to
                // goToUrl only for a visible banner.
                if (holder.redPlusOwnerViewLayout.getVisibility() == View.VISIBLE) {
                    holder.redPlusMemberBannerHelpClickCell.setOnClickCellListener(clickCell -> {
                        goToUrl();
                    });
                }
            } else {
                // A Red Plus user who is an owner, or a row that is not a RedPlus item, keeps the
                // banner hidden.
                holder.redPlusOwnerViewLayout.setVisibility(View.GONE);
                holder.redPlusMemberBannerTitleTextView.setVisibility(View.GONE);
            }
        }
    }

    private void goToUrl() {
        // Nothing happens when the config, its help model or its item list is missing or empty.
        if (masterConfigModel != null &&
                masterConfigModel.getHelpConfigModel() != null &&
                masterConfigModel.getHelpConfigModel().getItems() != null &&
                masterConfigModel.getHelpConfigModel().getItems().size() > 0) {
            String className = null;
            ArrayList<VfHelpConfigModel.HelpConfigItem> helpConfigItems = masterConfigModel.getHelpConfigModel().getItems();
            // The loop does not stop at a match, so when several items have id 1008 the last one's
            // URL is used; null items are skipped.
            for (int counter = 0; counter < helpConfigItems.size(); counter++) {
                if (helpConfigItems.get(counter) != null && helpConfigItems.get(counter).getId() == 1008) {
                    className = helpConfigItems.get(counter).getUrl();
                }
            }

            // With no matching item, the quick check stays open and no navigation takes place.
            if (className != null) {
                if (quickCheckListener != null) {
                    // The quick check is hidden before navigating away from it.
                    quickCheckListener.hideQuickCheck();
                }
                Bundle homeParameters = new Bundle();
                homeParameters.putBoolean(BundleConstants.KEY_COMING_FROM_HOME_QUICK_CHECK, true);
                // The web view screen reads the URL under this key, and the flag above marks that
                // it was opened from the home quick check.
                homeParameters.putString("WEB_VIEW_URL", className);
                // The target is the "vf-webview" screen with "home" as its parent and no title.
                NavigationModel navigationModel = new NavigationModel.Builder()
                        .setParameters(homeParameters)
                        .setTitle(null)
                        .setScreenId("vf-webview")
                        .setParentScreenId("home")
                        .build();
                AppNavigationManager.getInstance().navigateWithID(navigationModel);
            }
        }
    }

    @Override
    public void showFormattedExpiryDate(VolumeHolder holder, MvfPackageServiceModel quickCheckService) {
        // A service without remaining days hides the date; the text is set only when shown, so a
        // hidden row keeps whatever text it had.
        holder.expiryDate.setVisibility(quickCheckService.hasRemainingDays() ?
                View.VISIBLE : View.GONE);
        if (quickCheckService.hasRemainingDays()) {
            holder.expiryDate.setText(quickCheckService.getFormattedExpiryDate());
        }
    }

    @Override
    public void showDescriptionTextViews(VolumeHolder holder, MvfPackageServiceModel quickCheckService) {
        // Descriptions are not shown in this adapter
    }
}
