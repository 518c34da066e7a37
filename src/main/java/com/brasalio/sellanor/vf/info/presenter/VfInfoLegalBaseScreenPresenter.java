/*
 * Loads the legal text from the legal service and shows it with the app version appended.
 * loadViewData subscribes to the service, and on success handleSuccess builds the final text and
 * hands it to the view. Errors are left to the base subscriber.
 */
package com.brasalio.sellanor.vf.info.presenter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoLegalServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.presenter.core.BaseScreenPresenter;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.info.view.legal.VfInfoLegalBaseFragment;
import com.brasalio.sellanor.view.core.BaseApplication;

public class VfInfoLegalBaseScreenPresenter extends BaseScreenPresenter<VfInfoLegalBaseFragment> {
    @Override
    public void loadViewData() {
        BasePresenterSubscriber<String> basePresenterSubscriber = new BasePresenterSubscriber<String>(VfInfoLegalBaseScreenPresenter.this) {
            @Override
            public void onNext(String legalTexts) {
                handleSuccess(legalTexts);
            }
        };

        DaggerVfInfoLegalServiceComponent.create().getVfInfoLegalService().subscribePresenterSubscriber(basePresenterSubscriber);
    }

    /**
     * The config is read before the attached check; with no attached view no text is built. Two
     * HTML line breaks separate the legal text from a CMS version line filled with the installed
     * version name. If the package lookup fails, "-" is used as the version name.
     */
    private void handleSuccess(String response) {
        VfMasterConfigModel vfMasterConfigModel=null;
        if(getView()!=null)
            vfMasterConfigModel=getView().getMasterConfig();
        if (isViewAttached()) {
            response = response + "<br><br>";
            Context ctx = BaseApplication.getApplicationInstance().getContext();
            try {
                String versionName = ctx.getPackageManager()
                        .getPackageInfo(ctx.getPackageName(), 0).versionName;
                // The CMS string is the format pattern, and its placeholder receives the version
                // name.
                response = response.concat(String.format(StringUtils.getStringFromCMS("info_versioncode",vfMasterConfigModel).toString(), versionName));
            } catch (PackageManager.NameNotFoundException e) {
                response = response.concat(String.format(StringUtils.getStringFromCMS("info_versioncode",vfMasterConfigModel).toString(), "-"));
            }

            getView().setModel(response);
            getView().showContent();
        }


    }

}
