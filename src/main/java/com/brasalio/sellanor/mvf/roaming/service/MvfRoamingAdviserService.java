/*
 * Builds the roaming adviser result for one region. startService stores the region id, subscribes
 * to the master config and, once a config with a roaming section arrives, subscribes to the
 * roaming offer; each offer then runs processAdviserLogic. That step keeps the offer's booked and
 * bookable packages whose codes the config lists for the region, and adds icons, hint texts and
 * flags from the tariff option config. It removes one package in a specific booked combination,
 * sorts both lists and passes the model to onSuccess. The private fields carry state between the
 * callbacks, so roamingConfigModel, masterConfigModel and roamingOffer are all set before
 * processAdviserLogic reads them.
 */
package com.brasalio.sellanor.mvf.roaming.service;

import android.text.TextUtils;

import com.brasalio.sellanor.business.model.api.config.VfRoamingConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfTariffOptionConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingOfferModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;
import com.brasalio.sellanor.mvf.roaming.model.MvfRoamingAdviserServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

import javax.inject.Inject;

public class MvfRoamingAdviserService extends BaseService<MvfRoamingAdviserServiceModel> {
    /**
     * Read once per startService call made with a String, which subscribes to it.
     */
    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;
    /**
     * Subscribed to only after a master config with a non-null roaming section arrives, so an
     * offer is never processed without config.
     */
    @Inject
    public Observable<MvfRoamingOfferModel> roamingOfferModelObservable;
    /**
     * Taken from the latest master config; its categories map region labels to SOC codes.
     */
    private VfRoamingConfigModel roamingConfigModel;
    /**
     * Latest non-null offer; processAdviserLogic reads its option maps and helper checks.
     */
    private MvfRoamingOfferModel roamingOffer;
    private VfMasterConfigModel masterConfigModel;
    /**
     * Compared with each category label to pick the region's SOC codes.
     */
    private String regionId;

    @Inject
    public MvfRoamingAdviserService() {
    }

    /**
     * Only a non-null String starts the subscription chain. Any other argument leaves the service
     * started by the base class with nothing to process and no onSuccess call.
     */
    @Override
    public void startService(Object data, boolean useCache) {
        super.startService(data, useCache);
        if (data != null && data instanceof String) {
            regionId = (String) data;
            subscribeMasterConfigModel();
        }
    }

    /**
     * A null config, or one without a roaming section, is ignored and ends the chain. Each
     * qualifying emission calls subscribeRoamingOfferModel and opens another subscription to the
     * offer source.
     */
    private void subscribeMasterConfigModel() {
        BaseServiceSubscriber<VfMasterConfigModel> baseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(MvfRoamingAdviserService.this) {

            @Override
            public void onNext(VfMasterConfigModel value) {
                if (value != null) {
                    masterConfigModel = value;
                    roamingConfigModel = masterConfigModel.getRoamingConfigModel();
                    if (roamingConfigModel != null)
                        subscribeRoamingOfferModel();
                }
            }
        };
        masterConfigModelObservable.subscribe(baseServiceSubscriber);
    }

    /**
     * Each non-null offer replaces roamingOffer and reruns processAdviserLogic, so every emission
     * reports a freshly built model.
     */
    private void subscribeRoamingOfferModel() {
        BaseServiceSubscriber<MvfRoamingOfferModel> baseServiceSubscriber = new BaseServiceSubscriber<MvfRoamingOfferModel>(MvfRoamingAdviserService.this) {

            @Override
            public void onNext(MvfRoamingOfferModel value) {
                if (value != null) {
                    roamingOffer = value;
                    processAdviserLogic();
                }
            }
        };
        roamingOfferModelObservable.subscribe(baseServiceSubscriber);
    }

    private void processAdviserLogic() {

        // These start empty, so they stay empty when no category matches or the offer has no
        // options.
        ArrayList<String> availableSocCodes = new ArrayList<>();
        ArrayList<MvfRoamingPackageModel> bookedOptions = new ArrayList<>();
        ArrayList<MvfRoamingPackageModel> bookableOptions = new ArrayList<>();

        // If several categories carry the region label, the last one wins. If none matches,
        // availableSocCodes stays empty, both lists end empty and noPackagesAvailable is set.
        if (roamingConfigModel.getCategories() != null) {
            for (int i = 0; i < roamingConfigModel.getCategories().size(); i++) {
                VfRoamingConfigModel.Category category = roamingConfigModel.getCategories().get(i);
                if (category.getLabel().equals(regionId)) {
                    // The cast requires the category's list to be an ArrayList at runtime; any
                    // other List type throws ClassCastException here.
                    ArrayList<String> socCodes = (ArrayList<String>) category.getSocCodes();
                    availableSocCodes = socCodes;
                }
            }
        }
        // When an option map is null, its list stays empty rather than null.
        if (roamingOffer.getBookedOptions() != null) {
            bookedOptions = findPackagesFromRegion(roamingOffer.getBookedOptions(), availableSocCodes);
        }
        if (roamingOffer.getBookableOptions() != null) {
            bookableOptions = findPackagesFromRegion(roamingOffer.getBookableOptions(), availableSocCodes);
        }

        // Each tariff option with a SOC code copies its cancelation hint to the first booked
        // package with that code and its booking hint to the first bookable one. Example: an
        // option with code "X" and booking hint "h", with bookable packages [X, Y], gives X the
        // hint "h" and leaves Y alone.
        if ((bookedOptions != null || bookableOptions != null) && masterConfigModel.getTariffOptionConfigModel() != null && masterConfigModel.getTariffOptionConfigModel().getTariffOptions() != null) {
            ArrayList<VfTariffOptionConfigModel.TariffOption> config = masterConfigModel.getTariffOptionConfigModel().getTariffOptions();
            for (int i = 0; i < config.size(); i++) {
                if (config.get(i) != null) {
                    String configSoc = config.get(i).getSocCode();
                    String cancelationHint = config.get(i).getCancelationHintText();
                    boolean showCancelationHint = config.get(i).isShowCancelationHint();
                    String bookingHint = config.get(i).getBookingHintText();
                    boolean showBookingHint = config.get(i).isShowBookingHint();
                    if (configSoc != null) {
                        if (bookedOptions != null) {
                            for (int j = 0; j < bookedOptions.size(); j++) {
                                if (configSoc.equals(bookedOptions.get(j).getCode())) {
                                    bookedOptions.get(j).setCancelationHint(cancelationHint);
                                    bookedOptions.get(j).setShowCancelationHint(showCancelationHint);
                                    // Only the first matching package in each list is updated for
                                    // a given option.
                                    break;
                                }
                            }
                        }
                        if (bookableOptions != null) {
                            for (int j = 0; j < bookableOptions.size(); j++) {
                                if (configSoc.equals(bookableOptions.get(j).getCode())) {
                                    bookableOptions.get(j).setBookingHint(bookingHint);
                                    bookableOptions.get(j).setShowBookingHint(showBookingHint);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This applies only when the booked list has one of the two flat kinds and also a travel
        // day. In that case the entry from getSoc("RFLATDAY") is removed. ArrayList.remove(Object)
        // matches by equals, so nothing changes unless the lookup returns an element equal to one
        // in bookedOptions.
        if (roamingOffer.getBookedOptions() != null && (roamingOffer.hasTravelFlatMonBooked(bookedOptions) || roamingOffer.hasTravelFlatUsBooked(bookedOptions))) {
            if (roamingOffer.hasTravelDay(bookedOptions)) {
                MvfRoamingPackageModel travelDay = roamingOffer.getSoc("RFLATDAY");
                if (travelDay != null) {
                    bookedOptions.remove(travelDay);
                }
            }
        }
        MvfRoamingAdviserServiceModel model = new MvfRoamingAdviserServiceModel();
        // The flag is set only when both lists are empty after filtering and removal. Both lists
        // are still set on the model, even when empty.
        if (bookableOptions.size() == 0 && bookedOptions.size() == 0)
            model.setNoPackagesAvailable(true);
        // Sorting requires MvfRoamingPackageModel to be Comparable; the display order comes from
        // its compareTo.
        Collections.sort(bookableOptions);
        Collections.sort(bookedOptions);
        model.setBookableOptions(bookableOptions);
        model.setBookedOptions(bookedOptions);
        onSuccess(model);
    }

    /**
     * Walks the map values in TreeMap key order and tests each package against every region code.
     * A package is kept only if it is non-null, flagged showWithinApp, has a non-empty title and
     * its code equals one of the codes. A code listed twice adds the same package twice. Before a
     * package is added, its imageUrl comes from the first tariff option with the same socCode, or
     * else from the high-speed map entry keyed by its code. When neither matches, imageUrl is left
     * as it was.
     */
    private ArrayList<MvfRoamingPackageModel> findPackagesFromRegion(TreeMap<String, MvfRoamingPackageModel> packages, ArrayList<String> socCodes) {
        ArrayList<MvfRoamingPackageModel> packagesFromRegion = new ArrayList<>();
        for (MvfRoamingPackageModel thisPackage : packages.values()) {
            for (int i = 0; i < socCodes.size(); i++) {
                if (thisPackage != null && thisPackage.isShowWithinApp() && !TextUtils.isEmpty(thisPackage.getTitle())) {
                    if (thisPackage.getCode().equals(socCodes.get(i))) {
                        boolean isIconLoaded = false;
                        if (this.masterConfigModel != null && this.masterConfigModel.getTariffOptionConfigModel() != null) {
                            if (this.masterConfigModel.getTariffOptionConfigModel().getTariffOptions() != null) {
                                Iterator<VfTariffOptionConfigModel.TariffOption> iterator = this.masterConfigModel.getTariffOptionConfigModel().getTariffOptions().iterator();
                                while (iterator.hasNext()) {
                                    VfTariffOptionConfigModel.TariffOption tariffOption = iterator.next();
                                    // Skipping null options and empty codes keeps the
                                    // getSocCode().equals call below from throwing on a null code.
                                    if(tariffOption == null || StringUtils.isEmpty(tariffOption.socCode)) continue;
                                    if (tariffOption.getSocCode().equals(thisPackage.getCode())) {
                                        thisPackage.setImageUrl(tariffOption.getIcon());
                                        isIconLoaded = true;
                                        break;
                                    }
                                }
                            }
                            // This fallback is used only when the tariff option list supplied no
                            // icon. The entry's own socCode must also equal the package code.
                            if(!isIconLoaded && this.masterConfigModel.getTariffOptionConfigModel().getHighSpeedBookableTraiffOptions() != null){
                                if(this.masterConfigModel.getTariffOptionConfigModel().getHighSpeedBookableTraiffOptions().containsKey(thisPackage.getCode())){
                                    VfTariffOptionConfigModel.HighspeedTarifOption option = this.masterConfigModel.getTariffOptionConfigModel().getHighSpeedBookableTraiffOptions().get(thisPackage.getCode());
                                    if(option != null && !StringUtils.isEmpty(option.socCode) && option.getSocCode().equals(thisPackage.getCode())){
                                        thisPackage.setImageUrl(option.getIcon());
                                        isIconLoaded = true;
                                    }
                                }
                            }
                        }
                        // The list holds the offer map's own package objects, so the icon and the
                        // later hints also change the entries inside roamingOffer.
                        packagesFromRegion.add(thisPackage);
                    }
                }
            }
        }
        return packagesFromRegion;
    }

}
