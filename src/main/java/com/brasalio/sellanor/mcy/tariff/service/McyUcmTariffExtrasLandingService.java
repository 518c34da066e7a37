/*
 * Fetches booked and bookable tariff extras in parallel and merges them into one landing model.
 * startService first asks the cache, because the constructor turns caching on, and hands a cached
 * model straight to onSuccess. Only on a cache miss does startTariffExtrasLandingService zip the
 * two service observables, so a result is built only after both have emitted.
 * buildTariffExtrasLandingServiceModel turns booked extras into a flat list read from the first
 * subscription only, and groups bookable extras into categories in the order each category is
 * first seen. Each build replaces the model kept in a field.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.mcy.home.service.McyTariffExtrasService;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffOptionsCategoryServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.mcy.tariff.model.McyUcmTariffExtrasLandingServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.api_model.McyBookableTariffExtrasItemCataloguesModel;
import com.brasalio.sellanor.mcy.tariff.model.api_model.McyBookableTariffExtrasModel;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.McyUcmBookedTariffExtrasModel;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.TariffOptionDetail;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class McyUcmTariffExtrasLandingService extends NilBaseService<McyUcmTariffExtrasLandingServiceModel> {

    /**
     * Replaced by each call to buildTariffExtrasLandingServiceModel; it holds the last merged
     * model and is not read anywhere else in this class.
     */
    private McyUcmTariffExtrasLandingServiceModel tariffExtrasLandingServiceModel;

    /**
     * Both extras services are set by injection after construction, so they are null until then;
     * startService must not run before injection.
     */
    @Inject
    McyTariffExtrasService tariffExtrasService;
    @Inject
    McyBookableTariffExtrasService bookableTariffExtrasService;

    /**
     * Turning caching on is what lets getCachedData in startService return a stored model instead
     * of starting both requests.
     */
    @Inject
    public McyUcmTariffExtrasLandingService() {
        cacheEnabled = true;
    }

    /**
     * The super call runs first, and isRefresh goes to getCachedData unchanged. A non-null cached
     * model ends the call with no network work; otherwise both requests are started.
     */
    @Override
    public void startService(@Nullable Object params, boolean isRefresh) {
        super.startService(params, isRefresh);

        McyUcmTariffExtrasLandingServiceModel cachedModel = getCachedData(isRefresh);

        if (cachedModel != null) {
            onSuccess(cachedModel);
        } else {
            startTariffExtrasLandingService();
        }
    }

    private void startTariffExtrasLandingService() {

        // Both child observables get the same map with TARIFF_FLOW set to true, and both get false
        // as their second argument whatever isRefresh was for this call.
        HashMap<String, Boolean> parameters = new HashMap<>();
        parameters.put("TARIFF_FLOW", true);

        Observable<McyUcmBookedTariffExtrasModel> tariffExtrasLandingObservable = tariffExtrasService.getObservable(parameters, false);
        Observable<McyBookableTariffExtrasModel> bookableTariffExtrasObservable = bookableTariffExtrasService.getObservable(parameters, false);

        // onNext passes the merged model to this service's onSuccess; _onError only forwards to
        // the base subscriber, so errors from either request or from building the model get the
        // base handling.
        BaseServiceSubscriber subscriber = new BaseServiceSubscriber<McyUcmTariffExtrasLandingServiceModel>(this) {
            @Override
            public void onNext(McyUcmTariffExtrasLandingServiceModel mcyUcmTariffExtrasLandingServiceModel) {
                McyUcmTariffExtrasLandingService.this.onSuccess(mcyUcmTariffExtrasLandingServiceModel);
            }

            @Override
            public void _onError(Throwable e) {
                super._onError(e);
            }
        };

        // Combine booked and bookable extras into a single landing model
        Observable
                .zip(tariffExtrasLandingObservable, bookableTariffExtrasObservable, (bookedExtras, bookableExtras) -> buildTariffExtrasLandingServiceModel(bookedExtras, bookableExtras))
                .subscribe(subscriber);
    }

    /**
     * Each null input is skipped and its setter never called, so the result can hold only booked
     * extras, only bookable categories, or neither.
     */
    private McyUcmTariffExtrasLandingServiceModel buildTariffExtrasLandingServiceModel(McyUcmBookedTariffExtrasModel bookedTariffExtrasModel, McyBookableTariffExtrasModel bookableTariffExtrasModel) {

        tariffExtrasLandingServiceModel = new McyUcmTariffExtrasLandingServiceModel();

        if (bookedTariffExtrasModel != null) {
            List<McyTariffPackageModel> bookedTariffPackageModelList = buildbookedtariffExtrasList(bookedTariffExtrasModel);
            tariffExtrasLandingServiceModel.setBookedTariffExtras(bookedTariffPackageModelList);
        }

        if (bookableTariffExtrasModel != null) {
            List<McyTariffOptionsCategoryServiceModel> bookableTariffOptionsServiceModelList = buildBookableTariffOptionsCategoryList(bookableTariffExtrasModel);
            tariffExtrasLandingServiceModel.setBookableTariffOptionsCategories(bookableTariffOptionsServiceModelList);
        }

        return tariffExtrasLandingServiceModel;
    }

    /**
     * Returns null, not an empty list, when the subscription path or the tariff option details are
     * missing. Only the first subscriptionVBO entry and its first subscription are read; any
     * further entries are ignored. An empty details list gives an empty list.
     */
    private List<McyTariffPackageModel> buildbookedtariffExtrasList(McyUcmBookedTariffExtrasModel model) {

        List<McyTariffPackageModel> tariffPackageModels = null;
        if (model != null && !isListEmptyNull(model.getSubscriptionVBO()))
            if (!isListEmptyNull(model.getSubscriptionVBO().get(0).getSubscriptions()) &&
                    model.getSubscriptionVBO().get(0).getSubscriptions().get(0).getCustomerProduct() != null &&
                    model.getSubscriptionVBO().get(0).getSubscriptions().get(0).getCustomerProduct().getTariffOptionDetails() != null) {
                tariffPackageModels = new ArrayList<>();

                for (TariffOptionDetail tariffOptionDetails : model.getSubscriptionVBO().get(0).getSubscriptions().get(0).getCustomerProduct().getTariffOptionDetails()) {

                    McyTariffPackageModel mcyTariffPackageModel = new McyTariffPackageModel();

                    // Without vlux the title, descriptions and soc code stay unset, but the item
                    // is still added to the list.
                    if (tariffOptionDetails.getVlux()!=null) {
                        mcyTariffPackageModel.setTitle(tariffOptionDetails.getVlux().getName());
                        mcyTariffPackageModel.setLongDescription(tariffOptionDetails.getVlux().getLong_description());
                        mcyTariffPackageModel.setShortDescription(tariffOptionDetails.getVlux().getShort_description());
                        mcyTariffPackageModel.setSocCode(tariffOptionDetails.getVlux().getKias_code());
                    }

                    // A null or empty price becomes -1, so free is true only for an explicit zero.
                    // For example, "0.00" parses to 0.0 and marks the extra free, while "" gives
                    // -1 and not free. A non-numeric string makes parseDouble throw inside the zip
                    // function, and that ends the stream with an error sent to the subscriber.
                    mcyTariffPackageModel.setPrice(!StringUtils.isEmpty(tariffOptionDetails.getPrice())? Double.parseDouble(tariffOptionDetails.getPrice()) : -1);
                    mcyTariffPackageModel.setFree(mcyTariffPackageModel.getPrice() == 0);
                    mcyTariffPackageModel.setState(tariffOptionDetails.getPackageLocalStatus());
                    mcyTariffPackageModel.setCategoryId(tariffOptionDetails.getCategory());
                    mcyTariffPackageModel.setType(tariffOptionDetails.getType());
                    mcyTariffPackageModel.setOfferInstId(tariffOptionDetails.getOfferInstCode());
                    mcyTariffPackageModel.setTariff(false);
                    // A null recurring flag counts as false.
                    mcyTariffPackageModel.setRecurring(tariffOptionDetails.getRecurringOffer()!=null? tariffOptionDetails.getRecurringOffer() : false);

                    // A status of cancelledInFuture forces cancelable to false whatever the
                    // response flag says; any other status uses the flag, with null read as false.
                    if ("cancelledInFuture".equals(tariffOptionDetails.getPackageLocalStatus())) {
                        mcyTariffPackageModel.setCancelable(false);
                    } else {
                        mcyTariffPackageModel.setCancelable(tariffOptionDetails.getCancelable()!=null? tariffOptionDetails.getCancelable() : false);
                    }

                    mcyTariffPackageModel.setCode(tariffOptionDetails.getCode());

                    // Each date is parsed only when present, using the yyyy-MM-dd pattern and the
                    // app locale; absent dates leave the matching model field unset.
                    if (tariffOptionDetails.getStartDate() != null)
                        mcyTariffPackageModel.setStartDate(DateUtils.stringToDate(tariffOptionDetails.getStartDate(), "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
                    if (tariffOptionDetails.getCancelationDate() != null)
                        mcyTariffPackageModel.setCancellationDate(DateUtils.stringToDate(tariffOptionDetails.getCancelationDate(), "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
                    if (tariffOptionDetails.getEndDate() != null)
                        mcyTariffPackageModel.setEndDate(DateUtils.stringToDate(tariffOptionDetails.getEndDate(), "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));

                    mcyTariffPackageModel.setPrimaryOfferId(tariffOptionDetails.getPrimaryOfferId());

                    tariffPackageModels.add(mcyTariffPackageModel);
                }
            }

        return tariffPackageModels;
    }

    /**
     * Never returns null: a missing item catalogue path gives an empty list. Each catalogue item
     * is filed under its vlux bookable option category. Items with no vlux, or with a null or
     * empty category, are built but never stored, so they do not appear in the result.
     */
    private List<McyTariffOptionsCategoryServiceModel> buildBookableTariffOptionsCategoryList(McyBookableTariffExtrasModel bookableTariffExtrasModel) {
        LinkedHashMap<String,McyTariffOptionsCategoryServiceModel> bookableTariffsOptions = new LinkedHashMap<>();
        if (bookableTariffExtrasModel != null && !isListEmptyNull(bookableTariffExtrasModel.getItemVBO()) && bookableTariffExtrasModel.getItemVBO().get(0).getItemCatalogues() != null) {
            for (McyBookableTariffExtrasItemCataloguesModel bookableTariffExtrasItemCataloguesModel : bookableTariffExtrasModel.getItemVBO().get(0).getItemCatalogues()) {

                McyTariffPackageModel mcyTariffPackageModel = new McyTariffPackageModel();

                if (bookableTariffExtrasItemCataloguesModel.getVlux() != null){
                    mcyTariffPackageModel.setTitle(bookableTariffExtrasItemCataloguesModel.getVlux().getName());
                    mcyTariffPackageModel.setSocCode(bookableTariffExtrasItemCataloguesModel.getVlux().getKias_code());
                    mcyTariffPackageModel.setLongDescription(bookableTariffExtrasItemCataloguesModel.getVlux().getLong_description());
                    mcyTariffPackageModel.setShortDescription(bookableTariffExtrasItemCataloguesModel.getVlux().getShort_description());
                    mcyTariffPackageModel.setType(bookableTariffExtrasItemCataloguesModel.getType());


                    String title = bookableTariffExtrasItemCataloguesModel.getVlux().getBookableOptionCategory();
                    if (!StringUtils.isNullEmpty(title)) {
                        // The package model goes into the map by reference before its price, state
                        // and other fields are set below, so those later setters still reach the
                        // stored entry.
                        addTariffOptionToMap(title, mcyTariffPackageModel, bookableTariffsOptions);
                    }
                }
                mcyTariffPackageModel.setPrice(!StringUtils.isEmpty(bookableTariffExtrasItemCataloguesModel.getPrice()) ? Double.parseDouble(bookableTariffExtrasItemCataloguesModel.getPrice()) : -1);
                mcyTariffPackageModel.setFree(mcyTariffPackageModel.getPrice() == 0);
                // Every bookable extra gets the fixed state "bookable"; booked extras take their
                // state from the response instead.
                mcyTariffPackageModel.setState("bookable");
                mcyTariffPackageModel.setCategoryId(bookableTariffExtrasItemCataloguesModel.getCategory());
                mcyTariffPackageModel.setTariff(false);
                mcyTariffPackageModel.setRecurring(bookableTariffExtrasItemCataloguesModel.getRecurringOffer());
                mcyTariffPackageModel.setCode(bookableTariffExtrasItemCataloguesModel.getCode());
            }
        }


        return getTariffOptionsCategoriesList(bookableTariffsOptions);
    }
    /**
     * Copies the map values into a list in iteration order, which for this LinkedHashMap is the
     * order each category was first added. A null or empty map gives an empty list.
     */
    private List<McyTariffOptionsCategoryServiceModel> getTariffOptionsCategoriesList(LinkedHashMap<String,
            McyTariffOptionsCategoryServiceModel> bookableTariffOptions){
        List<McyTariffOptionsCategoryServiceModel> list = new ArrayList<>();
        if (bookableTariffOptions != null && bookableTariffOptions.size() > 0){
            for (Map.Entry<String, McyTariffOptionsCategoryServiceModel> value : bookableTariffOptions.entrySet()){
                list.add(value.getValue());
            }
        }
        return list;
    }

    /**
     * The first item of a category creates a category model whose title and code are both the
     * category string; later items with the same category are appended to that model's options.
     * For example, items in categories A, B, A produce two categories: A with two options, then B
     * with one.
     */
    private void addTariffOptionToMap(String category, McyTariffPackageModel mcyTariffPackageModel, LinkedHashMap<String,McyTariffOptionsCategoryServiceModel> bookableTariffOptions) {

        if (bookableTariffOptions.containsKey(category))
            bookableTariffOptions.get(category).getBookableTariffOptions().add(mcyTariffPackageModel);
        else {
            McyTariffOptionsCategoryServiceModel mcyServiceModel = new McyTariffOptionsCategoryServiceModel();
            mcyServiceModel.setTitle(category);
            mcyServiceModel.setCode(category);
            mcyServiceModel.getBookableTariffOptions().add(mcyTariffPackageModel);
            bookableTariffOptions.put(category,mcyServiceModel);
        }
    }

    /**
     * Null and zero size count alike, so callers read get(0) only after this returns false.
     */
    private boolean isListEmptyNull(List list) {
        return list == null || list.size() == 0;
    }

}
