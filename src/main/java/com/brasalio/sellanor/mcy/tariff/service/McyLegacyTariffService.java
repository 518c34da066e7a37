/*
 * Assembles the tariff landing view model from two sources: the customer's booked packages, and
 * the bookable tariffs and tariff options. startService subscribes to the master config, which
 * only stores the prepaid tariff config, and to a child booked-packages service. Each
 * booked-packages emission resets the shared tarifServiceModel and bookedInFuture, then sorts the
 * booked packages into the current tariff, a future-booked tariff and booked options, and then
 * starts the bookable request. When that response arrives, the bookable tariffs and option
 * categories are added to the same model, which is then published through onSuccess. The booked
 * step therefore has to finish before the bookable step reads bookedInFuture.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcyBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfPrepaidTariffConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyServiceModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInCategoryModel;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyPackageServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffOptionsCategoryServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.request.McyBookableTarifRequest;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class McyLegacyTariffService extends BaseService<McyTariffLandingViewModel> {

    /**
     * Must be injected before startService, because subscribeConfig subscribes to it immediately.
     */
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    /**
     * Shared by the booked and bookable callbacks; it is replaced with a fresh model on every
     * booked-packages emission and published whole once the bookable response has been processed.
     */
    private McyTariffLandingViewModel tarifServiceModel;
    private VfPrepaidTariffConfigModel vfPrepaidTariffConfigModel;
    private ArrayList<McyTariffOptionsCategoryServiceModel> bookableTarifOptionsCategories;

    /**
     * A booked tariff whose state maps to "BookedInFuture"; it is cleared on each booked-packages
     * emission and read later by constructBookableTarif.
     */
    private McyTariffPackageModel bookedInFuture;

    @Inject
    public McyLegacyTariffService() {
    }

    /**
     * A service counts as recurring only when it is flagged recurring and is not a voucher, so a
     * recurring voucher returns false.
     */
    private static boolean isRc(McyServiceModel serviceModel) {
        return !serviceModel.getServiceVoucher() && serviceModel.getIsRecurring();
    }

    @Override
    public void startService(Object data, boolean isForegroundRequired) {
        // The base start runs first, then both subscriptions; the bookable request is not started
        // here but from the booked-packages callback.
        super.startService(data, isForegroundRequired);
        subscribeConfig();
        subscribeBookablePackagesModel();
    }

    private void subscribeConfig() {
        BaseServiceSubscriber<VfMasterConfigModel> subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel model) {
                // A null config emission is ignored, and the previously stored prepaid tariff
                // config is kept.
                if (model != null) {
                    vfPrepaidTariffConfigModel = model.getPrepaidTariffConfigModel();
                }
            }
        };
        masterConfigModelObservable.subscribe(subscriber);
    }

    private void subscribeBookablePackagesModel() {
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<McyBookedPackagesServiceModel>(this) {
            @Override
            public void onNext(McyBookedPackagesServiceModel model) {
                // Starting from a new model drops the booked and bookable data of any earlier
                // emission. getPacInfo() must be non-null, because its amount is read without a
                // check.
                tarifServiceModel = new McyTariffLandingViewModel();
                bookedInFuture = null;
                tarifServiceModel.setBalanceAmount(model.getPacInfo().getAmount());
                if (model.getBookedPackages() != null) {
                    prepareBookedPackages(model.getBookedPackages());
                }

                // Started only after prepareBookedPackages, so bookedInFuture is set before the
                // bookable tariffs are built against it; each emission starts a new request.
                startBookablePackagesRequest();
            }
        };
        // The booked-packages service comes from its own Dagger component and is registered as a
        // child of this service before its observable is subscribed.
        BaseService<McyBookedPackagesServiceModel> mcyBookedPackagesService = DaggerMcyBookedPackagesServiceComponent.create().getMcyBookedPackagesService();
        addChild(mcyBookedPackagesService);
        mcyBookedPackagesService.getObservable().subscribe(subscriber);
    }

    private ArrayList<McyTariffPackageModel> convertPackagesToTariffPackages(ArrayList<McyPackageServiceModel> packages) {
        ArrayList<McyTariffPackageModel> mcyTariffPackages = new ArrayList<>();

        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                // Skipped entries are nulls, packages not shown in the tariff, packages with no
                // type, and both aggregated subcategory types.
                if (packages.get(i) == null
                        || !packages.get(i).isShownInTariff()
                        || packages.get(i).getPackageType() == null
                        || packages.get(i).getPackageType().equals(McyPackageServiceModel.PackageType.AggregatedSubCategoryNotice)
                        || packages.get(i).getPackageType().equals(McyPackageServiceModel.PackageType.AggregatedSubCategory)) {
                    continue;
                }

                McyTariffPackageModel tariffPackageModel = new McyTariffPackageModel();
                tariffPackageModel.setTitle(packages.get(i).getTitle());
                tariffPackageModel.setCancelable(packages.get(i).isCancelable());
                tariffPackageModel.setPrice(packages.get(i).getPrice());
                tariffPackageModel.setLongDescription(packages.get(i).getLongDescription());
                tariffPackageModel.setShortDescription(packages.get(i).getDescription());
                tariffPackageModel.setCategoryId(packages.get(i).getCategoryCode());
                tariffPackageModel.setRecurring(packages.get(i).isRcAbos());
                tariffPackageModel.setSocCode(packages.get(i).getCode());
                // The package code fills both the SOC code and the code; the code is what
                // constructBookableTarif compares with a bookable tariff's kiasCode.
                tariffPackageModel.setCode(packages.get(i).getCode());
                tariffPackageModel.setTariff(packages.get(i).isTariff());
                tariffPackageModel.setState(mapCyccStatusToUCM(packages.get(i).getPackageState()));
                // Every package converted here is already booked, so booked is always true.
                tariffPackageModel.setBooked(true);
                tariffPackageModel.setStartDate(packages.get(i).getStartDate());
                tariffPackageModel.setEndDate(packages.get(i).getExpiryDate());
                // A package is free when its formatted price is contained in "0,00 €": "0,00 €"
                // gives true, while "4,99 €" gives false.
                tariffPackageModel.setFree("0,00 €".contains(packages.get(i).getFormattedPrice()));
                tariffPackageModel.setCancellationDate(packages.get(i).getExpiryDate());
                mcyTariffPackages.add(tariffPackageModel);
            }
        }

        return mcyTariffPackages;
    }

    private void prepareBookedPackages(ArrayList<McyPackageServiceModel> bookedPackages) {

        if (bookedPackages != null) {

            ArrayList<McyTariffPackageModel> packages = convertPackagesToTariffPackages(bookedPackages);
            ArrayList<McyTariffPackageModel> bookedOptions = new ArrayList<>();

            for (int i = 0; i < packages.size(); i++) {
                if (packages.get(i).isTariff()) {
                    // The state string comes from mapCyccStatusToUCM, so this matches the
                    // BookedInFuture package state. If several current tariffs are present, the
                    // last one in the list becomes the booked tariff.
                    if (packages.get(i).getState().equals("BookedInFuture")) {
                        bookedInFuture = packages.get(i);
                    } else {
                        tarifServiceModel.setBookedTariff(packages.get(i));
                    }
                } else {
                    bookedOptions.add(packages.get(i));
                }
            }
            // Set even when the list is empty, so the model gets an options list whenever booked
            // packages exist.
            tarifServiceModel.setBookedTariffOptions(bookedOptions);
        }
    }

    private void prepareBookablePackages(McySubscriberModel subscriberModel) {
        if (subscriberModel != null) {
            if (subscriberModel.getTariffInfo() != null && subscriberModel.getTariffInfo().getBookableTariff() != null) {
                prepareBookableTarif(subscriberModel.getTariffInfo().getBookableTariff());
            }
            if (subscriberModel.getTariffOptionsInfo() != null && subscriberModel.getTariffOptionsInfo().getBookableTariffOptionsInCategories() != null) {
                // Sorts the response's own category list in place before it is copied into view
                // models.
                Collections.sort(subscriberModel.getTariffOptionsInfo().getBookableTariffOptionsInCategories());
                prepareBookableTarifOptions(subscriberModel.getTariffOptionsInfo().getBookableTariffOptionsInCategories());
            }
        }
        // Called even for a null subscriber model, in which case only the booked data and balance
        // set earlier are published.
        onSuccess(tarifServiceModel);
    }

    private void prepareBookableTarif(ArrayList<McyTariffModel> bookedTariffs) {
        ArrayList<McyTariffPackageModel> bookableTariffs = new ArrayList<>();
        constructBookableTarif(bookableTariffs, bookedTariffs, bookedInFuture);
        tarifServiceModel.setBookableTariffs(bookableTariffs);
    }

    private void constructBookableTarif(ArrayList<McyTariffPackageModel> bookableTariffs, ArrayList<McyTariffModel> bookedTariffs,
                                        McyTariffPackageModel bookedInFuture) {
        if (bookedTariffs != null) {
            for (int i = 0; i < bookedTariffs.size(); i++) {
                if (bookedTariffs.get(i) == null || !bookedTariffs.get(i).getBookable()) {
                    continue;
                }
                // A bookable tariff with the same code as the future-booked one is replaced by
                // that booked package, which moves to the front and keeps its "BookedInFuture"
                // state. Example: bookable codes A, B, C with B booked in future give B (future),
                // A, C.
                if (bookedInFuture != null && bookedInFuture.getCode().equals(bookedTariffs.get(i).getKiasCode())) {
                    bookableTariffs.add(0, bookedInFuture);
                } else {
                    McyTariffPackageModel packageModel = new McyTariffPackageModel();
                    // Null text fields become empty strings, so these entries never hold a null
                    // code, title or description.
                    packageModel.setCode(bookedTariffs.get(i).getKiasCode() == null ? "" : bookedTariffs.get(i).getKiasCode());
                    packageModel.setTariff(true);
                    packageModel.setTitle(bookedTariffs.get(i).getLabel() == null ? "" : bookedTariffs.get(i).getLabel());
                    packageModel.setShortDescription(bookedTariffs.get(i).getShortDescription() == null ? "" : bookedTariffs.get(i).getShortDescription());
                    packageModel.setLongDescription(bookedTariffs.get(i).getLongDescription() == null ? "" : bookedTariffs.get(i).getLongDescription());
                    packageModel.setPrice(bookedTariffs.get(i).getPrice());
                    packageModel.setState("bookable");
                    // Uses the same "0,00 €" containment test as booked packages, whereas tariff
                    // options decide from the parsed price.
                    packageModel.setFree("0,00 €".contains(bookedTariffs.get(i).getFormattedPrice()));
                    bookableTariffs.add(packageModel);
                }
            }
        }
    }

    private void prepareBookableTarifOptions(ArrayList<McyTariffOptionsInCategoryModel> bookableTariffOptionsInCategories) {
        // Rebuilt on each call, so categories from an earlier response do not carry over.
        bookableTarifOptionsCategories = new ArrayList<>();
        if (bookableTariffOptionsInCategories != null) {
            constructBookableTarifOptions(bookableTariffOptionsInCategories);
        }
        // A null or empty input still leaves an empty list on the model.
        Collections.sort(bookableTarifOptionsCategories);
        tarifServiceModel.setBookableTariffOptionsCategories(bookableTarifOptionsCategories);
    }

    private void constructBookableTarifOptions(ArrayList<McyTariffOptionsInCategoryModel> bookableTariffOptionsInCategories) {

        for (int i = 0; i < bookableTariffOptionsInCategories.size(); i++) {
            // Null entries and hidden categories are left out; a visible category is kept even if
            // none of its services turn out to be bookable.
            if (bookableTariffOptionsInCategories.get(i) == null || !bookableTariffOptionsInCategories.get(i).getVisibleServices()) {
                continue;
            }

            McyTariffOptionsCategoryServiceModel mcyTariffOptionsCategoryModel = new McyTariffOptionsCategoryServiceModel();
            ArrayList<McyTariffPackageModel> packages = new ArrayList<>();

            mcyTariffOptionsCategoryModel.setTitle(bookableTariffOptionsInCategories.get(i).getLabel());
            mcyTariffOptionsCategoryModel.setCode(bookableTariffOptionsInCategories.get(i).getCode());
            mcyTariffOptionsCategoryModel.setOrder(bookableTariffOptionsInCategories.get(i).getSalePriority());
            // The empty list is attached and the category added before the list is filled; the
            // services added below still appear, because the category holds this same list.
            mcyTariffOptionsCategoryModel.setBookableTariffOptions(packages);
            bookableTarifOptionsCategories.add(mcyTariffOptionsCategoryModel);

            // Services from every visible subcategory are flattened into the single package list
            // of the parent category.
            if (bookableTariffOptionsInCategories.get(i).getSubCategories() != null) {
                for (int j = 0; j < bookableTariffOptionsInCategories.get(i).getSubCategories().size(); j++) {
                    if (bookableTariffOptionsInCategories.get(i).getSubCategories().get(j) != null && bookableTariffOptionsInCategories.get(i).getSubCategories().get(j).getVisibleServices()) {
                        ArrayList<McyServiceModel> services = bookableTariffOptionsInCategories.get(i).getSubCategories().get(j).getServices();
                        if (services != null) {
                            for (int k = 0; k < services.size(); k++) {

                                // A service is listed only if it is visible to the customer and
                                // bookable.
                                if (services.get(k) == null
                                        || !services.get(k).getVisibleToCustomer()
                                        || !services.get(k).getBookable()) {
                                    continue;
                                }
                                McyTariffPackageModel mcyTariffPackageModel = new McyTariffPackageModel();

                                mcyTariffPackageModel.setCode(services.get(k).getKiasCode() == null ? "" : services.get(k).getKiasCode());
                                mcyTariffPackageModel.setTariff(false);
                                mcyTariffPackageModel.setState("bookable");
                                mcyTariffPackageModel.setTitle(services.get(k).getLabel() == null ? "" : services.get(k).getLabel());
                                mcyTariffPackageModel.setShortDescription(services.get(k).getShortDescription() == null ? "" : services.get(k).getShortDescription());
                                mcyTariffPackageModel.setLongDescription(services.get(k).getLocalizedLongDescription() == null ? "" : services.get(k).getLocalizedLongDescription());
                                setTariffOptionPrice(mcyTariffPackageModel, services.get(k));
                                packages.add(mcyTariffPackageModel);
                            }
                        }
                    }
                }
            }
        }
    }

    private void setTariffOptionPrice(McyTariffPackageModel mcyTariffPackageModel, McyServiceModel serviceModel) {
        String price = null;
        // Recurring services show their recurring charge when it is present; in every other case,
        // including one-off and voucher services, the formatted price is used.
        if (isRc(serviceModel) && !StringUtils.isNullEmpty(serviceModel.getFormattedRecurringChargeAmount())) {
            price = serviceModel.getFormattedRecurringChargeAmount();
        } else {
            price = serviceModel.getFormattedPrice();
        }
        if (!StringUtils.isEmpty(price)) {
            // The price string must be a plain decimal with a comma or dot separator: "4,99"
            // becomes 4.99 and is not free, while "0,00" becomes 0.0 and is free. Any other text,
            // such as a currency sign, makes parseDouble throw NumberFormatException. When the
            // string is empty, price and free stay unset.
            mcyTariffPackageModel.setPrice(Double.parseDouble(price.replace(',', '.')));
            mcyTariffPackageModel.setFree(mcyTariffPackageModel.getPrice() == 0.00);
        }
    }

    private void startBookablePackagesRequest() {
        McyBookableTarifRequest request = new McyBookableTarifRequest();
        // Asks for both sections that prepareBookablePackages reads from the response.
        request.addUrlParameter("requiredData", "bookableTariff,bookableTariffOptions");

        // The subscriber is set up with the request before requestManager.start is called; its
        // onNext passes the response to prepareBookablePackages, which publishes the model.
        new BaseRequestSubscriber<McySubscriberModel>(request, this) {
            @Override
            public void onNext(McySubscriberModel model) {
                prepareBookablePackages(model);
            }
        };
        requestManager.start(request);
    }

    private String mapCyccStatusToUCM(VfPackageServiceModel.PackageState cyccStatus) {
        // Turns package states into the state strings the tariff models carry, and any state not
        // listed becomes "active". cyccStatus must be non-null, because switching on a null enum
        // throws NullPointerException.
        switch (cyccStatus) {
            case InActive:
                return "sleeping";
            case AboutToBeExpired:
                return "NearlyExpired";
            case CanceledInFuture:
                return "cancelledInFuture";
            case BookedInFuture:
                return "BookedInFuture";
            default:
                return "active";
        }
    }
}
