/*
 * Shared base for offer list presenters. loadViewData shows loading if a view is attached,
 * subscribes to the offer service, and passes the delivered map of boxes to the subclass's
 * printMap only while a view is still attached. validityDateExpired compares a millisecond
 * timestamp with DateUtils' current date, and lastBookedOffer is a plain value kept for callers.
 */
package com.brasalio.sellanor.presenter.common.angebote;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAngeboteServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfMasterConfigModel;
import com.brasalio.sellanor.business.model.service.common.target.VfMBoxModel;
import com.brasalio.sellanor.vf.offers.details.service.VfAngeboteService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.angebote.VfAngeboteBaseFragment;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;

import java.util.concurrent.ConcurrentHashMap;

public abstract class VfAngeboteBasePresenter extends BasePresenter<VfAngeboteBaseFragment> {


    public abstract void printMap(ConcurrentHashMap<Integer, VfMBoxModel> map);

    public abstract void setConfig(VfMasterConfigModel masterConfig);


    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showLoading();
        }

        // The map is keyed by Integer and holds VfMBoxModel entries; subclasses decide which of
        // them become list items.
        BasePresenterSubscriber<ConcurrentHashMap<Integer, VfMBoxModel>> presenterSubscriber = new BasePresenterSubscriber<ConcurrentHashMap<Integer, VfMBoxModel>>(this) {
            @Override
            public void onNext(ConcurrentHashMap<Integer, VfMBoxModel> vfTargetCampaigns) {

                // The view can detach before the service answers, and in that case the map is
                // dropped without building the list.
                if (isViewAttached()) {
                    printMap(vfTargetCampaigns);

                }
            }

        };
        VfAngeboteService vfAngeboteService = DaggerVfAngeboteServiceComponent.create().getVfAngeboteService();
        vfAngeboteService.subscribePresenterSubscriber(presenterSubscriber);

    }



    /**
     * Returns true only when now is strictly after validityDate: with now at 1000 ms, a date of
     * 1000 is not expired, but 999 is.
     */
    public boolean validityDateExpired(long validityDate) {

        long currentTimeMillis = DateUtils.getCurrentDate().getTime();

        return currentTimeMillis > validityDate;
    }

    /**
     * Only set and read through the accessors below; this class itself never uses the value.
     */
    private String lastBookedOffer;

    public void setLastBookedOffer(String lastBookedOffer) {
        this.lastBookedOffer = lastBookedOffer;
    }

    public String getLastBookedOffer() {
        return lastBookedOffer;
    }
}
