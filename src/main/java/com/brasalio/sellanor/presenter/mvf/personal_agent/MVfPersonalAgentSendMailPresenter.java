/*
 * Sends a text message to a personal agent through the send-email service and shows the boolean
 * outcome on the fragment. loadViewData only switches to content. sendMail packs the operation
 * name, agent id and text into a Bundle, and the subscriber routes the service result through
 * updateView, which touches the view only while one is attached.
 */
package com.brasalio.sellanor.presenter.mvf.personal_agent;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent;
import com.brasalio.sellanor.business.service.mvf.personal_agent.MvfPersonalAgentSendEmailService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.personal_agent.MvfPersonalAgentSendEmailFragment;

public class MVfPersonalAgentSendMailPresenter extends BasePresenter<MvfPersonalAgentSendEmailFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    public void sendMail(String agentId, String msg) {
        MvfPersonalAgentSendEmailService service = DaggerMvfPersonalAgentSendEmailServiceComponent.create().getMvfPersonalAgentSendEmailService();
        Bundle bundle = new Bundle();
        // The operation key tells the shared service which request to perform; the dialog
        // presenter sends "sendCallBackRequest" through the same service.
        bundle.putString("keyOperation", "sendEmail");
        bundle.putString("keyAgentId", agentId);
        bundle.putString("keyContent", msg);

        BasePresenterSubscriber<Boolean> personalAgentSendEmailSubscriber = new BasePresenterSubscriber<Boolean>(this) {

            @Override
            public void onNext(Boolean aBoolean) {
                updateView(aBoolean);
            }
        };

        service.subscribePresenterSubscriber(personalAgentSendEmailSubscriber, bundle, false);
    }

    /**
     * Protected, so subclasses can change how the result is shown; content is shown before the
     * result.
     */
    protected void updateView(boolean result) {
        if (isViewAttached()) {
            getView().showContent();
            getView().showOperationResult(result);
        }
    }
}
