package com.brasalio.sellanor.view.custom.view.mvf.contract_cancellation.presenters;

import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.model.api.config.VfCampaignConfigModel;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfCheckBEWPermissionsServiceComponent;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.navigation.NavigationModel;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditions;
import com.brasalio.sellanor.vf.bew.model.TermsAndConditionsConfiguration;
import com.brasalio.sellanor.vf.bew.model.VfCheckBEWPermissionsServiceModel;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.view.activity.main.AppNavigationManager;
import com.brasalio.sellanor.view.core.BaseFragment;

/**
 * Cancellation reasons base presenter
 */
public class CancellationReasonsBasePresenter<V extends BaseFragment> extends BasePresenter<V> {

    /**
     * Left empty so the base presenter loads nothing; subclasses override this with their own
     * screen setup.
     */
    @Override
    public void loadViewData() {

    }

    /**
     * open BEW from provided fragment and on success go to email validation
     *
     * @param fragment {@link Fragment} from which to open BEW
     * @param bundle   {@link Bundle} with all cancel contract parameters to be passed next
     */
    protected void openBEW(Fragment fragment, Bundle bundle) {
        // Fixes BEW to the contract-cancellation flow: texts come from the campaign config's BEW
        // model, and the flow name and parent ID are passed as fixed strings.
        final TermsAndConditionsConfiguration termsAndConditionsConfiguration = new TermsAndConditionsConfiguration()
                .setBewConfigModel(getView().getMasterConfig().getCampaignConfigModel().getBewConfigModel(VfCampaignConfigModel.BewCampaignConfigType.CONTRACT_CANCELLATION))
                .setToolBarTitle(fragment.getString(R.string.vf_title_page_cancel_contract))
                .setPartOfFlow("cancel contract")
                .setParentID("tariff");

        // The logged user may be null; in that case no marketing preferences are put on the
        // configuration.
        if (VfLoggedUserModel.getLoggedUserModel() != null) {
            termsAndConditionsConfiguration.setMarketingPreferences(VfLoggedUserModel.getLoggedUserModel().getBEWmarketingPreferences());
        }

        new TermsAndConditions().with()
                .show(termsAndConditionsConfiguration, getView().getMasterConfig())
                .subscribe(bewResult -> {
                    // Only a Success status continues to email validation; any other result leaves
                    // the user on the current screen.
                    if (bewResult.getStatus() == TermsAndConditions.BewTermsStatus.Success) {
                        navigateToEmailValidation(bundle);
                    }
                }, throwable -> {
                    // An error from BEW leaves the user on the current screen.
                });
    }

    /**
     * checks the customer's BEW permissions; shows BEW if required, otherwise navigates to email validation.
     * A 401 server error is handled as an expired session.
     */
    public void checkPermissionsStatus(@NonNull final Bundle bundle) {
        BasePresenterSubscriber<VfCheckBEWPermissionsServiceModel> subscriber = new BasePresenterSubscriber<VfCheckBEWPermissionsServiceModel>(this) {
            @Override
            public void onNext(VfCheckBEWPermissionsServiceModel VfCheckBEWPermissionsServiceModel) {

                // BEW is shown only when the first customer party's marketing preferences ask for
                // it. A null model, a null or empty party list, or null preferences all skip BEW
                // and go straight to email validation.
                if (VfCheckBEWPermissionsServiceModel != null && VfCheckBEWPermissionsServiceModel.getCustomerPartyVBO() != null
                        && VfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().size() > 0 && VfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().get(0).getMarketingPreferences() != null
                        && VfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().size() > 0 && VfCheckBEWPermissionsServiceModel.getCustomerPartyVBO().get(0).getMarketingPreferences().isShowBEW()) {

                    // The current view is passed as the fragment that hosts BEW.
                    openBEW((Fragment) getView(), bundle);

                } else {
                    navigateToEmailValidation(bundle);
                }
            }

            @Override
            public void _onError(@NonNull Throwable e) {
                // The error code is set to type 214 before it reaches handleError, so an
                // overriding handleError sees that type. Any other server code continues the flow
                // as if no BEW were needed.
                if (((BaseErrorModel) e).getServerErrorCode().equals("401")) {
                    BaseErrorModel baseErrorModel = (BaseErrorModel) e;
                    baseErrorModel.setErrorType(214);
                    handleError(baseErrorModel);
                } else
                    navigateToEmailValidation(bundle);

                // Runs after both branches, so the content view is restored whatever the error
                // was.
                getView().showContent();
            }
        };

        DaggerVfCheckBEWPermissionsServiceComponent.create().getVfCheckBewPermissionsService()
                .subscribePresenterSubscriber(subscriber, null);
    }

    /**
     * navigates to the cancel contract email validation screen
     *
     * @param bundle {@link Bundle} contains all parameters passed to the email validation screen
     */
    public void navigateToEmailValidation(Bundle bundle) {
        NavigationModel navigationModel = new NavigationModel.Builder()
                .setParameters(bundle)
                .setScreenId("mvf_cancel_contract_email_validation")
                .build();

        // The bundle is passed unchanged as the parameters of the email validation screen.
        AppNavigationManager.getInstance().navigateWithID(navigationModel);
    }
}
