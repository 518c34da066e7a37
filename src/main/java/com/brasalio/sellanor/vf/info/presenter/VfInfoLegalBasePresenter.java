/*
 * Fetches the legal text from a service, appends a version line and hands the result to the
 * fragment. loadViewData subscribes with a subscriber bound to this presenter, and its onNext
 * passes the text to handleSuccess. handleSuccess reads the master config from the view and this
 * app's versionName from the package manager, then calls setModel and showContent, but only while
 * the view is attached.
 */
package com.brasalio.sellanor.vf.info.presenter;

import android.content.Context;
import android.content.pm.PackageManager;

import com.brasalio.sellanor.business.dagger.common.component.DaggerVfInfoLegalServiceComponent;
import com.brasalio.sellanor.core_model.core.VfMasterConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.StringUtils;
import com.brasalio.sellanor.vf.info.view.legal.VfInfoLegalBaseFragment;
import com.brasalio.sellanor.view.core.BaseApplication;

/**
 *  base presenter class for implementing infoLegal Base Fragment
 */
public class VfInfoLegalBasePresenter extends BasePresenter<VfInfoLegalBaseFragment> {


    @Override
    public void loadViewData() {
        // A new component is created on every call, so each load gets its service afresh.
        DaggerVfInfoLegalServiceComponent.create().getVfInfoLegalService().subscribePresenterSubscriber(new BasePresenterSubscriber<String>(this) {
            @Override
            public void onNext(String s) {
                handleSuccess(s);
            }
        });
    }

    private void handleSuccess(String s) {

        // Stays null when there is no view, and is then passed as null to getStringFromCMS.
        VfMasterConfigModel masterConfig = null;

        if (getView() != null)
        masterConfig = getView().getMasterConfig();

        if (isViewAttached()) {
            // The two HTML line breaks separate the legal text from the version line.
            s += "<br><br>";
            Context context = BaseApplication.getApplicationInstance().getContext();
            try {
                String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                // The CMS string is the format pattern, so if it holds one %s the versionName
                // fills it.
                s += String.format(StringUtils.getStringFromCMS("info_versioncode", masterConfig).toString(), versionName);
            } catch (PackageManager.NameNotFoundException e) {
                // If the package cannot be found, the same pattern is filled with "-" so the line
                // still appears.
                s += String.format(StringUtils.getStringFromCMS("info_versioncode", masterConfig).toString(), "-");
            }

            // The model is set before showContent so the screen shows the finished text.
            getView().setModel(s);
            getView().showContent();
        }
    }
}
