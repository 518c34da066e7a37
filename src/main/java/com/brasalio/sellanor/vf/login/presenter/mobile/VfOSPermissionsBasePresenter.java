/*
 * Base presenter for OS-permission fragments that hands deep links to an app-links service
 * obtained through Dagger; the string it emits is ignored, and loadViewData does nothing.
 */
package com.brasalio.sellanor.vf.login.presenter.mobile;

import android.net.Uri;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfAppLinksServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.vf.login.view.common.VfOSPermissionsBaseFragment;

public class VfOSPermissionsBasePresenter<V extends VfOSPermissionsBaseFragment> extends BasePresenter<V> {

    public void processDeepLink(Uri deepLinkUri, boolean isNewInstance, Object data) {
        // A new component and service are built on every call; the URI, new-instance flag and
        // data, which may be null, go as a three-element argument array, and the final false is
        // passed on as it stands.
        DaggerVfAppLinksServiceComponent.create().getVfAppLinksService()
                .subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this){
                    @Override
                    public void onNext(String s) {

                    }

                }, new Object[]{deepLinkUri, isNewInstance, data != null ? data : null}, false);
    }

    @Override
    public void loadViewData() {

    }
}
