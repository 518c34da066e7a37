/*
 * Presents the superhero offer dialog: loadViewData builds and shows its UI, the first button's
 * title comes from the campaign object, and clicking that button books the campaign through the
 * redeem voucher service. The dialog shows a loading state while the request runs, then returns to
 * its content and reports success when the response arrives. On any error the presenter receives,
 * the dialog is dismissed before the inherited error handling runs.
 */
package com.brasalio.sellanor.presenter.common.superhero;

import com.brasalio.sellanor.business.dagger.mvf.component.redeem_voucher.DaggerVfTargetGenericBookingServiceComponent;
import com.brasalio.sellanor.business.model.core.VfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.model.service.common.target.VfTargetCampaign;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.dialog.common.superhero.VfSuperHeroBaseDialog;

public class VfSuperHeroBasePresenter extends BasePresenter<VfSuperHeroBaseDialog> {
    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().initUi();
            getView().showContent();
        }
    }

    public String getButton1Title(VfTargetCampaign campaign) {
        return campaign.getObject().getBtn1_title();
    }

    public void onButton1Clicked(VfTargetCampaign superOfferCampaign) {
        if (isViewAttached()) {
            getView().showLoading();
            BasePresenterSubscriber<VfBaseModel> presenterSubscriber = new BasePresenterSubscriber<VfBaseModel>(this) {
                @Override
                public void onNext(VfBaseModel mvfBaseModel) {
                    if (isViewAttached()) {
                        getView().showContent();
                        getView().handleBookSuperHeroSuccess();
                    }
                }
            };

            // A new component is created on each click, and the campaign is sent with the flag
            // false. The subscriber updates the view only if it is still attached when the
            // response arrives.
            DaggerVfTargetGenericBookingServiceComponent.create().getMvfRedeemVoucherService().
                    subscribePresenterSubscriber(presenterSubscriber, superOfferCampaign, false);
        }
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {
        if (isViewAttached()) {
            getView().dismiss();
        }
        super.handleError(baseErrorModel);
    }
}
