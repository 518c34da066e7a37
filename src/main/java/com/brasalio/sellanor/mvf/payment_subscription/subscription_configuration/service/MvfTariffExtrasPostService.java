/*
 * Turns caller data into a tariff-extras request model, sends it as a JSON POST, and passes the
 * server's reply to the service's success handling. startService runs the base start logic first.
 * Then, for non-null data, createRequestModel builds the model and startTariffExtrasPostRequest
 * sends it; a null model ends the flow silently. Each method hands any Throwable to
 * ExceptionHandler for logging, with a join point describing the method, and then rethrows it
 * unchanged. Those join point descriptions are static and built once when the class loads.
 */
package com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.brasalio.sellanor.business.request.core.BaseRequestSubscriber;
import com.brasalio.sellanor.business.service.common.nil.NilBaseService;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.MvfTariffExtrasPostRequestModel;
import com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.request.MvfTariffExtrasPostRequest;
import com.brasalio.sellanor.vf.login.model.VfLoggedUserModel;
import com.brasalio.sellanor.vf.login.model.VfMobileUserModel;
import com.ixvoza.lib.seclibng.ExceptionHandler;
import com.ixvoza.vis.mcare.utils.datatypes.DateUtils;
import com.ixvoza.vis.mcare.utils.datatypes.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MvfTariffExtrasPostService extends NilBaseService<MvfTariffExtrasPostRequestModel> {

    /**
     * Keys read from a HashMap passed as data; a missing key leaves the matching model field null.
     */
    public static final String ACTION_KEY = "action";
    public static final String CODE_KEY = "code";

    /**
     * Static descriptions of startService, createRequestModel and startTariffExtrasPostRequest,
     * filled in by ajc$preClinit before any method can use them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    // join point of the anonymous request subscriber's onNext
    private static JoinPoint.StaticPart onNextStaticPart;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MvfTariffExtrasPostService.java", MvfTariffExtrasPostService.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startService", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService", "java.lang.Object:boolean", "data:getCached", "", "void"), 31);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createRequestModel", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService", "java.lang.Object", "data", "", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.MvfTariffExtrasPostRequestModel"), 38);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startTariffExtrasPostRequest", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.MvfTariffExtrasPostRequestModel", "MvfTariffExtrasPostRequestModel", "", "void"), 59);
        onNextStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.service.MvfTariffExtrasPostService$1", "com.brasalio.sellanor.mvf.payment_subscription.subscription_configuration.model.MvfTariffExtrasPostRequestModel", "model", "", "void"), 66);
    }

    @Override
    public void startService(@Nullable Object data, boolean getCached) {
        // Built before the try so the logging handler can report which method failed and with
        // which arguments; getCached is boxed to fit the argument list.
        JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, data, Conversions.booleanObject(getCached));
        try{super.startService(data, getCached);

            // Null data sends nothing, though the base start logic above has still run.
            if(data != null)
                startTariffExtrasPostRequest(createRequestModel(data));
        }catch(Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(tjp, e);throw e;}}

    private MvfTariffExtrasPostRequestModel createRequestModel(Object data) {
        JoinPoint tjp = Factory.makeJP(ajc$tjp_1, this, this, data);
        try{VfLoggedUserModel vfLoggedUserModel = VfLoggedUserModel.getLoggedUserModel();
            // A ready model is sent as is. Otherwise a model is built only for a mobile user, and
            // any other user type yields null, which turns the send step into a no-op.
            if(data instanceof MvfTariffExtrasPostRequestModel) {
                return (MvfTariffExtrasPostRequestModel) data;
            } else if(vfLoggedUserModel instanceof VfMobileUserModel) {
                // Data that is not a HashMap fails this cast with ClassCastException, which is
                // logged and rethrown.
                HashMap hashMap = (HashMap) data;

                String orderDate = DateUtils.getDateFormated(DateUtils.getCurrentDate(),
                        "yyyy-MM-dd");
                // Subscriber number and market code come from the logged mobile user, not from
                // data.
                String msisdn = StringUtils.fixMsisdnForServerCalls(((VfMobileUserModel) vfLoggedUserModel).getMsisdn());
                String marketCode = ((VfMobileUserModel) vfLoggedUserModel).getMarketCode();

                String action = (String) hashMap.get(ACTION_KEY);
                String code = (String) hashMap.get(CODE_KEY);
                // Fixed legal-context value placed in every built model; only action and code vary
                // with the caller's map.
                String legalContextValue="soc";

                return new MvfTariffExtrasPostRequestModel(code,action, legalContextValue,orderDate,marketCode,msisdn);
            } else {
                return null;
            }}catch(Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(tjp, e);throw e;}}

    private void startTariffExtrasPostRequest(MvfTariffExtrasPostRequestModel MvfTariffExtrasPostRequestModel) {
        JoinPoint tjp = Factory.makeJP(ajc$tjp_2, this, this, MvfTariffExtrasPostRequestModel);
        // The null check sits outside the try, so a null model returns without building a request
        // or logging anything.
        if(MvfTariffExtrasPostRequestModel != null) {
            // The URL market-code parameter is the literal "MMC" here, while the user's own market
            // code travels in the JSON body.
            try{MvfTariffExtrasPostRequest request = new MvfTariffExtrasPostRequest("MMC");
                request.setBody(new Gson().toJson(MvfTariffExtrasPostRequestModel));
                // The subscriber is created with the request and this service before the request
                // starts; its onNext forwards the returned model to the service's onSuccess.
                new BaseRequestSubscriber<MvfTariffExtrasPostRequestModel>(request, this) {

                    @Override
                    public void onNext(MvfTariffExtrasPostRequestModel model) {
                        JoinPoint tjp = Factory.makeJP(onNextStaticPart, this, this, model);
                        try{MvfTariffExtrasPostService.this.onSuccess(model);
                        }catch(Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(tjp, e);throw e;}}
                };
                requestManager.start(request);
            }catch(Throwable e){ExceptionHandler.aspectOf().ExceptionLogging(tjp, e);throw e;}}}

    /**
     * Empty injectable constructor; requestManager and the other dependencies are set afterwards
     * by the members injector, which must run before startService sends anything.
     */
    @Inject
    public MvfTariffExtrasPostService() {

    }

}
