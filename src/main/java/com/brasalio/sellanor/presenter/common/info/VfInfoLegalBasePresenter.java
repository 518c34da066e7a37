/*
 * Legal info presenter: loadViewData fetches the legal text from VfInfoLegalService, and
 * handleSuccess appends two line breaks plus a version line built from the app's package version
 * before passing the text to the fragment as its model and showing it.
 */
package com.brasalio.sellanor.presenter.common.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brasalio.sellanor.R;
import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoLegalServiceComponent;
import com.brasalio.sellanor.business.service.common.info.VfInfoLegalService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.brasalio.sellanor.vf.info.view.legal.VfInfoLegalBaseFragment;

public class VfInfoLegalBasePresenter extends BasePresenter<VfInfoLegalBaseFragment> {

    @Override
    public void loadViewData() {
        BasePresenterSubscriber<String> presenterSubscriber = new BasePresenterSubscriber<String>(this) {

            @Override
            public void onNext(String data) {
                handleSuccess(data);
            }
        };

        VfInfoLegalService legalService = DaggerVfInfoLegalServiceComponent.create().getVfInfoLegalService();
        legalService.subscribePresenterSubscriber(presenterSubscriber);
    }

    private void handleSuccess(String data) {
        if (isViewAttached()) {
            String impressumText = data;
            // The text is treated as HTML, so the br tags separate it from the version line; e.g.
            // "Text" becomes "Text<br><br>" followed by the formatted info_versioncode string.
            impressumText += "<br><br>";

            Context context = BaseApplication.getApplicationInstance().getContext();

            String softwareVersion;

            try {
                // Lookup uses the app's own package name with no flags; if it throws
                // NameNotFoundException, a dash is shown in place of the version.
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                softwareVersion = pInfo.versionName;
                impressumText = impressumText.concat(context.getString(R.string.info_versioncode, softwareVersion));
            } catch (PackageManager.NameNotFoundException ex) {
                // something went seriously wrong
                impressumText = impressumText.concat(context.getString(R.string.info_versioncode, "-"));
            }

            getView().setModel(impressumText);
            getView().showContent();
        }
    }
}
