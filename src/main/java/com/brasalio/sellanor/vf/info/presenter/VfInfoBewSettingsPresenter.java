/*
 * Runs the marketing-permission settings screen: init shows loading, starts a GET of the user's
 * current permissions and fills the section titles from CMS config. Each GET result becomes a list
 * of setting models, relabelled and ordered by a version-specific mapping from the content config,
 * then split into an ADV list and a DEV list for the view. Changing a switch (after a confirm
 * dialog when switching off) sends a PUT holding the changed item plus every other item's last
 * received value, together with the stored details, and tracks the action. A successful PUT
 * triggers a fresh GET, so the view shows the server's state. The fields bewVersion, details and
 * vfBewSettingModelList carry one GET result into the next PUT, so a PUT depends on an earlier
 * GET.
 */
package com.brasalio.sellanor.vf.info.presenter;

import android.text.Spanned;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfBewTermsAndConditionsGetServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfBewTermsAndConditionsPutServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfAppContentConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.utils.tracking.TrackingManager;
import com.brasalio.sellanor.vf.bew.api_model.BewCustomerPartyVBO;
import com.brasalio.sellanor.vf.bew.api_model.Details;
import com.brasalio.sellanor.vf.bew.api_model.VfBewUpdateTermsBodyModel;
import com.brasalio.sellanor.vf.bew.model.BewTermsItem;
import com.brasalio.sellanor.vf.info.view.data_protection.VfBewSettingModel;
import com.brasalio.sellanor.vf.info.view.data_protection.VfInfoBewSettingsFragment;
import com.brasalio.sellanor.view.core.BaseView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VfInfoBewSettingsPresenter extends BasePresenter<VfInfoBewSettingsFragment> {


    /**
     * Default version, replaced by the first permission's version on each parsed GET response; it
     * selects the mapping, is sent with the changed PUT item and is reported in tracking.
     */
    int bewVersion = 3;
    private String advText;
    private String devText;
    private VfMasterConfigModel vfMasterConfigModel;
    /**
     * One list instance is reused: getBewSettingModelList clears and refills this same object and
     * returns it, so the field and the returned value are the same list.
     */
    private List<VfBewSettingModel> vfBewSettingModelList = new ArrayList<>();
    /**
     * Reused PUT body; each PUT overwrites both keys, so no values from an earlier request remain.
     */
    private HashMap<String, Object> bewPutObjectHashMap = new HashMap<>();
    /**
     * Taken from the first customer party of the latest GET and sent back unchanged under
     * DETAILS_KEY in every PUT.
     */
    private Details details;
    public static final String TERMS_LIST_KEY = "terms_list";
    public static final String DETAILS_KEY = "details";


    /**
     * Nothing happens while no view is attached. The config model is stored before the GET starts
     * because parsing the response reads it through getBewMappingVersions.
     */
    public void init(VfMasterConfigModel vfMasterConfigModel) {
        if (isViewAttached()) {
            getView().showLoading();
            this.vfMasterConfigModel = vfMasterConfigModel;
            getTermsAndConditions();
            setTitleTextMappingFromCMS();
        }
    }

    private void setTitleTextMappingFromCMS() {

        getView().setADVListTitle(StringUtils.getStringFromCMS("vf_help_bew_permission_adv_description",
                vfMasterConfigModel));

        getView().setDEVListTitle(StringUtils.getStringFromCMS("vf_help_bew_permission_dev_description",
                vfMasterConfigModel));

        // The two CMS strings are joined with two HTML line breaks, so the view receives one HTML
        // string.
        getView().setDescriptionSectionText(StringUtils.getStringFromCMSForWebView("vf_help_bew_permission_title",
                vfMasterConfigModel) + "</br> </br>" + StringUtils.getStringFromCMSForWebView("vf_help_bew_permission_description",
                vfMasterConfigModel));

        Spanned dataProtectionText = StringUtils.getStringFromCMS("vf_info_data_protection_information_title", vfMasterConfigModel);
        Spanned bewTermsText = StringUtils.getStringFromCMS("vf_info_bew_text", vfMasterConfigModel);
        getView().setClickCellTitles(dataProtectionText,bewTermsText);
    }

    @Override
    public void loadViewData() {
        // no content to lad on presenter layer
    }


    /***
     * Call TermsAndCondition GET service to get current settings of user and pass them to view
     */
    private void getTermsAndConditions() {
        BasePresenterSubscriber getSubscriber = new BasePresenterSubscriber<VfBewUpdateTermsBodyModel>(this) {

            @Override
            public void onNext(VfBewUpdateTermsBodyModel vfBewUpdateTermsBodyModel) {
                VfInfoBewSettingsPresenter.this.getView().showContent();
                // Details is reset on every successful GET; when the response is null or has no
                // customer party, later PUTs send this empty Details object.
                details = new Details();
                if (vfBewUpdateTermsBodyModel != null && vfBewUpdateTermsBodyModel.getCustomerPartyVBO() != null
                        && !vfBewUpdateTermsBodyModel.getCustomerPartyVBO().isEmpty())
                    details = vfBewUpdateTermsBodyModel.getCustomerPartyVBO().get(0).getDetails();
                vfBewSettingModelList = getBewSettingModelList(vfBewUpdateTermsBodyModel);
                showTermsListItems(vfBewSettingModelList);
            }

            @Override
            public void _onError(Throwable error) {
                // Authentication errors go to the base handling. A BaseErrorModel is shown with
                // error type 216, and any other throwable shows the content with an error dialog.
                if (VfInfoBewSettingsPresenter.this.isAuthenticationError(error)) {
                    super._onError(error);
                } else if (error instanceof BaseErrorModel) {
                    BaseErrorModel baseErrorModel = (BaseErrorModel) error;
                    baseErrorModel.setErrorType(216);
                    VfInfoBewSettingsPresenter.this.handleError(baseErrorModel);
                } else if (VfInfoBewSettingsPresenter.this.isViewAttached()) {
                    VfInfoBewSettingsPresenter.this.getView().showContent();
                    showErrorMessage();
                }
            }
        };
        DaggerVfBewTermsAndConditionsGetServiceComponent.create()
                .getVfBewTermsAndConditionsGetService()
                .subscribePresenterSubscriber(getSubscriber);
    }

    /**
     * Builds one model per permission of the first customer party and keys it by service ID in a
     * HashMap, so a repeated service ID keeps only its last entry. If a NullPointerException
     * occurs while parsing, models built before it are kept and the rest are skipped.
     */
    private List<VfBewSettingModel> getBewSettingModelList(VfBewUpdateTermsBodyModel vfBewUpdateTermsBodyModel) {
        vfBewSettingModelList.clear();
        HashMap<String, VfBewSettingModel> mBewSettingModelList = new HashMap<>();
        if (vfBewUpdateTermsBodyModel != null && vfBewUpdateTermsBodyModel.getCustomerPartyVBO() != null && vfBewUpdateTermsBodyModel.getCustomerPartyVBO().size() > 0) {
            try {
                BewCustomerPartyVBO customerPartyVBO = vfBewUpdateTermsBodyModel.getCustomerPartyVBO().get(0);
                // Only the first permission's version is read, and it is written into the field,
                // so both the mapping lookup below and later PUTs use it.
                bewVersion = customerPartyVBO.getMarketingPreferences().getPermissionsList().get(0).getBewVersion();
                for (int i = 0; i < customerPartyVBO.getMarketingPreferences().getPermissionsList().size(); i++) {
                    VfBewSettingModel vfBewSettingModel = new VfBewSettingModel();
                    vfBewSettingModel.setServiceId(customerPartyVBO.getMarketingPreferences().getPermissionsList().get(i).getServiceId());
                    vfBewSettingModel.setToggleValue(customerPartyVBO.getMarketingPreferences().getPermissionsList().get(i).isPermissionValue());
                    vfBewSettingModel.setPermissionId(customerPartyVBO.getMarketingPreferences().getPermissionsList().get(i).getPermissionId());
                    vfBewSettingModel.setTitle(com.ixvoza.vis.mcare.utils.datatypes.StringUtils.getHtmlText(customerPartyVBO.getMarketingPreferences().getPermissionsList().get(i).getShortDescriptionDE()));
                    vfBewSettingModel.setSubtitle(com.ixvoza.vis.mcare.utils.datatypes.StringUtils.getHtmlText(customerPartyVBO.getMarketingPreferences().getPermissionsList()
                            .get(i).getLongDescriptionDE()));
                    // Snapshot of the server value as "Y" or "N". A PUT resends this for every
                    // unchanged item, so local toggles on other items are not included.
                    vfBewSettingModel.setNewPermissionValue(customerPartyVBO.getMarketingPreferences()
                            .getPermissionsList().get(i).isPermissionValue() ? "Y" : "N");
                    vfBewSettingModel.setBewText(customerPartyVBO.getMarketingPreferences().getPermissionsList().get(i).getBewText());
                    vfBewSettingModel.setTrackingName(getTrackingName(vfBewSettingModel.getServiceId()));
                    mBewSettingModelList.put(customerPartyVBO.getMarketingPreferences().getPermissionsList().get(i).getServiceId(), vfBewSettingModel);
                }
            } catch (NullPointerException exception) {
                exception.printStackTrace();
            }
        }
        // With no mapping for this version, or an empty one, the else branch adds the models in
        // HashMap order and leaves their order value as the model sets it.
        VfAppContentConfigModel.BewMappingVersions bewMappingVersions = getBewMappingVersions(bewVersion);
        if (bewMappingVersions != null && bewMappingVersions.getServiceIds() != null && bewMappingVersions.getServiceIds().size() > 0) {


            List<VfAppContentConfigModel.BewMappingVersions.ServiceIds> mBewMappingServicesList = bewMappingVersions.getServiceIds();
            // Indexed by HashMap iteration position. Both loops walk the same unmodified map, so
            // index k in the first pass and index g in the second refer to the same entry.
            Boolean[] resultBoolean = new Boolean[mBewSettingModelList.size()];

            int k = -1;
            int g = -1;
            for (Map.Entry<String, VfBewSettingModel> entry : mBewSettingModelList.entrySet()) {
                k++;
                int position = -1;
                // position is the index in the mapping list and becomes the item's order; for a
                // mapping of [EMAL, SMMS, POST], the SMMS entry gets order 1. An empty mapping
                // short description keeps the title from the server, while the subtitle always
                // comes from the mapping.
                for (VfAppContentConfigModel.BewMappingVersions.ServiceIds bewMapping : mBewMappingServicesList) {
                    position++;
                    if (bewMapping.getServiceId().equalsIgnoreCase(entry.getKey())) {
                        entry.getValue().setTitle(
                                com.ixvoza.vis.mcare.utils.datatypes.StringUtils.getHtmlText((bewMapping.getShortDescriptionDE().isEmpty()) ? mBewSettingModelList.get(entry.getKey()).getTitle() : bewMapping.getShortDescriptionDE()));
                        entry.getValue().setSubtitle(bewMapping.getLongDescriptionDE());
                        entry.getValue().setOrder(position);
                        vfBewSettingModelList.add(entry.getValue());
                        resultBoolean[k] = true;
                        break;
                    } else {
                        // Set to false on every non-matching mapping entry; a later match
                        // overwrites it with true before breaking.
                        resultBoolean[k] = false;
                    }
                }

            }
            // Entries without a mapping are appended with order equal to the list size at that
            // moment. With 3 mapped items, the first unmapped item gets order 3 and the next one
            // gets 4.
            for (Map.Entry<String, VfBewSettingModel> entry : mBewSettingModelList.entrySet()) {
                g++;
                if (!resultBoolean[g]) {
                    entry.getValue().setTitle(mBewSettingModelList.get(entry.getKey()).getTitle());
                    entry.getValue().setSubtitle(mBewSettingModelList.get(entry.getKey()).getSubtitle());
                    entry.getValue().setOrder(vfBewSettingModelList.size());
                    vfBewSettingModelList.add(entry.getValue());
                }
            }
        }else {
            for (Map.Entry<String, VfBewSettingModel> entry : mBewSettingModelList.entrySet()) {
                vfBewSettingModelList.add(entry.getValue());
            }
        }
        // Ordering comes from VfBewSettingModel's own compareTo.
        Collections.sort(vfBewSettingModelList);
        return vfBewSettingModelList;
    }

    /**
     * Linear search of the content config for the matching version number; returns null when none
     * matches. It needs vfMasterConfigModel, so init must have run first.
     */
    private VfAppContentConfigModel.BewMappingVersions getBewMappingVersions(int bewVersion) {
        for (VfAppContentConfigModel.BewMappingVersions bewMappingVersions : vfMasterConfigModel.getContentConfigModel().getBewMappingVersions()) {
            if (bewMappingVersions.getVersion() == bewVersion) {
                return bewMappingVersions;
            }
        }
        return null;
    }

    /**
     * Null until a GET result has been shown; it holds the first ADV item's text.
     */
    public String getADVText() {
        return advText;
    }

    /**
     * Null until a GET result has been shown; it holds the first non-ADV item's text.
     */
    public String getDevText() {
        return devText;
    }

    /**
     * Switching off first asks for confirmation. OK applies the value and sends the PUT. Cancel
     * redraws the view from the last GET list, whose models still hold the server values, so the
     * switch goes back. Switching on sends the PUT straight away.
     */
    public void updateTermsAndPermissionServiceValue(final VfBewSettingModel vfBewSettingModel, boolean isToggleChecked) {


        if (!isToggleChecked) {
            String popupTitle = getView().getResources().getString(R.string.customer_permission_popup_headline);
            String popupDescription = getView().getResources().getString(R.string.customer_permission_popup_description);
            getView().showDialog(popupTitle, popupDescription, true,
                    getView().getString(R.string.dialog_ok_button), () -> {
                        vfBewSettingModel.setToggleValue(isToggleChecked);
                        performPutTermsAndCondition(vfBewSettingModel);
                    }, () -> {
                        // if the user click on Cancel Button it should show last GET response
                        showTermsListItems(vfBewSettingModelList);
                    });
        } else {
            vfBewSettingModel.setToggleValue(isToggleChecked);
            performPutTermsAndCondition(vfBewSettingModel);
        }
    }

    /***
     * Perform PUT request for change in permissions
     * @param vfBewSettingModel
     */
    private void performPutTermsAndCondition(VfBewSettingModel vfBewSettingModel) {

        if (isViewAttached()) {
            getView().showLoading();
        }

        getView().showLoading();
        // The changed item comes first and is the only one that carries bewVersion.
        BewTermsItem changePermission = new BewTermsItem();
        changePermission.setServiceId(vfBewSettingModel.getServiceId());
        changePermission.setNewPermissionValue(vfBewSettingModel.isToggleValue() ? "Y" : "N");
        changePermission.setPermissionId(vfBewSettingModel.getPermissionId());
        changePermission.setBewVersion(bewVersion);

        List<BewTermsItem> bewTermsList = new ArrayList<>();
        bewTermsList.add(changePermission);

        // Every other item is matched by service ID, ignoring case, and sent with its value from
        // the last GET, so the changed service appears only once in the list.
        for (VfBewSettingModel bewSettingModel : vfBewSettingModelList) {
            if (!bewSettingModel.getServiceId().equalsIgnoreCase(vfBewSettingModel.getServiceId())) {
                BewTermsItem bewTermsItem = new BewTermsItem();
                bewTermsItem.setServiceId(bewSettingModel.getServiceId());
                bewTermsItem.setNewPermissionValue(bewSettingModel.getNewPermissionValue());
                bewTermsItem.setPermissionId(bewSettingModel.getPermissionId());
                bewTermsList.add(bewTermsItem);
            }
        }

        putTermsAndConditions(bewTermsList, vfBewSettingModel, vfBewSettingModel.isToggleValue());
    }

    /***
     *
     * @param bewTermsList : contains Permission settings with changed values
     * Perform PUT request for changes in Permissions and then again perform GET service to show actual permissions States
     * @param vfBewSettingModel
     * @param isToggleChecked
     */
    private void putTermsAndConditions(List<BewTermsItem> bewTermsList, VfBewSettingModel vfBewSettingModel, boolean isToggleChecked) {
        bewPutObjectHashMap.put(TERMS_LIST_KEY, bewTermsList);
        bewPutObjectHashMap.put(DETAILS_KEY, details);
        // Tracking happens before the request is sent, whether or not the PUT later succeeds.
        trackSwitchActions(isToggleChecked, vfBewSettingModel.getTrackingName());
        BasePresenterSubscriber putSubscriber = new BasePresenterSubscriber<VfBewUpdateTermsBodyModel>(this) {
            @Override
            public void onNext(VfBewUpdateTermsBodyModel vfBewUpdateTermsBodyModel) {
                // A successful PUT triggers a new GET. That GET's onNext hides the loading state
                // and redraws both lists from server data.
                getTermsAndConditions();
            }

            // Unlike the GET handler, any error that is not an authentication error shows the
            // retry dialog without setting an error type.
            @Override
            public void _onError(Throwable error) {
                if (VfInfoBewSettingsPresenter.this.isAuthenticationError(error)) {
                    super._onError(error);
                } else {
                    if (VfInfoBewSettingsPresenter.this.isViewAttached()) {
                        VfInfoBewSettingsPresenter.this.getView().showContent();
                        showErrorMessage();
                    }
                }

            }
        };

        DaggerVfBewTermsAndConditionsPutServiceComponent.create()
                .getVfBewTermsAndConditionsPutService()
                .subscribePresenterSubscriber(putSubscriber, bewPutObjectHashMap);
    }

    private void showErrorMessage() {

        try {
            // The dialog's button starts a new GET and shows content. Any exception thrown while
            // building or showing the dialog is printed and swallowed.
            getView().showDialog(getView().getResources().getString(R.string.dialog_error_title), getView().getResources().getString(R.string.mvf_error_noservice), false, () -> {
                getTermsAndConditions();
                getView().showContent();
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Items whose permission ID is "ADV" (ignoring case) go to the ADV list and all others to the
     * DEV list. Both lists are pushed to the view after each item is added, so the last push
     * carries the complete lists.
     */
    private void showTermsListItems(List<VfBewSettingModel> vfBewSettingModelList) {
        final List<VfBewSettingModel> devListItems = new ArrayList<>();
        final List<VfBewSettingModel> advListItems = new ArrayList<>();

        for (VfBewSettingModel vfBewSetting : vfBewSettingModelList) {
            if (vfBewSetting.getPermissionId().equalsIgnoreCase("ADV")) {
                advListItems.add(vfBewSetting);
            } else {
                devListItems.add(vfBewSetting);
            }
            getView().showADVList(advListItems);
            getView().showDEVList(devListItems);
        }
        // Each text comes from the first item of its group, after sorting, and is null when that
        // group is empty.
        advText = advListItems.isEmpty() ? null : advListItems.get(0).getBewText();
        devText = devListItems.isEmpty() ? null : devListItems.get(0).getBewText();
    }

    /**
     * Tracks a BEW switch action with the toggle name, the BEW version
     * and the toggle action ("on" or "off").
     *
     * @param isToggleChecked
     * @param vfToggleTrackedName Name of the tracked toggle
     */
    private void trackSwitchActions(boolean isToggleChecked, String vfToggleTrackedName) {
        // Sends one "BEWswitch" page event with the toggle name, the current version and "on" or
        // "off". For example, enabling EMAL under version 3 sends "e-mail", "3", "on".
        TrackingManager trackingManager = TrackingManager.getInstance();
        HashMap<String, String> trackingActionHashMap = new HashMap<>();
        trackingActionHashMap.put("vf.ToggleName", vfToggleTrackedName);
        trackingActionHashMap.put("vf.BEWversion", String.valueOf(getBewVersion()));
        if (isToggleChecked) {
            trackingActionHashMap.put("vf.ToggleAction", "on");
        } else {
            trackingActionHashMap.put("vf.ToggleAction", "off");
        }
        trackingManager.trackPageEvent("BEWswitch", trackingActionHashMap);
    }

    /**
     * Maps a service ID to its tracking label; any ID not listed returns an empty string.
     */
    private String getTrackingName(String serviceId) {
        String trackedName = "";
        switch (serviceId) {
            case "CDEV":
                trackedName = "traffic data";
                break;
            case "GEO":
                trackedName = "location";
                break;
            case "PDEV":
                trackedName = "personal data";
                break;
            case "WBT":
                trackedName = "webtracking";
                break;
            case "SMMS":
                trackedName = "sms";
                break;
            case "EMAL":
                trackedName = "e-mail";
                break;
            case "POST":
                trackedName = "mail";
                break;
            case "TWIB":
                trackedName = "device vvl";
                break;
            case "TOUT":
                trackedName = "device";
                break;
        }
        return trackedName;
    }

    /**
     * Read by trackSwitchActions, so tracking reports the version from the latest parsed GET, or
     * the default if none has been parsed yet.
     */
    public int getBewVersion() {
        return bewVersion;
    }


    /**
     * Callbacks a view offers for this screen: the section titles, the HTML description, the two
     * permission lists and the link cell titles.
     */
    public interface View extends BaseView {
        void setADVListTitle(Spanned title);

        void setDEVListTitle(Spanned title);

        void setDescriptionSectionText(String description);

        void showADVList(List<VfBewSettingModel> vfBewSettingModel);

        void showDEVList(List<VfBewSettingModel> vfBewSettingModel);

        void setBewPermissionTitle(Spanned title);

        void setClickCellTitles(Spanned dataProtectionText,Spanned bewTermsText);
    }

}
