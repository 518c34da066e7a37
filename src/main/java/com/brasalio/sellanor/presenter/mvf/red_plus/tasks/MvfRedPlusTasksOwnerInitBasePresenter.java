/*
 * Backs the Red Plus owner start screen: it sends the non-empty task values to a tasks service and
 * tells the fragment whether the request succeeded. A call shows loading, collects each non-empty
 * argument under its own key, and subscribes; onNext reports true, error type 134 reports false,
 * and other errors go to the base presenter.
 */
package com.brasalio.sellanor.presenter.mvf.red_plus.tasks;

import android.text.TextUtils;

import com.brasalio.sellanor.business.dagger.mvf.component.red_plus.tasks.DaggerMvfRedPlusTasksServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.business.model.error.BaseErrorModel;
import com.brasalio.sellanor.business.service.mvf.red_plus.tasks.MvfRedPlusTasksService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.fragment.mvf.red_plus.tasks.MvfRedPlusTasksOwnerInitBaseFragment;

import java.util.HashMap;

public class MvfRedPlusTasksOwnerInitBasePresenter extends BasePresenter<MvfRedPlusTasksOwnerInitBaseFragment> {

    @Override
    public void loadViewData() {
        if (isViewAttached()) {
            getView().showContent();
        }
    }

    @Override
    public void handleError(BaseErrorModel errorModel) {
        // Only error type 134 becomes a reported failure; the view is first returned to content so
        // the loading state is cleared.
        if (errorModel.getErrorType() == 134) {
            if (isViewAttached()) {
                getView().showContent();
                getView().handleServiceResponse(false);
            }
        } else {
            super.handleError(errorModel);
        }
    }

    public void startRedPlusTasksInitService(String redTargetMSISDN, String templateId, String messageId,
                                String messageTitle, String messageText, String filesInfo){
        // Without an attached view nothing is sent and no loading state is shown.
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


            // Each argument that is null or "" is left out, and values are passed unchanged,
            // unlike the member form, which decodes its title.
            HashMap<String, String> taskData = new HashMap<>();
            if (!TextUtils.isEmpty(redTargetMSISDN)) {
                taskData.put("targetmsisdn", redTargetMSISDN);
            }
            if (!TextUtils.isEmpty(templateId)) {
                taskData.put("templateId", templateId);
            }
            if (!TextUtils.isEmpty(messageId)) {
                taskData.put("messageId", messageId);
            }
            if (!TextUtils.isEmpty(messageTitle)) {
                taskData.put("messageTitle", messageTitle);
            }
            if (!TextUtils.isEmpty(messageText)) {
                taskData.put("messageText", messageText);
            }
            if (!TextUtils.isEmpty(filesInfo)) {
                // The files info travels as a string under the "image" key inside the same map.
                taskData.put("image", (filesInfo));
            }


            // A service is obtained from a freshly created component on every call.
            MvfRedPlusTasksService redPlusTasksService = DaggerMvfRedPlusTasksServiceComponent.create().getMvfRedPlusTasksService();
            redPlusTasksService.subscribePresenterSubscriber(redPlusTasksServiceOwnerSubscriber, taskData);
        }
    }

}
