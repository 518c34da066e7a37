/*
 * Builds the bookable-packages model for the tariff screen by joining two asynchronous sources: a
 * tariff model and a target-campaign offer. The tariff's bookable SOCs are sorted and split into
 * high-speed, other and service lists, and config-defined services are added to the services list.
 * startService resets the shared flags and the result object, then subscribes to both streams.
 * Each side sets its own flag and calls handleSuccess, which publishes through onSuccess only once
 * both flags are true. Processing also needs the inherited masterConfigModel, so startProcessing
 * does nothing until it and tariffModel are both set.
 */
package com.brasalio.sellanor.business.service.mvf.tariff.booked_bookable;

import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.api.config.VfServicesConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.business.model.api.mvf.tariff.tariff.MvfTariffModel;
import com.brasalio.sellanor.business.model.service.common.home.VfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.model.service.common.user.VfPostpaidUserModel;
import com.brasalio.sellanor.business.model.service.mvf.home.MvfPackageServiceModel;
import com.brasalio.sellanor.business.model.service.mvf.tariff.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MvfTariffBookablePackagesService extends MvfTariffPackagesService<MvfTariffBookableServiceModel> {

    /**
     * Offer from the campaign stream; it stays null when that stream errors or when the user is an
     * isYoloUser postpaid user.
     */
    private VfTargetCampaign tariffOffer;
    /**
     * This flag and packagesFinsihed form the join: handleSuccess publishes only when both are
     * true.
     */
    private boolean offerFinsihed = false;
    private boolean packagesFinsihed = false;
    /**
     * Rebuilt on every startService; startProcessing fills its package lists and categories, and
     * handleSuccess adds the offer.
     */
    private MvfTariffBookableServiceModel mvfTariffBookableServiceModel;
    /**
     * Latest tariff from tariffModelObservable; startProcessing reads both its bookable and its
     * booked SOCs.
     */
    private MvfTariffModel tariffModel;

    @Inject
    Observable<MvfTariffModel> tariffModelObservable;

    @Inject
    Observable<VfTargetCampaign> vfTargetCampaignObservable;


    @Inject
    public MvfTariffBookablePackagesService() {
        cacheEnabled = true;
    }


    @Override
    public void startService(Object param, boolean cached) {
        super.startService(param, cached);

        // Resetting after super.startService means results from an earlier run cannot satisfy the
        // join for this one.
        mvfTariffBookableServiceModel = new MvfTariffBookableServiceModel();
        offerFinsihed = false;
        packagesFinsihed = false;
        tariffOffer = null;


        // Both requests start together, and whichever side finishes last triggers onSuccess
        // through handleSuccess.
        getTariffModel();
        getTariffOffer();
    }

    private void getTariffOffer() {

        BaseServiceSubscriber<VfTargetCampaign> vfTargetCampaignSubscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(VfTargetCampaign vfTargetCampaignModel) {
                offerFinsihed = true;
                tariffOffer = vfTargetCampaignModel;
                handleSuccess();

            }

            @Override
            public void _onError(Throwable error) {
                // A failed offer request still counts as finished, so the packages are delivered
                // with a null offer instead of waiting forever.
                offerFinsihed = true;
                handleSuccess();

            }
        };

        VfLoggedUserModel loggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // isYoloUser postpaid users get no campaign request; feeding null straight into the
        // subscriber marks the offer side done synchronously.
        if (loggedUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel) loggedUserModel).isYoloUser()) {
            vfTargetCampaignSubscriber.onNext(null);
            vfTargetCampaignSubscriber.onComplete();
        } else {
            vfTargetCampaignObservable.subscribe(vfTargetCampaignSubscriber);
        }

    }

    private void handleSuccess() {
        // Example: if the offer arrives first, this returns without publishing; the later packages
        // call finds both flags true and publishes once.
        if (offerFinsihed && packagesFinsihed) {
            mvfTariffBookableServiceModel.setTariffOffer(tariffOffer);
            onSuccess(mvfTariffBookableServiceModel);
        }
    }


    private void getTariffModel() {
        BaseServiceSubscriber<MvfTariffModel> mvfTariffSubscriber = new BaseServiceSubscriber<MvfTariffModel>(this) {

            @Override
            public void onNext(MvfTariffModel mvfTariffModel) {
                tariffModel = mvfTariffModel;
                // Processing starts as soon as the tariff arrives; no _onError override exists
                // here, so errors follow the inherited subscriber.
                startProcessing();
            }

        };
        tariffModelObservable.subscribe(mvfTariffSubscriber);

    }

    @Override
    public void startProcessing() {
        if (masterConfigModel != null && tariffModel != null) {
            ArrayList<MvfSocModel> bookablePackages = tariffModel.getBookableSocs();

            // Services come from config, not from the tariff, so they are built even when
            // getBookableSocs returns null.
            constructOthersService();
            if (bookablePackages != null) {
                // Sorts the tariff's list in place by MvfSocModel's natural ordering before it is
                // split.
                Collections.sort(bookablePackages);
                separatePackages(bookablePackages);
            }

            // The list is attached to the model empty; createCategory appends to this same
            // instance, so the model sees the categories.
            ArrayList<MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel> categoryServiceModels = new ArrayList<>();
            mvfTariffBookableServiceModel.setHighSpeedPackages(highSpeedPackages);
            mvfTariffBookableServiceModel.setOtherPackages(otherPackages);
            mvfTariffBookableServiceModel.setServicesPackages(servicesPackages);
            mvfTariffBookableServiceModel.setMvfTariffCategoryServiceModel(categoryServiceModels);
            // Runs before the createCategory calls, so a cleared highSpeedPackages produces no
            // high-speed category.
            removeBookableHighSpeed();
            // Categories are added in the order high-speed, other, services, each only if
            // non-empty; only the first two titles are upper-cased.
            createCategory(context.getString(R.string.mvf_tariff_carousel_highspeed_title).toUpperCase(), highSpeedPackages, categoryServiceModels);
            createCategory(context.getString(R.string.mvf_tariff_carousel_other_title).toUpperCase(), otherPackages, categoryServiceModels);
            createCategory(context.getString(R.string.mvf_tariff_bookable_tabs_services), servicesPackages, categoryServiceModels);


            packagesFinsihed = true;
            handleSuccess();
        }
    }

    private void removeBookableHighSpeed() {
        // The same isYoloUser check used for the offer; these users never get the high-speed
        // category.
        boolean isYoloUser = (VfLoggedUserModel.getLoggedUserModel() instanceof VfPostpaidUserModel) && ((VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel()).isYoloUser();

        if (isYoloUser) {
            highSpeedPackages = null;
        } else if (tariffModel.getBookedSocs() != null) {
            for (int i = 0; i < tariffModel.getBookedSocs().size(); i++) {
                int priority = tariffModel.getBookedSocs().get(i).getPriority();
                // The range is inclusive: a booked SOC with priority 650 or 699 clears the list,
                // while 599 or 700 does not; one match is enough.
                if ((priority >= 600) && (priority <= 699)) {
                    highSpeedPackages = null;
                    break;
                }
            }

        }
    }


    private void constructOthersService() {
        VfServicesConfigModel vfServicesConfigModel = getServiceConfigModel();

        // vfLoggedUserModel is inherited; without it or a services config, no service packages are
        // added.
        if (vfLoggedUserModel != null && vfServicesConfigModel != null) {

            if (vfServicesConfigModel.getItems() != null) {
                for (VfServicesConfigModel.ServiceConfigItem item : vfServicesConfigModel.getItems()) {

                    VfMasterConfigModel.EligibleCustomerTypes eligibleCustomerTypes = item.getEligibleCustomerTypes();

                    // Only items that are enabled and pass isEligiblePlan for their customer types
                    // become packages.
                    if (item.isEnable() && VfMasterConfigModel.isEligiblePlan(eligibleCustomerTypes)) {

                        MvfPackageServiceModel packagesServiceModel = new MvfPackageServiceModel();
                        packagesServiceModel.setTariffType(MvfPackageServiceModel.TariffType.service);
                        // Every config-built service shares this fixed code.
                        packagesServiceModel.setCode("vf_cms");
                        packagesServiceModel.setTitle(item.getLabel());
                        packagesServiceModel.setDescription(item.getSubtitle());
                        packagesServiceModel.setImageUrl(item.getIcon());

                        // The item's URL is stored as the long description only when it is
                        // non-blank after trimming.
                        if (!TextUtils.isEmpty(item.getUrl()) && !TextUtils.isEmpty(item.getUrl().trim()))
                            packagesServiceModel.setLongDescription(item.getUrl());

                        packagesServiceModel.setExternalBrowser(item.isExternal());
                        packagesServiceModel.setActionBtnTitle(item.getActionBtnTitle());

                        // The numeric price is turned into text with String.valueOf, and the
                        // inherited handleFormattedPrice does the formatting.
                        handleFormattedPrice(packagesServiceModel, String.valueOf(item.getPrice()));

                        servicesPackages.add(packagesServiceModel);
                    }
                }

            }
        }
    }


    /**
     * Returns null when masterConfigModel is null, which constructOthersService treats as no
     * services.
     */
    private VfServicesConfigModel getServiceConfigModel() {
        VfServicesConfigModel vfServicesConfigModel = null;
        if (masterConfigModel != null) {
            vfServicesConfigModel = masterConfigModel.getServicesConfigModel();
        }
        return vfServicesConfigModel;
    }


    private void createCategory(String title, ArrayList<MvfPackageServiceModel> packages, ArrayList<MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel> categoryServiceModels) {

        // A null or empty list adds nothing, so no category appears without packages.
        if (packages != null && packages.size() > 0) {
            // An inner-class instance, created through the result model.
            MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel mvfTariffCategoryServiceModel = mvfTariffBookableServiceModel.new MvfTariffCategoryServiceModel();
            mvfTariffCategoryServiceModel.setTitle(title);
            mvfTariffCategoryServiceModel.setPackages(packages);
            categoryServiceModels.add(mvfTariffCategoryServiceModel);
        }
    }


    @Override
    void onAddingHighSpeed(MvfPackageServiceModel mvfPackageServiceModel, MvfSocModel socModel) {
        // Marks the package passed in as Bookable; socModel is not used.
        mvfPackageServiceModel.setPackageState(VfPackageServiceModel.PackageState.Bookable);
    }

    @Override
    void onAddingOther(MvfPackageServiceModel mvfPackageServiceModel, MvfSocModel socModel) {
        // Same as onAddingHighSpeed: the package becomes Bookable and socModel is ignored.
        mvfPackageServiceModel.setPackageState(VfPackageServiceModel.PackageState.Bookable);
    }
}
