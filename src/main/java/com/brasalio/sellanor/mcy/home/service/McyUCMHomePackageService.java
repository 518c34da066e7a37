/*
 * Builds the home-screen package list. It waits for the master config and keeps its misc config,
 * then zips three child services (unbilled usage, booked tariff plan, booked tariff extras) into
 * one McyHomePackageFilterModel that is delivered through onSuccess. The tariff and extras
 * responses are first reduced to a code-to-PackageState map in stateArrayMap.
 * constructPackageModel then reads that map while each usage group from the unbilled response
 * becomes an aggregated entry and, for multi-usage groups, its single packages. Each entry is then
 * formatted for display (units, progress bar, usage text, expiry label) and given a plus-button
 * state. The building methods read vfMiscConfigModel, so it has to be stored before a build
 * starts.
 */
package com.brasalio.sellanor.mcy.home.service;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.MenuConfigEligibilityKt;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.McyUnbilledModel;
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.UsageAccountsItem;
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.UsageGroupItem;
import com.brasalio.sellanor.mcy.home.apiModel.unbilledUsage.UsageItem;
import com.brasalio.sellanor.mcy.home.model.McyHomePackageFilterModel;
import com.brasalio.sellanor.mcy.home.model.McyPackageServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.McyUcmBookedTariffExtrasModel;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.Subscription;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.SubscriptionVBO;
import com.brasalio.sellanor.mcy.tariff.model.mcy_ucm_booked_tariff_extras_models.TariffOptionDetail;
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.McyBookedTariffPlansModel;
import com.brasalio.sellanor.mcy.tariff.model.tariffplan.SubscriptionsItem;
import com.brasalio.sellanor.mcy.tariff.service.McyTariffPlansService;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonNavigationState;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonState;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Builds one McyHomePackageFilterModel per master config emission and reports it through the
 * BaseService success path.
 */
public class McyUCMHomePackageService extends BaseService<McyHomePackageFilterModel> {

    /**
     * Each non-null emission from this observable stores the misc config and starts a new package
     * build.
     */
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;
    @Inject
    McyUnbilledUsageService mcyUnbilledUsageService;
    @Inject
    McyTariffPlansService mcyTariffPlansService;
    @Inject
    McyTariffExtrasService mcyUcmBookedTariffExtraService;

    /**
     * Maps a tariff or extra code to its display state. It is rebuilt at the start of each build
     * and read by constructPackageModel, so it has to be filled before any usage item is
     * converted.
     */
    private SimpleArrayMap<String, VfPackageServiceModel.PackageState> stateArrayMap;

    /**
     * Holds the misc part of the latest master config. It supplies the usage-group blacklist, the
     * prepaid data identifier and the home plus-button feature settings.
     */
    private VfMiscConfigModel vfMiscConfigModel;

    @Inject
    public McyUCMHomePackageService() {
    }

    @Override
    public void startService(Object request, boolean isRefresh) {
        // The base service is started before the config subscription. The subscriber is bound to
        // this service, and later results and errors are reported through it.
        super.startService(request, isRefresh);
        BaseServiceSubscriber<VfMasterConfigModel> subscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                // A null config is ignored, so no build starts and the stored misc config stays as
                // it was.
                if (vfMasterConfigModel != null) {
                    McyUCMHomePackageService.this.vfMiscConfigModel = vfMasterConfigModel.getMiscConfigModel();
                    McyUCMHomePackageService.this.startHomePackageService();
                }
            }
        };

        masterConfigModelObservable.subscribe(subscriber);
    }

    /**
     * Registers the three child services and requests each with the same map. Observable.zip waits
     * until each source has emitted, then passes one item from each to the combiner. The combined
     * model goes to onSuccess.
     */
    private void startHomePackageService() {
        BaseServiceSubscriber<McyHomePackageFilterModel> familyPackageObserver = new BaseServiceSubscriber<McyHomePackageFilterModel>(this) {
            @Override
            public void onNext(McyHomePackageFilterModel vfHomePackageFilterModel) {
                McyUCMHomePackageService.this.onSuccess(vfHomePackageFilterModel);
            }
        };

        Map<String, Object> requestMap = new HashMap<>();
        // The same HOME_FLOW flag map is passed to all three children.
        requestMap.put("HOME_FLOW", Boolean.TRUE);

        addChild(mcyUnbilledUsageService);
        addChild(mcyTariffPlansService);
        addChild(mcyUcmBookedTariffExtraService);

        Observable<McyUnbilledModel> v3BalanceAndUsagePackageObservable = mcyUnbilledUsageService.getObservable(requestMap, true);
        Observable<SubscriptionsItem> bookedTariffPlansModelObservable = mcyTariffPlansService.getObservable(requestMap, true);
        Observable<McyUcmBookedTariffExtrasModel> ucmBookedTariffExtrasModelObservable = mcyUcmBookedTariffExtraService.getObservable(requestMap, true);

        // On an error, each source hands the error to handleError as a BaseErrorModel and then
        // subscribes again to the same observable, so the zip waits for that source instead of
        // ending.
        Observable.zip(
                v3BalanceAndUsagePackageObservable.onErrorResumeNext(throwable -> {
                    handleError(((BaseErrorModel) throwable), null);
                    return v3BalanceAndUsagePackageObservable;
                }), bookedTariffPlansModelObservable.onErrorResumeNext(throwable -> {
                    handleError(((BaseErrorModel) throwable), null);
                    return bookedTariffPlansModelObservable;
                })
                , ucmBookedTariffExtrasModelObservable.onErrorResumeNext(throwable -> {
                    handleError(((BaseErrorModel) throwable), null);
                    return ucmBookedTariffExtrasModelObservable;
                }),
                (Function3<McyUnbilledModel, SubscriptionsItem, McyUcmBookedTariffExtrasModel, McyHomePackageFilterModel>)
                        (mcyUnbilledModel, bookedTariffPlansModel, ucmBookedTariffExtrasModel) -> {
                            // The combiner only runs the builder when every nested object it
                            // dereferences is present. Otherwise it returns null.
                            if (isResponseValid(mcyUnbilledModel, bookedTariffPlansModel, ucmBookedTariffExtrasModel)) {
                                return getMcyHomePackageFilterModel(mcyUnbilledModel, bookedTariffPlansModel, ucmBookedTariffExtrasModel);
                            }
                            return null;
                        }).subscribe(familyPackageObserver);
    }

    /**
     * Checks exactly the paths that later code reads without its own checks: the tariff details,
     * the first subscription of the first subscription VBO together with its customer product, and
     * the usage accounts list. Only index 0 of those lists is checked, because only index 0 is
     * read.
     */
    private boolean isResponseValid(McyUnbilledModel mcyUnbilledModel,
                                    SubscriptionsItem bookedTariffPlansModel,
                                    McyUcmBookedTariffExtrasModel ucmBookedTariffExtrasModel) {
        return bookedTariffPlansModel != null && mcyUnbilledModel != null &&
                ucmBookedTariffExtrasModel != null &&
                bookedTariffPlansModel.getCustomerProduct() != null &&
                bookedTariffPlansModel.getCustomerProduct().getTariffDetails() != null &&
                ucmBookedTariffExtrasModel.getSubscriptionVBO() != null &&
                ucmBookedTariffExtrasModel.getSubscriptionVBO().size() != 0 &&
                ucmBookedTariffExtrasModel.getSubscriptionVBO().get(0).getSubscriptions() != null &&
                ucmBookedTariffExtrasModel.getSubscriptionVBO().get(0).getSubscriptions().size() != 0 &&
                ucmBookedTariffExtrasModel.getSubscriptionVBO().get(0).getSubscriptions().get(0) != null &&
                ucmBookedTariffExtrasModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getCustomerProduct() != null &&
                mcyUnbilledModel.getServiceUsageVBO() != null &&
                mcyUnbilledModel.getServiceUsageVBO().getUsageAccounts() != null;
    }

    /**
     * Output order follows the response. For each account and each usage group, the aggregated
     * entry comes first, then that group's single packages when the group has more than one usage.
     * The state map is rebuilt first because constructPackageModel looks up states in it.
     */
    private McyHomePackageFilterModel getMcyHomePackageFilterModel(McyUnbilledModel homePackageModel,
                                                                   SubscriptionsItem tariffPlansModel,
                                                                   McyUcmBookedTariffExtrasModel extrasApiResponse) {
        stateArrayMap = extractAllPackageStatusFromApis(tariffPlansModel, extrasApiResponse);

        ArrayList<McyPackageServiceModel> mvfPackageServiceModelList = new ArrayList<>();
        List<UsageAccountsItem> usageAccounts = homePackageModel.getServiceUsageVBO().getUsageAccounts();

        if (usageAccounts != null) {
            for (UsageAccountsItem usageAccountsItem : usageAccounts) {

                List<UsageGroupItem> usageGroup = usageAccountsItem.getUsageGroup();
                if (usageGroup != null) {
                    // The loop variable is the index of the current usage group within this
                    // account.
                    for (int numberOfAggregatedPackages = 0; numberOfAggregatedPackages < usageGroup.size(); numberOfAggregatedPackages++) {
                        // Groups whose container is on the configured blacklist produce no entries
                        // at all.
                        if (!isUsageGroupValid(usageGroup.get(numberOfAggregatedPackages).getContainer())) {
                            continue;
                        }
                        McyPackageServiceModel aggregatedPackage = constructAggregatedPackage(usageGroup.get(numberOfAggregatedPackages));
                        // A null result means the group has several usages but no aggregate data.
                        // Such a group is skipped together with its single packages.
                        if (aggregatedPackage == null) {
                            continue;
                        }
                        mvfPackageServiceModelList.add(aggregatedPackage);

                        // This is the same object as aggregatedPackage. It is changed in place
                        // after being added.
                        McyPackageServiceModel currentModel = mvfPackageServiceModelList.get(mvfPackageServiceModelList.size() - 1);

                        // groups with several usages are followed by their single packages
                        if (usageGroup.get(numberOfAggregatedPackages).getUsage().size() > 1) {
                            // This list is not empty here, since reaching this line needs more
                            // than one usage and a non-null aggregate. The group state then
                            // becomes InActive only if every single package is InActive, and
                            // Booked otherwise. This replaces the Booked value set while the
                            // aggregate was built.
                            List<McyPackageServiceModel> params = constructPackages(usageGroup.get(numberOfAggregatedPackages));

                            // formatPackage already ran on the aggregate while it was still
                            // Booked. The state is changed only now, which is why the progress
                            // reset below is repeated for an InActive aggregate.
                            currentModel.setPackageState(getAggregatedState(params));
                            // The aggregate of a multi-usage group shows no expiry text. Its
                            // single packages carry their own dates.
                            currentModel.setFormattedExpiryDate("");
                            mvfPackageServiceModelList.addAll(params);

                        }
                        // Recomputed because the state may have just changed. For example, an
                        // aggregate whose sub-packages are all InActive is hidden from home.
                        currentModel.setShowInHome(checkIsShownInHome(currentModel));
                        if (VfPackageServiceModel.PackageState.InActive.equals(currentModel.getPackageState())) {
                            // Progress 0 of max 1 draws an empty bar, matching what formatPackage
                            // does for InActive packages.
                            currentModel.setProgress(0F);
                            currentModel.setMax(1F);
                        }
                    }
                }
            }
        }

        // Plus-button state is set on every entry, aggregated and single, before the model is
        // wrapped.
        updatePlusButton(mvfPackageServiceModelList);
        return new McyHomePackageFilterModel(mvfPackageServiceModelList, true);
    }

    private void updatePlusButton(ArrayList<McyPackageServiceModel> mvfPackageServiceModelList) {
        // The button is enabled only when the feature exists and is switched on, and the logged
        // user passes the customer-type eligibility check.
        boolean isPlusButtonEnabled = vfMiscConfigModel != null &&
                vfMiscConfigModel.getFeatures() != null &&
                vfMiscConfigModel.getFeatures().getHomePlusButton() != null &&
                vfMiscConfigModel.getFeatures().getHomePlusButton().isEnable() &&
                MenuConfigEligibilityKt.isEligiblePlan(vfMiscConfigModel.getFeatures().getHomePlusButton().getEligibleCustomerTypes()
                        , null
                        , null
                        , VfLoggedUserManager.getLoggedUserModel()
                        , vfMiscConfigModel.getFeatures().getHomePlusButton().isEnable());
        for (McyPackageServiceModel item : mvfPackageServiceModelList) {

            // When the button is disabled, the plus-button fields are left at whatever the model
            // already holds.
            if (isPlusButtonEnabled) {
                item.setPlusButtonState(VfPackagePlusButtonState.NORMAL);
                item.setVfPackagePlusButtonNavigationState(VfPackagePlusButtonNavigationState.PRE_PAID_TARIFF);
                item.setShowPlusForTablet(true);
            }

            // This check runs after the enabled branch and does not depend on it. A low package is
            // marked EXCEEDING even when it was just set to NORMAL.
            if (isRemainingIsLessOrEqualTenPercent(item)) {
                item.setPlusButtonState(VfPackagePlusButtonState.EXCEEDING);
            }
        }
    }

    /**
     * Flat packages never count as low.
     */
    private boolean isRemainingIsLessOrEqualTenPercent(McyPackageServiceModel item) {
        if (item.isFlat()) {
            return false;
        }
        // For example, remaining 80 of total 1000 gives 8, which is at most 10, so the entry is
        // marked EXCEEDING. Remaining 200 of 1000 gives 20, which is not.
        double percentage = item.getRemaining() / item.getTotal() * 100;
        return percentage <= 10;
    }

    private VfPackageServiceModel.PackageState getAggregatedState(List<McyPackageServiceModel> params) {
        // An empty list also yields InActive, because the loop finds no active entry.
        if (isAllSubPackagesInActive(params)) {
            return VfPackageServiceModel.PackageState.InActive;
        }
        return VfPackageServiceModel.PackageState.Booked;
    }

    private boolean isAllSubPackagesInActive(List<McyPackageServiceModel> params) {
        for (int j = 0; j < params.size(); j++) {
            if (!VfPackageServiceModel.PackageState.InActive.equals(params.get(j).getPackageState())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Entries are written in order: current tariff, then future tariff, then extras. An extra with
     * the same code as a tariff overwrites the tariff's state, because putAll runs last.
     */
    private SimpleArrayMap<String, VfPackageServiceModel.PackageState> extractAllPackageStatusFromApis(SubscriptionsItem bookedTariffPlansModel,
                                                                                                       McyUcmBookedTariffExtrasModel ucmBookedTariffExtrasModel) {

        SimpleArrayMap<String, VfPackageServiceModel.PackageState> statusMap = new ArrayMap<>();

        McyBookedTariffPlansModel tariffPlan = bookedTariffPlansModel.getCustomerProduct().getTariffDetails();
        // The current tariff's state comes from its local status string.
        statusMap.put(tariffPlan.getCode(), getPackageState(tariffPlan.getPackageLocalStatus()));

        McyBookedTariffPlansModel futureTariffPlan = bookedTariffPlansModel.getCustomerProduct().getFutureTariff();
        if (futureTariffPlan != null) {
            // A future tariff is always marked BookedInFuture, whatever status it reports.
            statusMap.put(futureTariffPlan.getCode(), VfPackageServiceModel.PackageState.BookedInFuture);
        }

        // isResponseValid has already guaranteed that everything up to the customer product
        // exists. Only the option list itself may be null here.
        List<TariffOptionDetail> tariffOptionDetails = ucmBookedTariffExtrasModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getCustomerProduct().getTariffOptionDetails();
        if (tariffOptionDetails != null) {
            statusMap.putAll(extractStatesFromExtras(tariffOptionDetails));
        }
        return statusMap;
    }

    private SimpleArrayMap<String, VfPackageServiceModel.PackageState> extractStatesFromExtras(List<TariffOptionDetail> tariffOptionDetails) {
        SimpleArrayMap<String, VfPackageServiceModel.PackageState> map = new ArrayMap<>();
        for (TariffOptionDetail tariffOptionDetail : tariffOptionDetails) {
            // Extras without Vlux data are left out, so usages with their codes get a null state.
            // If an extra code repeats, the later entry wins.
            if (tariffOptionDetail.getVlux() != null) {
                map.put(tariffOptionDetail.getCode(), getPackageState(tariffOptionDetail.getPackageLocalStatus()));
            }
        }
        return map;
    }

    private VfPackageServiceModel.PackageState getPackageState(String packageState) {
        // The match is exact and case-sensitive. For example, "Active" falls through to Booked, as
        // does any unknown status. A null status throws NullPointerException, as a switch on a
        // null String does.
        switch (packageState) {
            case "active":
                return VfPackageServiceModel.PackageState.Booked;
            case "sleeping":
                return VfPackageServiceModel.PackageState.InActive;
            case "NearlyExpired":
                return VfPackageServiceModel.PackageState.AboutToBeExpired;
            case "cancelledInFuture":
                return VfPackageServiceModel.PackageState.CanceledInFuture;
        }
        return VfPackageServiceModel.PackageState.Booked;
    }

    private List<McyPackageServiceModel> constructPackages(UsageGroupItem usageGroupItem) {
        // An empty list is returned when the group, its aggregate or its usage list is missing.
        if (usageGroupItem == null || usageGroupItem.getVluxgateAgg() == null || usageGroupItem.getUsage() == null) {
            return CollectionsKt.emptyList();
        }

        List<UsageItem> usage = usageGroupItem.getUsage();

        ArrayList<McyPackageServiceModel> packageList = new ArrayList<>();
        // One model per usage item, in response order.
        for (UsageItem usageItem : usage) {
            packageList.add(constructPackageModel(usageItem));
        }

        return packageList;
    }

    /**
     * Builds a single package entry from one usage item. Dates are read as yyyy-MM-dd and shown as
     * dd.MM.yyyy. The state comes from stateArrayMap, and the amounts are parsed from strings.
     */
    private McyPackageServiceModel constructPackageModel(UsageItem usageItem) {
        McyPackageServiceModel model = new McyPackageServiceModel();

        model.setPackageType(McyPackageServiceModel.PackageType.Package);
        model.setFlat(usageItem.isFlat());
        model.setIsTariff(false);
        model.setShowInQuickCheck(true);

        Date startDate = DateUtils.stringToDate(usageItem.getStartDate(), "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
        model.setStartDate(startDate);

        Date expirationDate = DateUtils.stringToDate(usageItem.getEndDate(), "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
        model.setExpiryDate(expirationDate);

        String date = DateUtils.dateStrToString(usageItem.getEndDate(), "dd.MM.yyyy", "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
        model.setFormattedExpiryDate(date);

        String formattedStartDate = DateUtils.dateStrToString(usageItem.getStartDate(), "dd.MM.yyyy", "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
        model.setFormattedStartDate(formattedStartDate);

        model.setRoaming(usageItem.isRoaming());


        // Without Vlux data, the code, title, state and type stay unset and the item is not
        // treated as data.
        if (usageItem.getVlux() != null) {
            model.setIsInternet(isData(usageItem.getVlux().getUnitOfMeasure()));
            String longDescription = usageItem.getVlux() == null || StringUtils.isNullEmpty(usageItem.getVlux().getLongDescription()) ? "" : usageItem.getVlux().getLongDescription();
            // The key joins the offer instance code, the usage code and the long description with
            // no separator. A missing description adds nothing.
            model.setStorageKey(usageItem.getOfferInstCode() + usageItem.getCode() + longDescription);
            // SimpleArrayMap.get returns null for a code that has no mapping, so such a package
            // has no state.
            model.setPackageState(stateArrayMap.get(usageItem.getCode()));
            model.setCode(usageItem.getCode());
            model.setTitle(usageItem.getVlux().getShortDescription());
            model.setDescription(usageItem.getVlux().getShortDescription());
            model.setTotalUnit(usageItem.getVlux().getUnitOfMeasure());
            model.setType(getType(usageItem.getVlux().getUnitOfMeasure()));
        }

        // Non-roaming data amounts are rounded to the nearest whole number, while all others are
        // truncated. For example, "1536.7" becomes 1537 for data but 1536 for voice. A null or
        // non-numeric amount string throws from Double.parseDouble.
        if (model.isInternet() && !model.isRoaming()) {
            model.setRemaining(Math.round(Double.parseDouble(usageItem.getRemaining())));
            model.setUsed(Math.round(Double.parseDouble(usageItem.getUsed())));
            model.setTotal(Math.round(Double.parseDouble(usageItem.getTotal())));
        } else {
            model.setRemaining((int) Double.parseDouble(usageItem.getRemaining()));
            model.setUsed((int) Double.parseDouble(usageItem.getUsed()));
            model.setTotal((int) Double.parseDouble(usageItem.getTotal()));
        }
        // Entries of type Package are never shown on home, so this is false for every single
        // package.
        model.setShowInHome(checkIsShownInHome(model));
        formatPackage(model);
        return model;
    }

    /**
     * Builds the entry that stands for a whole usage group. For a single-usage group, the one
     * usage model is reused and retyped as a notice. For a multi-usage group, a new model is built
     * from the aggregate totals. It returns null when neither case applies.
     */
    private McyPackageServiceModel constructAggregatedPackage(UsageGroupItem usageGroupItem) {
        if (usageGroupItem != null) {
            McyPackageServiceModel model;
            if (usageGroupItem.getUsage().size() == 1) {
                // This model went through constructPackageModel as a Package, so its showInHome
                // was false. The caller recomputes it after the type changes.
                model = constructPackageModel(usageGroupItem.getUsage().get(0));
                model.setPackageType(McyPackageServiceModel.PackageType.AggregatedSubCategoryNotice);
                return model;
            }
            if (usageGroupItem.getVluxgateAgg() != null) {
                model = new McyPackageServiceModel();
                // The key is the aggregate's code, a space, then the container name.
                model.setStorageKey(usageGroupItem.getVluxgateAgg().getKiasCode() + " " + usageGroupItem.getContainer());
                model.setCode(usageGroupItem.getVluxgateAgg().getKiasCode());
                model.setTitle(usageGroupItem.getVluxgateAgg().getShortDscription());
                // This is a starting value only. The caller replaces it with the state derived
                // from the sub-packages.
                model.setPackageState(VfPackageServiceModel.PackageState.Booked);
                model.setDescription(usageGroupItem.getVluxgateAgg().getShortDscription());
                model.setTotalUnit(usageGroupItem.getVluxgateAgg().getUnitOfMeasure());
                model.setFlat(usageGroupItem.containsFlatPackage());
                model.setType(getType(usageGroupItem.getVluxgateAgg().getUnitOfMeasure()));
                model.setIsInternet(isData(usageGroupItem.getVluxgateAgg().getUnitOfMeasure()));
                model.setPackageType(McyPackageServiceModel.PackageType.AggregatedSubCategory);
                // Roaming only when the indicator is exactly the string "1".
                model.setRoaming(usageGroupItem.getVluxgateAgg().getRoamingIndicator().equals("1"));
                if (model.isInternet() && !model.isRoaming()) {
                    // Same rule as for single packages: non-roaming data is rounded, and other
                    // amounts are cut to their whole part by intValue.
                    model.setRemaining(Math.round(usageGroupItem.getVluxgateAgg().getAggregateRemaining().doubleValue()));
                    model.setUsed(Math.round(usageGroupItem.getVluxgateAgg().getAggregateUsed().doubleValue()));
                    model.setTotal(Math.round(usageGroupItem.getVluxgateAgg().getAggregateTotal().doubleValue()));
                } else {
                    model.setRemaining(usageGroupItem.getVluxgateAgg().getAggregateRemaining().intValue());
                    model.setUsed(usageGroupItem.getVluxgateAgg().getAggregateUsed().intValue());
                    model.setTotal(usageGroupItem.getVluxgateAgg().getAggregateTotal().intValue());
                }
                model.setIsTariff(false);
                model.setShowInQuickCheck(true);

                model.setShowInHome(checkIsShownInHome(model));
                // Sets a day count only when an expiry date is present on the model.
                handleTimeToExpiry(model);
                formatPackage(model);
                return model;
            }
        }
        return null;
    }

    /**
     * Fills the display fields from the numeric ones. The order matters: units, then formatted
     * numbers, then flat text, then progress, then the type and expiry labels. InActive packages
     * only get an empty bar.
     */
    private void formatPackage(McyPackageServiceModel packageServiceModel) {
        if (packageServiceModel.isInternet()) {

            if (packageServiceModel.getTotalUnit() != null) {
                packageServiceModel.setTotalUnit(packageServiceModel.getTotalUnit());
                packageServiceModel.setRemainingUnit(packageServiceModel.getTotalUnit());
                packageServiceModel.setUsedUnit(packageServiceModel.getTotalUnit());
                packageServiceModel.setTypeDescription(packageServiceModel.getTotalUnit());
            }
        }

        // Amounts are cut to whole numbers for display. For example, 12.9 is shown as "12".
        packageServiceModel.setUsedFormatted(Integer.toString((int) packageServiceModel.getUsed()));
        packageServiceModel.setRemainingFormatted(Integer.toString((int) packageServiceModel.getRemaining()));
        packageServiceModel.setTotalFormatted(Integer.toString((int) packageServiceModel.getTotal()));

        // Flat packages show "Flat" in place of the amounts.
        if (packageServiceModel.isFlat()) {
            packageServiceModel.setUsageDescription("Flat");
            packageServiceModel.setProgressText("Flat");
        }

        if (VfPackageServiceModel.PackageState.InActive.equals(packageServiceModel.getPackageState())) {
            packageServiceModel.setProgress(0F);
            packageServiceModel.setMax(1F);
        } else {
            // A flat package draws a full bar, 100 of 100.
            if (packageServiceModel.isFlat()) {
                packageServiceModel.setProgress(100F);
                packageServiceModel.setMax(100F);
            } else {
                if (packageServiceModel.isInternet()) {
                    // This runs after the formatted strings are set and before the usage text
                    // reads them, so the text uses whatever values dataMBToGB leaves.
                    packageServiceModel.dataMBToGB();
                }

                if (packageServiceModel.getRemainingFormatted() != null && packageServiceModel.getTotalFormatted() != null) {
                    // The text is the remaining amount, the localized out-of label and the total,
                    // separated by spaces.
                    packageServiceModel.setUsageDescription(packageServiceModel.getRemainingFormatted() + " " +
                            context.getString(R.string.mvf_quickcheck_out_of_label) + " " + packageServiceModel.getTotalFormatted());
                }

                // The bar's maximum is the total and its fill is the remaining amount, so a full
                // bar means nothing has been used yet.
                packageServiceModel.setMax((float) packageServiceModel.getTotal());
                packageServiceModel.setProgress((float) packageServiceModel.getRemaining());
                packageServiceModel.setProgressText(packageServiceModel.getRemainingFormatted());
                packageServiceModel.setMaxText(packageServiceModel.getTotalFormatted());
            }

            // The unit of measure is the default type label. Data entries replace it with the
            // localized data label.
            packageServiceModel.setTypeDescription(packageServiceModel.getTotalUnit());
            if (packageServiceModel.isInternet()) {
                packageServiceModel.setTypeDescription(getContext().getResources().getString(R.string.vf_package_type_data));
            }

            if (packageServiceModel.getTimeToExpiryUnit() != null && packageServiceModel.getTimeToExpiryUnit().equals(McyPackageServiceModel.TimeUnit.Day)) {
                // Zero days uses the no-days text. Any other count is formatted into the days
                // text, so 3 days fills that string with "3".
                if (packageServiceModel.getTimeToExpiry() == 0) {
                    packageServiceModel.setFormattedExpiryDate(context.getString(R.string.mcy_quickcheck_about_toexpire_no_days));
                } else {
                    packageServiceModel.setFormattedExpiryDate(context.getString(R.string.mcy_quickcheck_about_toexpire_days, packageServiceModel.getTimeToExpiry() + ""));
                }
            } else if (VfPackageServiceModel.PackageState.InActive.equals(packageServiceModel.getPackageState())) {
                packageServiceModel.setShowInHome(false);
                packageServiceModel.setFormattedExpiryDate(getContext().getString(R.string.mcy_quickcheck_passive_label));

                if (packageServiceModel.getExpiryDate() == null) {
                    packageServiceModel.setFormattedExpiryDate(" ");
                }

            } else if (packageServiceModel.getFormattedExpiryDate() != null) {
                // A formatted date is kept only when a parsed expiry date exists. Otherwise a
                // single space is shown.
                if (packageServiceModel.getExpiryDate() != null) {
                    packageServiceModel.setFormattedExpiryDate(packageServiceModel.getFormattedExpiryDate());
                } else {
                    packageServiceModel.setFormattedExpiryDate(" ");
                }
            }
        }

    }

    // usage groups whose container is on the prepaid blacklist are skipped
    private boolean isUsageGroupValid(String container) {
        // An empty container, or a missing identifiers list, always counts as valid. Otherwise the
        // container is compared case-insensitively with each entry of
        // getPrepaidUsageGroupBlackList.
        if (!StringUtils.isEmpty(container) && vfMiscConfigModel.getMiscIdentifiersList() != null) {
            ArrayList<String> whiteList = vfMiscConfigModel.getMiscIdentifiersList().getPrepaidUsageGroupBlackList();
            for (int i = 0; i < whiteList.size(); i++) {
                if (container.equalsIgnoreCase(whiteList.get(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private void handleTimeToExpiry(McyPackageServiceModel packageServiceModel) {
        Date today = new Date();

        if (packageServiceModel.getExpiryDate() != null) {
            // The day count between the expiry date and now is rounded to a whole number and
            // tagged with the Day unit, which formatPackage checks.
            packageServiceModel.setTimeToExpiry(Math.round(DateUtils.daysInBetween(packageServiceModel.getExpiryDate(), today, true)));
            packageServiceModel.setTimeToExpiryUnit(McyPackageServiceModel.TimeUnit.Day);
        }
    }

    private boolean isData(String usageType) {
        // Data only when both the unit and the configured prepaid data identifier are non-empty
        // and match case-insensitively.
        if (!StringUtils.isEmpty(usageType) && !StringUtils.isEmpty(vfMiscConfigModel.getMiscIdentifiers().getPrepaidDataIdentifier())) {
            return vfMiscConfigModel.getMiscIdentifiers().getPrepaidDataIdentifier().equalsIgnoreCase(usageType);
        } else {
            return false;
        }
    }


    /**
     * Returns false for single Package entries and for InActive entries, and true for everything
     * else. For example, a Booked aggregated group is shown.
     */
    private boolean checkIsShownInHome(McyPackageServiceModel packageServiceModel) {
        boolean isPackageBooked = packageServiceModel.getPackageType() != null && packageServiceModel.getPackageType().equals(McyPackageServiceModel.PackageType.Package);

        boolean isPackageActive = packageServiceModel.getPackageState() != null && packageServiceModel.getPackageState().equals(VfPackageServiceModel.PackageState.InActive);

        return !(
                isPackageBooked
                        ||
                        isPackageActive
        );
    }

    private MvfPackageServiceModel.PackageType getType(String unit) {
        // Checks run in order and ignore case: MMS, then the configured data identifier, then SMS,
        // and anything else is Voice. So a unit equal to the data identifier is Data even if it
        // also reads "SMS".
        if (unit.equalsIgnoreCase("MMS")) {
            return MvfPackageServiceModel.PackageType.MMS;
        } else if (unit.equalsIgnoreCase(this.vfMiscConfigModel.getMiscIdentifiers().getPrepaidDataIdentifier())) {
            return MvfPackageServiceModel.PackageType.Data;
        } else if (unit.equalsIgnoreCase("SMS")) {
            return MvfPackageServiceModel.PackageType.SMS;
        }
        return MvfPackageServiceModel.PackageType.Voice;
    }
}
