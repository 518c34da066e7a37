/*
 * Loads the booked-tariff tabs through a chain of calls. An optional campaign lookup comes first,
 * then the booked-packages request, then the tariff-plan request. The campaign step always ends by
 * starting the booked-packages request, whether it succeeds or fails. The tariff-plan response
 * writes contract end and cancellation data into the logged postpaid user model, and only then is
 * the booked model passed to the view. refreshViewData clears two cache entries and restarts the
 * chain at the campaign step.
 */
package com.brasalio.sellanor.mvf.tariff.presenter.booked;

import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.contract.DaggerTariffGetServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookedPackagesServiceModule;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffNewService;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffService;
import com.brasalio.sellanor.mvf.tariff.view.booked.MvfTariffTabbedBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models.TarrifPlanGetAPIModel;

public class MvfTariffBookedBaseScreenPresenter extends BaseScreenPresenter<MvfTariffTabbedBaseFragment> {


    @Override
    public void loadViewData() {
        // Eligible users start with the new-contract campaign lookup, and all others go straight
        // to the booked packages.
        if (VfLoggedUserManager.isEligibleForVVLOffer(VfLoggedUserModel.getInstance()))
            startNewContractOfferService();
        else
            startBookedPackagesService();
    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {

        // Popup errors are turned into blocking errors without refresh; null and every other error
        // type reach the base handler unchanged.
        if (baseErrorModel != null && baseErrorModel.getErrorType() == ErrorConstants.NIL_TYPE_POPUP) {
            baseErrorModel.setErrorType(ErrorConstants.NIL_TYPE_BLOCK_NO_REFRESH);
        }

        super.handleError(baseErrorModel);
    }

    private void startNewContractOfferService() {
        // A null user or a business user skips the campaign lookup but still loads the booked
        // packages.
        if (VfLoggedUserManager.getLoggedUserModel() != null && !(VfLoggedUserManager.getLoggedUserModel() instanceof VfBusinessUserModel)) {
            BasePresenterSubscriber<VfTargetCampaign> newContractCampaignPresenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(this) {
                @Override
                public void onNext(VfTargetCampaign vfTargetCampaign) {
                    // The campaign reaches the view only if it carries an object and the view is
                    // attached; the booked packages are requested in every case.
                    if (vfTargetCampaign != null && vfTargetCampaign.getObject() != null && isViewAttached()) {
                        getView().setNewContractVvlTargetCampaign(vfTargetCampaign);
                    }

                    startBookedPackagesService();
                }

                // A failed campaign lookup does not stop the screen; it moves on to the booked
                // packages.
                @Override
                public void _onError(Throwable e) {
                    startBookedPackagesService();
                }
            };

            String key = TargetConstants.VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL;

            // The campaign key and the flag true are passed to the offer service.
            DaggerVfOfferServiceComponent.create().getOfferService().subscribePresenterSubscriber(newContractCampaignPresenterSubscriber, key, true);
        } else {
            startBookedPackagesService();
        }
    }

    private void startBookedPackagesService(){
        BasePresenterSubscriber bookedPackagesPresenterSubscriber = new BasePresenterSubscriber<MvfTariffBookedServiceModel>(this) {
            @Override
            public void onNext(MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {
                if (isViewAttached())
                    getTariffData(mvfTariffBookedServiceModel);
            }
        };

        // The module is built with false, and that value is handed to the booked-packages service.
        DaggerMvfTariffBookedPackagesServiceComponent.builder()
                .mvfTariffBookedPackagesServiceModule(new MvfTariffBookedPackagesServiceModule(false))
                .build().getMvfTariffBookedPackagesService().subscribePresenterSubscriber(bookedPackagesPresenterSubscriber);
    }

    public void refreshViewData() {
        // The cache entries are keyed by the class names of the two tariff services and are
        // removed before the chain restarts. The restart skips the eligibility check in
        // loadViewData and always tries the campaign step.
        BaseCacheManager.getInstance().removeEntry(MvfTariffService.class.getName());
        BaseCacheManager.getInstance().removeEntry(MvfTariffNewService.class.getName());
        startNewContractOfferService();
    }

    /**
     * The booked model is captured by the subscriber and reaches the view only after the
     * tariff-plan response arrives.
     */
    public void getTariffData(MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {
        BasePresenterSubscriber<TarrifPlanGetAPIModel> subscriber = new BasePresenterSubscriber<TarrifPlanGetAPIModel>(this) {
            @Override
            public void onNext(TarrifPlanGetAPIModel tarrifPlanAPIModel) {

                if (tarrifPlanAPIModel != null) {
                    VfPostpaidUserModel model = (VfPostpaidUserModel) VfLoggedUserManager.getLoggedUserModel();
                    // Only the first subscription of the first VBO is read. The user model changes
                    // only when that subscription has a non-empty end date; the cancellation flag
                    // is then set true with its date, or false when the date is missing or empty.
                    if (tarrifPlanAPIModel.getSubscriptionVBO() != null && !tarrifPlanAPIModel.getSubscriptionVBO().isEmpty()){
                        if (tarrifPlanAPIModel.getSubscriptionVBO().get(0) != null && !tarrifPlanAPIModel.getSubscriptionVBO().get(0).getSubscriptions().isEmpty()) {
                            if (tarrifPlanAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0) != null && tarrifPlanAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails() != null &&
                                    tarrifPlanAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails().getEndDate() != null && !tarrifPlanAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails().getEndDate().isEmpty()) {
                                model.setContractEndDate(tarrifPlanAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails().getEndDate());
                                if (tarrifPlanAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails().getCancellationDate() != null && !tarrifPlanAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails().getCancellationDate().isEmpty()) {
                                    model.setHasContractCancellationDate(true);
                                    model.setContractCancellationDate(tarrifPlanAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails().getCancellationDate());
                                } else {
                                    model.setHasContractCancellationDate(false);
                                }
                            }
                        }
                    }

                    // The view receives the booked model only for a non-null plan response, even
                    // when no contract data was copied.
                    if (isViewAttached()){
                        getView().initializeData(mvfTariffBookedServiceModel);
                    }
                }
            }
        };

        DaggerTariffGetServiceComponent.create().getTarifService().subscribePresenterSubscriber(subscriber);
    }

}
