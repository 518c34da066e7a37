/*
 * Turns the help section of the master config into a FAQ list for the current user. startService
 * subscribes to the master-config Observable, and each config it emits runs startFaqProcessing.
 * That method sorts the help items, keeps those whose eligible customer types pass
 * VfMasterConfigModel.isEligiblePlan and that have both a label and a url, and publishes the
 * result through onSuccess. When there is no logged-in user or no help items, nothing is published
 * for that config.
 */
package com.brasalio.sellanor.business.service.common.faq;

import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.faq.model.VfFaqServiceModel;
import com.brasalio.sellanor.business.model.service.common.user.VfLoggedUserModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Service to manage FAQ config loading.
 */
public class VfFaqService extends BaseService<VfFaqServiceModel> {
    @Inject
    Observable<VfMasterConfigModel> vfMasterConfigModelObservable;

    @Inject
    VfFaqService() {
    }

    @Override
    public void startService(Object data, boolean getCached) {
        // The base startService runs before the subscription, so any setup it does with data and
        // getCached is in place when the first config arrives.
        super.startService(data, getCached);
        // wait until master config data is created
        BaseServiceSubscriber<VfMasterConfigModel> vfMasterConfigModelBaseServiceSubscriber =
                new BaseServiceSubscriber<VfMasterConfigModel>(this) {
                    @Override
                    public void onNext(VfMasterConfigModel vfMasterConfigModel) {
                        VfFaqService.this.startFaqProcessing(vfMasterConfigModel);
                    }
                };
        // Every emission of the master config rebuilds the list and calls onSuccess again; nothing
        // here limits processing to the first config.
        vfMasterConfigModelObservable.subscribe(vfMasterConfigModelBaseServiceSubscriber);
    }

    /**
     * Method to start config parsing to show Help menu.
     */
    private void startFaqProcessing(VfMasterConfigModel vfMasterConfigModel) {
        VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
        // With no logged-in user the emission is ignored: no list is built and onSuccess is not
        // called.
        if (null != vfLoggedUserModel) {
            VfHelpConfigModel vfHelpConfigModel = vfMasterConfigModel.getHelpConfigModel();
            // A config with no help section, or with a null item list, also ends here silently,
            // with no onSuccess and no error for that emission.
            if (null != vfHelpConfigModel && null != vfHelpConfigModel.getItems()) {
                ArrayList<VfHelpConfigModel.HelpConfigItem> helpConfigItems = vfHelpConfigModel.getItems();
                // sort help config items
                Collections.sort(helpConfigItems);
                ArrayList<VfFaqServiceModel.VfFaqListItem> vfFaqListItem = new ArrayList<>();
                VfFaqServiceModel faqServiceModel = new VfFaqServiceModel();
                faqServiceModel.setItems(vfFaqListItem);
                // loop all help config item to filter items based on customer Type
                for (int index = 0; index < helpConfigItems.size(); index++) {
                    VfHelpConfigModel.HelpConfigItem configItem = helpConfigItems.get(index);
                    // Example: for sorted items A, B and C, where B is not eligible and C has no
                    // url, only A reaches the published list.
                    if (VfMasterConfigModel.isEligiblePlan(configItem.getEligibleCustomerTypes())) {
                        this.addFaqItemInList(configItem, vfFaqListItem);
                    }
                }
                // Called even when filtering leaves the list empty, so subscribers receive an
                // empty FAQ rather than nothing.
                onSuccess(faqServiceModel);
            }
        }
    }

    /**
     * Adds the config item to the list when it has both a label and a url.
     */
    private void addFaqItemInList(VfHelpConfigModel.HelpConfigItem configItem,
                                  ArrayList<VfFaqServiceModel.VfFaqListItem> vfFaqListItem) {
        // A fresh VfListItem is created on every call, but one that fails the check below is
        // discarded and never reaches the list.
        VfFaqServiceModel.VfFaqListItem newItem = new VfFaqServiceModel.VfFaqListItem();
        if (null != configItem.getLabel() && null != configItem.getUrl()) {
            newItem.setTitle(configItem.getLabel());
            newItem.setUrl(configItem.getUrl());
            vfFaqListItem.add(newItem);
        }
    }
}
