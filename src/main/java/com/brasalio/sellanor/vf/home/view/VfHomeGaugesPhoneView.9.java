package com.brasalio.sellanor.vf.home.view;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfConfigBaseModel;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.vf.home.model.VfPackageCategory;
import com.brasalio.sellanor.vf.home.model.VfPackageCategoryType;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.home.presenter.VfHomeGaugesBasePresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.core.BaseCustomView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;

public class VfHomeGaugesPhoneView extends BaseCustomView<VfHomeGaugesBasePresenter> implements IVfHomeItemView, VfHomePackagesSelectionDialogAdapter.OnBookedPackageSelectedListener {

    @BindView(R.id.tv_desc)
    TextView progressDescribe;
    @BindView(R.id.tv_tage)
    TextView progressTage;
    public static VfPackageServiceModel selectedPackage;
    private HashMap<VfPackageCategoryType, VfPackageCategory> bookedPackagesCategories;
    private VfMasterConfigModel vfMasterConfigModel;
    private VfPackageCategoryType selectedCategoryType;
    private VfLoggedUserModel loggedUserModel;

    /**
     * True only for a VfMobileUserModel whose user type is SOHO; any other model, or a null type,
     * gives false.
     */
    private boolean isSohoUser() {
        boolean isso = false;
        if (loggedUserModel instanceof VfMobileUserModel && (((VfMobileUserModel) loggedUserModel).getUserType() != null &&
                ((VfMobileUserModel) loggedUserModel).getUserType().equals(VfMobileUserModel.UserType.SOHO))) {
            isso = true;
        }
        return isso;
    }

    // For individual and SOHO users, packages matching a one-day identifier show the one-day text,
    // and packages matching a blacklisted identifier get no tag at all.
    private void setProgressTageText(CharSequence text) {
        if (isIndividualUser() || isSohoUser()) {

            // If any level of the config chain is missing, both checks are skipped and the
            // incoming text is used as is.
            if (vfMasterConfigModel != null && vfMasterConfigModel.getMiscConfigModel() != null && vfMasterConfigModel.getMiscConfigModel().getMiscIdentifiersList() != null) {

                ArrayList<String> oneDayIdentifiers = vfMasterConfigModel.getMiscConfigModel().getMiscIdentifiersList().getValidityDateOneDayListIdentifiers();
                ArrayList<String> blackListIdentifiers = vfMasterConfigModel.getMiscConfigModel().getMiscIdentifiersList().getValidityDateBlackListIdentifiers();

                if (!VfConfigBaseModel.listStringIsNullEmpty(oneDayIdentifiers)) {
                    for (String identifier : oneDayIdentifiers) {
                        // Any single matching identifier is enough, so the loop stops at the first
                        // hit.
                        if (homePackagesContainsDescription(identifier)) {
                            text = com.brasalio.sellanor.utils.StringUtils.getStringFromCMS("vf_package_one_day_remaining", vfMasterConfigModel);
                            break;
                        }
                    }
                }
                // Runs after the one-day check, so a blacklist match clears the text even when a
                // one-day identifier also matched.
                if (!VfConfigBaseModel.listStringIsNullEmpty(blackListIdentifiers)) {
                    for (String identifier : blackListIdentifiers) {
                        if (homePackagesContainsDescription(identifier)) {
                            text = "";
                            break;
                        }
                    }
                }
            }
        }

        // The text must not be null, or toString() throws. Empty text hides both the tag and the
        // description, and INVISIBLE keeps their layout space.
        if (!StringUtils.isNullEmpty(text.toString())) {
            progressTage.setText(text);
        } else {
            progressTage.setVisibility(View.INVISIBLE);
            progressDescribe.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This is a substring test on the selected package's description. It is false when no category
     * is selected or when the identifier or description is null or empty.
     */
    private boolean homePackagesContainsDescription(String identifier) {
        boolean found = false;
        if (selectedCategoryType != null) {
            VfPackageCategory category = bookedPackagesCategories.get(selectedCategoryType);
            VfPackageServiceModel packageServiceModel = getSelectedPackage(category, true);
            if (packageServiceModel != null && !StringUtils.isNullEmpty(identifier) && !StringUtils.isNullEmpty(packageServiceModel.getDescription()) && packageServiceModel.getDescription().contains(identifier)) {
                found = true;
            }
        }
        return found;
    }

    @Override
    public int getViewPosition() {
        return 1;
    }

    public boolean isTablet() {
        return false;
    }

    public void showTutorial(boolean shouldShow) {
    }
}
