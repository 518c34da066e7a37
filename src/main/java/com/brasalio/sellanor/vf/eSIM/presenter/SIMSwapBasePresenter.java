/*
 * Drives a SIM swap request. setData packs the SIM number, swap reason and SIM format into a
 * string map, then calls loadViewData. loadViewData subscribes to the SIM swap service from a
 * fresh Dagger component and passes it that map. A successful result leads to the SIM swap success
 * screen, but only while the view is still bound. An error goes through the base subscriber
 * handling and is then logged. Every method, including both subscriber callbacks, first builds an
 * AspectJ join point; on any Throwable it reports the error through ExceptionHandler and rethrows
 * it unchanged.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import android.util.Log;

import com.brasalio.sellanor.business.dagger.esim.component.DaggerSIMSwapServiceComponent;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.eSIM.api_model.sim_swap.SIMSwapModel;
import com.brasalio.sellanor.vf.eSIM.view.SIMSwapBaseFragment;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SIMSwapBasePresenter extends BasePresenter<SIMSwapBaseFragment> {

    /**
     * Sends whatever the map field currently holds, which is null until setData has run, since
     * setData is the only code here that fills it. Each call creates a new component and service
     * and adds a new subscription.
     */
    @Override
    public void loadViewData() {

        final JoinPoint JoinPoint = Factory.makeJP(loadViewDataPoint, this, this);
        // Failures while building the component or subscribing are logged against this method's
        // join point and then rethrown, so the caller still receives the exception.
        try {
            DaggerSIMSwapServiceComponent.create().getSIMSwapService().subscribePresenterSubscriber(new BasePresenterSubscriber<SIMSwapModel>(this) {
                // Join point metadata for the subscriber's callbacks
                private final JoinPoint.StaticPart onNextPoint;
                private final JoinPoint.StaticPart onErrorPoint;

                {
                    // Both static parts are built in this instance initializer, before the
                    // subscriber is handed to the service, so they exist before either callback
                    // can run.
                    final Factory factory = new Factory("SIMSwapBasePresenter.java", getClass());
                    onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapBasePresenter$1", "com.brasalio.sellanor.vf.eSIM.api_model.sim_swap.SIMSwapModel", "model", "", "void"), 34);
                    onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "_onError", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapBasePresenter$1", "java.lang.Throwable", "error", "", "void"), 41);
                }

                @Override
                public void onNext(SIMSwapModel simSwapModel) {
                    final JoinPoint onNextJoinPoint = Factory.makeJP(onNextPoint, this, this, simSwapModel);
                    try {
                        // The result can arrive after the fragment has released its views. In that
                        // case the isViewsBounded check skips navigation, and the model is not
                        // used at all.
                        if (SIMSwapBasePresenter.this.getView().isViewsBounded()) BaseNavigationManager.getInstance().navigateToSIMSwapSuccessFragment();
                    }catch (Throwable e){
                        ExceptionHandler.aspectOf().ExceptionLogging(onNextJoinPoint, e);
                        throw e;
                    }

                }

                @Override
                public void _onError(Throwable throwable) {
                    final JoinPoint onErrorJoinPoint = Factory.makeJP(onErrorPoint, this, this, throwable);
                    try {
                        // Base subscriber error handling runs first. The message is logged under
                        // the tag error only afterwards and only when present, so a throwable
                        // without a message still reaches super but is never passed to Log.i.
                        super._onError(throwable);
                        if (throwable.getMessage() != null) {
                            Log.i("error", throwable.getMessage());
                        }
                    }catch (Throwable e){
                        ExceptionHandler.aspectOf().ExceptionLogging(onErrorJoinPoint, e);
                        throw e;
                    }

                }
            }, map);
        }catch (Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(JoinPoint, e);
            throw e;
        }
    }

    /**
     * Each call replaces the map with a new one holding exactly the keys sim_number,
     * sim_swap_reason and sim_format. Null arguments are stored as null values, because HashMap
     * allows them. The request starts immediately, so two calls send two requests.
     */
    public void setData(String simNum, String swapReason, String simFormat) {
        final JoinPoint JoinPoint = Factory.makeJP(setDataPoint, this, this, new Object[]{simNum, swapReason, simFormat});

        try {
            map = new HashMap<>();
            map.put("sim_number", simNum);
            map.put("sim_swap_reason", swapReason);
            map.put("sim_format", simFormat);
            loadViewData();
        }catch (Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(JoinPoint, e);
            throw e;
        }
    }

    /**
     * Request parameters shared between setData, which writes them, and loadViewData, which sends
     * them.
     */
    private Map<String, String> map;
    /**
     * Static join point descriptions, created once when the class is initialized and reused on
     * every call of the matching method.
     */
    private static final JoinPoint.StaticPart loadViewDataPoint;
    private static final JoinPoint.StaticPart setDataPoint;
    private static final JoinPoint.StaticPart getViewPoint;

    static {
        final Factory factory = new Factory("SIMSwapBasePresenter.java", SIMSwapBasePresenter.class);
        loadViewDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapBasePresenter", "", "", "", "void"), 28);
        setDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setData", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapBasePresenter", "java.lang.String:java.lang.String:java.lang.String", "simNum:swapReason:simFormat", "", "void"), 52);
        getViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapBasePresenter", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapBasePresenter", "x0", "", "com.ixvoza.mcare.architecture.IMCareView"), 22);
    }
}
