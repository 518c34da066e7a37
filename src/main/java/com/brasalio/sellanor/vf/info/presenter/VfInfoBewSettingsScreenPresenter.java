/*
 * Drives the data-protection permissions screen. init stores the master config, shows loading,
 * fetches the customer's terms over the GET service and fills the CMS titles. The GET response
 * becomes sorted VfBewSettingModel rows, with a PDX row added from CMS when the server sent none,
 * and the rows are split into ADV, DEV and one PDX item for the view. Flipping a switch sends a
 * one-item PUT together with the Details kept from the last GET, and a successful PUT fetches the
 * terms again so the lists show server state. The row list, the Details and the PUT map are fields
 * shared between these steps.
 */
package com.brasalio.sellanor.vf.info.presenter;

import android.text.Spanned;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfBewTermsAndConditionsGetServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfBewTermsAndConditionsPutServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfAppContentConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.error.NilErrorModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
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

public class VfInfoBewSettingsScreenPresenter extends
        BaseScreenPresenter<VfInfoBewSettingsFragment> {
    /**
     * Keys of the map handed to the PUT service: the changed terms items and the customer Details
     * from the latest GET.
     */
    public static final String TERMS_LIST_KEY = "terms_list";
    public static final String DETAILS_KEY = "details";
    /**
     * Details of the first customer party in the latest GET response, sent back with every PUT.
     * Each successful GET first resets it to an empty Details before reading the response.
     */
    private Details details;
    /**
     * Rows from the latest GET. getBewSettingsList clears and refills this same list, and the
     * confirmation dialog's second callback renders it again to undo a switch.
     */
    private List<VfBewSettingModel> vfBewSettingModelList = new ArrayList<>();
    /**
     * Reused for every PUT; each call overwrites both keys instead of building a new map.
     */
    private HashMap<String, Object> bewPutObjectHashMap = new HashMap<>();
    private VfMasterConfigModel vfMasterConfigModel;
    /**
     * Text of the first ADV and the first DEV row after the latest render, or null when that list
     * was empty.
     */
    private String advText;
    private String devText;

    private int defaultBewVersion = 4;


    /**
     * Does nothing unless a view is attached. The config is stored before the GET starts because
     * the response handler reads it when it builds a PDX row from CMS, and the title mapping reads
     * it as well. This first load is the only tracked one.
     */
    public void init(VfMasterConfigModel vfMasterConfigModel) {
        if (isViewAttached()) {
            getView().showLoading();
            this.vfMasterConfigModel = vfMasterConfigModel;
            getTermsAndConditions(true);
            setTitleTextMappingFromCMS();
        }
    }

    /**
     * Left empty; loading starts from init, which needs the master config.
     */
    @Override
    public void loadViewData() {// NOSONAR
    }

    /**
     * Fills the list titles, the description and the two click-cell titles from CMS keys. The
     * description joins the permission title and the permission description with two HTML line
     * breaks.
     */
    private void setTitleTextMappingFromCMS() {
        getView().setADVListTitle(StringUtils.getStringFromCMS("vf_help_bew_permission_adv_description", vfMasterConfigModel));
        getView().setDEVListTitle(StringUtils.getStringFromCMS("vf_help_bew_permission_dev_description", vfMasterConfigModel));
        getView().setDescriptionSectionText(StringUtils.getStringFromCMSForWebView("vf_help_bew_permission_title", vfMasterConfigModel)
                + "</br> </br>"
                + StringUtils.getStringFromCMSForWebView("vf_help_bew_permission_description", vfMasterConfigModel));
        Spanned text1 = StringUtils.getStringFromCMS("vf_info_data_protection_information_title", vfMasterConfigModel);
        Spanned text2 = StringUtils.getStringFromCMS("vf_info_bew_text", vfMasterConfigModel);
        getView().setClickCellTitles(text1, text2);

    }

    /**
     * get terms & conditions and show them as permission lists
     */
    private void getTermsAndConditions(boolean isTrack) {
        // isTrack is true only for the load from init. Refreshes after a PUT or from the retry
        // dialog pass false, so the screen view is not reported again.
        BasePresenterSubscriber<VfBewUpdateTermsBodyModel> basePresenterSubscriber = new BasePresenterSubscriber<VfBewUpdateTermsBodyModel>(this) {
            @Override
            public void onNext(VfBewUpdateTermsBodyModel vfBewTermsAndConditionsModel) {
                getView().showContent();
                // Starts from an empty Details, so a response without customer parties still
                // leaves a Details object to send with a later PUT.
                details = new Details();
                if (vfBewTermsAndConditionsModel != null && vfBewTermsAndConditionsModel.getCustomerPartyVBO() != null
                        && !vfBewTermsAndConditionsModel.getCustomerPartyVBO().isEmpty())
                    details = vfBewTermsAndConditionsModel.getCustomerPartyVBO().get(0).getDetails();
                // getBewSettingsList returns the field list itself after refilling it, so this
                // assignment keeps the same instance.
                vfBewSettingModelList = getBewSettingsList(vfBewTermsAndConditionsModel);
                showTermsListItems(vfBewSettingModelList);
                // Reports the version of the first non-PDX row in sorted order.
                if (isTrack && getView() != null)
                    getView().trackSettingScreen(getBewVersionForTracking(vfBewSettingModelList));
            }

            @Override
            public void _onError(Throwable throwable) {
                // Authentication errors go to the base subscriber. BaseErrorModel errors are
                // tagged with type 216 and passed to handleError. Any other error shows the
                // content and a retry dialog when the view is attached.
                if (isAuthenticationError(throwable)) {
                    super._onError(throwable);
                } else if (throwable instanceof BaseErrorModel) {
                    ((BaseErrorModel) throwable).setErrorType(216);
                    handleError(((BaseErrorModel) throwable));
                } else if (isViewAttached()) {
                    getView().showContent();
                    showErrorMessage();
                }
                // Tracking still fires on failure, with version 0 because no rows are passed.
                if (isTrack && getView() != null)
                    getView().trackSettingScreen(getBewVersionForTracking(null));
            }
        };
        DaggerVfBewTermsAndConditionsGetServiceComponent.create().getVfBewTermsAndConditionsGetService().subscribePresenterSubscriber(basePresenterSubscriber);
    }

    /**
     * Returns the version of the first row in list order whose permission id is set and is not
     * PDX, compared case-insensitively. Rows with a null id are skipped. With [PDX v0, ADV v5, DEV
     * v6] it returns 5. A null list, or one holding only PDX rows, gives 0.
     */
    private int getBewVersionForTracking(List<VfBewSettingModel> vfBewSettingModelList) {
        if (vfBewSettingModelList != null) {
            for (VfBewSettingModel model : vfBewSettingModelList) {
                if (model.getPermissionId() != null && !model.getPermissionId().equalsIgnoreCase("PDX")) {
                    return model.getBewVersion();
                }
            }
        }

        return 0;
    }

    /**
     * Builds rows only from the permissions of the first customer party. When no row has service
     * NONE with permission PDX (both case-insensitive), a PDX row from CMS is appended. A
     * NullPointerException inside the try is printed and swallowed, and the rows added so far are
     * kept. In that case the PDX fallback is not appended. A null response or an empty party list
     * gives an empty list.
     */
    private List<VfBewSettingModel> getBewSettingsList(VfBewUpdateTermsBodyModel vfBewTermsAndConditionsModel) {
        vfBewSettingModelList.clear();
        if (vfBewTermsAndConditionsModel != null && vfBewTermsAndConditionsModel.getCustomerPartyVBO() != null && vfBewTermsAndConditionsModel.getCustomerPartyVBO().size() > 0) {
            boolean pdxFound = false;

            try {
                ArrayList<BewCustomerPartyVBO> listCustomerPartyVNOs = vfBewTermsAndConditionsModel.getCustomerPartyVBO();
                for (BewTermsItem entry : listCustomerPartyVNOs.get(0).getMarketingPreferences().getPermissionsList()) { //NOSONAR
                    VfBewSettingModel vfBewModel = convertBewServiceItemToUiModel(entry);

                    if (vfBewModel.getServiceId().equalsIgnoreCase("NONE") && vfBewModel.getPermissionId().equalsIgnoreCase("PDX")) {
                        pdxFound = true;
                    }

                    vfBewSettingModelList.add(vfBewModel);
                }
                if ((!pdxFound)) {
                    VfBewSettingModel vfBewSettingModelPDX = getPDXItemFromCMS();
                    vfBewSettingModelList.add(vfBewSettingModelPDX);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        // Sorted by VfBewSettingModel's natural ordering, also when the list is empty or only
        // partly filled.
        Collections.sort(vfBewSettingModelList);
        return vfBewSettingModelList;

    }

    /**
     * Scans the CMS mapping services for service NONE with permission PDX, case-insensitive. If
     * several match, the last one's version, title and subtitle win, and a null version becomes 0.
     * With no match, the row keeps only the fixed fields set below. Needs vfMasterConfigModel,
     * which init sets before the GET.
     */
    private VfBewSettingModel getPDXItemFromCMS() {
        VfBewSettingModel vfBewSettingModelPDX = new VfBewSettingModel();
        List<VfAppContentConfigModel.BewMappedService> mappingServices = vfMasterConfigModel.getContentConfigModel().getBewMappingServices();
        if (mappingServices != null) {
            for (VfAppContentConfigModel.BewMappedService bewMappedService : mappingServices) {
                if (bewMappedService.getServiceId() != null && bewMappedService.getServiceId().equalsIgnoreCase("NONE")) {
                    if (bewMappedService.getPermissionId() != null && bewMappedService.getPermissionId().equalsIgnoreCase("PDX")) {
                        if (bewMappedService.getBewVersion() != null) {
                            vfBewSettingModelPDX.setBewVersion(bewMappedService.getBewVersion());
                        } else {
                            vfBewSettingModelPDX.setBewVersion(0);
                        }
                        vfBewSettingModelPDX.setTitle(bewMappedService.getShortDescriptionDE());
                        vfBewSettingModelPDX.setSubtitle(bewMappedService.getLongDescriptionDE());

                    }
                }
            }
        }
        // Fixed identity and state of the fallback row: it is shown switched on with value Y and
        // tracked as contract data.
        vfBewSettingModelPDX.setServiceId("NONE");
        vfBewSettingModelPDX.setPermissionId("PDX");
        vfBewSettingModelPDX.setTrackingName(getTrackingName("PDX_NONE"));
        vfBewSettingModelPDX.setToggleValue(Boolean.TRUE);
        vfBewSettingModelPDX.setNewPermissionValue("Y");
        return vfBewSettingModelPDX;
    }

    /**
     * Copies a server terms item into a UI row. A PDX item is tracked as contract data whatever
     * its service id; other items are tracked by service id, and an id with no mapping gets an
     * empty tracking name. The Y/N value mirrors the toggle: permissionValue true gives toggle
     * true and Y.
     */
    private VfBewSettingModel convertBewServiceItemToUiModel(BewTermsItem bewTermsItem) {
        VfBewSettingModel vfBewModel = new VfBewSettingModel();
        vfBewModel.setServiceId(bewTermsItem.getServiceId());
        vfBewModel.setPermissionId(bewTermsItem.getPermissionId());
        if (bewTermsItem != null && bewTermsItem.getPermissionId() != null && bewTermsItem.getPermissionId().equalsIgnoreCase("PDX")) {
            vfBewModel.setTrackingName(getTrackingName("PDX_NONE"));
        } else {
            vfBewModel.setTrackingName(getTrackingName(bewTermsItem.getServiceId()));
        }
        vfBewModel.setToggleValue(bewTermsItem.isPermissionValue());
        vfBewModel.setNewPermissionValue(bewTermsItem.isPermissionValue() ? "Y" : "N");
        vfBewModel.setBewText(bewTermsItem.getBewText());
        vfBewModel.setOrder(bewTermsItem.getFrontendOrder());
        vfBewModel.setBewVersion(bewTermsItem.getBewVersion());
        vfBewModel.setTitle(bewTermsItem.getShortDescriptionDE());
        vfBewModel.setSubtitle(bewTermsItem.getLongDescriptionDE());
        return vfBewModel;
    }

    public String getADVText() {
        return advText;
    }

    public String getDevText() {
        return devText;
    }

    /**
     * Switching off needs confirmation. The model is changed and sent only from the first
     * callback, the one paired with the OK button label. The second callback renders the stored
     * rows again; this model still holds its old toggle value there, so the switch returns to on.
     * Switching on is sent at once without a dialog.
     */
    public void updateTermsAndPermissionServiceValue(VfBewSettingModel model, boolean newPermissionValue) {
        if (!newPermissionValue) {

            String errorDialogTitle = getView().getResources().getString(R.string.customer_permission_popup_headline);
            String errorDialogBody = getView().getResources().getString(R.string.customer_permission_popup_description);

            getView().showDialog(errorDialogTitle, errorDialogBody, true, getView().getString(R.string.dialog_ok_button), () -> {
                model.setToggleValue(newPermissionValue);
                performPutTermsAndCondition(model);
            }, () -> showTermsListItems(vfBewSettingModelList));
        } else {
            model.setToggleValue(newPermissionValue);
            performPutTermsAndCondition(model);
        }

    }

    /**
     * Sends a one-item PUT for the changed row. Its Y/N value is read from the toggle, which the
     * caller has already set.
     */
    private void performPutTermsAndCondition(VfBewSettingModel model) {
        if (isViewAttached())
            getView().showLoading();
        getView().showLoading();
        BewTermsItem dataProtectionItem = new BewTermsItem();
        dataProtectionItem.setServiceId(model.getServiceId());
        dataProtectionItem.setNewPermissionValue(model.isToggleValue() ? "Y" : "N");
        dataProtectionItem.setPermissionId(model.getPermissionId());
        dataProtectionItem.setBewVersion(model.getBewVersion());
        List<BewTermsItem> bewTermsItemList = new ArrayList();
        bewTermsItemList.add(dataProtectionItem);
        putTermsAndConditions(bewTermsItemList, model, model.isToggleValue());
    }

    /**
     * Stores the items and the latest Details in the shared map, tracks the switch before the
     * request, then subscribes the PUT. On success the terms are fetched again without tracking,
     * so the lists reflect the server. Authentication errors and NilErrorModel errors of type 216,
     * the type the GET error path assigns, go to the base subscriber. Other errors show the
     * content and the retry dialog when the view is attached.
     */
    private void putTermsAndConditions(List<BewTermsItem> bewTermsItemList, VfBewSettingModel model, boolean on) {
        bewPutObjectHashMap.put(VfInfoBewSettingsScreenPresenter.TERMS_LIST_KEY, bewTermsItemList);
        bewPutObjectHashMap.put(VfInfoBewSettingsScreenPresenter.DETAILS_KEY, details);
        trackSwitchActions(on, model.getTrackingName(), model.getBewVersion());
        BasePresenterSubscriber<VfBewUpdateTermsBodyModel> basePresenterSubscriber = new BasePresenterSubscriber<VfBewUpdateTermsBodyModel>(VfInfoBewSettingsScreenPresenter.this) {
            @Override
            public void onNext(VfBewUpdateTermsBodyModel vfBewTermsAndConditionsModel) {
                getTermsAndConditions(false);
            }

            @Override
            public void _onError(Throwable throwable) {
                if (isAuthenticationError(throwable)
                        || (throwable instanceof NilErrorModel && ((NilErrorModel) throwable).getErrorType() == 216)) {
                    super._onError(throwable);
                } else {
                    if (isViewAttached()) {
                        getView().showContent();
                        showErrorMessage();
                    }
                }
            }
        };

        DaggerVfBewTermsAndConditionsPutServiceComponent.create().getVfBewTermsAndConditionsPutService().subscribePresenterSubscriber(basePresenterSubscriber, bewPutObjectHashMap);
    }

    /**
     * Shows a dialog with an empty title and the no-service message. Its callback fetches the
     * terms again without tracking and shows the content. Any exception while showing the dialog
     * is printed and swallowed.
     */
    private void showErrorMessage() {
        try {

            getView().showDialog("", getView().getResources().getString(R.string.mvf_error_noservice), false, () -> {
                getTermsAndConditions(false);
                getView().showContent();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ADV and DEV entries with service GENE are left out of both lists. If several PDX entries
     * exist, the last one wins. advText and devText come from the first ADV and first DEV entry,
     * and are null when that list is empty.
     */
    private void showTermsListItems(List<VfBewSettingModel> vfBewSettingModelList) {
        List<VfBewSettingModel> devModelList = new ArrayList<>();
        List<VfBewSettingModel> advModelList = new ArrayList<>();
        // An empty model is used when no PDX row exists, so showPDXItem is never passed null.
        VfBewSettingModel pdxBewSettingModel = new VfBewSettingModel();
        for (VfBewSettingModel item : vfBewSettingModelList) {
            if (item != null && item.getPermissionId() != null && item.getPermissionId().equalsIgnoreCase("ADV") & item.getServiceId() != null && !item.getServiceId().equalsIgnoreCase("GENE")) {
                advModelList.add(item);
            } else if (item != null && item.getPermissionId() != null && item.getPermissionId().equalsIgnoreCase("DEV") & item.getServiceId() != null && !item.getServiceId().equalsIgnoreCase("GENE")) {
                devModelList.add(item);
            } else if (item != null && item.getPermissionId() != null && item.getPermissionId().equalsIgnoreCase("PDX")) {
                pdxBewSettingModel = item.copy();
            }
            getView().showADVList(advModelList);
            getView().showDEVList(devModelList);
        }
        getView().showPDXItem(pdxBewSettingModel);
        advText = advModelList.isEmpty() ? null : advModelList.get(0).getBewText();
        devText = devModelList.isEmpty() ? null : devModelList.get(0).getBewText();
    }

    /**
     * Builds the BEWswitch event from the toggle name and the on/off action. The version is added
     * as a string except for contract data or a null name. Switching an EMAL row on at version 5
     * sends ToggleName e-mail, BEWversion 5 and ToggleAction on.
     */
    private void trackSwitchActions(boolean toBeAction, String servicesId, int bewVersion) {
        TrackingManager trackingManager = TrackingManager.getInstance();

        HashMap<String, String> infoBewActionFlow = new HashMap();
        infoBewActionFlow.put("vf.ToggleName", servicesId);
        if (servicesId != null && !servicesId.equals("contract data"))
            infoBewActionFlow.put("vf.BEWversion", bewVersion + "");
        if (toBeAction) {
            infoBewActionFlow.put("vf.ToggleAction", "on");

        } else {
            infoBewActionFlow.put("vf.ToggleAction", "off");
        }
        trackingManager.trackPageEvent("BEWswitch", infoBewActionFlow);
    }

    /**
     * Maps service ids and PDX_NONE to tracking names by exact, case-sensitive match. Any other id
     * returns an empty string.
     */
    private String getTrackingName(String servicesId) {
        String trackingName = "";
        switch (servicesId) {
            case "CDEV":
                trackingName = "traffic data";
                break;
            case "GEO":
                trackingName = "location";
                break;
            case "PDEV":
                trackingName = "personal data";
                break;
            case "WBT":
                trackingName = "webtracking";
                break;
            case "SMMS":
                trackingName = "sms";
                break;
            case "EMAL":
                trackingName = "e-mail";
                break;
            case "POST":
                trackingName = "mail";
                break;
            case "TWIB":
                trackingName = "device vvl";
                break;
            case "TOUT":
                trackingName = "device";
                break;
            case "PDX_NONE":
                trackingName = "contract data";
                break;

        }
        return trackingName;
    }

    public int getDefaultBewVersion() {
        return defaultBewVersion;
    }

    /**
     * Operations a settings view provides: the titles, the description text and the ADV, DEV and
     * PDX sections.
     */
    public interface View extends BaseView {
        void setBewPermissionTitle(Spanned titleText);

        void setDescriptionSectionText(String descriptionText);

        void showADVList(List<VfBewSettingModel> vfBewSettingModelList);

        void showDEVList(List<VfBewSettingModel> vfBewSettingModelList);

        void showPDXItem(VfBewSettingModel pdxBewSettingModel);

        void setDEVListTitle(Spanned titleText);

        void setADVListTitle(Spanned titleText);

        void setClickCellTitles(Spanned titleText1, Spanned titleText2);
    }
}
