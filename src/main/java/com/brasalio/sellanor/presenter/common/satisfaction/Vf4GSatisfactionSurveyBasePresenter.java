/*
 * Sends a satisfaction-survey answer through the 4G survey service and hands the response to the
 * survey fragment. Showing content needs no request, so loadViewData calls showContent straight
 * away, and only sendSurveyFeedback reaches the service.
 */
package com.brasalio.sellanor.presenter.common.satisfaction;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVf4GSatisfactionSurveyServiceComponent;
import com.brasalio.sellanor.business.model.api.mvf.satisfaction.Mvf4GSatisfactionSurveyResponseModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.common.satisfaction.Vf4GSatisfactionSurveyBaseFragment;

public class Vf4GSatisfactionSurveyBasePresenter extends BasePresenter<Vf4GSatisfactionSurveyBaseFragment> {

    @Override
    public void loadViewData() {
        getView().showContent();
    }

    /**
     * Passes the feedback string to the service along with a false flag. When a response arrives,
     * the fragment handles its message first and then shows its content. Unlike the other
     * presenters here, onNext does not check isViewAttached before calling getView.
     */
    public void sendSurveyFeedback(String feedbackResult) {
        BasePresenterSubscriber<Mvf4GSatisfactionSurveyResponseModel> basePresenterSubscriber = new BasePresenterSubscriber<Mvf4GSatisfactionSurveyResponseModel>(this) {
            @Override
            public void onNext(Mvf4GSatisfactionSurveyResponseModel responseModel) {
                getView().handleResponseMessage(responseModel);
                getView().showContent();
            }
        };
        DaggerVf4GSatisfactionSurveyServiceComponent.create().get4GSatisfactionSurveyService()
                .subscribePresenterSubscriber(basePresenterSubscriber,feedbackResult,false);
    }

}
