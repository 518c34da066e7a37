/*
 * Handles a satisfaction survey screen: loading only shows the content, and sendSurveyFeedback
 * sends the feedback string through a service taken from a newly created Dagger component, with a
 * subscriber that passes each response to the view and then shows the content again.
 */
package com.brasalio.sellanor.vf.satisfaction.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVf4GSatisfactionSurveyServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.satisfaction.model.Mvf4GSatisfactionSurveyResponseModel;
import com.brasalio.sellanor.vf.satisfaction.view.Vf4GSatisfactionSurveyBaseFragment;

public class Vf4GSatisfactionSurveyBasePresenter extends BasePresenter<Vf4GSatisfactionSurveyBaseFragment> {

    @Override
    public void loadViewData() {
        getView().showContent();
    }


    public void sendSurveyFeedback(final String feedbackResult) {
        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<Mvf4GSatisfactionSurveyResponseModel>(this) {

            @Override
            public void onNext(Mvf4GSatisfactionSurveyResponseModel responseModel) {
                // The response is handed to the view before showContent, so the message is handled
                // while the content is made visible.
                getView().handleResponseMessage(responseModel);
                getView().showContent();
            }
        };

        DaggerVf4GSatisfactionSurveyServiceComponent.create()
                .get4GSatisfactionSurveyService().subscribePresenterSubscriber(subscriber, feedbackResult, false);
    }
}
