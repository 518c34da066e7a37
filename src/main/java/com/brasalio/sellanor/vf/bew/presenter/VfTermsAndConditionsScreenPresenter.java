/*
 * Drives a terms-and-conditions screen for marketing permissions. displayBewPermissionList merges
 * the config's permission entries with the content file's long descriptions into UI models, which
 * the fragment draws. submitClicked turns the user's checkbox choices plus the config's original
 * ADV and DEV flags into a TermsBody and sends it through a Dagger-built service. A
 * BasePresenterSubscriber routes the reply back: success ends the screen with Success, while each
 * failure goes through handleBewError, including invalid config caught before the call. That
 * method either shows an error dialog or, when the view reports the permissions as not mandatory,
 * ends with Success anyway.
 */
package com.brasalio.sellanor.vf.bew.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfTermsAndConditionsServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfAppContentConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.bew.api_model.MarketingPreferences;
import com.brasalio.sellanor.vf.bew.api_model.TermsBody;
import com.brasalio.sellanor.vf.bew.api_model.VfUpdateTermsBodyModel;
import com.brasalio.sellanor.vf.bew.model.BewCommercialJourneysUIModel;
import com.brasalio.sellanor.vf.bew.model.BewContent;
import com.brasalio.sellanor.vf.bew.model.BewTermsItem;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsConfiguration;
import com.brasalio.sellanor.vf.bew.model.TermsItem;
import com.brasalio.sellanor.vf.bew.view.VfTermsAndConditionsFragment;
import com.brasalio.sellanor.vf.onboard.BewSpannableHtmlHandler;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class VfTermsAndConditionsScreenPresenter extends BaseScreenPresenter<VfTermsAndConditionsFragment> {
    @Override
    public void loadViewData() {
        // No data is fetched here; the permission list is drawn separately through
        // displayBewPermissionList.
        getView().showContent();
    }
    /**
     * The view is disabled and shows loading before validation, so each early return must go
     * through handleBewError, which is what re-enables the views or closes the screen.
     */
    public void submitClicked(TermsAndConditionsConfiguration termsAndConditionsConfiguration, List<BewCommercialJourneysUIModel> checkList) {
        getView().setEnableForViews(false);
        getView().showLoading();
        if (termsAndConditionsConfiguration.getMarketingPreferences() == null) {
            handleBewError(null);
            return;
        }
        // These are the flags stored in the config's marketing preferences, later sent as
        // Original_DEV and Original_ADV; the on-screen checkbox states come from checkList
        // instead.
        boolean isAdvCheckBoxChecked = termsAndConditionsConfiguration.getMarketingPreferences().isOriginalAdv();
        boolean isDevCheckBoxChecked = termsAndConditionsConfiguration.getMarketingPreferences().isOriginalDev();
        String partOfFlow = termsAndConditionsConfiguration.getPartOfFlow();
        ArrayList<BewTermsItem> bewPermissionList = termsAndConditionsConfiguration.getMarketingPreferences().getPermissionsList();
        // A null or empty permission list leaves no source for the version number, so the submit
        // is handled like a failed request.
        if(bewPermissionList == null || bewPermissionList.isEmpty()) {
            handleBewError(null);
            return;
        }
        doRequest(checkList, isAdvCheckBoxChecked, isDevCheckBoxChecked, getBEWVersion(bewPermissionList), partOfFlow);
    }
    /**
     * Builds the version by joining the decimal digits of the ADV and DEV versions, ADV first,
     * then parsing the result. Example: ADV 2 and DEV 3 give "23", so 23 and later "V23"; with no
     * DEV entry DEV stays 0, so ADV 2 gives 20. If an id repeats, the last matching item wins.
     */
    private int getBEWVersion(ArrayList<BewTermsItem> bewPermissionList){
        int advBewVersion = 0, devBewVersion = 0;
        for (BewTermsItem bewTermsItem : bewPermissionList){
            if(bewTermsItem.getPermissionId().equalsIgnoreCase("ADV")){
                advBewVersion = bewTermsItem.getBewVersion();
            }else if(bewTermsItem.getPermissionId().equalsIgnoreCase("DEV")){
                devBewVersion = bewTermsItem.getBewVersion();
            }
        }
        // Parsing fails when the joined text is not a valid int, for example a negative DEV
        // version giving "1-2" or two long versions overflowing int; the method then returns 0, so
        // the body carries "V0".
        try{
            return Integer.parseInt(String.valueOf(advBewVersion) + String.valueOf(devBewVersion));
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Assembles the permission list in a fixed order: Original_DEV, Original_ADV, one item per
     * checkList entry, then null-valued ADV and DEV placeholders for whichever of those ids the
     * list lacks.
     */
    private void doRequest(List<BewCommercialJourneysUIModel> checkList, boolean isAdvCheckBoxChecked, boolean isDevCheckBoxChecked,int bewVersion, String partOfFlow) {
        List<TermsItem> requestedHandmadeMandatoryList = new ArrayList<>();
        /**
         * Body Model
         */
        TermsBody body = new TermsBody();
        body.setBewVersion("V" + bewVersion);

        TermsItem backendMandatoryListADV = new TermsItem();
        backendMandatoryListADV.setPermissionId("Original_ADV");
        backendMandatoryListADV.setPermissionValue(isAdvCheckBoxChecked);

        TermsItem backendMandatoryListDEV = new TermsItem();
        backendMandatoryListDEV.setPermissionId("Original_DEV");
        backendMandatoryListDEV.setPermissionValue(isDevCheckBoxChecked);

        /**
         * Add backend mandatory items to the body model
         */
        requestedHandmadeMandatoryList.add(backendMandatoryListDEV);
        requestedHandmadeMandatoryList.add(backendMandatoryListADV);
        /**
         * Add Handmade mandatory items to the body model
         */
        for (BewCommercialJourneysUIModel bewCommercialJourneysUIModel : checkList) {
            TermsItem termsItem = new TermsItem();
            termsItem.setPermissionId(bewCommercialJourneysUIModel.getPermissionID());
            termsItem.setPermissionValue(bewCommercialJourneysUIModel.isCheckBoxChecked());
            requestedHandmadeMandatoryList.add(termsItem);
        }

        // Matching is case-insensitive, so a checkList entry "adv" counts as present and no ADV
        // placeholder is added.
        addMissingBewPermission(checkList, requestedHandmadeMandatoryList, "ADV");
        addMissingBewPermission(checkList, requestedHandmadeMandatoryList, "DEV");

        body.setPermissionList(requestedHandmadeMandatoryList);
        // onNext hides the loading indicator before ending with Success; errors go to
        // handleBewError, which decides between a dialog and ending the screen.
        BasePresenterSubscriber presenterSubscriber = new BasePresenterSubscriber<VfUpdateTermsBodyModel>(this) {
            @Override
            public void onNext(VfUpdateTermsBodyModel termsAndConditions) {
                VfTermsAndConditionsScreenPresenter.this.getView().hideLoading();
                VfTermsAndConditionsScreenPresenter.this.getView().endWithStatus(TermsAndConditions.BewTermsStatus.Success );
            }

            @Override
            public void _onError(Throwable e) {
                VfTermsAndConditionsScreenPresenter.this.handleBewError(e);
            }
        };

        /**
         * Call the service to do the request and pass the presenterSubscriber into
         */
        DaggerVfTermsAndConditionsServiceComponent.create().getVfTermsAndConditionsService().subscribePresenterSubscriber(presenterSubscriber,
                new Object[]{body, partOfFlow});
    }
    /**
     * Any exception while reading the strings or showing the dialog is only printed, in which case
     * no dialog appears.
     */
    private void showErrorMessage(){
        try {
            getView().showDialog(getView().getResources().getString(R.string.vf_generic_bew_error_title), getView().getResources().getString(R.string.vf_generic_bew_error_message), false, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * This method will be used to populate the view with data
     * @param bewConfigModel - the elements from the config json file
     * @param contentJsonModelFile - the elements from the content json file
     */
    public void displayBewPermissionList(TermsAndConditionsConfiguration bewConfigModel, VfAppContentConfigModel contentJsonModelFile) {
        // The list is built even when no view is attached; only the drawing is skipped.
        List<BewCommercialJourneysUIModel> bewCommercialJourneysUIModelList = getBewCommercialJourneysUIModelList(bewConfigModel, contentJsonModelFile);

        if(getView() != null){
            getView().drawBewPermissionList(bewCommercialJourneysUIModelList);
        }
    }

    @NotNull
    private List<BewCommercialJourneysUIModel> getBewCommercialJourneysUIModelList(TermsAndConditionsConfiguration bewConfigModel, VfAppContentConfigModel contentJsonModelFile) {
        List<BewCommercialJourneysUIModel> bewCommercialJourneysUIModelList = new ArrayList<>();
        // Both flags stay false when marketing preferences are missing, which hides every ADV and
        // DEV entry from the screen.
        boolean showBewAdv = false;
        boolean showBewDev = false;
        MarketingPreferences marketingPreferences = bewConfigModel.getMarketingPreferences();
        if(marketingPreferences != null){
            showBewAdv = bewConfigModel.getMarketingPreferences().isShowBewAdv();
            showBewDev = bewConfigModel.getMarketingPreferences().isShowBewDev();
        }

        // Yields an empty list when the content file, the config or any collection it needs is
        // null; this check also keeps the requireNonNull on getBewContent below from throwing.
        if (validCmsData(contentJsonModelFile, bewConfigModel)) {

            for (BewContent bewContent : Objects.requireNonNull(bewConfigModel.getBewConfigModel().getBewContent())) {
                // Entries without a matching mapping in the content file are skipped, so the
                // content file limits which config permissions can appear.
                VfAppContentConfigModel.OnboardingMappingPermissions onBoardingMappingPermissionFromContentJson = BewSpannableHtmlHandler.Companion.getOnBoardingMappingPermissionFromContentJson(contentJsonModelFile, Objects.requireNonNull(bewContent.getPermissionId()));
                if (onBoardingMappingPermissionFromContentJson == null) {
                    continue;
                }

                // ADV and DEV entries are shown only when their show flag is set. An ADV entry
                // with an empty long description fails isBewPermission, falls through to the
                // generic check below, and is dropped there too, so it never appears.
                if (isBewPermission(bewContent, onBoardingMappingPermissionFromContentJson, "ADV")) {
                    if (showBewAdv) {
                        addUIModelToPermissionList(bewCommercialJourneysUIModelList, bewContent, onBoardingMappingPermissionFromContentJson);
                    }
                    continue;
                }else if (isBewPermission(bewContent, onBoardingMappingPermissionFromContentJson, "DEV")) {
                    if (showBewDev) {
                        addUIModelToPermissionList(bewCommercialJourneysUIModelList, bewContent, onBoardingMappingPermissionFromContentJson);
                    }
                    continue;
                }

                // Any other permission is shown whenever its long description is non-empty.
                if (isLongDescriptionFromContentFileIsValid(onBoardingMappingPermissionFromContentJson)) {
                    addUIModelToPermissionList(bewCommercialJourneysUIModelList, bewContent, onBoardingMappingPermissionFromContentJson);
                }
            }
        }
        return bewCommercialJourneysUIModelList;
    }

    /**
     * Every model is built from the config entry's id and the content file's long description,
     * with the fixed boolean arguments true and false.
     */
    private void addUIModelToPermissionList( List<BewCommercialJourneysUIModel> bewCommercialJourneysUIModelList, BewContent bewContent, VfAppContentConfigModel.OnboardingMappingPermissions onboardingMappingPermissions ) {
            bewCommercialJourneysUIModelList.add(new BewCommercialJourneysUIModel(
                             /*get permission id from BEW JSON*/
                    Objects.requireNonNull(bewContent.getPermissionId()),
                            true,
                            onboardingMappingPermissions.getLongDescriptionDE(),
                            false));

    }

    /**
     * Needs both a case-insensitive id match and a non-empty long description.
     */
    private boolean isBewPermission( BewContent bewContent, VfAppContentConfigModel.OnboardingMappingPermissions onBoardingMappingPermissionFromContentJson, String bewID) {
        return Objects.requireNonNull(bewContent.getPermissionId()).equalsIgnoreCase(bewID)
                && isLongDescriptionFromContentFileIsValid(onBoardingMappingPermissionFromContentJson);
    }

    private boolean isLongDescriptionFromContentFileIsValid(VfAppContentConfigModel.OnboardingMappingPermissions onboardingMappingPermissions) {
        return !StringUtils.isNullEmpty(onboardingMappingPermissions.getLongDescriptionDE());
    }

    private boolean validCmsData(VfAppContentConfigModel contentJsonModelFile, TermsAndConditionsConfiguration bewConfigModel) {
        return contentJsonModelFile != null
                && bewConfigModel != null
                && bewConfigModel.getBewConfigModel() != null
                && bewConfigModel.getBewConfigModel().getBewContent() != null
                && contentJsonModelFile.getOnboardingMappingPermissions() != null;
    }


    /**
     * This method will be used to get the status of the CheckBox by it's permission ID
     *
     * @param checkList    the list which taken from the config model
     * @param permissionID the permission ID
     * @return true or false depending on the state of the checkBox
     */
    public boolean getStateOfPermissionListByID(List<BewCommercialJourneysUIModel> checkList, String permissionID) {
        // Returns the checked state of the first case-insensitive id match, or false when none
        // matches, so an absent permission reads the same as an unchecked one.
        for (BewCommercialJourneysUIModel bewCommercialJourneysUIModel : checkList) {
            if (bewCommercialJourneysUIModel.getPermissionID().equalsIgnoreCase(permissionID))
                return bewCommercialJourneysUIModel.isCheckBoxChecked();
        }
        return false;
    }

    /**
     * This method will be used to get the permission model by it's permission ID
     *
     * @param checkList    the list which taken from the config model
     * @param permissionID the permission ID
     * @return the matching permission model, or null if none matches
     */
    public BewCommercialJourneysUIModel getPermissionListByID(List<BewCommercialJourneysUIModel> checkList, String permissionID) {
        // The first case-insensitive match wins; the null return is what addMissingBewPermission
        // tests for.
        for (BewCommercialJourneysUIModel bewCommercialJourneysUIModel : checkList) {
            if (bewCommercialJourneysUIModel.getPermissionID().equalsIgnoreCase(permissionID))
                return bewCommercialJourneysUIModel;
        }
        return null;
    }
    /**
     * Sends an explicit null value for the given id when the screen showed no checkbox for it, so
     * the request always names both ADV and DEV.
     */
    private void addMissingBewPermission(List<BewCommercialJourneysUIModel> checkList, List<TermsItem> requestedHandmadeMandatoryList, String permissionID) {
        BewCommercialJourneysUIModel unlimitedPermission = getPermissionListByID(checkList, permissionID);
        if (unlimitedPermission == null) {
            TermsItem termsItem2 = new TermsItem();
            termsItem2.setPermissionId(permissionID);
            termsItem2.setPermissionValue(null);
            requestedHandmadeMandatoryList.add(termsItem2);
        }
    }

    /**
     * Does nothing when no view is attached. Config failures pass null, so on a mandatory screen
     * they always take the dialog path.
     */
    private void handleBewError(Throwable throwable) {
        if (isViewAttached()){
            if(getView().isBewMandatory()) {
                // The cast to BaseErrorModel happens only after isAuthenticationError accepts the
                // throwable, and the base presenter's handleError then takes over instead of the
                // generic dialog.
                if (throwable != null && isAuthenticationError(throwable)) {
                    handleError((BaseErrorModel) throwable);
                } else {
                    // Re-enabling the views undoes the disabling done in submitClicked, so the
                    // user can try again.
                    getView().hideLoading();
                    getView().setEnableForViews(true);
                    showErrorMessage();
                }
            } else {
                // On a non-mandatory screen the failure is not surfaced; the screen ends with the
                // same Success status as a completed request.
                getView().endWithStatus(TermsAndConditions.BewTermsStatus.Success);
            }
        }
    }
}
