/*
 * Presenter for the app rating dialog: isAppRatingShouldBeShown asks the rating service whether to
 * prompt and shows the rating on a true answer. The three click methods forward the user's choice
 * to that same service. The service field is only assigned inside isAppRatingShouldBeShown, so
 * that method must be called before any click method.
 */
package com.brasalio.sellanor.presenter.common.apprating;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent;
import com.brasalio.sellanor.business.service.common.apprating.VfAppRatingService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.custom.dialog.common.VfAppRatingDialog;

public class VfAppRatingPresenter extends BasePresenter<VfAppRatingDialog> {
    /**
     * Stays null until isAppRatingShouldBeShown creates it from its component.
     */
    VfAppRatingService vfAppRatingService;
    @Override
    public void loadViewData() {
    }

    public void isAppRatingShouldBeShown(){
        BasePresenterSubscriber<Boolean> basePresenterSubscriber = new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean aBoolean) {
                // Only a true answer shows the rating; false leaves the dialog unchanged.
                if (aBoolean)
                    getView().showAppRating();
            }
        };
        vfAppRatingService = DaggerVfAppRatingServiceComponent.create().getVfAppRatingService();
        vfAppRatingService.subscribePresenterSubscriber(basePresenterSubscriber);
    }

    public void isYesClicked(){
        vfAppRatingService.isYesClicked();
    }
    public void isNoClicked(){
        vfAppRatingService.isNoClicked();
    }
    public void isLaterClicked(){
        vfAppRatingService.isLaterClicked();
    }
}
