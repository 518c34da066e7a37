/*
 * Builds the roaming details for one country by chaining three observables: master config, then
 * roaming offer, then roaming config. startService takes the country name from a String payload
 * and starts the chain. Each stage stores its value in a field and subscribes to the next, and the
 * last stage calls loadDetails whether it emits or fails. loadDetails finds the country's default
 * network and fills pricing, status message, options and flag URL into one shared
 * MvfRoamingDetailsServiceModel, then always reports it through onSuccess. The construct methods
 * read masterConfigModel, roamingOffer and roamingNetwork, so they depend on the chain having set
 * them first.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfTariffOptionConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingNetworkModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingConfigServiceModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingDetailsServiceModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeMap;

import javax.inject.Inject;

public class MvfRoamingDetailsService extends BaseService<MvfRoamingDetailsServiceModel> {

    /**
     * Every occurrence is removed from formatted pricing text after the placeholders are filled.
     */
    private static final String QUESTION_MARK = "?";

    private static final String GREETING_MESSAGE = "${greeting}";
    private static final String GREETING_MESSAGE_OPERATOR = "${operator}";

    /**
     * One instance serves the service's whole lifetime. Each loadDetails overwrites the fields it
     * reaches but does not reset the ones it skips, so values from an earlier run can remain.
     */
    private MvfRoamingDetailsServiceModel roamingDetails = new MvfRoamingDetailsServiceModel();
    private VfMasterConfigModel masterConfigModel;

    private String selectedCountry;

    /**
     * Null means the selected country or its default network could not be resolved, and
     * loadDetails then reports the details without any network data.
     */
    private Integer defaultNetwork;

    /**
     * Package-visible so the injector can assign it. The three observables are subscribed in the
     * order master config, offer, roaming config.
     */
    @Inject
    Observable<MvfRoamingConfigServiceModel> roamingConfigServiceModelObservable;

    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    @Inject
    Observable<MvfRoamingOfferModel> offerModelObservable;

    /**
     * Set by loadDetails to the offer's network matching defaultNetwork, then read by the
     * construct and format methods.
     */
    private MvfRoamingNetworkModel roamingNetwork;
    private MvfRoamingOfferModel roamingOffer;

    @Inject
    public MvfRoamingDetailsService() {
    }

    @Override
    public void startService(Object payload, boolean isCachingAllowed) {
        super.startService(payload, isCachingAllowed);
        // A payload that is not a String starts no lookup in this class; only the base start runs.
        if(payload != null && payload instanceof String) {
            selectedCountry = (String) payload;
            subscribeMasterConfigModel();
        }
    }

    private void subscribeMasterConfigModel() {
        BaseServiceSubscriber<VfMasterConfigModel> subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel masterConfigModel) {
                // Each emission of the master config starts a new subscription to the offer, so
                // repeated emissions run the rest of the chain again.
                MvfRoamingDetailsService.this.masterConfigModel = masterConfigModel;
                subscribeMvfRoamingOfferModel();
            }
        };
        masterConfigModelObservable.subscribe(subscriber);
    }
    private void subscribeMvfRoamingOfferModel() {
        BaseServiceSubscriber<MvfRoamingOfferModel> subscriber = new BaseServiceSubscriber<MvfRoamingOfferModel>(this) {
            @Override
            public void onNext(MvfRoamingOfferModel mvfRoamingOfferModel) {
                MvfRoamingDetailsService.this.roamingOffer = mvfRoamingOfferModel;
                subscribeMvfRoamingConfigServiceModel();
            }
        };
        offerModelObservable.subscribe(subscriber);
    }

    private void subscribeMvfRoamingConfigServiceModel() {
        BaseServiceSubscriber<MvfRoamingConfigServiceModel> subscriber = new BaseServiceSubscriber<MvfRoamingConfigServiceModel>(this) {
            @Override
            public void onNext(MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel) {
                loadDetails(mvfRoamingConfigServiceModel);
            }
            // A failed roaming config is not fatal: the details are still built, only without a
            // flag URL.
            @Override
            public void _onError(Throwable t) {
                loadDetails(null);
            }
        };
        roamingConfigServiceModelObservable.subscribe(subscriber);
    }

    private void loadDetails(MvfRoamingConfigServiceModel mvfRoamingConfigServiceModel) {
        // Reset before the lookup so a failure here cannot leave the previous country's network in
        // place.
        defaultNetwork = null;
        try{
            // A country missing from the map yields null and the chained call throws. The catch
            // reports the exception and leaves defaultNetwork null.
            defaultNetwork = roamingOffer.getCountries().get(selectedCountry).getDefaultNetwork();
        }catch (Exception e){
            Util.sendExceptionToCrashlytics(e);
            e.printStackTrace();
        }

        if (defaultNetwork != null) {
            roamingDetails.setCountryName(selectedCountry);
            // Networks are keyed by the number as text, so default network 7 is looked up under
            // "7".
            roamingNetwork = roamingOffer.getNetworks().get(defaultNetwork + "");
            if (roamingNetwork != null) {
                if (roamingNetwork.getPricingInfo() != null) {
                    constructPricingInfo();
                }
                if (roamingNetwork.getSuggestionStatus() != null) {
                    constructStatusMessage();
                }
                // Runs after constructPricingInfo, so an override from a booked package can
                // replace the combined pricing text set there.
                constructRoamingOptions();

                // The error path passes null here, which gives an empty image URL.
                if (mvfRoamingConfigServiceModel != null && mvfRoamingConfigServiceModel.getCountryFlagUrl() != null) {
                    roamingDetails.setImageUrl(mvfRoamingConfigServiceModel.getCountryFlagUrl());
                } else {
                    roamingDetails.setImageUrl("");
                }
            }
        }
        // Called on every path, including when no country or network was found.
        onSuccess(roamingDetails);
    }

    private void overridePricingInfo(String pricingInfoOverride) {
        // Forces combined display and replaces any combined text from constructPricingInfo with
        // the override, after placeholder formatting.
        roamingDetails.setCombined(true);
        pricingInfoOverride = formatNetworkDetails(pricingInfoOverride, roamingNetwork);
        roamingDetails.setCombinedInfo(pricingInfoOverride);
    }

    private void constructStatusMessage() {
        // Only a "red" status shows a message, and only when the master config carries a roaming
        // config; every other case clears the flag.
        if (roamingNetwork.getSuggestionStatus().getStatus().equals("red")) {
            if (masterConfigModel != null) {
                if (masterConfigModel.getRoamingConfigModel() != null) {
                    roamingDetails.setShowStatusMessage(true);
                    roamingDetails.setStatusMessage(roamingNetwork.getSuggestionStatus().getInfo());
                    roamingDetails.setStatusMessageHeader(context.getString(R.string.mvf_roaming_status_message_title));
                    return;
                }
            }
        }

        roamingDetails.setShowStatusMessage(false);
    }

    /**
     * Data and voice each have a key on the network that selects a text from the offer's pricing
     * maps. The selected text is formatted before it is stored.
     */
    private void constructPricingInfo() {
        String combinedInfo;
        String dataKey = "";
        String voiceKey = "";
        String voiceInfo = "";
        String dataInfo = "";
        if (roamingNetwork.getPricingInfo().getData() != null) {
            dataKey = roamingNetwork.getPricingInfo().getData();
            dataInfo = roamingOffer.getPricingInfo().getData().get(dataKey);
            dataInfo = formatNetworkDetails(dataInfo, roamingNetwork);
            roamingDetails.setDataInfo(dataInfo);
        }
        if (roamingNetwork.getPricingInfo().getVoice() != null) {
            voiceKey = roamingNetwork.getPricingInfo().getVoice();
            voiceInfo = roamingOffer.getPricingInfo().getVoice().get(voiceKey);
            voiceInfo = formatNetworkDetails(voiceInfo, roamingNetwork);
            roamingDetails.setVoiceInfo(voiceInfo);
        }
        // Combined mode is used when either key is missing or empty. Example: a data key is set
        // and the voice key is null, so voiceKey is "", combined becomes true and the combined
        // text is the formatted data text. If both texts are empty, the no-pricing string resource
        // is used instead.
        if (TextUtils.isEmpty(dataKey) || TextUtils.isEmpty(voiceKey)) {
            roamingDetails.setCombined(true);
            if (TextUtils.isEmpty(dataInfo) && TextUtils.isEmpty(voiceInfo)) {
                combinedInfo = context.getString(R.string.mvf_roaming_no_pricing_info);
            } else if (!TextUtils.isEmpty(dataInfo)) {
                String format = dataInfo;
                combinedInfo = formatNetworkDetails(format, roamingNetwork);
            } else {
                String format = voiceInfo;
                combinedInfo = formatNetworkDetails(format, roamingNetwork);
            }
            roamingDetails.setCombinedInfo(combinedInfo);
        } else {
            roamingDetails.setCombined(false);
        }
    }

    private String formatNetworkDetails(String info, MvfRoamingNetworkModel roamingNetwork) {
        // A missing greeting or operator becomes an empty string, so its placeholder is simply
        // removed.
        String greeting = "";
        String operator = "";
        if (!TextUtils.isEmpty(roamingNetwork.getCountryGreeting())) {
            greeting = roamingNetwork.getCountryGreeting();
        }
        if (!TextUtils.isEmpty(roamingNetwork.getOperator())) {
            operator = roamingNetwork.getOperator();
        }
        // Placeholders are replaced first, then every "?" is removed, including any inside the
        // greeting or operator text. For example, "${greeting}? Use ${operator}" with greeting
        // "Hola" and operator "Net1" gives "Hola Use Net1". A null info gives "".
        if (info == null) {
            return "";
        }
        return info.replace(GREETING_MESSAGE, greeting).replace(GREETING_MESSAGE_OPERATOR, operator).replace(QUESTION_MARK, "");
    }

    private void constructRoamingOptions() {
        // Both lists stay empty when neither option map exists or the master config has no tariff
        // options.
        ArrayList<MvfRoamingPackageModel> bookedOptionsList = new ArrayList<>();
        ArrayList<MvfRoamingPackageModel> bookableOptionsList = new ArrayList<>();
        TreeMap<String, MvfRoamingPackageModel> allBookedList = roamingOffer.getBookedOptions();
        TreeMap<String, MvfRoamingPackageModel> allBookableList = roamingOffer.getBookableOptions();
        if ((allBookedList != null || allBookableList != null)
                && masterConfigModel.getTariffOptionConfigModel() != null
                && masterConfigModel.getTariffOptionConfigModel().getTariffOptions() != null) {
            bookedOptionsList = filterPackages(allBookedList, roamingNetwork.getBookedOptions());
            bookableOptionsList = filterPackages(allBookableList, roamingNetwork.getBookableOptions());
            ArrayList<VfTariffOptionConfigModel.TariffOption> tariffOptions  = masterConfigModel.getTariffOptionConfigModel().getTariffOptions();
            // For each tariff option with a SOC code, only the first booked package and the first
            // bookable package with that code receive its hints. Booked packages get the
            // cancelation hint and its flag, and bookable packages get the booking hint and its
            // flag.
            for(int i=0; i<tariffOptions.size(); i++)
            {
                if(tariffOptions.get(i) != null)
                {
                    String soc = tariffOptions.get(i).getSocCode();
                    String cancelationHint = tariffOptions.get(i).getCancelationHintText();
                    boolean showCancelationHint = tariffOptions.get(i).isShowCancelationHint();
                    String bookingHint = tariffOptions.get(i).getBookingHintText();
                    boolean showBookingHint = tariffOptions.get(i).isShowBookingHint();
                    if (soc != null) {
                        if(bookedOptionsList != null) {
                            for (int j = 0; j < bookedOptionsList.size(); j++) {
                                if (soc.equals(bookedOptionsList.get(j).getCode())) {
                                    bookedOptionsList.get(j).setCancelationHint(cancelationHint);
                                    bookedOptionsList.get(j).setShowCancelationHint(showCancelationHint);
                                    break;
                                }
                            }
                        }
                        if(bookableOptionsList != null) {
                            for (int j = 0; j < bookableOptionsList.size(); j++) {
                                if (soc.equals(bookableOptionsList.get(j).getCode())) {
                                    bookableOptionsList.get(j).setBookingHint(bookingHint);
                                    bookableOptionsList.get(j).setShowBookingHint(showBookingHint);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // When hasTravelFlatMonBooked or hasTravelFlatUsBooked holds and a travel day is also
        // booked, the package returned for "RFLATDAY" is removed from the booked list.
        if((roamingOffer.hasTravelFlatMonBooked(bookedOptionsList) || roamingOffer.hasTravelFlatUsBooked(bookedOptionsList))
                && roamingOffer.hasTravelDay(bookedOptionsList)) {
            MvfRoamingPackageModel travelDay = roamingOffer.getSoc("RFLATDAY");
            if (travelDay != null) {
                bookedOptionsList.remove(travelDay);
            }
        }
        // Runs before sorting, so the override comes from the first matching package in filter
        // order, not in sorted order.
        overrideAfterFilteration(bookedOptionsList);
        // Both lists are sorted by the package model's natural ordering before they are stored.
        Collections.sort(bookableOptionsList);
        Collections.sort(bookedOptionsList);
        roamingDetails.setBookableOptions(bookableOptionsList);
        roamingDetails.setBookedOptions(bookedOptionsList);
    }

    /**
     * Keeps each package whose id the network lists, in the order of those ids, if it exists, is
     * marked for display in the app and has a title. Id 12 is looked up under the key "12", and a
     * duplicate id adds the same package twice.
     */
    private ArrayList<MvfRoamingPackageModel> filterPackages(TreeMap<String, MvfRoamingPackageModel> packages, ArrayList<Integer> packagesIds) {
        ArrayList<MvfRoamingPackageModel> finalPackages = new ArrayList<>();
        // A missing map gives an empty list rather than null, so callers need no null check.
        if (packages == null) {
            return finalPackages;
        }
        for (Integer i : packagesIds) {
            MvfRoamingPackageModel pack = packages.get(i.intValue() + "");
            if(pack != null){
                if (pack.isShowWithinApp() && !TextUtils.isEmpty(pack.getTitle())) {
                    finalPackages.add(pack);
                }
            }
        }
        return finalPackages;
    }

    private void overrideAfterFilteration(ArrayList<MvfRoamingPackageModel> bookedPackages) {
        // Only the first booked package that has an override text and is not bookable is applied;
        // the return ends the loop.
        for (MvfRoamingPackageModel x : bookedPackages) {
            if (!TextUtils.isEmpty(x.getPricingInfoOverride())
                    && !x.isBookable()) {
                overridePricingInfo(x.getPricingInfoOverride());
                return;
            }
        }
    }
}
