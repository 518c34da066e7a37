/*
 * Loads the logged-in DSL user's tariff through a Dagger-built service and turns the result into a
 * hero title plus an ordered list of row models for the view. init stores the Context and shows
 * loading, then getDslTariff reads the account number from the logged user and starts the service
 * with a subscriber. onNext records whether the customer-party lookup failed and, while a view is
 * attached, shows content, the hero name and the built list. constructSubscriptionList reads the
 * first subscription, calls helpers that scan its products by specification key, and drops rows
 * that have no text or no list entries. The Context stored by init and the flag set in onNext are
 * shared state that list building depends on.
 */
package com.brasalio.sellanor.dsl.tariff.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.dsl.component.tariff.DaggerDslTariffServiceComponent;
import com.brasalio.sellanor.dsl.tariff.model.AccessNumbers;
import com.brasalio.sellanor.dsl.tariff.model.CharacteristicValue;
import com.brasalio.sellanor.dsl.tariff.model.DslTariffModel;
import com.brasalio.sellanor.dsl.tariff.model.DslTariffUIModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.model.DSLUserModel;
import com.brasalio.sellanor.view.core.BaseView;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Presenter for the DSL tariff screen; the view gets a hero name and a flat list of row models
 * whose flags (section title, text, icon, list, footer) pick how each row is drawn.
 */
public class DslTariffScreenPresenter extends BaseScreenPresenter<DslTariffScreenPresenter.View>{

    /**
     * Set only by init, and only while a view is attached; every string and drawable lookup in the
     * list builders goes through it, so init must run before a service result is handled.
     */
    private Context context;
    /**
     * Starts true and is overwritten on every result in onNext before the list is built;
     * constructSubscriptionList reads it to decide whether the connection-type row is added.
     */
    boolean isPackageTypeRetrieved = true;

    /**
     * Contract the screen implements; loading and content states come from BaseView, and the two
     * methods here receive the data this presenter derives.
     */
    public interface View extends BaseView {

        /**
         * Receives the tariff name taken from the first subscription of the tariff-plan model.
         */
        void showHeroItem(String heroName);

        /**
         * Receives rows already in display order and already stripped of empty text and list rows.
         */
        void showSubscriptionList(List<DslTariffUIModel> subscriptionItems);
    }

    @Override
    public void loadViewData() {

    }

    /**
     * Entry point for the screen: nothing happens when no view is attached, otherwise loading is
     * shown before the request starts so the view is in a loading state until onNext switches it
     * to content.
     */
    public void init(Context context) {
        if (isViewAttached()) {
            this.context = context;
            getView().showLoading();
            getDslTariff();
        }
    }

    /**
     * The logged user model is cast to DSLUserModel; when it is null or has no account number no
     * request is made and the loading state set by init is left as it is.
     */
    private void getDslTariff() {
        DSLUserModel dslUserModel = (DSLUserModel) VfLoggedUserManager.getLoggedUserModel();
        if (dslUserModel != null && dslUserModel.getAcn() != null) {
            startDslTariffService(dslUserModel.getAcn());
        }
    }

    /**
     * Builds the subscriber that handles the service result and hands it, with the account number,
     * to a service obtained from a newly created Dagger component.
     */
    private void startDslTariffService(String acn) {
        BasePresenterSubscriber<DslTariffModel> presenterSubscriber = new BasePresenterSubscriber<DslTariffModel>(this) {
            @Override
            public void onNext(DslTariffModel object) {
                // The flag must be set before constructSubscriptionList runs below, because that
                // method reads it to include or skip the connection-type row.
                if(object.isDslCustomerPartyFailed()){
                    isPackageTypeRetrieved = false;
                } else {
                    isPackageTypeRetrieved = true;
                }
                // The result arrives after the request was started, so the view may have detached
                // in the meantime; without this check getView() would be used on a missing view.
                if (isViewAttached()) {
                    getView().showContent();
                    // Runs before the list is built so the hero name is shown even if the list
                    // later comes out empty.
                    constructHeroItem(object);
                    getView().showSubscriptionList(constructSubscriptionList(object));
                }
            }

            @Override
            public void _onError(Throwable throwable) {
                // Errors are passed straight to the base subscriber's handling; nothing
                // presenter-specific happens here.
                super._onError(throwable);
            }
        };
        // The third argument is passed through unchanged; its meaning lies in the service.
        DaggerDslTariffServiceComponent.create().getDslTariffService().subscribePresenterSubscriber(presenterSubscriber, acn, true);
    }

    /**
     * Creates one model per possible row up front, fills them only when the first subscription
     * exists, appends them in a fixed screen order and then filters empty rows. If the
     * subscription model is null or has no subscriptions the result is an empty list.
     */
    private List<DslTariffUIModel> constructSubscriptionList(DslTariffModel object) {
        List<DslTariffUIModel> subscriptionUIList = new ArrayList<>();
        DslTariffUIModel tariffTitleUIModel = new DslTariffUIModel();
        DslTariffUIModel subscriptionStartDateUIModel = new DslTariffUIModel();
        DslTariffUIModel subscriptionEndDateUIModel = new DslTariffUIModel();
        DslTariffUIModel subscriptionAutoDateUIModel = new DslTariffUIModel();
        DslTariffUIModel voiceTariffUIModel = new DslTariffUIModel();
        DslTariffUIModel dataTariffUIModel = new DslTariffUIModel();
        DslTariffUIModel connectionTitleUIModel = new DslTariffUIModel();
        DslTariffUIModel bandwidthUIModel = new DslTariffUIModel();
        DslTariffUIModel phoneNumberUIModel = new DslTariffUIModel();
        DslTariffUIModel phoneNumberListItem = new DslTariffUIModel();
        DslTariffUIModel devicesUIModel = new DslTariffUIModel();
        DslTariffUIModel devicesListItem = new DslTariffUIModel();
        DslTariffUIModel connectionTypeUIModel = new DslTariffUIModel();
        DslTariffUIModel dividerUIModel = new DslTariffUIModel();
        DslTariffUIModel eventOverviewUIModel = new DslTariffUIModel();
        DslTariffUIModel productOverviewUIModel = new DslTariffUIModel();
        DslTariffUIModel generalInfoUIModel = new DslTariffUIModel();
        DslTariffUIModel voiceExtraAddonsUIModel = new DslTariffUIModel();

        /**
         * Build the subscription item list
         */
        if (object.getDslSubscriptionModel() != null && object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions() != null && object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {

            // All three contract dates come from the first subscription's contract details; a null
            // date becomes an empty description, which later removes that text row.
            String subscriptionStartDate = object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getContractDetails().getStartDate();
            String subscriptionEndDate = object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getContractDetails().getEndDate();
            String subscriptionAutoExtensionDate = object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getContractDetails().getLastNotificationDate();
            String bandwidthValue = getBandwidthValue(object);

            // Stays empty when no customer-party model exists; in that case the connection-type
            // row below is never marked as a text item.
            String connectionClass;
            if(object.getDslCustomerPartyModel()!=null){
                connectionClass = getConnectionClass(object);
            } else {
                connectionClass ="";
            }

            tariffTitleUIModel.setSectionTitleItem(true);
            tariffTitleUIModel.setTitle(context.getString(R.string.dsl_tariff_title));
            tariffTitleUIModel.setDescriptionText(context.getString(R.string.dsl_tariff_details));

            subscriptionStartDateUIModel.setTextItem(true);
            subscriptionStartDateUIModel.setTitle(context.getString(R.string.dsl_tariff_contract_start_date_title));
            subscriptionStartDateUIModel.setDescriptionText(subscriptionStartDate!=null?formatDate(subscriptionStartDate):"");

            subscriptionEndDateUIModel.setTextItem(true);
            subscriptionEndDateUIModel.setTitle(context.getString(R.string.dsl_tariff_contract_end_date_title));
            subscriptionEndDateUIModel.setDescriptionText(subscriptionEndDate!=null?formatDate(subscriptionEndDate):"");

            subscriptionAutoDateUIModel.setTextItem(true);
            subscriptionAutoDateUIModel.setTitle(context.getString(R.string.dsl_tariff_contract_auto_extension_date_title));
            subscriptionAutoDateUIModel.setDescriptionText(subscriptionAutoExtensionDate!=null?formatDate(subscriptionAutoExtensionDate):"");

            voiceTariffUIModel.setTextItem(true);
            voiceTariffUIModel.setTitle(context.getString(R.string.dsl_tariff_voice_package_title));
            // Names are joined with "&": two voice products named A and B give "A&B", and no
            // matches give "", which gets the row removed by the filter.
            voiceTariffUIModel.setDescriptionText(TextUtils.join("&", getVoicePackage(object)));

            dataTariffUIModel.setTextItem(true);
            dataTariffUIModel.setTitle(context.getString(R.string.dsl_tariff_data_package_title));
            dataTariffUIModel.setDescriptionText(TextUtils.join("&", getDataPackageList(object)));

            voiceExtraAddonsUIModel.setTextItem(true);
            voiceExtraAddonsUIModel.setTitle(context.getString(R.string.dsl_tariff_voice_extra_addons_title));
            voiceExtraAddonsUIModel.setDescriptionText(TextUtils.join("&", getVoiceExtraAddons(object)));

            connectionTitleUIModel.setSectionTitleItem(true);
            connectionTitleUIModel.setTitle(context.getString(R.string.dsl_tariff_connection_title));
            connectionTitleUIModel.setDescriptionText(context.getString(R.string.dsl_tariff_connection_description));

            bandwidthUIModel.setTextItem(true);
            bandwidthUIModel.setTitle(context.getString(R.string.dsl_tariff_bandwidth_title));
            // Empty when no internet product carries a bandwidth characteristic, so the filter
            // removes this row.
            bandwidthUIModel.setDescriptionText(bandwidthValue);

            phoneNumberUIModel.setIconItem(true);
            phoneNumberUIModel.setTitle(context.getString(R.string.vf_dsl_tariff_phone_numbers_title));
            phoneNumberUIModel.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_dial_pad));

            phoneNumberListItem.setListItem(true);
            // A list row holds several strings in its description list; an empty list removes it
            // in the filter, while the icon header above it stays because icon rows are never
            // filtered.
            phoneNumberListItem.setDescriptionList(getPhoneListItems(object));

            devicesUIModel.setIconItem(true);
            devicesUIModel.setTitle(context.getString(R.string.dsl_tariff_hardware_title));
            devicesUIModel.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_connected_devices));

            devicesListItem.setListItem(true);
            devicesListItem.setDescriptionList(getDevicesListItems(object));

            // Only here does the connection-type row get its text flag and description; whether it
            // is added to the list is decided separately by isPackageTypeRetrieved.
            if(object.getDslCustomerPartyModel() !=null){
                connectionTypeUIModel.setTextItem(true);
                connectionTypeUIModel.setTitle(context.getString(R.string.dsl_tariff_connection_type_title));
                connectionTypeUIModel.setDescriptionText(connectionClass);
            }

            // Marked only as a footer item, so it has no title and is kept by the filter as a
            // separator between the tariff and connection sections.
            dividerUIModel.setFooterItem(true);

            eventOverviewUIModel.setIconItem(true);
            eventOverviewUIModel.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_activity));
            eventOverviewUIModel.setTitle(context.getString(R.string.vf_dsl_tariff_event_overview_title));

            productOverviewUIModel.setIconItem(true);
            productOverviewUIModel.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_connected_devices));
            productOverviewUIModel.setTitle(context.getString(R.string.vf_dsl_tariff_product_overview_title));

            generalInfoUIModel.setIconItem(true);
            generalInfoUIModel.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_info_circle));
            generalInfoUIModel.setTitle(context.getString(R.string.vf_dsl_tariff_general_info_title));

            // The order of these adds is the order of rows on screen; header rows such as the
            // event and product overview icons come right after their section title.
            subscriptionUIList.add(tariffTitleUIModel);
            subscriptionUIList.add(eventOverviewUIModel);
            subscriptionUIList.add(subscriptionStartDateUIModel);
            subscriptionUIList.add(subscriptionEndDateUIModel);
            subscriptionUIList.add(subscriptionAutoDateUIModel);
            subscriptionUIList.add(productOverviewUIModel);
            subscriptionUIList.add(voiceTariffUIModel);
            subscriptionUIList.add(voiceExtraAddonsUIModel);
            subscriptionUIList.add(dataTariffUIModel);
            subscriptionUIList.add(dividerUIModel);
            subscriptionUIList.add(connectionTitleUIModel);
            subscriptionUIList.add(generalInfoUIModel);
            subscriptionUIList.add(bandwidthUIModel);
            // Skipped when the customer-party lookup failed according to the flag set in onNext.
            if(isPackageTypeRetrieved){
                subscriptionUIList.add(connectionTypeUIModel);
            }
            subscriptionUIList.add(phoneNumberUIModel);
            subscriptionUIList.add(phoneNumberListItem);
            subscriptionUIList.add(devicesUIModel);
            subscriptionUIList.add(devicesListItem);
        }
        return removeEmptyItemsFromList(subscriptionUIList);
    }

    /**
     * Removes text rows whose description is empty or null and list rows whose description list is
     * empty; section titles, icon rows and footers always stay.
     */
    private List<DslTariffUIModel> removeEmptyItemsFromList(List<DslTariffUIModel> subscriptionUIList) {
        for (int i = 0; i < subscriptionUIList.size(); i++) {
            if (subscriptionUIList.get(i).isTextItem()){
                if (TextUtils.isEmpty(subscriptionUIList.get(i).getDescriptionText())) {
                    subscriptionUIList.remove(i);
                    // Stepping the index back after a removal makes the next pass read the element
                    // that shifted into this slot, so consecutive empty rows are all removed.
                    i--;
                }
            } else if (subscriptionUIList.get(i).isListItem()){
                // Assumes any list row has a non-null description list, which holds for rows built
                // by constructSubscriptionList since the helpers always return a list.
                if(subscriptionUIList.get(i).getDescriptionList().size() == 0) {
                    subscriptionUIList.remove(i);
                    i--;
                }
            }
        }
        return subscriptionUIList;
    }

    /**
     * Collects the names of first-subscription products whose specification matches the internet
     * key, ignoring case; products with a null specification are skipped.
     */
    private List<String> getDataPackageList(DslTariffModel object) {
        String specification;
        List<String> mDataPackageList = new ArrayList<>();
        if (object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {
            for (int i = 0; i < object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().size(); i++) {
                specification = object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(i).getSpecification();
                if (specification != null) {
                    if (specification.equalsIgnoreCase(TARIFF_INTERNET_PACKAGE_KEY)) {
                        mDataPackageList.add(object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(i).getName());
                    }
                }
            }
        }
        return mDataPackageList;
    }

    /**
     * For each voice product with a nested product list, adds the names of all nested products;
     * with two voice products holding two and one nested items the result has three names in
     * product order.
     */
    private List<String> getVoiceExtraAddons(DslTariffModel object) {
        String specification;
        List<String> mVoicePackageList = new ArrayList<>();
        if (object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {
            for (int i = 0; i < object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().size(); i++) {
                specification = object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(i).getSpecification();
                if (specification != null) {
                    if (specification.equalsIgnoreCase(TARIFF_VOICE_PACKAGE_KEY) && object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(i).getProduct() != null) {
                        for (int j = 0; j < object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(i).getProduct().size(); j++) {
                            mVoicePackageList.add( object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(i).getProduct().get(j).getName());
                        }
                    }
                }
            }
        }
        return mVoicePackageList;
    }

    /**
     * Same scan as getDataPackageList but with the voice key, taking the top-level product names
     * rather than their nested items.
     */
    private List<String> getVoicePackage(DslTariffModel object) {
        String specification;
        List<String> mVoicePackageList = new ArrayList<>();
        if (object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {
            for (int i = 0; i < object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().size(); i++) {
                specification = object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(i).getSpecification();
                if (specification != null) {
                    if (specification.equalsIgnoreCase(TARIFF_VOICE_PACKAGE_KEY)) {
                        mVoicePackageList.add(object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(i).getName());
                    }
                }
            }
        }
        return mVoicePackageList;
    }

    /**
     * Collects names of products whose specification matches the hardware key, ignoring case, for
     * the devices list row.
     */
    private List<String> getDevicesListItems(DslTariffModel object) {
        String specification;
        List<String> mDevicesList = new ArrayList<>();
        if (object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {
            for (int i = 0; i < object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().size(); i++) {
                specification = object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(i).getSpecification();
                if (specification != null) {
                    if (specification.equalsIgnoreCase(DEVICES_SPECIFICATIONS_KEY)) {
                        mDevicesList.add(object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(i).getName());
                    }
                }
            }
        }
        return mDevicesList;
    }

    /**
     * Builds entries as area code, " / ", subscriber number, so "030" and "1234567" give "030 /
     * 1234567". Main numbers are added only when both parts are non-empty, and additional numbers
     * follow them.
     */
    private List<String> getPhoneListItems(DslTariffModel object) {
        List<String> subscriptionPhoneNumberList = new ArrayList<>();
        if (object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0 && object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0) != null) {
            AccessNumbers accessNumbers = object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers();
            if (accessNumbers != null) {
                // When the first phone-number entry is null, none of the main numbers are read.
                if (accessNumbers.getPhoneNumbers().size() > 0 && accessNumbers.getPhoneNumbers().get(0) != null) {
                    for (int i = 0; i < accessNumbers.getPhoneNumbers().size(); i++) {
                        String localAreaCode= accessNumbers.getPhoneNumbers().get(i).getLocalAreaCode();
                        String subscriberNumber= accessNumbers.getPhoneNumbers().get(i).getSubscriberNumber();
                        if (!StringUtils.isNullEmpty(localAreaCode) && !StringUtils.isNullEmpty(subscriberNumber)) {
                            subscriptionPhoneNumberList.add(localAreaCode + " / " + subscriberNumber);
                        }
                    }
                }
                // Additional numbers are appended only when a tariff-plan model with at least one
                // VBO exists and its first tariff type is not "basic" (case ignored); these
                // entries are not checked for empty parts.
                if (object.getDslTariffPlanGetAPIModel() != null && object.getDslTariffPlanGetAPIModel().getSubscriptionVBO().size() > 0 && !object.getDslTariffPlanGetAPIModel().getSubscriptionVBO().get(0).getSubscriptions().get(0).getCustomerProduct().getTariffDetails().getType().equalsIgnoreCase(TARIFF_PLAN_BASIC_TYPE) && object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getmAdditionalNumbers() != null && object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getmAdditionalNumbers().size() > 0) {
                    for (int i = 0; i < object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getmAdditionalNumbers().size(); i++) {
                        subscriptionPhoneNumberList.add(object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getmAdditionalNumbers().get(i).getLocalAreaCode() + " / " + object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getAccessNumbers().getmAdditionalNumbers().get(i).getSubscriberNumber());
                    }
                }
            }
        }
        return subscriptionPhoneNumberList;
    }

    /**
     * Reads the connection class of the first customer-party VBO and maps it to a display string;
     * the String switch matches exactly and is case-sensitive, unlike the equalsIgnoreCase checks
     * used elsewhere in this presenter.
     */
    private String getConnectionClass(DslTariffModel object) {
        String connectionClass = object.getDslCustomerPartyModel().getCustomerPartyVBO().get(0).getServices().getConnectionClass();
        if (!TextUtils.isEmpty(connectionClass)) {

            switch (connectionClass) {
                case CONNECTION_CLASS_COMfORT_PLUS_TYPE:
                    return context.getString(R.string.dsl_tariff_connection_comfort_plus_type);

                case CONNECTION_CLASS_COMFORT_CLASSIC_TYPE:
                    return context.getString(R.string.dsl_tariff_connection_class_comfort_classic_type);

                case CONNECTION_CLASS_BASIC_TYPE:
                    return context.getString(R.string.dsl_tariff_connection_class_basic_type);

                // Any unknown class shares the same string as an empty one.
                default:
                    return context.getString(R.string.dsl_tariff_connection_class_empty_type);
            }
        } else {
            return context.getString(R.string.dsl_tariff_connection_class_empty_type);
        }

    }

    /**
     * Scans every internet product of the first subscription for the bandwidth characteristic; a
     * later match overwrites an earlier one, so with values "50" then "100" the result is "100",
     * and "" if none is found.
     */
    private String getBandwidthValue(DslTariffModel object) {
        String specification;
        List<CharacteristicValue> characteristicList;
        String bandwidthValue = "";
        if (object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().size() > 0) {
            for (int i = 0; i < object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().size(); i++) {
                specification = object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(i).getSpecification();
                if (specification != null) {
                    if (specification.equalsIgnoreCase(TARIFF_INTERNET_PACKAGE_KEY)) {
                        characteristicList = object.getDslSubscriptionModel().getSubscriptionVBO().getSubscriptions().get(0).getCustomerProduct().getProductSubscription().getProduct().get(i).getCharacteristicValue();
                        for (CharacteristicValue characteristic : characteristicList) {
                            if (characteristic.getName().equalsIgnoreCase(BANDWIDTH_CHARACTERISTIC_KEY)) {
                                bandwidthValue = characteristic.getValue();
                            }
                        }
                    }
                }
            }
        }
        return bandwidthValue;
    }

    /**
     * Only called from onNext after the attached-view check; shows nothing when the tariff-plan
     * model is null or has no VBOs.
     */
    private void constructHeroItem(DslTariffModel object) {

        if (object.getDslTariffPlanGetAPIModel() != null
                && object.getDslTariffPlanGetAPIModel().getSubscriptionVBO().size() > 0) {
            String heroItem = object.getDslTariffPlanGetAPIModel().getSubscriptionVBO().get(0).getSubscriptions().get(0).getCustomerProduct().getTariffDetails().getName();
            getView().showHeroItem(heroItem);
        }
    }

    /**
     * Converts a year-month-day string to day.month.year. DateFormat.parse reads from the start
     * and need not consume the whole string, so extra text after the date is ignored.
     */
    private String formatDate(String dateString){
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = inputDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable date gives an empty string, so the filter drops that date row instead
            // of showing raw text.
            return "";
        }
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd.MM.yyyy");
        return outputDateFormat.format(date);
    }

    /**
     * Product specification and characteristic keys matched case-insensitively against the
     * subscription data; TARIFF_PLAN_BASIC_TYPE is compared with the tariff-plan type to gate
     * additional phone numbers.
     */
    public static final String TARIFF_VOICE_PACKAGE_KEY = "tariff_voice";
    public static final String TARIFF_INTERNET_PACKAGE_KEY = "tariff_internet";
    public static final String DEVICES_SPECIFICATIONS_KEY = "fn_hardware";
    public static final String BANDWIDTH_CHARACTERISTIC_KEY = "maxTechnicalBandwidth";
    public static final String TARIFF_PLAN_BASIC_TYPE = "basic";

    /**
     * Exact connection-class values used as switch cases in getConnectionClass;
     * CONNECTION_CLASS_BASIC_TYPE has the same value as TARIFF_PLAN_BASIC_TYPE but is matched
     * against a different field.
     */
    public static final String CONNECTION_CLASS_COMfORT_PLUS_TYPE = "comfortPlus";
    public static final String CONNECTION_CLASS_COMFORT_CLASSIC_TYPE = "comfortClassic";
    public static final String CONNECTION_CLASS_BASIC_TYPE = "basic";
}
