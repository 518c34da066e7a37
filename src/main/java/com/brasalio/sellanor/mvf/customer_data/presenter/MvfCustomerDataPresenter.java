/*
 * Presenter for the customer data fragment. loadViewData pushes an empty MvfCustomerDataModel to
 * the attached view and shows content, and handleSuccess pushes a supplied model the same way.
 * Both do nothing when no view is attached, and both log any Throwable through ExceptionHandler
 * before rethrowing it.
 */
package com.brasalio.sellanor.mvf.customer_data.presenter;

import com.brasalio.sellanor.mvf.customer_data.api_model.MvfCustomerDataModel;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataService;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data.MvfCustomerDataBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The type Mvf customer data presenter.
 */
public class MvfCustomerDataPresenter extends BasePresenter<MvfCustomerDataBaseFragment> {

    @Override
    public void loadViewData() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            if (isViewAttached()) {
                // A new empty model is created on each call, so the view holds a non-null model
                // even before handleSuccess supplies real data.
                getView().setData(new MvfCustomerDataModel());
                getView().showContent();
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Handle success.
     *
     * @param dataModel the data model
     */
    protected void handleSuccess(MvfCustomerDataModel dataModel) {
        // Same view update as loadViewData, but with the supplied model. A null dataModel is
        // passed to setData as is, with no check here.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, dataModel);
        try {
            if (isViewAttached()) {
                getView().setData(dataModel);
                getView().showContent();
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
    /**
     * Filled once by ajc$preClinit from the static block below, and read by makeJP on every call
     * of the two methods.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("MvfCustomerDataPresenter.java", MvfCustomerDataPresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.mvf.customer_data.presenter.MvfCustomerDataPresenter", "", "", "", "void"), 17);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "handleSuccess", "com.brasalio.sellanor.mvf.customer_data.presenter.MvfCustomerDataPresenter", "com.brasalio.sellanor.mvf.customer_data.api_model.MvfCustomerDataModel", "dataModel", "", "void"), 25);
    }
    protected MvfCustomerDataService service;

}
