/*
 * Turns one subscriber response into an ordered list of package entries and a summary of validity
 * status and summed price, then hands both to onSuccess as a McyBookedPackagesServiceModel.
 * startService serves the cached model if there is one. Otherwise it fetches the subscriber
 * through a child service, and the booked tariff is turned into entries before the booked tariff
 * options. Options are grouped by sorted category and sub category, and an aggregate entry is
 * inserted ahead of each sub category's options. The package list, pacInfo, bookedTariff and the
 * handlePac flag are instance state reset or reused per response, and the config model arrives
 * through a separate subscription.
 */
package com.brasalio.sellanor.mcy.home.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mcy.component.home.DaggerMcySubscriberServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyCounterModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McyServiceModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubCategoryModel;
import com.brasalio.sellanor.business.model.api.mcy.subscriber.McySubscriberModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffInfoModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInCategoryModel;
import com.brasalio.sellanor.business.model.api.mcy.tariff.McyTariffOptionsInfoModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.MenuConfigEligibilityKt;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.home.model.McyBookedPackagesServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyPacInfoServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyPacServiceModel;
import com.brasalio.sellanor.mcy.home.model.McyPackageServiceModel;
import com.brasalio.sellanor.utils.constants.BusinessConstants;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonNavigationState;
import com.brasalio.sellanor.vf.home.model.VfPackagePlusButtonState;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.vf.tiles.utils.Util;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.inject.Inject;

/**
 * One instance accumulates state across a whole load: each subscriber response rebuilds
 * callYaPackages and pacInfo, while the config and booked tariff fields keep their last value
 * until replaced.
 */
public class McyBookedPackagesService extends BaseService<McyBookedPackagesServiceModel> {

    // bytes per megabyte
    private final double bytesTOByte = 1024.0 * 1024.0;
    /**
     * A sub category whose code contains this text marks its options and its aggregate entry as
     * internet, which switches usage to byte volumes and the type description to the data label.
     */
    public static final String INTERNET_PACKAGE = "intsub";
    public static final String AGGREGATED_PACKAGE = "Aggr";
    public static final String SPACE = " ";
    /**
     * Rebuilt for each response. Order: booked tariff, then its future tariff if any, then option
     * entries sub category by sub category, each group preceded by its inserted aggregate entry.
     */
    private ArrayList<McyPackageServiceModel> callYaPackages;
    /**
     * Summary handed out with the list; it starts with tariff valid and options none, and
     * handlingPacInfo moves those statuses and adds prices to its total.
     */
    private McyPacInfoServiceModel pacInfo;

    /**
     * Filled by the config subscription; read for the plus button, the unlimited 4G codes and the
     * data unit identifier in getType.
     */
    private VfMiscConfigModel vfMiscConfigModel;

    /**
     * Only reassigned when a response carries tariff info; checkIsShownInTariff and
     * setAggregatedCategoryUsage read it while options are built.
     */
    private McyTariffModel bookedTariff;

    @Inject
    Observable<VfMasterConfigModel> masterConfigModelObservable;

    @Inject
    @Nullable
    VfLoggedUserModel vfLoggedUserModel;

    /**
     * Lets the first tariff entries of a load update pacInfo; constructBookedTariff clears it once
     * a future tariff entry has been built.
     */
    private boolean handlePac = true;

    /**
     * Caching is switched on here so that startService can return a cached model through
     * getCachedData instead of fetching again.
     */
    @Inject
    public McyBookedPackagesService() {
        this.cacheEnabled = true;
    }

    /**
     * Chooses which formatted price to show and parses a numeric price from it. For a recurring
     * charge that is not a voucher, the formatted recurring amount wins when it is non-empty;
     * otherwise the plain formatted price is used.
     */
    public static void setTariffOptionPrice(McyPackageServiceModel packageServiceModel, McyServiceModel tariffOption) {

        if (isRc(tariffOption) && !StringUtils.isNullEmpty(tariffOption.getFormattedRecurringChargeAmount()))
            packageServiceModel.setFormattedPrice(tariffOption.getFormattedRecurringChargeAmount());
        else
            packageServiceModel.setFormattedPrice(tariffOption.getFormattedPrice());

        try {

            // Comma is turned into a dot so a value such as "4,99" parses to 4.99. A failing
            // parse, including a missing formatted price, is reported below and leaves the numeric
            // price as it was.
            packageServiceModel.setPrice(Double.parseDouble(packageServiceModel.getFormattedPrice().replace(',', '.')));
        } catch (Exception ex) {

            Util.sendExceptionToCrashlytics(ex);
            ex.printStackTrace();
        }

        // The euro sign is appended after parsing, so the parse above never sees it; the displayed
        // text keeps its comma, e.g. "4,99 €".
        packageServiceModel.setFormattedPrice(packageServiceModel.getFormattedPrice() + " \u20AC");

    }

    /**
     * A recurring charge is a recurring option that is not a voucher; vouchers are handled through
     * isRcAbos and isOneOff instead.
     */
    private static boolean isRc(McyServiceModel tariffOption) {
        return !tariffOption.getServiceVoucher() && tariffOption.getIsRecurring();
    }

    private void subscribeConfig() {

        // Only copies the misc config into the field; a null emission is ignored so the previous
        // config stays in place.
        BaseServiceSubscriber<VfMasterConfigModel> masterConfigModelBaseServiceSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {

            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                if(vfMasterConfigModel == null)
                    return;
                McyBookedPackagesService.this.vfMiscConfigModel = vfMasterConfigModel.getMiscConfigModel();
            }
        };
        // Subscribed before any data is requested, so the config can be in place when packages are
        // built; if it has not arrived, config-driven parts are simply left off.
        masterConfigModelObservable.subscribe(masterConfigModelBaseServiceSubscriber);

    }

    @Override
    public void startService(Object params, boolean forceReload) {

        super.startService(params, forceReload);

        // A new config subscription is made on every start, also when the result below comes from
        // the cache.
        subscribeConfig();

        // With forceReload the cache is bypassed and the subscriber data is fetched again.
        McyBookedPackagesServiceModel cachedModel = getCachedData(forceReload);

        if (cachedModel != null)
            onSuccess(cachedModel);
        else
            subscribeMcySubscriberModel();
    }

    /**
     * Fetches subscriber data through a child service from the Dagger component; addChild links it
     * to this service before the subscription starts the request.
     */
    private void subscribeMcySubscriberModel() {
        BaseServiceSubscriber<McySubscriberModel> subscriber = new BaseServiceSubscriber<McySubscriberModel>(this) {

            @Override
            public void onNext(McySubscriberModel mcySubscriberModel) {
                handleOnMcySubscriberSuccess(mcySubscriberModel);
            }
        };

        BaseService<McySubscriberModel> service =
                DaggerMcySubscriberServiceComponent.create().getMcyHomeService();
        addChild(service);
        service.getObservable().subscribe(subscriber);
    }

    /**
     * Resets all per-response state before building. handlePac goes back to true, pacInfo starts
     * as tariff valid and options none, and the package list is emptied. The balance amount is
     * copied when present.
     */
    private void handleOnMcySubscriberSuccess(McySubscriberModel baseRestModel) {

        handlePac = true;
        pacInfo = new McyPacInfoServiceModel();
        pacInfo.setTariffValidityStatus(McyPacServiceModel.ValidityStatus.valid);
        pacInfo.setTariffOptionsValidityStatus(McyPacServiceModel.ValidityStatus.none);
        callYaPackages = new ArrayList<>();
        if (baseRestModel.getBalance() != null)
            pacInfo.setAmount(baseRestModel.getBalance().getAmount());

        handleBookedPackagesRequestSuccess(baseRestModel.getTariffInfo(), baseRestModel.getTariffOptionsInfo());
    }

    /**
     * Tariff entries must be built before options. constructBookedTariff sets bookedTariff, and
     * checkIsShownInTariff and setAggregatedCategoryUsage read it while options are built.
     */
    private void handleBookedPackagesRequestSuccess(McyTariffInfoModel callYaTariffInfo, McyTariffOptionsInfoModel bookedTariffOptionsInfo) {

        if (callYaTariffInfo != null) {
            bookedTariff = callYaTariffInfo.getBookedTariff();
            constructBookedTariff(callYaTariffInfo.getBookedTariff(), callYaTariffInfo.getBookableTariff(), false, null);
        }

        if (bookedTariffOptionsInfo != null && bookedTariffOptionsInfo.getBookedTariffOptionsInCategories() != null) {
            constructBookedTariffOptions(bookedTariffOptionsInfo.getBookedTariffOptionsInCategories());
        }

        // Runs after the whole list exists so that aggregate entries inserted later also get plus
        // button states.
        updatePlusButton(callYaPackages);

        onSuccess(new McyBookedPackagesServiceModel(pacInfo, callYaPackages));

    }

    private void updatePlusButton(ArrayList<McyPackageServiceModel> packages) {

        // The plus button needs a feature entry in the misc config that is enabled; any missing
        // level of that config turns it off.
        boolean isPlusButtonEnabled = vfMiscConfigModel != null && vfMiscConfigModel.getFeatures() != null && vfMiscConfigModel.getFeatures().getHomePlusButton() != null
                && vfMiscConfigModel.getFeatures().getHomePlusButton().isEnable();

        // Eligibility is checked against the configured customer types and the logged user; the
        // short-circuit keeps the config lookups from running when the feature is off.
        boolean showPlusButton = isPlusButtonEnabled && MenuConfigEligibilityKt.isEligiblePlan(vfMiscConfigModel.getFeatures().getHomePlusButton().getEligibleCustomerTypes(), null, null, vfLoggedUserModel, isPlusButtonEnabled);

        for (McyPackageServiceModel packageServiceModel : packages) {
            // Every entry in the list gets the normal plus button and prepaid tariff navigation
            // when the button is shown.
            if (showPlusButton) {
                packageServiceModel.setPlusButtonState(VfPackagePlusButtonState.NORMAL);
                packageServiceModel.setVfPackagePlusButtonNavigationState(VfPackagePlusButtonNavigationState.PRE_PAID_TARIFF);
                packageServiceModel.setShowPlusForTablet(true);
            }
            // Applied independently of the flag above: an entry shown at home with at most ten
            // percent left is marked EXCEEDING, overriding the NORMAL state set just before.
            if (packageServiceModel.isShowInHome() && isRemainingIsLessOrEqualTenPercent(packageServiceModel)) {
                packageServiceModel.setPlusButtonState(VfPackagePlusButtonState.EXCEEDING);
            }
        }

    }

    /**
     * Builds one tariff entry and, for the booked tariff, follows its future tariff. Volumes
     * arrive in bytes and are stored in megabytes without rounding; 524288000 bytes gives 500.0.
     */
    private void constructBookedTariff(McyTariffModel bookedTariff, ArrayList<McyTariffModel> bookableTariff, boolean isBookedInFutureTariff, String futureTariffChangeDate) {
        if (bookedTariff == null)
            return;

        McyPackageServiceModel packageServiceModel = new McyPackageServiceModel();
        // Missing code, title and descriptions become empty strings, so later code can call
        // methods on them without a null check.
        packageServiceModel.setCode(bookedTariff.getKiasCode() == null ? "" : bookedTariff.getKiasCode());
        packageServiceModel.setIsTariff(true);
        packageServiceModel.setStorageKey(bookedTariff.getKiasCode() == null ? "" : bookedTariff.getKiasCode());
        packageServiceModel.setTitle(bookedTariff.getLabel() == null ? "" : bookedTariff.getLabel());
        packageServiceModel.setDescription(bookedTariff.getShortDescription() == null ? "" : bookedTariff.getShortDescription());
        packageServiceModel.setLongDescription(bookedTariff.getLongDescription() == null ? "" : bookedTariff.getLongDescription());
        packageServiceModel.setShownInTariff(true);
        packageServiceModel.setUsed(bookedTariff.getVolumeUsed() / bytesTOByte);
        packageServiceModel.setRemaining(bookedTariff.getVolumeRemaining() / bytesTOByte);
        packageServiceModel.setTotal(bookedTariff.getVolumeMax() / bytesTOByte);
        packageServiceModel.setFormattedPrice(bookedTariff.getFormattedPrice() != null ? bookedTariff.getFormattedPrice() : "");
        packageServiceModel.setPackageType(McyPackageServiceModel.PackageType.Package);

        try {

            // Parses the raw formatted price, e.g. "9,99" or "9.99" to 9.99; on failure the
            // exception is reported and the price keeps its default.
            packageServiceModel.setPrice(Double.parseDouble(packageServiceModel.getFormattedPrice().replace(',', '.')));
        } catch (Exception ex) {

            Util.sendExceptionToCrashlytics(ex);
            ex.printStackTrace();
        }

        // Unlike option prices, tariff prices are always shown with a comma, so "9.99" becomes
        // "9,99 €".
        packageServiceModel.setFormattedPrice(packageServiceModel.getFormattedPrice().replace('.', ',') + " \u20AC");

        // A tariff with no included services is simply Booked with no expiry, and pacInfo is not
        // touched, so the tariff status stays as reset in handleOnMcySubscriberSuccess.
        if (bookedTariff.getTariffIncludedServices() == null || bookedTariff.getTariffIncludedServices() != null && bookedTariff.getTariffIncludedServices().size() == 0) {
            packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.Booked);
            packageServiceModel.setExpiryDate(null);

        } else {

            // A pending tariff change date takes precedence over the end of runtime as the end of
            // the current tariff.
            String endOfRuntime = bookedTariff.getFutureTariffChangeDate() != null ? bookedTariff.getFutureTariffChangeDate() : bookedTariff.getEndOfRuntime();
            Date expiryDate = null;
            if (endOfRuntime != null) {
                endOfRuntime = DateUtils.cleanTimeStamp(endOfRuntime);
                expiryDate = DateUtils.stringToDate(endOfRuntime, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE);

                // With a change date the current tariff ends the day before the change, so one day
                // is taken off the expiry date; the formatted date below is built from the
                // unshifted string.
                if (bookedTariff.getFutureTariffChangeDate() != null)
                    expiryDate = DateUtils.addSubtractDays(expiryDate, -1);

                packageServiceModel.setExpiryDate(expiryDate);
                packageServiceModel.setFormattedExpiryDate(DateUtils.dateStrToString(endOfRuntime, "dd.MM.yyyy", "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));

            }

            // State precedence: a sleeping tariff is InActive; otherwise an expiry within five
            // days gives AboutToBeExpired; otherwise Booked.
            if (isInActiveTariff(bookedTariff)) {
                packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.InActive);

            } else if (isAboutToBeExpired(expiryDate)) {
                packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.AboutToBeExpired);

            } else {
                packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.Booked);
            }

            // Only tariffs with included services reach this call, and it must follow the state
            // assignment because handlingPacInfo reads the state.
            handlingPacInfo(packageServiceModel);
        }

        // Only true on the recursive call below, which passes the future tariff model and its
        // change date.
        if (isBookedInFutureTariff) {

            // Set after this entry's own handlingPacInfo call at the end of the else branch, so
            // later tariff entries in this load no longer change the pac info. The flag is set
            // back to true for each new response.
            handlePac = false;

            if (futureTariffChangeDate != null) {

                // The change date becomes the start date of the future entry, using the same
                // cleaning and formats as the expiry date.
                futureTariffChangeDate = DateUtils.cleanTimeStamp(futureTariffChangeDate);
                packageServiceModel.setStartDate(DateUtils.stringToDate(futureTariffChangeDate, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
                packageServiceModel.setFormattedStartDate(DateUtils.dateStrToString(futureTariffChangeDate, "dd.MM.yyyy", "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
            }

            // Overrides whatever state the else branch above chose, since the future tariff has
            // not started yet.
            packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.BookedInFuture);
        }

        // Computes days to expiry for the tariff entry; tariff entries are not passed through
        // formatPackage.
        handleTimeToExpiry(packageServiceModel);
        callYaPackages.add(packageServiceModel);

        // The recursion runs only from the booked tariff, and it passes null bookable tariffs, so
        // a future tariff never looks for a further future tariff. Each bookable tariff whose code
        // equals the future tariff code adds one entry right after the current one.
        if (!isBookedInFutureTariff && isBookedInFutureTariff(bookedTariff) && bookableTariff != null) {
            for (int i = 0; i < bookableTariff.size(); i++) {
                McyTariffModel tariffModel = bookableTariff.get(i);
                if (tariffModel != null && tariffModel.getKiasCode() != null && tariffModel.getKiasCode().equals(bookedTariff.getFutureTariffKiasCode()))
                    constructBookedTariff(tariffModel, null, true, bookedTariff.getFutureTariffChangeDate());
            }
        }

    }

    /**
     * Walks categories and sub categories in their natural sort order; both sorts reorder the
     * response's lists in place. For each visible sub category that yields at least one option
     * shown in quick check, it inserts one aggregate entry ahead of that sub category's options.
     */
    private void constructBookedTariffOptions(ArrayList<McyTariffOptionsInCategoryModel> bookedTariffOptionsInCategories) {

        Collections.sort(bookedTariffOptionsInCategories);
        for (int i = 0; i < bookedTariffOptionsInCategories.size(); i++) {

            McyTariffOptionsInCategoryModel category = bookedTariffOptionsInCategories.get(i);
            // Categories without a code or marked as not having visible services contribute
            // nothing, including their sub categories.
            if (category == null || category.getCode() == null || !category.getVisibleServices())
                continue;

            ArrayList<McySubCategoryModel> subCategories = category.getSubCategories();
            if (subCategories == null)
                continue;
            Collections.sort(subCategories);

            for (int j = 0; j < subCategories.size(); j++) {

                McySubCategoryModel subCategory = subCategories.get(j);
                if (subCategory == null || subCategory.getServices() == null || !subCategory.getVisibleServices())
                    continue;

                boolean isAbroad = category.getIsAbroad();
                // Index of the last entry before this sub category's options are appended; the
                // aggregate entry is later inserted right after it. For example, with 3 entries in
                // the list this is 2, and the aggregate goes to index 3, ahead of the new options.
                int nextPosition = callYaPackages.size() - 1;
                // Returns how many of the appended options are shown in quick check, not how many
                // were appended.
                int numberOfPackage = constructPackages(subCategory.getServices(), isAbroad, subCategory.getCode() != null && subCategory.getCode().contains(INTERNET_PACKAGE), category, subCategory);

                // No aggregate entry is made when none of the sub category's options would be
                // shown in quick check.
                if (numberOfPackage == 0)
                    continue;

                Date aggregatedCategoryExpiryDate = null;
                String aggregatedCategoryFormattedExpiryDate = null;
                String title = null;
                String description = null;
                McyPackageServiceModel.PackageType packageType = null;
                // With one shown option, that option becomes a hidden entry and a notice entry
                // carries the sub category's title plus that option's expiry dates. With two or
                // more, an aggregated entry is made without an expiry date.
                if (numberOfPackage == 1) {

                    // the single shown package is replaced by a notice entry for its sub category
                    for (int k = nextPosition + 1; k < callYaPackages.size(); k++) {
                        McyPackageServiceModel packageServiceModel = callYaPackages.get(k);
                        // Only options appended for this sub category are scanned, and the first
                        // one shown in quick check is the one the count above found.
                        if (!packageServiceModel.isShowInQuickCheck())
                            continue;

                        // Its showInHome was already computed as false while its type was Package,
                        // and it is not recomputed after this change.
                        packageServiceModel.setPackageType(McyPackageServiceModel.PackageType.NotShownPackage);
                        title = subCategory.getLabel() == null ? "" : subCategory.getLabel();
                        description = subCategory.getShortDescription() != null ? subCategory.getShortDescription() : "";
                        packageType = McyPackageServiceModel.PackageType.AggregatedSubCategoryNotice;
                        aggregatedCategoryExpiryDate = packageServiceModel.getExpiryDate();
                        aggregatedCategoryFormattedExpiryDate = packageServiceModel.getFormattedExpiryDate();
                        break;
                    }
                } else {
                    title = subCategory.getLabel() == null ? "" : subCategory.getLabel();
                    description = subCategory.getShortDescription() != null ? subCategory.getShortDescription() : "";
                    packageType = McyPackageServiceModel.PackageType.AggregatedSubCategory;
                }
                constructAggregatedSubCategory(subCategory, subCategory.getCode() != null && subCategory.getCode().contains(INTERNET_PACKAGE), isAbroad, nextPosition + 1, aggregatedCategoryExpiryDate, aggregatedCategoryFormattedExpiryDate, title, description, packageType);
            }

        }

    }

    /**
     * Appends one entry per booked, visible, unexpired option of a sub category and returns the
     * number of those entries shown in quick check. The setter calls run in a fixed order: state
     * reads the expiry date, and the quick check and home checks read flat and state.
     * formatPackage reads everything set before it.
     */
    private int constructPackages(ArrayList<McyServiceModel> servicesModels, boolean isAbroad, boolean isInternet, McyTariffOptionsInCategoryModel category, McySubCategoryModel subCategory) {

        int numShownPackageService = 0;
        String appendSubCode = subCategory.getCode() == null ? "" : subCategory.getCode();

        for (int i = 0; i < servicesModels.size(); i++) {

            McyServiceModel service = servicesModels.get(i);

            // Expired options are dropped here, so later checks of the expired flag only matter
            // for recurring options.
            if (service == null || service.getExpired() ||
                    !service.getVisibleToCustomer() || !service.getBooked())
                continue;

            boolean isRcAbos = isRcAbos(service);

            McyPackageServiceModel packageServiceModel = new McyPackageServiceModel();
            packageServiceModel.setCode(service.getKiasCode() == null ? "" : service.getKiasCode());
            packageServiceModel.setIsTariff(false);
            packageServiceModel.setIsInternet(isInternet);
            packageServiceModel.setRoaming(isAbroad);
            packageServiceModel.setPackageType(McyPackageServiceModel.PackageType.Package);
            packageServiceModel.setIsRC(isRc(service));
            packageServiceModel.setCancelable(service.getCancelable());
            packageServiceModel.setCategoryOrder(category.getSalePriority());
            packageServiceModel.setCategoryCode(category.getCode() == null ? "" : category.getCode());
            packageServiceModel.setCategoryName(category.getLabel() == null ? "" : category.getLabel());
            // The sub category code is appended so the same option in two sub categories gets two
            // keys; a missing option code gives an empty key without the sub category code.
            packageServiceModel.setStorageKey(service.getKiasCode() == null ? "" : service.getKiasCode() + appendSubCode);
            packageServiceModel.setTitle(service.getLabel() == null ? "" : service.getLabel());
            packageServiceModel.setDescription(service.getShortDescription() == null ? "" : service.getShortDescription());
            packageServiceModel.setLongDescription(service.getLocalizedLongDescription() == null ? "" : service.getLocalizedLongDescription());
            packageServiceModel.setIsRcAbos(isRcAbos);

            setTariffOptionPrice(packageServiceModel, service);
            // Usage is set before formatPackage turns the numbers into display text.
            setTariffOptionUsage(packageServiceModel, service, isInternet, isAbroad);
            setTariffOptionExpiryDate(packageServiceModel, service, isInternet);
            // Must follow the expiry date step, because the about-to-expire test reads the expiry
            // date set there.
            setTariffOptionState(packageServiceModel, service);
            setTariffOptionFlat(packageServiceModel, service, subCategory.getLabel());

            // False only when the booked tariff lists this option among its included services.
            packageServiceModel.setShownInTariff(checkIsShownInTariff(service));
            // Must follow state and flat, both of which it reads; the home check next depends on
            // its result.
            packageServiceModel.setShowInQuickCheck(checkIsShownInQuickCheck(subCategory, service, packageServiceModel, isInternet, isAbroad));
            packageServiceModel.setShowInHome(checkIsShownInHome(packageServiceModel));

            formatPackage(packageServiceModel);

            if (packageServiceModel.isShowInQuickCheck())
                numShownPackageService++;

            // When the logged user is a mobile user and the config lists unlimited 4G codes, a
            // booked option whose code matches one of them, ignoring case, marks the user model as
            // having a 4G package.
            if (vfLoggedUserModel instanceof VfMobileUserModel && vfMiscConfigModel != null && vfMiscConfigModel.getMiscIdentifiersList() != null
                    && vfMiscConfigModel.getMiscIdentifiersList().getPrepaid_unlimited4GSocs() != null
                    && vfMiscConfigModel.getMiscIdentifiersList().getPrepaid_unlimited4GSocs().size() > 0) {

                for (String code : vfMiscConfigModel.getMiscIdentifiersList().getPrepaid_unlimited4GSocs()) {
                    if (packageServiceModel.getCode().equalsIgnoreCase(code)) {
                        ((VfMobileUserModel) vfLoggedUserModel).setHas4gPackage(true);
                        break;
                    }
                }
            }

            // Checked case by case, this holds only for voucher options that are recurring or
            // voucher subscriptions, so only those update pacInfo; plain recurring charges and
            // one-off options do not.
            if (!isRc(service) && !isOneOff(service))
                handlingPacInfo(packageServiceModel);

            // Appended after pacInfo is updated; constructBookedTariffOptions relies on these
            // entries following nextPosition in order.
            callYaPackages.add(packageServiceModel);
        }

        return numShownPackageService;
    }

    /**
     * Converts the numeric usage, state and expiry of an entry into display texts, progress values
     * and type labels. It runs once per option entry and once per aggregate entry, after state and
     * expiry are known.
     */
    private void formatPackage(McyPackageServiceModel packageServiceModel) {

        // For internet entries with a unit, the same unit text is used for type, remaining, used
        // and type description.
        if (packageServiceModel.isInternet() && packageServiceModel.getTotalUnit() != null) {

            packageServiceModel.setTotalUnit(packageServiceModel.getTotalUnit());
            packageServiceModel.setType(getType(packageServiceModel.getTotalUnit()));

            packageServiceModel.setRemainingUnit(packageServiceModel.getTotalUnit());
            packageServiceModel.setUsedUnit(packageServiceModel.getTotalUnit());
            packageServiceModel.setTypeDescription(packageServiceModel.getTotalUnit());
        }

        // Casting truncates rather than rounds, so 499.7 is shown as "499"; the internet
        // conversion below may replace these texts.
        packageServiceModel.setUsedFormatted(Integer.toString((int) packageServiceModel.getUsed()));
        packageServiceModel.setRemainingFormatted(Integer.toString((int) packageServiceModel.getRemaining()));
        packageServiceModel.setTotalFormatted(Integer.toString((int) packageServiceModel.getTotal()));

        if (packageServiceModel.isFlat()) {
            packageServiceModel.setUsageDescription("Flat");
            packageServiceModel.setProgressText("Flat");
        }

        // An inactive entry gets progress 0 of max 1, so its bar reads as empty regardless of
        // usage values.
        if (VfPackageServiceModel.PackageState.InActive.equals(packageServiceModel.getPackageState())) {

            packageServiceModel.setProgress(0);
            packageServiceModel.setMax(1);
        } else {

            // Flat entries get a full bar of 100 of 100 and show "Flat" instead of numbers.
            if (packageServiceModel.isFlat()) {

                packageServiceModel.setProgress(100);
                packageServiceModel.setMax(100);
                packageServiceModel.setUsageDescription("Flat");
                packageServiceModel.setProgressText("Flat");
            } else {

                // Called before the usage description is built so that the description uses
                // whatever formatted values this leaves.
                if (packageServiceModel.isInternet())
                    packageServiceModel.dataMBToGB();

                if (packageServiceModel.getRemainingFormatted() != null && packageServiceModel.getTotalFormatted() != null)
                    packageServiceModel.setUsageDescription(packageServiceModel.getRemainingFormatted() + " " + context.getString(R.string.mvf_quickcheck_out_of_label) + " " + packageServiceModel.getTotalFormatted());

                // Progress is the remaining amount measured against the total, so the bar shrinks
                // as usage grows.
                packageServiceModel.setMax((float)packageServiceModel.getTotal());
                packageServiceModel.setProgress((float)packageServiceModel.getRemaining());
                packageServiceModel.setProgressText(packageServiceModel.getRemainingFormatted());
                packageServiceModel.setMaxText(packageServiceModel.getTotalFormatted());
            }

            packageServiceModel.setTypeDescription(packageServiceModel.getTotalUnit());
            // A day unit is only present when handleTimeToExpiry ran before formatting: for
            // aggregate entries, and for recurring options that are about to expire. A value of 0
            // uses the no-days string, and any other count is put into the days string.
            if (packageServiceModel.getTimeToExpiryUnit() != null && packageServiceModel.getTimeToExpiryUnit().equals(McyPackageServiceModel.TimeUnit.Day)) {

                if (packageServiceModel.getTimeToExpiry() == 0)
                    packageServiceModel.setFormattedExpiryDate(context.getString(R.string.mcy_quickcheck_about_toexpire_no_days));
                else
                    packageServiceModel.setFormattedExpiryDate(context.getString(R.string.mcy_quickcheck_about_toexpire_days, packageServiceModel.getTimeToExpiry() + ""));

            } else if (VfPackageServiceModel.PackageState.InActive.equals(packageServiceModel.getPackageState())) {
                packageServiceModel.setShowInHome(false);
                packageServiceModel.setFormattedExpiryDate(getContext().getString(R.string.mcy_quickcheck_passive_label));

                if (packageServiceModel.getExpiryDate() == null)
                    packageServiceModel.setFormattedExpiryDate(" ");

            } else if (packageServiceModel.getFormattedExpiryDate() != null) {

                // An entry with formatted text but no parsed date shows a single space instead of
                // the formatted text.
                if (packageServiceModel.getExpiryDate() != null)
                    packageServiceModel.setFormattedExpiryDate(packageServiceModel.getFormattedExpiryDate());
                else
                    packageServiceModel.setFormattedExpiryDate(" ");

            }
        }

        // Internet entries always end with the data label as type description, replacing the unit
        // set above.
        if (packageServiceModel.isInternet()) {
            packageServiceModel.setTypeDescription(getContext().getResources().getString(R.string.vf_package_type_data));
        }
    }

    /**
     * Domestic internet usage comes from byte volumes rounded to whole megabytes, e.g. 1572864
     * bytes is 1.5 and rounds to 2. All other options use their first counter when it has a
     * positive maximum; otherwise usage is left at the defaults.
     */
    private void setTariffOptionUsage(McyPackageServiceModel packageServiceModel, McyServiceModel service, boolean isInternet, boolean isAbroad) {

        if (isInternet && !isAbroad) {

            packageServiceModel.setUsed(Math.round(service.getVolumeUsed() / bytesTOByte));
            packageServiceModel.setRemaining(Math.round(service.getVolumeRemaining() / bytesTOByte));
            packageServiceModel.setTotal(Math.round(service.getVolumeMax() / bytesTOByte));
        } else {

            ArrayList<McyCounterModel> counters = service.getCounter();
            if (counters != null && counters.size() > 0) {

                if (counters.get(0).getCounterMaxUnits() > 0) {

                    McyCounterModel counterModel = counters.get(0);

                    packageServiceModel.setUsed(counterModel.getCounterUsedUnits());
                    packageServiceModel.setRemaining(counterModel.getCounterRemainingUnits());
                    packageServiceModel.setTotal(counterModel.getCounterMaxUnits());
                    // The unit is only taken from the counter when none is set yet; a missing unit
                    // type becomes an empty string before getType reads it.
                    if (packageServiceModel.getTotalUnit() == null) {
                        packageServiceModel.setTotalUnit(counterModel.getCounterUnitType() == null ? "" : counterModel.getCounterUnitType());
                        packageServiceModel.setType(getType(packageServiceModel.getTotalUnit()));
                    }
                }
            }
        }

        // Negative values from the backend are clamped to zero so texts and progress bars never go
        // below zero.
        if (packageServiceModel.getUsed() < 0)
            packageServiceModel.setUsed(0);
        if (packageServiceModel.getRemaining() < 0)
            packageServiceModel.setRemaining(0);
    }

    /**
     * Picks the first valid date from a fixed order of candidates. Recurring options cancelled for
     * the future use expiration, action, prolongation, then end of runtime; other recurring
     * options use prolongation, expiration, then end of runtime. Non-recurring options use
     * expiration, then end of runtime. End of runtime is only considered for internet options, and
     * when no candidate is valid the expiry stays unset.
     */
    private void setTariffOptionExpiryDate(McyPackageServiceModel packageServiceModel, McyServiceModel service, boolean isInternet) {

        if (isRcAbos(service)) {

            if (isCanceledInFutureTariffOptions(service)){

                if (isValidDate(service.getExpirationDate()))
                    setTariffOptionExpiryDate(packageServiceModel, service.getExpirationDate());
                else if (isValidDate(service.getActionDate()))
                    setTariffOptionExpiryDate(packageServiceModel, service.getActionDate());
                else if (isValidDate(service.getProlongationDateUntilNextCharge()))
                    setTariffOptionExpiryDate(packageServiceModel, service.getProlongationDateUntilNextCharge());
                else if (isInternet && isValidDate(service.getEndOfRuntime()))
                    setTariffOptionExpiryDate(packageServiceModel, service.getEndOfRuntime());

            } else if (isValidDate(service.getProlongationDateUntilNextCharge()))
            setTariffOptionExpiryDate(packageServiceModel, service.getProlongationDateUntilNextCharge());
            else if (isValidDate(service.getExpirationDate()))
                setTariffOptionExpiryDate(packageServiceModel, service.getExpirationDate());
            else if (isInternet && isValidDate(service.getEndOfRuntime()))
                setTariffOptionExpiryDate(packageServiceModel, service.getEndOfRuntime());

        } else {

            if (isValidDate(service.getExpirationDate()))
                setTariffOptionExpiryDate(packageServiceModel, service.getExpirationDate());
            else if (isInternet && isValidDate(service.getEndOfRuntime()))
                setTariffOptionExpiryDate(packageServiceModel, service.getEndOfRuntime());
        }

    }

    /**
     * Strips the time part with cleanTimeStamp, then stores both a Date and a dd.MM.yyyy text
     * parsed from the same yyyy-MM-dd string.
     */
    private void setTariffOptionExpiryDate(McyPackageServiceModel packageServiceModel, String dateToUse) {

        dateToUse = DateUtils.cleanTimeStamp(dateToUse);
        packageServiceModel.setExpiryDate(DateUtils.stringToDate(dateToUse, "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
        packageServiceModel.setFormattedExpiryDate(DateUtils.dateStrToString(dateToUse, "dd.MM.yyyy", "yyyy-MM-dd", BusinessConstants.VF_APP_LOCALE));
    }

    /**
     * A date is usable only when present and not exactly the one fixed timestamp compared here.
     */
    private boolean isValidDate(String dateToCheck) {
        return dateToCheck != null && !dateToCheck.equals("2100-01-01T00:00:00");
    }

    /**
     * State precedence for options: inactive, then cancelled for the future, then about to expire
     * (recurring options only), otherwise Booked.
     */
    private void setTariffOptionState(McyPackageServiceModel packageServiceModel, McyServiceModel service) {

        if (isInActiveTariffOptions(service)) {

            packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.InActive);

        } else if (isCanceledInFutureTariffOptions(service)) {

            packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.CanceledInFuture);

        } else {

            if (packageServiceModel.isRcAbos() && isAboutToBeExpired(packageServiceModel.getExpiryDate())) {

                // Days to expiry are computed here so formatPackage later shows the remaining days
                // for this entry.
                handleTimeToExpiry(packageServiceModel);
                packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.AboutToBeExpired);

            } else
                packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.Booked);
        }
    }

    /**
     * Options that are not recurring charges take their own flat flag. A recurring charge is flat
     * only when its flat rate types contain the sub category label passed in; otherwise the flag
     * keeps its default.
     */
    private void setTariffOptionFlat(McyPackageServiceModel packageServiceModel, McyServiceModel service, String categoryTitle) {

        if (!isRc(service)) {
            packageServiceModel.setFlat(service.getFlatrate());
        } else if (categoryTitle != null && service.getFlatrateTypes() != null && service.getFlatrateTypes().contains(categoryTitle)) {

            packageServiceModel.setFlat(true);
        }

    }

    /**
     * Rounds the result of DateUtils.daysInBetween for the expiry date and now and stores it in
     * days; without an expiry date nothing is set.
     */
    private void handleTimeToExpiry(McyPackageServiceModel packageServiceModel) {

        Date now = new Date();
        if (packageServiceModel.getExpiryDate() != null) {

            packageServiceModel.setTimeToExpiry(Math.round(DateUtils.daysInBetween(packageServiceModel.getExpiryDate(), now, true)));
            packageServiceModel.setTimeToExpiryUnit(McyPackageServiceModel.TimeUnit.Day);
        }
    }

    /**
     * Builds the aggregate or notice entry of one sub category and inserts it at the given
     * position, ahead of that sub category's options. Its usage comes from sub category counters
     * or the booked tariff's volumes.
     */
    private void constructAggregatedSubCategory(McySubCategoryModel tariffOptionsInCategory, boolean isInternet, boolean isAbroad, int position, Date aggregatedCategoryExpiryDate, String aggregatedCategoryFormattedExpiryDate, String aggregatedTitle, String aggregatedDescription, McyPackageServiceModel.PackageType aggregatedPackageType) {

        if (tariffOptionsInCategory == null)
            return;
        McyPackageServiceModel packageServiceModel = new McyPackageServiceModel();
        // The storage key is the raw sub category code with no empty-string default, unlike option
        // keys.
        packageServiceModel.setStorageKey(tariffOptionsInCategory.getCode());
        packageServiceModel.setTitle(aggregatedTitle);
        packageServiceModel.setDescription(aggregatedDescription);
        packageServiceModel.setTotalUnit(tariffOptionsInCategory.getCounterUnitType() == null ? "" : tariffOptionsInCategory.getCounterUnitType());
        packageServiceModel.setType(getType(packageServiceModel.getTotalUnit()));
        packageServiceModel.setIsTariff(false);
        packageServiceModel.setRoaming(isAbroad);
        packageServiceModel.setIsInternet(isInternet);
        packageServiceModel.setPackageType(aggregatedPackageType);
        packageServiceModel.setExpiryDate(aggregatedCategoryExpiryDate);
        packageServiceModel.setFormattedExpiryDate(aggregatedCategoryFormattedExpiryDate);

        setAggregatedCategoryUsage(tariffOptionsInCategory, isInternet, isAbroad, packageServiceModel);

        // An entry is active when it is flat or has a positive total; otherwise it is InActive,
        // which also keeps it off the home screen.
        if (packageServiceModel.isFlat() || packageServiceModel.getTotal() > 0) {
            if (isAboutToBeExpired(aggregatedCategoryExpiryDate))
                packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.AboutToBeExpired);
            else
                packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.Booked);
        } else
            packageServiceModel.setPackageState(VfPackageServiceModel.PackageState.InActive);

        handleTimeToExpiry(packageServiceModel);

        // Aggregate entries are always in quick check; the home check therefore depends only on
        // state, since their type is never Package.
        packageServiceModel.setShowInQuickCheck(true);
        packageServiceModel.setShowInHome(checkIsShownInHome(packageServiceModel));
        formatPackage(packageServiceModel);

        // Inserting at the position shifts the sub category's options one place to the right.
        callYaPackages.add(position, packageServiceModel);
    }

    /**
     * A sub category containing a flat service makes the aggregate flat and leaves its numbers at
     * the defaults. Domestic internet aggregates show the booked tariff's byte volumes rounded to
     * megabytes, and all others show the sub category's own counters.
     */
    private void setAggregatedCategoryUsage(McySubCategoryModel tariffOptionsInCategory, boolean isInternet, boolean isAbroad, McyPackageServiceModel packageServiceModel) {

        if (tariffOptionsInCategory.getContainsServiceWithFlat()) {

            packageServiceModel.setFlat(true);
        } else {
            if (bookedTariff != null && isInternet && !isAbroad) {

                packageServiceModel.setRemaining(Math.round(bookedTariff.getVolumeRemaining() / bytesTOByte));
                packageServiceModel.setUsed(Math.round(bookedTariff.getVolumeUsed() / bytesTOByte));
                packageServiceModel.setTotal(Math.round(bookedTariff.getVolumeMax() / bytesTOByte));
            } else {

                packageServiceModel.setRemaining(tariffOptionsInCategory.getCounterRemainingUnits());
                packageServiceModel.setUsed(tariffOptionsInCategory.getCounterUsedUnits());
                packageServiceModel.setTotal(tariffOptionsInCategory.getCounterMaxUnits());
            }

        }

    }

    /**
     * An expiry counts as about to expire when it is on or before the moment five days from now;
     * past dates count too. An expiry in 3 days gives true, one in 6 days gives false, and null
     * gives false.
     */
    private boolean isAboutToBeExpired(Date expiryDate) {

        if (expiryDate == null)
            return false;

        Date date = new Date();
        Date dateAfterFiveDays = DateUtils.addSubtractDays(date, 5);

        // Full timestamps are compared, so equals only matches the exact same millisecond.
        return dateAfterFiveDays != null && (dateAfterFiveDays.after(expiryDate) || dateAfterFiveDays.equals(expiryDate));
    }

    private boolean isInActiveTariff(McyTariffModel bookedTariff) {
        return bookedTariff.getSleeping();
    }

    private boolean isBookedInFutureTariff(McyTariffModel bookedTariff) {
        return !StringUtils.isNullEmpty(bookedTariff.getFutureTariffKiasCode());
    }

    /**
     * For recurring options inactive means sleeping; for others it means expired, which
     * constructPackages has already filtered out.
     */
    private boolean isInActiveTariffOptions(McyServiceModel tariffOption) {

        return isRcAbos(tariffOption) ? tariffOption.getSleeping() : tariffOption.getExpired();
    }

    private boolean isCanceledInFutureTariffOptions(McyServiceModel tariffOption) {
        return tariffOption.getCancelled();
    }

    /**
     * Flat entries never count as low. Remaining 400 of total 5000 is 8 percent, so true. A zero
     * total yields NaN or infinity, which compares false.
     */
    private boolean isRemainingIsLessOrEqualTenPercent(McyPackageServiceModel packageServiceModel) {

        if (packageServiceModel.isFlat())
            return false;

        double remainingVolume = packageServiceModel.getRemaining();
        double maxVolume = packageServiceModel.getTotal();

        double percentageOfRemainingMonth = (remainingVolume / maxVolume) * 100;
        return percentageOfRemainingMonth <= 10;
    }

    /**
     * Only non-tariff entries shown in quick check, whose type is not Package and whose state is
     * not InActive, go on the home screen. Plain option entries, always of type Package when this
     * runs, therefore never qualify.
     */
    private boolean checkIsShownInHome(McyPackageServiceModel mcyPackageServiceModel) {

        return !mcyPackageServiceModel.isTariff() &&
                mcyPackageServiceModel.isShowInQuickCheck() &&
                (mcyPackageServiceModel.getPackageType() == null || !mcyPackageServiceModel.getPackageType().equals(McyPackageServiceModel.PackageType.Package)) &&
                (mcyPackageServiceModel.getPackageState() == null || !mcyPackageServiceModel.getPackageState().equals(VfPackageServiceModel.PackageState.InActive));
    }

    /**
     * Decides quick check visibility in order. Options without visual display are hidden, and so
     * are options whose sub category has neither flat services nor a unit, unless they are
     * domestic internet. Flat or inactive options are shown. Beyond that, an option is shown when
     * it is domestic internet with a positive maximum volume, or when any counter matches the sub
     * category unit and the total is positive.
     */
    private boolean checkIsShownInQuickCheck(McySubCategoryModel subCategory, McyServiceModel serviceModel, McyPackageServiceModel packageServiceModel, boolean isInternet, boolean isAbroad) {

        if (!serviceModel.getUsageVisualDisplay())
            return false;

        if (!subCategory.getContainsServiceWithFlat() && subCategory.getCounterUnitType() == null && (!isInternet || isAbroad))
            return false;

        // Reads the state without a null check, so setTariffOptionState must have run before this.
        if (packageServiceModel.isFlat() || packageServiceModel.getPackageState().equals(VfPackageServiceModel.PackageState.InActive))
            return true;

        if (isInternet && !isAbroad && serviceModel.getVolumeMax() > 0)
            return true;
        else if (subCategory.getCounterUnitType() != null && serviceModel.getCounter() != null) {

            for (int i = 0; i < serviceModel.getCounter().size(); i++) {
                if (serviceModel.getCounter().get(i) != null &&
                        serviceModel.getCounter().get(i).getCounterUnitType() != null &&
                        serviceModel.getCounter().get(i).getCounterUnitType().equals(subCategory.getCounterUnitType()) &&
                        packageServiceModel.getTotal() > 0)
                    return true;
            }

        }

        return false;
    }

    private boolean checkIsShownInTariff(McyServiceModel tariffOption) {

        return bookedTariff == null || bookedTariff.getTariffIncludedServices() == null || !bookedTariff.getTariffIncludedServices().contains(tariffOption.getKiasCode());
    }

    /**
     * Voucher options count as recurring subscriptions only when they are voucher subscriptions;
     * all others follow their recurring flag.
     */
    private boolean isRcAbos(McyServiceModel tariffOption) {
            if (tariffOption.getServiceVoucher())
                return tariffOption.getServiceVoucherSubscription();

        return tariffOption.getIsRecurring();
    }

    /**
     * One-off means not recurring and not a voucher subscription, so a non-recurring voucher
     * without subscription is one-off.
     */
    private boolean isOneOff(McyServiceModel tariffOption) {
            return !tariffOption.getIsRecurring() && (!tariffOption.getServiceVoucher() || !tariffOption.getServiceVoucherSubscription());
    }

    /**
     * Folds one entry into pacInfo. Healthy states mark the tariff valid or lift options from none
     * to valid, without undoing an earlier warning. AboutToBeExpired gives aboutToExpire unless
     * already expired, InActive gives expired, and both add the entry's price to the total. For
     * example, an option about to expire priced 4.99 moves the total from 0 to 4.99.
     */
    private void handlingPacInfo(McyPackageServiceModel packageServiceModel) {

        // After a future tariff entry is built, later tariff entries of the same load are ignored;
        // option entries are still processed.
        if (!handlePac && packageServiceModel.isTariff()) return;

        if (packageServiceModel == null || packageServiceModel.getPackageState() == null) return;
        VfPackageServiceModel.PackageState packageState = packageServiceModel.getPackageState();

        if (!packageState.equals(VfPackageServiceModel.PackageState.AboutToBeExpired) && !packageState.equals(VfPackageServiceModel.PackageState.InActive)) {
            if (packageServiceModel.isTariff())
                pacInfo.setTariffValidityStatus(McyPacServiceModel.ValidityStatus.valid);
            else {
                // Only the first healthy option changes the status, so none becomes valid but
                // aboutToExpire and expired stay.
                if (pacInfo.getTariffOptionsValidityStatus().equals(McyPacServiceModel.ValidityStatus.none))
                    pacInfo.setTariffOptionsValidityStatus(McyPacServiceModel.ValidityStatus.valid);
            }

        } else {
            if (packageServiceModel.isTariff()) {
                if (packageState.equals(VfPackageServiceModel.PackageState.AboutToBeExpired) && pacInfo.getTariffValidityStatus() != McyPacServiceModel.ValidityStatus.expired)
                    pacInfo.setTariffValidityStatus(McyPacServiceModel.ValidityStatus.aboutToExpire);
                else
                    pacInfo.setTariffValidityStatus(McyPacServiceModel.ValidityStatus.expired);
            } else {
                if (packageState.equals(VfPackageServiceModel.PackageState.AboutToBeExpired) && pacInfo.getTariffOptionsValidityStatus() != McyPacServiceModel.ValidityStatus.expired)
                    pacInfo.setTariffOptionsValidityStatus(McyPacServiceModel.ValidityStatus.aboutToExpire);
                else
                    pacInfo.setTariffOptionsValidityStatus(McyPacServiceModel.ValidityStatus.expired);
            }

            // Only warning states add to the total, so it sums prices of tariffs and options that
            // are expiring or inactive.
            pacInfo.setTotal(pacInfo.getTotal() + packageServiceModel.getPrice());
        }
    }

    /**
     * Maps a unit text to a package type, ignoring case: MMS and SMS are literal matches, the
     * config's prepaid data identifier means Data, and everything else, including an empty unit,
     * is Voice.
     */
    private MvfPackageServiceModel.PackageType getType(String totalUnit) {

        if (totalUnit.equalsIgnoreCase("MMS"))
            return MvfPackageServiceModel.PackageType.MMS;
        else if (totalUnit.equalsIgnoreCase(vfMiscConfigModel.getMiscIdentifiers().getPrepaidDataIdentifier()))
            return MvfPackageServiceModel.PackageType.Data;
        else if (totalUnit.equalsIgnoreCase("SMS"))
            return MvfPackageServiceModel.PackageType.SMS;
        else
            return MvfPackageServiceModel.PackageType.Voice;

    }

}
