/*
 * Builds the roaming adviser result for one region label. startService stores the label and
 * subscribes to the master config. Each config that carries a roaming config starts a subscription
 * to the roaming offer, and each offer runs processAdviserLogic. That step picks the region's soc
 * codes from the config categories and filters the offer's booked and bookable packages to them
 * through findPackagesFromRegion, which also sets icons. It then copies hint texts from the tariff
 * options, sorts both lists and emits them through onSuccess. The callbacks share the private
 * fields, so regionId, masterConfigModel and roamingConfigModel must be set before an offer
 * arrives.
 */
package com.brasalio.sellanor.business.service.mvf.roaming;

import android.text.TextUtils;

import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfRoamingConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfTariffOptionConfigModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingOfferModel;
import com.brasalio.sellanor.business.model.api.mvf.roaming.MvfRoamingPackageModel;
import com.brasalio.sellanor.business.model.service.mvf.roaming.MvfRoamingAdviserServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/**************************************************************************************************
 * This class represents the service layer of the roaming  *
 **************************************************************************************************/
public class MvfRoamingAdviserService extends BaseService<MvfRoamingAdviserServiceModel> {

    /**
     * Set by the members injector. Each offer it emits is turned into one adviser result.
     */
    @Inject
    public Observable<MvfRoamingOfferModel> roamingOfferModelObservable;

    /**
     * Set by the members injector. Each non-null emission refreshes masterConfigModel and
     * roamingConfigModel.
     */
    @Inject
    public Observable<VfMasterConfigModel> masterConfigModelObservable;

    /**
     * Non-null whenever processAdviserLogic runs, because the offer subscription starts only after
     * this value has passed a null check.
     */
    private VfRoamingConfigModel roamingConfigModel;

    /**
     * Region label passed to startService. It is matched with exact, case-sensitive equals against
     * the category labels.
     */
    private String regionId;

    /**
     * Latest non-null offer. processAdviserLogic reads its booked and bookable maps and its
     * travel-flat checks from it.
     */
    private MvfRoamingOfferModel roamingOffer;

    /**
     * Latest non-null master config. It supplies the tariff options used for hints and icons.
     */
    private VfMasterConfigModel masterConfigModel;


    /**
     * The public constructor
     */

    @Inject
    public MvfRoamingAdviserService() {

    }

    /**
     * Starts the service with data
     *
     * @param data extra data to subscribe the request
     * @param getCached If the server is called or you want to use the cache
     */
    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        // Only a String starts the chain. Null or any other type subscribes to nothing, so this
        // class emits no result.
        if (data != null && data instanceof String) {
            regionId = (String) data;
            subscribeMasterConfigModel();
        }
    }

    /**
     * Subscribes the ROAMING MASTER CONFIG MODEL
     */
    private void subscribeMasterConfigModel() {

        BaseServiceSubscriber<VfMasterConfigModel> serviceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                // A null config is ignored, and the previously stored fields stay in place.
                if (vfMasterConfigModel != null) {
                    masterConfigModel = vfMasterConfigModel;
                    roamingConfigModel = vfMasterConfigModel.getRoamingConfigModel();
                    // Without a roaming config the offer is never requested, so this emission
                    // produces no result.
                    if (roamingConfigModel != null) {
                        subscribeRoamingOfferModel();
                    }
                }
            }
        };

        masterConfigModelObservable.subscribe(serviceSubscriber);

    }

    /**
     * Subscribes the ROAMING ACTIVE OFFER  MODEL
     */
    private void subscribeRoamingOfferModel() {

        BaseServiceSubscriber<MvfRoamingOfferModel> roamingOfferModelBaseServiceSubscriber = new BaseServiceSubscriber<MvfRoamingOfferModel>(this) {
            @Override
            public void onNext(MvfRoamingOfferModel mvfRoamingOfferModel) {
                // Null offers are skipped. Each non-null offer recomputes and emits a complete
                // result.
                if (mvfRoamingOfferModel != null) {
                    roamingOffer = mvfRoamingOfferModel;
                    processAdviserLogic();
                }
            }
        };

        roamingOfferModelObservable.subscribe(roamingOfferModelBaseServiceSubscriber);

    }


    /**
     * Follows these steps:
     *
     * Finds ROAMING PACKAGES, BOOKED AND BOOKABLE FOR A REGION (based on the region soc codes)
     * Add to each package found the hint text to appear over it
     * Flags the result when neither booked nor bookable packages were found
     *
     */
    private void processAdviserLogic() {

        //regions string array
        ArrayList<String> regionOptions = new ArrayList<>();

        //available packages for specific region
        ArrayList<MvfRoamingPackageModel> bookableOptions = new ArrayList<>();

        //already booked for specific region packages
        ArrayList<MvfRoamingPackageModel> bookedOptions = new ArrayList<>();


        //find the correct region by label taken from master config

        if (roamingConfigModel.getCategories() != null) {

            // The loop has no break, so if two categories share the label, the later one's soc
            // codes win. With no match, regionOptions stays empty, both filtered lists end up
            // empty and the result is flagged as having no packages.
            for (int i = 0; i < roamingConfigModel.getCategories().size(); i++) {

                VfRoamingConfigModel.Category category = roamingConfigModel.getCategories().get(i);

                if (category.getLabel().equals(regionId)) {
                    // The cast requires getSocCodes to return an ArrayList. Any other List type
                    // throws ClassCastException here.
                    regionOptions = (ArrayList<String>) category.getSocCodes();
                }

            }

        }


        //we need to find booked packages for the selected region
        TreeMap<String, MvfRoamingPackageModel> roamingBookedOptions = roamingOffer.getBookedOptions();
        // A missing map leaves bookedOptions as the empty list created above, so the size checks
        // and sorting below still have a list to work on.
        if (roamingBookedOptions != null) {
            bookedOptions = findPackagesFromRegion(roamingBookedOptions, regionOptions);
        }

        //we need to find bookable packages for the selected region
        TreeMap<String, MvfRoamingPackageModel> roamingBookableOptions = roamingOffer.getBookableOptions();
        if (roamingBookableOptions != null) {
            bookableOptions = findPackagesFromRegion(roamingBookableOptions, regionOptions);
        }


        //MASTER CONFIG HINT RESOLVE
        //RESOLVE TARIFF OPTION HINTS
        if (bookedOptions != null || bookableOptions != null) {

            if (masterConfigModel.getTariffOptionConfigModel() != null && masterConfigModel.getTariffOptionConfigModel().getTariffOptions() != null) {
                ArrayList<VfTariffOptionConfigModel.TariffOption> tariffOptions = masterConfigModel.getTariffOptionConfigModel().getTariffOptions();

                // Each tariff option decorates at most the first package with its soc code in each
                // list: booked packages get the cancellation hint, bookable ones the booking hint.
                // Example: an option with soc code X and a booking hint, applied to bookable list
                // [Y, X], gives only the second entry that hint and its show flag.
                for (int j = 0; j < tariffOptions.size(); j++) {
                    if (tariffOptions.get(j) != null) {
                        String socCode = tariffOptions.get(j).getSocCode();
                        String cancelationHintText = tariffOptions.get(j).getCancelationHintText();
                        boolean showCancelationHint = tariffOptions.get(j).isShowCancelationHint();
                        String bookingHintText = tariffOptions.get(j).getBookingHintText();
                        boolean showBookingHint = tariffOptions.get(j).isShowBookingHint();
                        // Options without a soc code cannot match any package and are skipped.
                        if (socCode != null) {

                            if (bookedOptions != null) {

                                for (int i = 0; i < bookedOptions.size(); i++) {
                                    if (socCode.equals(bookedOptions.get(i).getCode())) {
                                        bookedOptions.get(i).setCancelationHint(cancelationHintText);
                                        bookedOptions.get(i).setShowCancelationHint(showCancelationHint);
                                        break;
                                    }
                                }

                            }

                            if (bookableOptions != null) {

                                for (int i = 0; i < bookableOptions.size(); i++) {
                                    if (socCode.equals(bookableOptions.get(i).getCode())) {
                                        bookableOptions.get(i).setBookingHint(bookingHintText);
                                        bookableOptions.get(i).setShowBookingHint(showBookingHint);
                                        break;
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }


        if (roamingBookedOptions != null) {
            // The travel-flat and travel-day checks inspect the region-filtered booked list, not
            // the whole booked map.
            if (roamingOffer.hasTravelFlatMonBooked(bookedOptions) || roamingOffer.hasTravelFlatUsBooked(bookedOptions)) {
                if (roamingOffer.hasTravelDay(bookedOptions)) {
                    //RFLATDAY is hidden when a travel flat is booked
                    MvfRoamingPackageModel roamingPackage = roamingOffer.getSoc("RFLATDAY");
                    // getSoc looks the package up on the offer. remove drops the first element
                    // equal to it, and nothing changes when the package is absent from the list or
                    // the lookup returns null.
                    if (roamingPackage != null) {
                        bookedOptions.remove(roamingPackage);
                    }
                }
            }
        }


        MvfRoamingAdviserServiceModel roamingAdviser = new MvfRoamingAdviserServiceModel();
        // The flag is set only when both lists are empty. Otherwise it keeps the model's default.
        if ((bookableOptions.size() == 0) && (bookedOptions.size()) == 0) {
            roamingAdviser.setNoPackagesAvailable(true);
        }

        // Sorting uses the packages' natural ordering. It comes after hint resolution and the
        // RFLATDAY removal, which match by code and equality, so their outcome does not depend on
        // list order.
        Collections.sort(bookableOptions);
        Collections.sort(bookedOptions);

        roamingAdviser.setBookableOptions(bookableOptions);
        roamingAdviser.setBookedOptions(bookedOptions);

        this.onSuccess(roamingAdviser);
    }


    /**
     * Find the packages for a specific region based on the soc codes
     *
     * @param roamingPackages The roaming packages
     * @param regionOptions   The region options
     * @return {@link ArrayList}
     */

    private ArrayList<MvfRoamingPackageModel> findPackagesFromRegion(TreeMap<String, MvfRoamingPackageModel> roamingPackages, ArrayList regionOptions) {

        // Walks the packages in the map's key order. For each region soc code, it keeps packages
        // that are non-null, marked showWithinApp, have a non-empty title and whose code equals
        // that soc code. A code listed twice in regionOptions adds the same package twice. Kept
        // packages are the map's own objects, so the icon set here also changes the offer's data.
        ArrayList<MvfRoamingPackageModel> filteredRoamingPackages = new ArrayList<>();

        for (MvfRoamingPackageModel roamingPackage : roamingPackages.values()) {

            for (int j = 0; j < regionOptions.size(); j++) {

                // TextUtils.isEmpty treats both null and the empty string as empty, so untitled
                // packages are never listed.
                if ((roamingPackage != null) && roamingPackage.isShowWithinApp() && !TextUtils.isEmpty(roamingPackage.getTitle())) {

                    if (roamingPackage.getCode().equals(regionOptions.get(j))) {


                        boolean found = false;

                        // With no master config or tariff config, the package is still added and
                        // keeps whatever image URL it already had.
                        if (masterConfigModel != null && masterConfigModel.getTariffOptionConfigModel() != null) {

                            if (masterConfigModel.getTariffOptionConfigModel().getTariffOptions() != null) {
                                for (VfTariffOptionConfigModel.TariffOption tariffOption : masterConfigModel.getTariffOptionConfigModel().getTariffOptions()) {

                                    // The first tariff option whose soc code equals the package
                                    // code provides the icon. found then suppresses the high-speed
                                    // fallback.
                                    if (tariffOption != null && !StringUtils.isEmpty(tariffOption.socCode) && tariffOption.getSocCode().equals(roamingPackage.getCode())) {
                                        roamingPackage.setImageUrl(tariffOption.getIcon());
                                        found = true;
                                        break;
                                    }

                                }
                            }

                            //fall back to the highspeed options for the icon
                            if (!found) {

                                // Reached when the tariff list is null or has no matching code. If
                                // no high-speed option matches either, the image URL is left
                                // unchanged.
                                if (masterConfigModel.getTariffOptionConfigModel().getHighSpeedBookableTraiffOptions() != null) {
                                    for (VfTariffOptionConfigModel.HighspeedTarifOption tariffOption : masterConfigModel.getTariffOptionConfigModel().getHighSpeedBookableTraiffOptions().values()) {

                                        if (tariffOption != null && !StringUtils.isEmpty(tariffOption.socCode) && tariffOption.getSocCode().equals(roamingPackage.getCode())) {
                                            roamingPackage.setImageUrl(tariffOption.getIcon());
                                            break;
                                        }

                                    }
                                }

                            }

                        }

                        // Added once per matching soc code, after the icon lookup.
                        filteredRoamingPackages.add(roamingPackage);
                    }
                }
            }

        }

        return filteredRoamingPackages;

    }

}
