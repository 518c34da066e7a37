/*
 * Produces the FAQ list shown to the logged-in user from the master configuration. startService
 * subscribes to the injected master config observable. Each emitted config is sorted, filtered by
 * customer-type eligibility and reduced to title and URL pairs, and onSuccess then publishes the
 * result. When there is no logged user or no help items, nothing is published for that emission.
 */
package com.brasalio.sellanor.vf.faq.service;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.model.api.config.VfHelpConfigModel;
import com.brasalio.sellanor.business.service.core.BaseService;
import com.brasalio.sellanor.business.service.core.BaseServiceSubscriber;
import com.brasalio.sellanor.core_model.core.MenuConfigEligibilityKt;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.vf.faq.model.VfFaqServiceModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class VfFaqService extends BaseService<VfFaqServiceModel> {

    /**
     * Must be set before startService runs, because it is subscribed to without a null check.
     */
    @Inject
    Observable<VfMasterConfigModel> vfMasterConfigModelObservable;

    @Inject
    VfFaqService() {
    }

    @Override
    public void startService(Object param, boolean status) {
        super.startService(param, status);
        // Each config the observable emits runs the processing again, so an observable that emits
        // more than once publishes a fresh list each time.
        BaseServiceSubscriber<VfMasterConfigModel> masterConfigServiceData = new BaseServiceSubscriber<VfMasterConfigModel>(this) {
            @Override
            public void onNext(VfMasterConfigModel data) {
                startFaqProcessing(data);
            }
        };
        vfMasterConfigModelObservable.subscribe(masterConfigServiceData);
    }

    private void startFaqProcessing(VfMasterConfigModel masterConfigModel) {
        if (VfLoggedUserManager.getLoggedUserModel() == null)
            return;
        VfHelpConfigModel vfHelpConfigModel = masterConfigModel.getHelpConfigModel();
        if (vfHelpConfigModel == null || vfHelpConfigModel.getItems() == null)
            return;
        ArrayList<VfHelpConfigModel.HelpConfigItem> helpFAQList = vfHelpConfigModel.getItems();
        // Sorts by HelpConfigItem's natural ordering, so the published list follows that order.
        Collections.sort(helpFAQList);
        ArrayList<VfFaqServiceModel.VfFaqListItem> finalHelpFAQList = new ArrayList<>();
        VfFaqServiceModel faqServiceModel = new VfFaqServiceModel();
        faqServiceModel.setItems(finalHelpFAQList);
        for (int i = 0; i < helpFAQList.size(); i++) {
            VfHelpConfigModel.HelpConfigItem item = helpFAQList.get(i);
            // show all eligible data
            if (MenuConfigEligibilityKt.isEligiblePlan(item.getEligibleCustomerTypes(), null, null, VfLoggedUserManager.getLoggedUserModel(), true))
                addFaqItemInList(item, finalHelpFAQList);
        }
        // Called even when no item qualifies, which publishes an empty list. Example: items A
        // (eligible, with label and URL), B (eligible, without URL) and C (not eligible) give a
        // list holding only A.
        onSuccess(faqServiceModel);
    }

    private void addFaqItemInList(VfHelpConfigModel.HelpConfigItem item, ArrayList<VfFaqServiceModel.VfFaqListItem> finalHelpFAQList) {
        VfFaqServiceModel.VfFaqListItem listItem = new VfFaqServiceModel.VfFaqListItem();
        // Items missing a label or a URL are dropped without any error rather than shown blank.
        if (item.getLabel() == null || item.getUrl() == null)
            return;
        listItem.setTitle(item.getLabel());
        listItem.setUrl(item.getUrl());
        finalHelpFAQList.add(listItem);
    }

}
