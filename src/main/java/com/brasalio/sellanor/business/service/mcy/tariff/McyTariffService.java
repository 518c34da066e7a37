/*
 * Builds the tariff screen model for a subscriber by combining the booked packages that arrive on
 * an injected stream with a fresh request for bookable tariffs and tariff options. startService
 * subscribes to the master config, keeping only its prepaid tariff config for price hints, and to
 * the booked-packages stream. Each booked-packages value resets the shared model and the
 * future-booked tariff, sorts booked items into tariff and options, then starts the bookable
 * request. The response adds bookable tariffs and option categories to that same model, which is
 * then passed to onSuccess. Hints and notices are written directly onto the package objects.
 */
package com.brasalio.sellanor.business.service.mcy.tariff;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfPrepaidTariffConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyServiceModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInCategoryModel;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffOptionsCategoryServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.tariff.McyTariffServiceModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.request.mcy.traiff.McyBookableTarifRequest;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import io.reactivex.Observable;

public class McyTariffService extends BaseService<McyTariffServiceModel> {

    /**
     * Each value on this stream triggers a full rebuild of the model and a new bookable-packages
     * request.
     */
    @Inject
    public Observable<McyBookedPackagesServiceModel> bookedPackagesObservable;

    /**
     * Only the prepaid tariff config is taken from each master config value.
     */
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    /**
     * Stays null until a non-null config arrives; while null, every tariff's cost period hint is
     * cleared to null.
     */
    private VfPrepaidTariffConfigModel vfPrepaidTariffConfigModel;

    @Inject
    public McyTariffService() {
    }

    /**
     * A null config value is ignored, so the previously stored prepaid config stays in use.
     */
    private void subscribeConfig() {
        BaseServiceSubscriber<VfMasterConfigModel> configModelBaseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                if (vfMasterConfigModel != null) {
                    vfPrepaidTariffConfigModel = vfMasterConfigModel.getPrepaidTariffConfigModel();
                }
            }
        };
        masterConfigModelObservable.subscribe(configModelBaseServiceSubscriber);
    }

     /**
      * True only for a recurring service that is not a voucher; a recurring voucher gives false.
      */
     private static boolean isRc(McyServiceModel service){
        return !service.getServiceVoucher()
                && service.getIsRecurring();
    }

    /**
     * Replaced at the start of each booked-packages value, filled first with booked data and then
     * with the bookable response, and finally handed to onSuccess.
     */
    private McyTariffServiceModel tarifServiceModel;
    /**
     * Recreated for every bookable response, so categories from an earlier response are not kept.
     */
    private ArrayList<McyTariffOptionsCategoryServiceModel> bookableTarifOptionsCategories;
    /**
     * The tariff in state BookedInFuture, held aside so that a bookable tariff with the same code
     * is shown as this package instead; reset with each booked-packages value.
     */
    private McyPackageServiceModel bookedInFuture;


    /**
     * Hints are computed from vfPrepaidTariffConfigModel at the moment booked packages are
     * processed, so they depend on a config value having arrived by then.
     */
    @Override
    public void startService(Object data, boolean getCached) {
        super.startService(data, getCached);
        subscribeConfig();
        subscribeBookablePackagesModel();
    }

    private void subscribeBookablePackagesModel() {
        BaseServiceSubscriber<McyBookedPackagesServiceModel> serviceSubscriber = new BaseServiceSubscriber<McyBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(McyBookedPackagesServiceModel bookedPackagesModel) {
                // Both are reset before preparing, so data from an earlier booked-packages value
                // does not carry into this one.
                tarifServiceModel = new McyTariffServiceModel();
                bookedInFuture = null;
                if (bookedPackagesModel != null) {
                    if (bookedPackagesModel.getBookedPackages() != null) {
                        prepareBookedPackages(bookedPackagesModel.getBookedPackages());
                    }
                }
                // The request is started even when the value or its package list is null, so
                // bookable data is still produced.
                startBookablePackagesRequest();
            }
        };
        bookedPackagesObservable.subscribe(serviceSubscriber);
    }

    /**
     * Compares the package's trimmed code, ignoring case, with each trimmed SOC code of every
     * config item; on a match, that item's price description becomes the hint. The loops never
     * break, so a later matching item overrides an earlier one. For example, code " T1 " matches
     * SOC code "t1".
     */
    private void setPackageZeroHint(McyPackageServiceModel mcyPackageServiceModel) {
        String costPeriodHint = null;
        if (mcyPackageServiceModel != null
                && mcyPackageServiceModel.isTariff()
                && vfPrepaidTariffConfigModel != null
                && vfPrepaidTariffConfigModel.getItems() != null
                && !vfPrepaidTariffConfigModel.getItems().isEmpty()) {

            for (int i = 0; i < vfPrepaidTariffConfigModel.getItems().size(); i++) {
                if (vfPrepaidTariffConfigModel.getItems().get(i) != null
                        && vfPrepaidTariffConfigModel.getItems().get(i).getSocCodes() != null
                        && !vfPrepaidTariffConfigModel.getItems().get(i).getSocCodes().isEmpty()) {

                    for (int j = 0; j < vfPrepaidTariffConfigModel.getItems().get(i).getSocCodes().size(); j++) {

                        if (vfPrepaidTariffConfigModel.getItems().get(i).getSocCodes().get(j) != null
                                && mcyPackageServiceModel.getCode() != null
                                && mcyPackageServiceModel.getCode().trim().equalsIgnoreCase(vfPrepaidTariffConfigModel.getItems().get(i).getSocCodes().get(j).trim())) {
                            costPeriodHint = vfPrepaidTariffConfigModel.getItems().get(i).getPriceDescription();
                        }
                    }
                }
            }
        }
        // A blank description counts as no match, so the hint is cleared rather than left from an
        // earlier run.
        if (costPeriodHint != null && !costPeriodHint.trim().isEmpty()) {
            mcyPackageServiceModel.setCostPeriodHint(costPeriodHint);
        } else {  // resetting hint in case no matching item was found
            mcyPackageServiceModel.setCostPeriodHint(null);
        }
    }

    /**
     * Splits the booked list: tariffs become the booked tariff or the future-booked tariff, and
     * qualifying non-tariff packages become booked options. Each package also gets its hint and
     * notice here.
     */
    private void prepareBookedPackages(ArrayList<McyPackageServiceModel> bookedPackagesServiceModel) {
        if (bookedPackagesServiceModel != null) {
            ArrayList<McyPackageServiceModel> bookedTarifOptionsModels = new ArrayList<>();
            for (int i = 0; i < bookedPackagesServiceModel.size(); i++) {
                if (bookedPackagesServiceModel.get(i) != null && bookedPackagesServiceModel.get(i).isTariff()) {
                    setPackageZeroHint(bookedPackagesServiceModel.get(i));
                }
                setTariffNotice(bookedPackagesServiceModel.get(i));
                if (bookedPackagesServiceModel.get(i).isTariff()) {
                    if (!bookedPackagesServiceModel.get(i).getPackageState().equals(VfPackageServiceModel.PackageState.BookedInFuture)) {
                        // With several current tariffs, the last one in the list is the one kept.
                        tarifServiceModel.setBookedTariff(bookedPackagesServiceModel.get(i));
                    } else {
                        bookedInFuture = bookedPackagesServiceModel.get(i);
                    }


                } else {
                    McyPackageServiceModel bookedTariffOption = bookedPackagesServiceModel.get(i);
                    // An option is kept only if shownInTariff is true and its package type is
                    // non-null and is neither AggregatedSubCategoryNotice nor
                    // AggregatedSubCategory.
                    if (bookedTariffOption != null && bookedTariffOption.isShownInTariff()
                            && bookedTariffOption.getPackageType() != null && !bookedTariffOption.getPackageType().equals(McyPackageServiceModel.PackageType.AggregatedSubCategoryNotice)) { // show only those packages which has shownInTariff= true and package type != AggregatedSubCategoryNotice
                        if (!bookedTariffOption.getPackageType().equals(McyPackageServiceModel.PackageType.AggregatedSubCategory)) {
                            bookedTarifOptionsModels.add(bookedPackagesServiceModel.get(i));
                        }
                    }
                }
            }

            // The options list is set even when empty, replacing any earlier value.
            tarifServiceModel.setBookedTariffOptions(bookedTarifOptionsModels);

        }
    }

    /**
     * onSuccess is called even for a null response, so observers still get the model with its
     * booked data only.
     */
    private void prepareBookablePackages(McySubscriberModel subscriberModel) {

        if (subscriberModel != null) {
            if (subscriberModel.getTariffInfo() != null
                    && subscriberModel.getTariffInfo().getBookableTariff() != null) {
                prepareBookableTarif(subscriberModel.getTariffInfo().getBookableTariff());
            }
            if (subscriberModel.getTariffOptionsInfo() != null
                    && subscriberModel.getTariffOptionsInfo().getBookableTariffOptionsInCategories() != null) {
                // Sorts the response's own list in place, using the categories' natural ordering,
                // before they are converted.
                Collections.sort(subscriberModel.getTariffOptionsInfo().getBookableTariffOptionsInCategories());
                prepareBookableTarifOptions(subscriberModel.getTariffOptionsInfo().getBookableTariffOptionsInCategories());
            }
        }
        onSuccess(tarifServiceModel);
    }

    private void prepareBookableTarif(ArrayList<McyTariffModel> bookableTariff) {
        ArrayList<McyPackageServiceModel> tariffPackages = new ArrayList<>();
        constructBookableTarif(tariffPackages, bookableTariff,bookedInFuture);
        tarifServiceModel.setBookableTariffs(tariffPackages);
    }

    /**
     * Only tariffs marked bookable are listed. A tariff whose code equals the future-booked
     * tariff's code is replaced by that booked package with a refreshed notice; the others become
     * new Bookable packages with null texts turned into empty strings.
     */
    private void constructBookableTarif(ArrayList<McyPackageServiceModel> tariffPackages, ArrayList<McyTariffModel> bookableTariff, McyPackageServiceModel bookedInFuture) {
        if (bookableTariff != null) {
            for (int i = 0; i < bookableTariff.size(); i++) {
                McyTariffModel bookableTarif = bookableTariff.get(i);
                if (bookableTarif != null && bookableTarif.getBookable()) {
                    if (bookedInFuture != null && bookedInFuture.getCode().equals(bookableTarif.getKiasCode())) {
                        setTariffNotice(bookedInFuture);
                        tariffPackages.add(bookedInFuture);
                    } else {
                        McyPackageServiceModel mcyBookableTarif = new McyPackageServiceModel();
                        mcyBookableTarif.setCode(bookableTarif.getKiasCode() == null ? "" : bookableTarif.getKiasCode());
                        mcyBookableTarif.setIsTariff(true);
                        mcyBookableTarif.setTitle(bookableTarif.getLabel() == null ? "" : bookableTarif.getLabel());
                        mcyBookableTarif.setDescription(bookableTarif.getShortDescription() == null ? "" : bookableTarif.getShortDescription());
                        mcyBookableTarif.setLongDescription(bookableTarif.getLongDescription() == null ? "" : bookableTarif.getLongDescription());
                        // A price of "9,99" becomes "9,99 €"; a null price becomes "" with no
                        // currency sign.
                        mcyBookableTarif.setFormattedPrice(bookableTarif.getFormattedPrice() == null ? "" : bookableTarif.getFormattedPrice()+" \u20AC");
                        mcyBookableTarif.setPackageState(VfPackageServiceModel.PackageState.Bookable);
                        tariffPackages.add(mcyBookableTarif);
                    }
                }
            }
        }
        // Hints are applied after the list is complete, so reused future-booked packages and new
        // entries both get them.
        if (tariffPackages != null) {
            for (int i = 0; i < tariffPackages.size(); i++) {
                if(tariffPackages.get(i) != null && tariffPackages.get(i).isTariff()) {
                    setPackageZeroHint(tariffPackages.get(i));
                }
            }
        }
    }

    /**
     * If the input is null, an empty, sorted list is still set on the model.
     */
    private void prepareBookableTarifOptions(ArrayList<McyTariffOptionsInCategoryModel> bookableTariffOptionsInCategories) {
        bookableTarifOptionsCategories = new ArrayList<>();
        if (bookableTariffOptionsInCategories != null) {
            constructBookableTarifOptions(bookableTariffOptionsInCategories);
        }
        //Sort the BookableTariffOptionsCategories  based on their order.

        Collections.sort(bookableTarifOptionsCategories);

        tarifServiceModel.setBookableTariffOptionsCategories(bookableTarifOptionsCategories);
    }


    /**
     * Each visible category becomes one category model whose options are the visible, bookable
     * services from all its visible subcategories, flattened into a single list. Its sort order
     * comes from the category's sale priority.
     */
    private void constructBookableTarifOptions(ArrayList<McyTariffOptionsInCategoryModel> bookableTariffOptionsCategories) {
        for (int i = 0; i < bookableTariffOptionsCategories.size(); i++) {
            McyTariffOptionsInCategoryModel tariffOptionsInCategory = bookableTariffOptionsCategories.get(i);
            if (tariffOptionsInCategory != null && tariffOptionsInCategory.getVisibleServices()) {
                McyTariffOptionsCategoryServiceModel tariffOptionsCategory = new McyTariffOptionsCategoryServiceModel();
                ArrayList<McyPackageServiceModel> bookableTariffOptionsPackages = new ArrayList<>();
                tariffOptionsCategory.setTitle(tariffOptionsInCategory.getLabel());
                tariffOptionsCategory.setCode(tariffOptionsInCategory.getCode());
                tariffOptionsCategory.setOrder(tariffOptionsInCategory.getSalePriority());
                tariffOptionsCategory.setBookableTariffOptions(bookableTariffOptionsPackages);
                // The category is added before its options are collected, so a visible category
                // with no bookable services still appears, with an empty options list.
                bookableTarifOptionsCategories.add(tariffOptionsCategory);
                if (tariffOptionsInCategory.getSubCategories() != null) {
                    for (int j = 0; j < tariffOptionsInCategory.getSubCategories().size(); j++) {
                        if (tariffOptionsInCategory.getSubCategories().get(j) != null && tariffOptionsInCategory.getSubCategories().get(j).getVisibleServices()) {
                            ArrayList<McyServiceModel> services = tariffOptionsInCategory.getSubCategories().get(j).getServices();
                            if (services != null) {
                                for (int z = 0; z < services.size(); z++) {
                                    McyServiceModel service = services.get(z);
                                    if (service != null && service.getVisibleToCustomer() && service.getBookable()) {
                                        McyPackageServiceModel callYaPackage = new McyPackageServiceModel();
                                        callYaPackage.setCode(service.getKiasCode() == null ? "" : service.getKiasCode());
                                        callYaPackage.setIsTariff(false);
                                        callYaPackage.setPackageState(VfPackageServiceModel.PackageState.Bookable);
                                        callYaPackage.setTitle(service.getLabel() == null ? "" : service.getLabel());
                                        callYaPackage.setDescription(service.getShortDescription() == null ? "" : service.getShortDescription());
                                        callYaPackage.setLongDescription(service.getLocalizedLongDescription() == null ? "" : service.getLocalizedLongDescription());
                                        setTariffOptionPrice(callYaPackage, service);
                                        bookableTariffOptionsPackages.add(callYaPackage);
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A recurring, non-voucher service with a non-empty recurring amount shows that amount; any
     * other service shows its formatted price. The number is parsed from the text and then the
     * euro sign is appended.
     */
    private void setTariffOptionPrice(McyPackageServiceModel callYaPackage, McyServiceModel service) {
        if(isRc(service) && !StringUtils.isNullEmpty(service.getFormattedRecurringChargeAmount())){
            callYaPackage.setFormattedPrice(service.getFormattedRecurringChargeAmount());
        }else {
            callYaPackage.setFormattedPrice(service.getFormattedPrice());
        }
        // Parsing happens before the euro sign is added, and the comma becomes a dot: "4,99"
        // parses to 4.99. A null or non-numeric text throws, which is swallowed, leaving the price
        // unset.
        try{
            callYaPackage.setPrice(Double.parseDouble(callYaPackage.getFormattedPrice().replace(',', '.')));
        }catch (Exception e) {
        }
        callYaPackage.setFormattedPrice(callYaPackage.getFormattedPrice() == null ? "" : callYaPackage.getFormattedPrice()+ " \u20AC");
    }

    private void startBookablePackagesRequest() {
        McyBookableTarifRequest bookableTarifRequest = new McyBookableTarifRequest();
        // Asks only for bookable tariffs and bookable tariff options.
        bookableTarifRequest.addBodyParameter( "requiredData", "bookableTariff,bookableTariffOptions");
        // The subscriber is given this request and this service; its onNext passes the response on
        // to prepareBookablePackages.
        new BaseRequestSubscriber<McySubscriberModel>(bookableTarifRequest, this) {
            @Override
            public void onNext(McySubscriberModel response) {
                prepareBookablePackages(response);
            }
        };
        requestManager.start(bookableTarifRequest);
    }


    /**
     * Sets a display notice from the package state, formatting dates as "dd.MM.yyyy". A package
     * with a null state, or with a state that no branch matches, keeps its current notice.
     */
    private void setTariffNotice(McyPackageServiceModel callYaPackage) {
        VfPackageServiceModel.PackageState packageState = callYaPackage.getPackageState();
        if (packageState == null) {
            return;
        }
        // AboutToBeExpired with a null context or a null expiry unit falls through, and no later
        // branch matches it, so its notice is left unchanged.
        if (context != null
                && packageState.equals(VfPackageServiceModel.PackageState.AboutToBeExpired)
                && callYaPackage.getTimeToExpiryUnit() != null) {
            if (callYaPackage.getExpiryDate() != null) {
                callYaPackage.setTariffNotice(context.getString(R.string.mcy_tariff_booked_notice, DateUtils.dateToString(callYaPackage.getExpiryDate(), "dd.MM.yyyy")));
            } else {
                callYaPackage.setTariffNotice(context.getString(R.string.mcy_tariff_soon_expire));
            }
        } else if (packageState.equals(VfPackageServiceModel.PackageState.InActive)
                && callYaPackage.getFormattedPrice() != null) {
            callYaPackage.setTariffNotice(context.getString(R.string.mcy_inactive));
        } else if (packageState.equals(VfPackageServiceModel.PackageState.BookedInFuture)
                && callYaPackage.getFormattedStartDate() != null) {
            // The start date text is inserted into the localized template with String.format.
            callYaPackage.setTariffNotice(String.format(context.getString(R.string.mcy_tariff_booked_in_future_notice), callYaPackage.getFormattedStartDate()));
        } else if (packageState.equals(VfPackageServiceModel.PackageState.Booked)) {

            if (callYaPackage.getExpiryDate() != null) {
                callYaPackage.setTariffNotice(context.getString(R.string.mcy_tariff_booked_notice, DateUtils.dateToString(callYaPackage.getExpiryDate(), "dd.MM.yyyy")));
            } else {
                callYaPackage.setTariffNotice(context.getString(R.string.vf_status_active));
            }
        } else if (packageState.equals(VfPackageServiceModel.PackageState.CanceledInFuture) && callYaPackage.getExpiryDate() != null) {
            String dateFormatted = DateUtils.dateToString(callYaPackage.getExpiryDate(), "dd.MM.yyyy");
            callYaPackage.setTariffNotice(String.format(context.getString(R.string.mcy_tariff_details_canceled), dateFormatted));
        }
    }


}
