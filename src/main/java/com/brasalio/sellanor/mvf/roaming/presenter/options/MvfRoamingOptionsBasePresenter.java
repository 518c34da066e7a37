/*
 * Drives the roaming options screen: loadViewData only reveals the content, while
 * startBookingService sets the booking flag on a package, sends it to the booking service and, in
 * onNext, tells the attached fragment that the request succeeded. The returned base model is not
 * read; only the captured flag reaches the view.
 */
package com.brasalio.sellanor.mvf.roaming.presenter.options;

import com.brasalio.sellanor.business.dagger.mvf.component.roaming.DaggerMvfRoamingBookingServiceComponent;
import com.brasalio.sellanor.business.model.core.MvfBaseModel;
import com.brasalio.sellanor.mvf.roaming.api_model.MvfRoamingPackageModel;
import com.brasalio.sellanor.mvf.roaming.view.options.MvfRoamingOptionsBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;

public class MvfRoamingOptionsBasePresenter extends BasePresenter<MvfRoamingOptionsBaseFragment>
{
    @Override
    public void loadViewData()
    {
        if (isViewAttached())
        {
            getView().showContent();
        }
    }

    /**
     * mvfRoamingPackageModel must be non-null, since setBook is called on it first.
     */
    public void startBookingService(MvfRoamingPackageModel mvfRoamingPackageModel, boolean booking)
    {
        // The flag is written into the package before sending, so booking false sends the package
        // with book set to false.
        mvfRoamingPackageModel.setBook(booking);
        BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfBaseModel>(MvfRoamingOptionsBasePresenter.this)
        {
            @Override
            public void onNext(MvfBaseModel mvfBaseModel)
            {
                if (MvfRoamingOptionsBasePresenter.this.isViewAttached())
                {
                    MvfRoamingOptionsBasePresenter.this.getView().showContent();
                    // booking is the captured method argument, so the view learns which of the two
                    // requests succeeded.
                    MvfRoamingOptionsBasePresenter.this.getView().handleBookingSuccess(booking);
                }
            }
        };
        // A fresh component is created for each call, and the modified package travels with the
        // subscriber.
        DaggerMvfRoamingBookingServiceComponent.create().getMvfRoamingBookingService().subscribePresenterSubscriber(basePresenterSubscriber, mvfRoamingPackageModel);
    }
}
