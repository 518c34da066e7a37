/*
 * Loads the booked-tariff screen through a chain of up to three service calls. A logged-in user
 * who is not a business user first has an offer campaign fetched for the new-contract target. The
 * campaign is passed to the view when present, and the booked-packages request starts either way.
 * For a null or business user the campaign step is skipped. The packages result goes to
 * getTariffData, which fetches the tariff plan, copies contract dates onto the stored user and
 * only then initializes the view with the packages model.
 */
package com.brasalio.sellanor.mvf.tariff.presenter.booked;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfOfferServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.contract.DaggerTariffGetServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.tariff.DaggerMvfTariffBookedPackagesServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.module.tariff.MvfTariffBookedPackagesServiceModule;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.mvf.tariff.model.bookable_booked.MvfTariffBookedServiceModel;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffNewService;
import com.brasalio.sellanor.mvf.tariff.service.requests_service.MvfTariffService;
import com.brasalio.sellanor.mvf.tariff.view.booked.MvfTariffTabbedBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.ErrorConstants;
import com.brasalio.sellanor.utils.constants.TargetConstants;
import com.brasalio.sellanor.utils.storage.BaseCacheManager;
import com.brasalio.sellanor.vf.login.model.VfBusinessUserModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfPostpaidUserModel;
import com.brasalio.sellanor.vf.offers.overview.model.VfTargetCampaign;
import com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.models.TarrifPlanGetAPIModel;

/**
 * The campaign and packages callbacks check isViewAttached before touching the view, because
 * responses may arrive after the view has detached.
 */
public class MvfTariffBookedBasePresenter extends BasePresenter<MvfTariffTabbedBaseFragment> {

    @Override
    public void loadViewData() {
        // Both the first load and refreshViewData enter the same chain here.
        startNewContractOfferService();

    }

    @Override
    public void handleError(BaseErrorModel baseErrorModel) {

        // Error type 219 is reported as 217 before the default handling
        if (baseErrorModel != null && baseErrorModel.getErrorType() == ErrorConstants.NIL_TYPE_POPUP) {
            baseErrorModel.setErrorType(ErrorConstants.NIL_TYPE_BLOCK_NO_REFRESH);
        }
        super.handleError(baseErrorModel);

    }

    private void startNewContractOfferService() {

        if (isViewAttached()) {

            // A missing user or a business user goes straight to the packages request, with no
            // campaign lookup.
            if (VfLoggedUserModel.getLoggedUserModel() == null || (VfLoggedUserModel.getLoggedUserModel() instanceof VfBusinessUserModel)) {
                startBookedPackagesService();
            } else {

                BasePresenterSubscriber<VfTargetCampaign> basePresenterSubscriber = new BasePresenterSubscriber<VfTargetCampaign>(MvfTariffBookedBasePresenter.this) {
                    @Override
                    public void onNext(VfTargetCampaign vfTargetCampaign) {
                        // The campaign is forwarded only when it carries an object, but the
                        // packages request starts in every case, so a missing campaign never
                        // blocks the tariff screen.
                        if(isViewAttached() && vfTargetCampaign != null && vfTargetCampaign.getObject() != null)
                        getView().setNewContractVvlTargetCampaign(vfTargetCampaign);
                        startBookedPackagesService();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        // The packages request starts before the default error handling runs, so
                        // the screen still loads when the campaign call fails.
                        startBookedPackagesService();
                        super._onError(e);
                    }
                };

                DaggerVfOfferServiceComponent.create()
                        .getOfferService()
                        .subscribePresenterSubscriber(basePresenterSubscriber, TargetConstants.VF_KEY_MBOX_MVF_NEW_CONTRACT_VVL, true);
            }
        }

    }

    private void startBookedPackagesService() {
        BasePresenterSubscriber<MvfTariffBookedServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<MvfTariffBookedServiceModel>(MvfTariffBookedBasePresenter.this) {
            @Override
            public void onNext(MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {
                if (isViewAttached()) {
                    // The packages model is not shown yet; it is held until the tariff plan
                    // arrives in getTariffData.
                    getTariffData(mvfTariffBookedServiceModel);
                }
            }
        };

        DaggerMvfTariffBookedPackagesServiceComponent.builder()
                .mvfTariffBookedPackagesServiceModule(new MvfTariffBookedPackagesServiceModule(false))
                .build()
                .getMvfTariffBookedPackagesService()
                .subscribePresenterSubscriber(basePresenterSubscriber);
    }

    public void refreshViewData() {
        // The cached entries are keyed by the class names of the two tariff services, and removing
        // them keeps the restarted chain from reusing earlier responses.
        BaseCacheManager.getInstance().removeEntry(MvfTariffService.class.getName());
        BaseCacheManager.getInstance().removeEntry(MvfTariffNewService.class.getName());
        startNewContractOfferService();
    }

    public void getTariffData(MvfTariffBookedServiceModel mvfTariffBookedServiceModel) {
        DaggerTariffGetServiceComponent.create().getTarifService().subscribePresenterSubscriber((new BasePresenterSubscriber<TarrifPlanGetAPIModel>(this) {
            @Override
            public void onNext(TarrifPlanGetAPIModel tarrifPlanGetAPIModel) {
                if (tarrifPlanGetAPIModel != null) {
                    // The logged user is cast to VfPostpaidUserModel so that contract dates can be
                    // written onto it.
                    VfPostpaidUserModel vfPostpaidUserModel = (VfPostpaidUserModel) VfLoggedUserModel.getLoggedUserModel();
                    // The guard reads only the contract details of the first subscription in the
                    // first subscription VBO. For example, an empty VBO list or an empty end date
                    // skips the date copy entirely.
                    if ((tarrifPlanGetAPIModel.getSubscriptionVBO() != null &&
                            (!tarrifPlanGetAPIModel.getSubscriptionVBO().isEmpty() &&
                                    tarrifPlanGetAPIModel.getSubscriptionVBO().get(0) != null &&
                                    !tarrifPlanGetAPIModel.getSubscriptionVBO().get(0).getSubscriptions().isEmpty() &&
                                    tarrifPlanGetAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0) != null &&
                                    tarrifPlanGetAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails() != null))
                            && tarrifPlanGetAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails().getEndDate() != null &&
                            !tarrifPlanGetAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails().getEndDate().isEmpty()) {
                        vfPostpaidUserModel.setContractEndDate(tarrifPlanGetAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails().getEndDate());
                        // The flag follows whether a non-empty cancellation date exists. When the
                        // flag is false, no cancellation date is written, so any earlier value
                        // stays on the model.
                        if (tarrifPlanGetAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails().getCancellationDate() != null &&
                                !tarrifPlanGetAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails().getCancellationDate().isEmpty()) {
                            vfPostpaidUserModel.setHasContractCancellationDate(true);
                            vfPostpaidUserModel.setContractCancellationDate(tarrifPlanGetAPIModel.getSubscriptionVBO().get(0).getSubscriptions().get(0).getContractDetails().getCancellationDate());
                        } else {
                            vfPostpaidUserModel.setHasContractCancellationDate(false);
                        }
                        VfLoggedUserModel.saveLoggedUserModel(vfPostpaidUserModel);
                    }
                    // The user is saved and the view is initialized whenever the plan model is
                    // non-null, even when no dates were copied. A null plan leaves the view
                    // uninitialized.
                    VfLoggedUserModel.saveLoggedUserModel(vfPostpaidUserModel);
                    // The view receives the packages model from the earlier request, not the
                    // tariff plan itself.
                    getView().initializeData(mvfTariffBookedServiceModel);
                }
            }
        }));

    }
}
