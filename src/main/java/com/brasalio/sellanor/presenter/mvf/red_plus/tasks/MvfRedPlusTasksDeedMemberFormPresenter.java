/*
 * Backs the Red Plus member form: a request shows loading, sends the non-empty form values and the
 * image bytes to a tasks service, and reports true to the fragment on success or false on error
 * type 134. View calls are guarded by isViewAttached, so responses arriving after detach are
 * dropped. It also deletes a push message and refreshes the message list.
 */
package com.brasalio.sellanor.presenter.mvf.red_plus.tasks;

import android.text.TextUtils;

import com.brasalio.sellanor.business.dagger.mvf.component.red_plus.tasks.DaggerMvfRedPlusTasksServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.utils.push_notification.VfPushNotificationManager;
import com.brasalio.sellanor.business.service.mvf.red_plus.tasks.MvfRedPlusTasksService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks.MvfRedPlusTasksDeedMemberFormFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

public class MvfRedPlusTasksDeedMemberFormPresenter extends BasePresenter<MvfRedPlusTasksDeedMemberFormFragment>{

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        // Error type 134 is answered here as a failed request; every other type goes to the base
        // presenter.
        if (errorModel.getErrorType() == 134) {
            if (isViewAttached()) {
                getView().showContent();
                getView().handleServiceResponse(false);
            }
        } else {
            super.handleError(errorModel);
        }
    }

    public void startRedPlusTasksMemberService(String redTargetMSISDN, String taskId, String templateId,
                                               String messageTitle, String messageText, byte[] imageBase64){
        if (isViewAttached()) {
            getView().showLoading();

            BasePresenterSubscriber redPlusTasksServiceOwnerSubscriber = new BasePresenterSubscriber<MvfBaseModel>(this) {

                @Override
                public void onNext(MvfBaseModel MvfBaseModel) {
                    if (isViewAttached()) {
                        getView().showContent();
                        getView().handleServiceResponse(true);
                    }
                }
            };

            HashMap<String, String> taskData = new HashMap<>();
            // TextUtils.isEmpty is true for null and "", so such values leave their key out of the
            // map.
            if (!TextUtils.isEmpty(redTargetMSISDN)) {
                taskData.put("targetmsisdn", redTargetMSISDN);
            }
            if (!TextUtils.isEmpty(templateId)) {
                // The templateId argument only decides whether the key is sent; its value is built
                // from taskId, so taskId "42" gives "toOwnYes_42".
                String templateIdWithTaskId = "toOwnYes_" + taskId;
                taskData.put("templateId", templateIdWithTaskId);
            }
            if (!TextUtils.isEmpty(messageTitle)) {
                String messageTitleDecoded;
                try {
                    // Only the title is URL-decoded, so "Hi%20there" or "Hi+there" becomes "Hi
                    // there"; if UTF-8 were unsupported the raw title is kept.
                    messageTitleDecoded = URLDecoder.decode(messageTitle, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    messageTitleDecoded = messageTitle;
                }
                taskData.put("messageTitle", messageTitleDecoded);
            }
            if (!TextUtils.isEmpty(messageText)) {
                taskData.put("messageText", messageText);
            }



            // A service comes from a newly created component on every call, and the image bytes go
            // on its field rather than into the string map.
            MvfRedPlusTasksService redPlusTasksService = DaggerMvfRedPlusTasksServiceComponent.create().getMvfRedPlusTasksService();
            redPlusTasksService.image = imageBase64;
            redPlusTasksService.subscribePresenterSubscriber(redPlusTasksServiceOwnerSubscriber, taskData);
        }
    }

    public void deleteMessage(String messageId) {
        // Deletion runs first so the refresh happens after the message is removed.
        VfPushNotificationManager.getInstance().deleteMessage(messageId);
        VfPushNotificationManager.getInstance().refreshMessages();
    }
}
