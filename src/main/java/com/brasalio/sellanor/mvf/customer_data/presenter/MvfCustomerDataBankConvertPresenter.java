/*
 * Presenter for the bank convert screen: it sends an account number and bank code to the
 * update-bank service and shows the returned IBAN and BIC on the attached fragment.
 * startConvertRequest builds a subscriber whose onNext forwards the response model to
 * handleSuccess. It then subscribes that subscriber, with the conversion data, to the service from
 * a newly created Dagger component. View updates happen only while a view is attached, and every
 * method logs any Throwable through ExceptionHandler before rethrowing it.
 */
package com.brasalio.sellanor.mvf.customer_data.presenter;

import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataUpdateBankServiceComponent;
import com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateBankModel;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataUpdateBankService;
import com.brasalio.sellanor.mvf.customer_data.view.customer_data_bank_convert.MvfCustomerDataBankConvertBaseFragment;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The type Mvf customer data bank convert presenter.
 */
public class MvfCustomerDataBankConvertPresenter extends BasePresenter<MvfCustomerDataBankConvertBaseFragment> {


    /**
     * Nothing is fetched here; the attached view only switches to its content state.
     */
    @Override
    public void loadViewData() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        try {
            if (isViewAttached()) {
                getView().showContent();
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Start convert request.
     *
     * @param accountNumber the account number
     * @param bankCode      the bank code
     */
    public void startConvertRequest(String accountNumber, String bankCode) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, accountNumber, bankCode);
        try {
            // Bound to this presenter through the constructor argument. onNext is the only
            // callback overridden, so the others keep the behavior of BasePresenterSubscriber.
            BasePresenterSubscriber basePresenterSubscriber = new BasePresenterSubscriber<MvfUpdateBankModel>(this) {
                private JoinPoint.StaticPart ajc$tjp_0;

                // join point for onNext, described against this anonymous subscriber class
                {
                    // getClass() here is the anonymous subscriber, so the descriptor names that
                    // class and not the presenter. Because the field is per instance, it is
                    // rebuilt for every subscriber created.
                    Factory factory = new Factory("MvfCustomerDataBankConvertPresenter.java", getClass());
                    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.mvf.customer_data.presenter.MvfCustomerDataBankConvertPresenter$1", "com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateBankModel", "bankAccountModel", "", "void"), 26);
                }

                @Override
                public void onNext(MvfUpdateBankModel bankAccountModel) {
                    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, bankAccountModel);
                    try {
                        // handleSuccess is protected, so a subclass can change how the result
                        // reaches the view without touching the subscription.
                        handleSuccess(bankAccountModel);
                    } catch (Throwable th) {
                        ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
                        throw th;
                    }
                }
            };
            // A new component, and through it a service, is obtained on each call. The data bundle
            // carries accountNumber and bankCode, and the response model comes back through the
            // subscriber's onNext.
            DaggerMvfCustomerDataUpdateBankServiceComponent.create()
                    .getMvfCustomerDataUpdateBankService()
                    .subscribePresenterSubscriber(basePresenterSubscriber, MvfCustomerDataUpdateBankService.DataBundle.createBankConversionData(accountNumber, bankCode));
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }

    /**
     * Handle success.
     *
     * @param bankAccountModel the bank account model
     */
    protected void handleSuccess(MvfUpdateBankModel bankAccountModel) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, bankAccountModel);
        try {
            // The response can arrive after the view has been detached; this check skips the view
            // updates in that case instead of calling getView without a view.
            if (isViewAttached()) {
                getView().showContent();
                // With a view attached, a null model throws NullPointerException here, which is
                // logged and rethrown like any other failure.
                getView().setParameters(bankAccountModel.getIban(),bankAccountModel.getBic());
            }
        } catch (Throwable th) {
            ExceptionHandler.aspectOf().ExceptionLogging(joinPoint, th);
            throw th;
        }
    }
    /**
     * Descriptors for loadViewData, startConvertRequest and handleSuccess, filled at class load by
     * ajc$preClinit and read by makeJP on every call.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;

    static {
        // These fields have no initializers, so later field initialization cannot reset the values
        // this static block assigns.
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("MvfCustomerDataBankConvertPresenter.java", MvfCustomerDataBankConvertPresenter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.mvf.customer_data.presenter.MvfCustomerDataBankConvertPresenter", "", "", "", "void"), 16);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startConvertRequest", "com.brasalio.sellanor.mvf.customer_data.presenter.MvfCustomerDataBankConvertPresenter", "java.lang.String:java.lang.String", "accountNumber:bankCode", "", "void"), 23);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "handleSuccess", "com.brasalio.sellanor.mvf.customer_data.presenter.MvfCustomerDataBankConvertPresenter", "com.brasalio.sellanor.mvf.customer_data.api_model.MvfUpdateBankModel", "bankAccountModel", "", "void"), 35);
    }


}
