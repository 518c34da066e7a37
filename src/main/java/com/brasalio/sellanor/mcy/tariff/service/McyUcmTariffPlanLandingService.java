/*
 * Builds the model for the UCM tariff landing screen by chaining two child services. The tariff
 * plans service supplies the customer's subscription, and only when it emits is the bookable
 * tariff service called, so both results meet in the second callback. startService either emits
 * the cached model at once or starts that chain. The builder turns the subscription into a booked
 * package and, when there is one, a future package, and turns the first bookable catalogue into a
 * list of bookable packages. A future package goes to the front of the bookable list after any
 * catalogue entry with the same code is removed, and the result is stored in a field and passed to
 * onSuccess.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyTariffPlansServiceComponent;
import com.brasalio.sellanor.business.dagger.mcy.component.tarif.DaggerMcyUcmBookableTariffServiceComponent;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.home.manager.TariffStatusManager;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.model.McyUcmTarrifLandingServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_bookable_tariff_models.ItemCatalogue;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_bookable_tariff_models.McyUcmBookableTariffModel;
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.McyBookedTariffPlansModel;
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.SubscriptionsItem;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the booked, future and bookable tariffs for the UCM tariff landing screen.
 */
public class McyUcmTariffPlanLandingService extends NilBaseService<McyUcmTarrifLandingServiceModel> {


    @Inject
    McyTariffPlansService mcyTariffPlansService;

    @Inject
    McyUcmBookableTariffService mcyUcmBookableTariffService;

    @Inject
    TariffStatusManager tariffStatusManager;

    /**
     * Request body shared by both steps: step 1 creates it and step 2 sends the same instance, so
     * step 2 must run after step 1 has set it.
     */
    private HashMap<String, Object> map;
    /**
     * Holds the last model, either the cached one read in startService or the one rebuilt by the
     * builder.
     */
    private McyUcmTarrifLandingServiceModel mcyUcmTarrifLandingServiceModel;

    @Inject
    public McyUcmTariffPlanLandingService(){}

    @Override
    public void startService(@Nullable Object body, boolean isCached) {
        super.startService(body, isCached);
        // The field is assigned whether or not the cached path is taken; on the network path the
        // builder later replaces it.
        mcyUcmTarrifLandingServiceModel = getCachedData(isCached);
        // With a cached request the stored model is emitted directly and neither child service is
        // started.
        if (isCached) {
            onSuccess(mcyUcmTarrifLandingServiceModel);
        } else {
            // The instanceof test is false for null, so the null check adds no separate case; a
            // body that is not a Map leaves inTariffFlow unchanged.
            if (body != null && body instanceof Map) {
                Map map = (Map) body;
                if (map.containsKey("TARIFF_FLOW")) {
                    // The cast needs a Boolean value under TARIFF_FLOW; any other non-null type
                    // throws ClassCastException.
                    inTariffFlow = (Boolean) map.get("TARIFF_FLOW");
                }

            }

            startTarrifPlanService();
        }
    }


    /**
     * step 1- start tarrif service
     */
    private void startTarrifPlanService() {
        // A new map on every run, so repeated starts never share request state; the flag here is
        // always true, whatever the incoming body said.
        map = new HashMap<>();
        map.put("TARIFF_FLOW", true);

        // The injected instance is replaced by a new one from its own component before it is used.
        mcyTariffPlansService = DaggerMcyTariffPlansServiceComponent.create().getMcyTariffPlansService();
        addChild(mcyTariffPlansService);
        mcyTariffPlansService.getObservable(map, false)
                .subscribe(
                        new BaseServiceSubscriber<SubscriptionsItem>(this) {
                            @Override
                            public void onNext(SubscriptionsItem subscriptionsItem) {
                                // Each subscription emitted by step 1 starts one bookable request,
                                // so the landing model is built once per emission.
                                startBookableTarrifPlanService(subscriptionsItem);
                            }
                        }
                );
    }


    /**
     * step 2- call bookable tariff package  service for UCM
     */
    private void startBookableTarrifPlanService(final SubscriptionsItem data) {
        // As in step 1, a fresh service from its component replaces the injected field.
        mcyUcmBookableTariffService = DaggerMcyUcmBookableTariffServiceComponent.create().getMcyUcmBookableTariffService();
        addChild(mcyUcmBookableTariffService);
        mcyUcmBookableTariffService.getObservable(map, false)
                .subscribe(
                        new BaseServiceSubscriber<McyUcmBookableTariffModel>(this) {
                            @Override
                            public void onNext(McyUcmBookableTariffModel bookableTariffModel) {
                                // The subscription from step 1 is captured as a final parameter so
                                // that it can be combined here with the bookable result.
                                McyUcmTarrifLandingServiceModel model = buildMcyUcmTarrifLandingServiceModel(data, bookableTariffModel);
                                onSuccess(model);
                            }
                        }
                );
    }


    /**
     * building model
     */
    private McyUcmTarrifLandingServiceModel buildMcyUcmTarrifLandingServiceModel(SubscriptionsItem subscriptionsItem, McyUcmBookableTariffModel bookableTariffModel) {
        // A new model on each build; it overwrites the field, so a later cached read in
        // startService gets whatever was stored here.
        mcyUcmTarrifLandingServiceModel = new McyUcmTarrifLandingServiceModel();
        List<McyTariffPackageModel> bookableTariffs = new ArrayList<>();
        // A null bookable result leaves an empty list, so the screen still gets the booked and
        // future tariffs.
        if (bookableTariffModel != null) {
            bookableTariffs.addAll(createBookableTariffs(bookableTariffModel));
        }

        // create booked tariffs model object

        McyTariffPackageModel bookedTariff = null;
        // Each level is checked for null; with no subscription or no customer product the booked
        // tariff stays null and the list holds only bookable entries.
        if (subscriptionsItem != null) {
            if (subscriptionsItem.getCustomerProduct() != null) {
                if (subscriptionsItem.getCustomerProduct().getTariffDetails() != null) {
                    bookedTariff = createBookedTariff(subscriptionsItem);
                }

                // Future tariff handling depends only on the customer product, not on whether
                // current tariff details exist.
                if (subscriptionsItem.getCustomerProduct().getFutureTariff() != null) {
                    mcyUcmTarrifLandingServiceModel.setFutureTariff(subscriptionsItem.getCustomerProduct().getFutureTariff());
                    McyTariffPackageModel bookedInFuturePackage = createBookedInFutureTariff(subscriptionsItem);
                    // Removal runs before the insert, so the future package never appears twice.
                    // Example: catalogue codes [A, b, C] with future code B gives [A, C], then
                    // [B(future), A, C].
                    removeFutureTariffToBookableList(bookableTariffs, bookedInFuturePackage);
                    bookableTariffs.add(0, bookedInFuturePackage);
                }
            }
        }
        mcyUcmTarrifLandingServiceModel.setBookableTariffs(bookableTariffs);
        // May be null when the subscription had no tariff details.
        mcyUcmTarrifLandingServiceModel.setBookedTariffModel(bookedTariff);
        return mcyUcmTarrifLandingServiceModel;
    }

    private void removeFutureTariffToBookableList(List<McyTariffPackageModel> bookableTariffs, McyTariffPackageModel bookedInFuturePackage) {
        List<McyTariffPackageModel> copy = new ArrayList<>(bookableTariffs);
        int len = copy.size();
        // Walks from the end so that removing index i never shifts the lower indices still to be
        // checked; the copy keeps the loop size fixed while the original list shrinks.
        for (int i = len - 1; i >= 0; i--) {
            // Entries with an empty code are skipped; matching is case-insensitive, and a null
            // future code matches nothing because equalsIgnoreCase(null) is false.
            if (!StringUtils.isEmpty(copy.get(i).getCode())) {
                if (copy.get(i).getCode().equalsIgnoreCase(bookedInFuturePackage.getCode())) {
                    bookableTariffs.remove(i);
                }
            }
        }
    }

    /**
     * created booked tariff package model for UI
     */
    private McyTariffPackageModel createBookedTariff(final SubscriptionsItem subscriptionsItem) {
        McyTariffPackageModel bookedTariffPackageModel = new McyTariffPackageModel();
        if (subscriptionsItem != null && subscriptionsItem.getCustomerProduct() != null) {
            McyBookedTariffPlansModel bookedTariffs = subscriptionsItem.getCustomerProduct().getTariffDetails();
            if (bookedTariffs != null) {
                if (bookedTariffs.getVlux() != null) {
                    bookedTariffPackageModel.setTitle(bookedTariffs.getVlux().getName());
                    bookedTariffPackageModel.setLongDescription(bookedTariffs.getVlux().getLongDescription());
                    bookedTariffPackageModel.setShortDescription(bookedTariffs.getVlux().getShortDescription());
                    bookedTariffPackageModel.setSocCode(bookedTariffs.getVlux().getKiasCode());
                }
                bookedTariffPackageModel.setTariff(true);
                bookedTariffPackageModel.setRecurring(bookedTariffs.getRecurringOffer());
                // An empty price string maps to -1, which marks the price as unknown.
                bookedTariffPackageModel.setPrice(!StringUtils.isEmpty(bookedTariffs.getPrice()) ? Double.valueOf(bookedTariffs.getPrice()) : -1);
                // Free only when the parsed price is exactly 0; an unknown price of -1 is not
                // free. Example: "0" gives 0.0 and free true, "" gives -1 and free false.
                bookedTariffPackageModel.setFree(Double.valueOf(bookedTariffPackageModel.getPrice()) == 0.0);
                bookedTariffPackageModel.setState(bookedTariffs.getPackageLocalStatus());
                bookedTariffPackageModel.setPrimaryOfferId(bookedTariffs.getPrimaryOfferId() != null ? bookedTariffs.getPrimaryOfferId() : "");
                bookedTariffPackageModel.setCode(bookedTariffs.getCode());
                bookedTariffPackageModel.setType(bookedTariffs.getType());
                bookedTariffPackageModel.setOfferInstId(bookedTariffs.getOfferInstCode());
                bookedTariffPackageModel.setBooked(true);
                // End date and cancellation date both take this same value, which may be null.
                Date endDatePackage = subscriptionsItem.currentTariffEndDate(subscriptionsItem);
                bookedTariffPackageModel.setEndDate(endDatePackage != null ? endDatePackage : null);
                bookedTariffPackageModel.setCancellationDate(endDatePackage != null ? endDatePackage : null);
                bookedTariffPackageModel.setCycleValue(bookedTariffs.getCycleValue());
                // The start date is worked back from the end date by cycleValue days and needs
                // both an end date and an integer cycle value. Example: an end date of the 31st
                // with cycle value "30" gives the 1st of that month.
                if (!StringUtils.isEmpty(bookedTariffs.getCycleValue())) {
                    if (bookedTariffPackageModel.getEndDate() != null) {
                        bookedTariffPackageModel.setStartDate(DateUtils.addDay(bookedTariffPackageModel.getEndDate(), -Integer.valueOf(bookedTariffs.getCycleValue())));
                    }
                }

                // Unlike the future and bookable packages, the cycle unit is only copied when it
                // is non-empty.
                if (!StringUtils.isEmpty(bookedTariffs.getCycleUnit()))
                    bookedTariffPackageModel.setCycleUnit(bookedTariffs.getCycleUnit());

            }
        }
        return bookedTariffPackageModel;
    }

    /**
     * created booked in future tariff package model for UI
     */
    private McyTariffPackageModel createBookedInFutureTariff(final SubscriptionsItem subscriptionsItem) {
        McyTariffPackageModel bookedTariffPackageModel = new McyTariffPackageModel();
        // No null check on the customer product: the only caller has already checked it at the
        // future-tariff branch.
        McyBookedTariffPlansModel bookedTariffPlansModel = subscriptionsItem.getCustomerProduct().getFutureTariff();
        if (bookedTariffPlansModel != null) {
            if (bookedTariffPlansModel.getVlux() != null) {
                bookedTariffPackageModel.setTitle(bookedTariffPlansModel.getVlux().getName());
                bookedTariffPackageModel.setLongDescription(bookedTariffPlansModel.getVlux().getLongDescription());
                bookedTariffPackageModel.setShortDescription(bookedTariffPlansModel.getVlux().getShortDescription());
                bookedTariffPackageModel.setSocCode(bookedTariffPlansModel.getVlux().getKiasCode());
            }
            // Only null is tested here, not empty. When the price is null it stays -1 and the free
            // flag keeps its default.
            if (bookedTariffPlansModel.getPrice() != null) {
                bookedTariffPackageModel.setPrice(Double.valueOf(bookedTariffPlansModel.getPrice()));
                bookedTariffPackageModel.setFree(Double.valueOf(bookedTariffPlansModel.getPrice()) == 0.0);
            } else {
                bookedTariffPackageModel.setPrice(-1.0);
            }
            bookedTariffPackageModel.setCycleUnit(bookedTariffPlansModel.getCycleUnit());
            bookedTariffPackageModel.setRecurring(bookedTariffPlansModel.getRecurringOffer());
            bookedTariffPackageModel.setTariff(true);
            bookedTariffPackageModel.setState(bookedTariffPlansModel.getPackageLocalStatus());
            bookedTariffPackageModel.setPrimaryOfferId(bookedTariffPlansModel.getPrimaryOfferId() != null ? bookedTariffPlansModel.getPrimaryOfferId() : "");
            bookedTariffPackageModel.setCode(bookedTariffPlansModel.getCode());
            bookedTariffPackageModel.setType(bookedTariffPlansModel.getType());
            bookedTariffPackageModel.setCycleValue(bookedTariffPlansModel.getCycleValue());
            if (!StringUtils.isEmpty(bookedTariffPlansModel.getStartDate())) {
                // The start date string is parsed as year-month-day with the app locale; unlike
                // the booked package, no end date is set.
                bookedTariffPackageModel.setStartDate(DateUtils.stringToDate(bookedTariffPlansModel.getStartDate(), "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
            }
        }
        return bookedTariffPackageModel;
    }


    /**
     * created bookable tariff package model for UI
     */
    private List<McyTariffPackageModel> createBookableTariffs(final McyUcmBookableTariffModel bookableTariffModel) {
        List<McyTariffPackageModel> bookableTariffs = new ArrayList<>();
        if (bookableTariffModel.getItemVBO() != null && !bookableTariffModel.getItemVBO().isEmpty()) {
            // Only the first item's catalogue is read; catalogues of any further items are
            // ignored.
            List<ItemCatalogue> itemCatalogues = bookableTariffModel.getItemVBO().get(0).getItemCatalogues();
            if (itemCatalogues != null && !itemCatalogues.isEmpty()) {
                for (ItemCatalogue item : itemCatalogues) {
                    McyTariffPackageModel bookableTariffPackageModel = new McyTariffPackageModel();

                    if (item.getVlux() != null) {
                        bookableTariffPackageModel.setTitle(item.getVlux().getName());
                        bookableTariffPackageModel.setLongDescription(item.getVlux().getLongDescription());
                        bookableTariffPackageModel.setShortDescription(item.getVlux().getShortDescription());
                        bookableTariffPackageModel.setSocCode(item.getVlux().getKiasCode());
                    }

                    bookableTariffPackageModel.setCycleUnit(item.getCycleUnit());
                    bookableTariffPackageModel.setTariff(true);
                    bookableTariffPackageModel.setPrice(!StringUtils.isEmpty(item.getPrice()) ? Double.valueOf(item.getPrice()) : -1);
                    bookableTariffPackageModel.setType(item.getType());
                    // Same rule as for the booked package: a price of -1 (empty string) is never
                    // free.
                    bookableTariffPackageModel.setFree(bookableTariffPackageModel.getPrice() == 0.0);
                    bookableTariffPackageModel.setPrimaryOfferId(item.getPrimaryOfferId() != null ? item.getPrimaryOfferId() : "");
                    bookableTariffPackageModel.setCode(item.getCode());
                    bookableTariffPackageModel.setCycleValue(item.getCycleValue());
                    // A null recurring flag is treated as false.
                    bookableTariffPackageModel.setRecurring(item.getRecurringOffer() != null && item.getRecurringOffer());
                    // Every catalogue entry gets the fixed state "bookable", while booked and
                    // future packages copy their state from the plan.
                    bookableTariffPackageModel.setState("bookable");


                    bookableTariffs.add(bookableTariffPackageModel);
                }
            }
        }
        return bookableTariffs;
    }



}
