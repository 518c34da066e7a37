/*
 * Fetches the customer's postal data and turns it into the next SIM swap step.
 * callCustomerDataService subscribes to the customer data address service. When data arrives,
 * handleSIMSwapNavigation writes a fixed swap reason and a formatted address into the bundle it
 * was given, then navigates to the SIM swap base screen with that bundle. The subscriber captures
 * the caller's bundle and changes it only when the result arrives. loadViewData does no work
 * beyond building its join point. Each method builds an AspectJ join point and, on any Throwable,
 * logs it through ExceptionHandler and rethrows it.
 */
package com.brasalio.sellanor.vf.eSIM.presenter;

import android.os.Bundle;

import com.brasalio.sellanor.business.dagger.mvf.component.customer_data.DaggerMvfCustomerDataAddressNilServiceComponent;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.AddressDetails;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.MvfCustomerDataNilModel;
import com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.NameDetails;
import com.brasalio.sellanor.mvf.customer_data.service.MvfCustomerDataAddressNilService;
import com.brasalio.sellanor.presenter.core.BasePresenter;
import com.brasalio.sellanor.presenter.core.BasePresenterSubscriber;
import com.brasalio.sellanor.utils.constants.BundleConstants;
import com.brasalio.sellanor.utils.constants.CustomerDataConstants;
import com.brasalio.sellanor.utils.navigation.BaseNavigationManager;
import com.brasalio.sellanor.vf.eSIM.view.SIMSwapInstructionFragment;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.util.ArrayList;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SIMSwapInstructionPresenter extends BasePresenter<SIMSwapInstructionFragment> {

    /**
     * Filled by SIMSwapInstructionPresenter_MembersInjector. callCustomerDataService overwrites it
     * on every call with a service from a newly created component, so that new instance is the one
     * actually subscribed to here.
     */
    @Inject
    MvfCustomerDataAddressNilService mvfCustomerDataAddressNilService;

    @Override
    public void loadViewData() {
        final JoinPoint JoinPoint = Factory.makeJP(loadViewDataPoint, this, this);

    }

    /**
     * The bundle is not read here but is kept by the subscriber and written in
     * handleSIMSwapNavigation. A null bundle therefore fails only later, inside onNext, where the
     * error is logged and rethrown.
     */
    public void callCustomerDataService(final Bundle bundle) {
        final JoinPoint JoinPoint = Factory.makeJP(callCustomerDataServicePoint, this, this, bundle);
        try {
            mvfCustomerDataAddressNilService = DaggerMvfCustomerDataAddressNilServiceComponent.create().getMvfCustomerDataAddressNilService();
            mvfCustomerDataAddressNilService.subscribePresenterSubscriber(new BasePresenterSubscriber<MvfCustomerDataNilModel>(this) {
                // Join point metadata for the subscriber's callback
                private final JoinPoint.StaticPart onNextPoint;

                {
                    // onNextPoint is set in the instance initializer, so it exists before the
                    // subscriber is passed to the service and onNext can run.
                    final Factory factory = new Factory("SIMSwapInstructionPresenter.java", getClass());
                    onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionPresenter$1", "com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.MvfCustomerDataNilModel", "mvfCustomerDataNilModel", "", "void"), 41);
                }

                @Override
                public void onNext(MvfCustomerDataNilModel mvfCustomerDataNilModel) {
                    final JoinPoint onNextJoinPoint = Factory.makeJP(onNextPoint, this, this, mvfCustomerDataNilModel);
                    try {
                        // The bundle used is the final parameter of the enclosing
                        // callCustomerDataService call, so each subscription navigates with the
                        // bundle its own caller supplied.
                        handleSIMSwapNavigation(mvfCustomerDataNilModel, bundle);
                    }catch (Throwable e){
                        ExceptionHandler.aspectOf().ExceptionLogging(onNextJoinPoint, e);
                        throw e;
                    }

                }
            }, new ArrayList<Object>() {{
                // The service receives a two-element argument list, the Integer 1 followed by the
                // CUSTOMER address type. The list is built with an anonymous ArrayList subclass
                // and an initializer block, and the false after it is passed as a separate
                // argument.
                add(Integer.valueOf(1));
                add(CustomerDataConstants.AddressType.CUSTOMER);
            }},
                    false);
        }catch (Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(JoinPoint, e);
            throw e;
        }

    }

    /**
     * The swap reason is always set to the fixed value BN, overwriting any earlier value under
     * that key. The address is computed before navigation, so a failure in getStringAddress stops
     * navigation entirely.
     */
    private void handleSIMSwapNavigation(MvfCustomerDataNilModel mvfCustomerDataNilModel, Bundle bundle) {

        final JoinPoint JoinPoint = Factory.makeJP(handleSIMSwapNavigationPoint, this, this, mvfCustomerDataNilModel, bundle);

        try {
            bundle.putString(BundleConstants.KEY_SIM_SWAP_REASON, "BN");
            bundle.putString(BundleConstants.KEY_SIM_USER_ADDRESS, getStringAddress(mvfCustomerDataNilModel));
            BaseNavigationManager.getInstance().navigateToSIMSwapBaseFragment(bundle);
        }catch (Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(JoinPoint, e);
            throw e;
        }

    }

    /**
     * Reads name and address only from the first contact point of the first postal contact point
     * entry, walking that chain once for each details object. An empty list along the way throws
     * IndexOutOfBoundsException and a null link throws NullPointerException; both are logged and
     * rethrown.
     */
    private String getStringAddress(MvfCustomerDataNilModel model) {

        final JoinPoint JoinPoint = Factory.makeJP(getStringAddressPoint, this, this, model);
        try {
            NameDetails nameDetails = model.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().get(0).getNameDetails();
            AddressDetails addressDetails = model.getPostalContactPointVBO().get(0).getContactPoints().getContactPoint().get(0).getAddressDetails();

            // Produces four lines: salutation; first and last name; street and number; postcode
            // and city. For example, salutation Dr, names A and B, street Main, number 5, postcode
            // 1000 and city C give "Dr\nA B\nMain 5\n1000 C". A null field appears as the text
            // null, since string concatenation renders null that way.
            String address = nameDetails.getSalutation() +
                    "\n" +
                    nameDetails.getFirstName() +
                    " " +
                    nameDetails.getLastName1() +
                    "\n" +
                    addressDetails.getStreet() +
                    " " +
                    addressDetails.getStreetNumber() +
                    "\n" +
                    addressDetails.getPostCode() +
                    " " +
                    addressDetails.getCity();

            return address;
        }catch (Throwable e){
            ExceptionHandler.aspectOf().ExceptionLogging(JoinPoint, e);
            throw e;
        }

    }

    /**
     * Static join point descriptions, made once at class initialization and reused on each call of
     * the matching method.
     */
    private static final JoinPoint.StaticPart loadViewDataPoint;
    private static final JoinPoint.StaticPart callCustomerDataServicePoint;
    private static final JoinPoint.StaticPart handleSIMSwapNavigationPoint;
    private static final JoinPoint.StaticPart getStringAddressPoint;
    private static final JoinPoint.StaticPart handleNavigationAccessPoint;

    static {
        final Factory factory = new Factory("SIMSwapInstructionPresenter.java", SIMSwapInstructionPresenter.class);
        loadViewDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadViewData", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionPresenter", "", "", "", "void"), 34);
        callCustomerDataServicePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "callCustomerDataService", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionPresenter", "android.os.Bundle", "bundle", "", "void"), 37);
        handleSIMSwapNavigationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleSIMSwapNavigation", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionPresenter", "com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.MvfCustomerDataNilModel:android.os.Bundle", "mvfCustomerDataNilModel:bundle", "", "void"), 53);
        getStringAddressPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStringAddress", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionPresenter", "com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.MvfCustomerDataNilModel", "mvfCustomerDataNilModel", "", "java.lang.String"), 60);
        handleNavigationAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionPresenter", "com.brasalio.sellanor.vf.eSIM.presenter.SIMSwapInstructionPresenter:com.brasalio.sellanor.mvf.customer_data.model.customer_dataNilModels.MvfCustomerDataNilModel:android.os.Bundle", "x0:x1:x2", "", "void"), 27);
    }
}
