/*
 * Presenter for a terms-and-conditions fragment that, once the inherited config loading finishes,
 * marks the application's dialogs as cleaned. Each method wraps its body so that any Throwable is
 * logged by ExceptionHandler together with a static join-point descriptor and then rethrown
 * unchanged.
 */
package com.brasalio.sellanor.vf.info.presenter;

import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.ixnebex.view.VfIxneBexTermsAndConditionsBaseFragment;
import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VfIxneBexTermsAndConditionsBasePresenter extends BasePresenter<VfIxneBexTermsAndConditionsBaseFragment> {
    static {
        initJoinPoints();
    }

    /**
     * Builds both static descriptors once, when the class loads; the static block above runs it
     * before either public method can read these fields.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VfIxneBexTermsAndConditionsBasePresenter.java", VfIxneBexTermsAndConditionsBasePresenter.class);
        loadViewDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.vf.info.presenter.VfIxneBexTermsAndConditionsBasePresenter", "", "", "", "void"), 13);
        loadConfigDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadConfigData", "com.brasalio.sellanor.vf.info.presenter.VfIxneBexTermsAndConditionsBasePresenter", "", "", "", "void"), 17);
    }

    @Override
    public void loadConfigData() {
        JoinPoint joinPoint = Factory.makeJP(loadConfigDataPoint, this, this);

        try {
            super.loadConfigData();
            // Reached only if super.loadConfigData returns normally, so a failure there leaves the
            // dialogs flag untouched.
            BaseApplication.getApplicationInstance().setDialogsCleaned(true);
        } catch (Throwable error) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, error);
            throw error;
        }
    }

    @Override
    public void loadViewData() {
        Factory.makeJP(loadViewDataPoint, this, this);
    }

    private static JoinPoint.StaticPart loadViewDataPoint;

    private static JoinPoint.StaticPart loadConfigDataPoint;
}
