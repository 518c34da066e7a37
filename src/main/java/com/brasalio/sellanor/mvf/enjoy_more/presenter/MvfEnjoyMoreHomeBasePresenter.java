/*
 * Loads a list of pass models for the view: loadViewData builds a subscriber and hands it to a
 * service obtained from a Dagger component. A non-empty list goes to the view. A null or empty
 * list shows either a no-booked-passes view or a tab error, chosen by the logged-in user's
 * eligibility. A failure shows the tab error. Each view call first checks that the view is still
 * attached.
 */
package com.brasalio.sellanor.mvf.enjoy_more.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.enjoy_more.DaggerMvfEnjoyMoreHomeServiceComponent;
import com.brasalio.sellanor.mvf.enjoy_more.model.MvfEnjoyMorePassModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.custom.view.mvf.enjoy_more.MvfEnjoyMoreHomeBaseView;

import java.util.ArrayList;

public class MvfEnjoyMoreHomeBasePresenter extends BasePresenter<MvfEnjoyMoreHomeBaseView> {

    @Override
    public void loadViewData() {

        BasePresenterSubscriber subscriber = new BasePresenterSubscriber<ArrayList<MvfEnjoyMorePassModel>>(this) {
            @Override
            public void onNext(ArrayList<MvfEnjoyMorePassModel> tariffEnjoyMoreModels) {
                if (isViewAttached()) {
                    if (tariffEnjoyMoreModels != null && tariffEnjoyMoreModels.size() > 0) {
                        getView().setViewData(tariffEnjoyMoreModels);
                    } else {
                        // Only a VfMobileUserModel whose isEligibleToBigBang is true gets the tab
                        // error here; any other user, including a non-mobile one, sees the
                        // no-booked-passes view.
                        if (!(VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel && ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).isEligibleToBigBang()))
                            getView().showNoBookedPassesView();
                        else
                            getView().showTabError();
                    }
                }
            }

            @Override
            public void _onError(Throwable error) {
                if (isViewAttached())
                    getView().showTabError();
            }
        };

        // A new component is built on each call, and results arrive in the subscriber's onNext or
        // _onError.
        DaggerMvfEnjoyMoreHomeServiceComponent.create().getMvfEnjoyMoreHomeService().subscribePresenterSubscriber(subscriber);


    }

    public boolean isEligibletoBigBangOffer() {
        return VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel && ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).isEligibleToBigBang();
    }
}
