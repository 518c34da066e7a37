/*
 * Assembles the bookable-packages result from two independent asynchronous halves. One half is the
 * tariff model, whose bookable SOCs and the CMS-configured service entries are sorted into package
 * lists and categories. The other half is a target campaign offer. startService resets the shared
 * result and both completion flags before starting the two fetches, and handleSuccess reports only
 * once both flags are set, so the halves may finish in any order. Package building also waits for
 * the master config held by the parent class.
 */
package com.brasalio.sellanor.mvf.tariff.service.booked_bookable;

import android.text.TextUtils;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfServicesConfigModel;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.MenuConfigEligibilityKt;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfSocModel;
import com.brasalio.sellanor.mvf.tariff.api_model.tariff.MvfTariffModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookableServiceModel;
import com.brasalio.sellanor.vf.home.model.MvfPackageServiceModel;
import com.brasalio.sellanor.vf.home.model.VfPackageServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class MvfTariffBookablePackagesService extends MvfTariffPackagesService<MvfTariffBookableServiceModel> {

    /**
     * A fresh instance is created by each startService, and both halves write into it.
     */
    private MvfTariffBookableServiceModel mvfTariffBookableServiceModel;
    @Inject
    Observable<MvfTariffModel> tariffModelObservable;
    @Inject
    Observable<VfTargetCampaign> vfTargetCampaignObservable;

    private MvfTariffModel tariffModel;
    private VfTargetCampaign tariffOffer;

    /**
     * Completion flags for the offer half and the package half; startService clears them, and
     * onSuccess waits for both.
     */
    private boolean offerFinsihed = false;
    private boolean packagesFinsihed = false;

    @Inject
    public MvfTariffBookablePackagesService() {
        super();
        cacheEnabled = true;
    }

    @Override
    public void startService(Object model, boolean forceRefresh) {
        // Local state is reset after the base start and before either subscription, so a
        // synchronous emission sees cleared flags.
        super.startService(model, forceRefresh);
        mvfTariffBookableServiceModel = new MvfTariffBookableServiceModel();
        offerFinsihed = false;
        packagesFinsihed = false;
        tariffOffer = null;
        getTariffModel();
        getTariffOffer();
    }

    /**
     * An error is treated as finished with no offer, so a failed campaign call never keeps the
     * package result from being delivered.
     */
    private void getTariffOffer() {
        final BaseServiceSubscriber<VfTargetCampaign> subscriber = new BaseServiceSubscriber<VfTargetCampaign>(this) {
            @Override
            public void onNext(VfTargetCampaign vfTargetCampaign) {
                offerFinsihed = true;
                tariffOffer = vfTargetCampaign;
                handleSuccess();
            }

            @Override
            public void _onError(Throwable e) {
                offerFinsihed = true;
                handleSuccess();
            }
        };
        final VfLoggedUserModel loggedUserModel = VfLoggedUserManager.getLoggedUserModel();
        // Postpaid yolo users skip the campaign call: the subscriber is driven by hand with a null
        // offer, which finishes the offer half synchronously.
        if(loggedUserModel instanceof VfPostpaidUserModel && ((VfPostpaidUserModel)loggedUserModel).isYoloUser()){
            subscriber.onNext(null);
            subscriber.onComplete();
        }else{
            vfTargetCampaignObservable.subscribe(subscriber);
        }
    }

    /**
     * Does nothing until both flags are set, then attaches the offer, possibly null, before
     * reporting.
     */
    private void handleSuccess() {
        if (offerFinsihed && packagesFinsihed) {
            mvfTariffBookableServiceModel.setTariffOffer(tariffOffer);
            onSuccess(mvfTariffBookableServiceModel);
        }
    }

    private void getTariffModel() {
        final BaseServiceSubscriber<MvfTariffModel> subscriber = new BaseServiceSubscriber<MvfTariffModel>(this) {
            @Override
            public void onNext(MvfTariffModel mvfTariffModel) {
                tariffModel = mvfTariffModel;
                startProcessing();
            }
        };
        tariffModelObservable.subscribe(subscriber);
    }

    @Override
    public void startProcessing() {
        // Until both the parent's master config and the tariff model are present, this call does
        // nothing and packagesFinsihed stays false.
        if (masterConfigModel != null && tariffModel != null) {
            ArrayList<MvfSocModel> socs = tariffModel.getBookableSocs();

            // CMS service entries are appended to servicesPackages first. The bookable SOCs are
            // then sorted in place, which reorders the tariff model's own list, and split into the
            // parent's lists.
            constructOthersService();

            if (socs != null) {
                Collections.sort(socs);
                separatePackages(socs);
            }

            // High-speed packages get no category. The other list and the services list become
            // categories in that order, with the other title upper-cased, and an empty list adds
            // none.
            ArrayList<MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel> categories = new ArrayList<>();
            mvfTariffBookableServiceModel.setHighSpeedPackages(highSpeedPackages);
            mvfTariffBookableServiceModel.setOtherPackages(otherPackages);
            mvfTariffBookableServiceModel.setServicesPackages(servicesPackages);
            mvfTariffBookableServiceModel.setMvfTariffCategoryServiceModel(categories);
            createCategory(context.getString(R.string.mvf_tariff_carousel_other_title).toUpperCase(), otherPackages, categories);
            createCategory(context.getString(R.string.mvf_tariff_bookable_tabs_services), servicesPackages, categories);
            packagesFinsihed = true;
            handleSuccess();

        }
    }

    /**
     * Turns each enabled, plan-eligible services-config item into a vf_cms service package.
     * Nothing is added when the parent's user field, the services config or its items are null.
     */
    private void constructOthersService() {
        VfServicesConfigModel servicesConfigModel = getServiceConfigModel();
        if (vfLoggedUserModel == null || servicesConfigModel == null || servicesConfigModel.getItems() == null) {
            return;
        }
        VfMasterConfigModel.EligibleCustomerTypes eligibleCustomerTypes;
        for (VfServicesConfigModel.ServiceConfigItem item : servicesConfigModel.getItems()) {
            eligibleCustomerTypes = item.getEligibleCustomerTypes();
            // Eligibility uses the user currently held by VfLoggedUserManager, not the parent's
            // field, and no other filters are passed.
            if (!item.isEnable() || !MenuConfigEligibilityKt.isEligiblePlan(eligibleCustomerTypes,
                    null,
                    null,
                    VfLoggedUserManager.getLoggedUserModel(),
                    item.isEnable()))
                continue;
            MvfPackageServiceModel mvfPackageServiceModel = new MvfPackageServiceModel();
            mvfPackageServiceModel.setTariffType(MvfPackageServiceModel.TariffType.service);
            mvfPackageServiceModel.setCode("vf_cms");
            mvfPackageServiceModel.setTitle(item.getLabel());
            mvfPackageServiceModel.setDescription(item.getSubtitle());
            mvfPackageServiceModel.setImageUrl(item.getIcon());

            // The item's URL is stored as the long description only when it is non-blank.
            if (!TextUtils.isEmpty(item.getUrl()) && !TextUtils.isEmpty(item.getUrl().trim())) {
                mvfPackageServiceModel.setLongDescription(item.getUrl());
            }

            mvfPackageServiceModel.setExternalBrowser(item.isExternal());
            mvfPackageServiceModel.setActionBtnTitle(item.getActionBtnTitle());

            // A priced item is formatted from the string form of its price, and an unpriced item
            // is flagged so that its price is hidden.
            if (item.getPrice() != null) {
                handleFormattedPrice(mvfPackageServiceModel, String.valueOf(item.getPrice()));
            } else {
                mvfPackageServiceModel.setShouldHideInvalidPrice(true);
            }
            servicesPackages.add(mvfPackageServiceModel);
        }
    }

    private VfServicesConfigModel getServiceConfigModel() {
        return masterConfigModel != null ? masterConfigModel.getServicesConfigModel() : null;
}


    /**
     * A category is added only when its list has at least one entry.
     */
    private void createCategory(String title, ArrayList<MvfPackageServiceModel> items, ArrayList<MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel> categories) {
        if (items != null && items.size() > 0) {
            MvfTariffBookableServiceModel.MvfTariffCategoryServiceModel mvfTariffCategoryServiceModel = mvfTariffBookableServiceModel.new MvfTariffCategoryServiceModel();
            mvfTariffCategoryServiceModel.setTitle(title);
            mvfTariffCategoryServiceModel.setPackages(items);
            categories.add(mvfTariffCategoryServiceModel);
        }
    }

    /**
     * Parent hook that marks each high-speed package as Bookable without reading the SOC.
     */
    @Override
    void onAddingHighSpeed(MvfPackageServiceModel mvfPackageServiceModel, MvfSocModel mvfSocModel) {
        mvfPackageServiceModel.setPackageState(VfPackageServiceModel.PackageState.Bookable);
    }

    /**
     * Other packages receive the same Bookable state as high-speed ones.
     */
    @Override
    void onAddingOther(MvfPackageServiceModel mvfPackageServiceModel, MvfSocModel mvfSocModel) {
        mvfPackageServiceModel.setPackageState(VfPackageServiceModel.PackageState.Bookable);
    }
}
