/*
 * Presenter behind the survey fragment: it checks the device's location state and forwards the
 * user's feedback to the survey service. loadLocationService shows the loading state and then,
 * depending on the location result, shows either the feedback view or an error view without a
 * button. sendSurveyFeedback passes the feedback string to the survey service, hands each reply
 * model to the fragment and then shows content. Both calls build a fresh Dagger component with
 * create() and subscribe a presenter subscriber bound to this presenter.
 */
package com.brasalio.sellanor.vf.satisfaction.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVf4GSatisfactionSurveyServiceComponent;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfLocationServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.location.VfLocationServiceModel;
import com.brasalio.sellanor.vf.satisfaction.model.Mvf4GSatisfactionSurveyResponseModel;
import com.brasalio.sellanor.vf.satisfaction.view.Vf4GSatisfactionSurveyBaseFragment;

public class Vf4GSatisfactionSurveyBaseScreenPresenter extends BaseScreenPresenter<Vf4GSatisfactionSurveyBaseFragment> {

    @Override
    public void loadViewData() {
        // No data is fetched on the first load, so content is shown at once; the location check
        // runs only when loadLocationService is called.
        getView().showContent();
    }

    public void sendSurveyFeedback(String feedback) {
        // onNext only updates the view, so errors fall to the BasePresenterSubscriber defaults.
        BasePresenterSubscriber<Mvf4GSatisfactionSurveyResponseModel> basePresenterSubscriber = new BasePresenterSubscriber<Mvf4GSatisfactionSurveyResponseModel>(this) {
            @Override
            public void onNext(Mvf4GSatisfactionSurveyResponseModel model) {
                // The fragment gets the model before showContent, so the message is handled while
                // the content state is switched on.
                getView().handleResponseMessage(model);
                getView().showContent();
            }
        };

        DaggerVf4GSatisfactionSurveyServiceComponent.create().get4GSatisfactionSurveyService().subscribePresenterSubscriber(basePresenterSubscriber, feedback, false);
    }

    public void loadLocationService() {
        getView().showLoading();
        BasePresenterSubscriber<VfLocationServiceModel> basePresenterSubscriber = new BasePresenterSubscriber<VfLocationServiceModel>(this) {
            @Override
            public void onNext(VfLocationServiceModel vfLocationServiceModel) {
                // Roaming devices get the error view without a button instead of the feedback
                // view.
                if (vfLocationServiceModel.isRoaming()) {
                    getView().showErrorViewWithoutButton();
                } else {
                    getView().showNetzFeedBackView();
                }
            }

            @Override
            public void _onError(Throwable e) {
                // A failed location lookup does not block the survey; the feedback view opens just
                // as in the non-roaming case.
                getView().showNetzFeedBackView();
            }
        };

        DaggerVfLocationServiceComponent.create().getVfLocationService().subscribePresenterSubscriber(basePresenterSubscriber);
    }


}
