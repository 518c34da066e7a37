/*
 * Base presenter for fragments derived from VfOSPermissionsBaseFragment, whose one behavior hands
 * a deep link to the app-links service built through Dagger. processDeepLink packs its arguments
 * into an array and subscribes a presenter-bound subscriber. That subscriber's onNext does
 * nothing, so the returned string is dropped.
 */
package com.brasalio.sellanor.vf.login.presenter.mobile;

import android.net.Uri;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppLinksServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.vf.login.view.common.VfOSPermissionsBaseFragment;

public class VfOSPermissionsBaseScreenPresenter<V extends VfOSPermissionsBaseFragment> extends BaseScreenPresenter<V> {

    @Override
    public void loadViewData() {

    }



    public void processDeepLink(Uri uri, boolean goOnboardingFlow, Object object) {

        // The array is sized for three slots. When object is null the third slot stays null rather
        // than the array shrinking, so the service always receives a length-three array.
        Object[] args = new Object[3];
        int argsIndex = 0;

        args[argsIndex++] = uri;
        args[argsIndex++] = goOnboardingFlow;
        if(object != null) {
            args[argsIndex++] = object;
        }

        DaggerVfAppLinksServiceComponent
                .create()
                .getVfAppLinksService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {

                    @Override
                    public void onNext(String s) {
                    }
                }, args, false);
    }

}
