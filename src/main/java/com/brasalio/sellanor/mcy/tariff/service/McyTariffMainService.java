/*
 * Produces the tariff landing view model, either from the cache or from one of two child tariff
 * services, and then adds services taken from the master config. On a cache miss, startService
 * picks ucmTariffService or legacyTariffService from the logged user's isUcmUser flag. Both
 * children report to one TariffServiceSubscriber, whose onNext starts the config lookup. Only the
 * config subscriber calls onSuccess on that path, so the model is delivered after both the tariff
 * data and the config have arrived.
 */
package com.brasalio.sellanor.mcy.tariff.service;

import androidx.annotation.Nullable;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfServicesConfigModel;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.MenuConfigEligibilityKt;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffLandingViewModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffOptionsCategoryServiceModel;
import com.brasalio.sellanor.mcy.tariff.model.McyTariffPackageModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPrepaidUserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class McyTariffMainService extends NilBaseService<McyTariffLandingViewModel> {

    @Inject
    McyUCMTariffService ucmTariffService;
    @Inject
    McyLegacyTariffService legacyTariffService;
    @Inject
    VfConfigService vfConfigService;
    /**
     * Created anew for each uncached start and shared by whichever child is started. It is not set
     * on a cache hit.
     */
    private TariffServiceSubscriber subscriber;

    @Inject
    public McyTariffMainService() {
        cacheEnabled = true;
    }

    @Override
    public void startService(@Nullable Object o, boolean isCached) {

        super.startService(o, isCached);
        // The logged user is cast to VfPrepaidUserModel before the cache check. A user of any
        // other model type therefore throws ClassCastException even when cached data exists.
        VfPrepaidUserModel vfLoggedUserModel = (VfPrepaidUserModel) VfLoggedUserManager.getLoggedUserModel();


        McyTariffLandingViewModel mcyTariffLandingViewModel = getCachedData(isCached);
        // A cache hit ends the start here: neither child service nor the config lookup runs.
        if (mcyTariffLandingViewModel != null) {
            onSuccess(mcyTariffLandingViewModel);
        } else {

            subscriber = new TariffServiceSubscriber(this);
            if (vfLoggedUserModel.isUcmUser()) {
                startUcmTariffService();
            } else {
                startLegacyTariffService();
            }
        }


    }


    private void startUcmTariffService() {

        // The single TARIFF_FLOW entry is handed to the UCM child together with the shared
        // subscriber.
        Map<String, Boolean> map = new HashMap<>();

        map.put("TARIFF_FLOW", true);

        addChild(ucmTariffService);
        ucmTariffService.subscribePresenterSubscriber(subscriber, map);

    }

    // Appends the enabled, eligible prepaid entertainment services from the config as an extra bookable tab
    private void startConfigService(McyTariffLandingViewModel viewModel) {

        // For every non-null config item that is enabled, shown for prepaid and accepted by
        // isEligiblePlan, this copies the item into a new package. isEligiblePlan checks the
        // item's customer types, enable flag and the current user's SOC and authorisation lists.
        // The copied fields are label, subtitle, icon, button title, price, URL and external flag.
        BaseServiceSubscriber configSubscriber = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel vfMasterConfigModel) {


                ArrayList<McyTariffPackageModel> packages = new ArrayList<>();
                if (vfMasterConfigModel != null && vfMasterConfigModel.getServicesConfigModel() != null && vfMasterConfigModel.getServicesConfigModel().getItems() != null) {
                    for (int i = 0; i < vfMasterConfigModel.getServicesConfigModel().getItems().size(); i++) {


                        // Null entries are skipped before isEligiblePlan reads their customer
                        // types.
                        if (vfMasterConfigModel.getServicesConfigModel().getItems().get(i) == null) {
                            continue;
                        }
                        boolean eligibility = MenuConfigEligibilityKt.isEligiblePlan(vfMasterConfigModel.getServicesConfigModel().getItems().get(i).getEligibleCustomerTypes(),
                                VfLoggedUserModel.getInstance().getSocList(),
                                VfLoggedUserModel.getInstance().getAuthorisationList(),
                                VfLoggedUserModel.getInstance(),
                                vfMasterConfigModel.getServicesConfigModel().getItems().get(i).isEnable()
                        );
                        // All four conditions must hold. An item whose eligible customer types are
                        // null is dropped, even though eligibility was already computed from them.
                        if (vfMasterConfigModel.getServicesConfigModel().getItems().get(i) != null &&
                                vfMasterConfigModel.getServicesConfigModel().getItems().get(i).getEligibleCustomerTypes() != null &&
                                vfMasterConfigModel.getServicesConfigModel().getItems().get(i).getEligibleCustomerTypes().isShowForTypePre() &&
                                vfMasterConfigModel.getServicesConfigModel().getItems().get(i).isEnable() &&
                                eligibility


                        ) {


                            McyTariffPackageModel mcyTariffPackageModel = new McyTariffPackageModel();

                            VfServicesConfigModel.ServiceConfigItem serviceConfigItem = vfMasterConfigModel.getServicesConfigModel().getItems().get(i);

                            mcyTariffPackageModel.setTitle(serviceConfigItem.getLabel());
                            mcyTariffPackageModel.setLongDescription(serviceConfigItem.getSubtitle());
                            mcyTariffPackageModel.setIconURL(serviceConfigItem.getIcon());
                            mcyTariffPackageModel.setButtonTitle(serviceConfigItem.getActionBtnTitle());
                            mcyTariffPackageModel.setPrice(serviceConfigItem.getPrice());
                            mcyTariffPackageModel.setActionButtonUrl(serviceConfigItem.getUrl());
                            mcyTariffPackageModel.setExternalBrowser(serviceConfigItem.isExternal());


                            packages.add(mcyTariffPackageModel);

                        }
                    }


                }

                // The category list is made non-null even when no package qualifies, so the model
                // reported below carries at least an empty list.
                if (viewModel.getBookableTariffOptionsCategories() == null) {
                    viewModel.setBookableTariffOptionsCategories(new ArrayList<>());
                }
                if (packages.size() > 0) {

                    McyTariffOptionsCategoryServiceModel mcyTariffOptionsCategoryServiceModel = new McyTariffOptionsCategoryServiceModel();

                    // The order is one past the current count: with three categories already
                    // present, the new tab gets order 4.
                    mcyTariffOptionsCategoryServiceModel.setOrder(viewModel.getBookableTariffOptionsCategories().size() + 1);
                    // The content config is read only when packages exist, which can happen only
                    // if the master config itself was non-null.
                    mcyTariffOptionsCategoryServiceModel.setTitle(vfMasterConfigModel.getContentConfigModel().getTexts().get("mcy_tariff_bookable_tabs_entertainment_options"));
                    mcyTariffOptionsCategoryServiceModel.setCMSTab(true);
                    mcyTariffOptionsCategoryServiceModel.setBookableTariffOptions(packages);
                    viewModel.getBookableTariffOptionsCategories().add(mcyTariffOptionsCategoryServiceModel);

                }
                // Called whether or not the config yielded any packages. It reports the same model
                // object the child emitted, now changed in place. The qualified this reaches the
                // outer service from inside the anonymous subscriber.
                McyTariffMainService.this.onSuccess(viewModel);
            }
        };


        vfConfigService.getObservable().subscribe(configSubscriber);
    }

    private void startLegacyTariffService() {
        addChild(legacyTariffService);
        // Unlike the UCM path, the legacy child is subscribed through its observable and gets no
        // flag map.
        legacyTariffService.getObservable().subscribe(subscriber);
    }


    private class TariffServiceSubscriber extends BaseServiceSubscriber<McyTariffLandingViewModel> {


        public TariffServiceSubscriber(BaseService service) {
            super(service);
        }

        @Override
        public void onNext(McyTariffLandingViewModel mcyTariffLandingViewModel) {
            // The child's model is passed on to be enriched instead of being reported directly.
            startConfigService(mcyTariffLandingViewModel);
        }


        @Override
        public void _onError(Throwable e) {
            // Errors from either child go straight to the base subscriber handling, and no config
            // lookup starts.
            super._onError(e);
        }
    }


}
