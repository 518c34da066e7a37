/*
 * Sends the contract-cancellation flow to the email validation screen, optionally by way of a
 * terms-and-conditions (BEW) step first. checkPermissionsStatus shows loading and reads the
 * CONTRACT_CANCELLATION BEW config; when BEW is enabled it asks the permissions service whether
 * BEW should be shown, otherwise it navigates at once. openBEW builds the terms configuration and
 * shows it; a Success status continues to navigation, while any other status or an error restores
 * the current content. The same Bundle is carried unchanged along each path and becomes the
 * navigation parameters. Navigation then schedules a delayed showContent to clear the loading
 * state.
 */
package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.presenters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.VfLoggedUserManager;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfCheckBEWPermissionsServiceComponent;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.bew.model.BewConfigModel;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsConfiguration;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsResult;
import com.brasalio.sellanor.vf.bew.model.VfCheckBEWPermissionsServiceModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseScreenFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CancellationReasonsBaseScreenPresenter<V extends BaseScreenFragment> extends BaseScreenPresenter<V> {

    /**
     * Reads the BEW config from the view's master config for the title and settings. Only a
     * Success status moves on through navigateToEmailValidation, which clears loading itself; any
     * other outcome clears it here.
     */
    private void openBEW(Fragment fragment, Bundle bundle) {

        //BEW declaration
        TermsAndConditionsConfiguration termsAndConditionsConfiguration = new TermsAndConditionsConfiguration()
                .setBewConfigModel(getView().getMasterConfig().getCampaignConfigModel().getBewConfigModel(VfCampaignConfigModel.BewCampaignConfigType.CONTRACT_CANCELLATION))
                .setToolBarTitle(fragment.getString(R.string.vf_title_page_cancel_contract))
                .setPartOfFlow("contract cancellation")
                .setParentID("tariff");

        // Marketing preferences are attached only when a logged-in user exists; otherwise the
        // configuration goes without them.
        if (VfLoggedUserManager.getLoggedUserModel() != null)
            termsAndConditionsConfiguration.setMarketingPreferences(VfLoggedUserManager.getLoggedUserModel().getBEWmarketingPreferences());

        //BEW invocation
        TermsAndConditions termsAndConditions = new TermsAndConditions();
        Observable<TermsAndConditionsResult> observable = termsAndConditions.with().show(termsAndConditionsConfiguration, getView().getMasterConfig());
        observable.subscribe(new Observer<TermsAndConditionsResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TermsAndConditionsResult termsAndConditionsResult) {
                // Any status other than Success keeps the user on the current screen with its
                // content shown again.
                if (termsAndConditionsResult.getStatus() == TermsAndConditions.BewTermsStatus.Success) {
                    navigateToEmailValidation(bundle);
                } else {
                    // The view can be detached by the time the result arrives, so showContent is
                    // skipped when there is no view.
                    if (getView() != null)
                        getView().showContent();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null)
                    getView().showContent();
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * The base presenter loads nothing up front; subclasses override this for their own screen
     * data.
     */
    @Override
    public void loadViewData() {
        //no need
    }

    /**
     * Entry point for continuing the cancellation. Each branch either navigates, opens BEW, or
     * hands an error to handleError, after showing loading first. The bundle must be non-null
     * because it is forwarded as the navigation parameters.
     */
    public void checkPermissionsStatus(@NonNull final Bundle bundle) {
        getView().showLoading();

        final BewConfigModel bewConfigModel = getView().getMasterConfig().getCampaignConfigModel().getBewConfigModel(VfCampaignConfigModel.BewCampaignConfigType.CONTRACT_CANCELLATION);
        // The permissions service is called only when the config exists and BEW is enabled;
        // otherwise the user goes straight to email validation.
        if (bewConfigModel != null && bewConfigModel.getBewEnabled()) {
            BasePresenterSubscriber<VfCheckBEWPermissionsServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<VfCheckBEWPermissionsServiceModel>(this) {
                @Override
                public void onNext(VfCheckBEWPermissionsServiceModel vfCheckBEWPermissionsServiceModel) {
                    // BEW is shown only when the first customer party has marketing preferences
                    // with isShowBEW true. A null response, an empty party list or missing
                    // preferences all fall through to navigation.
                    if (vfCheckBEWPermissionsServiceModel != null && vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO() != null && vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().size() > 0 && vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().get(0).getMarketingPreferences() != null && vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().size() > 0 && vfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().get(0).getMarketingPreferences().isShowBEW()) {
                        // The view is cast to Fragment so openBEW can read string resources, which
                        // relies on the bound view being a Fragment.
                        openBEW((Fragment) CancellationReasonsBaseScreenPresenter.this.getView(), bundle);
                    } else {
                        navigateToEmailValidation(bundle);
                    }
                }

                @Override
                public void _onError(Throwable e) {
                    // The flow stops only on an authentication error while BEW is mandatory. Any
                    // other failure, or a non-mandatory config, lets the user continue without
                    // BEW.
                    if (CancellationReasonsBaseScreenPresenter.this.isAuthenticationError(e) && bewConfigModel.isMandatory()) {
                        // Casting assumes authentication errors reach here as BaseErrorModel
                        // instances.
                        CancellationReasonsBaseScreenPresenter.this.handleError((BaseErrorModel) e);
                    } else {
                        navigateToEmailValidation(bundle);
                    }
                }
            };
            // A new component is built on each call to obtain the service, which reports to the
            // subscriber above.
            DaggerVfCheckBEWPermissionsServiceComponent.create().getVfCheckBewPermissionsService().subscribePresenterSubscriber(basePresenterSubscriber, null);
        } else {
            navigateToEmailValidation(bundle);
        }
    }

    /**
     * Navigates by screen id with the bundle as parameters, then schedules the current view to
     * leave its loading state.
     */
    private void navigateToEmailValidation(Bundle bundle) {
        NavigationModel.Builder navigationModelBuilder = new NavigationModel.Builder();
        navigationModelBuilder.setParameters(bundle)
                .setScreenId("mvf_cancel_contract_email_validation");
        AppNavigationManager.getInstance().navigateWithID(navigationModelBuilder.build());
        showContentAfterNavigate();
    }

    /**
     * Emits a single item after 300 ms and observes it on the main thread. showContent therefore
     * runs on the UI thread only after the navigation call has had that time to take effect, and
     * it is skipped if the view has detached meanwhile.
     */
    private void showContentAfterNavigate() {
        Observable.just(new Object()).subscribeOn(Schedulers.io()).delay(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                if (getView() != null)
                    getView().showContent();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
