/*
 * Base for offer detail presenters: subclasses supply the first button's title and its click
 * action, while bookSuperheroTargetOffer is a shared booking flow. When a view is attached, it
 * shows loading and subscribes to the generic booking service with the campaign and a false flag.
 * On the service's next value, it shows content and tells the details fragment that the booking
 * succeeded.
 */
package com.brasalio.sellanor.presenter.common.angebote;

import com.brasalio.sellanor.business.dagger.mvf.component.redeem_voucher.DaggerVfTargetGenericBookingServiceComponent;
import com.brasalio.sellanor.business.model.core.VfBaseModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.core.BaseFragment;
import com.brasalio.sellanor.view.fragment.common.angebote.VfAngeboteDetailsBaseFragment;

public abstract class VfAngeboteBaseDetailsPresenter<V extends BaseFragment> extends BasePresenter<V> {


    public abstract String getButton1Title(VfTargetCampaign targetCampaignModel);

    public abstract void onButton1Clicked(VfTargetCampaign targetCampaignModel);


    public void bookSuperheroTargetOffer(final VfTargetCampaign targetCampaign) {
        if (isViewAttached()) {

            ((BaseFragment) getView()).showLoading();

            BasePresenterSubscriber<VfBaseModel> mvfBaseModelBasePresenterSubscriber =
                    new BasePresenterSubscriber<VfBaseModel>(
                            VfAngeboteBaseDetailsPresenter.this) {
                        @Override
                        public void onNext(VfBaseModel mvfBaseModel) {
                            // The view may detach while the booking runs, so it is checked again
                            // before use.
                            if (isViewAttached()) {
                                ((BaseFragment) getView()).showContent();
                                ((VfAngeboteDetailsBaseFragment)getView()).handleBookSuperHeroSuccess(targetCampaign);
                            }
                        }
                    };

            DaggerVfTargetGenericBookingServiceComponent.create().getMvfRedeemVoucherService()
                    .subscribePresenterSubscriber(mvfBaseModelBasePresenterSubscriber, targetCampaign, false);
        }
    }


}
