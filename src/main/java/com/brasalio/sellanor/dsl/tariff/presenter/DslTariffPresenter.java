/*
 * Fetches the logged-in DSL account's tariff data through an injected service and turns it into a
 * flat, ordered list of UI rows plus a hero title for the view. init shows loading and starts the
 * request when the logged-in model has an account number. The subscriber's onNext records whether
 * the customer-party lookup failed, shows content, pushes the hero item and then the built row
 * list. Row building reads only the first subscription: it pulls package names, bandwidth, phone
 * numbers and devices from its product tree by specification key, and reformats contract dates.
 * Text rows with empty text and list rows with empty lists are then dropped, and the
 * isPackageTypeRetrieved field, written in onNext just before the list is built, decides whether
 * the connection-type row is added.
 */
package com.brasalio.sellanor.dsl.tariff.presenter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.dsl.component.tariff.DaggerDslTariffServiceComponent;
import com.brasalio.sellanor.dsl.tariff.model.CharacteristicValue;
import com.brasalio.sellanor.dsl.tariff.model.CustomerPartyVBO;
import com.brasalio.sellanor.dsl.tariff.model.DslTariffModel;
import com.brasalio.sellanor.dsl.tariff.model.DslTariffUIModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.view.core.BaseView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Presenter for the DSL tariff screen, typed to its own View interface so getView() exposes the
 * tariff-specific callbacks alongside the BaseView ones.
 */
public class DslTariffPresenter extends BasePresenter<DslTariffPresenter.View> {

    /**
     * Specification keys are compared case-insensitively against each product's
     * getSpecification(). The internet key selects data package names and the bandwidth source,
     * and the voice key selects both voice package names and voice add-ons.
     */
    public static final String TARIFF_INTERNET_PACKAGE_KEY = "tariff_internet";
    public static final String TARIFF_VOICE_PACKAGE_KEY = "tariff_voice";
    /**
     * Products whose specification matches this key, ignoring case, are listed as hardware rows by
     * getDevicesListItems.
     */
    public static final String DEVICES_SPECIFICATIONS_KEY = "fn_hardware";
    /**
     * Characteristic name looked up, ignoring case, among an internet product's characteristic
     * values to find the bandwidth text.
     */
    public static final String BANDWIDTH_CHARACTERISTIC_KEY = "maxTechnicalBandwidth";
    /**
     * Connection class values are matched case-sensitively by the switch in getConnectionClass;
     * any other non-empty value maps to the empty-type string.
     */
    public static final String CONNECTION_CLASS_BASIC_TYPE = "basic";

    public static final String CONNECTION_CLASS_COMfORT_PLUS_TYPE = "comfortPlus";

    public static final String CONNECTION_CLASS_COMFORT_CLASSIC_TYPE = "comfortClassic";

    /**
     * Compared, ignoring case, with the tariff plan type in getPhoneListItems; additional numbers
     * are listed only when the type is not this value.
     */
    public static final String TARIFF_PLAN_BASIC_TYPE="basic";

    /**
     * Starts true and is overwritten on every response, so the most recent response decides
     * whether constructSubscriptionList adds the connection-type row.
     */
    boolean isPackageTypeRetrieved = true;

    /**
     * Callbacks the presenter drives once tariff data arrives.
     */
    public interface View extends BaseView {

        /**
         * Receives the already filtered rows in display order.
         */
        void showSubscriptionList(List<DslTariffUIModel> subscriptionList);

        /**
         * Receives the tariff name taken from the tariff plan model.
         */
        void showHeroItem(String heroItem);
    }

    /**
     * Left empty; loading is started through init instead.
     */
    @Override
    public void loadViewData() {

    }

    /**
     * Does nothing without an attached view. Loading is shown before the request starts, and it is
     * replaced by content only in onNext.
     */
    public void init() {
        if (isViewAttached()) {
            getView().showLoading();
            getDslTariff();
        }
    }

    private void getDslTariff() {
        // The logged-in model is cast to the DSL user type; with no model or no account number no
        // request is started.
        DSLUserModel dslLoggedUserModel = (DSLUserModel) VfLoggedUserModel.getLoggedUserModel();
        if (null != dslLoggedUserModel && null != dslLoggedUserModel.getAcn()) {
            startDslTariffService(dslLoggedUserModel.getAcn());
        }
    }

    private void startDslTariffService(String accountNumber) {
        // The subscriber is bound to this presenter, and the base class handles errors through
        // _onError.
        BasePresenterSubscriber<DslTariffModel> dslTariffModelBasePresenterSubscriber = new BasePresenterSubscriber<DslTariffModel>(this) {
            @Override
            public void onNext(DslTariffModel dslTariffModel) {
                // Stored before the list is built because constructSubscriptionList reads this
                // field when deciding on the connection-type row.
                if(dslTariffModel.isDslCustomerPartyFailed()){
                    isPackageTypeRetrieved = false;
                }else{
                    isPackageTypeRetrieved=true;
                }
                // Nothing is rendered if the view detached while the request was running.
                if (isViewAttached()) {
                    getView().showContent();
                    // The hero title is pushed before the row list.
                    constructHeroItem(dslTariffModel);
                    getView().showSubscriptionList(constructSubscriptionList(dslTariffModel));
                }
            }

            @Override
            public void _onError(Throwable error) {
                super._onError(error);
            }
        };
        // A fresh component is created for each request; the result reaches the subscriber above
        // through onNext.
        DaggerDslTariffServiceComponent.create().getDslTariffService().subscribePresenterSubscriber(dslTariffModelBasePresenterSubscriber, accountNumber, true);
    }

    /**
     * Builds rows only from the first subscription. With no subscription model, or a null or empty
     * subscription list, nothing is added and an empty list is returned.
     */
    private List<DslTariffUIModel> constructSubscriptionList(DslTariffModel dslTariffModel) {

        List<DslTariffUIModel> dslTariffUIModelList = new ArrayList<>();

        DslTariffUIModel planSection = new DslTariffUIModel();
        DslTariffUIModel contractStartSection = new DslTariffUIModel();
        DslTariffUIModel contractEndSection = new DslTariffUIModel();
        DslTariffUIModel contractAutoExtensionSection = new DslTariffUIModel();
        DslTariffUIModel voicePackageSection = new DslTariffUIModel();
        DslTariffUIModel dataPackageSection = new DslTariffUIModel();
        DslTariffUIModel voiceExtraAddonSection = new DslTariffUIModel();
        DslTariffUIModel connectionSection = new DslTariffUIModel();
        DslTariffUIModel bandwidthSection = new DslTariffUIModel();
        DslTariffUIModel phoneListSection = new DslTariffUIModel();
        DslTariffUIModel devicesListSection = new DslTariffUIModel();
        // Every row object is created up front but only filled and added inside the subscription
        // guard below.
        DslTariffUIModel connectionType = new DslTariffUIModel();
        DslTariffUIModel footerItem = new DslTariffUIModel();
        DslTariffUIModel facility_overview = new DslTariffUIModel();
        DslTariffUIModel device_overview = new DslTariffUIModel();
        DslTariffUIModel tariff_info = new DslTariffUIModel();


        // The conditions short-circuit left to right, so the later calls run only when the
        // subscription model exists.
        if (dslTariffModel.getDslSubscriptionModel() != null && dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions() != null && dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {

            // Each date is passed through formatDate, which yields "" when parsing fails, so the
            // matching row is later dropped by removeEmptyItemsFromList.
            String contractStartDate = dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getContractDetails().getStartDate();
            String contractEndDate = dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getContractDetails().getEndDate();
            String automaticLastContractExtensionDate = dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getContractDetails().getLastNotificationDate();
            String bandwidthValue = getBandwidthValue(dslTariffModel);
            // Stays "" when there is no customer-party model; getConnectionClass needs that model.
            String connectionType_value = "";
            if (dslTariffModel.getDslCustomerPartyModel() != null) {
                connectionType_value = getConnectionClass(dslTariffModel);
            }
            //planSection
            planSection.setSectionTitleItem(true);
            planSection.setTitle(BaseApplication.getActivity().getString(R.string.dsl_tariff_title));
            planSection.setDescriptionText(BaseApplication.getActivity().getString(R.string.dsl_tariff_details));
            //contract start date
            contractStartSection.setTextItem(true);
            contractStartSection.setTitle(BaseApplication.getActivity().getString(R.string.dsl_tariff_contract_start_date_title));
            contractStartSection.setDescriptionText(formatDate(contractStartDate));
            //contract end date
            contractEndSection.setTextItem(true);
            contractEndSection.setTitle(BaseApplication.getActivity().getString(R.string.dsl_tariff_contract_end_date_title));
            contractEndSection.setDescriptionText(formatDate(contractEndDate));
            //contract extension date
            contractAutoExtensionSection.setTextItem(true);
            contractAutoExtensionSection.setTitle(BaseApplication.getActivity().getString(R.string.dsl_tariff_contract_auto_extension_date_title));
            contractAutoExtensionSection.setDescriptionText(formatDate(automaticLastContractExtensionDate));
            // tariff plan voice package
            voicePackageSection.setTextItem(true);
            voicePackageSection.setTitle(BaseApplication.getActivity().getString(R.string.dsl_tariff_voice_package_title));
            // Names are joined with "&", so ["A", "B"] becomes "A&B"; an empty list joins to "",
            // which removes the row.
            voicePackageSection.setDescriptionText(TextUtils.join("&", getVoicePackage(dslTariffModel)));
            // tariff plan data package
            dataPackageSection.setTextItem(true);
            dataPackageSection.setTitle(BaseApplication.getActivity().getString(R.string.dsl_tariff_data_package_title));
            dataPackageSection.setDescriptionText(TextUtils.join("&", getDataPackageList(dslTariffModel)));
            // tariff plan extra addons
            voiceExtraAddonSection.setTextItem(true);
            voiceExtraAddonSection.setTitle(BaseApplication.getActivity().getString(R.string.dsl_tariff_voice_extra_addons_title));
            voiceExtraAddonSection.setDescriptionText(TextUtils.join("&", getVoiceExtraAddons(dslTariffModel)));
            //connection panel
            connectionSection.setSectionTitleItem(true);
            connectionSection.setTitle(BaseApplication.getActivity().getString(R.string.dsl_tariff_connection_title));
            connectionSection.setDescriptionText(BaseApplication.getActivity().getString(R.string.dsl_tariff_connection_description));
            //bandwidth
            bandwidthSection.setTextItem(true);
            bandwidthSection.setTitle(BaseApplication.getActivity().getString(R.string.dsl_tariff_bandwidth_title));
            bandwidthSection.setDescriptionText(bandwidthValue);
            //Phone numbers icon
            phoneListSection.setIconItem(true);
            phoneListSection.setTitle(BaseApplication.getActivity().getString(R.string.vf_dsl_tariff_phone_numbers_title));
            phoneListSection.setIcon(ContextCompat.getDrawable(BaseApplication.getActivity(), R.drawable.ic_dial_pad));
            // Phone number
            DslTariffUIModel phoneListModel = new DslTariffUIModel();
            phoneListModel.setListItem(true);
            phoneListModel.setDescriptionList(getPhoneListItems(dslTariffModel));
            //Hardware icon
            devicesListSection.setIconItem(true);
            devicesListSection.setTitle(BaseApplication.getActivity().getString(R.string.dsl_tariff_hardware_title));
            devicesListSection.setIcon(ContextCompat.getDrawable(BaseApplication.getActivity(), R.drawable.ic_connected_devices));
            // Hardware
            DslTariffUIModel devicesListModel = new DslTariffUIModel();
            devicesListModel.setListItem(true);
            devicesListModel.setDescriptionList(getDevicesListItems(dslTariffModel));
            // The connection-type row is filled only when the customer-party model exists,
            // matching the guard on connectionType_value.
            if (dslTariffModel.getDslCustomerPartyModel() != null) {
                //connection type
                connectionType.setTextItem(true);
                connectionType.setTitle(BaseApplication.getActivity().getString(R.string.dsl_tariff_connection_type_title));
                connectionType.setDescriptionText(connectionType_value);
            }
            // footer
            footerItem.setFooterItem(true);

            //Facility Overview icon
            facility_overview.setIconItem(true);
            facility_overview.setIcon(ContextCompat.getDrawable(BaseApplication.getActivity(), R.drawable.ic_activity));
            facility_overview.setTitle(BaseApplication.getActivity().getString(R.string.vf_dsl_tariff_event_overview_title));
            //Device Overview icon
            device_overview.setIconItem(true);
            device_overview.setIcon(ContextCompat.getDrawable(BaseApplication.getActivity(), R.drawable.ic_connected_devices));
            device_overview.setTitle(BaseApplication.getActivity().getString(R.string.vf_dsl_tariff_product_overview_title));
            //General info icon
            tariff_info.setIconItem(true);
            tariff_info.setIcon(ContextCompat.getDrawable(BaseApplication.getActivity(), R.drawable.ic_info_circle));
            tariff_info.setTitle(BaseApplication.getActivity().getString(R.string.vf_dsl_tariff_general_info_title));


            // The insertion order is the display order: plan header, activity icon, the three
            // contract dates, product icon, the voice, add-on and data rows, footer, connection
            // header, info icon, bandwidth, connection type, then phone numbers, hardware and the
            // closing footer.
            dslTariffUIModelList.add(planSection);
            dslTariffUIModelList.add(facility_overview);
            dslTariffUIModelList.add(contractStartSection);
            dslTariffUIModelList.add(contractEndSection);
            dslTariffUIModelList.add(contractAutoExtensionSection);
            dslTariffUIModelList.add(device_overview);
            dslTariffUIModelList.add(voicePackageSection);
            dslTariffUIModelList.add(voiceExtraAddonSection);
            dslTariffUIModelList.add(dataPackageSection);
            dslTariffUIModelList.add(footerItem);
            dslTariffUIModelList.add(connectionSection);
            dslTariffUIModelList.add(tariff_info);
            dslTariffUIModelList.add(bandwidthSection);
            // The connection-type row is skipped when onNext saw a failed customer-party lookup.
            if(isPackageTypeRetrieved) {
                dslTariffUIModelList.add(connectionType);
            }
            dslTariffUIModelList.add(phoneListSection);
            dslTariffUIModelList.add(phoneListModel);
            dslTariffUIModelList.add(devicesListSection);
            dslTariffUIModelList.add(devicesListModel);
            dslTariffUIModelList.add(footerItem);
        }
        // Filtering runs on the finished list, including the empty list from the guard.
        return removeEmptyItemsFromList(dslTariffUIModelList);
    }

    /**
     * Mutates and returns the same list. Text rows with null or empty text are removed, list rows
     * with a zero-size list are removed, and all other row kinds are kept. Example: [header,
     * emptyText, text "X"] removes index 1 and decrements to 0, and the loop's increment then
     * checks "X" at index 1.
     */
    private List<DslTariffUIModel> removeEmptyItemsFromList(List<DslTariffUIModel> dslTariffUIModelList) {
        for (int index = 0; index < dslTariffUIModelList.size(); index++) {
            if (dslTariffUIModelList.get(index).isTextItem()) {
                if (TextUtils.isEmpty(dslTariffUIModelList.get(index).getDescriptionText())) {
                    dslTariffUIModelList.remove(index);
                    // stay on this index, the next item has moved into it
                    index--;
                }
            } else if (dslTariffUIModelList.get(index).isListItem()) {
                // List rows are expected to carry a non-null description list.
                if (dslTariffUIModelList.get(index).getDescriptionList().size() == 0) {
                    dslTariffUIModelList.remove(index);
                    index--;
                }
            }
        }
        return dslTariffUIModelList;
    }

    /**
     * Collects, in product order, the names of top-level products whose specification is the
     * internet key. The size check repeats the caller's guard.
     */
    private List<String> getDataPackageList(DslTariffModel dslTariffModel) {
        List<String> decriptionList = new ArrayList<>();
        if (dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {
            for (int index = 0; index < dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().size(); index++) {
                String productSpecItem = dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(index).getSpecification();
                if (productSpecItem != null && productSpecItem.equalsIgnoreCase(TARIFF_INTERNET_PACKAGE_KEY)) {
                    decriptionList.add(dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(index).getName());
                }
            }
        }
        return decriptionList;
    }

    /**
     * For each product whose specification is the voice key, adds the names of its child products;
     * a voice product with a null child list adds nothing. Example: one voice product with
     * children X and Y gives [X, Y].
     */
    private List<String> getVoiceExtraAddons(DslTariffModel dslTariffModel) {
        List<String> decriptionList = new ArrayList<>();
        if (dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {
            for (int index = 0; index < dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().size(); index++) {
                String productSpecItem = dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(index).getSpecification();
                if (productSpecItem != null && productSpecItem.equalsIgnoreCase(TARIFF_VOICE_PACKAGE_KEY)) {
                    if (dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(index).getProduct() != null) {
                        for (int index1 = 0; index1 < dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(index).getProduct().size(); index1++) {
                            decriptionList.add(dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(index).getProduct().get(index1).getName());
                        }
                    }
                }
            }
        }
        return decriptionList;
    }

    /**
     * Takes the names of the voice products themselves, while getVoiceExtraAddons takes their
     * children, so the same product feeds both rows.
     */
    private List<String> getVoicePackage(DslTariffModel dslTariffModel) {
        List<String> decriptionList = new ArrayList<>();
        if (dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {
            for (int index = 0; index < dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().size(); index++) {
                String productSpecItem = dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(index).getSpecification();

                if (productSpecItem != null && productSpecItem.equalsIgnoreCase(TARIFF_VOICE_PACKAGE_KEY)) {
                    decriptionList.add(dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(index).getName());
                }
            }
        }
        return decriptionList;
    }

    /**
     * Collects the names of top-level products whose specification is the hardware key, in product
     * order.
     */
    private List<String> getDevicesListItems(DslTariffModel dslTariffModel) {
        List<String> decriptionList = new ArrayList<>();
        if (dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {
            for (int index = 0; index < dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().size(); index++) {
                String productSpecItem = dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(index).getSpecification();
                if (productSpecItem != null && productSpecItem.equalsIgnoreCase(DEVICES_SPECIFICATIONS_KEY)) {
                    decriptionList.add(dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(index).getName());
                }
            }
        }
        return decriptionList;
    }

    /**
     * Lists the first subscription's phone numbers as "area code / subscriber number", for example
     * area 030 and number 1234 give "030 / 1234". Additional numbers are appended after them only
     * when the condition below holds.
     */
    private List<String> getPhoneListItems(DslTariffModel dslTariffModel) {
        List<String> decriptionList = new ArrayList<>();
        if (dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {
            for (int index = 0; index < dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getPhoneNumbers().size(); index++) {
                decriptionList.add(dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getPhoneNumbers().get(index).getLocalAreaCode() + " / " + dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getPhoneNumbers().get(index).getSubscriberNumber());
            }
            // The condition requires a tariff plan model with at least one VBO, a first tariff
            // type other than basic, and a non-null, non-empty additional-number list; it
            // short-circuits left to right.
            if (dslTariffModel.getDslTariffPlanGetAPIModel() != null && dslTariffModel.getDslTariffPlanGetAPIModel().getSubscriptionVBO().size() > 0 && !dslTariffModel.getDslTariffPlanGetAPIModel().getSubscriptionVBO().get(0).getSubscriptions().get(0).getCustomerProduct().getTariffDetails().getType().
                    equalsIgnoreCase(TARIFF_PLAN_BASIC_TYPE) && dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getmAdditionalNumbers()!=null && dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getmAdditionalNumbers().size()>0){
                for (int index = 0; index < dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getmAdditionalNumbers().size(); index++) {
                    decriptionList.add(dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getmAdditionalNumbers().get(index).getLocalAreaCode() + " / " + dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getmAdditionalNumbers().get(index).getSubscriberNumber());
                }
            }
        }
        return decriptionList;
    }

    /**
     * Reads the connection class from the first customer-party entry and maps it to a display
     * string. A null or empty class, or any unknown value, yields the empty-type string, so the
     * result is never "".
     */
    private String getConnectionClass(DslTariffModel dslTariffModel) {
        List<CustomerPartyVBO> customerPartyVBOList = dslTariffModel.getDslCustomerPartyModel().getCustomerPartyVBO();
        String connectionClass = customerPartyVBOList.get(0).getServices().getConnectionClass();
        if (!TextUtils.isEmpty(connectionClass)) {
            // A switch on a String uses equals, so this match is case-sensitive, unlike the
            // specification checks elsewhere.
            switch (connectionClass) {
                case CONNECTION_CLASS_BASIC_TYPE:
                    return BaseApplication.getActivity().getString(R.string.dsl_tariff_connection_class_basic_type);
                case CONNECTION_CLASS_COMfORT_PLUS_TYPE:
                    return BaseApplication.getActivity().getString(R.string.dsl_tariff_connection_comfort_plus_type);
                case CONNECTION_CLASS_COMFORT_CLASSIC_TYPE:
                    return BaseApplication.getActivity().getString(R.string.dsl_tariff_connection_class_comfort_classic_type);
                default:
                    return BaseApplication.getActivity().getString(R.string.dsl_tariff_connection_class_empty_type);
            }
        } else {
            return BaseApplication.getActivity().getString(R.string.dsl_tariff_connection_class_empty_type);
        }
    }

    /**
     * Scans every internet product's characteristics and keeps the last bandwidth value found.
     * Example: two internet products with values "50" then "100" give "100". With no match it
     * returns "", which drops the bandwidth row.
     */
    private String getBandwidthValue(DslTariffModel dslTariffModel) {
        String value = "";
        if (dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {
            for (int index = 0; index < dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().size(); index++) {
                String productSpecItem = dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(index).getSpecification();
                if (productSpecItem != null && productSpecItem.equalsIgnoreCase(TARIFF_INTERNET_PACKAGE_KEY)) {
                    for (CharacteristicValue characteristicItem : dslTariffModel.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(index).getCharacteristicValue()) {
                        // Each characteristic is expected to have a non-null name.
                        if (characteristicItem.getName().equalsIgnoreCase(BANDWIDTH_CHARACTERISTIC_KEY)) {
                            value = characteristicItem.getValue();
                        }
                    }
                }
            }
        }
        return value;
    }

    /**
     * Shows the tariff name from the first VBO's first subscription. When the plan model is
     * missing or has no VBOs, the view gets no hero item.
     */
    private void constructHeroItem(DslTariffModel dslTariffModel) {
        if (dslTariffModel.getDslTariffPlanGetAPIModel() != null && dslTariffModel.getDslTariffPlanGetAPIModel().getSubscriptionVBO().size() > 0) {
            String item = dslTariffModel.getDslTariffPlanGetAPIModel().getSubscriptionVBO().get(0).getSubscriptions().get(0).getCustomerProduct().getTariffDetails().getName();
            getView().showHeroItem(item);
        }
    }

    /**
     * Converts "yyyy-MM-dd" to "dd.MM.yyyy", for example "2019-03-07" becomes "07.03.2019". On a
     * ParseException the stack trace is printed and "" is returned. parse reads from the start of
     * the string and ignores trailing text, so "2019-03-07T10:00" also gives "07.03.2019".
     */
    private String formatDate(String dateFormat) {
        // Both formatters use the default locale and are created on each call.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dateformat.parse(dateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat dateformat_new = new SimpleDateFormat("dd.MM.yyyy");
        return dateformat_new.format(date);
    }
}
