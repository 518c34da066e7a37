/*
 * Loads master config, then index data, to build a personal-agent dialog, and handles its two
 * support actions. loadViewData must run first: only a non-null config starts the index service,
 * and each index model is passed to the view's initUi. startClickToCall puts topic, language and
 * msisdn into a map, sends a click-to-call request, then opens the dialer with the returned
 * hotline number or shows an error dialog. sendCallBackRequest packs agent id, date and time into
 * a Bundle for the email service and reports success or failure to the view while it is attached.
 */
package com.brasalio.sellanor.mvf.personal_agent.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfConfigServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.home.DaggerMvfIndexServiceComponent;
import com.brasalio.sellanor.business.dagger.mvf.component.personal_agent.DaggerMvfPersonalAgentSendEmailServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.business.service.common.config.VfConfigService;
import com.brasalio.sellanor.mvf.home.api_model.MvfIndexModel;
import com.brasalio.sellanor.mvf.home.service.MvfIndexService;
import com.brasalio.sellanor.mvf.personal_agent.service.MvfPersonalAgentSendEmailService;
import com.brasalio.sellanor.mvf.personal_agent.view.MvfPersonalAgentDialog;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.utils.online_support.VfOnlineSupportManager;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.core.BaseActivity;
import com.ixvoza.vis.mcare.utils.PhoneUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class MvfPersonalAgentDialogPresenter extends BasePresenter<MvfPersonalAgentDialog> {

    private static final String PERSONAL_AGENT_SELECTED_TOPIC = "Personal Agent";
    /**
     * Underscore-prefixed keys of the map sent with the click-to-call request.
     */
    private static final String CLICK_TO_CALL_KEY_SELECTED_TOPIC = "_selectedTopic";
    private static final String CLICK_TO_CALL_KEY_LANGUAGE = "_language";
    private static final String CLICK_TO_CALL_KEY_MSISDN = "_msisdn";

    VfConfigService configService;

    @Override
    public void loadViewData() {
        configService = DaggerVfConfigServiceComponent.create().getConfigService();
        configService.subscribePresenterSubscriber(new BasePresenterSubscriber<VfMasterConfigModel>(this) {
          @Override
          public void onNext(VfMasterConfigModel vfMasterConfigModel) {
            if (vfMasterConfigModel != null) {
              // Any exception while creating or subscribing the index service is swallowed, so the
              // dialog then never receives initUi.
              try {
                startIndexService();
              } catch (Exception ignored) {
              }
            }
          }
        }, true);
    }

    MvfIndexService indexService;

    private void startIndexService() {
        indexService = DaggerMvfIndexServiceComponent.create().getMvfIndexService();
        indexService.subscribePresenterSubscriber(new BasePresenterSubscriber<MvfIndexModel>(this){

          @Override
          public void onNext(MvfIndexModel indexModel) {
            // Every index model emitted rebuilds the dialog UI.
            getView().initUi(indexModel);
          }


        }, true);
    }

    public void startClickToCall(boolean personalAgent) {
        HashMap<String, String> data = new HashMap<>();

        // With personalAgent false and no CMS model or topic name, the request carries an empty
        // topic rather than leaving the key out.
        String selectedTopic = "";
        if (personalAgent) {
            selectedTopic = PERSONAL_AGENT_SELECTED_TOPIC;
        } else {
            if (VfOnlineSupportManager.getOnlineSupportCmsModel() != null
                    && VfOnlineSupportManager.getOnlineSupportCmsModel().getSelectedTopicName() != null)
                selectedTopic = VfOnlineSupportManager.getOnlineSupportCmsModel().getSelectedTopicName();
        }

        data.put(CLICK_TO_CALL_KEY_SELECTED_TOPIC, selectedTopic);
        // The language sent is always fixed, whatever the device settings.
        data.put(CLICK_TO_CALL_KEY_LANGUAGE, "de");
        // The msisdn key is added only for a mobile user with a non-null msisdn, so other users
        // send just topic and language; the "" + concatenation makes a String for cleanMsisdn.
        if (VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel && ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getMsisdn() != null)
            data.put(CLICK_TO_CALL_KEY_MSISDN, StringUtils.cleanMsisdn("" + ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getMsisdn()));

        VfOnlineSupportManager.startClickToCallRequest(data, (clickToCall, vfChatError) -> {
            // A non-error response without a hotline number does nothing, while a null or error
            // response shows the error dialog whatever vfChatError holds.
            if (clickToCall != null && !clickToCall.isError()) {
                if (clickToCall.getHotlineNumber() != null){
                    handleOpenDialer(clickToCall.getHotlineNumber());
                }


            } else {
                getView().showErrorDialog();
            }
        });
    }

    public void sendCallBackRequest(final String agentId, final String date, final String time) {
        final MvfPersonalAgentSendEmailService sendEmailService = DaggerMvfPersonalAgentSendEmailServiceComponent.create().getMvfPersonalAgentSendEmailService();

        // Both outcomes end in showOperationResult: the emitted Boolean on success, false on
        // error, and nothing once the view is detached.
        final BasePresenterSubscriber sendEmailSubscriber = new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean aBoolean) {
                if (isViewAttached())
                    getView().showOperationResult(aBoolean);
            }

            @Override
            public void _onError(Throwable error) {
                if (isViewAttached())
                    getView().showOperationResult(false);
            }
        };

        Bundle bundle = new Bundle();
        // keyOperation names the operation for the service; the other three keys carry the
        // arguments unchanged, nulls included.
        bundle.putString("keyOperation", "sendCallBackRequest");
        bundle.putString("keyAgentId", agentId);
        bundle.putString("keyDate", date);
        bundle.putString("keyTime", time);

        sendEmailService.subscribePresenterSubscriber(sendEmailSubscriber, bundle, false);
    }

    /**
     * Any failure while finding the current activity or dialing, such as a missing activity
     * reference or one that is not a BaseActivity, is swallowed, so the user sees no feedback.
     */
    private static void handleOpenDialer(String hotLineNumber) {
        try {
            BaseActivity baseActivity = (BaseActivity) BaseNavigationManager.getInstance().getCurrentActivity().get();
            if (hotLineNumber != null && baseActivity != null) {
                PhoneUtils.callWithDialer(baseActivity, hotLineNumber);
            }
        } catch (Exception ignored) {
        }
    }
}
