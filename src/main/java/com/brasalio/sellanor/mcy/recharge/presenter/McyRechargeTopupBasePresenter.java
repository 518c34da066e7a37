/*
 * Presenter for the top-up view that loads no data: loadViewData only builds its join point.
 * getOnlineRechargeUrl builds the online top-up URL from the configured base, the product value
 * and the logged mobile user's msisdn, and logs any failure through ExceptionHandler before
 * rethrowing it.
 */
package com.brasalio.sellanor.mcy.recharge.presenter;

import com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.brasalio.sellanor.view.custom.view.mcy.topup.McyRechargeTopupBaseView;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class McyRechargeTopupBasePresenter extends BasePresenter<McyRechargeTopupBaseView> {

    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
    private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("McyRechargeTopupBasePresenter.java", McyRechargeTopupBasePresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeTopupBasePresenter", "", "", "", "void"), 19);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOnlineRechargeUrl", "com.brasalio.sellanor.mcy.recharge.presenter.McyRechargeTopupBasePresenter", "java.lang.String:com.brasalio.sellanor.business.model.api.config.VfMiscConfigModel", "aufladenValue:vfMiscConfigModel", "", "java.lang.String"), 22);
    }

    @Override
    public void loadViewData() {
        // Only the join point is created; no service is called for this view.
        Factory.makeJP(ajc$tjp_0, this, this);
    }

    public String getOnlineRechargeUrl(String aufladenValue, VfMiscConfigModel vfMiscConfigModel) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this, aufladenValue, vfMiscConfigModel);
        try {
            // vfMiscConfigModel must be non-null; a missing URLs block or top-up URL leaves an
            // empty prefix in front of the query string.
            String onlineTopupUrl = (vfMiscConfigModel.getUrls() == null || vfMiscConfigModel.getUrls().getOnlineTopupUrl() == null) ? "" : vfMiscConfigModel.getUrls().getOnlineTopupUrl();
            // Adds fixed hideheader and forApp parameters after the empty email. For example, base
            // B, product P and msisdn M give
            // "B?product=P&msisdn=M&email=&hideheader=1&forApp=true", while a user who is not a
            // VfMobileUserModel gives an empty string.
            return VfLoggedUserModel.getLoggedUserModel() instanceof VfMobileUserModel ? onlineTopupUrl + "?product=" + aufladenValue + "&msisdn=" + ((VfMobileUserModel) VfLoggedUserModel.getLoggedUserModel()).getMsisdn() + "&email=&hideheader=1&forApp=true" : "";
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
            throw th;
        }
    }
}
