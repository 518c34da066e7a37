/*
 * Turns a subscriber's tariff data into the list of package rows and the PAC summary that this
 * service delivers through onSuccess. startService either returns a cached result at once or
 * subscribes to the subscriber observable. On each emission handleOnMcySubscriberSuccess resets
 * the shared state (pacInfo, handlePac, callYaPackages) and builds the booked tariff first, which
 * also stores bookedTariff for later use. It then adds any future tariff and the visible booked
 * tariff options, and puts a summary row ahead of each subcategory's packages. Every package
 * passes through a fixed chain of setters ending in formatPackage, and handlingPacInfo folds
 * package states and prices into pacInfo.
 */
package com.brasalio.sellanor.business.service.mcy.home;

import android.support.annotation.Nullable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyCounterModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyServiceModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubCategoryModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffInfoModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInCategoryModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInfoModel;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.home.McyPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.pac.McyPacInfoServiceModel;
import com.brasalio.sellanor.business.model.service.mcy.pac.McyPacServiceModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.constant.BusinessConstants;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Not thread-confined by itself: the fields below are shared state that is rebuilt on each
 * subscriber emission and read by every construct and set method during that pass.
 */
public class McyBookedPackagesService extends BaseService<McyBookedPackagesServiceModel> {

    /**
     * Separator used when building the "remaining out of total" usage text in formatPackage.
     */
    public static final String SPACE = " ";
    /**
     * Any subcategory whose code contains this substring is treated as internet data, which
     * switches usage to volume fields and enables the MB-to-GB conversion.
     */
    public static final String INTERNET_PACKAGE = "intsub";
    public static final String AGGREGATED_PACKAGE = "Aggr";

    /**
     * Source of the subscriber data; subscribed only when no cached result is available.
     */
    @Inject
    Observable<McySubscriberModel> mcySubscriberModelObservable;

    /**
     * Supplies the misc config that is read only by the 4G package check in constructPackages.
     */
    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    /**
     * May be absent; the 4G flag is then never written.
     */
    @Inject
    @Nullable
    VfLoggedUserModel vfLoggedUserModel;

    //region VARIABLES
    @Inject
    public McyBookedPackagesService() {
        // Turns on the inherited cacheEnabled flag for this service.
        cacheEnabled = true;
    }

    /**
     * Divisor of 1048576 applied to volume fields, so a volume of 5242880 becomes 5.0.
     */
    private final double bytesTOByte = 1024 * 1024;
    /**
     * Set from the subscriber's tariff info before options are built; checkIsShownInTariff and
     * setAggregatedCategoryUsage read it, so options built without a tariff see null here and fall
     * back to their other branches.
     */
    private McyTariffModel bookedTariff;
    /**
     * Accumulated validity summary and summed price of packages that are inactive or about to
     * expire; recreated on each subscriber emission.
     */
    private McyPacInfoServiceModel pacInfo;
    /**
     * Output list in display order; aggregate rows are inserted into it by index, so packages must
     * be appended in the order they are built.
     */
    private ArrayList<McyPackageServiceModel> callYaPackages;
    /**
     * Filled asynchronously by subscribeConfig; stays null until the config emits, and the 4G
     * check is skipped while it is null.
     */
    private VfMiscConfigModel vfMiscConfigModel;
    /**
     * Once set to false by a future tariff, handlingPacInfo ignores tariff packages for the rest
     * of the pass; reset to true on each emission.
     */
    private boolean handlePac = true;

    //endregion

    //region SUBSCRIBE LOAD MASTER CONFIG DATA
    private void subscribeConfig() {

        // The subscriber keeps the last non-null misc config; a null emission leaves the previous
        // value in place.
        BaseServiceSubscriber<VfMasterConfigModel> masterSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel masterConfigModels) {
                if (masterConfigModels != null) {
                    vfMiscConfigModel = masterConfigModels.getMiscConfigModel();
                }
            }
        };
        // Subscribed again on every startService call, independent of whether cached data is used.
        masterConfigModelObservable.subscribe(masterSubscriber);
    }
    //endregion

    //region START SERVICE
    @Override
    public void startService(Object object, boolean useCache) {
        // The base class must see the start request before the cache is queried.
        super.startService(object, useCache);

        // Config subscription happens before package building so the misc config can be present
        // when constructPackages checks for the 4G package.
        subscribeConfig();

        // A non-null cached model short-circuits the whole build and the subscriber observable is
        // not subscribed.
        McyBookedPackagesServiceModel cached = getCachedData(useCache);

        if (cached != null) {
            onSuccess(cached);
        } else {
            subscribeMcySubscriberModel();
        }
    }
    //endregion

    //region SUBSCRIBE MCYSUBSCRIBERMODEL DATA
    private void subscribeMcySubscriberModel() {

        // Each emitted subscriber model triggers a full rebuild and a new onSuccess call.
        BaseServiceSubscriber<McySubscriberModel> subscriberSubscriber = new BaseServiceSubscriber<McySubscriberModel>(this) {
            @Override
            public void onNext(McySubscriberModel subscriberModel) {
                handleOnMcySubscriberSuccess(subscriberModel);
            }
        };
        mcySubscriberModelObservable.subscribe(subscriberSubscriber);
    }
    //endregion

    //region ON MCY SUBSCRIBER MODEL SUCCESS
    private void handleOnMcySubscriberSuccess(McySubscriberModel loggedUser) {
        // Tariff status starts as valid and options status as none; handlingPacInfo only moves
        // options from none to valid or worse, so none survives when no option reaches it.
        pacInfo = new McyPacInfoServiceModel();
        pacInfo.setTariffValidityStatus(McyPacServiceModel.ValidityStatus.valid);
        pacInfo.setTariffOptionsValidityStatus(McyPacServiceModel.ValidityStatus.none);
        handlePac = true;

        // A fresh list per emission; the previous list handed to onSuccess is not mutated
        // afterwards.
        callYaPackages = new ArrayList<>();
        // The tariff info and tariff options info may each be null; each is checked separately
        // before use.
        handleBookedPackagesRequestSuccess(loggedUser.getTariffInfo(), loggedUser.getTariffOptionsInfo());
    }
    //endregion

    //region HANDLE MCY SUBSCRIBER RESPONSE
    private void handleBookedPackagesRequestSuccess(McyTariffInfoModel tariffInfo, McyTariffOptionsInfoModel tariffOptionsInfo) {
        // With no tariff info, bookedTariff keeps the value from an earlier emission.
        if (tariffInfo != null) {
            // Stored before options are built because option visibility and internet aggregate
            // usage read this field.
            bookedTariff = tariffInfo.getBookedTariff();
            constructBookedTariff(tariffInfo.getBookedTariff(), tariffInfo.getBookableTariff(), false, null);
        }

        // Options are built after the tariff so the tariff row, and any future tariff row, come
        // first in the list.
        if (tariffOptionsInfo != null && tariffOptionsInfo.getBookedTariffOptionsInCategories() != null) {
            constructBookedTariffOptions(tariffOptionsInfo.getBookedTariffOptionsInCategories());
        }
        // The result is delivered even when both inputs were null, with an empty package list and
        // the initial pacInfo.
        onSuccess(new McyBookedPackagesServiceModel(pacInfo, callYaPackages));
    }
    //endregion

    //region SET BOOKED TARIFF OPTION
    private void constructBookedTariff(McyTariffModel bookedTariff, ArrayList<McyTariffModel> bookableTariffs, boolean futureTariff, String tariffChangeDate) {
        // Builds one tariff row and appends it; when called for the current tariff it may recurse
        // once for a matching future tariff, passing futureTariff true and no bookable list, so
        // recursion stops at depth one.
        if (bookedTariff != null) {
            McyPackageServiceModel callYaPackage = new McyPackageServiceModel();
            // Null text fields are replaced with empty strings so later string operations on the
            // package do not see null.
            callYaPackage.setCode(bookedTariff.getKiasCode() == null ? "" : bookedTariff.getKiasCode());
            callYaPackage.setIsTariff(true);

            callYaPackage.setStorageKey(bookedTariff.getKiasCode() == null ? "" : bookedTariff.getKiasCode());
            callYaPackage.setTitle(bookedTariff.getLabel() == null ? "" : bookedTariff.getLabel());
            callYaPackage.setDescription(bookedTariff.getShortDescription() == null ? "" : bookedTariff.getShortDescription());
            callYaPackage.setLongDescription(bookedTariff.getLongDescription() == null ? "" : bookedTariff.getLongDescription());
            callYaPackage.setShownInTariff(true);

            // Volumes are divided without rounding, so 1572864 stays 1.5 here, unlike option usage
            // which rounds.
            callYaPackage.setUsed(bookedTariff.getVolumeUsed() / bytesTOByte);
            callYaPackage.setRemaining(bookedTariff.getVolumeRemaining() / bytesTOByte);
            callYaPackage.setTotal(bookedTariff.getVolumeMax() / bytesTOByte);

            // The price is parsed from the formatted text after turning a decimal comma into a
            // dot, so "9,99" gives 9.99; text that does not parse leaves the price unchanged.
            callYaPackage.setFormattedPrice(bookedTariff.getFormattedPrice() == null ? "" : bookedTariff.getFormattedPrice());
            try {
                callYaPackage.setPrice(Double.parseDouble(callYaPackage.getFormattedPrice().replace(',', '.')));
            } catch (Exception e) {// Formatted price may not be a valid number
            }
            // Display text is normalised to a decimal comma with a trailing euro sign, so "9.99"
            // becomes "9,99 €".
            callYaPackage.setFormattedPrice(callYaPackage.getFormattedPrice().replace('.', ',') + " €");

            // Dates, state and PAC handling apply only when the tariff lists at least one included
            // service; otherwise the row is Booked with no expiry date.
            if (bookedTariff.getTariffIncludedServices() != null && (bookedTariff.getTariffIncludedServices() == null || bookedTariff.getTariffIncludedServices().size() != 0)) {
                Date bookedDate = null;
                // A pending tariff change date takes precedence over the end of runtime as the
                // date shown as expiry.
                String dateStr = bookedTariff.getFutureTariffChangeDate() != null ? bookedTariff.getFutureTariffChangeDate() : bookedTariff.getEndOfRuntime();
                if (dateStr != null) {
                    // The raw timestamp is cleaned before parsing with the yyyy-MM-dd pattern and
                    // reformatted as dd.MM.yyyy for display.
                    String dataFormatted = DateUtils.cleanTimeStamp(dateStr);
                    bookedDate = DateUtils.stringToDate(dataFormatted, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);
                    callYaPackage.setExpiryDate(bookedDate);
                    callYaPackage.setFormattedExpiryDate(DateUtils.dateStrToString(dataFormatted, "dd.MM.yyyy", "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
                }

                // A sleeping tariff is InActive even if its date is near; only a non-sleeping
                // tariff can be AboutToBeExpired.
                if (isInActiveTariff(bookedTariff)) {
                    callYaPackage.setPackageState(VfPackageServiceModel.PackageState.InActive);
                } else if (isAboutToBeExpired(bookedDate)) {
                    callYaPackage.setPackageState(VfPackageServiceModel.PackageState.AboutToBeExpired);
                } else {
                    callYaPackage.setPackageState(VfPackageServiceModel.PackageState.Booked);
                }
                // Folds the tariff's state into pacInfo; this runs before the futureTariff branch
                // below, so it sees the state computed above.
                handlingPacInfo(callYaPackage);
            } else {
                callYaPackage.setPackageState(VfPackageServiceModel.PackageState.Booked);
                callYaPackage.setExpiryDate(null);
            }

            // A future tariff overrides whatever state was set above with BookedInFuture and
            // disables tariff PAC handling for the rest of the pass.
            if (futureTariff) {
                handlePac = false;
                if (tariffChangeDate != null) {
                    String dataFormatted = DateUtils.cleanTimeStamp(tariffChangeDate);
                    // The start date comes from the current tariff's change date, passed in by the
                    // caller, not from the future tariff's own fields.
                    callYaPackage.setStartDate(DateUtils.stringToDate(dataFormatted, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
                    callYaPackage.setFormattedStartDate(DateUtils.dateStrToString(dataFormatted, "dd.MM.yyyy", "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
                }
                callYaPackage.setPackageState(VfPackageServiceModel.PackageState.BookedInFuture);
            }

            // Runs for every tariff row and sets a day count whenever an expiry date exists.
            handleTimeToExpiry(callYaPackage);
            callYaPackages.add(callYaPackage);

            // Only the current tariff looks for its successor, so each bookable tariff whose code
            // equals the future tariff code is appended right after it.
            if (!futureTariff && isBookedInFutureTariff(bookedTariff) && bookableTariffs != null) {
                for (int i = 0; i < bookableTariffs.size(); i++) {
                    McyTariffModel bunch = bookableTariffs.get(i);
                    if (bunch != null && bunch.getKiasCode() != null && bunch.getKiasCode().equals(bookedTariff.getFutureTariffKiasCode())) {
                        constructBookedTariff(bunch, null, true, bookedTariff.getFutureTariffChangeDate());
                    }
                }
            }
        }
    }
    //endregion

    //region SET BOOKED TARIFF OPTIONS
    private void constructBookedTariffOptions(ArrayList<McyTariffOptionsInCategoryModel> bookedTariffOptionsInCategories) {
        // Both levels are sorted in place by their natural order, which reorders the caller's
        // lists and sets the order in which packages are appended.
        Collections.sort(bookedTariffOptionsInCategories);

        for (int i = 0; i < bookedTariffOptionsInCategories.size(); i++) {
            McyTariffOptionsInCategoryModel bookedTariffOptionsInCategory = bookedTariffOptionsInCategories.get(i);
            // A category contributes nothing unless it is non-null, has a code and has visible
            // services.
            if (bookedTariffOptionsInCategory != null && bookedTariffOptionsInCategory.getCode() != null && bookedTariffOptionsInCategory.getVisibleServices()) {
                ArrayList<McySubCategoryModel> subCategories = bookedTariffOptionsInCategory.getSubCategories();
                if (subCategories != null) {
                    Collections.sort(subCategories);
                    for (int j = 0; j < subCategories.size(); j++) {
                        McySubCategoryModel subCategory = subCategories.get(j);
                        if (subCategory != null && subCategory.getServices() != null && subCategory.getVisibleServices()) {

                            // The abroad flag comes from the category and applies to every package
                            // and aggregate row in it.
                            boolean isAbroad = bookedTariffOptionsInCategory.getIsAbroad();

                            // aggIndex is the index of the last package before this subcategory's
                            // packages are appended, or -1 when the list is empty. aggIndex + 1 is
                            // the first index those new packages get, and the aggregate row is
                            // inserted there, ahead of them.
                            int aggIndex = callYaPackages.size() - 1;
                            // A null subcategory code counts as not internet.
                            boolean isInternet = subCategory.getCode() != null && subCategory.getCode().contains(INTERNET_PACKAGE);
                            // Appends this subcategory's packages and returns how many of them are
                            // shown in quick check, which can be fewer than the number appended.
                            int packagesCount = constructPackages(subCategory.getServices(), isAbroad, isInternet, bookedTariffOptionsInCategory, subCategory);

                            // A subcategory whose packages are all hidden from quick check gets no
                            // aggregate row.
                            if (packagesCount != 0) {
                                Date expiryDate = null;
                                String formattedExpiryDate = null;
                                String title = null;
                                String description = null;
                                McyPackageServiceModel.PackageType packageType = null;
                                // With one shown package, that package is hidden and the aggregate
                                // becomes a notice row that takes over its expiry date and the
                                // subcategory's title and description.
                                if (packagesCount == 1) {
                                    // Scans only the packages just appended for this subcategory
                                    // and stops at the first one shown in quick check, which the
                                    // count guarantees exists.
                                    for (int k = aggIndex + 1; k < callYaPackages.size(); k++) {
                                        McyPackageServiceModel callYaPackage = callYaPackages.get(k);
                                        if (callYaPackage.isShowInQuickCheck()) {
                                            callYaPackage.setPackageType(McyPackageServiceModel.PackageType.NotShownPackage);
                                            title = subCategory.getLabel() == null ? "" : subCategory.getLabel();
                                            description = subCategory.getShortDescription() == null ? "" : subCategory.getShortDescription();
                                            expiryDate = callYaPackage.getExpiryDate();
                                            formattedExpiryDate = callYaPackage.getFormattedExpiryDate();
                                            packageType = McyPackageServiceModel.PackageType.AggregatedSubCategoryNotice;
                                            break;
                                        }
                                    }
                                } else {// packagesCount > 1

                                    title = subCategory.getLabel() == null ? "" : subCategory.getLabel();
                                    description = subCategory.getShortDescription() == null ? "" : subCategory.getShortDescription();
                                    packageType = McyPackageServiceModel.PackageType.AggregatedSubCategory;
                                }

                                // Example: with 3 rows already present aggIndex is 2; two new
                                // packages land at 3 and 4, and the aggregate inserted at 3 shifts
                                // them to 4 and 5.
                                constructAggregatedSubCategory(subCategory, isInternet, isAbroad, aggIndex + 1, expiryDate, formattedExpiryDate, title, description, packageType);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends one package per service that is non-null, not expired, visible to the customer and
     * booked, and returns the count of those shown in quick check.
     */
    private int constructPackages(ArrayList<McyServiceModel> services, boolean isAbroad, boolean isInternet, McyTariffOptionsInCategoryModel bookedTariffOptionsInCategory, McySubCategoryModel subCategory) {
        int packagesNumber = 0;
        // The subcategory code is appended to the storage key, so the same service code in two
        // subcategories gets two distinct keys.
        String subCategoryCode = subCategory.getCode() == null ? "" : subCategory.getCode();
        for (int k = 0; k < services.size(); k++) {
            McyServiceModel service = services.get(k);
            // Expired services are filtered out here, so isInActiveTariffOptions can only be true
            // for them through the sleeping flag of an RC-Abos service.
            if (service != null && !service.getExpired() && service.getVisibleToCustomer() && service.getBooked()) {
                McyPackageServiceModel callYaPackage = new McyPackageServiceModel();
                callYaPackage.setCode(service.getKiasCode() == null ? "" : service.getKiasCode());
                callYaPackage.setIsTariff(false);

                callYaPackage.setRoaming(isAbroad);
                // Every individual row starts as Package type, which makes checkIsShownInHome
                // false for it; the single-package case later relabels one as NotShownPackage.
                callYaPackage.setPackageType(McyPackageServiceModel.PackageType.Package);
                callYaPackage.setIsRC(isRc(service));
                callYaPackage.setCancelable(service.getCancelable());

                callYaPackage.setCategoryOrder(bookedTariffOptionsInCategory.getSalePriority());
                callYaPackage.setCategoryCode(bookedTariffOptionsInCategory.getCode() == null ? "" : bookedTariffOptionsInCategory.getCode());
                callYaPackage.setCategoryName(bookedTariffOptionsInCategory.getLabel() == null ? "" : bookedTariffOptionsInCategory.getLabel());

                callYaPackage.setStorageKey(service.getKiasCode() == null ? "" : (service.getKiasCode() + subCategoryCode));
                callYaPackage.setTitle(service.getLabel() == null ? "" : service.getLabel());
                callYaPackage.setDescription(service.getShortDescription() == null ? "" : service.getShortDescription());
                callYaPackage.setLongDescription(service.getLocalizedLongDescription() == null ? "" : service.getLocalizedLongDescription());

                callYaPackage.setIsRcAbos(isRcAbos(service));

                // The order of the following calls matters: state needs the expiry date,
                // quick-check visibility needs flat, state and total, home and plus need
                // quick-check and usage, and formatting needs all of them.
                setTariffOptionPrice(callYaPackage, service);
                setTariffOptionUsage(callYaPackage, service, isInternet, isAbroad);
                setTariffOptionExpiryDate(callYaPackage, service, isInternet);
                setTariffOptionState(callYaPackage, service);
                setTariffOptionFlat(callYaPackage, service, subCategory.getLabel());

                callYaPackage.setShownInTariff(checkIsShownInTariff(service));
                callYaPackage.setShowInQuickCheck(checkIsShownInQuickCheck(subCategory, service, callYaPackage, isInternet, isAbroad));

                callYaPackage.setShowInHome(checkIsShownInHome(callYaPackage));
                callYaPackage.setShowPlus(checkShowPlus(callYaPackage));

                // format package
                formatPackage(callYaPackage, isInternet);

                // Only quick-check rows are counted, because the caller uses the count to choose
                // between a notice row and an aggregate row.
                if (callYaPackage.isShowInQuickCheck()) {
                    packagesNumber = packagesNumber + 1;
                }
                // Marks the logged user as having the 4G package and persists that when this code
                // matches the configured prepaid unlimited 4G code, ignoring case; the flag is
                // only ever set to true here.
                if (vfLoggedUserModel != null
                        && vfMiscConfigModel != null
                        && vfMiscConfigModel.getFeatures() != null
                        && vfMiscConfigModel.getPackageSocs() != null
                        && vfMiscConfigModel.getPackageSocs().getPrepaidUnlimited4GSoc() != null
                        && !vfMiscConfigModel.getPackageSocs().getPrepaidUnlimited4GSoc().trim().isEmpty()
                        && callYaPackage.getCode().equalsIgnoreCase(vfMiscConfigModel.getPackageSocs().getPrepaidUnlimited4GSoc())) {
                    vfLoggedUserModel.setHas4gPackage(true);
                    VfLoggedUserModel.saveLoggedUserModel(vfLoggedUserModel);
                }

                // Only voucher services that are recurring or voucher subscriptions pass both
                // tests; for a non-voucher service one of the two is always true.
                if (!isRc(service) && !isOneOff(service)) {
                    // Handling PacInfo
                    handlingPacInfo(callYaPackage);
                }
                // Appended last, after all fields are set, so the index arithmetic in
                // constructBookedTariffOptions holds.
                callYaPackages.add(callYaPackage);
            }
        }
        return packagesNumber;
    }

    /**
     * Requires the package state to be set already, because both the flat branch and the
     * expiry-text branch compare it.
     */
    private void formatPackage(McyPackageServiceModel callYaPackage, boolean isInternet) {

        // Non-internet packages with a unit get whole-number usage texts, so a remaining of 12.7
        // shows as "12".
        if (!isInternet && callYaPackage.getTotalUnit() != null) {
            callYaPackage.setTotalUnit(
                    callYaPackage.getTotalUnit());
            callYaPackage.setRemainingUnit(
                    callYaPackage.getTotalUnit());
            callYaPackage.setUsedUnit(
                    callYaPackage.getTotalUnit());
            callYaPackage.setTypeDescription(
                    callYaPackage.getTotalUnit());

            // Flat packages keep null formatted values here, and the usage text below is then
            // skipped for them.
            if (!callYaPackage.isFlat()) {
                callYaPackage.setUsedFormatted(Integer.toString((int) callYaPackage.getUsed()));
                callYaPackage.setRemainingFormatted(Integer.toString((int) callYaPackage.getRemaining()));
                callYaPackage.setTotalFormatted(Integer.toString((int) callYaPackage.getTotal()));
            }
        }

        // Flat packages show a full bar of 100 out of 100, or an empty one when inactive, with
        // "Flat" as text.
        if (callYaPackage.isFlat()) {
            if (callYaPackage.getPackageState().equals(VfPackageServiceModel.PackageState.InActive)) {
                callYaPackage.setProgress(0f);
            } else {
                callYaPackage.setProgress(100f);
            }
            callYaPackage.setMax(100f);
            callYaPackage.setUsageDescription("Flat");
            callYaPackage.setProgressText("Flat");
        } else {

            // Internet volumes are in the divided units at this point; dataMBToGB converts them
            // before the texts below are built.
            if (isInternet) {
                callYaPackage.dataMBToGB();
            }

            // The usage text is only built when both parts exist, giving for example "3 out of 10"
            // with the localized middle word.
            if (callYaPackage.getRemainingFormatted() != null && callYaPackage.getTotalFormatted() != null) {
                callYaPackage.setUsageDescription(
                        callYaPackage.getRemainingFormatted() +
                                SPACE +
                                context.getString(R.string.mvf_quickcheck_out_of_label) +
                                SPACE +
                                callYaPackage.getTotalFormatted());
            }

            callYaPackage.setTypeDescription(
                    callYaPackage.getTotalUnit());

            // Internet rows replace the counter unit with the localized data type label.
            if (isInternet) {
                callYaPackage.setTypeDescription(getContext().getResources().getString(R.string.vf_package_type_data));
            }


            // The progress bar shows what remains, not what was used, against the total as
            // maximum.
            callYaPackage.setMax((float) callYaPackage.getTotal());
            callYaPackage.setProgress((float) callYaPackage.getRemaining());
            callYaPackage.setProgressText(callYaPackage.getRemainingFormatted());
            callYaPackage.setMaxText(callYaPackage.getTotalFormatted());
        }

        // A day count from handleTimeToExpiry takes priority for the expiry text; 0 days gets a
        // dedicated message, otherwise the count is inserted into the days message.
        if (callYaPackage.getTimeToExpiryUnit() != null && callYaPackage.getTimeToExpiryUnit().equals(McyPackageServiceModel.TimeUnit.Day)) {
            if (callYaPackage.getTimeToExpiry() == 0) {
                callYaPackage.setFormattedExpiryDate(context.getString(R.string.mcy_quickcheck_about_toexpire_no_days));
            } else {
                callYaPackage.setFormattedExpiryDate(context.getString(R.string.mcy_quickcheck_about_toexpire_days, "" + callYaPackage.getTimeToExpiry()));
            }
        } else if (callYaPackage.getPackageState().equals(VfPackageServiceModel.PackageState.InActive)) {
            callYaPackage.setFormattedExpiryDate(getContext().getString(R.string.mcy_quickcheck_passive_label));
            if (callYaPackage.getExpiryDate() == null) {
                callYaPackage.setFormattedExpiryDate(" ");
            }
        } else {
            // For other rows a formatted date without a parsed date is blanked to a single space.
            if (callYaPackage.getFormattedExpiryDate() != null) {
                if (callYaPackage.getExpiryDate() != null) {
                    callYaPackage.setFormattedExpiryDate(callYaPackage.getFormattedExpiryDate());
                } else {
                    callYaPackage.setFormattedExpiryDate(" ");
                }
            }
        }
    }

    /**
     * Domestic internet packages take rounded volumes from the service, so 1572864 becomes 2; all
     * others take the first counter, but only when its maximum is positive.
     */
    private void setTariffOptionUsage(McyPackageServiceModel callYaPackage, McyServiceModel service, boolean isInternet, boolean isAbroad) {
        if (isInternet && !isAbroad) {
            // ConstructInternetPackage
            callYaPackage.setUsed(Math.round(service.getVolumeUsed() / bytesTOByte));
            callYaPackage.setRemaining(Math.round(service.getVolumeRemaining() / bytesTOByte));
            callYaPackage.setTotal(Math.round(service.getVolumeMax() / bytesTOByte));
        } else {// Not Internet Packages
            ArrayList<McyCounterModel> counters = service.getCounter();
            if (counters != null && counters.size() > 0 && counters.get(0).getCounterMaxUnits() > 0) {
                McyCounterModel counter = counters.get(0);
                callYaPackage.setUsed(counter.getCounterUsedUnits());
                callYaPackage.setRemaining(counter.getCounterRemainingUnits());
                callYaPackage.setTotal(counter.getCounterMaxUnits());

                // A unit already present on the package is kept; otherwise the counter's unit type
                // is used, or an empty string.
                if (callYaPackage.getTotalUnit() == null) {
                    callYaPackage.setTotalUnit(counter.getCounterUnitType() == null ? "" : counter.getCounterUnitType());
                }
            }
        }

        // Negative usage values are clamped to zero so the bar and texts never show values below
        // zero.
        if (callYaPackage.getUsed() < 0) {
            callYaPackage.setUsed(0);
        }
        if (callYaPackage.getRemaining() < 0) {
            callYaPackage.setRemaining(0);
        }
    }

    /**
     * Picks the first valid date from an ordered list of candidates; the end of runtime is only
     * considered for internet packages, and if none is valid the expiry stays unset.
     */
    private void setTariffOptionExpiryDate(McyPackageServiceModel callYaPackage, McyServiceModel service, boolean isInternet) {
        // For an RC-Abos service that is cancelled, the expiration date is preferred; otherwise
        // the next-charge prolongation date comes first.
        if (isRcAbos(service)) {
            //isCanceledInFutureTariffOptions
            if (isCanceledInFutureTariffOptions(service)) {
                if (isValidDate(service.getExpirationDate())) {
                    setTariffOptionExpiryDate(callYaPackage, service.getExpirationDate());
                } else if (isValidDate(service.getActionDate())) {
                    setTariffOptionExpiryDate(callYaPackage, service.getActionDate());
                } else if (isValidDate(service.getProlongationDateUntilNextCharge())) {
                    setTariffOptionExpiryDate(callYaPackage, service.getProlongationDateUntilNextCharge());
                } else if (isInternet && isValidDate(service.getEndOfRuntime())) {
                    setTariffOptionExpiryDate(callYaPackage, service.getEndOfRuntime());
                }
            } else {
                if (isValidDate(service.getProlongationDateUntilNextCharge())) {
                    setTariffOptionExpiryDate(callYaPackage, service.getProlongationDateUntilNextCharge());
                } else if (isValidDate(service.getExpirationDate())) {
                    setTariffOptionExpiryDate(callYaPackage, service.getExpirationDate());
                } else if (isInternet && isValidDate(service.getEndOfRuntime())) {
                    setTariffOptionExpiryDate(callYaPackage, service.getEndOfRuntime());
                }
            }
        } else if (isValidDate(service.getExpirationDate())) {
            // NotRC
            setTariffOptionExpiryDate(callYaPackage, service.getExpirationDate());
        } else if (isInternet && isValidDate(service.getEndOfRuntime())) {
            // Internet
            setTariffOptionExpiryDate(callYaPackage, service.getEndOfRuntime());
        }
    }

    /**
     * Sets both the parsed expiry date and its dd.MM.yyyy display text from the same cleaned
     * timestamp.
     */
    private void setTariffOptionExpiryDate(McyPackageServiceModel callYaPackage, String dateStr) {
        String dataFormatted = DateUtils.cleanTimeStamp(dateStr);
        callYaPackage.setExpiryDate(DateUtils.stringToDate(dataFormatted, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
        callYaPackage.setFormattedExpiryDate(DateUtils.dateStrToString(dataFormatted, "dd.MM.yyyy", "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
    }

    // "2100-01-01T00:00:00" is used as a placeholder for no date
    private boolean isValidDate(String date) {
        return date != null && !date.equals("2100-01-01T00:00:00");
    }

    /**
     * Inactive wins over cancelled, and only RC-Abos rows can become AboutToBeExpired; their day
     * count is set at that point so formatPackage shows days instead of a date.
     */
    private void setTariffOptionState(McyPackageServiceModel callYaPackage, McyServiceModel service) {
        if (isInActiveTariffOptions(service)) {
            callYaPackage.setPackageState(VfPackageServiceModel.PackageState.InActive);
        } else if (isCanceledInFutureTariffOptions(service)) {
            callYaPackage.setPackageState(VfPackageServiceModel.PackageState.CanceledInFuture);
        } else {
            if (callYaPackage.isRcAbos() && isAboutToBeExpired(callYaPackage.getExpiryDate())) {
                // Handling Formatted Expiry Date
                handleTimeToExpiry(callYaPackage);
                callYaPackage.setPackageState(VfPackageServiceModel.PackageState.AboutToBeExpired);
            } else {
                callYaPackage.setPackageState(VfPackageServiceModel.PackageState.Booked);
            }
        }
    }

    /**
     * Non-RC services take the service's flat flag; RC services become flat only when their
     * flat-rate types contain the subcategory label, and otherwise keep the package's default.
     */
    private void setTariffOptionFlat(McyPackageServiceModel callYaPackage, McyServiceModel service, String category) {
        if (!isRc(service)) {
            callYaPackage.setFlat(service.getFlatrate());
        } else if (category != null && service.getFlatrateTypes() != null && service.getFlatrateTypes().contains(category)) {
            callYaPackage.setFlat(true);
        }
    }

    /**
     * The day count is the rounded result of DateUtils.daysInBetween from today to the expiry
     * date; without an expiry date no unit is set, so formatPackage falls back to its date text.
     */
    private void handleTimeToExpiry(McyPackageServiceModel callYaPackage) {
        Date today = new Date();
        if (callYaPackage.getExpiryDate() != null) {
            long durationDays = Math.round(DateUtils.daysInBetween(callYaPackage.getExpiryDate(), today, true));
            callYaPackage.setTimeToExpiry((int) durationDays);
            callYaPackage.setTimeToExpiryUnit(McyPackageServiceModel.TimeUnit.Day);
        }
    }

    /**
     * Builds the summary row for one subcategory and inserts it at the given index, ahead of that
     * subcategory's packages.
     */
    private void constructAggregatedSubCategory(McySubCategoryModel subCategory, boolean isInternet, boolean isAbroad, int aggIndex, Date aggExpiryDate, String formattedExpiryDate, String title, String description, McyPackageServiceModel.PackageType packageType) {
        if (subCategory != null) {
            McyPackageServiceModel callYaPackage = new McyPackageServiceModel();
            // The storage key is the raw subcategory code without a null check, unlike the package
            // rows.
            callYaPackage.setStorageKey(subCategory.getCode());
            callYaPackage.setTitle(title);
            callYaPackage.setDescription(description);

            callYaPackage.setTotalUnit(subCategory.getCounterUnitType() == null ? "" : subCategory.getCounterUnitType());
            callYaPackage.setIsTariff(false);
            callYaPackage.setRoaming(isAbroad);
            callYaPackage.setPackageType(packageType);
            callYaPackage.setExpiryDate(aggExpiryDate);
            callYaPackage.setFormattedExpiryDate(formattedExpiryDate);

            // Usage must be filled before the state check below, which tests flat and total.
            setAggregatedCategoryUsage(subCategory, isInternet, isAbroad, callYaPackage);

            // A non-flat aggregate with no positive total is InActive; otherwise it is
            // AboutToBeExpired when its expiry date is within the window, or Booked.
            if (!callYaPackage.isFlat() && callYaPackage.getTotal() <= 0) {
                callYaPackage.setPackageState(VfPackageServiceModel.PackageState.InActive);
            } else if (isAboutToBeExpired(aggExpiryDate)) {
                handleTimeToExpiry(callYaPackage);
                callYaPackage.setPackageState(VfPackageServiceModel.PackageState.AboutToBeExpired);
            } else {
                callYaPackage.setPackageState(VfPackageServiceModel.PackageState.Booked);
            }

            // Aggregates are always in quick check, so checkIsShownInHome depends only on their
            // type and state.
            callYaPackage.setShowInQuickCheck(true);

            callYaPackage.setShowInHome(checkIsShownInHome(callYaPackage));
            callYaPackage.setShowPlus(checkShowPlus(callYaPackage));

            // Format package
            formatPackage(callYaPackage, isInternet);

            callYaPackages.add(aggIndex, callYaPackage);
        }
    }

    /**
     * A subcategory containing a flat service makes the row flat; domestic internet uses the
     * booked tariff's volumes rounded to whole units; everything else uses the subcategory
     * counters.
     */
    private void setAggregatedCategoryUsage(McySubCategoryModel subCategory, boolean isInternet, boolean isAbroad, McyPackageServiceModel callYaPackage) {
        if (subCategory.getContainsServiceWithFlat()) {
            callYaPackage.setFlat(true);
        } else if (bookedTariff != null && isInternet && !isAbroad) {
            // Internet
            callYaPackage.setRemaining(Math.round(bookedTariff.getVolumeRemaining() / bytesTOByte));
            callYaPackage.setUsed(Math.round(bookedTariff.getVolumeUsed() / bytesTOByte));
            callYaPackage.setTotal(Math.round(bookedTariff.getVolumeMax() / bytesTOByte));
        } else {
            callYaPackage.setRemaining(subCategory.getCounterRemainingUnits());
            callYaPackage.setUsed(subCategory.getCounterUsedUnits());

            callYaPackage.setTotal(subCategory.getCounterMaxUnits());
        }
    }
    //endregion

    //region COMMONS
    public static void setTariffOptionPrice(McyPackageServiceModel callYaPackage, McyServiceModel service) {
        if (isRc(service) && !StringUtils.isNullEmpty(service.getFormattedRecurringChargeAmount())) {
            callYaPackage.setFormattedPrice(service.getFormattedRecurringChargeAmount());
        } else {
            callYaPackage.setFormattedPrice(service.getFormattedPrice());
        }

        try {
            // Parses after turning a decimal comma into a dot, so "4,99" gives 4.99; failure
            // leaves the price as it was.
            callYaPackage.setPrice(Double.parseDouble(callYaPackage.getFormattedPrice().replace(',', '.')));
        } catch (Exception e) {// Formatted price may not be a valid number

        }
        // Unlike the tariff, only the euro sign is appended here and the decimal separator is left
        // as received.
        callYaPackage.setFormattedPrice(callYaPackage.getFormattedPrice() + " €");
    }

    /**
     * True when the date is at or before the moment returned by DateUtils.addSubtractDays(new
     * Date(), 5); a null date is never about to expire.
     */
    private boolean isAboutToBeExpired(Date dateStr) {
        if (dateStr != null) {
            Date nexDate = DateUtils.addSubtractDays(new Date(), 5);
            return (nexDate != null && (nexDate.after(dateStr) || nexDate.equals(dateStr)));
        } else {
            return false;
        }
    }

    private boolean isInActiveTariff(McyTariffModel bookedTariff) {
        return bookedTariff.getSleeping();
    }

    /**
     * A non-empty future tariff code means a tariff change is pending.
     */
    private boolean isBookedInFutureTariff(McyTariffModel bookedTariff) {
        return !StringUtils.isNullEmpty(bookedTariff.getFutureTariffKiasCode());
    }

    /**
     * RC-Abos services use the sleeping flag as inactive; others use the expired flag.
     */
    private boolean isInActiveTariffOptions(McyServiceModel service) {
        return isRcAbos(service) ? service.getSleeping() : service.getExpired();
    }

    private boolean isCanceledInFutureTariffOptions(McyServiceModel service) {
        return service.getCancelled();
    }

    /**
     * Non-flat rows with half or less remaining show the plus marker, so 3 of 10 gives 30 and
     * true.
     */
    private boolean checkShowPlus(McyPackageServiceModel callYaPackage) {
        return !callYaPackage.isFlat() && ((callYaPackage.getRemaining() / callYaPackage.getTotal()) * 100) <= 50;
    }

    /**
     * Only non-tariff, quick-check, non-inactive rows whose type is not Package can show on home,
     * which in practice means the aggregate rows.
     */
    private boolean checkIsShownInHome(McyPackageServiceModel callYaPackage) {
        return !callYaPackage.isTariff() && callYaPackage.isShowInQuickCheck() && (callYaPackage.getPackageType() == null || !callYaPackage.getPackageType().equals(McyPackageServiceModel.PackageType.Package)) && (callYaPackage.getPackageState() == null || !callYaPackage.getPackageState().equals(VfPackageServiceModel.PackageState.InActive));
    }

    /**
     * Requires the usage-visual-display flag; then a subcategory with no flat service, no unit and
     * not domestic internet hides the row, while flat or inactive rows, domestic internet with a
     * positive maximum, or a counter matching the subcategory unit with a positive total show it.
     */
    private boolean checkIsShownInQuickCheck(McySubCategoryModel subCategory, McyServiceModel service, McyPackageServiceModel callYaPackage, boolean isInternet, boolean isAbroad) {
        if (service.getUsageVisualDisplay()) {
            // CheckUsageVisualDisplay
            if (!subCategory.getContainsServiceWithFlat() && subCategory.getCounterUnitType() == null && (!isInternet || isAbroad)) {
                return false;
            } else if (callYaPackage.isFlat() || callYaPackage.getPackageState().equals(VfPackageServiceModel.PackageState.InActive)) {
                return true;
            } else if (isInternet && !isAbroad && service.getVolumeMax() > 0) {
                return true;
            } else if (subCategory.getCounterUnitType() != null && service.getCounter() != null) {
                for (int i = 0; i < service.getCounter().size(); i++) {
                    if (service.getCounter().get(i) != null && service.getCounter().get(i).getCounterUnitType() != null && service.getCounter().get(i).getCounterUnitType().equals(subCategory.getCounterUnitType())) {
                        if (callYaPackage.getTotal() > 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * A service is shown in the tariff unless the booked tariff lists its code among its included
     * services.
     */
    private boolean checkIsShownInTariff(McyServiceModel service) {
        return bookedTariff == null || bookedTariff.getTariffIncludedServices() == null || !bookedTariff.getTariffIncludedServices().contains(service.getKiasCode());
    }

    /**
     * RC means recurring and not a voucher; static because setTariffOptionPrice is static.
     */
    private static boolean isRc(McyServiceModel service) {
        return !service.getServiceVoucher() && service.getIsRecurring();
    }

    private boolean isRcAbos(McyServiceModel service) {
        return service.getServiceVoucher() ? service.getServiceVoucherSubscription() : service.getIsRecurring();
    }

    /**
     * One-off means neither recurring nor a voucher subscription.
     */
    private boolean isOneOff(McyServiceModel service) {
        return !service.getIsRecurring() && !(service.getServiceVoucher() && service.getServiceVoucherSubscription());
    }

    /**
     * Status only gets worse for options: none becomes valid, valid becomes aboutToExpire or
     * expired, and expired is not undone by a later aboutToExpire. A later valid tariff row resets
     * the tariff status to valid.
     */
    private void handlingPacInfo(McyPackageServiceModel callYaPackage) {

        if (!handlePac && callYaPackage.isTariff()) return;

        if (callYaPackage != null && callYaPackage.getPackageState() != null) {
            VfPackageServiceModel.PackageState packageState = callYaPackage.getPackageState();
            if (packageState.equals(VfPackageServiceModel.PackageState.AboutToBeExpired) || packageState.equals(VfPackageServiceModel.PackageState.InActive)) {
                if (callYaPackage.isTariff()) {
                    if (packageState.equals(VfPackageServiceModel.PackageState.AboutToBeExpired) && pacInfo.getTariffValidityStatus() != McyPacServiceModel.ValidityStatus.expired) {
                        pacInfo.setTariffValidityStatus(McyPacServiceModel.ValidityStatus.aboutToExpire);
                    } else {
                        pacInfo.setTariffValidityStatus(McyPacServiceModel.ValidityStatus.expired);
                    }
                } else {
                    if (packageState.equals(VfPackageServiceModel.PackageState.AboutToBeExpired) && pacInfo.getTariffOptionsValidityStatus() != McyPacServiceModel.ValidityStatus.expired) {
                        pacInfo.setTariffOptionsValidityStatus(McyPacServiceModel.ValidityStatus.aboutToExpire);
                    } else {
                        pacInfo.setTariffOptionsValidityStatus(McyPacServiceModel.ValidityStatus.expired);
                    }
                }
                // Every inactive or about-to-expire row adds its price, so two such rows at 4.99
                // and 9.99 bring the total to 14.98.
                pacInfo.setTotal(pacInfo.getTotal() + callYaPackage.getPrice());
            } else {
                if (callYaPackage.isTariff()) {
                    pacInfo.setTariffValidityStatus(McyPacServiceModel.ValidityStatus.valid);
                } else {
                    // A healthy option only lifts the status from none, so an earlier
                    // aboutToExpire or expired is kept.
                    if (pacInfo.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.none)) {
                        pacInfo.setTariffOptionsValidityStatus(McyPacServiceModel.ValidityStatus.valid);
                    }
                }
            }
        }
    }
    //endregion
}
