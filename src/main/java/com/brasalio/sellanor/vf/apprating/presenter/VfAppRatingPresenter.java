/*
 * Connects the rating dialog to the rating service. isAppRatingShouldBeShown builds the service
 * from the Dagger component and subscribes a subscriber that opens the dialog on a true result.
 * The click methods pass the user's yes, no or later answer on to the service.
 * isAppRatingShouldBeShown must run before any click method, because it is the only place the
 * service field is assigned.
 */
package com.brasalio.sellanor.vf.apprating.presenter;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppRatingServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.apprating.service.VfAppRatingService;
import com.brasalio.sellanor.vf.apprating.view.VfAppRatingDialog;

public class VfAppRatingPresenter extends BasePresenter<VfAppRatingDialog> {
    VfAppRatingService vfAppRatingService;

    @Override
    public void loadViewData() {
    }

    /**
     * Asks the app rating service whether the app rating alert should be shown and shows it if so
     **/
    public void isAppRatingShouldBeShown() {
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<Boolean>(this) {
            @Override
            public void onNext(Boolean showAppRating) {
                // A false result leaves the view untouched, so nothing is shown.
                if (showAppRating) {
                    getView().showAppRating();
                }
            }
        };
        // Each call creates a new service instance and replaces the earlier one, so the click
        // handlers talk to the most recent one.
        vfAppRatingService = DaggerVfAppRatingServiceComponent.create().getVfAppRatingService();
        vfAppRatingService.subscribePresenterSubscriber(basePresenterSubscriber);
    }

    public void isYesClicked() {
        vfAppRatingService.isYesClicked();
    }

    public void isNoClicked() {
        vfAppRatingService.isNoClicked();
    }

    public void isLaterClicked() {
        vfAppRatingService.isLaterClicked();
    }
}
