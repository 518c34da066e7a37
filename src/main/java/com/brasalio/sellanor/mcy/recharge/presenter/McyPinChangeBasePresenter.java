/*
 * Presenter for the PIN change fragment. startPinChangeService shows loading, stores the success
 * text and subscribes the change service with the old and new PIN. On success,
 * handlePinChangeSuccess shows a success dialog and brings back the content.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.mcy.component.recharge.bank.DaggerMcyRechargePinChangeServiceComponent;
import com.brasalio.sellanor.business.model.core.McyBaseModel;
import com.brasalio.sellanor.mcy.recharge.view.pin.McyPinChangeBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

public class McyPinChangeBasePresenter extends BasePresenter<McyPinChangeBaseFragment> {

    /**
     * Written before the request is sent and read in handlePinChangeSuccess, so the text is ready
     * when the result arrives.
     */
    String successMessage;

    @Override
    public void loadViewData() {

    }


    public void startPinChangeService(String oldPIN,String newPIN) {

       // Without an attached view the service is never called, because the view supplies the
       // strings and the loading state.
       if(isViewAttached()){
           getView().showLoading();
           if (StringUtils.isEmpty(newPIN)) {
               successMessage = getView().getString(R.string.mcy_aufladen_komfort_pin_change_success);
           } else {
               successMessage = getView().getString(R.string.mcy_aufladen_komfort_pin_change_success);
           }
           BasePresenterSubscriber<McyBaseModel> presenterSubscriber = new BasePresenterSubscriber<McyBaseModel>(this) {
               @Override
               public void onNext(McyBaseModel mcyBaseModel) {
                    handlePinChangeSuccess();
               }
           };

           // The PINs go to the service as one array, old PIN at index 0 and new PIN at index 1.
           DaggerMcyRechargePinChangeServiceComponent.create().getMcyPinChangeService().subscribePresenterSubscriber(presenterSubscriber, new String[]{oldPIN, newPIN});
       }
    }

    private void handlePinChangeSuccess() {
        if(isViewAttached()){

            // The dialog gets false and the fragment's go-back runnable, then showContent replaces
            // the loading state set at the start.
            getView().showDialog(getView().getString(R.string.vf_popup_success_title),successMessage,false,getView().getGoBacDestroyRunnable());
            getView().showContent();
        }
    }

}
